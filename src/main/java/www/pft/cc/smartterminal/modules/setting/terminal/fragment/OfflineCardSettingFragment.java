/*
 * Screen for offline card settings, backed by the shared Global._SystemSetting object that its
 * data binding displays and that its handlers write back to. initData hands that settings object
 * to the binding. initEvent wires a click on the open-card-unit row to a centered popup and adds a
 * day counter to the delete-time row. The popup takes a card unit id, has OfflineNeedData check
 * it, and stores whatever text the check returns as both the displayed id and the setting. The
 * counter writes each new number straight to the setting's day.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.activity.offline.OfflineNeedData;
import www.pft.cc.smartterminal.core.EditTextView;
import www.pft.cc.smartterminal.databinding.TerminalOfflineCardSettingFragmentBinding;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class OfflineCardSettingFragment extends MyBaseFragment<EmptyPresenter, TerminalOfflineCardSettingFragmentBinding>
        implements EmptyContract.View {

    /**
     * Container that receives the number counter built in DelateData; it is filled by the
     * generated view binding.
     */
    @BindView(R.id.llDeleteTime)
    LinearLayout delete_time;
    @BindView(R.id.rlOopenCardUnit)
    RelativeLayout open_card_unit;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.terminal_offline_card_setting_fragment;
    }

    @Override
    protected void initData() {
       // The binding reads the same global settings object that the listeners below change, so
       // edits on this screen act on app-wide state.
       binding.setTerminalSettingInfo(Global._SystemSetting);

    }

    @Override
    protected void initEvent() {
        open_card_unit.setOnClickListener(v -> {
            showSettingOpenCardUnit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        DelateData();
    }

    private void showSettingOpenCardUnit() {
        // Inside the anonymous OnPostResultListener below, this refers to the listener, so the
        // fragment is kept in a local variable for use there.
        OfflineCardSettingFragment fragment = this;
        //设置可开卡单位
        View popupWindow_view = LayoutInflater.from(mActivity).inflate(R.layout.show_open_card, null);
        // The final true makes the popup focusable, so the EditText inside it can receive keyboard
        // input.
        final PopupWindow pop = new PopupWindow(popupWindow_view, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, true);
        pop.showAtLocation(open_card_unit, Gravity.CENTER, 0, 0);
        Button cancle = popupWindow_view.findViewById(R.id.cancle);
        Button sure = popupWindow_view.findViewById(R.id.sure);
        EditText card_id = popupWindow_view.findViewById(R.id.card_id);
        cancle.setOnClickListener(v -> {
            pop.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        sure.setOnClickListener(
                v -> {
                    String id = card_id.getText().toString();
                    // Empty input shows a toast and leaves the popup open, and no check is
                    // started.
                    if (StringUtils.isNullOrEmpty(id)) {
                        Utils.Toast(fragment.mActivity, fragment.getString(R.string.data_null));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    OfflineNeedData offlineNeedData = new OfflineNeedData(fragment.mActivity);
                    // Both callbacks store the returned text in the same way, so the text from a
                    // failure also becomes the shown id and the saved setting.
                    offlineNeedData.checkOpenCardId(id, new OnPostResultListener() {

                        @Override
                        public void onPostSuccess(String result) {
                            fragment.binding.setShowid(result);
                            Global._SystemSetting.setEnableToShowUnitId(result);
                        }

                        @Override
                        public void onPostFailure(String result) {
                            fragment.binding.setShowid(result);
                            Global._SystemSetting.setEnableToShowUnitId(result);
                        }
                    });
                    // The popup closes as soon as the check is started, without waiting for either
                    // callback.
                    pop.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );

    }

    /**
     * Builds a number counter seeded with the saved day count and keeps the setting in step with
     * every change.
     */
    private void DelateData() {
        EditTextView delateDataMouth = new EditTextView(mActivity);

        delateDataMouth.setNum(Global._SystemSetting.getDay());
        delete_time.addView(delateDataMouth);

        // Each change goes straight into the global settings object.
        delateDataMouth.setOnNumChangeListener((view, num) -> Global._SystemSetting.setDay(num));
    }
}
