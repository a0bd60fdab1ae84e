/*
 * Binds the tools layout across ten slots and wires in a nested binding for an included
 * tools_button layout. It keeps a title label, the edit box and the focusability of the input row
 * in step with three variables. Each setter sets one dirty bit, notifies observers and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose bits are set. Text typed into the edit box flows back through an inverse listener into
 * setCode. Invalidation, pending-work checks, the lifecycle owner and every binding pass are also
 * forwarded to the nested binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ActivityToolsBindingImpl extends ActivityToolsBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
    // Declares that the view in slot 2, the include row, hosts one included tools_button layout
    // whose binding is stored in slot 5.
    sIncludes.setIncludes(2, 
        new String[] {"tools_button"},
        new int[] {5},
        new int[] {R.layout.tools_button});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 6 to 9 are found by resource id; the lower slots are located through layout tags or,
    // for slot 5, through the include.
    sViewsWithIds.put(R.id.caidan, 6);
    sViewsWithIds.put(R.id.select, 7);
    sViewsWithIds.put(R.id.llReadCard, 8);
    sViewsWithIds.put(R.id.id_content, 9);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @Nullable
  private final www.pft.cc.smartterminal.databinding.ToolsButtonBinding mboundView2;
  // Inverse Binding Event Handlers
  private InverseBindingListener verEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of code: copies the edit text's content back into the variable
      java.lang.String odelCode = ActivityToolsBindingImpl.this.mCode;
      if (ActivityToolsBindingImpl.this != null) {
        ActivityToolsBindingImpl.this.setCode(TextViewBindingAdapter.getTextString(verEt));
      }
    }
  };
  private long mDirtyFlags = -1L;

  public ActivityToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.include.setTag(null);
    this.llInputContext.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // This must be assigned before invalidateAll below, which dereferences it; setContainedBinding
    // registers it as a child of this binding.
    this.mboundView2 = (www.pft.cc.smartterminal.databinding.ToolsButtonBinding) bindings[5];
    setContainedBinding(this.mboundView2);
    this.verEt.setTag(null);
    this.verticket.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit 0x8 remains set, so the next pass rewrites every view, re-adds
        // the text watcher, and the child is invalidated too.
        mDirtyFlags = 0x8L;
    }
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A nested binding with queued work also counts as pending, even when this binding's own bits
    // are clear.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids not listed return false; the Boolean cast unboxes, so a null for the flag throws
      // NullPointerException.
      if (333 == variableId) {
        setCode((java.lang.String) variable);
      }
      else if (156 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (181 == variableId) {
        setVerticketStatus((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setCode(@Nullable java.lang.String Code) {
    this.mCode = Code;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(333);
    super.requestRebind();
  }
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }
  public void setVerticketStatus(boolean VerticketStatus) {
    this.mVerticketStatus = VerticketStatus;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(181);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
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
    java.lang.String code = mCode;
    java.lang.String title = mTitle;
    boolean verticketStatus = mVerticketStatus;

    // Example: setVerticketStatus(true) sets 0x4. Because 0x4 & 0xc is nonzero, the row becomes
    // focusable, while 0x4 & 0xa and 0x4 & 0x9 are zero, leaving the label and edit box untouched.
    if ((dirtyFlags & 0xcL) != 0) {
      this.llInputContext.setFocusable(verticketStatus);
      this.llInputContext.setFocusableInTouchMode(verticketStatus);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.verEt, code);
    }
    // The watcher is added only on a full refresh, so repeated code changes do not stack extra
    // listeners on the edit box.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.verEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verEtandroidTextAttrChanged);
    }
        // Runs the nested binding's pending updates after this binding's own, on every pass
        // regardless of which bits were set.
        executeBindingsOn(mboundView2);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): code
      flag 1 (0x2L): title
      flag 2 (0x4L): verticketStatus
      flag 3 (0x8L): null
    flag mapping end*/
}
