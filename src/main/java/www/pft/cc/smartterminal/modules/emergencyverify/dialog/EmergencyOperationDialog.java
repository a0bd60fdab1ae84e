/*
 * Dialog that shows an offline verification record's code in its title and offers sync, print and
 * delete buttons. Each of those buttons dismisses the dialog first and then hands the same record
 * to the callback. The close area only dismisses.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;

/**
 * 离线核销记录操作：同步、打印或删除一条记录，选择交给 ClickEvent 后关闭
 */
public class EmergencyOperationDialog extends Dialog {

    private final OffLineVerInfo offLineVerInfo;
    private final ClickEvent clickEvent;

    public EmergencyOperationDialog(@NonNull Activity activity, OffLineVerInfo offLineVerInfo, ClickEvent clickEvent) {
        // offLineVerInfo must be non-null, since onCreate reads its code for the title.
        super(activity, R.style.dialog);
        this.offLineVerInfo = offLineVerInfo;
        this.clickEvent = clickEvent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emergency_operation_dialog);
        ((TextView) findViewById(R.id.tvEmergencyOperationTitle)).setText(
                getContext().getString(R.string.screens_emergency_operation_title, offLineVerInfo.getCode()));
        findViewById(R.id.llClose).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnEmergencySync).setOnClickListener(v -> {
            dismiss();
            // The callback may be null, in which case each button just closes the dialog.
            if (clickEvent != null) clickEvent.syncData(offLineVerInfo);
        });
        findViewById(R.id.btnEmergencyPrint).setOnClickListener(v -> {
            dismiss();
            if (clickEvent != null) clickEvent.printData(offLineVerInfo);
        });
        findViewById(R.id.btnEmergencyDelete).setOnClickListener(v -> {
            dismiss();
            if (clickEvent != null) clickEvent.delData(offLineVerInfo);
        });
    }

    /**
     * The caller implements this to perform the chosen action, and each method receives the record
     * the dialog was built with.
     */
    public interface ClickEvent {
        void syncData(OffLineVerInfo offLineVerInfo);

        void printData(OffLineVerInfo offLineVerInfo);

        void delData(OffLineVerInfo offLineVerInfo);
    }
}
