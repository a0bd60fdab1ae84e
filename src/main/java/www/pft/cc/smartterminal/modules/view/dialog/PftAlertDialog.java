/*
 * Builds and shows a custom alert from the pft_alert_dialog layout. The constructor inflates the
 * layout, creates a non-cancelable AlertDialog, shows it at once and swaps its window content for
 * that layout; the setters then fill views found in the layout. Because the dialog is already on
 * screen once the Builder exists, each setter changes a visible dialog and show() only re-shows
 * it. Both buttons pass taps through AntiShake and hand the dialog to the caller's listener. The
 * dialog is dismissed only if that listener throws, so a listener must close the dialog itself.
 */
package www.pft.cc.smartterminal.modules.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * <p>
 * description:这是一个Alert组件
 */
public class PftAlertDialog {


    public static class Builder {
        /**
         * Created and shown in the constructor; every setter, show() and dismiss() act on this one
         * instance.
         */
        private Dialog dialog;
        /**
         * Root of the inflated layout; each setter looks up its child view here by id, so the
         * layout must contain those ids.
         */
        private LinearLayout layout;



        public Builder(@NonNull Context context) {
            LayoutInflater inflater = LayoutInflater.from(context);
            layout = (LinearLayout) inflater.inflate(R.layout.pft_alert_dialog, null);
            dialog = new AlertDialog.Builder(context).create();
            // Back press and outside taps are ignored until setCancelable(true) is called.
            dialog.setCancelable(false);
            dialog.show();
            // The content view is set after show() because an AlertDialog builds its own content
            // on first show; setting it earlier would be replaced by the default alert layout.
            dialog.getWindow().setContentView(layout);
        }
        /**
         * 设置按钮1
         */
        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            Button btnDialogOk = (Button) layout.findViewById(R.id.btnDialogOk);
            btnDialogOk.setVisibility(View.VISIBLE);
            btnDialogOk.setText(text);
            btnDialogOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When AntiShake.check returns true for the key "alertOk" plus the view id
                    // with 3000, only the repeat-click toast is shown and the listener is skipped.
                    if (AntiShake.check("alertOk" + view.getId(),3000)) {
                        ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                    } else {
                        if (listener != null) {
                            try {
                                // The dialog stays open after a normal return; only an exception
                                // from the listener dismisses it, and that exception is logged
                                // rather than rethrown.
                                listener.onClick(dialog, 0);
                            } catch (Exception e) {
                                PftAlertDialog.Builder.this.dismiss();
                                L.e(e);
                            }
                        }

                    }
                    // Tracking runs for every tap, including taps rejected as repeats.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return this;
        }

        /**
         * 设置按钮2
         */
        public Builder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            Button btnDialogCancel = (Button) layout.findViewById(R.id.btnDialogCancel);
            btnDialogCancel.setVisibility(View.VISIBLE);

            // The close icon is shown together with the second button; no click handler is
            // attached to it here.
            ImageView ivDialogCancel = (ImageView) layout.findViewById(R.id.ivDialogCancel);
            ivDialogCancel.setVisibility(View.VISIBLE);

            btnDialogCancel.setText(text);
            btnDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses its own key prefix, so a tap on one button does not block the other.
                    if (AntiShake.check("alertCancel" + view.getId(),3000)) {
                        ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                    } else {
                        if (listener != null) {
                            try {
                                listener.onClick(dialog, 0);
                            } catch (Exception e) {
                                PftAlertDialog.Builder.this.dismiss();
                                L.e(e);
                            }

                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return this;
        }

        /**
         * 设置Dialog的消息内容
         */
        public Builder setMessage(String message) {
            TextView tvContent = (TextView) layout.findViewById(R.id.tvContent);
            tvContent.setText(message);
            return this;
        }

        /**
         * 设置Dialog的标题
         */
        public Builder setTitle(String title) {
            TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);
            // Unlike setMessage, which leaves visibility as the layout has it, the title view is
            // made visible explicitly.
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            return this;
        }

        /**
         * 显示弹出框
         */
        public Builder show() {
            // Exceptions from show() are logged and swallowed so the chained call still returns
            // the builder.
            try {
                if (dialog != null) {
                    dialog.show();
                }
            } catch (Exception e) {
                L.e(e);
            }

            return this;
        }

        /**
         * 是否可以取消
         */
        public Builder setCancelable(boolean cancelable) {
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return this;
        }

        /**
         * 关闭弹出框
         */
        public Builder dismiss() {
            // Same as show(): a failing dismiss is logged and the builder is still returned.
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                L.e(e);
            }

            return this;
        }
    }
}
