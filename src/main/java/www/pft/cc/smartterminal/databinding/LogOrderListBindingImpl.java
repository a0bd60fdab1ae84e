/*
 * Renders a TradeQuickSearch order into eleven text views of log_order_list and forwards the same
 * object to an included order_ticket_info binding. setTradeQuickSearch stores and observes the
 * object as local field 0, then requests a rebind. Property changes arrive through onFieldChange
 * and set dirty bits. executeBindings takes the bits under the lock, re-reads only the getters its
 * masks select, writes the views, then lets the included binding run its own pass. Bit 0x1 means
 * the object was replaced or every property changed, 0x4 marks the one observed single property,
 * and 0x8 means invalidate everything.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TradeQuickSearch;

public class LogOrderListBindingImpl extends LogOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The layout has 35 numbered slots. Slot 13, a container LinearLayout, includes
    // order_ticket_info, and that layout's binding is stored at slot 15.
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    sIncludes.setIncludes(13, 
        new String[] {"order_ticket_info"},
        new int[] {15},
        new int[] {R.layout.order_ticket_info});
    // Slots 16 to 34 are views found by id only. Slots 0 to 14 are found by the tags the
    // constructor later clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llUseTimePeriod, 16);
    sViewsWithIds.put(R.id.tvUseTimePeriod, 17);
    sViewsWithIds.put(R.id.tvOrderVerificationRecord, 18);
    sViewsWithIds.put(R.id.llOrderFacePhoto, 19);
    sViewsWithIds.put(R.id.tvOrderFacePhotoInfo, 20);
    sViewsWithIds.put(R.id.llOrderSubTerminal, 21);
    sViewsWithIds.put(R.id.tvOrderSubTerminalInfo, 22);
    sViewsWithIds.put(R.id.llOrderChange, 23);
    sViewsWithIds.put(R.id.tvOrderChange, 24);
    sViewsWithIds.put(R.id.llOrderRevoke, 25);
    sViewsWithIds.put(R.id.tvOrderRevoke, 26);
    sViewsWithIds.put(R.id.llButton, 27);
    sViewsWithIds.put(R.id.llGetTicket, 28);
    sViewsWithIds.put(R.id.btnGetTicket, 29);
    sViewsWithIds.put(R.id.llOperateButtons, 30);
    sViewsWithIds.put(R.id.btnRemovalPrint, 31);
    sViewsWithIds.put(R.id.btnRevokePrint, 32);
    sViewsWithIds.put(R.id.btnPrintQrcode, 33);
    sViewsWithIds.put(R.id.btnPrint, 34);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.LinearLayout mboundView12;
  @NonNull
  private final android.widget.LinearLayout mboundView13;
  /**
   * Binding of the included layout. It receives the same TradeQuickSearch, and it is invalidated,
   * queried for pending work, given the lifecycle owner and executed together with this binding.
   */
  @Nullable
  private final www.pft.cc.smartterminal.databinding.OrderTicketInfoBinding mboundView131;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public LogOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 35-slot array by walking the root's view tree, and it creates the
    // included binding for slot 15 along the way.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private LogOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot. Arguments follow the superclass
    // constructor's parameter order, not slot order; for example, btnGetTicket comes from slot 29
    // and btnPrint from slot 34.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[29]
        , (android.widget.Button) bindings[34]
        , (android.widget.Button) bindings[33]
        , (android.widget.Button) bindings[31]
        , (android.widget.Button) bindings[32]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        );
    this.llLine.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView131 = (www.pft.cc.smartterminal.databinding.OrderTicketInfoBinding) bindings[15];
    // Links the included binding to this one, so its rebind requests are routed through this
    // binding's pass.
    setContainedBinding(this.mboundView131);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resets the flags to 0x8, which both the 0x9 and 0xd masks contain. It also invalidates the
   * included binding, so the next pass redraws everything in both.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    mboundView131.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work when any bit here is set or when the included binding still has changes
   * of its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView131.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Returns false for any other id, so a caller setting variables generically can tell that this
   * layout declares no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 244 and 319 are the binding ids of "tradeQuickSearch" and "verchange"
    if (244 == variableId) {
      setTradeQuickSearch((TradeQuickSearch) variable);
    }
    else if (319 == variableId) {
      setVerchange((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch) {
    // Moves the change listener from any previous object to this one, so a replaced object's later
    // changes no longer mark this binding dirty.
    updateRegistration(0, TradeQuickSearch);
    this.mTradeQuickSearch = TradeQuickSearch;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(244);
    super.requestRebind();
  }
  @Override
  public void setVerchange(@Nullable String verchange) {
    this.mVerchange = verchange;
  }
  /**
   * Passes the owner on to the included binding as well, so both bindings follow the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView131.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTradeQuickSearch((TradeQuickSearch) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means every property changed; 3 is a single property binding id
  private boolean onChangeTradeQuickSearch(TradeQuickSearch TradeQuickSearch, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change during the pass sets new bits
    // and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tradeQuickSearchOrderValidity = null;
    java.lang.String tradeQuickSearchTtitle = null;
    java.lang.String tradeQuickSearchOrdertime = null;
    java.lang.String tradeQuickSearchLtitle = null;
    TradeQuickSearch tradeQuickSearch = mTradeQuickSearch;
    java.lang.String tradeQuickSearchCode = null;
    java.lang.String tradeQuickSearchOrdernum = null;
    java.lang.String ordernameAndTel = null;
    java.lang.String faceNum = null;
    java.lang.String tradeQuickSearchTotalNum = null;
    java.lang.String tradeQuickSearchPaystatusName = null;
    java.lang.String orderProofTime = null;

    // Example: a change to property 3 leaves the flags at 0x4. This 0xd test passes but the 0x9
    // test below fails, so only getOrderProofTime runs and only mboundView10 is written.
    if ((dirtyFlags & 0xdL) != 0) {


      if (((dirtyFlags & 0x9L) != 0)) {

            // With a null object every string stays null, and the views receive null text.
            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.FaceNum
              faceNum = tradeQuickSearch.getFaceNum();
            }
            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.ordernum
              tradeQuickSearchOrdernum = tradeQuickSearch.getOrdernum();
            }
            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.Ttitle
              tradeQuickSearchTtitle = tradeQuickSearch.getTtitle();
            }
            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.code
              tradeQuickSearchCode = tradeQuickSearch.getCode();
            }
            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.TotalNum
              tradeQuickSearchTotalNum = tradeQuickSearch.getTotalNum();
            }
            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.Ordertime
              tradeQuickSearchOrdertime = tradeQuickSearch.getOrdertime();
            }
            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.Ltitle
              tradeQuickSearchLtitle = tradeQuickSearch.getLtitle();
            }
            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.PaystatusName
              tradeQuickSearchPaystatusName = tradeQuickSearch.getPaystatusName();
            }
            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.orderValidity
              tradeQuickSearchOrderValidity = tradeQuickSearch.getOrderValidity();
            }
            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.ordernameAndTel
              ordernameAndTel = tradeQuickSearch.getOrdernameAndTel();
            }
      }

            // Read under the wider 0xd test rather than inside the 0x9 block, so bit 0x4 alone
            // reaches this getter.
            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.orderProofTime
              orderProofTime = tradeQuickSearch.getOrderProofTime();
            }
    }
    if ((dirtyFlags & 0x9L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ordernameAndTel);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, faceNum);
      // The included binding gets the object only when it is replaced, every property changed or
      // everything is invalidated, not on a change to property 3.
      this.mboundView131.setTradeQuickSearch(tradeQuickSearch);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tradeQuickSearchOrdernum);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tradeQuickSearchCode);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tradeQuickSearchLtitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tradeQuickSearchTtitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tradeQuickSearchOrdertime);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tradeQuickSearchTotalNum);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tradeQuickSearchOrderValidity);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tradeQuickSearchPaystatusName);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderProofTime);
    }
    // Runs on every pass regardless of the flags, so pending changes inside the included binding
    // are applied in the same pass.
    executeBindingsOn(mboundView131);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
