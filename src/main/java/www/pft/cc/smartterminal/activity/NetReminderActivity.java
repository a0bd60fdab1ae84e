/*
 * Screen shown when the network is not working, with a back row and three options. One option
 * opens PingActivity and another opens the system settings screen. The third opens
 * SwitchOutLineDialog; only when that dialog runs its callback does it enable the offline
 * verification menu and move to EmergencyVerifyActivity. Every click handler also reports the
 * click to Sensors Data analytics.
 */
package www.pft.cc.smartterminal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.core.SwitchOutLineDialog;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.modules.system.ping.PingActivity;
import www.pft.cc.smartterminal.tools.Global;

public class NetReminderActivity extends BaseAppCompatActivity
{
    private LinearLayout llBack;
    private RelativeLayout rlNetDetection;
    private RelativeLayout rlToSetting;
    private RelativeLayout rlSwitchOutLine;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_net_reminder);
        // The lambdas capture this local, so each handler acts on this activity.
        NetReminderActivity activity=NetReminderActivity.this;
        llBack=findViewById(R.id.llBack);
        llBack.setOnClickListener(view -> {
            activity.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        rlNetDetection=findViewById(R.id.rlNetDetection);
        rlToSetting=findViewById(R.id.rlToSetting);
        rlSwitchOutLine=findViewById(R.id.rlSwitchOutLine);

        rlSwitchOutLine.setOnClickListener(view -> {
            new SwitchOutLineDialog(activity,()->{
                // The setting is turned on before the new screen starts, so
                // EmergencyVerifyActivity already sees it enabled. This activity then finishes, so
                // back does not return here.
                Global._SystemSetting.setEnableOutoffVerMenu(true);
                activity.startActivity(new Intent(activity,EmergencyVerifyActivity.class));
                activity.finish();
            }).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        rlToSetting.setOnClickListener(view -> {
            // Opens the device's general settings screen, not a network-specific page; this
            // activity stays open underneath.
            activity.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        rlNetDetection.setOnClickListener(view -> {
            activity.startActivity(new Intent(activity, PingActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
