/*
 * Pushes mTitle into the binding of an included title layout; this is the only view update the
 * class makes. The constructor maps six slots, keeps slot 1 as that included binding and registers
 * it as contained. invalidateAll then sets bit 0x200 and invalidates the child as well.
 * setVariable routes nine ids to setters. Only setTitle sets a dirty bit, notifies and requests a
 * rebind; the other setters just store their value. executeBindings copies the title into the
 * child, then runs the child's pending bindings.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class QueuingSettingListActivityBindingImpl extends QueuingSettingListActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 of the six holds the included title layout, placed under the root at slot 0. The
    // other four slots come from the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"title_label_include"},
        new int[] {1},
        new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAddQueuingSetting, 2);
    sViewsWithIds.put(R.id.sRefresh, 3);
    sViewsWithIds.put(R.id.rvQueuingSettingList, 4);
    sViewsWithIds.put(R.id.tvAddQueuingSettingTip, 5);
  }
  // views
  @Nullable
  private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;

  public QueuingSettingListActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private QueuingSettingListActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    // The included binding keeps its own flags, so it must be invalidated too, or its bindings
    // would not rerun.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work in the child, since the child's bindings run inside this binding's
    // executeBindings.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each known id casts the value and calls its setter. A value of the wrong type throws
    // ClassCastException, and an unknown id returns false.
    if (336 == variableId) {
      setTakeOnlineNum((Boolean) variable);
    }
    else if (294 == variableId) {
      setNum((String) variable);
    }
    else if (301 == variableId) {
      setLineNoNum((String) variable);
    }
    else if (290 == variableId) {
      setTerminalSettingInfo((SystemSetting) variable);
    }
    else if (156 == variableId) {
      setTitle((String) variable);
    }
    else if (61 == variableId) {
      setZeroLine((Boolean) variable);
    }
    else if (138 == variableId) {
      setName((String) variable);
    }
    else if (182 == variableId) {
      setMobile((String) variable);
    }
    else if (103 == variableId) {
      setExpectedNum((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTakeOnlineNum(@Nullable Boolean TakeOnlineNum) {
    // Only stores the value. No dirty bit or rebind follows, so no view changes.
    this.mTakeOnlineNum = TakeOnlineNum;
  }

  @Override
  public void setNum(@Nullable String Num) {
    this.mNum = Num;
  }

  @Override
  public void setLineNoNum(@Nullable String LineNoNum) {
    this.mLineNoNum = LineNoNum;
  }

  @Override
  public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
    this.mTerminalSettingInfo = TerminalSettingInfo;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x10, together with 0x200, is what executeBindings tests before it updates the title.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  @Override
  public void setZeroLine(@Nullable Boolean ZeroLine) {
    this.mZeroLine = ZeroLine;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
  }

  @Override
  public void setMobile(@Nullable String Mobile) {
    this.mMobile = Mobile;
  }

  @Override
  public void setExpectedNum(@Nullable String ExpectedNum) {
    this.mExpectedNum = ExpectedNum;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to the included binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field; any other slot reports no change.
        return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
    // Only fieldId 0 sets bit 0x1. That bit lies outside the 0x210 mask that executeBindings
    // tests, so it marks work as pending without changing the title.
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
    java.lang.String Title = null;
    // localize variables for thread safety
    Title = mTitle;

    // After invalidateAll the flags are 0x200, and 0x200 & 0x210 is nonzero, so the title is set.
    // After setTitle alone the flags are 0x10, which also matches.
    if ((dirtyFlags & 0x210L) != 0) {
      this.mboundView0.setTitleName(Title);
    }
    // Runs after the title is handed over, so the child binds the new value in the same pass.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
