package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.pft.cc.smartterminal.R;

/**
 * Binding for the coupons_record_list_item layout: one coupon used: its name, code, order, money and when.
 */
public abstract class CouponsRecordListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llHistoryList;

    @Bindable
    protected www.pft.cc.smartterminal.model.coupons.CouponsRecordInfo mCouponsRecordInfo;

    protected CouponsRecordListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llHistoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistoryList = llHistoryList;
    }

    public abstract void setCouponsRecordInfo(@Nullable www.pft.cc.smartterminal.model.coupons.CouponsRecordInfo couponsRecordInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.coupons.CouponsRecordInfo getCouponsRecordInfo() {
        return mCouponsRecordInfo;
    }

    @NonNull
    public static CouponsRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponsRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CouponsRecordListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.coupons_record_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponsRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponsRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CouponsRecordListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.coupons_record_list_item, null, false, bindingComponent);
    }

    public static CouponsRecordListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CouponsRecordListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CouponsRecordListItemBinding) bind(bindingComponent, view, R.layout.coupons_record_list_item);
    }
}
