/*
 * Builds and immediately shows a non-cancelable repair-report dialog. A spinner picks a fault
 * category and a text box holds a free-form note. Selecting an item stores its 1-based index in
 * pos. Pressing the repair button trims the note and passes it with pos to the ClickEventInterface
 * callback, leaving the dialog open, while cancel only dismisses it. show() and miss() reopen or
 * close the same dialog afterwards.
 */
package www.pft.cc.smartterminal.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;

public class RepairDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout layout;
    private Spinner repaorSpinner;
    private Button btnRepair;
    private EditText editRepair;
    private Button btnCancel;
    private List<CharSequence> repairList;
    private ArrayAdapter<CharSequence> repairAdapter;
    /**
     * 1-based index of the chosen spinner entry, passed as the second argument of repair; it stays
     * 0 until the first onItemSelected callback arrives.
     */
    private int pos;
    private String type;
    private ClickEventInterface clickEventInterface;

    public RepairDialog(Context context, ClickEventInterface clickEventInterface){
        this.context = context;
        this.clickEventInterface = clickEventInterface;

        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.repair_dialog,null);
        dialog = new AlertDialog.Builder(context).create();
        // Back presses and outside taps cannot close it, so the cancel button or miss() is the
        // only way out.
        dialog.setCancelable(false);
        dialog.show();
        // The content view is set after show() so the custom layout replaces the alert's own
        // content, which AlertDialog installs when it is first shown.
        dialog.getWindow().setContentView(layout);
        // AlertDialog sets this flag when its content has no text field, which blocks the soft
        // keyboard; clearing it lets editRepair receive typed input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        //初始化界面
        repaorSpinner = (Spinner)layout.findViewById(R.id.spinner_repair);
        btnRepair = (Button)layout.findViewById(R.id.btnRepair);
        editRepair = (EditText)layout.findViewById(R.id.editRepair);
        btnCancel = (Button)layout.findViewById(R.id.btnCancel);
        //设置按钮点击事件
        btnRepair.setOnClickListener(view -> {
            String msg = editRepair.getText().toString().trim();
            // The dialog is not dismissed here; the callback owner decides whether to call miss().
            clickEventInterface.repair(msg,pos);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //设置维修状态的spinner
        repairList = new ArrayList<>();
        repairList.add("\u6b63\u5e38");
        repairList.add("\u51fa\u7968\u5f02\u5e38");
        repairList.add("\u6253\u5370\u673a\u51fa\u95ee\u9898");
        repairList.add("\u9a8c\u7968\u95ee\u9898");
        repairList.add("\u5176\u4ed6\u95ee\u9898");
        //设置adapter
        repairAdapter = new ArrayAdapter<CharSequence>(context,android.R.layout.simple_spinner_item,repairList);
        repairAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        repaorSpinner.setAdapter(repairAdapter);
        repaorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type = parent.getItemAtPosition(position).toString();
                // Shifted by one so the first entry maps to 1, e.g. position 2 yields pos 3.
                pos = (position+1);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void show(){
        dialog.show();
    }

    public void miss(){
        dialog.dismiss();
    }

    /**
     * Callback for the repair button; its type argument receives pos, not the text stored in the
     * type field.
     */
    public interface ClickEventInterface{
        void repair(String msg,int type);
    }
}
