/*
 * Binds the annual card check screen's views to thirteen settable values and one included title
 * layout. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings later copies and clears the flags under the lock, then
 * updates only the views whose bit masks match. invalidateAll sets bit 0x4000, which every mask
 * includes, so the first pass after construction writes every view and attaches the four text
 * watchers. Those watchers feed typed text back through the same setters, giving two-way binding
 * for etCardPay, etNumPay, mboundView2 and tvSend, while onFieldChange lets an observed
 * SystemSetting (local field 0) and the inLabel include (local field 1) mark the binding dirty.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AnnualCardCheckActivityBindingImpl extends AnnualCardCheckActivityBinding  {

    /**
     * Describes the single included layout: under root slot 0, title_label_include fills binding
     * slot 12, which the constructor passes to the superclass as the TitleLabelIncludeBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {12},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        // Ids are mapped to slots 13 to 21 of the bindings array, and the constructor reads those
        // slots back by the same numbers, so a slot changed here must also change the matching
        // cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnSelectProductTicket, 13);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llPayNumber, 14);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rlScanCode, 15);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.etCode, 16);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivScanCode, 17);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rlScanCardPay, 18);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvAnnualFace, 19);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnConfirm, 20);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.cardkeyboardview, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView22;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCardPayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editCard
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCardPay);
            // localize variables for thread safety
            java.lang.String mEditCard = AnnualCardCheckActivityBindingImpl.this.mEditCard;
            boolean hxydataJavaLangObjectNull = false;

            hxydataJavaLangObjectNull = (AnnualCardCheckActivityBindingImpl.this) != (null);
            if (hxydataJavaLangObjectNull) {
                AnnualCardCheckActivityBindingImpl.this.setEditCard(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same loop for etNumPay: typed text goes to setVCode and bit 0x200.
     */
    private InverseBindingListener etNumPayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNumPay);
            // localize variables for thread safety
            java.lang.String mVCode = AnnualCardCheckActivityBindingImpl.this.mVCode;
            boolean hxydataJavaLangObjectNull = false;

            hxydataJavaLangObjectNull = (AnnualCardCheckActivityBindingImpl.this) != (null);
            if (hxydataJavaLangObjectNull) {
                AnnualCardCheckActivityBindingImpl.this.setVCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same loop for mboundView2: its text goes to setCardText and bit 0x4.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cardText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            java.lang.String mCardText = AnnualCardCheckActivityBindingImpl.this.mCardText;
            boolean userinfoJavaLangObjectNull = false;

            userinfoJavaLangObjectNull = (AnnualCardCheckActivityBindingImpl.this) != (null);
            if (userinfoJavaLangObjectNull) {
                AnnualCardCheckActivityBindingImpl.this.setCardText(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same loop for tvSend: its text goes to setTime and bit 0x100.
     */
    private InverseBindingListener tvSendandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of time
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSend);
            // localize variables for thread safety
            java.lang.String mTime = AnnualCardCheckActivityBindingImpl.this.mTime;
            boolean hxydataJavaLangObjectNull = false;

            hxydataJavaLangObjectNull = (AnnualCardCheckActivityBindingImpl.this) != (null);
            if (hxydataJavaLangObjectNull) {
                AnnualCardCheckActivityBindingImpl.this.setTime(((java.lang.String) callbackArg_0));
            }
        }
    };
    // Structure for tracking dirty state of all bindables
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 23-slot array, using sIncludes and
     * sViewsWithIds to place the included binding and the id-only views.
     */
    public AnnualCardCheckActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AnnualCardCheckActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 for the SystemSetting and index 1
        // for the included title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[13]
            , (www.pft.cc.smartterminal.tools.MyKeyboardView) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that bound views carried from inflation once each view has been found
        // and stored.
        this.btnNewHXYUrovoIdCard.setTag(null);
        this.btnNfcIdCard.setTag(null);
        this.etCardPay.setTag(null);
        this.etNumPay.setTag(null);
        this.ivScanIdCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.rlContent.setTag(null);
        this.tvSend.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4000 rather than ORing them in. Every mask tested in
     * executeBindings includes that bit, so the next pass updates every view and reattaches the
     * text watchers. The include is invalidated as well so that its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        inLabel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when the include has pending bindings of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter and returns false for any id not
     * listed. Each value is cast to the setter's type, so a wrong type throws ClassCastException;
     * for the setters that take a primitive boolean, a null Boolean is unboxed and throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (353 == variableId) {
            setCardText((java.lang.String) variable);
        }
        else if (300 == variableId) {
            setShowAnnualCardVerifyOrder((java.lang.Boolean) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else if (363 == variableId) {
            setShowNfcIdCard((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setShowAnnualFace((java.lang.Boolean) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (260 == variableId) {
            setEditCard((java.lang.String) variable);
        }
        else if (200 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (228 == variableId) {
            setVCode((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setShowNewHXYIdCard((java.lang.Boolean) variable);
        }
        else if (308 == variableId) {
            setShowScanIdcard((java.lang.Boolean) variable);
        }
        else if (122 == variableId) {
            setCurrentProductTicket((java.lang.String) variable);
        }
        else if (316 == variableId) {
            setTouch((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify
     * observers of the property, then request a rebind. Because the bit is set before
     * requestRebind, the scheduled pass sees it.
     */
    @Override
    public void setCardText(@Nullable java.lang.String CardText) {
        this.mCardText = CardText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }
    @Override
    public void setShowAnnualCardVerifyOrder(boolean showAnnualCardVerifyOrder) {
        this.mShowAnnualCardVerifyOrder = showAnnualCardVerifyOrder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    /**
     * updateRegistration runs first, so change events from the new SystemSetting arrive as local
     * field 0 and set bit 0x1, and the previous object's events are no longer routed here.
     */
    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setShowNfcIdCard(@Nullable java.lang.Boolean showNfcIdCard) {
        this.mShowNfcIdCard = showNfcIdCard;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    @Override
    public void setShowAnnualFace(boolean showAnnualFace) {
        this.mShowAnnualFace = showAnnualFace;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setEditCard(@Nullable java.lang.String editCard) {
        this.mEditCard = editCard;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String time) {
        this.mTime = time;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setVCode(@Nullable java.lang.String vCode) {
        this.mVCode = vCode;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setShowNewHXYIdCard(boolean showNewHXYIdCard) {
        this.mShowNewHXYIdCard = showNewHXYIdCard;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setShowScanIdcard(boolean showScanIdcard) {
        this.mShowScanIdcard = showScanIdcard;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }
    @Override
    public void setCurrentProductTicket(@Nullable java.lang.String currentProductTicket) {
        this.mCurrentProductTicket = currentProductTicket;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setTouch(@Nullable java.lang.Boolean touch) {
        this.mTouch = touch;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include so that both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inLabel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change; the local field id selects the handler, and
     * the return value tells the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
            case 1 :
                return onChangeInLabel((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other field id from the SystemSetting returns false, so no
     * view is refreshed for it.
     */
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes hasPendingBindings report true and is cleared by the next executeBindings. No
     * mask below tests it; the include's views are refreshed by executeBindingsOn.
     */
    private boolean onChangeInLabel(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding InLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass is written from one
        // consistent set of values.
        java.lang.String cardText = mCardText;
        boolean showAnnualCardVerifyOrder = mShowAnnualCardVerifyOrder;
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.Boolean showNfcIdCard = mShowNfcIdCard;
        boolean showAnnualFace = mShowAnnualFace;
        java.lang.String title = mTitle;
        java.lang.String editCard = mEditCard;
        java.lang.String time = mTime;
        java.lang.String vCode = mVCode;
        boolean showNewHXYIdCard = mShowNewHXYIdCard;
        boolean showScanIdcard = mShowScanIdcard;
        java.lang.String currentProductTicket = mCurrentProductTicket;
        java.lang.Boolean touch = mTouch;
        int terminalSettingInfoEnableAnnualCardPhoneVerificationCodeViewVISIBLEViewGONE = 0;
        boolean terminalSettingInfoEnableAnnualCardPhoneVerificationCode = false;
        int showNfcIdCardViewVISIBLEViewGONE = 0;
        int showAnnualFaceViewVISIBLEViewGONE = 0;
        int showNewHXYIdCardViewVISIBLEViewGONE = 0;
        int showScanIdcardViewVISIBLEViewGONE = 0;
        int showAnnualCardVerifyOrderViewVISIBLEViewGONE = 0;
        boolean touchBoolean = false;

        // Example: after setShowAnnualCardVerifyOrder(true) alone, dirtyFlags is 0x8. Since 0x8 &
        // 0x4008 is nonzero, mboundView1 becomes VISIBLE, while masks such as 0x4080 give zero and
        // their views are left untouched.
        if ((dirtyFlags & 0x4008L) != 0) {

                if (showAnnualCardVerifyOrder) {
                        // The higher bits set in these branches only record which result was
                        // chosen, on the local copy; they are not written back to mDirtyFlags.
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }

                // read showAnnualCardVerifyOrder ? View.VISIBLE : View.GONE
                showAnnualCardVerifyOrderViewVISIBLEViewGONE = ((showAnnualCardVerifyOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4001L) != 0) {

                // A null SystemSetting leaves the flag false, so the mboundView8 row is set to
                // GONE.
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.isEnableAnnualCardPhoneVerificationCode()
                    terminalSettingInfoEnableAnnualCardPhoneVerificationCode = terminalSettingInfo.isEnableAnnualCardPhoneVerificationCode();
                }
            if((dirtyFlags & 0x4001L) != 0) {
                if(terminalSettingInfoEnableAnnualCardPhoneVerificationCode) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read terminalSettingInfo.isEnableAnnualCardPhoneVerificationCode() ? View.VISIBLE : View.GONE
                terminalSettingInfoEnableAnnualCardPhoneVerificationCodeViewVISIBLEViewGONE = ((terminalSettingInfoEnableAnnualCardPhoneVerificationCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // safeUnbox turns a null Boolean into false, so an unset showNfcIdCard hides btnNfcIdCard.
        if ((dirtyFlags & 0x4010L) != 0) {

                // read safeUnbox(showNfcIdCard)
                boolean showNfcIdCardBoolean = ViewDataBinding.safeUnbox(showNfcIdCard);
            if((dirtyFlags & 0x4010L) != 0) {
                if(showNfcIdCardBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read safeUnbox(showNfcIdCard) ? View.VISIBLE : View.GONE
                showNfcIdCardViewVISIBLEViewGONE = ((showNfcIdCardBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4020L) != 0) {

                if (showAnnualFace) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // read showAnnualFace ? View.VISIBLE : View.GONE
                showAnnualFaceViewVISIBLEViewGONE = ((showAnnualFace) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4400L) != 0) {

                if (showNewHXYIdCard) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // read showNewHXYIdCard ? View.VISIBLE : View.GONE
                showNewHXYIdCardViewVISIBLEViewGONE = ((showNewHXYIdCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4800L) != 0) {

                if (showScanIdcard) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read showScanIdcard ? View.VISIBLE : View.GONE
                showScanIdcardViewVISIBLEViewGONE = ((showScanIdcard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x6000 is the touch bit 0x2000 plus the full-refresh bit; a null touch unboxes to
        // false and disables tvSend.
        if ((dirtyFlags & 0x6000L) != 0) {

                // read safeUnbox(touch)
                touchBoolean = ViewDataBinding.safeUnbox(touch);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.btnNewHXYUrovoIdCard.setVisibility(showNewHXYIdCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            this.btnNfcIdCard.setVisibility(showNfcIdCardViewVISIBLEViewGONE);
        }
        // Example: setEditCard alone gives dirtyFlags 0x80. Since 0x80 & 0x4080 is nonzero,
        // etCardPay gets the text, but 0x80 & 0x4000 is zero, so the watchers are not reattached.
        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.setText(this.etCardPay, editCard);
        }
        // Watchers are attached only on a full refresh, so each of the four text views gets its
        // inverse listener after construction or invalidateAll, not on every change.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCardPay, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCardPayandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNumPay, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNumPayandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvSend, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvSendandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            TextViewBindingAdapter.setText(this.etNumPay, vCode);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.inLabel.setTitleName(title);
        }
        // showScanIdcard drives two views, ivScanIdCard and mboundView22, with the same
        // visibility.
        if ((dirtyFlags & 0x4800L) != 0) {
            this.ivScanIdCard.setVisibility(showScanIdcardViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(showScanIdcardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            this.mboundView1.setVisibility(showAnnualCardVerifyOrderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.mboundView11.setVisibility(showAnnualFaceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, cardText);
        }
        // Mask 0x5000 is the product-ticket bit 0x1000 plus the full-refresh bit.
        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, currentProductTicket);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            this.mboundView8.setVisibility(terminalSettingInfoEnableAnnualCardPhoneVerificationCodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.tvSend.setEnabled(touchBoolean);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.setText(this.tvSend, time);
        }
        // The include is bound at the end of every pass, so a title set just above reaches its
        // views in this same pass.
        executeBindingsOn(inLabel);
    }
}
