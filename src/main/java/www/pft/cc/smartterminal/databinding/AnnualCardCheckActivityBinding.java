/*
 * Declares the views and bindable variables of the annual_card_check_activity layout, including an
 * included title binding and thirteen variables. The setters are abstract; each getter only
 * returns the protected field that a concrete subclass fills. The static inflate and bind methods
 * all go through DataBindingUtil with that layout id, using either the default component or the
 * one passed in.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class AnnualCardCheckActivityBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.Button btnNewHXYUrovoIdCard;
    @NonNull
    public final android.widget.Button btnNfcIdCard;
    @NonNull
    public final android.widget.Button btnSelectProductTicket;
    @NonNull
    public final www.pft.cc.smartterminal.tools.MyKeyboardView cardkeyboardview;
    @NonNull
    public final android.widget.EditText etCardPay;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etNumPay;
    @NonNull
    public final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding inLabel;
    @NonNull
    public final android.widget.ImageView ivScanCode;
    @NonNull
    public final android.widget.ImageView ivScanIdCard;
    @NonNull
    public final android.widget.LinearLayout llPayNumber;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.RelativeLayout rlScanCardPay;
    @NonNull
    public final android.widget.RelativeLayout rlScanCode;
    @NonNull
    public final android.widget.TextView tvAnnualFace;
    @NonNull
    public final android.widget.TextView tvSend;
    // variables
    @Bindable
    protected String mCardText;
    @Bindable
    protected String mEditCard;
    @Bindable
    protected String mTime;
    /**
     * mTouch and mShowNfcIdCard are Boolean objects, so callers must handle null; the primitive
     * boolean variables below default to false instead.
     */
    @Bindable
    protected Boolean mTouch;
    @Bindable
    protected String mVCode;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mShowNfcIdCard;
    @Bindable
    protected String mCurrentProductTicket;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected boolean mShowAnnualCardVerifyOrder;
    @Bindable
    protected boolean mShowScanIdcard;
    @Bindable
    protected boolean mShowAnnualFace;
    @Bindable
    protected boolean mShowNewHXYIdCard;

    /**
     * localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already resolved and are kept as final fields.
     */
    protected AnnualCardCheckActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnConfirm
        , android.widget.Button btnNewHXYUrovoIdCard
        , android.widget.Button btnNfcIdCard
        , android.widget.Button btnSelectProductTicket
        , www.pft.cc.smartterminal.tools.MyKeyboardView cardkeyboardview
        , android.widget.EditText etCardPay
        , android.widget.EditText etCode
        , android.widget.EditText etNumPay
        , www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding inLabel
        , android.widget.ImageView ivScanCode
        , android.widget.ImageView ivScanIdCard
        , android.widget.LinearLayout llPayNumber
        , android.widget.RelativeLayout rlContent
        , android.widget.RelativeLayout rlScanCardPay
        , android.widget.RelativeLayout rlScanCode
        , android.widget.TextView tvAnnualFace
        , android.widget.TextView tvSend
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnNewHXYUrovoIdCard = btnNewHXYUrovoIdCard;
        this.btnNfcIdCard = btnNfcIdCard;
        this.btnSelectProductTicket = btnSelectProductTicket;
        this.cardkeyboardview = cardkeyboardview;
        this.etCardPay = etCardPay;
        this.etCode = etCode;
        this.etNumPay = etNumPay;
        this.inLabel = inLabel;
        // Links the included title binding to this one so that rebinds of the two are coordinated.
        setContainedBinding(this.inLabel);
        this.ivScanCode = ivScanCode;
        this.ivScanIdCard = ivScanIdCard;
        this.llPayNumber = llPayNumber;
        this.rlContent = rlContent;
        this.rlScanCardPay = rlScanCardPay;
        this.rlScanCode = rlScanCode;
        this.tvAnnualFace = tvAnnualFace;
        this.tvSend = tvSend;
    }
    /**
     * Abstract here; the concrete subclass decides how storing a value schedules a view update.
     */
    public abstract void setCardText(@Nullable String CardText);
    @Nullable
    public String getCardText() {
        return mCardText;
    }
    public abstract void setEditCard(@Nullable String EditCard);
    @Nullable
    public String getEditCard() {
        return mEditCard;
    }
    public abstract void setTime(@Nullable String Time);
    @Nullable
    public String getTime() {
        return mTime;
    }
    public abstract void setTouch(@Nullable Boolean Touch);
    @Nullable
    public Boolean getTouch() {
        return mTouch;
    }
    public abstract void setVCode(@Nullable String VCode);
    @Nullable
    public String getVCode() {
        return mVCode;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setShowNfcIdCard(@Nullable Boolean ShowNfcIdCard);
    @Nullable
    public Boolean getShowNfcIdCard() {
        return mShowNfcIdCard;
    }
    public abstract void setCurrentProductTicket(@Nullable String CurrentProductTicket);
    @Nullable
    public String getCurrentProductTicket() {
        return mCurrentProductTicket;
    }
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    public abstract void setShowAnnualCardVerifyOrder(boolean ShowAnnualCardVerifyOrder);
    public boolean getShowAnnualCardVerifyOrder() {
        return mShowAnnualCardVerifyOrder;
    }
    public abstract void setShowScanIdcard(boolean ShowScanIdcard);
    public boolean getShowScanIdcard() {
        return mShowScanIdcard;
    }
    public abstract void setShowAnnualFace(boolean ShowAnnualFace);
    public boolean getShowAnnualFace() {
        return mShowAnnualFace;
    }
    public abstract void setShowNewHXYIdCard(boolean ShowNewHXYIdCard);
    public boolean getShowNewHXYIdCard() {
        return mShowNewHXYIdCard;
    }

    @NonNull
    public static AnnualCardCheckActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnnualCardCheckActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.annual_card_check_activity; when attachToRoot is false, root only
        // supplies layout params and the new view is not added to it.
        return (AnnualCardCheckActivityBinding)android.databinding.DataBindingUtil.<AnnualCardCheckActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.annual_card_check_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AnnualCardCheckActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnnualCardCheckActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the returned root has no parent layout
        // params until it is added somewhere.
        return (AnnualCardCheckActivityBinding)android.databinding.DataBindingUtil.<AnnualCardCheckActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.annual_card_check_activity, null, false, bindingComponent);
    }
    public static AnnualCardCheckActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AnnualCardCheckActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view hierarchy already inflated from annual_card_check_activity instead of
        // inflating a new one.
        return (AnnualCardCheckActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.annual_card_check_activity);
    }
}
