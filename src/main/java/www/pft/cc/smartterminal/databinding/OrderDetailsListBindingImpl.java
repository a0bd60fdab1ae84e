/*
 * Fills an order row from a TradeQuickSearch. It shows the order number and shows exactly one of
 * two face-photo text views, depending on isFaceOpen. setTradeQuickSearch registers the object as
 * observed local field 0, sets dirty bit 0x1 and requests a rebind, and a field-0 change notice
 * from the object sets the same bit through onFieldChange. executeBindings takes and clears the
 * mask under the lock, then recomputes all three views whenever bit 0x1 or the full-refresh bit
 * 0x2 is set.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.model.TradeQuickSearch;

public class OrderDetailsListBindingImpl extends OrderDetailsListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No layout is included and no view is looked up by id, so all four slots come from tagged
    // views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;
  public OrderDetailsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: 0 is the root RelativeLayout, 1 the order-number TextView, 2
    // tvOrderFacePhotoInfo and 3 tvOrderFacePhoto.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OrderDetailsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the TradeQuickSearch passed to the setter.
    super(bindingComponent, root, 1,
        (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvOrderFacePhoto.setTag(null);
    this.tvOrderFacePhotoInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
        // always catches.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 244 is known, so any other id returns false without touching the row. A value that
    // is not a TradeQuickSearch fails the cast.
    if (244 == variableId) {
      setTradeQuickSearch((TradeQuickSearch) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch) {
    // Registers before storing, so change notices from the new object arrive under local field 0.
    // The previous object's registration is replaced.
    updateRegistration(0, TradeQuickSearch);
    this.mTradeQuickSearch = TradeQuickSearch;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(244);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTradeQuickSearch((TradeQuickSearch) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTradeQuickSearch(TradeQuickSearch TradeQuickSearch, int fieldId) {
    // Only field id 0 marks the row dirty. Any other id returns false, so no rebind follows from
    // it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults cover a null object: no order number, and isFaceOpen stays false.
    java.lang.String tradeQuickSearchOrdernum = null;
    TradeQuickSearch tradeQuickSearch = mTradeQuickSearch;
    boolean tradeQuickSearchIsFaceOpen = false;
    int tvOrderFacePhotoInfoViewVISIBLEViewGONE = 0;
    int tvOrderFacePhotoViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // read tradeQuickSearch.ordernum
        if (tradeQuickSearch != null) { tradeQuickSearchOrdernum = tradeQuickSearch.getOrdernum(); }
        // read tradeQuickSearch.isFaceOpen()
        if (tradeQuickSearch != null) { tradeQuickSearchIsFaceOpen = tradeQuickSearch.isFaceOpen(); }
        if((dirtyFlags & 0x3L) != 0) {
            // Bits 0x4 to 0x20 only record the branch taken on the local copy, and nothing below
            // reads them.
            if(tradeQuickSearchIsFaceOpen) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


        // read tradeQuickSearch.isFaceOpen() ? View.VISIBLE : View.GONE
        tvOrderFacePhotoInfoViewVISIBLEViewGONE = ((tradeQuickSearchIsFaceOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read tradeQuickSearch.isFaceOpen() ? View.GONE : View.VISIBLE
        tvOrderFacePhotoViewVISIBLEViewGONE = ((tradeQuickSearchIsFaceOpen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The order number, which is null for a null object, and both visibilities are written
        // together whenever bit 0x1 or 0x2 was pending.
        TextViewBindingAdapter.setText(this.mboundView1, tradeQuickSearchOrdernum);
        this.tvOrderFacePhoto.setVisibility(tvOrderFacePhotoViewVISIBLEViewGONE);
        this.tvOrderFacePhotoInfo.setVisibility(tvOrderFacePhotoInfoViewVISIBLEViewGONE);
    }
  }
}
