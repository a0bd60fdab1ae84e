/*
 * Fills the order_verify_record_list views from a TradeQuickSearch record. The constructor
 * resolves 27 view slots, setTradeQuickSearch and field-change callbacks OR bits into mDirtyFlags
 * and request a rebind, and executeBindings later consumes those bits. A whole-object change or
 * invalidateAll rewrites every bound text and both row visibilities. A change reported for field
 * id 3 rewrites only the proof-time text. Every read and write of mDirtyFlags is synchronized on
 * the instance, so a bit set from another thread is not lost between capture and reset.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class OrderVerifyRecordListBindingImpl extends OrderVerifyRecordListBinding {

  /**
   * The layout has no included sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array. For example, R.id.tvOrderType goes to slot
   * 17, and the constructor casts bindings[17] and passes it as tvOrderType. Slots 0 to 16 are not
   * listed here and are located by mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvOrderType, 17);
    sViewsWithIds.put(R.id.llUseTimePeriod, 18);
    sViewsWithIds.put(R.id.tvUseTimePeriod, 19);
    sViewsWithIds.put(R.id.tvOrderVerificationRecord, 20);
    sViewsWithIds.put(R.id.tvOrderFacePhotoInfo, 21);
    sViewsWithIds.put(R.id.tvOrderSubTerminalInfo, 22);
    sViewsWithIds.put(R.id.llOrderChange, 23);
    sViewsWithIds.put(R.id.tvOrderChange, 24);
    sViewsWithIds.put(R.id.llOrderRevoke, 25);
    sViewsWithIds.put(R.id.tvOrderRevoke, 26);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final android.widget.TextView orderProofTimeView;
  @NonNull
  private final android.widget.LinearLayout innerLayout;
  @NonNull
  private final android.widget.TextView orderProofTimeTextView;
  @NonNull
  private final android.widget.TextView faceNumView;
  @NonNull
  private final android.widget.TextView orderNameAndTelView;
  @NonNull
  private final android.widget.TextView ltitleView;
  @NonNull
  private final android.widget.TextView ttitleView;
  @NonNull
  private final android.widget.TextView ordernumView;
  @NonNull
  private final android.widget.TextView ordertelView;
  @NonNull
  private final android.widget.TextView ordertimeView;
  @NonNull
  private final android.widget.TextView totalNumView;
  @NonNull
  private final android.widget.TextView orderValidityView;

  // 0x1: tradeQuickSearch changed, 0x2: tradeQuickSearch field 3 changed, 0x4: invalidateAll
  private long mDirtyFlags = -1L;
  /**
   * mapBindings walks root and fills a 27-entry array, slots 0 to 26, which matches the highest
   * slot used below.
   */
  public OrderVerifyRecordListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private OrderVerifyRecordListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the single observed object, the TradeQuickSearch registered
    // as local field 0. The casts must follow the parent constructor's parameter order, so a slot
    // moved in the layout has to be moved here too.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        );
    // The tags on these bound views are cleared once the views have been resolved into fields.
    this.llLine.setTag(null);
    this.llOrderFacePhoto.setTag(null);
    this.llOrderSubTerminal.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.orderProofTimeView = (android.widget.TextView) bindings[10];
    this.orderProofTimeView.setTag(null);
    this.innerLayout = (android.widget.LinearLayout) bindings[11];
    this.innerLayout.setTag(null);
    this.orderProofTimeTextView = (android.widget.TextView) bindings[12];
    this.orderProofTimeTextView.setTag(null);
    this.faceNumView = (android.widget.TextView) bindings[14];
    this.faceNumView.setTag(null);
    this.orderNameAndTelView = (android.widget.TextView) bindings[2];
    this.orderNameAndTelView.setTag(null);
    this.ltitleView = (android.widget.TextView) bindings[3];
    this.ltitleView.setTag(null);
    this.ttitleView = (android.widget.TextView) bindings[4];
    this.ttitleView.setTag(null);
    this.ordernumView = (android.widget.TextView) bindings[5];
    this.ordernumView.setTag(null);
    this.ordertelView = (android.widget.TextView) bindings[6];
    this.ordertelView.setTag(null);
    this.ordertimeView = (android.widget.TextView) bindings[7];
    this.ordertimeView.setTag(null);
    this.totalNumView = (android.widget.TextView) bindings[8];
    this.totalNumView.setTag(null);
    this.orderValidityView = (android.widget.TextView) bindings[9];
    this.orderValidityView.setTag(null);
    this.tvOrderStatusName.setTag(null);
    // Links the root view to this binding so DataBindingUtil can return it from the view later.
    setRootTag(root);
    // Forces a first full pass before any model is set. With a null model every text is set to
    // null and both optional rows become GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 falls inside both the 0x5 and the 0x7 masks, so the next
        // executeBindings runs every branch.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true after any setter or field callback until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 244 is the id this binding accepts for its TradeQuickSearch variable, and
    // setTradeQuickSearch sends the same id to notifyPropertyChanged. Any other id leaves the
    // binding unchanged and returns false.
    if (244 == variableId) {
      setTradeQuickSearch((www.pft.cc.smartterminal.model.TradeQuickSearch) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTradeQuickSearch(@Nullable www.pft.cc.smartterminal.model.TradeQuickSearch TradeQuickSearch) {
    // Moves the local-field-0 listener from the previous record to this one, so later field
    // changes reach onFieldChange. A null record leaves nothing registered.
    updateRegistration(0, TradeQuickSearch);
    this.mTradeQuickSearch = TradeQuickSearch;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(244);
    // Only schedules the work. The views change when executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTradeQuickSearch((www.pft.cc.smartterminal.model.TradeQuickSearch) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTradeQuickSearch(www.pft.cc.smartterminal.model.TradeQuickSearch TradeQuickSearch, int fieldId) {
    // Field id 0 marks the whole object changed (0x1, full refresh). Field id 3 sets 0x2, which
    // refreshes only the proof-time text. Any other field id returns false and sets no bit, so no
    // rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are captured and zeroed under the lock. A change arriving during this pass sets
    // fresh bits and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay in effect when the model is null: null texts, false flags and therefore
    // GONE rows.
    java.lang.String tradeQuickSearchOrdernameAndTel = null;
    int facePhotoVisibility = 0;
    java.lang.String tradeQuickSearchTtitle = null;
    java.lang.String tradeQuickSearchOrdertel = null;
    java.lang.String tradeQuickSearchOrderProofTime = null;
    int subTerminalVisibility = 0;
    boolean faceOpen = false;
    java.lang.String tradeQuickSearchOrdertime = null;
    java.lang.String tradeQuickSearchLtitle = null;
    java.lang.String tradeQuickSearchOrdernum = null;
    java.lang.String tradeQuickSearchOrderValidity = null;
    java.lang.String tradeQuickSearchOrderStatusName = null;
    www.pft.cc.smartterminal.model.TradeQuickSearch tradeQuickSearch = mTradeQuickSearch;
    boolean shareTerminal = false;
    java.lang.String tradeQuickSearchPaystatusName = null;
    java.lang.String tradeQuickSearchFaceNum = null;
    java.lang.String tradeQuickSearchTotalNum = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // 0x5 combines a new record (0x1) with invalidateAll (0x4). Only then are the display
        // getters re-read.
        if ((dirtyFlags & 0x5L) != 0) {

            if (tradeQuickSearch != null) {
              // read tradeQuickSearch.orderStatusName
              tradeQuickSearchOrderStatusName = tradeQuickSearch.getOrderStatusName();
              // read tradeQuickSearch.faceNum
              tradeQuickSearchFaceNum = tradeQuickSearch.getFaceNum();
              // read tradeQuickSearch.ttitle
              tradeQuickSearchTtitle = tradeQuickSearch.getTtitle();
              // read tradeQuickSearch.ordernum
              tradeQuickSearchOrdernum = tradeQuickSearch.getOrdernum();
              // read tradeQuickSearch.faceOpen
              faceOpen = tradeQuickSearch.isFaceOpen();
              // read tradeQuickSearch.totalNum
              tradeQuickSearchTotalNum = tradeQuickSearch.getTotalNum();
              // read tradeQuickSearch.ordertime
              tradeQuickSearchOrdertime = tradeQuickSearch.getOrdertime();
              // read tradeQuickSearch.ltitle
              tradeQuickSearchLtitle = tradeQuickSearch.getLtitle();
              // read tradeQuickSearch.paystatusName
              tradeQuickSearchPaystatusName = tradeQuickSearch.getPaystatusName();
              // read tradeQuickSearch.shareTerminal
              shareTerminal = tradeQuickSearch.isShareTerminal();
              // read tradeQuickSearch.orderValidity
              tradeQuickSearchOrderValidity = tradeQuickSearch.getOrderValidity();
              // read tradeQuickSearch.ordertel
              tradeQuickSearchOrdertel = tradeQuickSearch.getOrdertel();
              // read tradeQuickSearch.ordernameAndTel
              tradeQuickSearchOrdernameAndTel = tradeQuickSearch.getOrdernameAndTel();
            }
        if((dirtyFlags & 0x5L) != 0) {
          if(faceOpen) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(shareTerminal) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
            // For example, faceOpen true makes the face-photo row VISIBLE, while false or a null
            // record gives GONE, so the row takes no space. shareTerminal drives the sub-terminal
            // row the same way.
            facePhotoVisibility = faceOpen ? android.view.View.VISIBLE : android.view.View.GONE;
            subTerminalVisibility = shareTerminal ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      // The proof time is read whenever any of the three bits is set, including 0x2 on its own.
      if (tradeQuickSearch != null) {
        // read tradeQuickSearch.orderProofTime
        tradeQuickSearchOrderProofTime = tradeQuickSearch.getOrderProofTime();
      }
    }
    // Writes happen only for the 0x5 case, so a field-3 change alone does not touch these views.
    if ((dirtyFlags & 0x5L) != 0) {

      this.llOrderFacePhoto.setVisibility(facePhotoVisibility);
      this.llOrderSubTerminal.setVisibility(subTerminalVisibility);
      // orderProofTimeView is given the payment status name, not the proof time.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.orderProofTimeView, tradeQuickSearchPaystatusName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.faceNumView, tradeQuickSearchFaceNum);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNameAndTelView, tradeQuickSearchOrdernameAndTel);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.ltitleView, tradeQuickSearchLtitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.ttitleView, tradeQuickSearchTtitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.ordernumView, tradeQuickSearchOrdernum);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.ordertelView, tradeQuickSearchOrdertel);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.ordertimeView, tradeQuickSearchOrdertime);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.totalNumView, tradeQuickSearchTotalNum);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.orderValidityView, tradeQuickSearchOrderValidity);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatusName, tradeQuickSearchOrderStatusName);
    }
    // For example, if only field 3 changed, dirtyFlags is 0x2. Since 0x2 & 0x5 is 0, the block
    // above is skipped, but 0x2 & 0x7 is not 0, so only orderProofTimeTextView is rewritten.
    if ((dirtyFlags & 0x7L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.orderProofTimeTextView, tradeQuickSearchOrderProofTime);
    }
  }
}
