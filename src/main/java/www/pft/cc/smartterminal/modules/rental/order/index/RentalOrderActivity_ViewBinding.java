/*
 * ButterKnife binding for RentalOrderActivity: the constructor looks up each view by id in the
 * source view and assigns it to the matching @BindView field, and unbind clears those fields. The
 * two plain View fields use findRequiredView, and the others also check their type.
 */
package www.pft.cc.smartterminal.modules.rental.order.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.view.NoScrollViewPager;

public class RentalOrderActivity_ViewBinding<T extends RentalOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RentalOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.rlSaleAfter = Utils.findRequiredViewAsType(source, R.id.rlSaleAfter, "field 'rlSaleAfter'", RelativeLayout.class);
    target.rlRentalOut = Utils.findRequiredViewAsType(source, R.id.rlRentalOut, "field 'rlRentalOut'", RelativeLayout.class);
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rlReturn, "field 'rlReturn'", RelativeLayout.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tvReturn, "field 'tvReturn'", TextView.class);
    target.vReturn = Utils.findRequiredView(source, R.id.vReturn, "field 'vReturn'");
    target.tvRentalOut = Utils.findRequiredViewAsType(source, R.id.tvRentalOut, "field 'tvRentalOut'", TextView.class);
    target.vRentalOut = Utils.findRequiredView(source, R.id.vRentalOut, "field 'vRentalOut'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  /**
   * Clears every bound field and the target so the views can be released; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.llBack = null;
    target.rlSaleAfter = null;
    target.rlRentalOut = null;
    target.rlReturn = null;
    target.tvReturn = null;
    target.vReturn = null;
    target.tvRentalOut = null;
    target.vRentalOut = null;
    target.viewpager = null;

    this.target = null;
  }
}
