/*
 * Renders one LoggingInfo record into five text views of the log_list layout and keeps them
 * current. setVer stores and observes the record as local field 0, marks it dirty and asks for a
 * rebind. Property changes on the record come back through onFieldChange, and each sets one bit.
 * executeBindings takes the bits under the lock, then re-reads and writes only the values whose
 * masks match. Bit 0x1 means the record was replaced or every property changed, and 0x20 means
 * invalidate everything.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.LoggingInfo;

public class LogListBindingImpl extends LogListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views with ids but no expressions go after the bound views, at slots 6 and 7 of the eight-slot
   * array filled by mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cardView_designer, 6);
    sViewsWithIds.put(R.id.ordernum, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings walks the root's view tree and fills eight slots, one per bound or id-carrying
   * view. The private constructor then unpacks them by index.
   */
  public LogListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LogListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.support.v7.widget.CardView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the markers used to find the bound views. setRootTag links the
    // root back to this binding, and invalidateAll queues the first full render.
    this.mboundView0.setTag(null);
    this.operationResult.setTag(null);
    this.operationTime.setTag(null);
    this.operationTname.setTag(null);
    this.salerName.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x20 rather than ORing it in. Every mask in executeBindings contains
   * 0x20, so the next pass rewrites all five views.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
    // 312 is the binding id of the "ver" variable
    if (312 == variableId) {
      setVer((LoggingInfo) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVer(@Nullable LoggingInfo Ver) {
    // Moves the change listener from any previous record to this one, so a replaced record's later
    // changes no longer mark this binding dirty.
    updateRegistration(0, Ver);
    this.mVer = Ver;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(312);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVer((LoggingInfo) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means every property changed; the others are property binding ids
  private boolean onChangeVer(LoggingInfo Ver, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 25) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 188) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 320) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 147) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change during the pass sets fresh bits
    // and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String VerUserName = null;
    java.lang.String VerOperationTime = null;
    java.lang.String VerOperationResult = null;
    java.lang.String VerOperationTname = null;
    java.lang.String VerSalerName = null;
    LoggingInfo Ver = mVer;

    // Example: a salerName change leaves the flags at 0x10. That passes this 0x3f test, but only
    // the 0x31 masks match, so one getter runs and one view is written.
    if ((dirtyFlags & 0x3fL) != 0) {


      if (((dirtyFlags & 0x25L) != 0)) {
            if (Ver != null) {
              // read Ver.userName
              VerUserName = Ver.getUserName();
            }
      }
      if (((dirtyFlags & 0x29L) != 0)) {
            if (Ver != null) {
              // read Ver.operationTime
              VerOperationTime = Ver.getOperationTime();
            }
      }
      if (((dirtyFlags & 0x21L) != 0)) {
            // operationResult has no bit of its own, so it is refreshed only when the record is
            // replaced or everything is invalidated. A null record leaves each string null, and
            // the views receive null text.
            if (Ver != null) {
              // read Ver.operationResult
              VerOperationResult = Ver.operationResult;
            }
      }
      if (((dirtyFlags & 0x31L) != 0)) {
            if (Ver != null) {
              // read Ver.salerName
              VerSalerName = Ver.getSalerName();
            }
      }
      if (((dirtyFlags & 0x23L) != 0)) {
            if (Ver != null) {
              // read Ver.operationTname
              VerOperationTname = Ver.getOperationTname();
            }
      }
    }
    if ((dirtyFlags & 0x21L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.operationResult, VerOperationResult);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.operationTime, VerOperationTime);
    }
    if ((dirtyFlags & 0x23L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.operationTname, VerOperationTname);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.salerName, VerSalerName);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, VerUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
