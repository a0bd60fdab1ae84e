/*
 * Implements the content-dialog binding. setContent, setBtnCancelTitle and setBtnOkTitle each
 * store a string, set one bit in mDirtyFlags under the object lock, notify property listeners and
 * request a rebind. executeBindings takes and clears the mask, then writes each string to its view
 * only when that string's bit or the full-invalidation bit 0x8 is set. Content goes to the text
 * view in slot 1, and the two labels go to the buttons.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ContentDialogBindingImpl extends ContentDialogBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only tvPopupTitle is found by id, in slot 4; the other views are found through their binding
   * tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvPopupTitle, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ContentDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects five slots: 0 is the root RelativeLayout, 1 the content TextView, 2 the cancel
    // button, 3 the OK button and 4 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContentDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tags on the two buttons, the root and the content view once their
    // references are held.
    this.btnDialogCancel.setTag(null);
    this.btnDialogOk.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so the first pass writes all three strings, even before any
    // setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Unknown ids return false, which lets the caller tell that the variable is not part of this
    // layout. A non-String value for a known id throws ClassCastException.
    if (158 == variableId) {
      setContent((String) variable);
    }
    else if (325 == variableId) {
      setBtnCancelTitle((String) variable);
    }
    else if (323 == variableId) {
      setBtnOkTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }
  public void setBtnCancelTitle(@Nullable String BtnCancelTitle) {
    this.mBtnCancelTitle = BtnCancelTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(325);
    super.requestRebind();
  }
  public void setBtnOkTitle(@Nullable String BtnOkTitle) {
    this.mBtnOkTitle = BtnOkTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(323);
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
      // Taking a snapshot of the mask and clearing it under the lock lets a concurrent setter's
      // bit carry over into the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    java.lang.String btnCancelTitle = mBtnCancelTitle;
    java.lang.String btnOkTitle = mBtnOkTitle;

    // Each mask pairs one setter bit with 0x8. Example: after setBtnOkTitle alone the mask is 0x4.
    // Then 0x4 & 0xa and 0x4 & 0x9 are zero while 0x4 & 0xc is 0x4, so only btnDialogOk changes.
    if ((dirtyFlags & 0xaL) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.btnDialogCancel, btnCancelTitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.btnDialogOk, btnOkTitle);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): btnCancelTitle
      flag 2 (0x4L): btnOkTitle
      flag 3 (0x8L): null
    flag mapping end*/
}
