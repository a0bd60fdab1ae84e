/*
 * Binds the rental order activity layout: a root LinearLayout, an included title header binding,
 * three tab rows and a view pager. A title string given through setTitleName or setVariable is
 * stored, marks dirty bit 0x2 and schedules a rebind. executeBindings then pushes the title into
 * the included header and runs the header's own pending bindings. Changes reported by the header
 * set bit 0x1, and invalidateAll resets the flags to 0x4 and also invalidates the header, so
 * pending state always covers both bindings.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.view.NoScrollViewPager;

public class RentalOrderActivityBindingImpl extends RentalOrderActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 10 to match the ten-slot array that mapBindings fills; the root in slot 0 includes
        // title_label_include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"title_label_include"},
                new int[]{1},
                new int[]{R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 9, which the private constructor reads back by index to reach
        // each view.
        sViewsWithIds.put(R.id.rlRentalOut, 2);
        sViewsWithIds.put(R.id.tvRentalOut, 3);
        sViewsWithIds.put(R.id.vRentalOut, 4);
        sViewsWithIds.put(R.id.rlReturn, 5);
        sViewsWithIds.put(R.id.tvReturn, 6);
        sViewsWithIds.put(R.id.vReturn, 7);
        sViewsWithIds.put(R.id.rlSaleAfter, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;


    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running meanwhile adds its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleNameValue = mTitleName;

        // 0x6 is titleName (0x2) or a full invalidate (0x4). Right after construction the flags
        // are 0x4, so the title is pushed even while it is still null. A header change alone (0x1)
        // skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llHead.setTitleName(titleNameValue);
        }
        // The header's pending bindings run on every pass, even when no flag of this binding was
        // set.
        executeBindingsOn(llHead);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 alone already selects every binding step.
            mDirtyFlags = 0x4L;
        }
        llHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included header also counts as pending here.
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): llHead
        flag 1 (0x2L): titleName
        flag 2 (0x4L): null
    flag mapping end*/

    public RentalOrderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-slot array, in the slot order set by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RentalOrderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the header binding, local field 0, is observed, and
        // onFieldChange routes its changes.
        super(bindingComponent, root, 1
                , (TitleLabelIncludeBinding) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[4]
                , (View) bindings[7]
                , (NoScrollViewPager) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 322 is the id handled as titleName. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (322 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // The bit is set before observers of id 322 are notified and the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header is given the same lifecycle owner as this binding.
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is watched. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlHead((TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHead(TitleLabelIncludeBinding LlHead, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the header sets bit 0x1 and returns true, which asks for a
            // rebind. Other field ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
