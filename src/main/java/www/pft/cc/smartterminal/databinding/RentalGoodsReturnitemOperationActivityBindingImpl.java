/*
 * Binds a screen made of a title include, a RecyclerView and a button bar holding two included
 * sub-layouts, pushing eight String and Boolean variables down into those child bindings. Each
 * setter stores its value, ORs in one dirty bit, notifies with its variable id and requests a
 * rebind. executeBindings forwards only the values whose bit, or the invalidate-all bit 0x200, is
 * set. It then sets the two sub-layouts' visibility from showRevoke and finally flushes the three
 * child bindings. Three inverse listeners on the second sub-layout copy its showCompensation,
 * compensationMoney and memo back through this binding's setters, keeping both sides in step.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RentalGoodsReturnitemOperationActivityBindingImpl extends RentalGoodsReturnitemOperationActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 root, 1 button bar, 2 title include, 3 and 4 the two sub-layout
        // bindings, 5 the RecyclerView.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // Both sub-layouts are included inside slot 1, the LinearLayout later passed as llButton;
        // their bindings land in slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"rental_goods_return_revoke", "rental_goods_return_compensation"},
            new int[] {3, 4},
            new int[] {www.pft.cc.smartterminal.R.layout.rental_goods_return_revoke, www.pft.cc.smartterminal.R.layout.rental_goods_return_compensation});
        // The title include sits directly in the root view, slot 0, and its binding lands in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {2},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is located by id and stored in slot 5.
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 holds the slot-3 include binding and mboundView11 the slot-4 one, as assigned in
     * the constructor.
     */
    @Nullable
    private final RentalGoodsReturnRevokeBinding mboundView1;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.RentalGoodsReturnCompensationBinding mboundView11;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventCompensationMoney1846199150;
    /**
     * Each of these three fields holds the listener attached in the last full pass and is null
     * before the first. This lets setBindingInverseListener be given the previous listener along
     * with the new one.
     */
    private InverseBindingListener mOldEventMemo755138878;
    private InverseBindingListener mOldEventShowCompensation777781406;
    /**
     * Listens on mboundView11 for property id 352, the same id setShowCompensation notifies. On a
     * change it reads the child's value and passes it to this binding's setter, which marks bit
     * 0x80 and requests a rebind.
     */
    private android.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView11showCompensation = new android.databinding.ViewDataBinding.PropertyChangedInverseListener(352) {
        @Override
        public void onChange() {
            // Inverse of viewmodel.showCompensation
            // is viewmodel.setShowCompensation((java.lang.Boolean) callbackArg_0)

            java.lang.Boolean _tempShowCompensation = mboundView11.getShowCompensation();
            java.lang.Boolean mShowCompensation = RentalGoodsReturnitemOperationActivityBindingImpl.this.mShowCompensation;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // The outer instance is never null, so the setter always runs.
            viewmodelJavaLangObjectNull = (RentalGoodsReturnitemOperationActivityBindingImpl.this) != (null);
            if (viewmodelJavaLangObjectNull) {



                RentalGoodsReturnitemOperationActivityBindingImpl.this.setShowCompensation(((java.lang.Boolean) _tempShowCompensation));
            }
        }
    };
    /**
     * Same pattern for id 165: the child's compensationMoney is copied through
     * setCompensationMoney, setting bit 0x2.
     */
    private android.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView11compensationMoney = new android.databinding.ViewDataBinding.PropertyChangedInverseListener(165) {
        @Override
        public void onChange() {
            // Inverse of viewmodel.compensationMoney
            // is viewmodel.setCompensationMoney((java.lang.String) callbackArg_0)

            java.lang.String _tempCompensationMoney = mboundView11.getCompensationMoney();
            java.lang.String mCompensationMoney = RentalGoodsReturnitemOperationActivityBindingImpl.this.mCompensationMoney;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (RentalGoodsReturnitemOperationActivityBindingImpl.this) != (null);
            if (viewmodelJavaLangObjectNull) {



                RentalGoodsReturnitemOperationActivityBindingImpl.this.setCompensationMoney(((java.lang.String) _tempCompensationMoney));
            }
        }
    };
    /**
     * Same pattern for id 213: the child's memo goes through setMemo, setting bit 0x20.
     */
    private android.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView11memo = new android.databinding.ViewDataBinding.PropertyChangedInverseListener(213) {
        @Override
        public void onChange() {
            // Inverse of viewmodel.memo
            // is viewmodel.setMemo((java.lang.String) callbackArg_0)

            java.lang.String _tempMemo = mboundView11.getMemo();
            java.lang.String mMemo = RentalGoodsReturnitemOperationActivityBindingImpl.this.mMemo;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (RentalGoodsReturnitemOperationActivityBindingImpl.this) != (null);
            if (viewmodelJavaLangObjectNull) {



                RentalGoodsReturnitemOperationActivityBindingImpl.this.setMemo(((java.lang.String) _tempMemo));
            }
        }
    };

    public RentalGoodsReturnitemOperationActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots using the include table and the id table built in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RentalGoodsReturnitemOperationActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which onFieldChange maps to the title include; the
        // button bar from slot 1 doubles as the parent's llButton.
        super(bindingComponent, root, 1
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.llButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RentalGoodsReturnRevokeBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (www.pft.cc.smartterminal.databinding.RentalGoodsReturnCompensationBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets the 0x200 bit for the first pass, which is also the pass that attaches the three
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 marks every variable for rebinding, because each mask in
                // executeBindings includes 0x200. The children are invalidated too, so their own
                // views refresh.
                mDirtyFlags = 0x200L;
        }
        include.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of its three child bindings still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match each setter's notifyPropertyChanged id; any other id returns false with
        // nothing changed.
        if (165 == variableId) {
            setCompensationMoney((java.lang.String) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (222 == variableId) {
            setReturnMoney((java.lang.String) variable);
        }
        else if (335 == variableId) {
            setShowRevoke((java.lang.Boolean) variable);
        }
        else if (213 == variableId) {
            setMemo((java.lang.String) variable);
        }
        else if (164 == variableId) {
            setRefundRent((java.lang.String) variable);
        }
        else if (352 == variableId) {
            setShowCompensation((java.lang.Boolean) variable);
        }
        else if (266 == variableId) {
            setRefundDeposit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompensationMoney(@Nullable java.lang.String CompensationMoney) {
        // Every setter here follows the same order: store, OR in its own bit (here 0x2) under the
        // lock, notify with its id, then request a rebind, so the next pass sees the new value.
        this.mCompensationMoney = CompensationMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setReturnMoney(@Nullable java.lang.String ReturnMoney) {
        this.mReturnMoney = ReturnMoney;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setShowRevoke(@Nullable java.lang.Boolean ShowRevoke) {
        this.mShowRevoke = ShowRevoke;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }
    @Override
    public void setMemo(@Nullable java.lang.String Memo) {
        this.mMemo = Memo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setRefundRent(@Nullable java.lang.String RefundRent) {
        this.mRefundRent = RefundRent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setShowCompensation(@Nullable java.lang.Boolean ShowCompensation) {
        // Bit 0x80 only forwards this value to mboundView11; the two sub-layouts' visibility
        // depends on showRevoke, not on this value.
        this.mShowCompensation = ShowCompensation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }
    @Override
    public void setRefundDeposit(@Nullable java.lang.String RefundDeposit) {
        this.mRefundDeposit = RefundDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to all three child bindings.
        include.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding object, int fieldId) {
        // Only field id 0 from the title include sets bit 0x1. No mask in executeBindings contains
        // 0x1, so the pass it leads to reaches only the trailing executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so setter calls made during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String compensationMoney = mCompensationMoney;
        java.lang.String title = mTitle;
        java.lang.String returnMoney = mReturnMoney;
        boolean showRevoke = false;
        java.lang.Boolean showRevoke1 = mShowRevoke;
        java.lang.String memo = mMemo;
        java.lang.String refundRent = mRefundRent;
        java.lang.Boolean showCompensation = mShowCompensation;
        java.lang.String refundDeposit = mRefundDeposit;
        int ShowCompensationViewVISIBLEViewGONE = 0;
        // Both ints start at 0, which equals View.VISIBLE, but they are applied only under the
        // same 0x210 test that computes them.
        int ShowRevokeViewGONEViewVISIBLE = 0;
        java.lang.Boolean showRevokeGetValue22 = null;
        boolean showRevoke2 = false;

        // 0x210 is showRevoke (0x10) or full invalidate (0x200); safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x210L) != 0) {


            // read safeUnbox(viewmodel.showRevoke)_1
            showRevoke1 = mShowRevoke;
            // read safeUnbox(viewmodel.showRevoke)
            showRevokeGetValue22 = mShowRevoke;
            // read safeUnbox(showRevoke)
            showRevoke2 = android.databinding.ViewDataBinding.safeUnbox(showRevokeGetValue22);
            // read safeUnbox(viewmodel.showRevoke) ? View.VISIBLE : View.GONE
            ShowRevokeViewGONEViewVISIBLE = ((android.databinding.ViewDataBinding.safeUnbox(showRevoke1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !safeUnbox(showRevoke)
            showRevoke = !showRevoke2;
        }
        // Both visibilities come from one value. showRevoke true gives the slot-3 sub-layout
        // VISIBLE and the slot-4 one GONE; false or null gives the reverse, so exactly one of the
        // two is visible.
        if ((dirtyFlags & 0x210L) != 0) {

                // read !safeUnbox(showRevoke) ? View.VISIBLE : View.GONE
                ShowCompensationViewVISIBLEViewGONE = ((showRevoke) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x204L) != 0) {

            // The title reaches the include when bit 0x4 or 0x200 is set.
            this.include.setTitleName(title);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.mboundView1.getRoot().setVisibility(ShowRevokeViewGONEViewVISIBLE);
            this.mboundView11.getRoot().setVisibility(ShowCompensationViewVISIBLEViewGONE);
        }
        // Refund deposit (0x100) and refund rent (0x40) go to the slot-3 binding;
        // showCompensation, compensationMoney, memo and returnMoney go to the slot-4 binding.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView1.setRefundDeposit(refundDeposit);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView1.setRefundRent(refundRent);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView11.setShowCompensation(showCompensation);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Inverse listeners are attached only on a full pass (0x200), that is the first pass
            // after construction or one following any invalidateAll.
            setBindingInverseListener(this.mboundView11, mOldEventShowCompensation777781406, mboundView11showCompensation);
            setBindingInverseListener(this.mboundView11, mOldEventCompensationMoney1846199150, mboundView11compensationMoney);
            setBindingInverseListener(this.mboundView11, mOldEventMemo755138878, mboundView11memo);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView11.setCompensationMoney(compensationMoney);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView11.setMemo(memo);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView11.setReturnMoney(returnMoney);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Saved after the pushes above so the next full pass can hand these over as the old
            // listeners.
            this.mOldEventShowCompensation777781406 = mboundView11showCompensation;
            this.mOldEventCompensationMoney1846199150 = mboundView11compensationMoney;
            this.mOldEventMemo755138878 = mboundView11memo;
        }
        // Children are flushed last so values pushed above reach their views in this same pass.
        executeBindingsOn(include);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
