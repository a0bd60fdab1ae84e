/*
 * Shows the scanner and ID-card settings page inside ToolsActivity. onCreateView inflates the
 * layout and shows or hides options by the device model in Global._PhoneModelType. It then checks
 * the radio button matching the cached "scannerSetting" value, fills the K9 version row and sets
 * up the Yzfuture authorization panel. Each radio change writes a code from "0" to "4" back to
 * ACache at once. setmActivity should be called before the Yzfuture label is tapped, because
 * onYzfuture uses mActivity without a null check, while onresult ignores calls until it is set.
 */
package www.pft.cc.smartterminal.modules.system.tool.fragment;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obdeLor.clientAuthInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.ToolsScanQrcdoeFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseObdeLor;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.system.tool.ToolsActivity;
import www.pft.cc.smartterminal.tools.GetVersionCode;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 系统工具-配置界面
 */
public class ScanQrCodeFragment extends Fragment implements HandleResult {
    View mView;
    ToolsScanQrcdoeFragmentBinding binding;//配置

    ToolsActivity mActivity;
    ACache mACache;
    /**
     * Holds the button last reported by the radio group's change listener.
     */
    RadioButton checkRadioButton;
    RadioButton rbDraleroSecond;
    /**
     * rbSunmiV2 and rbScanZxingLite are looked up only on V2 devices and stay null on other
     * models, and rbDraleroSecond likewise only on K9.
     */
    RadioButton rbSunmiV2;
    RadioButton rbScanZxingLite;
    RadioGroup rgScanner;
    PDialog dialog;

    /**
     * Bound in showYzfuture, and onYzfuture later writes the authorized count and expiry into the
     * two text views.
     */
    LinearLayout llYzfuture;
    TextView tvYzfuture;//分冶信谷身份证点击
    TextView tvYzfutureNum;//分冶信谷次数
    TextView tvYzfutureDate;//分冶信谷使用期限

