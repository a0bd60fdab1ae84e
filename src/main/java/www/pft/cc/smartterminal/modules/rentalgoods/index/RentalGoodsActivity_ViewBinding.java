/*
 * ButterKnife binding for RentalGoodsActivity. The constructor looks up each view the activity
 * uses, by id, inside the source view and assigns it to the activity's matching field. unbind
 * later clears those fields. Each instance is meant to be constructed once and unbound once, and a
 * second unbind throws.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.index;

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

public class RentalGoodsActivity_ViewBinding<T extends RentalGoodsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RentalGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is of
    // another type. A layout without any of these views therefore fails here at bind time rather
    // than at first use. The quoted field name appears in that error.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.rlRentalGoodsReturn = Utils.findRequiredViewAsType(source, R.id.rlRentalGoodsReturn, "field 'rlRentalGoodsReturn'", RelativeLayout.class);
    target.tvRentalGoodsReturn = Utils.findRequiredViewAsType(source, R.id.tvRentalGoodsReturn, "field 'tvRentalGoodsReturn'", TextView.class);
    // The three v* fields are taken as plain View with no cast, so any view type with that id is
    // accepted.
    target.vRentalGoodsReturn = Utils.findRequiredView(source, R.id.vRentalGoodsReturn, "field 'vRentalGoodsReturn'");
    target.rlRentalGoodsOnsite = Utils.findRequiredViewAsType(source, R.id.rlRentalGoodsOnsite, "field 'rlRentalGoodsOnsite'", RelativeLayout.class);
    target.tvRentalGoodsOnsite = Utils.findRequiredViewAsType(source, R.id.tvRentalGoodsOnsite, "field 'tvRentalGoodsOnsite'", TextView.class);
    target.vRentalGoodsOnsite = Utils.findRequiredView(source, R.id.vRentalGoodsOnsite, "field 'vRentalGoodsOnsite'");
    target.rlRentalGoodsPickingup = Utils.findRequiredViewAsType(source, R.id.rlRentalGoodsPickingup, "field 'rlRentalGoodsPickingup'", RelativeLayout.class);
    target.tvRentalGoodsPickingup = Utils.findRequiredViewAsType(source, R.id.tvRentalGoodsPickingup, "field 'tvRentalGoodsPickingup'", TextView.class);
    target.vRentalGoodsPickingup = Utils.findRequiredView(source, R.id.vRentalGoodsPickingup, "field 'vRentalGoodsPickingup'");
    // The view with this id must be a NoScrollViewPager, or the typed lookup fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard makes a second call throw instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.llBack = null;
    target.rlRentalGoodsReturn = null;
    target.tvRentalGoodsReturn = null;
    target.vRentalGoodsReturn = null;
    target.rlRentalGoodsOnsite = null;
    target.tvRentalGoodsOnsite = null;
    target.vRentalGoodsOnsite = null;
    target.rlRentalGoodsPickingup = null;
    target.tvRentalGoodsPickingup = null;
    target.vRentalGoodsPickingup = null;
    target.viewpager = null;

    // Dropping the reference also lets the activity be collected while this binding object is
    // still held.
    this.target = null;
  }
}
