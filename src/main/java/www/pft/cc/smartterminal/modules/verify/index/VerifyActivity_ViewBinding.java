/*
 * Connects a VerifyActivity to its layout. The constructor finds each required view in the source
 * view, stores it in the activity's matching field, and attaches click listeners to the two time
 * views and the back and search views. unbind clears every field and listener and then forgets the
 * target, so it can run only once per binding. The four clickable views are also kept here, so
 * their listeners can be removed after the activity's fields are nulled.
 */
package www.pft.cc.smartterminal.modules.verify.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.MyKeyboardView;

public class VerifyActivity_ViewBinding<T extends VerifyActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable views, including llBack and llSearch, which have no field on the activity,
   * so that unbind can detach their listeners.
   */
  private View llBeginView;

  private View llEndView;

  private View llBackView;

  private View llSearchView;

  @UiThread
  public VerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class. The quoted text names the field in that error message.
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    target.Queren_tv = Utils.findRequiredViewAsType(source, R.id.Queren_tv, "field 'Queren_tv'", TextView.class);
    target.Queren_iv = Utils.findRequiredViewAsType(source, R.id.Queren_iv, "field 'Queren_iv'", TextView.class);
    target.ll_querenVer = Utils.findRequiredViewAsType(source, R.id.ll_querenVer, "field 'll_querenVer'", LinearLayout.class);
    target.hand_tv = Utils.findRequiredViewAsType(source, R.id.hand_tv, "field 'hand_tv'", TextView.class);
    target.hand_iv = Utils.findRequiredViewAsType(source, R.id.hand_iv, "field 'hand_iv'", TextView.class);
    target.ll_handVer = Utils.findRequiredViewAsType(source, R.id.ll_handVer, "field 'll_handVer'", LinearLayout.class);
    target.ver_tv = Utils.findRequiredViewAsType(source, R.id.ver_tv, "field 'ver_tv'", TextView.class);
    target.ver_iv = Utils.findRequiredViewAsType(source, R.id.ver_iv, "field 'ver_iv'", TextView.class);
    target.ll_Ver = Utils.findRequiredViewAsType(source, R.id.ll_Ver, "field 'll_Ver'", LinearLayout.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", LinearLayout.class);
    // The edit field is bound from R.id.ver_et, although the activity field is named mET.
    target.mET = Utils.findRequiredViewAsType(source, R.id.ver_et, "field 'mET'", EditText.class);
    target.shuaka = Utils.findRequiredViewAsType(source, R.id.shuaka, "field 'shuaka'", LinearLayout.class);
    target.saoma = Utils.findRequiredViewAsType(source, R.id.saoma, "field 'saoma'", LinearLayout.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", LinearLayout.class);
    target.erWeiMa = Utils.findRequiredViewAsType(source, R.id.er_wei_ma, "field 'erWeiMa'", LinearLayout.class);
    target.keyboardview = Utils.findRequiredViewAsType(source, R.id.keyboardview, "field 'keyboardview'", MyKeyboardView.class);
    target.verticket = Utils.findRequiredViewAsType(source, R.id.verticket, "field 'verticket'", RelativeLayout.class);
    target.llFace = Utils.findRequiredViewAsType(source, R.id.llFace, "field 'llFace'", LinearLayout.class);
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tvFace, "field 'tvFace'", TextView.class);
    target.tvFaceLine = Utils.findRequiredViewAsType(source, R.id.tvFaceLine, "field 'tvFaceLine'", TextView.class);
    target.tvLastOrder = Utils.findRequiredViewAsType(source, R.id.tvLastOrder, "field 'tvLastOrder'", TextView.class);
    // llBegin and llEnd both go to onTimeViewClicked, which receives the clicked view and must
    // tell the two apart itself.
    view = Utils.findRequiredView(source, R.id.llBegin, "field 'llBegin' and method 'onTimeViewClicked'");
    target.llBegin = Utils.castView(view, R.id.llBegin, "field 'llBegin'", LinearLayout.class);
    llBeginView = view;
    // Butter Knife's debouncing listener ignores clicks until the main thread runs the task that
    // re-enables them, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTimeViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEnd, "field 'llEnd' and method 'onTimeViewClicked'");
    target.llEnd = Utils.castView(view, R.id.llEnd, "field 'llEnd'", LinearLayout.class);
    llEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTimeViewClicked(clicked);
      }
    });
    // llBack and llSearch are looked up only for their clicks and share onViewClicked; no activity
    // field receives them.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views from the activity.
    target.tvSwitch = null;
    target.Queren_tv = null;
    target.Queren_iv = null;
    target.ll_querenVer = null;
    target.hand_tv = null;
    target.hand_iv = null;
    target.ll_handVer = null;
    target.ver_tv = null;
    target.ver_iv = null;
    target.ll_Ver = null;
    target.include = null;
    target.mET = null;
    target.shuaka = null;
    target.saoma = null;
    target.input = null;
    target.erWeiMa = null;
    target.keyboardview = null;
    target.verticket = null;
    target.llFace = null;
    target.tvFace = null;
    target.tvFaceLine = null;
    target.tvLastOrder = null;
    target.llBegin = null;
    target.llEnd = null;

    // Listeners are removed because each anonymous listener holds a reference to the target
    // activity.
    llBeginView.setOnClickListener(null);
    llBeginView = null;
    llEndView.setOnClickListener(null);
    llEndView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;

    this.target = null;
  }
}
