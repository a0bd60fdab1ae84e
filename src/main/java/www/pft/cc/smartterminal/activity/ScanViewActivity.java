/*
 * Reads a barcode with the Newland scanner taken from N910PrinterService and hands the code to
 * FzCityCardActivity through a static field instead of an activity result. onCreate fetches the
 * scanner, and init starts a 60-second scan on the camera preview. The listener keeps the first
 * decoded string in the static code and closes the screen when the scan finishes. onPause stops
 * the scanner, copies code into FzCityCardActivity.mCode and resets it.
 */
package www.pft.cc.smartterminal.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.scanner.BarcodeScanner;
import com.newland.mtype.module.common.scanner.ScannerListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.activity.service.N910PrinterService;
import www.pft.cc.smartterminal.modules.citycard.FzCityCardActivity;
import www.pft.cc.smartterminal.tools.Utils;

public class ScanViewActivity extends BaseAppCompatActivity {
    private Context context;
    private int scanType;// 扫描类型 0：前置摄像头 1：后置读头
    private int timeout;// 扫描超时时间
    private SurfaceView surfaceView;// -摄像头预览视图
    private FrameLayout backFL;// -摄像头预览视图的帮助视图
    /**
     * Static, so the value outlives the listener callback. onPause hands it over and sets it back
     * to null for the next scan.
     */
    private static String code = null;
    private boolean isFinish = true;//摄像打开时候使用

    // 摄像头扫描框加载动画
    private AnimationDrawable scanAnim;

    private static DeviceLogger logger = DeviceLoggerFactory.getLogger(ScanViewActivity.class);
    public BarcodeScanner scanner = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sacn_view);
        // Requires N910PrinterService._n910Printer to be set up before this screen opens.
        scanner = N910PrinterService._n910Printer.getBarcodeScanner();
        context = this;
        init();
    }

    private void init() {
        // scanType 0：前置摄像头 1：后置读头
        scanType = 0;
        // timeout 扫描超时时间
        timeout = 60;

        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        backFL = (FrameLayout) findViewById(R.id.fl_back);

        LinearLayout button_back = (LinearLayout) this.findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        startScan();
    }

    private void startScan() {
        try {
            // Type 0 shows the preview frame and passes the SurfaceView to the scanner. Type 1
            // hides the frame and passes no surface. Any other value closes the screen.
            if (scanType == 0) { //前置摄像头
                backFL.setVisibility(View.VISIBLE);
                scanner.initScanner(context, surfaceView, scanType);
            } else if (scanType == 1) { //后置读头
                backFL.setVisibility(View.GONE);
                if (scanAnim != null && !scanAnim.isRunning()) {
                    scanAnim.start();
                }
                scanner.initScanner(context, null, scanType);
            } else {
                finish();
            }

            // The scan stops after timeout seconds, 60 here. Because isFinish is only ever set to
            // true, onFinish closes the screen whether or not a code was read.
            scanner.startScan(timeout, TimeUnit.SECONDS, new ScannerListener() {
                @Override
                public void onResponse(String[] codes) {
                    Utils.print("---------------onResponse---------", codes[0]);
                    isFinish = true;
                    // Only the first entry of codes is kept.
                    code = codes[0];
                }

                @Override
                public void onFinish() {
                    if (isFinish) {
                        finish();
                    }
                }
            }, true);
        } catch (Exception e) {
            // If setup or starting the scan throws, the screen closes, and onPause still stops the
            // scanner.
            finish();
            e.getStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isFinish = true;
    }

    @Override
    protected void onPause() {
        isFinish = true;
        scanner.stopScan();
        if (scanAnim != null && scanAnim.isRunning()) {
            scanAnim.stop();
        }
        // The hand-off happens here because this screen never calls setResult.
        FzCityCardActivity.mCode = code;
        code = null;
        super.onPause();
    }

}
