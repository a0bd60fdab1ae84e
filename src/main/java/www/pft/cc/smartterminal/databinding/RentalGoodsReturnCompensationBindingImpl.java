/*
 * Binds a compensation layout to four values: compensation money, return money, memo and a
 * show-compensation flag. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * listeners with the matching id and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views whose bits are set. Two inverse listeners copy
 * text typed into etCode and etCompensationMoney back through setMemo and setCompensationMoney,
 * closing a two-way loop. The constructor ends with invalidateAll, so the first pass writes every
 * view and attaches both text watchers.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;

/**
 * Fields such as etCode, tvMoney and mMemo used below are inherited and are filled by the super
 * constructor call.
 */
public class RentalGoodsReturnCompensationBindingImpl extends RentalGoodsReturnCompensationBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id land in slots 10 to 16 of the bindings array; slots 0 to 9 hold the
        // views the constructor reads and whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgQueryType, 10);
        sViewsWithIds.put(R.id.rbAbnormalTypeLoss, 11);
        sViewsWithIds.put(R.id.rbAbnormalTypeDamaged, 12);
        sViewsWithIds.put(R.id.rbAbnormalTypeDirty, 13);
        sViewsWithIds.put(R.id.buy_ticket_money, 14);
        sViewsWithIds.put(R.id.tvBuyTicketMoney, 15);
        sViewsWithIds.put(R.id.btnReturnCompensation, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change in etCode. The new text goes through setMemo, which sets flag
        // 0x4, so the next pass hands the same text back to etCode.
        @Override
        public void onChange() {
            // pushes the edited text back into memo
            String text = TextViewBindingAdapter.getTextString(etCode);
            String memo = mMemo;
            if (RentalGoodsReturnCompensationBindingImpl.this != null) {
                setMemo(text);
            }
        }
    };
    /**
     * Same loop for etCompensationMoney, feeding setCompensationMoney and flag 0x1.
     */
    private InverseBindingListener etCompensationMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into compensationMoney
            String text = TextViewBindingAdapter.getTextString(etCompensationMoney);
            String compensationMoney = mCompensationMoney;
            if (RentalGoodsReturnCompensationBindingImpl.this != null) {
                setCompensationMoney(text);
            }
        }
    };

    /**
     * 17 is the bindings array size, one slot for each index 0 to 16 cast in the next constructor.
     */
    public RentalGoodsReturnCompensationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RentalGoodsReturnCompensationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects, in its parameter
        // order; the 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared once the views are held in the bindings array.
        this.etCode.setTag(null);
        this.etCompensationMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Without this call nothing would be written to the views until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable, but every mask tested in executeBindings (0x14,
                // 0x11, 0x18, 0x12) and the watcher test include it. This single bit therefore
                // makes the next pass write every view and attach the watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, including one set by a setter after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (165 == variableId) {
            setCompensationMoney((String) variable);
        }
        else if (222 == variableId) {
            setReturnMoney((String) variable);
        }
        else if (213 == variableId) {
            setMemo((String) variable);
        }
        else if (352 == variableId) {
            setShowCompensation((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompensationMoney(@Nullable String CompensationMoney) {
        this.mCompensationMoney = CompensationMoney;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setReturnMoney(@Nullable String ReturnMoney) {
        this.mReturnMoney = ReturnMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setMemo(@Nullable String Memo) {
        this.mMemo = Memo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setShowCompensation(@Nullable Boolean ShowCompensation) {
        this.mShowCompensation = ShowCompensation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock the setters use means a setter running during
        // this pass leaves its bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass uses a single consistent value per
        // variable.
        java.lang.String compensationMoney = mCompensationMoney;
        java.lang.String returnMoney = mReturnMoney;
        java.lang.String memo = mMemo;
        java.lang.Boolean showCompensation = mShowCompensation;
        int showCompensationViewVISIBLEViewGONE = 0;

        // Example: setShowCompensation(true) sets 0x8; 0x8 & 0x18 is nonzero, so the result is
        // VISIBLE. False or null gives GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // read ViewDataBinding.safeUnbox(showCompensation)
            boolean showCompensation_1 = ViewDataBinding.safeUnbox(showCompensation);
            if((dirtyFlags & 0x18L) != 0) {
                if(showCompensation_1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(showCompensation) ? View.VISIBLE : View.GONE
                showCompensationViewVISIBLEViewGONE = ((showCompensation_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // This runs when memo changed (0x4) or on a full invalidation (0x10).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, memo);
        }
        // Watchers are attached only on the full pass. A later setMemo (0x4) alone does not add
        // them again.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompensationMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompensationMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCompensationMoney, compensationMoney);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All six rows share one computed value, so they are always shown or hidden together.
            this.mboundView1.setVisibility(showCompensationViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(showCompensationViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(showCompensationViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(showCompensationViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(showCompensationViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(showCompensationViewVISIBLEViewGONE);
        }
        // Example: setReturnMoney alone leaves 0x2; 0x2 & 0x12 is nonzero, while masks 0x14, 0x11
        // and 0x18 give zero, so only tvMoney changes.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, returnMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compensationMoney
        flag 1 (0x2L): returnMoney
        flag 2 (0x4L): memo
        flag 3 (0x8L): showCompensation
        flag 4 (0x10L): null
        flag 5 (0x20L): showCompensation ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showCompensation ? View.VISIBLE : View.GONE
    flag mapping end*/
}
