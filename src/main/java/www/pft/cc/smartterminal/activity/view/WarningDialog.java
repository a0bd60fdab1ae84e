/*
 * Dialog that shows a given warning message in its own layout and closes itself three seconds
 * after it is created.
 */
package www.pft.cc.smartterminal.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class WarningDialog extends Dialog {

    private TextView tvWarning;
    private String msg;
    public WarningDialog(@NonNull Context context, int themeResId,String msg) {
        super(context, themeResId);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warning_dialog);
        tvWarning = (TextView) findViewById(R.id.tvWarning);
        tvWarning.setText(msg);

        // new Handler() attaches to the looper of the thread running onCreate, so dismiss runs on
        // that thread 3000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        },3000);
    }
}
