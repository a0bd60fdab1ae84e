/*
 * A modal dialog with two messages and two buttons, built from the mdialog layout. The constructor
 * already shows it and swaps its window content for the inflated layout, so it is visible as soon
 * as it is created. Each setter looks up a view in that layout by id and changes its text, colour,
 * visibility or click handling. The buttons run only the listeners passed in, so a caller closes
 * the dialog by calling miss() from those listeners.
 */
package www.pft.cc.smartterminal.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.view.DeviceDialog;

public class MDialog
{
    private Context context;
    private LinearLayout layout;
    private Dialog dialog;
    private DeviceDialog deviceDialog;

    public MDialog(Context context)
    {
        this.context = context;
        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.mdialog, null);
        dialog = new AlertDialog.Builder(context).create();
        // Neither the back key nor an outside tap can close it.
        dialog.setCancelable(false);
        // show comes before setContentView because AlertDialog installs its own content when first
        // shown, which would replace content set earlier.
        dialog.show();
        dialog.getWindow().setContentView(layout);
    }

    public void show()
    {
        dialog.show();
    }

    public void miss()
    {
        dialog.dismiss();
    }

    public void setMessage(String msg1, String msg2)
    {
        TextView message1 = (TextView) layout.findViewById(R.id.dialog_msg1);
        message1.setText(msg1);

        TextView message2 = (TextView) layout.findViewById(R.id.dialog_msg2);
        // Adds 15 px of bottom padding under the second message.
        message2.setPadding(0, 0, 0, 15);
        message2.setText(msg2);
    }

    public void setBtnCancel(String btnText, View.OnClickListener onClickListener)
    {
        Button btnCancel = (Button) layout.findViewById(R.id.dialog_cancel);
        btnCancel.setText(btnText);
        btnCancel.setOnClickListener(onClickListener);
    }

    public void setBtnOK(String btnText, View.OnClickListener onClickListener)
    {
        Button btnOk = (Button) layout.findViewById(R.id.dialog_ok);
        btnOk.setText(btnText);
        btnOk.setOnClickListener(onClickListener);
    }

    /**
     * Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setBtnCancelVisibility(int visibility)
    {
        Button btnCancel = (Button) layout.findViewById(R.id.dialog_cancel);
        btnCancel.setVisibility(visibility);
    }

    public void setTextColor()
    {
        TextView message1 = (TextView) layout.findViewById(R.id.dialog_msg1);
        int blackColor = Color.rgb(0, 0, 0);
        message1.setTextColor(blackColor);

        TextView message2 = (TextView) layout.findViewById(R.id.dialog_msg2);
        // The second message gets rgb(240,120,69), while the first is set to black.
        int blueColor = Color.rgb(240, 120, 69);
        message2.setTextColor(blueColor);
    }

    public void setTextClickable(Boolean clickable)
    {
        TextView message2 = (TextView) layout.findViewById(R.id.dialog_msg2);
        message2.setClickable(clickable);
        // Each tap creates and shows a new DeviceDialog, and the deviceDialog field keeps only the
        // newest one.
        message2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                deviceDialog = new DeviceDialog(context);
                deviceDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setTextGravity()
    {
        TextView message2 = (TextView) layout.findViewById(R.id.dialog_msg2);
        message2.setGravity(Gravity.CENTER);
    }
}
