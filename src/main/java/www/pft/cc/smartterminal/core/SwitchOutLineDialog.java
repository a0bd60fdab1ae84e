/*
 * Modal confirm/cancel dialog for switching to offline. Confirm calls the caller's
 * ClickEvent.confirm and then closes the dialog; cancel only closes it. The window background is
 * transparent so the layout's own background shows, and taps outside do not dismiss it.
 */
package www.pft.cc.smartterminal.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;

/**
 * 切换线下弹框.
 */
public class SwitchOutLineDialog extends Dialog {

    private Context context;

    public SwitchOutLineDialog(@NonNull Context context, ClickEvent clickEvent) {
        super(context, R.style.pdialog);
        this.context = context;
        this.clickEvent = clickEvent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_out_line);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Only outside taps are blocked; cancelable is left at the Dialog default, so the back key
        // can still close it.
        setCanceledOnTouchOutside(false);

        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);

        tvConfirm.setOnClickListener(v -> {
            // confirm runs before dismiss, so the callback runs while the dialog is still showing.
            clickEvent.confirm();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Must be non-null, or tapping confirm throws.
     */
    private ClickEvent clickEvent;

    public interface ClickEvent {
        void confirm();
    }

    private TextView tvCancel;
    private TextView tvConfirm;

}
