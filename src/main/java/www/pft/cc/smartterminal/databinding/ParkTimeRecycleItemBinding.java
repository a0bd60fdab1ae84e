/*
 * Declares the view handles and the bindable TimingOperationBean for the park_time_recycle_item
 * layout. It also provides static factories that either inflate that layout or wrap an already
 * inflated view through DataBindingUtil. The factories return this abstract type, and the concrete
 * object behind it implements setTimingOperationBean and fills the views. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent(), so every inflate form ends in
 * DataBindingUtil.inflate and every bind form ends in the base bind call.
 */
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TimingOperationBean;

/**
 * Every view field is final, marked non-null and assigned once in the constructor, so the layout
 * must contain each of these views.
 */
public abstract class ParkTimeRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCollectDeposit;
    @NonNull
    public final Button btnDepositRefund;
    @NonNull
    public final Button btnEndCounting;
    @NonNull
    public final Button btnEquipmentEnd;
    @NonNull
    public final Button btnEquipmentOperation;
    @NonNull
    public final Button btnOvertime;
    @NonNull
    public final Button btnStartCounting;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llStatusName;
    @NonNull
    public final LinearLayout llUseTime;
    @NonNull
    public final LinearLayout llUseTimeTitle;
    @NonNull
    public final TextView physicalNum;
    @NonNull
    public final TextView tvAccessTime;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvOverTime;
    @NonNull
    public final TextView tvRemainingTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusName;
    @NonNull
    public final TextView tvTicketNum;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUseTime;
    @Bindable
    protected TimingOperationBean mTimingOperationBean;

    /**
     * Parameters are in alphabetical order of field name, not layout order. The subclass passes
     * each view by slot index, so adding a view means changing both lists together.
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected ParkTimeRecycleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnCollectDeposit, Button btnDepositRefund, Button btnEndCounting, Button btnEquipmentEnd, Button btnEquipmentOperation, Button btnOvertime, Button btnStartCounting, LinearLayout llBottom, LinearLayout llStatusName, LinearLayout llUseTime, LinearLayout llUseTimeTitle, TextView physicalNum, TextView tvAccessTime, TextView tvBalance, TextView tvEndTime, TextView tvOrderNumber, TextView tvOrderTime, TextView tvOverTime, TextView tvRemainingTime, TextView tvStartTime, TextView tvStatus, TextView tvStatusName, TextView tvTicketNum, TextView tvTitle, TextView tvUseTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCollectDeposit = btnCollectDeposit;
        this.btnDepositRefund = btnDepositRefund;
        this.btnEndCounting = btnEndCounting;
        this.btnEquipmentEnd = btnEquipmentEnd;
        this.btnEquipmentOperation = btnEquipmentOperation;
        this.btnOvertime = btnOvertime;
        this.btnStartCounting = btnStartCounting;
        this.llBottom = llBottom;
        this.llStatusName = llStatusName;
        this.llUseTime = llUseTime;
        this.llUseTimeTitle = llUseTimeTitle;
        this.physicalNum = physicalNum;
        this.tvAccessTime = tvAccessTime;
        this.tvBalance = tvBalance;
        this.tvEndTime = tvEndTime;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvOverTime = tvOverTime;
        this.tvRemainingTime = tvRemainingTime;
        this.tvStartTime = tvStartTime;
        this.tvStatus = tvStatus;
        this.tvStatusName = tvStatusName;
        this.tvTicketNum = tvTicketNum;
        this.tvTitle = tvTitle;
        this.tvUseTime = tvUseTime;
    }

    public abstract void setTimingOperationBean(@Nullable TimingOperationBean timingOperationBean);

    /**
     * Returns whatever was last stored by the setter, or null before any call.
     */
    @Nullable
    public TimingOperationBean getTimingOperationBean() {
        return mTimingOperationBean;
    }

    @NonNull
    public static ParkTimeRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParkTimeRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ParkTimeRecycleItemBinding)DataBindingUtil.<ParkTimeRecycleItemBinding>inflate(inflater, R.layout.park_time_recycle_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ParkTimeRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParkTimeRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null root and false mean the view is inflated unattached and without parent layout
        // params.
        return (ParkTimeRecycleItemBinding)DataBindingUtil.<ParkTimeRecycleItemBinding>inflate(inflater, R.layout.park_time_recycle_item, null, false, bindingComponent);
    }
    public static ParkTimeRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ParkTimeRecycleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from park_time_recycle_item; the cast assumes it came from
        // that layout.
        return (ParkTimeRecycleItemBinding)bind(bindingComponent, view, R.layout.park_time_recycle_item);
    }
}
