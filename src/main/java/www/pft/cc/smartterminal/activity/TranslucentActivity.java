/*
 * Displays a translucent page that waits on the network, with a close button. Other code can read
 * the static isShow to learn whether such a page is up. Because the flag is one static value, two
 * pages open at once share it, and closing either one clears it.
 */
package www.pft.cc.smartterminal.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;

/**
 * 等待网络交互的透明页面
 */
public class TranslucentActivity extends BaseAppCompatActivity {
    /**
     * A process-wide flag: set in onCreate and cleared by the close button or when the page
     * is destroyed.
     */
    public static AtomicBoolean isShow = new AtomicBoolean(false);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShow.set(true);
        setContentView(R.layout.activity_translucent);
        TextView tvClose = (TextView) findViewById(R.id.load_btn_close);
        TextView tvMsg = (TextView) findViewById(R.id.load_lbl_msg);
        tvMsg.setText(getString(R.string.waiting_network));
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Cleared before finish() so isShow reads false at once, rather than only after
                // onDestroy runs.
                isShow.set(false);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onDestroy() {
        isShow.set(false);
        super.onDestroy();
    }
}
