/*
 * Shows a modal confirmation for refunding a parking-time deposit. The constructor stores the
 * refund channel name and the deposit amount, and initData turns them into two strings on the data
 * binding. Each of the two buttons forwards to a ClickEvent callback and then closes the dialog. A
 * tap that AntiShake flags as a quick repeat only produces a toast. The button fields and their
 * click wiring come from ParkTimeDepositRefundDialog_ViewBinding.
 */
package www.pft.cc.smartterminal.modules.parktime.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.ParkTimeDepositRefundDialogBinding;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class ParkTimeDepositRefundDialog extends BaseDialog<ParkTimeDepositRefundDialogBinding> {

    @BindView(R.id.btnDepositRefund)
    Button btnDepositRefund;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    String depositPayName;
    /**
     * Integer amount that initData divides by 100 for display.
     */
    int depositMoney;

    /**
     * Callback supplied by the caller. Each click handler calls at most one of these methods, and
     * the dialog is dismissed afterwards whether or not a callback was given.
     */
    public interface ClickEvent{
        void depositRefund();
        void cancel();
    }

    private ClickEvent clickEvent;

    public ParkTimeDepositRefundDialog(@NonNull Activity activity,String depositPayName,int depositMoney,ClickEvent clickEvent) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.depositPayName = depositPayName;
        this.depositMoney = depositMoney;
        // initData reads depositPayName and depositMoney, so they are assigned before the init()
        // call rather than after it.
        init();
    }

    @Override
    protected void initView() {
        // A tap outside the window will not close the dialog, so it closes through its buttons
        // rather than by tapping past it.
        setCanceledOnTouchOutside(false);
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
    }

    public void showToast(String makeText){
        // No toast is shown once the host activity is null or finishing.
        if (activity == null || activity.isFinishing()){
            return;
        }
        Toast.makeText(activity, makeText, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void initData() {
        // Plain string concatenation, so a null depositPayName shows as the text "null" after the
        // prefix.
        String refundChannel = App.getInstance().getString(R.string.parktime_overtime_refund_channel) + depositPayName;
        binding.setRefundChannel(refundChannel);

        // Example: 1250 becomes 12.5 here. BigDecimal rounds it half up to two places, and
        // doubleValue turns it back into a double, so String.valueOf prints 12.5, not 12.50, while
        // 1299 prints 12.99.
        double dMoney = depositMoney * 1.0 / 100;
        String money = String.valueOf(new BigDecimal(dMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        String content = String.format(App.getInstance().getString(R.string.parktime_overtime_confirm_refund_deposit), money);
        binding.setRefundDeposit(content);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.park_time_deposit_refund_dialog;
    }

    @OnClick(R.id.btnDepositRefund)
    public void onDepositRefund(View view) {
        // When the check flags the tap, the method returns before the callback and before dismiss,
        // leaving the dialog open for another try.
        if(AntiShake.check(view.getId())){
            //过滤快速点击事件
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (clickEvent != null){
            clickEvent.depositRefund();
        }
        // Dismissal happens even when no ClickEvent was supplied.
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    public void onCancel(View view) {
        if(AntiShake.check(view.getId())){
            //过滤快速点击事件
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (clickEvent != null){
            clickEvent.cancel();
        }
        // Cancel follows the same path as refund: the repeat-tap guard, then the cancel callback,
        // then dismissal.
        dismiss();
    }
}
