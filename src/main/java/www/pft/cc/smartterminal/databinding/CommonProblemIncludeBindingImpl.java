/*
 * Copies the single label string into a text view inside the common problem row. setLabelName
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and writes the label when either bit
 * is present.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class CommonProblemIncludeBindingImpl extends CommonProblemIncludeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two inner containers are found by id at slots 2 and 3; the root and the label text
        // view use slots 0 and 1.
        sViewsWithIds.put(R.id.llDetails, 2);
        sViewsWithIds.put(R.id.llMove, 3);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    /**
     * Four slots, 0 to 3, are mapped.
     */
    public CommonProblemIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonProblemIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        // The root is also a public field here, so its tag is cleared through llCommonProblem
        // rather than through a private root field.
        this.llCommonProblem.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, so the label view is written on the
                // first pass even if setLabelName was never called.
                mDirtyFlags = 0x2L;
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
        // Only the label id is recognised; any other id returns false.
        if (70 == variableId) {
            setLabelName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelName(@Nullable String LabelName) {
        this.mLabelName = LabelName;
        synchronized(this) {
            // Bit 0x1 also falls inside 0x3, so a label change rewrites the text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelName = mLabelName;
        // The label bit and the invalidate bit both lead to the same single text update.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
