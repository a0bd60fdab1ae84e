/*
 * Keeps the refund screen's views in step with its bound values: each setter stores a value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * rewrites only the views whose bits are set. One order_refund_list layout is included inside the
 * screen, and its binding in mboundView2 is carried along at each step. It is invalidated, checked
 * for pending work, given the lifecycle owner, fed units and the TradeQuickSearch, and run at the
 * end of each pass. Changes inside the current TradeQuickSearch come back through onFieldChange
 * and mark bits the same way as the setters.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TradeQuickSearch;

public class OrderQueryRefundActivityBindingImpl extends OrderQueryRefundActivityBinding {

  /**
   * The view at index 2 holds one included order_refund_list layout, and its binding is stored at
   * index 14 of the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * These views have an id but no bound expression; they are mapped to slots 15 to 25 so they can
   * still be passed to the parent constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 26 is the total slot count: 0 to 13 for views with expressions, 14 for the include and 15 to
    // 25 for id-only views; it must match the size given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(2, 
        new String[] {"order_refund_list"},
        new int[] {14},
        new int[] {R.layout.order_refund_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head, 15);
    sViewsWithIds.put(R.id.llTicketBack, 16);
    sViewsWithIds.put(R.id.tital, 17);
    sViewsWithIds.put(R.id.llOrderInfo, 18);
    sViewsWithIds.put(R.id.rlParktimeDeposit, 19);
    sViewsWithIds.put(R.id.ckDepositRefund, 20);
    sViewsWithIds.put(R.id.ckOvertimeRefund, 21);
    sViewsWithIds.put(R.id.llOperateButtons, 22);
    sViewsWithIds.put(R.id.btnRefundCancle, 23);
    sViewsWithIds.put(R.id.btnRefundConfirm, 24);
    sViewsWithIds.put(R.id.llrefundInfo, 25);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final RelativeLayout mboundView11;
  @NonNull
  private final TextView mboundView12;
  /**
   * Holds the included list binding rather than a view; the constructor takes it from slot 14.
   */
  @Nullable
  private final OrderRefundListBinding mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;

  public OrderQueryRefundActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the views and the included binding in
    // an array indexed by the slots above; the private constructor then casts each slot into its
    // field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private OrderQueryRefundActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observable objects this binding can listen to; that single slot, 0, is
    // used by setTradeQuickSearch.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[23]
        , (android.widget.Button) bindings[24]
        , (android.support.v7.widget.AppCompatCheckBox) bindings[20]
        , (android.support.v7.widget.AppCompatCheckBox) bindings[21]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // Each bound view's tag is cleared once the view has been stored in a field.
    this.llTicket.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    // The include is registered as a contained binding of this one instead of being treated as a
    // plain view.
    this.mboundView2 = (OrderRefundListBinding) bindings[14];
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvDepositAmount.setTag(null);
    this.tvRefundFee.setTag(null);
    this.tvReview.setTag(null);
    // Ties this binding to the root view, then invalidateAll schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the invalidate-all bit, and every mask tested in executeBindings includes it,
        // so the next pass rewrites every view. This also replaces the all-ones starting value of
        // mDirtyFlags before any pass runs.
        mDirtyFlags = 0x100L;
    }
    // The included binding keeps its own dirty state, so it must be invalidated separately.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A change that is only waiting in the included binding still counts as pending here.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids are the generated BR values
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Each id matches the one its setter sends through notifyPropertyChanged. An unknown id
      // changes nothing and returns false. A value of the wrong type throws ClassCastException at
      // the cast.
      if (232 == variableId) {
        setShowRefundfee((Boolean) variable);
      }
      else if (175 == variableId) {
        setRefundfee((String) variable);
      }
      else if (121 == variableId) {
        setRefundValue((String) variable);
      }
      else if (221 == variableId) {
        setReview((String) variable);
      }
      else if (156 == variableId) {
        setTitle((String) variable);
      }
      else if (338 == variableId) {
        setUnits((String) variable);
      }
      else if (244 == variableId) {
        setTradeQuickSearch((TradeQuickSearch) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setShowRefundfee(@Nullable Boolean ShowRefundfee) {
    // Each setter stores the value, sets its own dirty bit under the lock, notifies observers of
    // that property and requests a rebind; no view changes until executeBindings runs.
    this.mShowRefundfee = ShowRefundfee;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(232);
    super.requestRebind();
  }
  @Override
  public void setRefundfee(@Nullable String Refundfee) {
    this.mRefundfee = Refundfee;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(175);
    super.requestRebind();
  }
  @Override
  public void setRefundValue(@Nullable String RefundValue) {
    this.mRefundValue = RefundValue;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }
  @Override
  public void setReview(@Nullable String Review) {
    this.mReview = Review;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }
  @Override
  public void setUnits(@Nullable String Units) {
    this.mUnits = Units;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(338);
    super.requestRebind();
  }
  @Override
  public void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch) {
    // Moves the listener in slot 0 to the new object before the field is replaced, so later
    // changes inside the new TradeQuickSearch reach onFieldChange.
    updateRegistration(0, TradeQuickSearch);
    this.mTradeQuickSearch = TradeQuickSearch;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(244);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner down so the included binding follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other id returns false and nothing is marked dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeTradeQuickSearch((TradeQuickSearch) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class a rebind is needed. For example, a change to property 3
   * sets 0x80, which passes the 0x181 test but not 0x101, so only the proof-time text in
   * mboundView8 is refreshed.
   */
  private boolean onChangeTradeQuickSearch(TradeQuickSearch TradeQuickSearch, int fieldId) {
    // 0 is the whole object, 3 a single property of it
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a setter called while views are being
    // written sets bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read into locals once, so every view in this pass sees the same values even
    // if a setter runs meanwhile.
    java.lang.Boolean showRefundfee = mShowRefundfee;
    java.lang.String refundfee = mRefundfee;
    java.lang.String refundValue = mRefundValue;
    java.lang.String review = mReview;
    java.lang.String title = mTitle;
    java.lang.String units = mUnits;
    www.pft.cc.smartterminal.model.TradeQuickSearch tradeQuickSearch = mTradeQuickSearch;
    java.lang.String ordertimeTradeQuickSearchonParseString = null;
    int showRefundfeeVisibility = 0;
    java.lang.String ordernumTradeQuickSearchOrdernum = null;
    java.lang.String codeTradeQuickSearchCode = null;
    java.lang.String orderValidityTradeQuickSearchOrderValidity = null;
    java.lang.String paystatusNameTradeQuickSearchPaystatusName = null;
    java.lang.String orderProofTimeTradeQuickSearchOrderProofTime = null;
    java.lang.String depositAmountNameTradeQuickSearchDepositAmountName = null;

    // For example, setShowRefundfee(null) sets 0x2; safeUnbox gives false, so mboundView11 becomes
    // GONE, while true would make it VISIBLE.
    if ((dirtyFlags & 0x102L) != 0) {

        // read ShowRefundfee, null counts as false
        boolean showRefundfeeValue = ViewDataBinding.safeUnbox(showRefundfee);
        if((dirtyFlags & 0x102L) != 0) {
            if(showRefundfeeValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


        // read ShowRefundfee ? View.VISIBLE : View.GONE
        showRefundfeeVisibility = ((showRefundfeeValue) ? (View.VISIBLE) : (View.GONE));
    }
    // 0x181 covers a new TradeQuickSearch, a change to its property 3, and invalidate-all; the
    // inner 0x101 test keeps the other six getters from running when only property 3 changed.
    if ((dirtyFlags & 0x181L) != 0) {

            if ((dirtyFlags & 0x101L) != 0) {

                // With a null TradeQuickSearch all these strings stay null, and the text views
                // below are given null.
                if (tradeQuickSearch != null) {
                    // read TradeQuickSearch.ordertime
                    ordertimeTradeQuickSearchonParseString = tradeQuickSearch.getOrdertime();
                    // read TradeQuickSearch.code
                    codeTradeQuickSearchCode = tradeQuickSearch.getCode();
                    // read TradeQuickSearch.ordernum
                    ordernumTradeQuickSearchOrdernum = tradeQuickSearch.getOrdernum();
                    // read TradeQuickSearch.orderValidity
                    orderValidityTradeQuickSearchOrderValidity = tradeQuickSearch.getOrderValidity();
                    // read TradeQuickSearch.paystatusName
                    paystatusNameTradeQuickSearchPaystatusName = tradeQuickSearch.getPaystatusName();
                    // read TradeQuickSearch.depositAmountName
                    depositAmountNameTradeQuickSearchDepositAmountName = tradeQuickSearch.getDepositAmountName();
                }
            }

                if (tradeQuickSearch != null) {
                    // read TradeQuickSearch.orderProofTime
                    orderProofTimeTradeQuickSearchOrderProofTime = tradeQuickSearch.getOrderProofTime();
                }
    }
    if ((dirtyFlags & 0x101L) != 0) {

        // The same object also goes to the included list binding, which applies it in its own
        // pass.
        this.mboundView2.setTradeQuickSearch(tradeQuickSearch);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, codeTradeQuickSearchCode);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ordernumTradeQuickSearchOrdernum);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paystatusNameTradeQuickSearchPaystatusName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ordertimeTradeQuickSearchonParseString);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderValidityTradeQuickSearchOrderValidity);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositAmount, depositAmountNameTradeQuickSearchDepositAmountName);
    }
    if ((dirtyFlags & 0x140L) != 0) {

        // Units go only to the included binding; no view in this layout shows them.
        this.mboundView2.setUnits(units);
    }
    if ((dirtyFlags & 0x120L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x102L) != 0) {

        this.mboundView11.setVisibility(showRefundfeeVisibility);
    }
    if ((dirtyFlags & 0x104L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, refundfee);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderProofTimeTradeQuickSearchOrderProofTime);
    }
    if ((dirtyFlags & 0x108L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundFee, refundValue);
    }
    if ((dirtyFlags & 0x110L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReview, review);
    }
        // Runs the included binding's pending work after this binding's, so the values just passed
        // to it are applied in the same pass.
        executeBindingsOn(mboundView2);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): TradeQuickSearch
      flag 1 (0x2L): ShowRefundfee
      flag 2 (0x4L): Refundfee
      flag 3 (0x8L): RefundValue
      flag 4 (0x10L): Review
      flag 5 (0x20L): Title
      flag 6 (0x40L): Units
      flag 7 (0x80L): TradeQuickSearch property 3
      flag 8 (0x100L): invalidate all
      flag 9 (0x200L): ShowRefundfee false
      flag 10 (0x400L): ShowRefundfee true
    flag mapping end*/
}
