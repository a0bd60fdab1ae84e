/*
 * Keeps two text views of the ticket list layout in step with two strings, the ticket name and the
 * ticket count, in both directions. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and writes only the views
 * they name. User edits in either text view come back through the two inverse listeners, which
 * read the text and call the matching setter.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class VerTicketsListBindingImpl extends VerTicketsListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the view with id tv_verify_txt in slot 3 of the four-slot array that mapBindings fills;
     * the private constructor reads slots 0 to 2 as the root, tvVerifyName and mboundView2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_verify_txt, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sumTicketNum
            //         is sumTicketNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // sumTicketNum
            java.lang.String sumTicketNum = mSumTicketNum;

            VerTicketsListBindingImpl.this.setSumTicketNum(((java.lang.String) callbackArg_0));
        }
    };
    private android.databinding.InverseBindingListener tvVerifyNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sumTicketName
            //         is sumTicketName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvVerifyName);
            // localize variables for thread safety
            // sumTicketName
            java.lang.String sumTicketName = mSumTicketName;

            VerTicketsListBindingImpl.this.setSumTicketName(((java.lang.String) callbackArg_0));
        }
    };
    // Other variables
    private long mDirtyFlags = -1L;
    /** 
     * @param bindingComponent unused in this layout.
     * @param root the view to bind.
     */
    public VerTicketsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VerTicketsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVerifyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 314 and 206 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a non-null value that is not a String throws ClassCastException at
        // the cast.
        if (314 == variableId) {
            setSumTicketName((java.lang.String) variable);
        }
        else if (206 == variableId) {
            setSumTicketNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSumTicketName(@Nullable java.lang.String SumTicketName) {
        this.mSumTicketName = SumTicketName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(314);
        super.requestRebind();
    }
    @Override
    public void setSumTicketNum(@Nullable java.lang.String SumTicketNum) {
        this.mSumTicketNum = SumTicketNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sumTicketName = mSumTicketName;
        java.lang.String sumTicketNum = mSumTicketNum;

        // Example: after only setSumTicketName, the flags are 0x1. 0x1 & 0x6 and 0x1 & 0x4 are
        // both 0, so only the 0x5 test passes and only tvVerifyName is written.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sumTicketNum);
        }
        // Watchers are attached only on a full rebind, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVerifyName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvVerifyNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyName, sumTicketName);
        }
    }
}
