/*
 * Binds the version-list layout across eight slots and keeps one label in step with the title
 * variable. setTitle sets dirty bit 0x8, notifies observers and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and rewrites the label when the title bit or the
 * full-refresh bit 0x20 is set. The other four setters only store their field, and the binding
 * pass reads none of them, so those values show in getters but in no view here.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ActivityUpdateVersionListBindingImpl extends ActivityUpdateVersionListBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 2 to 7 are found by resource id; slot 0 is the root RelativeLayout and slot 1 the
    // title label.
    sViewsWithIds.put(R.id.head, 2);
    sViewsWithIds.put(R.id.tital, 3);
    sViewsWithIds.put(R.id.svticketlist, 4);
    sViewsWithIds.put(R.id.version_list, 5);
    sViewsWithIds.put(R.id.btnBottom, 6);
    sViewsWithIds.put(R.id.refund_cancle, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * All bits start set so hasPendingBindings is true before the first pass; invalidateAll then
   * leaves only 0x20.
   */
  private long mDirtyFlags = -1L;

  public ActivityUpdateVersionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityUpdateVersionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[7]
        , (android.widget.ScrollView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
      // Any other id returns false; every branch casts to String, so a value of another type
      // throws ClassCastException.
      if (252 == variableId) {
        setStatus((java.lang.String) variable);
      }
      else if (79 == variableId) {
        setEndtime((java.lang.String) variable);
      }
      else if (333 == variableId) {
        setCode((java.lang.String) variable);
      }
      else if (156 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (186 == variableId) {
        setBegintime((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setStatus(@Nullable java.lang.String Status) {
    this.mStatus = Status;
  }

  public void setEndtime(@Nullable java.lang.String Endtime) {
    this.mEndtime = Endtime;
  }

  public void setCode(@Nullable java.lang.String Code) {
    this.mCode = Code;
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x8 is the only bit a setter in this binding sets; the id given to
      // notifyPropertyChanged matches the one setVariable maps to title.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  public void setBegintime(@Nullable java.lang.String Begintime) {
    this.mBegintime = Begintime;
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
    java.lang.String title = mTitle;

    // Example: after setTitle only 0x8 is set, and 0x8 & 0x28 is nonzero, so the label is
    // rewritten; a null title is passed to the adapter unchanged.
    if ((dirtyFlags & 0x28L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
  // dirty flag
  /* flag mapping
      flag 3 (0x8L): title
      flag 5 (0x20L): null
    flag mapping end*/
}
