/*
 * Fills the card-pay binding with the views that mapBindings finds by id, and carries no bound
 * values. Its dirty state has a single bit, 0x1, which is set by invalidateAll and cleared by
 * executeBindings. That pass writes to no view; it only clears the bit so that hasPendingBindings
 * turns false.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ActivityCardPayBindingImpl extends ActivityCardPayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No layout is included, so every view is found through the id map below or, for the root in
    // slot 0, through its tag.
    sIncludes = null;
    // Each entry gives the array slot for a view id, and the constructor casts slots 1 to 8 from
    // these indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.car_pay_title, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(R.id.money, 3);
    sViewsWithIds.put(R.id.idtime, 4);
    sViewsWithIds.put(R.id.sell_ticket_list, 5);
    sViewsWithIds.put(R.id.car_pay_buy, 6);
    sViewsWithIds.put(R.id.buy, 7);
    sViewsWithIds.put(R.id.buy_first, 8);
  }

  public ActivityCardPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 covers the root in slot 0 plus the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCardPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count, as nothing observable is watched here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Only the root carries a binding tag, so only its tag is cleared.
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit stands for "bind everything". It stays set until executeBindings clears it.
      mDirtyFlags = 0x1L;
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
    // No variable is held here; the arguments are ignored, and true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the bits under the lock; no view is updated afterward.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
