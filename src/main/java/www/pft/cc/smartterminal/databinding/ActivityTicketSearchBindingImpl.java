/*
 * Binds the ticket search layout and keeps the auto-complete box's text and the edit variable in
 * step in both directions. A long of dirty bits records what changed: setters set bits and request
 * a rebind, and executeBindings later takes and clears the bits under the lock. It then pushes
 * only the affected values into views. Typing in the box fires an inverse listener that writes the
 * text back through setEdit, which marks the edit bit again.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ActivityTicketSearchBindingImpl extends ActivityTicketSearchBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only the recycler is found by resource id, into slot 2 of the three-slot array; slots 0 and
    // 1 are the root and the text box.
    sViewsWithIds.put(R.id.recycler, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener mainAutoTxandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of edit: copies the text view's content back into the variable
      java.lang.String odelEdit = ActivityTicketSearchBindingImpl.this.mEdit;
      if (ActivityTicketSearchBindingImpl.this != null) {
        ActivityTicketSearchBindingImpl.this.setEdit(TextViewBindingAdapter.getTextString(mainAutoTx));
      }
    }
  };
  /**
   * Starts with every bit set so hasPendingBindings reports work before the first pass; the
   * constructor's invalidateAll then narrows it to the full-refresh bit 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityTicketSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityTicketSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.AutoCompleteTextView) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        );
    this.mainAutoTx.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Unboxing a null Boolean here throws NullPointerException; any id other than these two
      // returns false so the caller knows this layout lacks that variable.
      if (340 == variableId) {
        setSearchClean((Boolean) variable);
      }
      else if (28 == variableId) {
        setEdit((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setSearchClean(boolean SearchClean) {
    this.mSearchClean = SearchClean;
  }

  public void setEdit(@Nullable java.lang.String Edit) {
    this.mEdit = Edit;
    synchronized(this) {
      // Bit 0x2 makes the next pass rewrite the text box; the id given to notifyPropertyChanged
      // matches the one setVariable maps to edit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String edit = mEdit;

    // Mask 0x6 covers an edit change or a full refresh. For example, after setEdit only 0x2 is
    // set: 0x2 & 0x6 is nonzero, so the text is written, while 0x2 & 0x4 is zero, so the watcher
    // is not re-added.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mainAutoTx, edit);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mainAutoTx, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mainAutoTxandroidTextAttrChanged);
    }
  }
  // dirty flag
  /* flag mapping
      flag 1 (0x2L): edit
      flag 2 (0x4L): null
    flag mapping end*/
}
