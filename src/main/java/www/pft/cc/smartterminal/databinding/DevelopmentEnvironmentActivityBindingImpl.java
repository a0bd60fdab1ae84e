/*
 * Binds the development environment screen, whose only bound value is a title name that it
 * forwards to the included title header. setTitleName stores the title, sets bit 0x2 and requests
 * a rebind. executeBindings takes and clears the flags under the lock and passes the title to the
 * header when bit 0x2 or the full-refresh bit 0x4 is set. It then runs the header's own bindings.
 * The header also shares invalidation, pending-work checks and the lifecycle owner with this
 * binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class DevelopmentEnvironmentActivityBindingImpl extends DevelopmentEnvironmentActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: slot 0 is the root layout, and its child at slot 1 is the included title
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {1},
            new int[] {R.layout.title_label_include});
        // The radio group, the ten radio buttons and the linear layout are found by id in slots 2
        // to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgDevelop, 2);
        sViewsWithIds.put(R.id.radio0, 3);
        sViewsWithIds.put(R.id.radio4, 4);
        sViewsWithIds.put(R.id.radio1, 5);
        sViewsWithIds.put(R.id.radio2, 6);
        sViewsWithIds.put(R.id.radio3, 7);
        sViewsWithIds.put(R.id.radio5, 8);
        sViewsWithIds.put(R.id.radio167, 9);
        sViewsWithIds.put(R.id.radio170, 10);
        sViewsWithIds.put(R.id.radio247, 11);
        sViewsWithIds.put(R.id.radio248, 12);
        sViewsWithIds.put(R.id.llDevelopOutLogin, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DevelopmentEnvironmentActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DevelopmentEnvironmentActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot the id table gave that view, e.g. radio4 comes from slot 4 and
        // radio1 from slot 5; reordering either side breaks the mapping.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its own views are refreshed on the next pass.
        llHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the header counts as pending here.
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title variable id is accepted; any other id returns false.
        if (322 == variableId) {
            setTitleName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so the two bindings are tied to one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered in the base constructor; no other field is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLlHead((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHead(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding LlHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object change of the header sets bit 0x1 and returns true so a
                        // rebind follows; other field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit set by a setter during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;

        // Example: setTitleName leaves 0x2, and 0x2 & 0x6 is nonzero, so the header gets the
        // title; a change only in the header (0x1) skips this step and just reruns the header.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llHead.setTitleName(titleName);
        }
        // This runs on every pass, after the title is set, so the header shows the new title at
        // once.
        executeBindingsOn(llHead);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llHead
        flag 1 (0x2L): titleName
        flag 2 (0x4L): null
    flag mapping end*/
}
