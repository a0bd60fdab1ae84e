/*
 * Picks a scanning path for this device from the installed version code of the
 * com.dralero.smartposservice package and from SystemUtils version checks. The path is either the
 * in-process QuickScannerZbar library, DraleroNewScanActivity, or MipcaActivity. On the library
 * path, initParam builds the camera and UI beans before startScan uses them, and a failed start
 * falls back to MipcaActivity. Both activity paths use startActivityForResult, so the code comes
 * back through the host activity's onActivityResult under request code DEFAULT_KEYS_DIALER.
 * cameraBack is shared state: initParam rewrites it from the system setting, and the
 * DraleroNewScanActivity path reads it.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.content.Intent;

import com.dralero.smartpos.aidl.qrscan.CameraBeanZbar;
import com.dralero.smartzbar.aidl.qrscan.QuickScannerZbar;
import com.dralero.smartzbar.aidl.qrscan.ScanUiBeanZbar;

import java.util.HashMap;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.DraleroNewScanActivity;
import www.pft.cc.smartterminal.activity.MipcaActivity;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.GetVersionCode;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.SystemUtils;

/**
 * @Description:扫码适配器
 */

public class ReadCardDraleroAdapter implements IReadcar {

    private Activity mContext;

    //前后置摄像头选择，true为后置，false为前置
    private Boolean cameraBack = true;

    //显示配置
    private CameraBeanZbar cameraBean;
    public QuickScannerZbar quickScanZbar;

    public ReadCardDraleroAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * The bean that startScan receives; cameraBean is built with the same arguments but from the
     * smartpos package class.
     */
    private com.dralero.smartzbar.aidl.qrscan.CameraBeanZbar cameraBeanZbar;
    private ScanUiBeanZbar scanUiBeanZbar;
    //是否开启闪光灯
    private Boolean lightOpen = false;
    /**
     * Preview size passed to every camera bean; spinDegree 90 is passed alongside it.
     */
    private int bestWidth = 640, bestHeight = 480;
    //横竖屏显示配置
    private int spinDegree = 90;

