/*
 * Opens a camera QR scanning screen on demand. openReadcard first asks PermissionUtils for the
 * camera and storage permission groups. Only if they are granted does it launch
 * ScanQrcodeZxingLiteActivity for a result; a denial shows a long toast instead. The scan result
 * goes to the host Activity's onActivityResult under REQUEST_SCAN_CODE, not to this adapter.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.content.Intent;

import cn.bertsir.zbar.utils.PermissionUtils;

import java.util.List;

import www.pft.cc.smartterminal.activity.ScanQrcodeZxingLiteActivity;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * 扫描工具类
 */
public class ReadQrCodeZxingLiteAdapter implements IReadcar {	

    @Override
    public void close() {
    }

    @Override
    public void setFrontOrBack(boolean isFront) {
    }

    @Override
    public void openReadcard() {
        PermissionUtils.permission(mContext, "android.permission-group.CAMERA", "android.permission-group.STORAGE")
                //说明用处
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // Calling again(true) lets the request go ahead after the rationale step
                        // rather than dropping it.
                        shouldRequest.again(true);
                    }
                })
                //请求回调是否赋予权限
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        startScanQrcodeZbarActivity();
                    }
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtils.showLong("摄像头权限被拒绝！");
                    }
                })
                .request();
    }

    /**
     * The host Activity must be non-null: it runs the permission request, starts the scan screen
     * and receives its result.
     */
    private Activity mContext;

    public ReadQrCodeZxingLiteAdapter(Activity context) {
        mContext = context;
    }

    private static final int  REQUEST_SCAN_CODE = 1;

    private void startScanQrcodeZbarActivity(){
        Intent intent = new Intent(mContext, ScanQrcodeZxingLiteActivity.class);
        // If the scan activity is already in the task, the activities above it are finished so no
        // second copy is stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The code 1 lets the host tell this result apart from other startActivityForResult calls
        // in onActivityResult.
        mContext.startActivityForResult(intent, REQUEST_SCAN_CODE);
    }
}
