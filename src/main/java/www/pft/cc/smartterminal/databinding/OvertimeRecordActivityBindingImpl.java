/*
 * Concrete binding for the overtime record screen. The only value it pushes to views is the title,
 * which it hands to the included title binding. It also relays invalidation, pending-state checks
 * and the lifecycle owner to that child. Setting the title marks bit 0x2 and schedules a rebind.
 * executeBindings clears the flags under the lock, forwards the title when needed and then always
 * runs the child's own bindings.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import www.pft.cc.smartterminal.R;

public class OvertimeRecordActivityBindingImpl extends OvertimeRecordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots. Slot 0 is the root, which contains the title_label_include layout at
        // slot 1, and slots 2 to 5 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"title_label_include"}
                , new int[]{1}
                , new int[]{R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearchNull, 2);
        sViewsWithIds.put(R.id.llQueuingSearchList, 3);
        sViewsWithIds.put(R.id.sRefresh, 4);
        sViewsWithIds.put(R.id.rvQueuingSearch, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public OvertimeRecordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OvertimeRecordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets onFieldChange watch the included binding as field 0.
        super(bindingComponent, root, 1
                , (TitleLabelIncludeBinding) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 stands for a full refresh. The child is invalidated too, so both redraw on
            // the next pass.
            mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setTitle((String) variable);
        } else if (260 == variableId) {
            setEditCard((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public void setEditCard(@Nullable String editCard) {
        // Only stores the value: no dirty bit is set, nothing is notified, and executeBindings
        // never reads it.
        this.mEditCard = editCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(TitleLabelIncludeBinding include, int fieldId) {
        // A field id of 0 from the included binding sets bit 0x1 and reports the change as
        // handled; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Mask 0xa is title or full refresh. A fresh instance (0x8) or setTitle (0x2) forwards the
        // title, while a child-only change (0x1) skips it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.include.setTitleName(title);
        }
        // Runs even when no local bit is set, so the child's own pending updates are applied in
        // this pass.
        executeBindingsOn(include);
    }
}
