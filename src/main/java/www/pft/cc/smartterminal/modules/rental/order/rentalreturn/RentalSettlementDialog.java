/*
 * Shows the settlement summary for a returned rental order: refunded deposit, overtime fee and the
 * refund total, all read from a RentalOrderDetailInfo passed at construction. The isHidePayWaw
 * flag chooses between a single close button and a bottom bar holding the refund method line, a
 * later button and a confirm button. Each button dismisses the dialog first and then gives the
 * order id to the OnCloseListener, through onClose for close and later and through onConfirm for
 * the confirm button. Views are looked up and filled only in onCreate.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentalreturn;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;

public class RentalSettlementDialog extends Dialog {
    private LinearLayout llBottom;
    private TextView tvClose;
    private TextView tvMoneyDetail;
    private TextView tvMoney;
    private TextView tvReturnWay;
    private TextView tvLater;
    private TextView tvCrashReturn;

    /**
     * True hides the refund method line and bottom bar and shows only the close button.
     */
    private boolean isHidePayWaw;
    private RentalOrderDetailInfo rentalOrderDetailInfo;
    private OnCloseListener onCloseListener;

    /**
     * The detail info and listener are used when the dialog is created and when a button is
     * clicked, not in this constructor.
     */
    public RentalSettlementDialog(@NonNull Context context, int themeResId, RentalOrderDetailInfo rentalOrderDetailInfo, boolean
            isHidePayWaw, OnCloseListener onCloseListener) {
        super(context, themeResId);
        this.rentalOrderDetailInfo = rentalOrderDetailInfo;
        this.onCloseListener = onCloseListener;
        this.isHidePayWaw = isHidePayWaw;
    }

    /**
     * Both callbacks receive the order id taken from the detail info.
     */
    public interface OnCloseListener {
        void onClose(String orderId);

        void onConfirm(String orderId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settlement_dialog);

        llBottom = (LinearLayout) findViewById(R.id.llBottom);
        tvClose = (TextView) findViewById(R.id.tvClose);
        tvMoneyDetail = (TextView) findViewById(R.id.tvMoneyDetail);
        tvMoney = (TextView) findViewById(R.id.tvMoney);
        tvReturnWay = (TextView) findViewById(R.id.tvReturnWay);
        tvLater = (TextView) findViewById(R.id.tvLater);
        tvCrashReturn = (TextView) findViewById(R.id.tvCrashReturn);

        // The two branches set all three views in opposite states, so exactly one of close button
        // or bottom bar is visible.
        if (isHidePayWaw) {
            tvReturnWay.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            tvClose.setVisibility(View.VISIBLE);
        } else {
            tvReturnWay.setVisibility(View.VISIBLE);
            // The end order pay type is read only on this branch, so it is not needed when the pay
            // way is hidden.
            tvReturnWay.setText("退回方式：" + rentalOrderDetailInfo.getEndOrderPayType().getName());
            llBottom.setVisibility(View.VISIBLE);
            tvClose.setVisibility(View.GONE);
        }


        // Two lines, deposit then overtime fee; for a deposit of 50 and an overtime fee of 10 the
        // first line ends in ¥50 and the second in ¥10.
        tvMoneyDetail.setText("退押金：¥" + rentalOrderDetailInfo.getDepositFee() +
                "\n超时费用：¥" + rentalOrderDetailInfo.getMoreThanMoney());

        // The large amount is the end order refund money, not a sum computed from the two values
        // above.
        tvMoney.setText("¥" + rentalOrderDetailInfo.getEndOrderRefundMoney());

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener may open other
                // UI without this dialog on top.
                dismiss();
                onCloseListener.onClose(rentalOrderDetailInfo.getOrderId());
                // The click is recorded for analytics after the listener has been called.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Behaves exactly like the close button, calling onClose.
        tvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                onCloseListener.onClose(rentalOrderDetailInfo.getOrderId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The only button that calls onConfirm.
        tvCrashReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                onCloseListener.onConfirm(rentalOrderDetailInfo.getOrderId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
