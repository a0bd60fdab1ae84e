/*
 * Binds the mobile-number dialog both ways: num is pushed into etPopupNum on rebind, and a text
 * listener sends typed text back through setNum. setNum stores the value, sets bit 0x1 under the
 * lock, notifies listeners with id 294 and requests a rebind. executeBindings then takes and
 * clears the mask. Bit 0x2, set by invalidateAll, makes the next pass both reset the text and
 * attach the listener. The buttons and the title view come only as fields, and no bound value
 * reaches them.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of QueuingSettingMobileDialogBinding by its id in queuing_setting_mobile_dialog.
 */
public class QueuingSettingMobileDialogBindingImpl extends QueuingSettingMobileDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four child views are found by id in slots 1 to 4; slot 0, the root, is placed by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPopupCancel, 1);
        sViewsWithIds.put(R.id.btnPopupConfirm, 2);
        sViewsWithIds.put(R.id.etPopupNum, 3);
        sViewsWithIds.put(R.id.tvPopupTitle, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    private android.databinding.InverseBindingListener etPopupNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // What the user enters goes back into num.
            setNum(android.databinding.adapters.TextViewBindingAdapter.getTextString(etPopupNum));
        }
    };

    public QueuingSettingMobileDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QueuingSettingMobileDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to do; the slot order here
        // must match the ids above, e.g. etPopupNum at 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x2 alone, which falls in both 0x3 and 0x2, so the next pass
            // resets the text and reattaches the listener.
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
        // This id matches the one passed to notifyPropertyChanged in setNum; other ids change
        // nothing and return false.
        if (294 == variableId) {
            setNum((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNum(@Nullable String Num) {
        this.mNum = Num;
        // The lock pairs with the snapshot-and-clear in executeBindings, so a bit set during a
        // pass is either read by it or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String num = mNum;
        // For example, after setNum alone the mask is 0x1: 0x1 & 0x3 is 1, so the text is set,
        // while 0x1 & 0x2 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPopupNum, num);
        }
        // Attached only on a full invalidation, such as the one the constructor runs, not each
        // time num changes.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPopupNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPopupNumandroidTextAttrChanged);
        }
    }
    /**
     * Overwritten by the constructor's invalidateAll, which runs after this initializer and leaves
     * only 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): num
        flag 1 (0x2L): null
    flag mapping end*/
}
