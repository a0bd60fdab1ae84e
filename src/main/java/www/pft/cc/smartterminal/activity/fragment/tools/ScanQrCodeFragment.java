/*
 * Tools-screen fragment that receives card-read results through the HandleResult callback and
 * hands the read value to the owning ToolsActivity. The owner must call setmActivity before any
 * result or dialog request arrives, because both dereference mActivity. On a K9 device with NFC
 * ID-card reading enabled, the layout's delay row is shown. The lifecycle overrides only call the
 * superclass and forward the event to analytics tracking.
 */
package www.pft.cc.smartterminal.activity.fragment.tools;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.ToolsActivity;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.ToolsScanQrcdoeFragmentBinding;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class ScanQrCodeFragment extends Fragment implements HandleResult {
    View mView;
    ToolsActivity mActivity;
    ToolsScanQrcdoeFragmentBinding binding;

    public void setmActivity(ToolsActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.tools_scan_qrcdoe_fragment, container, false);

        binding = DataBindingUtil.bind(mView);
        // The dialog field is built on the application context, not on mActivity, which may not be
        // set yet at this point.
        dialog = new PDialog(App.getInstance());
        
        // Both conditions are needed: on non-K9 models OtherSettingFragment forces the NFC flag
        // off, so the row appears only on K9 with the option turned on.
        if (Enums.PhoneModelType.K9 == Global._PhoneModelType && Global._SystemSetting.isEnableToNfcReadIdCard()) {
            LinearLayout llDelay = (LinearLayout) mView.findViewById(R.id.llDelay);
            // The lookup can return null when the inflated layout has no such row, so visibility
            // is only changed when it exists.
            if (llDelay != null) {
                llDelay.setVisibility(View.VISIBLE);
            }
        }

        return mView;
    }

    @Override
    public void onresult(HandleResultType resultType, String resultCode, String message) {
        // An empty or absent message is dropped before the type is checked, so even a successful
        // read with no data does nothing.
        if (Utils.isEmpty(message))
            return;

        // 读取二代证
        if (resultType == HandleResultType.Readcard && resultCode.equals("200")) {
            // Only a Readcard result with code "200" reaches the activity. resultCode must be
            // non-null here because equals is called on it.
            mActivity.setCode(message);

        }
 
    }
 

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
       
    }

    /**
     * Shows msg in a new dialog posted to the UI thread. It uses the speaking variant when a
     * TextToSpeech is given, and skips everything once the activity is finishing.
     */
    private void runUIDialog(final String msg, final TextToSpeech textToSpeech) {
        if (mActivity.isFinishing()) return;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PDialog dialog = new PDialog(mActivity);
                if (textToSpeech != null) {
                    dialog.setMessage(msg, textToSpeech);
                } else {
                    dialog.setMessage(msg);
                }

            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Assigned in onCreateView.
     */
    PDialog dialog;
}
