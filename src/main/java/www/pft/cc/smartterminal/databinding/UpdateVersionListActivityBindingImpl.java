/*
 * Implements the version-list binding. It maps nine view slots into the typed fields and shows the
 * title in a text view that has no id. setTitle stores the title, sets bit 0x8 and requests a
 * rebind, and invalidateAll sets 0x20. executeBindings clears the mask and writes the title into
 * mboundView1 when 0x8 or 0x20 is set. The status, end time, code and begin time setters store
 * their value without touching the mask. Nothing is observed, so onFieldChange reports no change.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class UpdateVersionListActivityBindingImpl extends UpdateVersionListActivityBinding {

  /**
   * No included layouts exist here, so the include table is null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ids to slots 2 to 8. Slot 0 is the root and slot 1 is a text view without an id, so
   * neither appears in this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.head, 2);
    sViewsWithIds.put(R.id.llTicketBack, 3);
    sViewsWithIds.put(R.id.tital, 4);
    sViewsWithIds.put(R.id.svticketlist, 5);
    sViewsWithIds.put(R.id.rvVersionList, 6);
    sViewsWithIds.put(R.id.btnBottom, 7);
    sViewsWithIds.put(R.id.btnRefundCancle, 8);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public UpdateVersionListActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 9-slot array laid out as in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private UpdateVersionListActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observed fields, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[6]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // The tags on both views are cleared once they have been mapped, and the root is then tagged
    // with this binding.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Starting dirty makes the first pass write the title into mboundView1, even a null one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is part of the 0x28 mask, so a full invalidation rewrites the title.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Five ids are accepted, each routed to its setter. Any other id returns false, and a value
    // that is not a String fails the cast.
    if (252 == variableId) {
      setStatus((String) variable);
    } else if (79 == variableId) {
      setEndtime((String) variable);
    } else if (333 == variableId) {
      setCode((String) variable);
    } else if (156 == variableId) {
      setTitle((String) variable);
    } else if (186 == variableId) {
      setBegintime((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable String Status) {
    // Only stores the value; executeBindings never reads this field.
    this.mStatus = Status;
  }

  @Override
  public void setEndtime(@Nullable String Endtime) {
    this.mEndtime = Endtime;
  }

  @Override
  public void setCode(@Nullable String Code) {
    this.mCode = Code;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized (this) {
      // Bit 0x8 marks the title as changed for the next pass.
      mDirtyFlags |= 0x8L;
    }
    // Observers are notified under the same id that setVariable routes to setTitle.
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  @Override
  public void setBegintime(@Nullable String Begintime) {
    this.mBegintime = Begintime;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps bits set during this pass for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;

    // 0x28 is 0x20 | 0x8. Example: after setTitle alone the mask is 0x8, and 0x8 & 0x28 = 0x8, so
    // the text is updated.
    if ((dirtyFlags & 0x28L) != 0) {
      // The text view adapter sets the text; a null title leaves the view without text.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}