    @Override
    public void openReadcard() {
        //启动扫码
        GetVersionCode getVersionCode = GetVersionCode.getInstance(mContext);
        // Worked cases: version 312 fails the 315 test and passes the 309 test, so
        // initQuickScannerZbar runs. Version 300 falls through to MipcaActivity.
        int companion_version = getVersionCode.getAllVersionCode("com.dralero.smartposservice");
        // Only compareK9Version results -1 and 0 enter this branch. With version 315 or more and
        // any other result, the 309 branch still applies, so initQuickScannerZbar runs. Inside,
        // compareK9Version2 chooses between the in-process scanner and DraleroNewScanActivity.
        if (companion_version >= 315 && (-1 == SystemUtils.compareK9Version() || SystemUtils.compareK9Version() == 0)) {
            if (-1 == SystemUtils.compareK9Version2() || SystemUtils.compareK9Version2() == 0)
                initQuickScannerZbar();
            else {
                Intent intent2 = new Intent(mContext, DraleroNewScanActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // The front-camera setting overrides the field. When the setting is null or off,
                // the current cameraBack value is sent, which starts as true and is rewritten by
                // each initParam call.
                if (Global._SystemSetting != null && Global._SystemSetting.isEnableToOpenFontCamera()) {
                    intent2.putExtra("cameraBack", false);
                }else{

                    intent2.putExtra("cameraBack", cameraBack);
                }

                intent2.putExtra("lightOpen", lightOpen);
                // DEFAULT_KEYS_DIALER serves only as the request code that the host's
                // onActivityResult must match.
                mContext.startActivityForResult(intent2, Activity.DEFAULT_KEYS_DIALER);

            }
        } else if (companion_version >= 309) {
            initQuickScannerZbar();
        } else {
            Intent intent2 = new Intent(mContext, MipcaActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivityForResult(intent2, Activity.DEFAULT_KEYS_DIALER);
        }
    }

    /**
     * Nothing is released here; the library scanner and the launched activities manage their own
     * lifetimes.
     */
    @Override
    public void close() {
    }

    /**
     * 重要：先初始化环境，然后初始化相机配置，最后调用uitls方法启动后即可使用{@link QuickScannerZbar}
     **/
    public void initQuickScannerZbar() {
        // The outer catch covers failures while constructing the scanner or in initParam, for
        // example while reading resources. Those are only logged and no fallback screen opens.
        try {
            quickScanZbar = new QuickScannerZbar();
            // Must run before startScan, because it creates cameraBeanZbar and scanUiBeanZbar;
            // without it both are null when passed in.
            initParam();
            try {
                quickScanZbar.libInit(mContext);

                quickScanZbar.startScan(mContext, cameraBeanZbar, scanUiBeanZbar);

            } catch (Exception e) {
                // Any exception from libInit or startScan lands here, so the user still gets a
                // scan screen through MipcaActivity.
                L.e(e);//若是启动扫码失败，则切换旧版扫码库
                Intent intent2 = new Intent(mContext, MipcaActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivityForResult(intent2, Activity.DEFAULT_KEYS_DIALER);
            }

        } catch (Exception e) {
            L.e(e);
        }
    }


    //参数配置方法，详细配置请根据实际需求添加对象
    public void initParam() {
        // Recomputed on every call, so a changed setting takes effect at the next scan. A null
        // _SystemSetting means the back camera.
        if (Global._SystemSetting != null && Global._SystemSetting.isEnableToOpenFontCamera()) {
            cameraBack = false;
        }else{
            cameraBack = true;
        }
        if (cameraBack) {

            //自定义适配参数
            HashMap<String, Object> map = new HashMap<>();
            // One map instance is attached to both camera beans, so a later change to it would
            // show in both.
            map.put("customCamera", "100");
            map.put("AutoExposureLock", false);
            map.put("setExposureValue", false);
            map.put("ScanEffect", false);
            if (lightOpen) {

                // The lit and unlit back-camera setups differ only in the fourth constructor
                // argument, 4 here versus 5 below.
                cameraBean = new CameraBeanZbar(0, bestWidth, bestHeight, 4, 20, spinDegree, 1);
                cameraBeanZbar = new com.dralero.smartzbar.aidl.qrscan.CameraBeanZbar(0, bestWidth, bestHeight, 4, 20, spinDegree, 1);
                cameraBean.setExternalMap(map);
                cameraBeanZbar.setExternalMap(map);
            } else {

                cameraBean = new CameraBeanZbar(0, bestWidth, bestHeight, 5, 20, spinDegree, 1);
                cameraBeanZbar = new com.dralero.smartzbar.aidl.qrscan.CameraBeanZbar(0, bestWidth, bestHeight, 5, 20, spinDegree, 1);

                cameraBean.setExternalMap(map);
                cameraBeanZbar.setExternalMap(map);
            }

        } else {

            // Front-camera setup: first argument 1 instead of 0, fourth argument 0, and exposure
            // override enabled with ExposureValue 12.
            HashMap<String, Object> map = new HashMap<>();
            map.put("customCamera", "100");
            map.put("AutoExposureLock", false);
            map.put("setExposureValue", true);
            map.put("ExposureValue", 12);
            map.put("ScanEffect", false);

            cameraBean = new CameraBeanZbar(1, bestWidth, bestHeight, 0, 20, spinDegree, 1);
            cameraBeanZbar = new com.dralero.smartzbar.aidl.qrscan.CameraBeanZbar(1, bestWidth, bestHeight, 0, 20, spinDegree, 1);

            cameraBean.setExternalMap(map);
            cameraBeanZbar.setExternalMap(map);

        }

        // A separate map for the UI bean, declared after the branch blocks so it does not clash
        // with their map variables.
        HashMap<String, Object> map = new HashMap<>();
        map.put("customParam1", "100");


        // Only the prompt text comes from resources (R.string.scan_with_box); the other UI
        // arguments are fixed values.
        scanUiBeanZbar = new ScanUiBeanZbar(0,

                0, 0, true, 0, 0, 0, "", App.getInstance().getString(R.string.scan_with_box), 0, 0, -1, 0, false);
        scanUiBeanZbar.setExternalMap(map);
    }

    /**
     * Has no effect; the camera side is decided by the system setting inside initParam.
     */
    @Override
    public void setFrontOrBack(boolean isFront) {

    }
}
