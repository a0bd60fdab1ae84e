/*
 * Declares the binding for one row of the coupon record list. It exposes the row's outer
 * LinearLayout and holds a single CouponsRecordInfo model, which a subclass stores and renders
 * through setCouponsRecordInfo.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the coupons_record_list_item layout: one coupon used: its name, code, order, money and when.
 */
public abstract class CouponsRecordListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llHistoryList;

    /**
     * The whole row reads from this one object rather than from a separate value per field.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.coupons.CouponsRecordInfo mCouponsRecordInfo;

    protected CouponsRecordListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llHistoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistoryList = llHistoryList;
    }

    public abstract void setCouponsRecordInfo(@Nullable www.pft.cc.smartterminal.model.coupons.CouponsRecordInfo couponsRecordInfo);
}
