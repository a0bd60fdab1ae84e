/*
 * Binds the two strings of a batch-entry dialog, num and actual, to its views; the many buttons
 * and panels are only looked up by id. setNum and setActual store their value, set a dirty bit and
 * request a rebind. executeBindings puts num into the etNum field and actual into a text view with
 * no public field. num is two-way: the first pass, and any pass after invalidateAll, attaches a
 * listener that feeds typed text back through setNum.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of QueuingBatchEntryDialogBinding by its id in queuing_batch_entry_dialog.
 */
public class QueuingBatchEntryDialogBindingImpl extends QueuingBatchEntryDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 18 come from ids; the root at 0 and the text view at 19 come from binding
        // tags.
        sViewsWithIds.put(R.id.btnFifteen, 1);
        sViewsWithIds.put(R.id.btnFive, 2);
        sViewsWithIds.put(R.id.btnForty, 3);
        sViewsWithIds.put(R.id.btnPopupCancel, 4);
        sViewsWithIds.put(R.id.btnPopupConfirm, 5);
        sViewsWithIds.put(R.id.btnPreviousStep, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
        sViewsWithIds.put(R.id.btnTen, 8);
        sViewsWithIds.put(R.id.btnThirty, 9);
        sViewsWithIds.put(R.id.btnTwenty, 10);
        sViewsWithIds.put(R.id.etNum, 11);
        sViewsWithIds.put(R.id.llActual, 12);
        sViewsWithIds.put(R.id.llBtnActual, 13);
        sViewsWithIds.put(R.id.llBtnExpected, 14);
        sViewsWithIds.put(R.id.llClose, 15);
        sViewsWithIds.put(R.id.llEdit, 16);
        sViewsWithIds.put(R.id.llExpected, 17);
        sViewsWithIds.put(R.id.tvPopupTitle, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Shows actual; it has no public field, so it is kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Created once for each binding; executeBindings attaches this same instance to etNum.
     */
    private android.databinding.InverseBindingListener etNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // What the user enters goes back into num.
            setNum(android.databinding.adapters.TextViewBindingAdapter.getTextString(etNum));
        }
    };

    public QueuingBatchEntryDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indexes 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private QueuingBatchEntryDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons 1 to 10, the edit field 11, six panels 12 to 17 and the title 18 go to the
        // parent in index order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate bit 0x4 is inside the masks 0x5, 0x4 and 0x6, so a full pass writes
            // both texts and attaches the listener.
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
        // Ids 294 and 117 match the ids setNum and setActual report; any other id returns false.
        if (294 == variableId) {
            setNum((String) variable);
        }
        else if (117 == variableId) {
            setActual((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNum(@Nullable String Num) {
        this.mNum = Num;
        synchronized(this) {
            // Bit 0x1 marks num and bit 0x2 marks actual.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setActual(@Nullable String Actual) {
        this.mActual = Actual;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so each bit is handled once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String num = mNum;
        String actual = mActual;
        // Example: text typed in etNum calls setNum, the flags become 0x1, and 0x1 & 0x5 writes it
        // back; the adapter skips unchanged text, so the loop stops there. setActual alone gives
        // 0x2, which passes only the 0x6 test.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, num);
        }
        // Runs only on invalidation, so later passes add no further listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, actual);
        }
    }
    /**
     * Replaced by the constructor's invalidateAll, since field initializers run before the
     * constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): num
        flag 1 (0x2L): actual
        flag 2 (0x4L): null
    flag mapping end*/
}
