/*
 * ButterKnife binding for AppManagementActivity. The constructor looks up each required view in
 * source, assigns it to the matching activity field, and attaches debounced click listeners that
 * call onAuthorized, onMoreApp and onViewClicked. The clicked views are also kept in this object's
 * fields so that unbind can detach their listeners and null out every field it set.
 */
package www.pft.cc.smartterminal.modules.appmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class AppManagementActivity_ViewBinding<T extends AppManagementActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and that is how a second unbind is detected.
   */
  protected T target;

  private View view2131231283;

  private View view2131231989;

  private View view2131232084;

  @UiThread
  public AppManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from the layout, so a missing view fails at
    // bind time rather than later.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // tvAuthorized is both a field and a click target, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tvAuthorized, "field 'tvAuthorized' and method 'onAuthorized'");
    target.tvAuthorized = Utils.castView(view, R.id.tvAuthorized, "field 'tvAuthorized'", TextView.class);
    view2131231989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorized();
      }
    });
    target.tvAuthorizedNoData = Utils.findRequiredViewAsType(source, R.id.tvAuthorizedNoData, "field 'tvAuthorizedNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMoreApp, "field 'tvMoreApp' and method 'onMoreApp'");
    target.tvMoreApp = Utils.castView(view, R.id.tvMoreApp, "field 'tvMoreApp'", TextView.class);
    view2131232084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreApp();
      }
    });
    target.rvAuthorized = Utils.findRequiredViewAsType(source, R.id.rvAuthorized, "field 'rvAuthorized'", RecyclerView.class);
    target.rvInsufficientAuthority = Utils.findRequiredViewAsType(source, R.id.rvInsufficientAuthority, "field 'rvInsufficientAuthority'", RecyclerView.class);
    target.llUnBindList = Utils.findRequiredViewAsType(source, R.id.llUnBindList, "field 'llUnBindList'", LinearLayout.class);
    target.llAppConent = Utils.findRequiredViewAsType(source, R.id.llAppConent, "field 'llAppConent'", LinearLayout.class);
    // The back row is only a click target; no field holds it, so only this binding keeps the
    // reference.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.tvAuthorized = null;
    target.tvAuthorizedNoData = null;
    target.tvMoreApp = null;
    target.rvAuthorized = null;
    target.rvInsufficientAuthority = null;
    target.llUnBindList = null;
    target.llAppConent = null;

    // Listeners are removed so the views no longer reference the activity through the click
    // lambdas.
    view2131231989.setOnClickListener(null);
    view2131231989 = null;
    view2131232084.setOnClickListener(null);
    view2131232084 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
