/*
 * Builds the order details selector binding. mapBindings fills a seven-slot array: slots 1 to 6
 * become the base class's two ImageViews, RecyclerView, SwipeRefreshLayout and two TextViews, and
 * slot 0 is the root. setTitle and setFrequencyTitle store their Strings, set bits 0x1 and 0x2 and
 * request a rebind. executeBindings then writes the title into tvTitle and the frequency title
 * into tvFrequency, each only when its own bit or the full-rebind bit 0x4 is set.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of OrderDetailsListSelectorBinding by its id in order_details_list_selector.
 */
public class OrderDetailsListSelectorBindingImpl extends OrderDetailsListSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot of each id must agree with its cast position in the private constructor; for
        // example, tvTitle at 6 is the last argument.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rvItemList, 3);
        sViewsWithIds.put(R.id.srlItemList, 4);
        sViewsWithIds.put(R.id.tvFrequency, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public OrderDetailsListSelectorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderDetailsListSelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, because both variables are plain Strings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sets neither variable bit, but both checks in executeBindings include it, so
            // both texts are written.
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
        // Ids 156 and 44 select the two setters; any other id returns false and leaves the state
        // alone.
        if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (44 == variableId) {
            setFrequencyTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Stored before the bit is set, so the pass that sees 0x1 reads this title.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setFrequencyTitle(@Nullable String frequencyTitle) {
        this.mFrequencyTitle = frequencyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during the pass schedule another
            // rebind.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String frequencyTitle = mFrequencyTitle;
        // Example: setTitle and then setFrequencyTitle before the pass give dirtyFlags 0x3; 0x3 &
        // 0x5 and 0x3 & 0x6 are both nonzero, so both views are written in one pass.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Needs bit 0x2 or 0x4, so a title-only change leaves tvFrequency alone.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, frequencyTitle);
        }
    }
    /**
     * Replaced by 0x4 in the constructor's invalidateAll before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): frequencyTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
