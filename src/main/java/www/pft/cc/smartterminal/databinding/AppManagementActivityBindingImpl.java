/*
 * Connects the app management screen's views to three String variables, and refreshes one text
 * view from them. The public constructor collects the views into an array by slot number. The
 * private constructor hands slots 1 to 9 to the parent's fields and keeps slots 0 and 10 for
 * itself. Each setter sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits, and writes the title into mboundView10 only
 * when the title bit or the full-refresh bit is set.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of AppManagementActivityBinding by its id in app_management_activity.
 */
public class AppManagementActivityBindingImpl extends AppManagementActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // and slot 10 has no entry here, so it is not found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAppConent, 1);
        sViewsWithIds.put(R.id.llAuthContent, 2);
        sViewsWithIds.put(R.id.llInsufficientAuthContent, 3);
        sViewsWithIds.put(R.id.llUnBindList, 4);
        sViewsWithIds.put(R.id.rvAuthorized, 5);
        sViewsWithIds.put(R.id.rvInsufficientAuthority, 6);
        sViewsWithIds.put(R.id.tvAuthorized, 7);
        sViewsWithIds.put(R.id.tvAuthorizedNoData, 8);
        sViewsWithIds.put(R.id.tvMoreApp, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;

    public AppManagementActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppManagementActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root view; clearing the tag once the view is held in a field leaves the
        // tag free again.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding as the root's tag, so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the title even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: bit 0x8 alone stands for a full refresh, and the 0xc
            // mask in executeBindings includes it, so the title view is covered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setNewVersion, which no view
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (286 == variableId) {
            setNewVersion((String) variable);
        }
        else if (82 == variableId) {
            setOldVersion((String) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewVersion(@Nullable String NewVersion) {
        this.mNewVersion = NewVersion;
        // The lock guards mDirtyFlags against executeBindings reading and clearing it at the same
        // time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change right away, before the views are rewritten in the later
        // pass.
        notifyPropertyChanged(286);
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock; a setter that runs during this pass sets its bit again
        // and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0xc is the title bit (0x4) plus full refresh (0x8). For example, after setOldVersion
        // alone dirtyFlags is 0x2, 0x2 & 0xc is 0, and the text stays as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, title);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newVersion
        flag 1 (0x2L): oldVersion
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
