/*
 * Binds the name value to a TextView both ways. setName marks a dirty bit and requests a rebind,
 * and executeBindings copies name into the view. On the first full bind it also attaches a watcher
 * that feeds typed text back through setName. Bit 0x1 means "name changed" and bit 0x2 means "bind
 * everything". Only 0x2 installs the watcher, so it is attached once per invalidateAll rather than
 * on every change.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityCardByNfcBindingImpl extends ActivityCardByNfcBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no includes and no id map, mapBindings fills only the two slots for views that carry
    // binding tags: the root and the name text.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView textName;

  public ActivityCardByNfcBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 gives slot 0 for the root LinearLayout and slot 1 for the name TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityCardByNfcBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the binding tags left on the two views now that they are resolved.
    this.card.setTag(null);
    this.textName = (android.widget.TextView) bindings[1];
    this.textName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x2 still covers the name, because the text update tests mask 0x3.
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
    // Only this one id is accepted. Any other id returns false, and a non-String value fails the
    // cast.
    if (138 == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts, so observers registered for that property are
    // told.
    notifyPropertyChanged(138);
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
      // Reads and clears the bits in one locked step, so a setName call made during this pass
      // still leaves work for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;

    // Mask 0x3 runs on a name change (0x1) or a full bind (0x2). For example, after setName the
    // bits are 0x1, and 0x1 & 0x3 = 0x1.
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, name);
    }
    // After setName alone the bits are 0x1, and 0x1 & 0x2 is 0, so the watcher is not attached
    // again.
    if ((dirtyFlags & 0x2L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
    }
  }
  // Writes text typed into the view back into name
  private android.databinding.InverseBindingListener textAttrChanged = new android.databinding.InverseBindingListener() {
    // Runs when the text changes. It reads the text as a String and stores it through setName,
    // which in turn schedules a rebind.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textName);
      java.lang.String name = mName;

      setName(callbackArg_0);
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): name
    flag mapping end*/
}
