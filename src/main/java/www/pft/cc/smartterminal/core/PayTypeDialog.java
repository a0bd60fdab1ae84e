/*
 * Shows a non-cancelable payment-choice popup built from the dialog_pay_type layout and lets
 * callers fill its two message lines and attach click handlers to its four buttons. The
 * constructor already shows the dialog, so callers wire handlers afterwards and close it with
 * miss(). None of these methods dismiss the dialog on their own.
 */
package www.pft.cc.smartterminal.core;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class PayTypeDialog {
    private Dialog dialog;
    private LinearLayout layout;

    public PayTypeDialog(Context context) {
        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pay_type, null);
        dialog = new AlertDialog.Builder(context).create();
        // Back press and outside taps cannot close it, so closing is left to miss().
        dialog.setCancelable(false);
        // show() comes before setContentView because AlertDialog installs its own content when it
        // is first shown, which would replace a layout set earlier.
        dialog.show();
        dialog.getWindow().setContentView(layout);
    }

    public void show() {
        dialog.show();
    }

    public void miss() {
        dialog.dismiss();
    }

    public void setMessage(String msg1, String msg2) {
        TextView tv = (TextView) layout.findViewById(R.id.dialog_msg1);
        tv.setText(msg1);

        tv = (TextView) layout.findViewById(R.id.dialog_msg2);
        // Bottom padding is in pixels and is reapplied on each call; the first line keeps its
        // layout padding.
        tv.setPadding(0, 0, 0,15);
        tv.setText(msg2);
    }

    public void setXinJinPay(View.OnClickListener onClickListener) {
        Button btn = (Button) layout.findViewById(R.id.dialog_xianjin);
        btn.setOnClickListener(onClickListener);
    }

    public void setShouXinPay(View.OnClickListener onClickListener) {
        Button btn = (Button) layout.findViewById(R.id.dialog_shouxin);
        btn.setOnClickListener(onClickListener);
    }

    public void setCancel(View.OnClickListener onClickListener) {
        Button btn = (Button) layout.findViewById(R.id.dialog_cancel);
        btn.setOnClickListener(onClickListener);
    }

    public void setAliWeChatPay(View.OnClickListener onClickListener) {
        Button btn = (Button) layout.findViewById(R.id.btnAliWeChatPay);
        btn.setOnClickListener(onClickListener);
    }

    public void setAliWeChatPayVisibility(boolean isVisibility){
        Button btn = (Button) layout.findViewById(R.id.btnAliWeChatPay);
        if (isVisibility){
            btn.setVisibility(View.VISIBLE);
        }else{
            // GONE also frees the button's space in the layout, unlike INVISIBLE.
            btn.setVisibility(View.GONE);
        }
    }
}
