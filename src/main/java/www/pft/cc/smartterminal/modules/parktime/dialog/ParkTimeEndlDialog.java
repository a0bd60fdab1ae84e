/*
 * Shows a modal choice at the end of a parking-time session: end and refund the deposit, end only,
 * or cancel. Each choice is forwarded to a ClickEvent callback before the dialog closes. The
 * refund channel name and deposit amount from the constructor are formatted into two bound strings
 * in initEvent, while initData is left empty. ParkTimeEndlDialog_ViewBinding wires the clicks to
 * three layout areas. AntiShake filters those clicks, and a flagged repeat only shows a toast.
 */
package www.pft.cc.smartterminal.modules.parktime.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import java.math.BigDecimal;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.ParkTimeEndDialogBinding;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class ParkTimeEndlDialog extends BaseDialog<ParkTimeEndDialogBinding> {

    String depositPayName;
    /**
     * Held as a float, unlike the int in ParkTimeDepositRefundDialog. initEvent divides it by 100
     * for display.
     */
    float depositMoney;

    /**
     * endOnly and depositRefund are the two ways to end the session. cancel reports that neither
     * was chosen.
     */
    public interface ClickEvent{
        void endOnly();
        void depositRefund();
        void cancel();
    }

    private ClickEvent clickEvent;

    public ParkTimeEndlDialog(@NonNull Activity activity,String depositPayName,float depositMoney,ClickEvent clickEvent) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.depositPayName = depositPayName;
        this.depositMoney = depositMoney;
        // initEvent reads depositPayName and depositMoney, so both are assigned before the init()
        // call.
        init();
    }

    @Override
    protected void initView() {
        // A tap outside the window will not close the dialog, so one of the three areas has to be
        // used.
        setCanceledOnTouchOutside(false);
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // A null depositPayName is concatenated as the text "null".
        String refundChannel = App.getInstance().getString(R.string.parktime_overtime_refund_channel) + depositPayName;
        binding.setRefundChannel(refundChannel);
        // Example: 1999 becomes 19.99, which stays 19.99 after rounding half up to two places.
        // 1250 becomes 12.5 and prints as 12.5, because doubleValue drops the trailing zero.
        double dMoney = depositMoney * 1.0 / 100;
        String money = String.valueOf(new BigDecimal(dMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        // Same amount formatting as the refund dialog, but inserted into the end-and-refund
        // confirmation string.
        String content = String.format(App.getInstance().getString(R.string.parktime_overtime_confirm_end_refund_deposit), money);
        binding.setRefundDeposit(content);
    }

    @Override
    protected int getLayout() {
        return R.layout.park_time_end_dialog;
    }

    public void showToast(String makeText){
        if (activity == null || activity.isFinishing()){
            return;
        }
        Toast.makeText(activity, makeText, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.llEndRefundDeposit)
    public void onEndRefundDeposit(View view) {
        // A flagged tap returns before the callback and before dismiss, so the dialog stays open.
        if(AntiShake.check(view.getId())){
            //过滤快速点击事件
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (clickEvent != null){
            clickEvent.depositRefund();
        }
        dismiss();
    }

    @OnClick(R.id.llEndOnly)
    public void onEndOnly(View view) {
        if(AntiShake.check(view.getId())){
            //过滤快速点击事件
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (clickEvent != null){
            clickEvent.endOnly();
        }
        // The dialog closes even when no ClickEvent was supplied.
        dismiss();
    }

    @OnClick(R.id.llCancle)
    public void onCancle(View view) {
        if(AntiShake.check(view.getId())){
            //过滤快速点击事件
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (clickEvent != null){
            clickEvent.cancel();
        }
        // The cancel choice uses the same guard and closing order as the two end options.
        dismiss();
    }
}
