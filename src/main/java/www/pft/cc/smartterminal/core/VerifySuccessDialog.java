/*
 * Shows a message given at construction, using the theme the caller passes, with a close button
 * that dismisses the dialog.
 */
package www.pft.cc.smartterminal.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;

public class VerifySuccessDialog extends Dialog {

    private String msg;

    public VerifySuccessDialog(@NonNull Context context, String msg, int themeResId) {
        super(context,themeResId);
        this.msg = msg;
    }
    private TextView tvContent,tvClose;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_success_dialog);

         tvContent = findViewById(R.id.load_lbl_msg);
         tvClose = findViewById(R.id.load_btn_close);
        // The text is set once in onCreate, and no setter exists, so the message stays fixed for
        // this dialog.
        tvContent.setText(msg);

        tvClose.setOnClickListener(v -> {
            // Dismisses without any callback, so callers learn of closing only through Dialog's
            // own listeners.
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
