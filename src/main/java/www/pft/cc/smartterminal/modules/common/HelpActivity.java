/*
 * Shows a help page. After injection, initEventAndData finds the widgets, reads the "flag" intent
 * extra and loads a fixed page into the embedded WebView with JavaScript enabled. It then wires
 * the repair and back clicks. Page loads and clicks are also reported to the Sensors Data
 * analytics helper.
 */
package www.pft.cc.smartterminal.modules.common;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.HelpActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;

public class HelpActivity extends BaseActivity<HelpPresenter, HelpActivityBinding> implements HelpContract.View {


    private WebView webView;
    private String flag;

    private Button btnRepair;
    private LinearLayout llBack;

    @Override
    protected void initInject() {
        // Hands this activity to the activity component, which sets its presenter through
        // HelpActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        btnRepair = (Button) findViewById(R.id.btn_repair);
        // flag must be read before initWebView runs, because the switch there reads it.
        flag = getIntent().getStringExtra("flag");
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        webView = (WebView) findViewById(R.id.wv_help);
        initWebView();
        initEvent();
    }

    private void initWebView() {
        // every flag currently shows the same page
        switch (flag) {
            case "buy_ticket_flag":
            case "verify_ticket_flag":
            default:
                webView.getSettings().setJavaScriptEnabled(true);
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to an outside browser.
                webView.setWebViewClient(new WebViewClient());
                WebView webView2 = webView;
                String url = "http://www.baidu.com";
                webView2.loadUrl(url);
                // Reports the load of the same URL to the analytics helper.
                SensorsDataAutoTrackHelper.loadUrl2(webView2, url);
                break;
        }
    }

    private void initEvent() {
        btnRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 返回
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // finish closes this screen and returns to the previous one. The click is tracked
                // after that.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.help_activity;
    }

}
