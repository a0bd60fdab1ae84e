/*
 * Locates the seven identified views of the fragment layout, plus the root RelativeLayout, and
 * hands them to the superclass. Because no values are bound, its rebind cycle only clears the
 * dirty mask and never touches a view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class FaceVerifyFragmentsBindingImpl extends FaceVerifyFragmentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id gets its own slot from 1 to 7 in the bindings array; slot 0 is the root layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTimeCountdown, 1);
    sViewsWithIds.put(R.id.tvCheckOrderFace, 2);
    sViewsWithIds.put(R.id.srlWcswipeRefresh, 3);
    sViewsWithIds.put(R.id.rvOrderList, 4);
    sViewsWithIds.put(R.id.tvFaceNotFound, 5);
    sViewsWithIds.put(R.id.llTakeFace, 6);
    sViewsWithIds.put(R.id.btnCapture, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FaceVerifyFragmentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots hold the root at index 0 plus the seven listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FaceVerifyFragmentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order, for example slot 7 as the Button and
    // slot 1 as the countdown TextView; a mismatched type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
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
    // The layout declares no variables, so every id is reported as set and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the only work done, which is enough to make hasPendingBindings return
    // false after the first pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