    /**
     * 设置父Activity
     */
    public void setmActivity(ToolsActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.tools_scan_qrcdoe_fragment, container, false);
        binding = DataBindingUtil.bind(mView);
        // Built with the application context, unlike the per-call dialogs in runUIDialog, which
        // use the activity.
        dialog = new PDialog(App.getInstance());
        // The delay row is shown only when three conditions all hold: the model is K9, NFC ID
        // reading is enabled, and the Yzfuture ID-card mode is off. Otherwise it keeps the
        // visibility the layout gives it.
        if (Enums.PhoneModelType.K9 == Global._PhoneModelType) {
            if (Global._SystemSetting.isEnableToNfcReadIdCard()) {
                LinearLayout llDelay = (LinearLayout) mView.findViewById(R.id.llDelay);
                if (llDelay != null) {
                    // 分冶信谷身份证不支持延时处理
                    if (!Global.isBusYzfutureIDCard()) {
                        llDelay.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Dralero2 展示
        if (Enums.PhoneModelType.K9 == Global._PhoneModelType) {
            // This scanner option is offered only on K9 and maps to the cached code "4".
            rbDraleroSecond = (RadioButton) mView.findViewById(R.id.rbDraleroSecond);
            rbDraleroSecond.setVisibility(View.VISIBLE);
        }
        if (Enums.PhoneModelType.V2 == Global._PhoneModelType) {
            rbSunmiV2 = (RadioButton) mView.findViewById(R.id.rbSunmiV2);
            // A V2S hides rbSunmiV2, which other V2 models show, and every V2 hides the ZXing-lite
            // option.
            if ("V2S".equals(Global.SUMMI_PHONE_MODEL)) {
                rbSunmiV2.setVisibility(View.GONE);
            } else {
                rbSunmiV2.setVisibility(View.VISIBLE);
            }

            rbScanZxingLite = (RadioButton) mView.findViewById(R.id.rbScanZxingLite);
            rbScanZxingLite.setVisibility(View.GONE);
        }
        // The model-specific visibility above runs before the saved choice is restored, and
        // showYzfuture must run before onYzfuture can be used, since it binds that method's
        // fields.
        initQrcode(mView);
        // Dralero2版本提示
        showDralero(mView);
        //分冶信谷功能显示状态
        showYzfuture(mView);
        return mView;
    }

    /**
     * 二维码扫描模块初始化
     *
     * @param view
     */
    private void initQrcode(View view) {
        // 初始化二维码模块
        rgScanner = (RadioGroup) view.findViewById(R.id.rgScanner);
        // An absent or empty cache entry falls back to "0", so a first run starts with
        // rbScanDefault checked.
        mACache = ACache.get();
        String scannerSetting = mACache.getAsString("scannerSetting");
        if (StringUtils.isNullOrEmpty(scannerSetting)) {
            scannerSetting = "0";
        }
        // Codes map to buttons as "0" default, "1" ZBar, "2" rbSunmiV2, "3" ZXing lite and "4"
        // rbDraleroSecond, and any other value leaves every button unchecked.
        if (scannerSetting != null && scannerSetting.equals("0")) {
            rgScanner.check(R.id.rbScanDefault);
        } else if (scannerSetting != null && scannerSetting.equals("1")) {
            rgScanner.check(R.id.rbScanZbar);
        } else if (scannerSetting != null && scannerSetting.equals("2")) {
            rgScanner.check(R.id.rbSunmiV2);
        } else if (scannerSetting != null && scannerSetting.equals("3")) {
            rgScanner.check(R.id.rbScanZxingLite);
        } else if (scannerSetting != null && scannerSetting.equals("4")) {
            rgScanner.check(R.id.rbDraleroSecond);
        }
        // Registered after the initial check, so restoring the saved choice neither writes it back
        // nor sends a tracking event.
        rgScanner.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkRadioButton = (RadioButton) rgScanner
                        .findViewById(checkedId);
                // This is the reverse of the mapping in initQrcode. For example, tapping ZBar
                // stores "1", which the next onCreateView restores as rbScanZbar.
                if (checkRadioButton.getId() == R.id.rbScanDefault) {
                    mACache.put("scannerSetting", "0");
                } else if (checkRadioButton.getId() == R.id.rbScanZbar) {
                    mACache.put("scannerSetting", "1");
                } else if (checkRadioButton.getId() == R.id.rbSunmiV2) {
                    mACache.put("scannerSetting", "2");
                } else if (checkRadioButton.getId() == R.id.rbScanZxingLite) {
                    mACache.put("scannerSetting", "3");
                } else if (checkRadioButton.getId() == R.id.rbDraleroSecond) {
                    mACache.put("scannerSetting", "4");
                }
                // Reports the change to the analytics helper after the cache is updated.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    /**
     * Dralero2版本
     *
     * @param view
     */
    private void showDralero(View view) {
        // Dralero version info applies only to K9.
        if (!Enums.PhoneModelType.K9.equals(Global._PhoneModelType))
            return;
        // Fills the row with text of the form "系统版本号：<system>;服务版本号：<service>", the K9 system
        // version first and then the version of the com.dralero.smartposservice package.
        LinearLayout llDraleroInfo = (LinearLayout) view
                .findViewById(R.id.llDraleroInfo);
        llDraleroInfo.setVisibility(View.VISIBLE);
        TextView txtcontent = (TextView) view
                .findViewById(R.id.tvDraleroContent);

        // 获取系统版本号以及服务apk的版本号
        try {
            GetVersionCode versionCode = GetVersionCode.getInstance(mActivity);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("系统版本号：").append(SystemUtils.getK9Version()).append(";");
            stringBuilder.append("服务版本号：").append(versionCode.getAllVersionCode("com.dralero.smartposservice"));
            txtcontent.setText(stringBuilder.toString());
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 分冶信谷功能显示
     */
    private void showYzfuture(View view) {
        llYzfuture = (LinearLayout) view.findViewById(R.id.llYzfuture);
        tvYzfutureDate = (TextView) view.findViewById(R.id.tvYzfutureDate);
        tvYzfutureNum = (TextView) view.findViewById(R.id.tvYzfutureNum);
        tvYzfuture = (TextView) view.findViewById(R.id.tvYzfuture);
        // The panel shows only in Yzfuture ID-card mode, but the click listener is attached in
        // every case, and onYzfuture returns early outside that mode.
        if (Global.isBusYzfutureIDCard()) {
            llYzfuture.setVisibility(View.VISIBLE);
        }

        tvYzfuture.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                onYzfuture(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onresult(HandleResultType type, String code, String data) {
        // 判断Activity是否已经为空或已销毁
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Empty data is dropped before the type check, so even a Readcard result with code "200"
        // and no payload does nothing.
        if (Utils.isEmpty(data)) {
            return;
        }
        // Only a Readcard result with code "200" reaches the activity through setCode, and all
        // other types and codes are ignored.
        if (type == HandleResultType.Readcard) {
            // 读卡成功后回填数据
            if (code.equals("200")) {
                mActivity.setCode(data);
            }
            return;
        }
    }

    /**
     * Each lifecycle override below calls super first and then reports the event to the analytics
     * fragment tracker.
     */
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
     * 弹出主线程弹出层
     *
     * @param msg 消息
     */
    private void runUIDialog(final String msg, final TextToSpeech textToSpeech) {
        // 判断Activity是否已销毁
        if (mActivity.isFinishing()) {
            // Skips the dialog once the activity is finishing.
            return;
        }
        // 主线程弹层
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // A new dialog is made on each call with the activity as context. The message goes
                // with the TextToSpeech when one is given and alone otherwise.
                PDialog dialog = new PDialog(mActivity);
                if (textToSpeech != null) {
                    dialog.setMessage(msg, textToSpeech);
                } else {
                    dialog.setMessage(msg);
                }
            }
        });
    }

    // 分冶信谷
    public void onYzfuture(View v) {
        // 0、判断是否为分冶信谷身份证项目
        if (!Global.isBusYzfutureIDCard()) {
            // 不是，则结束
            return;
        }
        // 1、检查授权
        clientAuthInfo clientAuthInfo = BaseObdeLor.readCard.GetAppKeyUseNum();
        // A null result means no authorization data: a long toast asks the user to authorize, and
        // the count and date views keep their earlier text.
        if (clientAuthInfo == null) {
            Toast.makeText(mActivity, getString(R.string.yzfuture_authorize_tip), Toast.LENGTH_LONG).show();
            return;
        }
        // 2、提示授权信息
        tvYzfutureNum.setText(String.valueOf(clientAuthInfo.nNum));
        // trim removes every leading and trailing char at or below a space, which includes NUL
        // padding in the raw szDate buffer.
        tvYzfutureDate.setText(new String(clientAuthInfo.szDate).trim());
    }




    /**
     * Tracks visibility changes when the fragment is shown or hidden rather than replaced.
     */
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

    /**
     * Forwards the user-visible hint to the tracker after the framework has recorded it.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


}
