/*
 * Implements the unlocking screen binding: it maps the inflated views into the typed fields,
 * tracks changed inputs in a bit mask and pushes the title into the included header on each
 * rebind. setTitleName sets bit 0x2, invalidateAll sets 0x4, and a change reported by the header
 * (local field 0) sets 0x1. executeBindings takes and clears the mask under the lock and forwards
 * the title to llHead when 0x2 or 0x4 is set. It then runs the header's own pending bindings.
 * Invalidation and the lifecycle owner are also passed down to llHead.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class UnlockingActivityBindingImpl extends UnlockingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The arrays hold 10 slots: 0 is the root, 1 is the included header and 2 to 9 are the
        // views with ids. The include is declared on the root (index 0) and placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {1},
            new int[] {R.layout.title_label_include});
        // Each id maps to the slot that mapBindings fills. The private constructor reads the same
        // slots, so an id and its slot must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSuccess, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.tvOpenFirstHint, 4);
        sViewsWithIds.put(R.id.tvOpenSecondHint, 5);
        sViewsWithIds.put(R.id.llErrorOpen, 6);
        sViewsWithIds.put(R.id.tvSaleAfter, 7);
        sViewsWithIds.put(R.id.tvAgainOpen, 8);
        sViewsWithIds.put(R.id.tvHomeBack, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UnlockingActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 10-slot array laid out in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UnlockingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, which onFieldChange treats as
        // llHead (local field id 0).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings push the current title into the header,
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, but 0x4 alone passes the 0x6
                // test in executeBindings, so the title is resent anyway.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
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
        // Work is pending if this mask is non-zero or if the header has unfinished bindings of its
        // own.
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 322 is accepted. Any other id returns false, telling the caller the variable is
        // not part of this layout, and a value that is not a String fails the cast.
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
        // Notifies observers with the same id that setVariable accepts.
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so anything lifecycle-aware that it observes
        // follows this screen's lifecycle.
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    // Returning true asks for a rebind. Bit 0x1 is outside the 0x6 mask, so a
                    // header change does not resend the title.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String TitleName = mTitleName;

        // Example: after setTitleName alone the mask is 0x2, and 0x2 & 0x6 = 0x2, so the title is
        // sent. After only a header change the mask is 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llHead.setTitleName(TitleName);
        }
        // Runs the header's pending bindings now, after its title has been set in this same pass.
        executeBindingsOn(llHead);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
