/*
 * A modal cash-collection confirmation dialog that shows an amount and reports the user's choice
 * through ClickEvent. The constructor only stores the title, amount, deposit flag and callback;
 * views are looked up and filled in onCreate, so nothing is displayed until the dialog is shown.
 * The confirm button calls confirm, and the cancel button and close icon both call cancel, each
 * followed by dismiss. AntiShake gates every click, and a rejected repeat shows a toast instead of
 * calling back.
 */
package www.pft.cc.smartterminal.modules.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class CashConfirmCustomDialog extends Dialog {
    private ClickEvent clickEvent;
    private Button btnConfirm, btnCancel;
    private ImageView ivClose;
    private String money;
    private TextView tvMoney,tvPayDescribe;
    private Context context;
    private TextView tvPayTitle;
    private String title = "";
    private String describe = "";
    boolean isDeposit = false;
    private String btnOkTitle = "";

    public CashConfirmCustomDialog(@NonNull Context context, String title, String money, boolean deposit, ClickEvent clickEvent) {
        super(context, R.style.imageUtil);
        this.context = context;
        this.clickEvent = clickEvent;
        this.title=title;
        this.money = money;
        this.isDeposit = deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_confirm_dialog);
        // Outside taps do nothing, but the dialog stays cancelable, so the back key can still
        // close it without calling clickEvent.
        setCanceledOnTouchOutside(false);
        btnConfirm = (Button) findViewById(R.id.btnOK);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        tvMoney = (TextView) findViewById(R.id.tvMoney);
        ivClose=findViewById(R.id.ivClose);
        tvPayDescribe=findViewById(R.id.tvPayDescribe);
        // Unlike CashConfirmDialog, the description label always gets this fixed text and is not
        // set by the caller.
        tvPayDescribe.setText("请收：");
        tvPayTitle=findViewById(R.id.tvPayTitle);
        // A null or empty title leaves the layout's default title text.
        if(title!=null && !title.isEmpty()){
            tvPayTitle.setText(title);
        }
        tvMoney.setText(money);
        // The deposit label is applied first, and a non-empty btnOkTitle set afterwards would
        // override it.
        if(isDeposit){
            btnConfirm.setText(context.getString(R.string.parktime_operation_buy));
        }
        if(!StringUtils.isNullOrEmpty(btnOkTitle)){
            btnConfirm.setText(btnOkTitle);
        }

        btnConfirm.setOnClickListener(v -> {
            // When AntiShake.check reports this id as a repeat, the handler only toasts, records
            // the click and returns, without calling back or dismissing.
            if (AntiShake.check(v.getId())) {
                if (context != null) {
                    Toast.makeText(context, context.getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The callback runs before dismiss, while the dialog is still showing. clickEvent is
            // not null-checked, so the constructor must receive a non-null callback.
            clickEvent.confirm();
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        btnCancel.setOnClickListener(v -> {
            if (AntiShake.check(v.getId())) {
                if (context != null) {
                    Toast.makeText(context, context.getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            clickEvent.cancel();
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivClose.setOnClickListener(v -> {
            if (AntiShake.check(v.getId())) {
                if (context != null) {
                    Toast.makeText(context, context.getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The close icon behaves exactly like the cancel button.
            clickEvent.cancel();
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
    /**
     * Exactly one of these methods runs per accepted click.
     */
    public interface ClickEvent {
        void confirm();

        void cancel();
    }
}
