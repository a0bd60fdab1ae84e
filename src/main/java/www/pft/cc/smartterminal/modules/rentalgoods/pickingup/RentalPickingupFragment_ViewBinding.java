/*
 * Binds the pick-up fragment's layout views into the fragment's fields and routes clicks on eight
 * of those views to the fragment's handlers. The constructor looks up each required view in the
 * source by id, stores it in the target field, and for clickable views installs a debouncing
 * listener that calls onViewClicked, hideKeyboard, onSearchViewClicked or onTimeViewClicked with
 * the clicked view. The clickable views are also kept in private fields so that unbind can detach
 * their listeners, after nulling the target's fields; unbind may run only once per binding.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup;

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

public class RentalPickingupFragment_ViewBinding<T extends RentalPickingupFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields because ivSaoMa has no field on the fragment, and because
   * unbind clears these listeners after it has already nulled the fragment's fields.
   */
  private View tvSearchClickView;
  private View llSaoMaLayoutClickView;
  private View llSaoMaClickView;
  private View tvSearchVoucherClickView;
  private View tvSearchThirdpartyClickView;
  private View llBeginClickView;
  private View llEndClickView;
  private View ivSaoMaClickView;

  @UiThread
  public RentalPickingupFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each lookup: the found view is assigned here inside the castView call, and the
    // listener is then set on that same object.
    View view;
    // findRequiredView throws if the id is not in the source layout; the quoted description names
    // the field and method so that the error says what the binding needed.
    target.tvSearch = Utils.castView(view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'"), R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    // The debouncing listener drops a rapid repeated click before it reaches the handler, so a
    // double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared handler can tell by id whether tvSearch,
        // llSaoMa or ivSaoMa was pressed.
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with a type check and no listener, used only as fields by the fragment.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llSaoMaLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.llSaoMaLayout, "field 'llSaoMaLayout' and method 'hideKeyboard'"), R.id.llSaoMaLayout, "field 'llSaoMaLayout'", LinearLayout.class);
    llSaoMaLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboard(p0);
      }
    });
    target.llSaoMa = Utils.castView(view = Utils.findRequiredView(source, R.id.llSaoMa, "field 'llSaoMa' and method 'onViewClicked'"), R.id.llSaoMa, "field 'llSaoMa'", LinearLayout.class);
    llSaoMaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both search-mode labels, voucher and third party, share onSearchViewClicked, which receives
    // the clicked view to tell them apart.
    target.tvSearchVoucher = Utils.castView(view = Utils.findRequiredView(source, R.id.tvSearchVoucher, "field 'tvSearchVoucher' and method 'onSearchViewClicked'"), R.id.tvSearchVoucher, "field 'tvSearchVoucher'", TextView.class);
    tvSearchVoucherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchViewClicked(p0);
      }
    });
    target.tvSearchThirdparty = Utils.castView(view = Utils.findRequiredView(source, R.id.tvSearchThirdparty, "field 'tvSearchThirdparty' and method 'onSearchViewClicked'"), R.id.tvSearchThirdparty, "field 'tvSearchThirdparty'", TextView.class);
    tvSearchThirdpartyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rgQueryType = Utils.findRequiredViewAsType(source, R.id.rgQueryType, "field 'rgQueryType'", RadioGroup.class);
    target.llQueryType = Utils.findRequiredViewAsType(source, R.id.llQueryType, "field 'llQueryType'", LinearLayout.class);
    // The begin and end rows share onTimeViewClicked; the passed view identifies which of the two
    // was tapped.
    target.llBegin = Utils.castView(view = Utils.findRequiredView(source, R.id.llBegin, "field 'llBegin' and method 'onTimeViewClicked'"), R.id.llBegin, "field 'llBegin'", LinearLayout.class);
    llBeginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeViewClicked(p0);
      }
    });
    target.llEnd = Utils.castView(view = Utils.findRequiredView(source, R.id.llEnd, "field 'llEnd' and method 'onTimeViewClicked'"), R.id.llEnd, "field 'llEnd'", LinearLayout.class);
    llEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeViewClicked(p0);
      }
    });
    // ivSaoMa is looked up only for its click and is never stored on the fragment, so unbind
    // clears its listener but has no field to null.
    view = Utils.findRequiredView(source, R.id.ivSaoMa, "method 'onViewClicked'");
    ivSaoMaClickView = view;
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
    // this.target is set to null at the end of unbind, so a second call fails here instead of
    // dereferencing the already cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSearch = null;
    target.etSearchContent = null;
    target.mRecyclerView = null;
    target.llSaoMaLayout = null;
    target.llSaoMa = null;
    target.tvSearchVoucher = null;
    target.tvSearchThirdparty = null;
    target.tvNoData = null;
    target.rgQueryType = null;
    target.llQueryType = null;
    target.llBegin = null;
    target.llEnd = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable after unbind.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    llSaoMaLayoutClickView.setOnClickListener(null);
    llSaoMaLayoutClickView = null;
    llSaoMaClickView.setOnClickListener(null);
    llSaoMaClickView = null;
    tvSearchVoucherClickView.setOnClickListener(null);
    tvSearchVoucherClickView = null;
    tvSearchThirdpartyClickView.setOnClickListener(null);
    tvSearchThirdpartyClickView = null;
    llBeginClickView.setOnClickListener(null);
    llBeginClickView = null;
    llEndClickView.setOnClickListener(null);
    llEndClickView = null;
    ivSaoMaClickView.setOnClickListener(null);
    ivSaoMaClickView = null;

    // Done last, so the null check above only trips once every field and listener has been
    // cleared.
    this.target = null;
  }
}
