/*
 * Shows a version page chosen by device model in a WebView, and routes downloads started from that
 * page. A download goes to an external browser, or to AppUpdateDownloadService when no browser can
 * handle it. onResume reloads the page, so loadVersionPager and loadWebView run on every resume.
 * Each run reapplies the WebView settings, the link client and the download listener.
 */
package www.pft.cc.smartterminal.activity.fragment.tools;

import android.app.Fragment;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.ToolsActivity;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.ToolsVersionPagerFragmentBinding;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.update.AppUpdateDownloadService;

public class VersionPagerFragment extends Fragment {
    View                           mView;
    ToolsActivity                  mActivity;
    ToolsVersionPagerFragmentBinding binding;
    WebView wvVersionPager;

    public void setmActivity(ToolsActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.tools_version_pager_fragment, container, false);
        // Looked up before loadWebView can run. If the layout lacks this view, the field stays
        // null and loadWebView returns without loading.
        wvVersionPager = (WebView) mView.findViewById(R.id.wvVersionPager);
        binding = DataBindingUtil.bind(mView); 
        return mView;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // The page is reloaded on every resume, not once per view, so returning to the tab shows a
        // fresh copy.
        loadVersionPager();
        FragmentTrackHelper.trackFragmentResume(this);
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

    public void loadVersionPager() {

        // Default page, used for any model not matched below.
        String versionPager = "http://terminal.example/html/scj.html";

        // L2, V2 and LKLV8 get an empty URL. loadWebView treats that as nothing to load, so these
        // models show no page.
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.L2) || Global._PhoneModelType.equals(Enums.PhoneModelType.V2) || Global._PhoneModelType.equals(Enums.PhoneModelType.LKLV8)) {
            versionPager = "";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.S1000)) {
            versionPager = "http://terminal.example/html/scj-sd.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.K9)) {
            versionPager = "http://terminal.example/html/scj-PSig.html";
        } else if (Global._PhoneModelType.equals(Enums.PhoneModelType.I6310C)) {
            versionPager = "http://terminal.example/html/scj-urovo.html";
        }


        loadWebView(versionPager);

    }

    public void loadWebView(String url) {
        // Returns early when the view is missing or the URL is null or empty.
        if (wvVersionPager == null || StringUtils.isNullOrEmpty(url))
            return;

        wvVersionPager.loadUrl(url);
        // Reports the loaded URL to analytics alongside the real load.
        SensorsDataAutoTrackHelper.loadUrl2(wvVersionPager, url);
        // The page is shown at its own width with zoom disabled. JavaScript is enabled so scripts
        // on the version page can run.
        wvVersionPager.getSettings().setUseWideViewPort(false);
        wvVersionPager.getSettings().setJavaScriptEnabled(true);
        wvVersionPager.getSettings().setSupportZoom(false);
        wvVersionPager.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        // Every link click is loaded inside this same WebView. Returning true marks the click as
        // handled, so the WebView does not hand the URL to another app.
        wvVersionPager.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 使用当前WebView处理跳转
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                return true; //true表示此事件在此处被处理，不需要再广播
            }

        });

        // Any exception while starting a download is reported through L.postCatchedException
        // instead of crashing the fragment.
        wvVersionPager.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    downloadByBrowser(url);
                } catch (Exception e) {
                    L.postCatchedException(e);
                }
            }
        });
    }

    private void downloadByBrowser(String url) {

        // The toast warns that installing an older version requires uninstalling the app first, or
        // installation fails.
        Toast.makeText(App.getInstance(), "下载低版本应用，要先卸载应用再安装应用，否则会安装失败。",Toast.LENGTH_LONG).show();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Asks the package manager whether any activity can open the URL as a browsable view. A
        // count of 0 means no browser is installed, so the app's own download service is used
        // instead.
        if (App.getInstance().getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            startActivity(intent);
        } else {
            Toast.makeText(App.getInstance(), "浏览器不存在", Toast.LENGTH_LONG).show();

            //下载低版本应用
            Intent downloadIntent = new Intent(getActivity().getApplicationContext(), AppUpdateDownloadService.class);
            // The service receives the download address under the extra key "url".
            downloadIntent.putExtra("url",url);
            // getActivity() returns null once the fragment is detached, so this branch needs the
            // fragment to still be attached.
            getActivity().startService(downloadIntent);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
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

}
