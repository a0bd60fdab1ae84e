/*
 * Shows the face-recognition settings page and binds it to Global._SystemSetting. When the page's
 * events are set up, it forces the dependent face options off if face recognition is disabled. The
 * camera-type row is shown only when face recognition is on and Global.isUrovoRt40s() is false. On
 * the device that the check matches, the camera-type option is also cleared. The toggles below are
 * tied to the layout through @BindView fields.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.databinding.TerminalFaceSettingFragmentBinding;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 人脸设置
 *
 */
public class FaceSettingFragment extends MyBaseFragment<EmptyPresenter, TerminalFaceSettingFragmentBinding> implements EmptyContract.View {
    //人脸识别会员开卡
    @BindView(R.id.tbVerifyFaceEdit)
    ToggleButton tbVerifyFaceEdit;
    //人脸识别会员购物
    @BindView(R.id.tbSaleFaceEdit)
    ToggleButton tbSaleFaceEdit;

    //人脸相机切换
    @BindView(R.id.tgbCameraType)
    ToggleButton tgbCameraType;

    /**
     * This is the row that holds the camera-type toggle. It is hidden outright on the device
     * matched by Global.isUrovoRt40s().
     */
    @BindView(R.id.rlFaceCameraType)
    RelativeLayout rlFaceCameraType;


    @Override
    protected int getLayout() {
        return R.layout.terminal_face_setting_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The binding receives the shared setting object, so the flags that initEvent clears are
        // the same ones this page displays.
        binding.setTerminalSettingInfo(Global._SystemSetting);
    }

    @Override
    protected void initEvent() {
        // Both checks guard against a null Global._SystemSetting. If it is null, no flag changes,
        // and the else branch below still shows the camera-type row.
        if (Global._SystemSetting != null && !Global._SystemSetting.isEnableOpenFace()) {
            //没有启用人脸功能，就还原人脸相关配置
            Global._SystemSetting.setEnableFaceEdit(false);
        }
        if (Global._SystemSetting != null && !Global._SystemSetting.isEnableOpenFace()) {
            Global._SystemSetting.setEnableFaceValidate(false);
            //人脸开卡
            Global._SystemSetting.setEnableVerifyFaceEdit(false);
            //人脸购物
            Global._SystemSetting.setEnableSaleFaceEdit(false);
            //年卡人脸
            Global._SystemSetting.setEnableAnnualFace(false);
            // For example, if isEnableOpenFace() is false, face validation, opening a card by
            // face, shopping by face and annual-card face are all set to false and the row is
            // hidden. If it is true, every flag keeps its value and the row is shown.
            binding.setShowFaceCameraType(false);
        } else {
            binding.setShowFaceCameraType(true);
        }

        // This runs after the branch above, so on this device the row stays hidden even when face
        // recognition is enabled.
        if (Global.isUrovoRt40s()){
            //Urovo RT40S 设备，不显示
            rlFaceCameraType.setVisibility(View.GONE);
            //不显示 相机选项
            binding.setShowFaceCameraType(false);
            // The null check is needed here because this branch runs whether or not a setting
            // object exists.
            if (Global._SystemSetting !=null){
                Global._SystemSetting.setEnableFaceCameraType(false);
            }
        }
    }

    private void faceSetting() {
        //人脸识别会员开卡
        boolean verifyFaceEdit = ACache.getInstance().getAsBoolean("verifyFaceEdit", false);
        tbVerifyFaceEdit.setChecked(verifyFaceEdit);
        tbVerifyFaceEdit.setOnClickListener(v -> {
            if (tbVerifyFaceEdit.isChecked()) {
                ACache.getInstance().put("verifyFaceEdit", true);
            } else {
                ACache.getInstance().put("verifyFaceEdit", false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //人脸识别会员购物
        boolean saleFaceEdit = ACache.getInstance().getAsBoolean("saleFaceEdit", false);
        tbSaleFaceEdit.setChecked(saleFaceEdit);
        tbSaleFaceEdit.setOnClickListener(v -> {
            if (tbSaleFaceEdit.isChecked()) {
                ACache.getInstance().put("saleFaceEdit", true);
            } else {
                ACache.getInstance().put("saleFaceEdit", false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //人脸相机切换
        boolean faceCameraType = ACache.getInstance().getAsBoolean("faceCameraType", false);
        tgbCameraType.setChecked(faceCameraType);
        tgbCameraType.setOnClickListener(v -> {
            if (tgbCameraType.isChecked()) {
                ACache.getInstance().put("faceCameraType", true);
            } else {
                ACache.getInstance().put("faceCameraType", false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
