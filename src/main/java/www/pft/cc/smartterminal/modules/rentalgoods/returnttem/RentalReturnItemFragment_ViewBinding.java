/*
 * Connects the rental return fragment's layout views to its fields and click handlers, and later
 * undoes that link. The constructor looks up each view by id inside `source` and stores it on the
 * target. For each clickable view it also keeps a private reference and attaches a debouncing
 * listener that forwards the click to a method on the target. `unbind` clears the target's fields
 * and detaches every listener. It must follow the constructor and can succeed only once, because a
 * second call throws.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalReturnItemFragment_ViewBinding<T extends RentalReturnItemFragment> implements Unbinder {
  /**
   * Holds the fragment until `unbind`; a null value here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each private view field keeps one clickable view reachable so that `unbind` can remove its
   * listener, even for a view like ivSaoMa that has no field on the target.
   */
  private View view2131232186;

  private View view2131231456;

  private View view2131231457;

  private View view2131232187;

  private View view2131232188;

  private View view2131231284;

  private View view2131231334;

  private View view2131231219;

  @UiThread
  public RentalReturnItemFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails when the id is absent from `source`, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    view2131232186 = view;
    // The debouncing listener collapses rapid repeated clicks into one call, so the handler below
    // does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvSearch, llSaoMa and ivSaoMa all share `onViewClicked`, so the target must tell them
        // apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A click on llSaoMaLayout goes to `hideKeyboard` rather than `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.llSaoMaLayout, "field 'llSaoMaLayout' and method 'hideKeyboard'");
    target.llSaoMaLayout = Utils.castView(view, R.id.llSaoMaLayout, "field 'llSaoMaLayout'", LinearLayout.class);
    view2131231457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSaoMa, "field 'llSaoMa' and method 'onViewClicked'");
    target.llSaoMa = Utils.castView(view, R.id.llSaoMa, "field 'llSaoMa'", LinearLayout.class);
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSearchVoucher and tvSearchThirdparty both route to `onSearchViewClicked`, which receives
    // the clicked view to pick the search kind.
    view = Utils.findRequiredView(source, R.id.tvSearchVoucher, "field 'tvSearchVoucher' and method 'onSearchViewClicked'");
    target.tvSearchVoucher = Utils.castView(view, R.id.tvSearchVoucher, "field 'tvSearchVoucher'", TextView.class);
    view2131232188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearchThirdparty, "field 'tvSearchThirdparty' and method 'onSearchViewClicked'");
    target.tvSearchThirdparty = Utils.castView(view, R.id.tvSearchThirdparty, "field 'tvSearchThirdparty'", TextView.class);
    view2131232187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchViewClicked(p0);
      }
    });
    // These views get no listener, so no private reference is kept; `unbind` only nulls the
    // target's fields for them.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llSearchThirdparty = Utils.findRequiredViewAsType(source, R.id.llSearchThirdparty, "field 'llSearchThirdparty'", LinearLayout.class);
    target.rgQueryType = Utils.findRequiredViewAsType(source, R.id.rgQueryType, "field 'rgQueryType'", RadioGroup.class);
    // llBegin and llEnd share `onTimeViewClicked`, again told apart by the view argument.
    view = Utils.findRequiredView(source, R.id.llBegin, "field 'llBegin' and method 'onTimeViewClicked'");
    target.llBegin = Utils.castView(view, R.id.llBegin, "field 'llBegin'", LinearLayout.class);
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEnd, "field 'llEnd' and method 'onTimeViewClicked'");
    target.llEnd = Utils.castView(view, R.id.llEnd, "field 'llEnd'", LinearLayout.class);
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeViewClicked(p0);
      }
    });
    // ivSaoMa is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.ivSaoMa, "method 'onViewClicked'");
    view2131231219 = view;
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
    // A second `unbind` reaches this check after `target` was nulled at the end of the first call,
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvSearch = null;
    target.etSearchContent = null;
    target.mRecyclerView = null;
    target.llSaoMaLayout = null;
    target.llSaoMa = null;
    target.tvSearchVoucher = null;
    target.tvSearchThirdparty = null;
    target.tvNoData = null;
    target.llSearchThirdparty = null;
    target.rgQueryType = null;
    target.llBegin = null;
    target.llEnd = null;

    // Each anonymous listener captured `target`, so removing it stops a view that outlives the
    // fragment from keeping the fragment reachable.
    view2131232186.setOnClickListener(null);
    view2131232186 = null;
    view2131231457.setOnClickListener(null);
    view2131231457 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131232188.setOnClickListener(null);
    view2131232188 = null;
    view2131232187.setOnClickListener(null);
    view2131232187 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;

    // Cleared last, after all fields and listeners, so the guard above only trips once the whole
    // teardown has finished.
    this.target = null;
  }
}
