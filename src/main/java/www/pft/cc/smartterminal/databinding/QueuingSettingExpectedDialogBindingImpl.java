/*
 * Keeps the dialog's number field and mNum in step in both directions. The constructor maps the
 * inflated views into a five-slot array and stores them, then calls invalidateAll, which sets bit
 * 0x2 and requests a rebind. executeBindings reads and clears mDirtyFlags under a lock and writes
 * mNum into the field. On a full pass it also installs a text watcher. That watcher calls setNum
 * with the typed text, so the text flows back into mNum.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class QueuingSettingExpectedDialogBindingImpl extends QueuingSettingExpectedDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and slot 1 is the number field; neither has an id entry here. Slots 2 to
    // 4 are found by these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPopupTitle, 2);
    sViewsWithIds.put(R.id.btnPopupCancel, 3);
    sViewsWithIds.put(R.id.btnPopupConfirm, 4);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener etPopupNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mNum
      //         is mNum = ((java.lang.String) callbackArg_0)
      String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPopupNum);
      java.lang.String num = mNum;
      setNum(callbackArg_0);
    }
  };
  // End Inverse Binding Event Handlers

  public QueuingSettingExpectedDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private QueuingSettingExpectedDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.etPopupNum.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flag, so bit 0x2 alone means a full refresh: set the text
        // and install the watcher.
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
    // Any id other than 294 returns false, telling the caller the variable was not handled here.
    if (294 == variableId) {
      setNum((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNum(@Nullable String Num) {
    this.mNum = Num;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(294);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step, so a change arriving during this pass sets
    // new bits for the next rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Num = null;
    // localize variables for thread safety
    Num = mNum;

    // 0x3 covers bit 0x1 from setNum and bit 0x2 from invalidateAll. For example, after setNum
    // alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is set while the watcher step
    // below is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etPopupNum, Num);
    }
    // Only a full refresh attaches the watcher, so it is installed once rather than after every
    // text change.
    if ((dirtyFlags & 0x2L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPopupNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPopupNumandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Num
      flag 1 (0x2L): null
    flag mapping end*/
}
