/*
 * Binds each timing-operation record to one recycler row, turning the record's string status codes
 * into label text, section visibility and button states. convert first hands the whole record to
 * the data-binding object, then sets the rest of the row by hand through views cached in
 * ParkTimeListMVViewHolder. buildUseTime renders elapsed time for both the not-enabled and the
 * normal branches. Elapsed and remaining times end at the record's own now-timestamp when it is
 * non-zero, and at the device clock otherwise. Button taps are not handled here: the five buttons
 * are only registered as child-click targets, so the adapter's child-click listener decides what
 * each one does.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.ParkTimeRecycleItemBinding;
import www.pft.cc.smartterminal.model.TimingOperationBean;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

/**
 * Rows use ParkTimeListMVViewHolder so convert can reach the cached views as fields instead of
 * searching by ID on every bind.
 */
public class ParkTimeAdapter extends BaseQuickAdapter<TimingOperationBean, ParkTimeAdapter.ParkTimeListMVViewHolder<ParkTimeRecycleItemBinding>> {

    /**
     * layoutResId must inflate a data-binding layout holding every view ID the holder looks up,
     * because the holder fills its fields with findViewById on that view.
     */
    public ParkTimeAdapter(int layoutResId, @Nullable List<TimingOperationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ParkTimeListMVViewHolder<ParkTimeRecycleItemBinding> helper, TimingOperationBean item) {
        // executePendingBindings applies the bound record now rather than on the next frame, so
        // binding expressions are in place before the manual view updates below.
        helper.binding.setVariable(55, item);
        helper.binding.executePendingBindings();

        // INVISIBLE rather than GONE keeps the button's space in the layout, so the other buttons
        // do not shift in device mode "1".
        if ("1".equals(item.getIsDeviceMode())) {
            helper.btnEquipmentOperation.setVisibility(View.INVISIBLE);
        }
        //未启用
        if ("0".equals(item.getStatus())) {
            // Status "0" swaps the use-time block for the status label. buildUseTime then swaps it
            // back when there is a begin time or a running timer, so such a record shows elapsed
            // time even while not enabled.
            helper.tvStatusName.setText(App.getInstance().getString(R.string.unused));
            helper.llStatusName.setVisibility(View.VISIBLE);
            helper.llUseTimeTitle.setVisibility(View.GONE);
            helper.llUseTime.setVisibility(View.GONE);
            //已有开始时间或正在计时时仍显示使用时间
            if (!StringUtils.isNullOrEmpty(item.getBegin_time()) || "1".equals(item.getTiming_status())) {
                buildUseTime(helper, item);
            }
        } else {
            // Every status other than "0" goes straight to elapsed-time rendering.
            buildUseTime(helper, item);
        }
        //停车时间
        if (StringUtils.isNullOrEmpty(item.getLessTime())) {
            // With no lessTime, the parking duration falls back to "0" plus the minute unit.
            // Otherwise lessTime is shown as is, so "30" becomes 30 followed by the minute string.
            helper.setText(R.id.tvAccessTime, "0" + mContext.getResources().getString(R.string.minute));
        } else {
            helper.setText(R.id.tvAccessTime, item.getLessTime() + mContext.getResources().getString(R.string.minute));
        }
        //订单时间
        if (StringUtils.isNullOrEmpty(item.getOrdertime())) {
            // "--" is the placeholder this row uses for every absent value.
            helper.setText(R.id.tvOrderTime, "--");
        } else {
            helper.setText(R.id.tvOrderTime, item.getOrdertime());
        }
        //超时时间
        if (item.getOverCostTime() <= 0) {
            helper.tvOverTime.setVisibility(View.GONE);
            helper.tvOverTime.setText("");
            if ("2".equals(item.getType()) || "3".equals(item.getType())) {
                if (!StringUtils.isNullOrEmpty(item.getLessTime()) && "1".equals(item.getTiming_status())) {
                    //剩余时间
                    long deadlineTime = Integer.valueOf(item.getLessTime()) * 60;
                    if (!StringUtils.isNullOrEmpty(item.getBegin_time())) {
                        //结束时间优先取记录中的当前时间，没有则取本机当前时间
                        Date begin_time = DateUtils.formatStrToDate(item.getBegin_time());
                        Date end_time = null;
                        if (0 != item.getNowTime()) {
                            end_time = DateUtils.formatTimestampToDateTime(item.getNowTime());
                        } else {
                            end_time = new Date();
                        }
                        // Guards against a null result from the timestamp conversion, so
                        // getDiffStr always receives an end date.
                        if (end_time == null) {
                            end_time = new Date();
                        }
                        helper.tvRemainingTime.setVisibility(View.VISIBLE);
                        // The text is the tip prefix followed by whatever DateUtils.getDiffStr
                        // returns for the start, the end and the allowance in seconds.
                        helper.tvRemainingTime.setText(mContext.getResources().getString(R.string.parktime_remainingtime_tip) + DateUtils.getDiffStr(begin_time, end_time, deadlineTime));
                    } else {
                        helper.tvRemainingTime.setVisibility(View.GONE);
                        // The text is cleared as well, so a recycled row keeps no countdown from
                        // an earlier record.
                        helper.tvRemainingTime.setText("");
                    }
                } else {
                    helper.tvRemainingTime.setVisibility(View.GONE);
                }
            } else {
                helper.tvRemainingTime.setVisibility(View.GONE);
            }
        } else {
            helper.tvRemainingTime.setVisibility(View.GONE);
            helper.tvOverTime.setVisibility(View.VISIBLE);
            // For example, an overCostTime of 12 shows the tip, then 12, then the minute string.
            helper.tvOverTime.setText(mContext.getResources().getString(R.string.parktime_overtime_tip) + item.getOverCostTime() + mContext.getResources().getString(R.string.minute));
        }
        //状态
        if ("1".equals(item.getIsOver())) {
            // isOver "1" takes priority over timer status. After it, "0" shows unused and "1"
            // shows timing. Any other value, including null, falls through to Used.
            helper.setText(R.id.tvStatus, mContext.getResources().getString(R.string.repair_fee));
        } else if ("0".equals(item.getTiming_status())) {
            helper.setText(R.id.tvStatus, mContext.getResources().getString(R.string.unused));
        } else if ("1".equals(item.getTiming_status())) {
            helper.setText(R.id.tvStatus, mContext.getResources().getString(R.string.timing));
        } else {
            helper.setText(R.id.tvStatus, mContext.getResources().getString(R.string.Used));
        }
        // lastMoney goes through Utils.div with divisor "100" and scale 2. An absent value shows
        // the fixed "0.00" instead.
        helper.setText(R.id.tvBalance, !StringUtils.isNullOrEmpty(item.getLastMoney()) ? Utils.div(item.getLastMoney(), "100", 2) : "0.00");
        //实体编号
        if (!StringUtils.isNullOrEmpty(item.getEntityNum())) {
            helper.setText(R.id.physicalNum, item.getEntityNum());
        } else {
            helper.setText(R.id.physicalNum, "--");
        }
        // Without a begin time, both start and end show "--" even if an end time is present. The
        // end time is only considered once a begin time exists.
        if (StringUtils.isNullOrEmpty(item.getBegin_time())) {
            helper.setText(R.id.tvStartTime, "--");
            helper.setText(R.id.tvEndTime, "--");
        } else {
            helper.setText(R.id.tvStartTime, item.getBegin_time());
            if (StringUtils.isNullOrEmpty(item.getEnd_time())) {
                helper.setText(R.id.tvEndTime, "--");
            } else {
                helper.setText(R.id.tvEndTime, item.getEnd_time());
            }
        }

        if ("1".equals(item.getTiming_mode())) {
            // Timing mode "1" also disables this button further down, so the grey background
            // matches its disabled state.
            helper.setBackgroundColor(R.id.btnStartCounting, mContext.getResources().getColor(R.color.light_gray));
        }

        // Registering these IDs lets the adapter's child-click listener receive taps on them along
        // with the row position.
        helper.addOnClickListener(R.id.btnEquipmentOperation);//设备扫码操作
        helper.addOnClickListener(R.id.btnStartCounting);//开始计费按钮
        helper.addOnClickListener(R.id.btnEndCounting);//结束计费按钮
        helper.addOnClickListener(R.id.btnOvertime);//超时
        helper.addOnClickListener(R.id.btnCollectDeposit);//收取押金

        //收取押金按钮
        helper.btnCollectDeposit.setVisibility(View.GONE);
        if (item.isNeedDeposit() && item.getOrderDepositStatus() == 0) {
            helper.btnCollectDeposit.setVisibility(View.VISIBLE);
        }

        //超时且类型不为1、计时已使用且不在设备模式下时显示超时按钮
        if ("1".equals(item.getIsOver()) &&
                !"1".equals(item.getType()) &&
                "2".equals(item.getTiming_status()) &&
                !"1".equals(item.getIsDeviceMode())) {
            helper.btnOvertime.setVisibility(View.VISIBLE);
        } else {
            helper.btnOvertime.setVisibility(View.GONE);
        }

        //未计时且计时模式不为1时可以开始计费
        if ("0".equals(item.getTiming_status())) {
            if ("1".equals(item.getTiming_mode())) {
                helper.btnStartCounting.setEnabled(false);
            } else {
                helper.btnStartCounting.setEnabled(true);
            }
        } else {
            helper.btnStartCounting.setEnabled(false);
        }

        //计费中
        if ("1".equals(item.getTiming_status())) {
            //显示结束计费按钮
            if (item.isShowBtnEndCounting()) {
                // Ending requires both a running timer and the record's showBtnEndCounting flag.
                helper.btnEndCounting.setEnabled(true);
            } else {
                helper.btnEndCounting.setEnabled(false);
            }
        } else {
            helper.btnEndCounting.setEnabled(false);
        }

        // The equipment-end button is hidden on every row, whatever the record holds.
        helper.btnEquipmentEnd.setVisibility(View.GONE);
    }

