/*
 * Binds mTitle both ways to the text of the title view in refund_summary_title. setTitle stores
 * the value, sets dirty bit 0x1 and requests a rebind. executeBindings copies the text when bit
 * 0x1 or the full-refresh bit 0x2 is set, and on a full refresh it also attaches a watcher whose
 * listener writes changed text back through setTitle. The other three views with ids are exposed
 * as fields but never updated here.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class RefundSummaryTitleBindingImpl extends RefundSummaryTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids fill slots 2 to 4. Slot 0 is the root and slot 1 is the title view, which
        // is found through its binding tag because it is bound.
        sViewsWithIds.put(R.id.ivElImg, 2);
        sViewsWithIds.put(R.id.tvTotal, 3);
        sViewsWithIds.put(R.id.tvTotalAmount, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTitle.getValue()
            String Title = TextViewBindingAdapter.getTextString(title);
            String Title2 = mTitle;
            if (RefundSummaryTitleBindingImpl.this != null) {
                RefundSummaryTitleBindingImpl.this.setTitle(Title);
            }
        }
    };
    /**
     * Bit 0x1 marks a new mTitle and 0x2 a full refresh. The initial -1 keeps hasPendingBindings
     * true until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    // General Methods
    public RefundSummaryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefundSummaryTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which passes both masks in executeBindings, so the
                // next pass sets the text and attaches the watcher.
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
        // Only the title id is accepted. Any other id returns false and changes nothing, and a
        // non-String value throws ClassCastException.
        if (156 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
            this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setTitle call made during this pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        java.lang.String Title = mTitle;

        // Example: setTitle("A") sets 0x1. Then 0x1 & 0x3 is nonzero, so the text is set, and 0x1
        // & 0x2 is zero, so no second watcher is added.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, Title);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.title, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
