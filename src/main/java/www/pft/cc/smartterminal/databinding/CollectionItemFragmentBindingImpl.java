/*
 * Implements the collection item binding by recording changes in one long bit mask and applying
 * them to the views in a single pass. Each setter stores its value, ORs in its own bit under the
 * object's lock, announces its property id and asks for a rebind. executeBindings then snapshots
 * and clears the mask. It works out VISIBLE or GONE for five toggled layouts and copies two
 * strings into a TextView and an EditText. Two inverse listeners carry text from those views back
 * through setAll and setRemarks, so the strings and the views stay in step.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class CollectionItemFragmentBindingImpl extends CollectionItemFragmentBinding  {

    /**
     * sIncludes is null because this layout has no included layouts. sViewsWithIds maps a view id
     * to its slot in the array that mapBindings fills. Slots 8 to 22 are found by id here; slots 0
     * to 7 are the tagged views whose tags the constructor later clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all, 8);
        sViewsWithIds.put(R.id.llEdit, 9);
        sViewsWithIds.put(R.id.buy_ticket_money, 10);
        sViewsWithIds.put(R.id.llRemark, 11);
        sViewsWithIds.put(R.id.pay, 12);
        sViewsWithIds.put(R.id.xianjin_view, 13);
        sViewsWithIds.put(R.id.xianjin_Button, 14);
        sViewsWithIds.put(R.id.zhifubao_view, 15);
        sViewsWithIds.put(R.id.zhifubao_Button, 16);
        sViewsWithIds.put(R.id.weixin_view, 17);
        sViewsWithIds.put(R.id.weixin_Button, 18);
        sViewsWithIds.put(R.id.one_card_view, 19);
        sViewsWithIds.put(R.id.one_card_Button, 20);
        sViewsWithIds.put(R.id.ivUnionPay, 21);
        sViewsWithIds.put(R.id.tvUnionPay, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView1 shows mAll and mboundView2, an EditText, shows mRemarks. Neither view has a
     * public field, so they are reached only through these private fields.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings sees mboundView1 change. The
        // current text goes back through setAll, which sets bit 0x10 and schedules a rebind that
        // writes the same string back to the view.
        @Override
        public void onChange() {
            // Inverse of mAll
            //         is mAll = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            CollectionItemFragmentBindingImpl.this.setAll(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Same round trip for the EditText: typed text reaches setRemarks, bit 0x2 is set, and the
     * next rebind copies that string into mboundView2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRemarks
            //         is mRemarks = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            CollectionItemFragmentBindingImpl.this.setRemarks(((java.lang.String) (callbackArg_0)));
        }
    };

    /**
     * Pending work, one bit per source. 0x1, 0x2, 0x4, 0x8, 0x10, 0x40 and 0x80 each belong to one
     * setter, and 0x100 means rebind everything. After construction it is only read or written
     * inside synchronized(this). The -1 start is replaced by 0x100 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CollectionItemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each index 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CollectionItemFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no local observable fields, which matches onFieldChange always returning
        // false. Each slot is cast to the type its public field expects. If a view's type changes
        // in the layout, this constructor fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the tags on slots 0 to 7 once each of those views is held in a field.
        this.llOneCardLayout.setTag(null);
        this.llUnionPay.setTag(null);
        this.llWeixinLayout.setTag(null);
        this.llXianjinLayout.setTag(null);
        this.llZhifubaoLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then queues the first full
        // pass, so every view gets its initial state from the current values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough, because every test in
                // executeBindings includes that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x100 right after invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same property ids that the setters pass to notifyPropertyChanged. An
        // unknown id changes nothing and returns false. For a boolean variable, a null argument
        // throws NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (116 == variableId) {
            setIsZhifubao((boolean) variable);
        }
        else if (369 == variableId) {
            setRemarks((String) variable);
        }
        else if (317 == variableId) {
            setIsUnionPay((boolean) variable);
        }
        else if (162 == variableId) {
            setIsWeixin((boolean) variable);
        }
        else if (311 == variableId) {
            setAll((String) variable);
        }
        else if (370 == variableId) {
            setAccount((String) variable);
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

    @Override
    public void setIsZhifubao(boolean IsZhifubao) {
        // The value is stored before bit 0x1 is set under the lock. Suppose executeBindings clears
        // the mask concurrently. If it clears first, this bit survives for the next pass; if it
        // clears afterwards, that pass reads the new value.
        this.mIsZhifubao = IsZhifubao;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 116 to property listeners; requestRebind then schedules executeBindings
        // instead of touching views here.
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setRemarks(@Nullable String Remarks) {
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
    public void setAll(@Nullable String All) {
        this.mAll = All;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable String Account) {
        // Only stores the value. No bit is set and no id is announced, and executeBindings never
        // reads mAccount, so this call schedules no view update.
        this.mAccount = Account;
    }
    @Override
    public void setIsOneCard(boolean IsOneCard) {
        this.mIsOneCard = IsOneCard;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setIsxianjin(boolean Isxianjin) {
        this.mIsxianjin = Isxianjin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a watched object change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the mask in one locked step. Setter calls made during this pass then
        // set fresh bits for the next pass instead of being wiped.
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
        java.lang.String all = mAll;
        boolean isOneCard = mIsOneCard;
        boolean isxianjin = mIsxianjin;
        // The 0 defaults equal View.VISIBLE. Each value is applied only under the same mask test
        // as the block that computes it, so a default never reaches a view.
        int btJavaLangStringIsOneCardViewVISIBLEViewGONE = 0;
        int btJavaLangStringIsUnionPayViewVISIBLEViewGONE = 0;
        int btJavaLangStringIsWeixinViewVISIBLEViewGONE = 0;
        int btJavaLangStringIsxianjinViewVISIBLEViewGONE = 0;
        int btJavaLangStringIsZhifubaoViewVISIBLEViewGONE = 0;

        // Each block tests its own setter bit plus 0x100. Example: after setIsWeixin(true) alone
        // the mask is 0x8, so only the 0x108 block runs and llWeixinLayout becomes VISIBLE. After
        // invalidateAll, with a mask of 0x100, all five blocks run.
        if ((dirtyFlags & 0x101L) != 0) {
            if (isZhifubao) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // isZhifubao ? View.VISIBLE : View.GONE
            btJavaLangStringIsZhifubaoViewVISIBLEViewGONE = ((isZhifubao) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if (isUnionPay) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // isUnionPay ? View.VISIBLE : View.GONE
            btJavaLangStringIsUnionPayViewVISIBLEViewGONE = ((isUnionPay) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if (isWeixin) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // isWeixin ? View.VISIBLE : View.GONE
            btJavaLangStringIsWeixinViewVISIBLEViewGONE = ((isWeixin) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if (isOneCard) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // isOneCard ? View.VISIBLE : View.GONE
            btJavaLangStringIsOneCardViewVISIBLEViewGONE = ((isOneCard) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            if (isxianjin) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // isxianjin ? View.VISIBLE : View.GONE
            btJavaLangStringIsxianjinViewVISIBLEViewGONE = ((isxianjin) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written only after every visibility value is computed, each under the mask
        // that produced it.
        if ((dirtyFlags & 0x140L) != 0) {
            this.llOneCardLayout.setVisibility(btJavaLangStringIsOneCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.llUnionPay.setVisibility(btJavaLangStringIsUnionPayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.llWeixinLayout.setVisibility(btJavaLangStringIsWeixinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.llXianjinLayout.setVisibility(btJavaLangStringIsxianjinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.llZhifubaoLayout.setVisibility(btJavaLangStringIsZhifubaoViewVISIBLEViewGONE);
        }
        // Bit 0x10 or 0x100 pushes mAll into mboundView1.
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, all);
        }
        // Text watchers are attached only on a full pass (0x100): once after construction and
        // again on each later invalidateAll. They feed the two inverse listeners above.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Bit 0x2 or 0x100 pushes mRemarks into the EditText.
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, remarks);
        }
    }
}