    /*使用时间*/
    private void buildUseTime(ParkTimeListMVViewHolder<ParkTimeRecycleItemBinding> helper, TimingOperationBean item) {
        helper.llStatusName.setVisibility(View.GONE);
        helper.llUseTimeTitle.setVisibility(View.VISIBLE);
        helper.llUseTime.setVisibility(View.VISIBLE);
        helper.tvStatusName.setText("");
        if (StringUtils.isNullOrEmpty(item.getBegin_time())) {
            if ("1".equals(item.getTiming_status())) {
                helper.tvUseTime.setText("0分钟");
            } else {
                helper.tvUseTime.setText("");
            }
        } else {
            Date begin_time = DateUtils.formatStrToDate(item.getBegin_time());
            Date end_time = null;
            if (!StringUtils.isNullOrEmpty(item.getEnd_time())) {
                end_time = DateUtils.formatStrToDate(item.getEnd_time());
            } else {
                if (0 != item.getNowTime()) {
                    end_time = DateUtils.formatTimestampToDateTime(item.getNowTime());
                } else {
                    end_time = new Date();
                }
                if (end_time == null) {
                    end_time = new Date();
                }
            }
            helper.tvUseTime.setText(DateUtils.getDiffStr(begin_time, end_time));
        }
    }

    /**
     * Looks up every manipulated view once at construction. The binding is made from the same root
     * view, so the binding and the cached fields refer to the same widgets.
     */
    class ParkTimeListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private ParkTimeRecycleItemBinding binding;
        TextView tvStatusName, tvOverTime, tvUseTime, tvTitle, tvRemainingTime;
        Button btnOvertime, btnDepositRefund, btnCollectDeposit, btnEndCounting, btnStartCounting, btnEquipmentOperation, btnEquipmentEnd;
        LinearLayout llStatusName, llUseTimeTitle, llUseTime;

