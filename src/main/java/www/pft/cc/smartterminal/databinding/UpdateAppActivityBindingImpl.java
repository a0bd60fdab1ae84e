/*
 * Implements the update screen binding. It maps the inflated views into the typed fields and
 * forwards the title to the included header when a rebind runs. A bit mask records what changed:
 * 0x2 for the title, 0x4 for a full invalidation and 0x1 for a change reported by the header.
 * executeBindings clears the mask under the lock, sends the title to llHead if 0x2 or 0x4 is set,
 * and then runs the header's own bindings. The lifecycle owner and invalidation are passed on to
 * llHead as well.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class UpdateAppActivityBindingImpl extends UpdateAppActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included header and 2 to 5 are the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {1},
            new int[] {R.layout.title_label_include});
        // These slot numbers must match the indexes the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUpdateAppTip, 2);
        sViewsWithIds.put(R.id.progressBar1, 3);
        sViewsWithIds.put(R.id.webView1, 4);
        sViewsWithIds.put(R.id.logView1, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UpdateAppActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and fills the 6-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UpdateAppActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange treats it as the header binding (id 0).
        super(bindingComponent, root, 1
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped, then tags the root with this
        // binding so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass push the title into the header, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any earlier bits, but 0x4 still passes the 0x6 test, so the
                // title is resent.
                mDirtyFlags = 0x4L;
        }
        // The header tracks its own dirty state, so it is invalidated separately.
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
        // Pending work also counts the header's unfinished bindings.
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 322 is accepted; other ids return false, and a value that is not a String fails
        // the cast.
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
        // Observers see the change under the id that setVariable accepts.
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle as this screen.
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
                    // Bit 0x1 is outside the 0x6 mask, so a header change triggers a rebind
                    // without resending the title.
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
            // Reading and clearing under the lock keeps bits set by concurrent setters for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String TitleName = mTitleName;

        // Example: a mask of 0x4 after invalidateAll gives 0x4 & 0x6 = 0x4, so the title is sent;
        // a mask of 0x1 gives 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llHead.setTitleName(TitleName);
        }
        // Runs the header's bindings right away, with its new title already in place.
        executeBindingsOn(llHead);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
