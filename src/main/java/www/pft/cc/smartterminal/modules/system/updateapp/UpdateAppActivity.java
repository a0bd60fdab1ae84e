/*
 * Hosts a WebView that loads the page from the intent's url extra. When that page starts a
 * download, the link is kept in downloadUrl and a storage permission check runs through the
 * generated PermissionsDispatcher class. Once permission is granted, getWriteExternalStorage shows
 * a downloading note and starts AppUpdateDownloadService with that link; the denial paths only
 * show toasts. The WebView is created in code and destroyed in onDestroy.
 */
package www.pft.cc.smartterminal.modules.system.updateapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.UpdateAppActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.update.AppUpdateDownloadService;

/**
 * 应用升级页：打开 intent 中 "url" 指向的升级页面，页面里点下载时交给 AppUpdateDownloadService 下载安装
 */
@RuntimePermissions
public class UpdateAppActivity extends BaseActivity<UpdateAppPresenter, UpdateAppActivityBinding> implements UpdateAppContract.View {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvUpdateAppTip)
    TextView tvUpdateAppTip;

    /**
     * Created in initEventAndData rather than inflated, so this activity owns it and must destroy
     * it.
     */
    WebView webView;
    /**
     * 等待存储权限的下载地址
     */
    String downloadUrl;

    @Override
    protected int getLayout() {
        return R.layout.update_app_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initEventAndData() {
        binding.setTitleName(getString(R.string.screens_update_app));
        llSearch.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("url");
        webView = new WebView(this);
        binding.webView1.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading every followed link in this same WebView and returning true keeps
                // navigation inside the page rather than handing the URL to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar1.setProgress(newProgress);
                // The bar stays visible while the page loads and hides once progress reaches 100.
                binding.progressBar1.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The permission callback takes no arguments, so the link is kept in a field
                // first. A second download before permission resolves overwrites it, and the later
                // link is the one fetched.
                downloadUrl = url;
                // The dispatcher calls getWriteExternalStorage at once if permission is held;
                // otherwise it shows the rationale or asks the system.
                UpdateAppActivityPermissionsDispatcher.getWriteExternalStorageWithPermissionCheck(UpdateAppActivity.this);
            }
        });
        // With no url extra, the WebView stays blank and no download can start.
        if (!StringUtils.isNullOrEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.llBack)
    public void onBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The view is detached from its container before destroy, and the field is nulled so
            // nothing touches the destroyed view.
            binding.webView1.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's answer to the dispatcher, which calls the granted, denied or
        // never-ask method as fits.
        UpdateAppActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 有存储权限后开始下载安装包
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorage() {
        // Guards against being reached with no remembered link.
        if (StringUtils.isNullOrEmpty(downloadUrl)) {
            return;
        }
        // The tip text changes before the service starts, giving feedback while the download runs
        // elsewhere.
        tvUpdateAppTip.setText(getString(R.string.screens_update_app_downloading));
        Intent intent = new Intent(getApplicationContext(), AppUpdateDownloadService.class);
        intent.putExtra("url", downloadUrl);
        startService(intent);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorageRationale(final PermissionRequest request) {
        // Explains the need for storage first. Proceed asks the system again, while cancel ends
        // the request so the denied callback runs.
        new PftAlertDialog.Builder(UpdateAppActivity.this)
                .setMessage(getString(R.string.screens_update_app_storage_rationale))
                .setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        request.proceed();
                    }
                })
                .setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        request.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorageDenied() {
        // Denied this time, so only a toast is shown and a later download tap asks again.
        ToastUtils.showLong(App.getInstance().getString(R.string.external_storage_permission_denied));
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorageNeverAsk() {
        // Never-ask was chosen, so the system dialog no longer appears; this toast is the only
        // feedback and the download cannot start from here.
        ToastUtils.showLong(App.getInstance().getString(R.string.external_storage_permission_neverask_again));
    }
}
