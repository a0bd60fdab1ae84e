/*
 * Shows a cancelable dialog with this terminal's client id as a QR code, its client name, and a
 * close icon that dismisses it. The constructor builds and shows the dialog, then fills it, so the
 * dialog is already visible when construction returns. show and miss re-display or hide the same
 * instance without rebuilding its content.
 */
package www.pft.cc.smartterminal.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.QRCodeUtil;

public class DeviceDialog {

    private LinearLayout layout;
    private Dialog dialog;
    ImageView DeviceQrCode;
    private TextView clientName;

    public DeviceDialog(Context context) {
         LayoutInflater inflater = LayoutInflater.from(context);
         layout = (LinearLayout) inflater.inflate(R.layout.device_id_dialog, null);
         dialog = new AlertDialog.Builder(context).create();
         dialog.setCancelable(true);
         dialog.show();

         // Set after show() so that the dialog's own content setup, which runs on first display,
         // does not replace this layout.
         dialog.getWindow().setContentView(layout);
         showQrCode();
         showClientName();
         close();
    }

    public void show(){
        dialog.show();
    }

    public void miss(){
        dialog.dismiss();
    }

    public void showQrCode() {
        DeviceQrCode = layout.findViewById(R.id.DeviceQrCode);
        try {
            // Builds a 500 by 500 pixel image; if generation throws, the error is logged and the
            // view gets no bitmap.
            DeviceQrCode.setImageBitmap(QRCodeUtil.createQRCode(Global.clientId, 500, 500));
        } catch (Exception e) {
            L.e("生成设备二维码异常 " + e.toString());
            e.printStackTrace();
        }
    }

    public void close() {
        ImageView close = layout.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                DeviceDialog.this.miss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void showClientName() {
        clientName = layout.findViewById(R.id.client_name);
        // Read only once here, so a later change to the global name does not appear when the
        // dialog is shown again.
        clientName.setText(Global.clientName);
    }
}
