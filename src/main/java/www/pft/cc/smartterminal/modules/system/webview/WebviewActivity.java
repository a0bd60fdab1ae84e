/*
 * Hosts a WebView inside the app's base activity. initEventAndData hides the search bar, sets up
 * the WebView and loads the intent's url. Links keep opening in the same view, the Back key walks
 * the page history before leaving, and onDestroy releases the WebView.
 */
package www.pft.cc.smartterminal.modules.system.webview;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * 应用内网页：本机没有能打开链接的浏览器时，显示 intent 中 "url" 指向的页面
 */
public class WebviewActivity extends BaseActivity<WebviewPresenter, ViewDataBinding> implements WebviewContract.View {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    WebView wvWebview;

    @Override
    protected int getLayout() {
        return R.layout.webview_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initEventAndData() {
        // The shared layout has a search bar that this screen does not use.
        llSearch.setVisibility(View.GONE);
        // The WebView is looked up by hand rather than by @BindView, so it stays null until this
        // method runs; onKeyDown and onDestroy check for null for that reason.
        wvWebview = (WebView) findViewById(R.id.wvWebview);
        wvWebview.getSettings().setJavaScriptEnabled(true);
        wvWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every navigation inside this
                // view, so no other app is asked to open it.
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url extra the page stays blank.
        if (!StringUtils.isNullOrEmpty(url)) {
            wvWebview.loadUrl(url);
        }
    }

    /**
     * 返回键先在网页内后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && wvWebview != null && wvWebview.canGoBack()) {
            wvWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.llBack)
    public void onBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (wvWebview != null) {
            // Nulling the field after destroy makes a later Back key fall through to the default
            // handling.
            wvWebview.destroy();
            wvWebview = null;
        }
        super.onDestroy();
    }
}
