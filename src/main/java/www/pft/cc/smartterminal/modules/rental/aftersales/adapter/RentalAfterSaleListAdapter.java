/*
 * Renders rental timing orders as list rows and turns each order's button list into visible action
 * buttons. convert binds the order, colors the status text by its numeric value and hides the
 * over-time label when it has no content. It then calls showButtons, which hides every button,
 * empties the button rows and re-adds only the listed buttons: up to three on the first row, the
 * rest on the second. Clicks are debounced and tracked. Simple actions go straight to the
 * OnItemClickListener, while refund, cancel, after-sale refund and free overtime open a dialog
 * whose confirmation disables the button and notifies the listener.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.RentalAfterSaleListItemBinding;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingDictionaryInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonType;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderHandheldButton;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.RentalOvertimeDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.cancel.RentalCancelDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.RentalRefundDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after.RentalAfterRefundDialog;
import www.pft.cc.smartterminal.modules.rental.aftersales.index.RentalAfterSaleActivity;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class RentalAfterSaleListAdapter extends BaseQuickAdapter<TimingOrderInfo, RentalAfterSaleListAdapter.RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding>> {
    /**
     * Host activity used to open dialogs, show toasts and hide the keyboard. Each use first checks
     * that it is non-null and not finishing.
     */
    RentalAfterSaleActivity mActivity;
    /**
     * Receives the row actions; it may be null, in which case listener-only clicks just get
     * tracked.
     */
    OnItemClickListener onItemClickListener;


    /**
     * The row layout is fixed here, so callers pass only the data and the listener; the holder's
     * id lookups rely on this layout.
     */
    public RentalAfterSaleListAdapter(RentalAfterSaleActivity activity,@Nullable List<TimingOrderInfo> data, OnItemClickListener onItemClickListener) {
        super(R.layout.rental_after_sale_list_item, data);
        this.onItemClickListener = onItemClickListener;
        this.mActivity = activity;
    }

    @Override
    protected void convert(@NonNull RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper, TimingOrderInfo item) {

        // Buttons are moved between containers and disabled after dialog confirmations, and
        // showButtons never re-enables them. Marking the holder non-recyclable keeps that state
        // from carrying over to another order's row.
        helper.setIsRecyclable(false);
        // Binds the order as variable 16 and flushes at once, so the bound views are current
        // before showButtons and the status code below adjust them.
        helper.getBinding().setVariable(207, item);
        helper.getBinding().executePendingBindings();

        // Colors by value: 1, 3, 5, 6, 7 and any other value use chengse; 2 and 9 use
        // text_second_color; 4 uses ticket_list_txt_label; 8 uses ticket_text_color. For example,
        // a status of value 8 shows its name in ticket_text_color, and value 12 falls to chengse.
        TimingDictionaryInfo status = item.getStatus();
        if (status != null) {
            helper.setText(R.id.tvOrderStatus, status.getName());
            if (1 == status.getValue()) {
                helper.setTextColor(R.id.tvOrderStatus, App.getInstance().getResources().getColor(R.color.chengse));
            } else if (2 == status.getValue()) {
                helper.setTextColor(R.id.tvOrderStatus, App.getInstance().getResources().getColor(R.color.text_second_color));
            } else if (3 == status.getValue()) {
                helper.setTextColor(R.id.tvOrderStatus, App.getInstance().getResources().getColor(R.color.chengse));
            } else if (4 == status.getValue()) {
                helper.setTextColor(R.id.tvOrderStatus, App.getInstance().getResources().getColor(R.color.ticket_list_txt_label));
            } else if (5 == status.getValue()) {
                helper.setTextColor(R.id.tvOrderStatus, App.getInstance().getResources().getColor(R.color.chengse));
            } else if (6 == status.getValue()) {
                helper.setTextColor(R.id.tvOrderStatus, App.getInstance().getResources().getColor(R.color.chengse));
            } else if (7 == status.getValue()) {
                helper.setTextColor(R.id.tvOrderStatus, App.getInstance().getResources().getColor(R.color.chengse));
            } else if (8 == status.getValue()) {
                helper.setTextColor(R.id.tvOrderStatus, App.getInstance().getResources().getColor(R.color.ticket_text_color));
            } else if (9 == status.getValue()) {
                helper.setTextColor(R.id.tvOrderStatus, App.getInstance().getResources().getColor(R.color.text_second_color));
            } else {
                helper.setTextColor(R.id.tvOrderStatus, App.getInstance().getResources().getColor(R.color.chengse));
            }
        } else {
            // With no status, the text is cleared and given the secondary color, the same color as
            // values 2 and 9.
            helper.setText(R.id.tvOrderStatus, "");
            helper.setTextColor(R.id.tvOrderStatus, App.getInstance().getResources().getColor(R.color.text_second_color));
        }

        // The over-time label shows only when getMoreThanTime has real content; null, empty and
        // the placeholder "--" all hide it. Both branches set visibility, so the result never
        // depends on an earlier bind.
        if (StringUtils.isNullOrEmpty(item.getMoreThanTime()) || "--".equals(item.getMoreThanTime())) {
            helper.setVisible(R.id.tvMoreThanTime, false);
        } else {
            helper.setVisible(R.id.tvMoreThanTime, true);
        }

        showButtons(helper, item);

        // Tapping the content area only hides the soft keyboard through the activity, if it is
        // still alive, and records the click.
        helper.setOnClickListener(R.id.llRentalListContent, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(!(mActivity == null || mActivity.isFinishing())) {
                    mActivity.hiddenInputMethodManager(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Resets all eight action buttons to GONE, so only the buttons the order lists end up visible.
     */
    private void goneButtons(RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper) {
        helper.btnRefund.setVisibility(View.GONE);//退款
        helper.btnFreeOvertime.setVisibility(View.GONE); //免费续租
        helper.btnReprint.setVisibility(View.GONE); //补印小票
        helper.btnCancelOrder.setVisibility(View.GONE);//退款取消订单
        helper.btnOvertimeRecord.setVisibility(View.GONE);//续租记录
        helper.btnRefundRecord.setVisibility(View.GONE);//退款记录
        helper.btnOvertimePay.setVisibility(View.GONE);//续租支付
        helper.btnRefundAfterSale.setVisibility(View.GONE);//售后退款
    }

    /**
     * Buttons appear in the order of item.getButtons(), not in a fixed order. For example,
     * [RE_PRINT, REFUND] puts reprint first. Null entries are skipped, and a type matching none of
     * the eight known values adds nothing.
     */
    private void showButtons(RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper, TimingOrderInfo item) {

        goneButtons(helper);

        // Emptying all three containers detaches buttons placed there by a previous bind. addView
        // rejects a child that still has a parent, so updateButtonLayout depends on this step.
        helper.glButtonList.removeAllViews();

        helper.glButtonListFirst.removeAllViews();
        helper.glButtonListSecond.removeAllViews();

        // Both rows start hidden and become visible only when updateButtonLayout adds a button to
        // them. An order with no buttons therefore shows neither row.
        helper.glButtonListFirst.setVisibility(View.GONE);
        helper.glButtonListSecond.setVisibility(View.GONE);

        if (item.getButtons() != null && !item.getButtons().isEmpty()) {

            for (TimingOrderHandheldButton button : item.getButtons()) {
                if (button == null) {
                    continue;
                }

                // The button data is passed only to the refund, cancel and after-sale refund
                // dialogs; the other types ignore it.
                TimingOrderButtonDataInfo data = button.getData();
                TimingDictionaryInfo buttonType = button.getButtonType();

                // Each branch compares the integer value of a TimingOrderButtonType with the
                // dictionary value of this button. Only the matching button is shown and then
                // placed in a row.
                if (TimingOrderButtonType.REFUND.getValue().intValue() == buttonType.getValue()) {
                    //退款
                    showRefundButtons(helper, item, data);
                    updateButtonLayout(helper, helper.btnRefund);


                } else if (TimingOrderButtonType.IN_PAYMENT.getValue().intValue() == buttonType.getValue()) {
                    //续租支付
                    showOvertimePayButtons(helper, item);
                    updateButtonLayout(helper, helper.btnOvertimePay);


                } else if (TimingOrderButtonType.CANCEL.getValue().intValue() == buttonType.getValue()) {
                    //退款取消订单
                    showCancelOrderButtons(helper, item, data);
                    updateButtonLayout(helper, helper.btnCancelOrder);

                } else if (TimingOrderButtonType.ATTACH.getValue().intValue() == buttonType.getValue()) {
                    //免费续租
                    showFreeOvertimeButtons(helper, item);
                    updateButtonLayout(helper, helper.btnFreeOvertime);

                } else if (TimingOrderButtonType.ATTACH_LIST.getValue().intValue() == buttonType.getValue()) {
                    //续租记录
                    showOvertimeRecordButtons(helper, item);
                    updateButtonLayout(helper, helper.btnOvertimeRecord);

                } else if (TimingOrderButtonType.SALE_REFUND.getValue().intValue() == buttonType.getValue()) {
                    //售后退款
                    showRefundAfterSaleButtons(helper, item, data);
                    updateButtonLayout(helper, helper.btnRefundAfterSale);

                } else if (TimingOrderButtonType.REFUND_LIST.getValue().intValue() == buttonType.getValue()) {
                    //退款记录
                    showRefundRecordButtons(helper, item);
                    updateButtonLayout(helper, helper.btnRefundRecord);

                } else if (TimingOrderButtonType.RE_PRINT.getValue().intValue() == buttonType.getValue()) {
                    //补打小票
                    showReprintButtons(helper, item);
                    updateButtonLayout(helper, helper.btnReprint);

                }
            }
        }
    }

    /**
     * The first row holds at most three buttons; once it has three, each further button goes to
     * the second row. With five listed buttons, the first three land in row one and the last two
     * in row two. The parameter can be any of the action buttons.
     */
    private void updateButtonLayout(RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper, Button btnRefund) {
        if (helper.glButtonListFirst.getChildCount() < 3) {
            helper.glButtonListFirst.addView(btnRefund);
            helper.glButtonListFirst.setVisibility(View.VISIBLE);
        } else {
            helper.glButtonListSecond.addView(btnRefund);
            helper.glButtonListSecond.setVisibility(View.VISIBLE);
        }
    }

    private void showRefundAfterSaleButtons(RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper,
                                            TimingOrderInfo item, TimingOrderButtonDataInfo data) {
        // Shows the after-sale refund button and binds its click to the after-sale refund dialog
        // for this order and its button data.
        helper.btnRefundAfterSale.setVisibility(View.VISIBLE);
        helper.btnRefundAfterSale.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // AntiShake.check is keyed by the view id. When it reports a repeat, the
                // click_repeatedly toast is shown and the action is skipped, but the click is
                // still tracked. The same guard fronts every action button below.
                if (AntiShake.check(v.getId())) {
                    showToast(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Passes the holder's own button so the dialog's confirmation can disable exactly
                // this row's button.
                showRentalAfterRefundDialog(item, helper.btnRefundAfterSale, data);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showOvertimePayButtons(RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper, TimingOrderInfo item) {
        // Overtime payment opens no dialog here: the click goes straight to onOvertimePay with
        // this order.
        helper.btnOvertimePay.setVisibility(View.VISIBLE);
        helper.btnOvertimePay.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {
                    showToast(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (onItemClickListener != null) {
                    onItemClickListener.onOvertimePay(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showRefundRecordButtons(RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper, TimingOrderInfo item) {
        // Like the overtime-record and reprint buttons, this only forwards the order to the
        // listener, behind the null check.
        helper.btnRefundRecord.setVisibility(View.VISIBLE);
        helper.btnRefundRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {
                    showToast(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (onItemClickListener != null) {
                    onItemClickListener.onRefundRecord(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showOvertimeRecordButtons(RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper, TimingOrderInfo item) {
        helper.btnOvertimeRecord.setVisibility(View.VISIBLE);
        helper.btnOvertimeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {
                    showToast(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (onItemClickListener != null) {
                    onItemClickListener.onOvertimeRecord(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showFreeOvertimeButtons(RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper, TimingOrderInfo item) {
        // Free overtime opens a dialog that takes only the order id, so no button data is passed
        // along.
        helper.btnFreeOvertime.setVisibility(View.VISIBLE);
        helper.btnFreeOvertime.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {
                    showToast(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                showRentalOvertimeDialog(item, helper.btnFreeOvertime);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showReprintButtons(RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper, TimingOrderInfo item) {
        helper.btnReprint.setVisibility(View.VISIBLE);
        helper.btnReprint.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {
                    showToast(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (onItemClickListener != null) {
                    onItemClickListener.onReprint(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showCancelOrderButtons(RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper,
                                        TimingOrderInfo item, TimingOrderButtonDataInfo data) {
        // The cancel button opens the cancellation dialog with this order's button data.
        helper.btnCancelOrder.setVisibility(View.VISIBLE);
        helper.btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {
                    showToast(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showRentalCancelDialog(item, helper.btnCancelOrder, data);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showRefundButtons(RentalAfterSaleListMVViewHolder<RentalAfterSaleListItemBinding> helper,
                                   TimingOrderInfo item, TimingOrderButtonDataInfo data) {
        // The refund button opens the refund dialog with this order's button data.
        helper.btnRefund.setVisibility(View.VISIBLE);
        helper.btnRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {
                    showToast(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showRefundDialog(item, helper.btnRefund, data);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //售后退款
    private void showRentalAfterRefundDialog(TimingOrderInfo timingOrderInfo,
                                             Button btnRefundAfterSale, TimingOrderButtonDataInfo data) {
        // Returns without showing anything once the activity is gone, because a dialog cannot be
        // shown on a finished activity.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        RentalAfterRefundDialog dialog = new RentalAfterRefundDialog(mActivity,
                new RentalAfterRefundDialog.ClickEvent() {
                    @Override
                    public void confirmVerify() {
                        // On confirmation the button is disabled, so this row cannot submit the
                        // same action again. The listener then gets onReprint and onRefresh, in
                        // that order.
                        btnRefundAfterSale.setEnabled(false);

                        if (onItemClickListener != null) {
                            onItemClickListener.onReprint(timingOrderInfo);
                            onItemClickListener.onRefresh();
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                },
                timingOrderInfo.getOrderId(),
                data
        );

        dialog.show();
    }

    //退款取消订单
    private void showRentalCancelDialog(TimingOrderInfo timingOrderInfo,
                                        Button btnCancelOrder, TimingOrderButtonDataInfo data) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // Unlike the refund dialogs, confirming a cancellation only disables the button and calls
        // onRefresh, with no reprint.
        RentalCancelDialog dialog = new RentalCancelDialog(mActivity,
                new RentalCancelDialog.ClickEvent() {
                    @Override
                    public void confirmVerify() {
                        btnCancelOrder.setEnabled(false);
                        if (onItemClickListener != null) {
                            onItemClickListener.onRefresh();
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                },
                timingOrderInfo.getOrderId(),
                data
        );

        dialog.show();
    }

    //免费续租
    private void showRentalOvertimeDialog(TimingOrderInfo timingOrderInfo,
                                          Button btnFreeOvertime) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        RentalOvertimeDialog dialog = new RentalOvertimeDialog(mActivity,
                new RentalOvertimeDialog.ClickEvent() {
                    @Override
                    public void confirmVerify() {
                        // Confirming free overtime disables the button and calls onRefresh only.
                        btnFreeOvertime.setEnabled(false);

                        if (onItemClickListener != null) {
                            onItemClickListener.onRefresh();
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                },
                timingOrderInfo.getOrderId()
        );

        dialog.show();
    }

    private void showRefundDialog(TimingOrderInfo timingOrderInfo,
                                  Button btnRefund, TimingOrderButtonDataInfo data) {

        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // Same flow as the after-sale refund: confirmation disables the button, then calls
        // onReprint followed by onRefresh.
        RentalRefundDialog dialog = new RentalRefundDialog(mActivity,
                new RentalRefundDialog.ClickEvent() {
                    @Override
                    public void confirmVerify() {
                        btnRefund.setEnabled(false);

                        if (onItemClickListener != null) {
                            onItemClickListener.onReprint(timingOrderInfo);
                            onItemClickListener.onRefresh();
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                },
                timingOrderInfo.getOrderId(),
                data
        );

        dialog.show();
    }

    /**
     * Drops empty messages and messages arriving while the activity is missing or finishing, so no
     * toast outlives its screen.
     */
    protected void showToast(String message) {

        if (StringUtils.isNullOrEmpty(message)) {
            return;
        }

        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // Posting through runOnUiThread lets this be called from any thread; the toast itself is
        // always created on the main thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Holds the row binding plus direct references to the eight buttons and three button
     * containers. They are looked up once, so showButtons can move buttons between rows on every
     * bind without searching the view tree again.
     */
    class RentalAfterSaleListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        private RentalAfterSaleListItemBinding binding;

        Button btnRefund;//退款
        Button btnFreeOvertime; //免费续租
        Button btnReprint; //补印小票
        Button btnCancelOrder;//退款取消订单
        Button btnOvertimeRecord;//续租记录
        LinearLayout glButtonList;//按钮集合
        LinearLayout glButtonListFirst; //第一行按钮
        LinearLayout glButtonListSecond; //第2行按钮
        Button btnRefundRecord;//退款记录
        Button btnOvertimePay;//续租支付
        Button btnRefundAfterSale;//售后退款
        LinearLayout llRentalListContent; //整个内容

        public RentalAfterSaleListMVViewHolder(View view) {
            super(view);
            // A null view leaves the binding and every widget field null.
            if (view == null) {
                return;
            }
            // The binding and the findViewById lookups point at the same inflated views.
            binding = DataBindingUtil.bind(view);
            btnRefund = view.findViewById(R.id.btnRefund);
            btnFreeOvertime = view.findViewById(R.id.btnFreeOvertime);
            btnReprint = view.findViewById(R.id.btnReprint);
            btnCancelOrder = view.findViewById(R.id.btnCancelOrder);
            btnOvertimeRecord = view.findViewById(R.id.btnOvertimeRecord);
            btnRefundAfterSale = view.findViewById(R.id.btnRefundAfterSale);
            btnRefundRecord = view.findViewById(R.id.btnRefundRecord);
            btnOvertimePay = view.findViewById(R.id.btnOvertimePay);
            glButtonList = view.findViewById(R.id.glButtonList);
            glButtonListFirst = view.findViewById(R.id.glButtonListFirst);
            glButtonListSecond = view.findViewById(R.id.glButtonListSecond);
            llRentalListContent = view.findViewById(R.id.llRentalListContent);
        }

        /**
         * Replaces the binding created in the constructor; convert always reads whatever binding
         * is stored here.
         */
        public void setBinding(RentalAfterSaleListItemBinding binding) {
            this.binding = binding;
        }

        public RentalAfterSaleListItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Actions the host handles. onRefresh is called after a confirmation in any of the four
     * dialogs.
     */
    public interface OnItemClickListener {
        void onRefundRecord(TimingOrderInfo item);

        void onOvertimeRecord(TimingOrderInfo item);

        void onReprint(TimingOrderInfo item);

        void onOvertimePay(TimingOrderInfo item);

        void onRefresh();
    }
}
