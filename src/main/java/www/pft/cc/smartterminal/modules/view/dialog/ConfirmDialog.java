/*
 * Wraps an AlertDialog whose window content is replaced by the inflated confirm_dialog layout. The
 * constructor already shows the dialog, and each setter then looks up its view in the held layout
 * to change title, content, buttons or the QR image. Only the llClose control dismisses by itself:
 * it runs the optional closeListener first. The OK and cancel buttons run only the listeners
 * passed to setBtnOK and setBtnCancel.
 */
package www.pft.cc.smartterminal.modules.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.QRCodeUtil;

/**
 * 带二维码的弹出框
 */
public class ConfirmDialog {
    private Dialog dialog;
    private LinearLayout layout;

    public ConfirmDialog(Context context) {
        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);

        // The content is swapped after show(), because AlertDialog installs its own content when
        // first shown and would replace an earlier setContentView.
        dialog = new AlertDialog.Builder(context).create();
        // Not cancelable, so neither the back key nor outside taps close it. Only llClose or
        // miss() do.
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(layout);
        layout.findViewById(R.id.llClose).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is read at click time, so one set after construction still takes
                // effect.
                if (getCloseListener() != null) {
                    getCloseListener().onClick(v);
                }
                miss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shows the same dialog again after miss(), with the earlier text and listeners kept.
     */
    public void show() {
        dialog.show();
    }

    public void miss() {
        dialog.dismiss();
    }

    public void setMessage(String title, String content) {
        TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        TextView tvContent = (TextView) layout.findViewById(R.id.tvContent);
        // Adds 15 px of bottom padding under the content.
        tvContent.setPadding(0, 0, 0, 15);
        tvContent.setText(content);

    }
    public void setMessageCenter(String title, String content) {
        TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        TextView tvContent = (TextView) layout.findViewById(R.id.tvContent);
        tvContent.setPadding(0, 0, 0, 15);
        tvContent.setText(content);
        // Identical to setMessage except that the content text is centered.
        tvContent.setGravity(Gravity.CENTER);
    }


    public void setBtnCancel(String cancel, View.OnClickListener listener) {
        Button btnDialogCancel = (Button) layout.findViewById(R.id.btnDialogCancel);
        btnDialogCancel.setText(cancel);
        // The listener replaces the button's click handling and does not dismiss, so it must call
        // miss() itself to close.
        btnDialogCancel.setOnClickListener(listener);
    }

    public void setBtnOK(String confirm, View.OnClickListener listener) {
        Button btnDialogOk = (Button) layout.findViewById(R.id.btnDialogOk);
        btnDialogOk.setText(confirm);
        btnDialogOk.setOnClickListener(listener);
    }

    public void setBtnCancelVisibility(int visibility) {
        Button btnDialogCancel = (Button) layout.findViewById(R.id.btnDialogCancel);
        btnDialogCancel.setVisibility(visibility);

        Button btnDialogOk = (Button) layout.findViewById(R.id.btnDialogOk);
        // Sets the OK button to 134 pixels wide whatever visibility is passed, so the remaining
        // button can fill the space when cancel is hidden.
        btnDialogOk.setWidth(134);
    }

    public void setTextColor() {
        TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);
        tvTitle.setTextColor(Color.rgb(0, 0, 0));

        TextView tvContent = (TextView) layout.findViewById(R.id.tvContent);
        // The title turns black and the content an orange of RGB 240, 120, 69.
        tvContent.setTextColor(Color.rgb(240, 120, 69));
    }

    public void setQrcode(String qrcode) {

        ImageView ivDeviceQrCode = (ImageView) layout.findViewById(R.id.ivDeviceQrCode);
        try {
            // Builds an 80 by 80 QR bitmap. Any failure is only logged, and the image view keeps
            // what it had.
            ivDeviceQrCode.setImageBitmap(QRCodeUtil.createQRCode(qrcode, 80, 80));
        } catch (Exception ex) {
            L.e("生成设备二维码异常 " + ex.toString());
        }
    }
    public View.OnClickListener getCloseListener() {
        return closeListener;
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Null until setCloseListener is called, in which case closing just dismisses.
     */
    View.OnClickListener closeListener;
}
