/*
 * Opens the in-app ScanQrcodeZbarActivity for a QR code scan, and the result comes back to the
 * calling activity under request code 1. Only on the S1000 phone model are the camera and storage
 * permission groups requested first, and the scan screen is started only once they are granted.
 * Other models start it directly. close and setFrontOrBack do nothing.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.content.Intent;

import cn.bertsir.zbar.utils.PermissionUtils;

import java.util.List;

import www.pft.cc.smartterminal.activity.ScanQrcodeZbarActivity;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class ReadQrCodeZbarAdapter implements IReadcar {
    private Activity mContext;

    public ReadQrCodeZbarAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public void openReadcard() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) { //S1000才需要使用这个方式调起
            PermissionUtils
                    .permission(mContext, "android.permission-group.CAMERA", "android.permission-group.STORAGE")
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(final ShouldRequest shouldRequest) {
                            // When a rationale is due, the permission request is simply repeated.
                            shouldRequest.again(true);
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            // Reached only when every requested permission is granted, through the
                            // full callback.
                            startScanQrcodeZbarActivity();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            // On denial, only a toast is shown and no scan screen opens.
                            ToastUtils.showLong("摄像头权限被拒绝！");
                        }
                    })
                    .request();
        } else {
            startScanQrcodeZbarActivity();
        }
    }

    private void startScanQrcodeZbarActivity() {
        Intent intent = new Intent(mContext, ScanQrcodeZbarActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing scan screen in the task rather than stacking
        // a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivityForResult(intent, 1);
    }

    @Override
    public void close() {

    }

    @Override
    public void setFrontOrBack(boolean mflag) {

    }
}
