/*
 * Screen for setting a custom verification server address and port and switching its use on or
 * off. All of this state lives in ACache under customVerifyIp, customVerifyIpPort and
 * customVerifyIpStatus. The screen loads those entries when it starts and writes them when the
 * open or close buttons are pressed.
 */
package www.pft.cc.smartterminal.modules.system.network;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.CustomVerifyIpActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 自定义验证服务器
 */

public class CustomVerifyIpActivity extends BaseActivity<CustomVerifyIpPresenter, CustomVerifyIpActivityBinding> implements CustomVerifyIpContract.View {
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.etIpaddr)
    EditText etIpaddr;
    @BindView(R.id.etIpPort)
    EditText etIpPort;

    @Override
    protected void initEventAndData() {
        binding.setTitleName("验证服务器");
        llSearch.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        String curIp = ACache.get().getAsString("customVerifyIp", "");
        etIpaddr.setText(curIp);
        etIpPort.setText(ACache.get().getAsString("customVerifyIpPort", ""));
        // Shown as on only when the flag is set and a non-empty address is stored; otherwise off,
        // including when the flag is set but the address is empty.
        if (ACache.get().getAsBoolean("customVerifyIpStatus", false) && !StringUtils.isNullOrEmpty(curIp)) {
            binding.setStatus("已开启");
        } else {
            binding.setStatus("已关闭");
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.custom_verify_ip_activity;
    }

    @OnClick(R.id.llBack)
    public void onBack() {
        finish();
    }
    @OnClick(R.id.llBack)
    public void ticketBack(View view) {
        close();
    }

    private void close() {
        Intent intent = new Intent();
        setResult(4, intent);
        finish();
    }

    @OnClick(R.id.btnClose)
    public void onClose(View view) {
        // Repeated taps that AntiShake flags for this view id only show a warning toast and change
        // nothing.
        if (AntiShake.check(view.getId())) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        // Only the flag is cleared; the stored address and port stay in the cache and reappear the
        // next time the screen opens.
        ACache.get().put("customVerifyIpStatus", false);
        ToastUtils.showLong("已关闭");
        binding.setStatus("已关闭");
    }

    @OnClick(R.id.btnOpen)
    public void onOpen(View view) {
        if (AntiShake.check(view.getId())) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        // Both fields are trimmed and must be non-empty; for example, a port of just spaces is
        // rejected and nothing is saved.
        if (StringUtils.isNullOrEmpty(etIpaddr.getText().toString().trim()) ||
                StringUtils.isNullOrEmpty(etIpPort.getText().toString().trim())) {
            showErrorMsg("请先填写服务器信息");
            return;
        }
        // The trimmed values are stored, not the raw field text.
        ACache.get().put("customVerifyIp", etIpaddr.getText().toString().trim());
        ACache.get().put("customVerifyIpPort", etIpPort.getText().toString().trim());
        ACache.get().put("customVerifyIpStatus", true);
        ToastUtils.showLong("已开启");
        binding.setStatus("已开启");
    }

    @OnClick(R.id.llContent)
    public void onContent(View view) {
        // Taps on the background area only hide the keyboard.
        hiddenInputMethodManager(view);
    }
}
