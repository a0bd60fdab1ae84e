/*
 * Concrete binding for the payee refund fragment layout. It locates the views, keeps a bit mask of
 * which inputs changed, and applies only the changed parts when executeBindings runs. setCode and
 * setIsOneCard each store the value, set their bit, notify listeners and request a rebind.
 * invalidateAll sets the bit used for one-time setup. executeBindings copies and clears the mask
 * under the object's lock, writes the code into etCode, attaches the text watcher on a full bind,
 * and shows or hides llSwipeCard from isOneCard. Typing in etCode flows back through the inverse
 * listener into setCode, so mCode follows the field's text.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class PayeeRefundFragmentBindingImpl extends PayeeRefundFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLine, 4);
        sViewsWithIds.put(R.id.llScan, 5);
        sViewsWithIds.put(R.id.btnQuery, 6);
        sViewsWithIds.put(R.id.llCouponsContent, 7);
        sViewsWithIds.put(R.id.tvCouponsNoFound, 8);
        sViewsWithIds.put(R.id.ivPayeeScan, 9);
        sViewsWithIds.put(R.id.tvNote, 10);
        sViewsWithIds.put(R.id.llCouponsList, 11);
        sViewsWithIds.put(R.id.sRefresh, 12);
        sViewsWithIds.put(R.id.rvCouponsList, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etCode's text changes once the watcher is attached. setCode then sets flag
        // 0 and requests a rebind, so the next pass writes mCode back into etCode.
        @Override
        public void onChange() {
            // pushes the edited text back into code
            java.lang.String textString = TextViewBindingAdapter.getTextString(etCode);
            setCode(textString);
        }
    };

    public PayeeRefundFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PayeeRefundFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // These tags were only needed to locate the views during mapping. setRootTag then attaches
        // this binding to the root view.
        this.etCode.setTag(null);
        this.llSearchTool.setTag(null);
        this.llSwipeCard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first bind so the watcher is attached and every bound view gets its
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3 (0x8). Because 0x8 falls inside
                // both the 0x9 and 0xc masks, the text and the visibility are applied as well.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not use. A value of the wrong type throws
        // ClassCastException, and null for one of the boolean ids throws NullPointerException on
        // unboxing.
        boolean variableSet = true;
        if (333 == variableId) {
            setCode((String) variable);
        }
        else if (298 == variableId) {
            setShowCouponsRecord((boolean) variable);
        }
        else if (124 == variableId) {
            setIsOneCard((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            // Set under the same lock that executeBindings holds while it copies and clears the
            // mask, so this bit is not lost in between.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setShowCouponsRecord(boolean ShowCouponsRecord) {
        this.mShowCouponsRecord = ShowCouponsRecord;
    }
    @Override
    public void setIsOneCard(boolean isOneCard) {
        this.mIsOneCard = isOneCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = mCode;
        boolean isOneCard = mIsOneCard;
        // 0 is View.VISIBLE and 8 is View.GONE. For example, isOneCard true gives 0, so
        // llSwipeCard is shown.
        int isOneCardLlSwipeCardAndroidViewVisibleGoneViewVISIBLEViewGONE = 0;

        // 0xc covers flag 2 (isOneCard changed) and flag 3 (full bind). The 0x20 and 0x10 bits are
        // set only in this local copy.
        if ((dirtyFlags & 0xcL) != 0) {
            if(isOneCard) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(isOneCard) {
                isOneCardLlSwipeCardAndroidViewVisibleGoneViewVISIBLEViewGONE = 0;
            }
            else {
                isOneCardLlSwipeCardAndroidViewVisibleGoneViewVISIBLEViewGONE = 8;
            }
        }
        // 0x9 is flag 0 (code changed) or flag 3 (full bind).
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, code);
        }
        // Runs only when flag 3 is set, which only invalidateAll does, so ordinary rebinds leave
        // the watcher as it is.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.llSwipeCard.setVisibility(isOneCardLlSwipeCardAndroidViewVisibleGoneViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): showCouponsRecord
        flag 2 (0x4L): isOneCard
        flag 3 (0x8L): null
    flag mapping end*/
}
