/*
 * Keeps the dialog's account string and its EditText in step both ways. setAccount stores the
 * value, sets 0x1 and requests a rebind, and the next executeBindings writes the text into the
 * field. The full-refresh bit 0x2 also installs a text watcher whose inverse listener reads the
 * field back and calls setAccount on each edit. The watcher is attached only on a full refresh, so
 * the first pass after construction is what turns on the field-to-variable direction.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class MultiTenantAccountDialogBindingImpl extends MultiTenantAccountDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon and the button get slots by id. The edit field is at slot 1 and is
        // found through its binding tag.
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This edit field has no id and no public field. It is reached only through slot 1.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is attached. The field's current text becomes
        // the new account value.
        @Override
        public void onChange() {
            // Inverse of account: what the user enters goes back into it.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Stores the typed text and schedules a rebind. TextViewBindingAdapter.setText skips
            // text that is already equal, so the rebind does not reset the field or loop back
            // here.
            setAccount(callbackArg_0);
        }
    };

    public MultiTenantAccountDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, edit field at 1, close icon at 2 and confirm button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MultiTenantAccountDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes btnConfirm before ivClose, so slot 3 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tag cleared after mapping, which leaves setTag free for other code.
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 matches both the 0x3 text mask and the 0x2 watcher mask, so a full refresh
            // rewrites the text and attaches the watcher.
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
        // Id 370 sets the account. Any other id returns false and changes nothing.
        if (370 == variableId) {
            setAccount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable java.lang.String Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raised on every call, including calls from the inverse listener, so property listeners
        // also hear about typing.
        notifyPropertyChanged(370);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A String cannot be observed, so no field slot is used. Changes arrive only through
        // setAccount.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock. An edit that calls setAccount during the pass
            // sets 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String account = mAccount;
        // Example: after one setAccount call the flags are 0x1. Since 0x1 & 0x3 is 1, the text is
        // written. Since 0x1 & 0x2 is 0, the watcher is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, account);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the inverse listener is supplied. The three null callbacks mean no
            // before-change, on-change or after-change hooks run.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
