/*
 * Binds a payee item view tree to settable values: code, remarks and all set the text of etCode,
 * etRemarks and a plain text view, and five booleans show or hide five payment-method layouts.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose bits
 * are set. Three inverse listeners carry the user's typing back through the same setters, so the
 * stored strings follow what is on screen.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PayeeItemFragmentBindingImpl extends PayeeItemFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to array slots 9 to 24 so mapBindings can
     * place them; slots 0 to 8 hold the root and the views whose binding tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.all, 9);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llEdit, 10);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.buy_ticket_money, 11);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llRemark, 12);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.pay, 13);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.xianjin_view, 14);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.xianjin_Button, 15);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.zhifubao_view, 16);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.zhifubao_Button, 17);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.weixin_view, 18);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.weixin_Button, 19);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.one_card_view, 20);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.one_card_Button, 21);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivUnionPay, 22);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvUnionPay, 23);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.keyboardview, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot-2 text view whose text is bound both ways to mAll, so this class keeps its own
     * reference to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCode's text changes: reads the text as a String and sends it through
        // setCode, which sets bit 0x10 and requests a rebind.
        @Override
        public void onChange() {
            // Inverse of mCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            setCode(callbackArg_0);
        }
    };
    /**
     * Same round trip for etRemarks, ending in setRemarks and bit 0x2.
     */
    private InverseBindingListener etRemarksandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRemarks
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemarks);
            setRemarks(callbackArg_0);
        }
    };
    /**
     * Same round trip for the slot-2 text view, ending in setAll and bit 0x20.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAll
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            setAll(callbackArg_0);
        }
    };

    /**
     * Collects 25 views from root, the tagged ones by their tag and the rest through
     * sViewsWithIds, and hands the array to the private constructor.
     */
    public PayeeItemFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PayeeItemFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, then the views in the order
        // the base constructor takes them; a wrong slot index here would put a view in the wrong
        // field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (www.pft.cc.smartterminal.tools.CountKeyboardView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the binding tags on the views found by tag, now that fields hold them.
        this.etCode.setTag(null);
        this.etRemarks.setTag(null);
        this.llOneCardLayout.setTag(null);
        this.llUnionPay.setTag(null);
        this.llWeixinLayout.setTag(null);
        this.llXianjinLayout.setTag(null);
        this.llZhifubaoLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x200 set, so the first executeBindings writes every bound value and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings,
                // so this one bit stands for all values being stale.
                mDirtyFlags = 0x200L;
        }
        // Asks the base class to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use, so a bit set on another thread is
        // seen.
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
        if (116 == variableId) {
            setIsZhifubao((boolean) variable);
        }
        else if (369 == variableId) {
            setRemarks((java.lang.String) variable);
        }
        else if (317 == variableId) {
            setIsUnionPay((boolean) variable);
        }
        else if (162 == variableId) {
            setIsWeixin((boolean) variable);
        }
        else if (333 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (311 == variableId) {
            setAll((java.lang.String) variable);
        }
        else if (370 == variableId) {
            setAccount((java.lang.String) variable);
        }
        else if (124 == variableId) {
            setIsOneCard((boolean) variable);
        }
        else if (350 == variableId) {
            setIsxianjin((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter below follows this pattern: store the value, set its own bit under the lock,
     * announce the change with the same id setVariable uses, then request a rebind. Example:
     * setIsZhifubao(false) sets bit 0x1, and the next executeBindings hides llZhifubaoLayout with
     * GONE.
     */
    @Override
    public void setIsZhifubao(boolean IsZhifubao) {
        this.mIsZhifubao = IsZhifubao;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setRemarks(@Nullable java.lang.String Remarks) {
        this.mRemarks = Remarks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(369);
        super.requestRebind();
    }
    @Override
    public void setIsUnionPay(boolean IsUnionPay) {
        this.mIsUnionPay = IsUnionPay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    @Override
    public void setIsWeixin(boolean IsWeixin) {
        this.mIsWeixin = IsWeixin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setAll(@Nullable java.lang.String All) {
        this.mAll = All;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
     * never reads mAccount, so no view changes from this call.
     */
    @Override
    public void setAccount(@Nullable java.lang.String Account) {
        this.mAccount = Account;
    }
    @Override
    public void setIsOneCard(boolean IsOneCard) {
        this.mIsOneCard = IsOneCard;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setIsxianjin(boolean Isxianjin) {
        this.mIsxianjin = Isxianjin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a setter called during this pass marks a
        // fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isZhifubao = mIsZhifubao;
        java.lang.String remarks = mRemarks;
        boolean isUnionPay = mIsUnionPay;
        boolean isWeixin = mIsWeixin;
        java.lang.String code = mCode;
        java.lang.String all = mAll;
        boolean isOneCard = mIsOneCard;
        boolean isxianjin = mIsxianjin;
        // Each visibility stays 0 unless its block runs; the matching setVisibility below is
        // guarded by the same mask, so the unset default is never applied.
        int zhifubaoVisibility = 0;
        int unionPayVisibility = 0;
        int weixinVisibility = 0;
        int oneCardVisibility = 0;
        int xianjinVisibility = 0;

        // Each visibility is computed only when its own bit or the full-rebind bit 0x200 is set.
        if ((dirtyFlags & 0x201L) != 0) {
            if (isZhifubao) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

            zhifubaoVisibility = ((isZhifubao) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            if (isUnionPay) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }

            unionPayVisibility = ((isUnionPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: after setIsWeixin(true) only bit 0x8 is set; 0x8 & 0x201 is 0 so the
        // zhifubao block is skipped, while 0x8 & 0x208 is nonzero, so weixinVisibility becomes
        // VISIBLE.
        if ((dirtyFlags & 0x208L) != 0) {
            if (isWeixin) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }

            weixinVisibility = ((isWeixin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            if (isOneCard) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            oneCardVisibility = ((isOneCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            if (isxianjin) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

            xianjinVisibility = ((isxianjin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Writes code into etCode on its own bit or a full rebind; TextViewBindingAdapter.setText
        // leaves the view alone when the text already matches, which stops the listener's round
        // trip from repeating.
        if ((dirtyFlags & 0x210L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, code);
        }
        // Runs only on a full rebind, so the three inverse listeners are attached on the first
        // pass and not again on each change.
        if ((dirtyFlags & 0x200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemarks, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarksandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemarks, remarks);
        }
        // Applies the visibilities computed above, each under the same mask that computed it.
        if ((dirtyFlags & 0x280L) != 0) {
            this.llOneCardLayout.setVisibility(oneCardVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.llUnionPay.setVisibility(unionPayVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.llWeixinLayout.setVisibility(weixinVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.llXianjinLayout.setVisibility(xianjinVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.llZhifubaoLayout.setVisibility(zhifubaoVisibility);
        }
        // Writes all into the slot-2 text view when bit 0x20 or 0x200 is set.
        if ((dirtyFlags & 0x220L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, all);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
