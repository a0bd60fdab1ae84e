/*
 * Connects RentalSpotSearchActivity's annotated fields and click handler to its views in the
 * ButterKnife way. The constructor looks up each view by id, and unbind reverses that work. Clicks
 * on llBack and llClear both reach onViewClicked through a DebouncingOnClickListener, which
 * ignores rapid repeat clicks.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalSpotSearchActivity_ViewBinding<T extends RentalSpotSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the back button's listener.
   */
  private View view2131231283;

  /**
   * Held so that unbind can remove the clear button's listener.
   */
  private View view2131231299;

  @UiThread
  public RentalSpotSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. A layout that drops one of these ids therefore fails at bind time rather
    // than later.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.atxSearch = Utils.findRequiredViewAsType(source, R.id.atxSearch, "field 'atxSearch'", AutoCompleteTextView.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
    target.llProductList = Utils.findRequiredViewAsType(source, R.id.llProductList, "field 'llProductList'", LinearLayout.class);
    target.llSearchContext = Utils.findRequiredViewAsType(source, R.id.llSearchContext, "field 'llSearchContext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClear, "method 'onViewClicked'");
    view2131231299 = view;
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
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.atxSearch = null;
    target.rvProductList = null;
    target.llProductList = null;
    target.llSearchContext = null;

    // Removes the listeners as well as clearing the references, so these views stop holding the
    // activity through their click listeners.
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;

    this.target = null;
  }
}
