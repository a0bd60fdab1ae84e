/*
 * Shows a titled scan screen with its search bar hidden, and starts a camera permission check as
 * soon as initEventAndData runs. A decoded string passed to handleDecode is formatted by
 * ScanCodeHandle and returned to the caller under the key "result" with RESULT_OK, and then the
 * activity closes. The system's answer to a permission request comes back through
 * onRequestPermissionsResult to ScanQrcodeDraleroActivityPermissionsDispatcher, which picks
 * showCamera, cameraDenied or cameraNeverAsk. On K9 models a service connection fills two static
 * fields, the device manager and the scanner interface taken from it, which all instances share.
 */
package www.pft.cc.smartterminal.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar;
import com.dralero.smartpos.aidl.sys.AidlDeviceManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.ScanQrcodeDraleroActivityBinding;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * Pairs with ScanQrcodeDraleroActivityPermissionsDispatcher, which calls showCamera,
 * showCameraRationale, cameraDenied and cameraNeverAsk by name, so renaming any of them breaks the
 * dispatcher.
 */
@RuntimePermissions
public class ScanQrcodeDraleroActivity extends BaseActivity<EmptyPresenter, ScanQrcodeDraleroActivityBinding> implements EmptyContract.View {

    /**
     * Bound by ButterKnife in initView, so it is null until that call has run.
     */
    @BindView(R.id.llSearch) LinearLayout llSearch;

    /**
     * Static, so the value outlives any one activity and every instance shares it;
     * onServiceConnected sets it, and it keeps its old value if getDevice throws.
     */
    public static AidlQuickScanZbar aidlQuickScanService;
    /**
     * Set when the service connects and reset to null on disconnect, while aidlQuickScanService is
     * left as it was.
     */
    public static AidlDeviceManager manager;

    /**
     * ButterKnife.bind must run before llSearch is touched, or that field is still null and the
     * next lines throw.
     */
    protected void initView() {
        ButterKnife.bind(this);
        binding.setTitle(getString(R.string.qrcode_scan));
        llSearch.setVisibility(View.GONE);

        // If the permission is already granted this calls showCamera at once; otherwise it shows
        // the rationale dialog or asks the system, and the answer arrives later in
        // onRequestPermissionsResult.
        ScanQrcodeDraleroActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
    }

    /**
     * 解析扫描结果
     *
     * @param result 解析结果
     */
    public void handleDecode(String result) {

        // A null or empty result only shows a toast: the activity stays open and sets no result.
        if (StringUtils.isNullOrEmpty(result)) {
            Toast.makeText(ScanQrcodeDraleroActivity.this, "Scan failed!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The caller gets the formatted string, not the raw scan text.
        result = ScanCodeHandle.getInstance().formatScanCodeData(result);

        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        // The caller must read the value under exactly the key "result".
        bundle.putString("result", result);
        resultIntent.putExtras(bundle);
        // setResult has to come before finish, or the caller does not receive this intent.
        this.setResult(RESULT_OK, resultIntent);
        ScanQrcodeDraleroActivity.this.finish();
    }

    /**
     * The injector supplies the presenter that BaseActivity holds.
     */
    @Override protected void initInject() { getActivityComponent().inject(this); }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected int getLayout() {
        return R.layout.scan_qrcode_dralero_activity;
    }

    @Override protected void initEventAndData() {
        initView();
    }

    /**
     * Only llBack is handled; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.llBack}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    //#region 请求调用摄像头权限的回调

    @NeedsPermission(Manifest.permission.CAMERA) public void showCamera() {

    }

    /**
     * The dispatcher calls this when the user has refused the permission before; the
     * PermissionRequest passed in carries the user's choice back to it.
     */
    @OnShowRationale(Manifest.permission.CAMERA) public void showCameraRationale(final PermissionRequest request) {
        new PftAlertDialog.Builder(this)
            .setMessage(App.getInstance().getString(R.string.scanner_camera_permission))
            .setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step), new DialogInterface.OnClickListener(){
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // proceed asks the system again with the dispatcher's request code, so the
                    // outcome returns through onRequestPermissionsResult.
                    request.proceed();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            })
            .setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // cancel ends up in cameraDenied, so declining the dialog shows the same toast
                    // as a refusal.
                    request.cancel();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            })
            .show();
    }

    /**
     * Called after a refusal when the system still allows asking again, and also when the
     * rationale dialog is cancelled.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA) public void cameraDenied() {
        Toast.makeText(this, App.getInstance().getString(R.string.scanner_camera_permission_denied), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called when the user has chosen not to be asked again; it shows a toast and makes no new
     * request.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA) public void cameraNeverAsk() {
        Toast.makeText(this, App.getInstance().getString(R.string.scanner_camera_neverask_again), Toast.LENGTH_SHORT).show();
    }

    @Override @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required: the dispatcher matches its own request code here and ignores any
        // other code.
        ScanQrcodeDraleroActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void initDraleroQrcode() {
        // Only K9 models bind the scanner service; on any other model this returns without
        // binding.
        if (!Global._PhoneModelType.equals(Enums.PhoneModelType.K9)) {
            return;
        }

        Intent intent = new Intent();
        intent.setPackage("com.dralero.smartposservice");
        intent.setAction("com.dralero.smartpos.service.MANAGER_SERVICE");
        // BIND_AUTO_CREATE starts the service if it is not running; the connection is reported
        // later, asynchronously, to connDralero.
        bindService(intent, connDralero, Service.BIND_AUTO_CREATE);
    }

    /*** 绑定服务 */
    public ServiceConnection connDralero = new ServiceConnection() {
        @Override public void onServiceConnected(ComponentName name, IBinder binder) {
            manager = AidlDeviceManager.Stub.asInterface(binder);
            try {
                //得到AidlQuickScanZbar
                Object barcodeFake = manager.getDevice(8230);
                // The device is cast to IBinder, so a non-binder value throws ClassCastException,
                // which the catch below logs.
                aidlQuickScanService = AidlQuickScanZbar.Stub.asInterface((IBinder) barcodeFake);
            } catch (Exception e) {
                L.e(e);
            }
        }

        // 未绑定时调用
        @Override public void onServiceDisconnected(ComponentName name) {
            // Only the manager is cleared, so the scanner field may still point at a disconnected
            // service.
            manager = null;
        }
    };

    /**
     * 销毁二维码服务
     */
    private void destoryDraleroQrcode() {
        // Non-K9 models never bound the service, so there is nothing to release.
        if (!Global._PhoneModelType.equals(Enums.PhoneModelType.K9)) {
            return;
        }

        try {
            if (connDralero != null) {
                // unbindService throws IllegalArgumentException if this connection was never
                // bound; the catch logs it and goes on.
                unbindService(connDralero);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    //#endregion
}
