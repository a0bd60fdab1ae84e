/*
 * Implements the about-screen binding by keeping one long of dirty bits, one bit per bindable
 * value plus bit 0x10 for "everything". Each setter stores its value, sets its bit, notifies
 * observers under the same id that setVariable accepts, and requests a rebind. executeBindings
 * later takes and clears the bits atomically and pushes only the affected values: the two version
 * texts, the title into the included title binding, and the visibility of the version bar. The
 * included title binding is kept in step: it is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class AboutActivityBindingImpl extends AboutActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 17 slots: index 0 is the root, 1 to 3 are tagged views, 4 is the included
    // title layout, and 5 to 16 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The root (slot 0) includes title_label_include, and its binding lands in slot 4 of the
    // array.
    sIncludes.setIncludes(0, 
        new String[] {"title_label_include"},
        new int[] {4},
        new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
    // Each entry maps a view id to the array slot where mapBindings stores that view. The
    // constructor reads slots 5 to 16 back by these indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivVersionList, 5);
    sViewsWithIds.put(R.id.version_msg, 6);
    sViewsWithIds.put(R.id.tvClick, 7);
    sViewsWithIds.put(R.id.rlExit, 8);
    sViewsWithIds.put(R.id.rlBrowser, 9);
    sViewsWithIds.put(R.id.rlSelfTest, 10);
    sViewsWithIds.put(R.id.rlUpdateApp, 11);
    sViewsWithIds.put(R.id.rlExplorer, 12);
    sViewsWithIds.put(R.id.rlTenant, 13);
    sViewsWithIds.put(R.id.tvIpc, 14);
    sViewsWithIds.put(R.id.tvAllRightsReserved, 15);
    sViewsWithIds.put(R.id.tvCopyright, 16);
  }
  // views
  @Nullable
  private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding includedTitle;
  @NonNull
  private final android.widget.LinearLayout linearRoot;
  @NonNull
  private final android.widget.RelativeLayout rlVersionBar;

  public AboutActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a 17-slot array that the private constructor below
    // takes apart.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AboutActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count, since no observable field is watched and onFieldChange
    // always returns false. The slot indices must agree with sViewsWithIds and the includes above.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tag that mapBindings used to locate the view; slots 1 to 3 have no ids in
    // sViewsWithIds.
    this.aboutTxtVerNew.setTag(null);
    this.aboutTxtVerOld.setTag(null);
    // The included layout arrives as its own binding object, not as a View.
    this.includedTitle = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[4];
    // Registers the title binding as a child of this one.
    setContainedBinding(this.includedTitle);
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    this.linearRoot.setTag(null);
    this.rlVersionBar = (android.widget.RelativeLayout) bindings[3];
    this.rlVersionBar.setTag(null);
    // Lets the root view lead back to this binding when bind() is later called on it.
    setRootTag(root);
    // The first bind then pushes every value; until then the views keep their layout defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x10 (not OR-ing) replaces any partial bits, because 0x10 is part of every mask
      // tested in executeBindings.
      mDirtyFlags = 0x10L;
    }
    // The child is invalidated as well, so a full rebind refreshes the title layout too.
    includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title binding counts as pending here.
    if (includedTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each branch casts without checking, so a wrong value type throws ClassCastException. An
    // unknown id returns false and changes nothing.
    if (156 == variableId) {
      setTitle((String) variable);
    }
    else if (82 == variableId) {
      setOldVersion((String) variable);
    }
    else if (280 == variableId) {
      setShowCustomVerifyIp((boolean) variable);
    }
    else if (286 == variableId) {
      setNewVersion((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear it, so a
      // change made during a bind is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(156);
    // The view is not updated here; it changes when the scheduled executeBindings runs.
    super.requestRebind();
  }
  @Override
  public void setOldVersion(@Nullable String OldVersion) {
    this.mOldVersion = OldVersion;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }
  @Override
  public void setShowCustomVerifyIp(boolean ShowCustomVerifyIp) {
    this.mShowCustomVerifyIp = ShowCustomVerifyIp;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(280);
    super.requestRebind();
  }
  @Override
  public void setNewVersion(@Nullable String NewVersion) {
    this.mNewVersion = NewVersion;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(286);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to the included title binding.
    includedTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no watched field ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the bits and clears them in one locked step. Values set after this
      // point raise bits again for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String oldVersion = mOldVersion;
    boolean showCustomVerifyIp = mShowCustomVerifyIp;
    java.lang.String newVersion = mNewVersion;
    int rlVersionBarVISIBLE = 0;

    // 0x14 is bit 0x4 (the flag) plus the "all" bit 0x10. After only setNewVersion the bits are
    // 0x8, and 0x8 & 0x14 is 0, so the visibility is left alone.
    if ((dirtyFlags & 0x14L) != 0) {
      if((dirtyFlags & 0x14L) != 0) {
        if(showCustomVerifyIp) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // 0 is View.VISIBLE and 8 is View.GONE, so a false flag also frees the bar's space in the
      // layout.
      if(showCustomVerifyIp) {
          rlVersionBarVISIBLE = 0;
      }
      else {
          rlVersionBarVISIBLE = 8;
      }
    }
    // 0x18 pairs the new-version bit 0x8 with 0x10. After setNewVersion, 0x8 & 0x18 = 0x8, so the
    // text updates; after only setTitle, 0x1 & 0x18 = 0, so it does not.
    if ((dirtyFlags & 0x18L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.aboutTxtVerNew, newVersion);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.aboutTxtVerOld, oldVersion);
    }
    // The title is passed through the included binding's setter, so it marks that child dirty. The
    // child is executed right below, in the same pass.
    if ((dirtyFlags & 0x11L) != 0) {
      this.includedTitle.setTitleName(title);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.rlVersionBar.setVisibility(rlVersionBarVISIBLE);
    }
    // Runs the child's pending bindings last, after this pass may have given it a new title.
    executeBindingsOn(includedTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): oldVersion
      flag 2 (0x4L): showCustomVerifyIp
      flag 3 (0x8L): newVersion
      flag 4 (0x10L): null
      flag 5 (0x20L): showCustomVerifyIp? View.VISIBLE : View.GONE
      flag 6 (0x40L): showCustomVerifyIp? View.VISIBLE : View.GONE
    flag mapping end*/
}
