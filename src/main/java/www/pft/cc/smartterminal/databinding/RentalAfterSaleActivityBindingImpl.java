/*
 * Implements the activity binding by copying the code and title values into the screen's views and
 * sending edits in the code field back into mCode. Setters record a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, and touches
 * only the views whose bits are set. The constructor locates every view once through mapBindings
 * and ends with invalidateAll, so the first pass writes both texts and installs the text listener.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class RentalAfterSaleActivityBindingImpl extends RentalAfterSaleActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llLine, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.llBack, 6);
        sViewsWithIds.put(R.id.llTerminal, 7);
        sViewsWithIds.put(R.id.llScan, 8);
        sViewsWithIds.put(R.id.btnQuery, 9);
        sViewsWithIds.put(R.id.llCouponsContent, 10);
        sViewsWithIds.put(R.id.tvCouponsNoFound, 11);
        sViewsWithIds.put(R.id.ivTravelScan, 12);
        sViewsWithIds.put(R.id.llCouponsList, 13);
        sViewsWithIds.put(R.id.sRefresh, 14);
        sViewsWithIds.put(R.id.rvCouponsList, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCode
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            setCode(callbackArg_0);
        }
    };

    public RentalAfterSaleActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RentalAfterSaleActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.etCode.setTag(null);
        this.llSearchTool.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the initial-binding bit
                // 0x8, which every branch of executeBindings tests.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; the field starts with every bit set until the
        // constructor's invalidateAll narrows it to 0x8.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false. A null value for the flag id fails when the
        // Boolean is unboxed, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (333 == variableId) {
            setCode((String) variable);
        }
        else if (298 == variableId) {
            setShowCouponsRecord((Boolean) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setShowCouponsRecord(boolean ShowCouponsRecored) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mShowCouponsRecord = ShowCouponsRecored;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and zeroed under the lock, a setter running meanwhile sets
        // its bit on the cleared value and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String mCode = this.mCode;
        java.lang.String mTitle = this.mTitle;

        // Mask 0x9 means code or initial binding: after only setCode the flags are 0x1, so 0x1 &
        // 0x9 is nonzero and etCode is updated, while 0x1 & 0xc is zero and the title is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, mCode);
        }
        // Runs only on the initial pass, so the inverse listener is attached once.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
    }
    // dirty flag: 0x1L code, 0x4L title, 0x8L initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;
}
