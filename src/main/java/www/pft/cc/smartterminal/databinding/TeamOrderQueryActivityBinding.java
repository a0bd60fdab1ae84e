/*
 * Holds the views of the team order query screen, including the number input, the scan icon and
 * the content frame, plus two bindable strings for the title and the order code. The constructor
 * stores the given views in final fields, and a subclass supplies setTitle and setCode. Only the
 * code can be read back. In TeamOrderQueryActivityBindingImpl it is kept in step with what is
 * typed into etInputNum.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the team_order_query_activity layout: finding team orders by number typed or scanned.
 */
public abstract class TeamOrderQueryActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etInputNum;

    @NonNull
    public final android.widget.FrameLayout flOrderQueryContent;

    @NonNull
    public final android.widget.ImageView ivScanCode;

    @NonNull
    public final android.widget.LinearLayout llSaoma;

    @NonNull
    public final android.widget.LinearLayout llSearchList;

    @NonNull
    public final android.widget.LinearLayout llTicketBack;

    @NonNull
    public final android.widget.LinearLayout llTicketSearch;

    @NonNull
    public final android.widget.TextView menuMethodreturn;

    @Bindable
    protected java.lang.String mTitle;

    /**
     * Two-way value: it follows etInputNum, so it may change when the user types as well as when
     * setCode is called.
     */
    @Bindable
    protected java.lang.String mCode;

    protected TeamOrderQueryActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etInputNum,
            android.widget.FrameLayout flOrderQueryContent,
            android.widget.ImageView ivScanCode,
            android.widget.LinearLayout llSaoma,
            android.widget.LinearLayout llSearchList,
            android.widget.LinearLayout llTicketBack,
            android.widget.LinearLayout llTicketSearch,
            android.widget.TextView menuMethodreturn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputNum = etInputNum;
        this.flOrderQueryContent = flOrderQueryContent;
        this.ivScanCode = ivScanCode;
        this.llSaoma = llSaoma;
        this.llSearchList = llSearchList;
        this.llTicketBack = llTicketBack;
        this.llTicketSearch = llTicketSearch;
        this.menuMethodreturn = menuMethodreturn;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setCode(@Nullable java.lang.String code);

    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }
}
