/*
 * A modal cash-collection confirmation dialog showing an amount, with three constructors that each
 * customise one aspect: a title with description, a custom confirm label, or deposit mode.
 * onCreate looks up the views and applies whichever fields were set, so content appears only after
 * show. Confirm calls ClickEvent.confirm, and both the cancel button and the close icon call
 * cancel, each followed by dismiss. Every click first passes AntiShake, and a rejected repeat only
 * toasts. Outside taps are ignored, but the back key can still close it without a callback.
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

public class CashConfirmDialog extends Dialog {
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

    /**
     * Title-and-description variant. describe is displayed only if title is non-empty.
     */
    public CashConfirmDialog(@NonNull Context context, String title, String describe, String money, ClickEvent clickEvent) {
        super(context, R.style.imageUtil);
        this.context = context;
        this.clickEvent = clickEvent;
        this.money = money;
        this.title=title;
        this.describe=describe;

    }
    /**
     * Custom confirm-label variant. A null or empty btnOkTitle leaves the layout's default label.
     */
    public CashConfirmDialog(@NonNull Context context, String money , String btnOkTitle,ClickEvent clickEvent) {
        super(context, R.style.imageUtil);
        this.context = context;
        this.clickEvent = clickEvent;
        this.money = money;
        this.btnOkTitle=btnOkTitle;

    }
    /**
     * Deposit variant. When deposit is true, the confirm button shows the deposit purchase string.
     */
    public CashConfirmDialog(@NonNull Context context, String money, boolean deposit ,ClickEvent clickEvent) {
        super(context, R.style.imageUtil);
        this.context = context;
        this.clickEvent = clickEvent;
        this.money = money;
        this.isDeposit = deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_confirm_dialog);
        setCanceledOnTouchOutside(false);
        btnConfirm = (Button) findViewById(R.id.btnOK);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        tvMoney = (TextView) findViewById(R.id.tvMoney);
        ivClose=findViewById(R.id.ivClose);
        tvPayDescribe=findViewById(R.id.tvPayDescribe);
        tvPayTitle=findViewById(R.id.tvPayTitle);
        // The description is written only together with a non-empty title. Otherwise the layout's
        // description text remains.
        if(title!=null && !title.isEmpty()){
            tvPayTitle.setText(title);
            tvPayDescribe.setText(describe);
        }
        tvMoney.setText(money);
        // The deposit label is applied before btnOkTitle, so btnOkTitle would win. Each
        // constructor sets at most one of the two, so only one ever applies to a given instance.
        if(isDeposit){
            btnConfirm.setText(context.getString(R.string.parktime_operation_buy));
        }
        if(!StringUtils.isNullOrEmpty(btnOkTitle)){
            btnConfirm.setText(btnOkTitle);
        }

        btnConfirm.setOnClickListener(v -> {
            // A click rejected by AntiShake toasts and records the click, but never reaches
            // clickEvent or dismiss.
            if (AntiShake.check(v.getId())) {
                if (context != null) {
                    Toast.makeText(context, context.getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The callback runs before dismiss, and clickEvent is not null-checked, so it must be
            // supplied non-null.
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
        // The close icon is handled exactly like the cancel button.
        ivClose.setOnClickListener(v -> {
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
    }
    public interface ClickEvent {
        void confirm();

        void cancel();
    }
}
