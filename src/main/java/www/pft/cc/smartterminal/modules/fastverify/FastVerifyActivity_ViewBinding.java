/*
 * Binds a FastVerifyActivity to its layout. The constructor looks up eight views by id in the
 * source view, casts them into the activity's fields, and sends clicks on the back and search
 * views to onViewClicked. The two clickable views are kept so unbind can remove their listeners.
 * unbind then nulls every bound field and the target, so a second unbind throws.
 */
package www.pft.cc.smartterminal.modules.fastverify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.MyKeyboardView;

public class FastVerifyActivity_ViewBinding<T extends FastVerifyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener that the constructor sets on this view.
   */
  private View llBackView;

  private View llSearchView;

  @UiThread
  public FastVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view is not the
    // stated class, and the quoted text names the field in that error.
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    target.tvQuerenTitle = Utils.findRequiredViewAsType(source, R.id.tvQuerenTitle, "field 'tvQuerenTitle'", TextView.class);
    target.tvQuerenLine = Utils.findRequiredViewAsType(source, R.id.tvQuerenLine, "field 'tvQuerenLine'", TextView.class);
    target.llQuerenVer = Utils.findRequiredViewAsType(source, R.id.llQuerenVer, "field 'llQuerenVer'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.llShuaka = Utils.findRequiredViewAsType(source, R.id.llShuaka, "field 'llShuaka'", LinearLayout.class);
    target.llSaoma = Utils.findRequiredViewAsType(source, R.id.llSaoma, "field 'llSaoma'", LinearLayout.class);
    target.keyboardview = Utils.findRequiredViewAsType(source, R.id.keyboardview, "field 'keyboardview'", MyKeyboardView.class);
    // Both the back and the search views call the same onViewClicked, which receives the clicked
    // view and has to tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener ignores taps that come right after an accepted one, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings are already cleared, so a repeated unbind fails here
    // instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSwitch = null;
    target.tvQuerenTitle = null;
    target.tvQuerenLine = null;
    target.llQuerenVer = null;
    target.etInput = null;
    target.llShuaka = null;
    target.llSaoma = null;
    target.keyboardview = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into a released activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;

    // Cleared last because it is the already-unbound marker checked at the top.
    this.target = null;
  }
}
