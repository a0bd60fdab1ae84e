/*
 * Shows a dialog with a close icon and a QR code image generated from the url passed in. onCreate
 * sets the layout, wires the close icon to dismiss, then renders the code.
 */
package www.pft.cc.smartterminal.modules.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.QRCodeUtil;

/**
 * description:如有遇到问题界面
 */
public class ProblemDialog extends Dialog {
    private ImageView ivClose;
    private ImageView ivQrCode;

    private Activity mActivity;
    private String url;  // 二维码


    public ProblemDialog(Activity context, String url,int themeResId) {
        super(context, themeResId);
        this.mActivity = context;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_problem_dialog);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        ivQrCode = findViewById(R.id.ivQrCode);

        ivClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        showQrCode();
    }

    /**
     *  显示设备二维码
     */
    private void showQrCode(){
        // onCreate already runs on the UI thread, and Activity.runOnUiThread runs the task
        // immediately when called there, so the image is set synchronously.
        mActivity.runOnUiThread(() -> {
            try {
                ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(url, 140, 140, null, 0.4f));
            }catch (Exception e){
                // If generation fails the image view keeps its layout default and the dialog stays
                // usable.
                L.e("生成设备二维码异常 "+ e.toString());
            }
        });
    }


}
