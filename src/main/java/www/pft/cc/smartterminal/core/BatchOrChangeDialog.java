/*
 * Wraps an AlertDialog whose window shows the dialog_pay_type layout; the dialog is shown at
 * construction and is not cancelable. Callers fill two message lines and attach click handlers to
 * the three buttons through the setters.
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

/**
 * 批量或更换操作选择对话框
 *
 */
public class BatchOrChangeDialog {

	private Dialog dialog;
	private LinearLayout layout;

	public BatchOrChangeDialog(Context context) {
		// 设置布局样式
		LayoutInflater inflater = LayoutInflater.from(context);
		layout = (LinearLayout) inflater.inflate(
				R.layout.dialog_pay_type, null);
		dialog = new AlertDialog.Builder(context).create();
		dialog.setCancelable(false);
		// show() must come before getWindow().setContentView; otherwise the AlertDialog installs
		// its own content over the custom layout when it is first shown.
		dialog.show();
		dialog.getWindow().setContentView(layout);
	}

	public void show() {
		dialog.show();
	}

	public void miss() {
		dialog.dismiss();
	}

	public void setMessage(String msg1,String msg2) {// 设置提示信息
		TextView tvMsg = (TextView) layout.findViewById(R.id.dialog_msg1);
		tvMsg.setText(msg1);
		TextView tvMsg2 = (TextView) layout.findViewById(R.id.dialog_msg2);
		// Adds 15 pixels of bottom padding under the second message line.
		tvMsg2.setPadding(0,0,0,15);
		tvMsg2.setText(msg2);
	}
	/**
	 * Wires the handler to the dialog_xianjin button; the next two setters wire dialog_shouxin and
	 * dialog_cancel. Every handler replaces any earlier one on the same button.
	 */
	public void setBatch(View.OnClickListener ocl) {
		((Button) layout.findViewById(R.id.dialog_xianjin)).setOnClickListener(ocl);
	}
	public void setChange(View.OnClickListener ocl) {
		((Button) layout.findViewById(R.id.dialog_shouxin)).setOnClickListener(ocl);
	}
	public void setCancel(View.OnClickListener ocl) {
		((Button) layout.findViewById(R.id.dialog_cancel)).setOnClickListener(ocl);
	}
}
