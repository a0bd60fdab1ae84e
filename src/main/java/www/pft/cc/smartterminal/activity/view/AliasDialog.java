/*
 * Builds and immediately shows a non-cancelable dialog where the user types an alias for the
 * client whose name is read from Global.clientName. OK passes the trimmed text to the caller's
 * callback, and Cancel dismisses the dialog. Both clicks are reported to the Sensors Data
 * analytics helper. The dialog can be reshown or closed later through show and miss.
 */
package www.pft.cc.smartterminal.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.Global;

public class AliasDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout layout;
    private Button btnOK, btnCancel;
    private EditText editAlias;
    private TextView clientName;
    private ClickEventInterface clickEventInterface;

    public AliasDialog(Context context, ClickEventInterface clickEventInterface) {
        this.context = context;
        this.clickEventInterface = clickEventInterface;

        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.modify_alias_dialog, null);
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout when it is first shown and would otherwise overwrite this one.
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // Clearing this flag lets the soft keyboard open for the alias field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        btnOK = (Button) layout.findViewById(R.id.save);
        btnCancel = (Button) layout.findViewById(R.id.btnCancel);
        editAlias = (EditText) layout.findViewById(R.id.editAlias);
        clientName = (TextView) layout.findViewById(R.id.name);
        clientName.setText(Global.clientName);

        btnOK.setOnClickListener(view -> {
            // Surrounding whitespace is removed, but an empty alias is still passed on. OK leaves
            // the dialog open, so the callback must call miss to close it.
            String alias = editAlias.getText().toString().trim();
            clickEventInterface.modifyAlias(alias);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void show() {
        dialog.show();
    }

    public void miss() {
        dialog.dismiss();
    }

    /**
     * Implemented by the caller to receive the alias entered when OK is pressed.
     */
    public interface ClickEventInterface {
        void modifyAlias(String alias);
    }
}
