/*
 * Writes the title string into tvTitle of the selector layout. setTitle stores the value, sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the instance lock
 * and sets the text when the title bit or the invalidate bit is present. No observable objects are
 * tracked, so onFieldChange reports nothing.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class OrderVerifyRecordListSelectorBindingImpl extends OrderVerifyRecordListSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, ivBack goes to slot 2 and is passed as the first view to the parent
    // constructor. The root (slot 0) and tvTitle (slot 1) are not in this map.
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.srlItemList, 4);
    sViewsWithIds.put(R.id.rvItemList, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // 0x1: title changed, 0x2: invalidateAll
  private long mDirtyFlags = -1L;
  public OrderVerifyRecordListSelectorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, 0 to 5, which matches the highest slot used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OrderVerifyRecordListSelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable object is registered.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Ensures the first pass writes tvTitle even if setTitle is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 156 is the title variable's id, and setTitle sends the same id to notifyPropertyChanged. Any
    // other id returns false.
    if (156 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    // There is no updateRegistration call because the String is not observed for changes.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty, so every local field id falls through to false.
    switch (localFieldId) {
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
    java.lang.String title = mTitle;

    // 0x3 covers both setTitle (0x1) and invalidateAll (0x2), so either one rewrites the title
    // text.
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
}
