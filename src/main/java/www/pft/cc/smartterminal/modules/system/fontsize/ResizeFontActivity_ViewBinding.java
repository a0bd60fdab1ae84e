/*
 * ButterKnife binding for ResizeFontActivity: the constructor looks up three required views on the
 * source, stores them in the activity's fields, and routes clicks on llBack to onBack through a
 * debouncing listener. unbind reverses this, clearing those fields and the listener.
 */
package www.pft.cc.smartterminal.modules.system.fontsize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ResizeFontActivity_ViewBinding<T extends ResizeFontActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public ResizeFontActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.tvTextView = Utils.findRequiredViewAsType(source, R.id.tvTextView, "field 'tvTextView'", TextView.class);
    target.llTextView = Utils.findRequiredViewAsType(source, R.id.llTextView, "field 'llTextView'", LinearLayout.class);
    // A missing view makes this lookup fail immediately rather than leave a null field; the
    // description string names the member in that error.
    backView = Utils.findRequiredView(source, R.id.llBack, "method 'onBack'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.tvTextView = null;
    target.llTextView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