        public ParkTimeListMVViewHolder(View view) {
            super(view);
            // The row layout must be a data-binding layout for this to yield a
            // ParkTimeRecycleItemBinding.
            binding = DataBindingUtil.bind(view);
            tvStatusName = view.findViewById(R.id.tvStatusName);
            tvOverTime = view.findViewById(R.id.tvOverTime);
            tvUseTime = view.findViewById(R.id.tvUseTime);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvRemainingTime = view.findViewById(R.id.tvRemainingTime);
            btnOvertime = view.findViewById(R.id.btnOvertime);
            btnDepositRefund = view.findViewById(R.id.btnDepositRefund);
            btnCollectDeposit = view.findViewById(R.id.btnCollectDeposit);
            btnEndCounting = view.findViewById(R.id.btnEndCounting);
            btnStartCounting = view.findViewById(R.id.btnStartCounting);
            btnEquipmentOperation = view.findViewById(R.id.btnEquipmentOperation);
            btnEquipmentEnd = view.findViewById(R.id.btnEquipmentEnd);
            llStatusName = view.findViewById(R.id.llStatusName);
            llUseTimeTitle = view.findViewById(R.id.llUseTimeTitle);
            llUseTime = view.findViewById(R.id.llUseTime);
        }

        public void setBinding(ParkTimeRecycleItemBinding binding) {
            this.binding = binding;
        }

        public ParkTimeRecycleItemBinding getBinding() {
            return this.binding;
        }
    }
}
