/*
 * Declares the views and four string variables of a pre-check-in screen: a voucher field, a
 * content frame, a custom keyboard view, search, scan and swipe-card areas, and several labels. A
 * subclass finds the views, implements the four setters and fills the layout from the stored
 * values. Code is the only variable with a getter, because the voucher field writes typed text
 * back into it.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the precheckin_activity layout: pre-check-in: the voucher typed, swiped or scanned, the last order and the result below.
 */
public abstract class PrecheckinActivityBinding extends ViewDataBinding {
    /**
     * Two-way bound: the subclass sets its text from mCode, and its text listener calls setCode
     * with what is typed.
     */
    @NonNull
    public final android.widget.EditText etPreCheckVoucher;

    @NonNull
    public final android.widget.FrameLayout idContent;

    @NonNull
    public final www.pft.cc.smartterminal.tools.MyKeyboardView keyboardview;

    @NonNull
    public final android.widget.LinearLayout llPreCheckSearch;

    @NonNull
    public final android.widget.LinearLayout llPreCheckTitle;

    @NonNull
    public final android.widget.LinearLayout llScan;

    @NonNull
    public final android.widget.LinearLayout llSwipeCard;

    @NonNull
    public final android.widget.TextView tvLastOrder;

    @NonNull
    public final android.widget.TextView tvPreCheckLine;

    @NonNull
    public final android.widget.TextView tvPreCheckTitle;

    @NonNull
    public final android.widget.TextView tvSwitch;

    /**
     * The subclass passes this to the included title layout as its title name.
     */
    @Bindable
    protected java.lang.String mTitleName;

    /**
     * Shown in tvSwitch by the subclass.
     */
    @Bindable
    protected java.lang.String mLabelName;

    /**
     * Shown in tvPreCheckTitle by the subclass.
     */
    @Bindable
    protected java.lang.String mQtitle;

    /**
     * Holds the voucher text; it is written both by setCode callers and by the voucher field's
     * text listener.
     */
    @Bindable
    protected java.lang.String mCode;

    /**
     * Views arrive in parameter order, and the subclass must match that order when it casts its
     * array.
     */
    protected PrecheckinActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etPreCheckVoucher,
            android.widget.FrameLayout idContent,
            www.pft.cc.smartterminal.tools.MyKeyboardView keyboardview,
            android.widget.LinearLayout llPreCheckSearch,
            android.widget.LinearLayout llPreCheckTitle,
            android.widget.LinearLayout llScan,
            android.widget.LinearLayout llSwipeCard,
            android.widget.TextView tvLastOrder,
            android.widget.TextView tvPreCheckLine,
            android.widget.TextView tvPreCheckTitle,
            android.widget.TextView tvSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPreCheckVoucher = etPreCheckVoucher;
        this.idContent = idContent;
        this.keyboardview = keyboardview;
        this.llPreCheckSearch = llPreCheckSearch;
        this.llPreCheckTitle = llPreCheckTitle;
        this.llScan = llScan;
        this.llSwipeCard = llSwipeCard;
        this.tvLastOrder = tvLastOrder;
        this.tvPreCheckLine = tvPreCheckLine;
        this.tvPreCheckTitle = tvPreCheckTitle;
        this.tvSwitch = tvSwitch;
    }

    public abstract void setTitleName(@Nullable java.lang.String titleName);

    public abstract void setLabelName(@Nullable java.lang.String labelName);

    public abstract void setQtitle(@Nullable java.lang.String qtitle);

    public abstract void setCode(@Nullable java.lang.String code);

    /**
     * Returns the last stored code, which follows user input once the first binding pass has
     * attached the text listener.
     */
    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }
}
