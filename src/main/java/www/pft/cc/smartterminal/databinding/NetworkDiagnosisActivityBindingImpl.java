/*
 * Connects the network diagnosis layout to its binding. mapBindings walks the view tree once into
 * an eight-slot array, and the constructor casts each slot into a view field; the title name set
 * through setTitleName or setVariable is pushed into the included title label binding. Setters and
 * invalidateAll mark bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, forwards the title when needed and then runs
 * the include's own pending bindings, so the include stays in step with this binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class NetworkDiagnosisActivityBindingImpl extends NetworkDiagnosisActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included title label, and 2 to 7 the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root at slot 0 contains the title_label_include layout, whose binding is placed at
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {1},
            new int[] {R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view to its slot in the bindings array; these slots must match the casts
        // in the private constructor.
        sViewsWithIds.put(R.id.etUrl, 2);
        sViewsWithIds.put(R.id.btTrace, 3);
        sViewsWithIds.put(R.id.btnBuyTicket, 4);
        sViewsWithIds.put(R.id.btnPay, 5);
        sViewsWithIds.put(R.id.btnVerify, 6);
        sViewsWithIds.put(R.id.tvResult, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView1;

    public NetworkDiagnosisActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views first, so the private constructor can hand all final fields to the base
        // class in a single super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NetworkDiagnosisActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[1];
        // Registers the include as a child binding, so its rebind requests run through this
        // binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills in the title even if
        // setTitleName is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; executeBindings tests 0x3, so this alone makes it push
            // the current title, null or not.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own views refresh on the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 322 is the id that setTitleName reports with notifyPropertyChanged; any other id returns
        // false, so the caller knows the variable does not belong to this layout.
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
        // The field is written before the flag is set, so a rebind that sees bit 0x1 also sees the
        // new title.
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered (the local field count is 0), so there is no change
        // event to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // marks a new rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        // Example: after setTitleName alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // include gets the title; with no bits set nothing is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTitleName(titleName);
        }
        // Runs the include's pending bindings now, which applies the title just set on it.
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleName
        flag 1 (0x2L): null
    flag mapping end*/
}
