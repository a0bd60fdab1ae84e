/*
 * Connects SaleProductActivity to its layout for ButterKnife. The constructor looks up the list
 * view and fails with the given description if an id is missing. It wires the back, search and
 * common-problem views to onViewClicked through debouncing listeners. The three view references
 * are kept so unbind can detach their listeners. unbind then clears the activity's list field and
 * target.
 */
package www.pft.cc.smartterminal.modules.sale.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.view.PullRecyclerView;

public class SaleProductActivity_ViewBinding<T extends SaleProductActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View llSearchView;

  private View llCommonProblemView;

  @UiThread
  public SaleProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvSaleProduct = Utils.findRequiredViewAsType(source, R.id.rvSaleProduct, "field 'rvSaleProduct'", PullRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so one tap
    // cannot trigger the action twice.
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
    view = Utils.findRequiredView(source, R.id.llCommonProblem, "method 'onViewClicked'");
    llCommonProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvSaleProduct = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llCommonProblemView.setOnClickListener(null);
    llCommonProblemView = null;

    this.target = null;
  }
}
