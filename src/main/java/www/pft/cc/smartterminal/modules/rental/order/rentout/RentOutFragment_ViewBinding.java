/*
 * Links a RentOutFragment to its layout: the constructor looks up each bound view by id, stores it
 * in the fragment, and wires six clickable views to onViewClicked. unbind reverses this, clearing
 * the fragment's view fields and detaching every listener, and may run only once. Each clickable
 * view is kept in a field of its own so unbind can still reach it after the fragment's fields are
 * cleared.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentout;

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

import com.flyco.tablayout.SlidingTabLayout;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.view.NoScrollViewPager;

public class RentOutFragment_ViewBinding<T extends RentOutFragment> implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Clickable views kept so unbind can remove their listeners; tvSearch, llCash, llAPay, llWeChat
   * and llRule have no field in the fragment, so these fields hold their only references here.
   */
  private View view2131231724;

  private View view2131232186;

  private View view2131231294;

  private View view2131231273;

  private View view2131231525;

  private View view2131231455;

  @UiThread
  public RentOutFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.rlSelectItem = Utils.findRequiredViewAsType(source, R.id.rlSelectItem, "field 'rlSelectItem'", RelativeLayout.class);
    target.tvSelectItemTitle = Utils.findRequiredViewAsType(source, R.id.tvSelectItemTitle, "field 'tvSelectItemTitle'", TextView.class);
    target.tvSelectItemStatus = Utils.findRequiredViewAsType(source, R.id.tvSelectItemStatus, "field 'tvSelectItemStatus'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.llList, "field 'llList'", LinearLayout.class);
    // rlClear is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rlClear, "field 'rlClear' and method 'onViewClicked'");
    target.rlClear = Utils.castView(view, R.id.rlClear, "field 'rlClear'", RelativeLayout.class);
    view2131231724 = view;
    // The debouncing listener ignores further clicks until the main thread runs a posted
    // re-enable, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for clicks are looked up with no fragment field assigned.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    view2131232186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCash, "method 'onViewClicked'");
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAPay, "method 'onViewClicked'");
    view2131231273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeChat, "method 'onViewClicked'");
    view2131231525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRule, "method 'onViewClicked'");
    view2131231455 = view;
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields lets the views be released while the fragment object lives on.
    target.slidingTabLayout = null;
    target.viewpager = null;
    target.etMobile = null;
    target.tvMoney = null;
    target.tvRule = null;
    target.rlSelectItem = null;
    target.tvSelectItemTitle = null;
    target.tvSelectItemStatus = null;
    target.llList = null;
    target.rlClear = null;

    // Each listener is removed before its view is dropped so the view stops calling into the
    // fragment.
    view2131231724.setOnClickListener(null);
    view2131231724 = null;
    view2131232186.setOnClickListener(null);
    view2131232186 = null;
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131231455.setOnClickListener(null);
    view2131231455 = null;

    this.target = null;
  }
}
