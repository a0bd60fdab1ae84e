/*
 * Implements the confirm-verify binding by recording which bindable values changed in a bit mask
 * and copying them to tvShowMsg in executeBindings. Each setter stores its value, sets its bit
 * under the object lock, notifies property listeners and schedules a rebind. executeBindings then
 * takes a snapshot of the mask, clears it and updates only the view properties whose inputs
 * changed. The message view shows callname as its text and is VISIBLE or GONE according to
 * showMsg.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ConfirmVerifyFragmentsBindingImpl extends ConfirmVerifyFragmentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the views found by id, rather than by binding tag, to their slots in the bindings array:
   * the swipe-refresh layout goes to 2 and the list to 3.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.srlWcswipeRefresh, 2);
    sViewsWithIds.put(R.id.rvOrderList, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ConfirmVerifyFragmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects four slots: 0 is the root LinearLayout, 1 is the message TextView, and 2 and 3 are
    // the ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ConfirmVerifyFragmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.RecyclerView) bindings[3]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root and tvShowMsg carry binding expressions, so they are located through tags the
    // library put on them. Those tags are cleared once the references are held.
    this.mboundView0.setTag(null);
    this.tvShowMsg.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes both the text and the visibility, even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both masks in executeBindings catch bit 0x4, because 0x4 & 0x5 and 0x4 & 0x6 are both
        // non-zero. A full invalidation therefore refreshes the text and the visibility together.
        mDirtyFlags = 0x4L;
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
    // Returns false for ids this layout does not declare. Passing null with the showMsg id throws
    // NullPointerException when the value is unboxed.
    if (95 == variableId) {
      setShowMsg((boolean) variable);
    }
    else if (31 == variableId) {
      setCallname((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShowMsg(boolean ShowMsg) {
    this.mShowMsg = ShowMsg;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  public void setCallname(@Nullable String Callname) {
    this.mCallname = Callname;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are tracked (the local field count is 0), so there is never a field
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask under the lock means a setter that runs during this pass
      // sets its bit again, and the next pass picks it up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int showMsgViewVISIBLEViewGONE = 0;
    boolean showMsg = mShowMsg;
    java.lang.String callname = mCallname;

    // Example: setShowMsg(true) on its own leaves the mask at 0x1. Since 0x1 & 0x5 is non-zero,
    // the visibility becomes VISIBLE; since 0x1 & 0x6 is zero, the text is not rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      if((dirtyFlags & 0x5L) != 0) {
        if(showMsg) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      showMsgViewVISIBLEViewGONE = showMsg ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMsg, callname);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.tvShowMsg.setVisibility(showMsgViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showMsg
      flag 1 (0x2L): callname
      flag 2 (0x4L): null
      flag 3 (0x8L): showMsg ? View.VISIBLE : View.GONE (false)
      flag 4 (0x10L): showMsg ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
