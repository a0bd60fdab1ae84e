/*
 * Lets the user ping an address and choose the server address used at login. initEventAndData
 * calls initView, which wires the buttons, fills the address field from the cached "url" entry and
 * fills a spinner with three fixed entries, selecting the one whose value matches the cache.
 * Picking a spinner entry overwrites the field; the field can also be edited freely. Confirming
 * stores the field in the cache, returns it as the "url" extra and opens the login screen again.
 * Ping requests go to the presenter, which answers through pingSuccess.
 */
package www.pft.cc.smartterminal.modules.system.ping;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.PingActivityBinding;
import www.pft.cc.smartterminal.model.common.DictionaryInfo;
import www.pft.cc.smartterminal.modules.about.AboutActivity;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * Ping
 */
public class PingActivity extends BaseActivity<PingPresenter, PingActivityBinding> implements PingContract.View,
        View.OnClickListener {

    @BindView(R.id.btnPing)
    Button mPing;
    @BindView(R.id.btnCancle)
    Button back;
    @BindView(R.id.btnSure)
    Button sure;
    @BindView(R.id.btnAbout)
    Button about;
    @BindView(R.id.etIpaddr)
    EditText mIpAddr;
    @BindView(R.id.tvPingContent)
    TextView mTextView;
    @BindView(R.id.etSetUrl)
    EditText setUrl;
    @BindView(R.id.spSpinnerId)
    Spinner spinnerId;
    @BindView(R.id.btnBack)
    Button backHome;
    /**
     * Shared cache that holds the chosen server address under the key "url"; assigned in initView
     * before any click can read it.
     */
    ACache mACache;

    protected void initView() {
        mACache = ACache.get();
        mPing.setOnClickListener(this);
        back.setOnClickListener(this);
        sure.setOnClickListener(this);
        about.setOnClickListener(this);
        backHome.setOnClickListener(this);
        // When no address has been cached yet this is null, and TextView shows null as empty text.
        String url_prefix = mACache.getAsString("url");
        setUrl.setText(url_prefix);
        final DictionaryInfo[] dictionaryInfos = getDictionaryInfos();
        //设置数据源
        final ArrayAdapter<DictionaryInfo> adapter = new ArrayAdapter<DictionaryInfo>(this, android.R.layout.simple_spinner_item, dictionaryInfos);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerId.setAdapter(adapter);
        // A cached value matching none of the three entries, such as a custom address typed
        // earlier, selects entry 0.
        int selectedIndex = getIndexByValue(dictionaryInfos, mACache.getAsString("url"));
        spinnerId.setSelection(selectedIndex, true);
        if (selectedIndex == 0 || StringUtils.isNullOrEmpty(url_prefix)) {
            setUrl.setText(setUrl.getText().toString());
        }
        spinnerId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Replaces whatever the user typed with the picked entry's value.
                DictionaryInfo dictionaryInfo = adapter.getItem(i);
                setUrl.setText(dictionaryInfo.getValue());
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With no entry selected, the field falls back to the cached address.
                setUrl.setText(mACache.getAsString("url"));
            }
        });
    }

    @NonNull
    private DictionaryInfo[] getDictionaryInfos() {
        // The order is significant: getIndexByValue returns positions in this array and uses 0 as
        // its fallback.
        return new DictionaryInfo[]{
                new DictionaryInfo(getString(R.string.url_name_china), "gate.ticketing.example"),
                new DictionaryInfo(getString(R.string.url_name_overseas), "gate-abroad.ticketing.example"),
                new DictionaryInfo(getString(R.string.url_name_spare), "gate-backup.ticketing.example")};
    }

    /**
     * 根据URL查找所在下标
     *
     * @param dictionaryInfos 选择列表
     * @param url             URL
     * @return index
     */
    private int getIndexByValue(DictionaryInfo[] dictionaryInfos, String url) {
        // Returns the position of the first entry whose value equals url by plain equality; null
        // or empty url, an empty array or no match all give 0. For example, a url equal to the
        // third entry's value returns 2.
        if (StringUtils.isNullOrEmpty(url))
            return 0;
        if (dictionaryInfos == null || dictionaryInfos.length <= 0)
            return 0;

        for (int i = 0; i < dictionaryInfos.length; i++)
            if (url.equals(dictionaryInfos[i].getValue())) return i;
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back finishes the screen at once and is consumed; other keys go to the superclass unless
        // the event is null, in which case they are reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        if (event == null) return false;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
     protected void initEventAndData() {
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.ping_activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // Only an exactly empty field is rejected; otherwise the loading dialog shows until
            // pingSuccess hides it.
            case R.id.btnPing: {
                String ping = mIpAddr.getText().toString();
                if (ping.equals("")) {
                    Toast.makeText(this, "请填写IP地址", Toast.LENGTH_SHORT).show();
                } else {
                    showLoadingDialog();
                    mPresenter.ping(ping, 0);
                }
                break;
            }
            case R.id.btnCancle: {
                String ping = mIpAddr.getText().toString();
                if (ping.equals("")) {
                    Toast.makeText(this, "请填写IP地址", Toast.LENGTH_SHORT).show();
                } else {
                    showLoadingDialog();
                    // Same as the ping button but passes type 1 instead of 0; what each number
                    // selects is decided inside the presenter's ping.
                    mPresenter.ping(ping, 1);
                }
                break;
            }
            case R.id.btnSure: {
                try {
                    Intent intent = new Intent();
                    String setUrlText = setUrl.getText().toString();
                    intent.putExtra("url", setUrlText);
                    //将自定义的环境放入缓存。
                    if (!"gate-backup.ticketing.example".equals(setUrlText)) {
                        mACache.put("url", setUrlText);
                    }
                    intent.setClass(this, UserLoginActivity.class);
                    // The same Intent carries the address both as the result for the caller and as
                    // the start request for the login screen. Any exception here is logged and
                    // shown as a save failure, and the screen stays open.
                    setResult(RESULT_OK, intent);
                    //直接调取重新恢复登陆界面。
                    startActivity(intent);
                    Utils.Toast(this, getString(R.string.saveSuccess));
                    finish();
                } catch (Exception ex) {
                    L.e(ex);
                    Utils.Toast(this, getString(R.string.saveFail));
                }
                break;
            }
            case R.id.btnAbout: {
                Intent intent = new Intent();
                intent.setClass(this, AboutActivity.class);
                // CLEAR_TOP reuses an About screen already in the task and removes activities
                // above it; the "login" extra is set to true for it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("login", true);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.btnBack: {
                this.finish();
                break;
            }
            default:
        }
        // Runs after the switch for every click, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void pingSuccess(String ms) {
        // Results arriving after finishing has begun are dropped; otherwise the loading dialog
        // started in onClick is hidden before showing the text.
        if (isFinishing()) return;
        hideLoadingDialog();
        mTextView.setText(ms);
    }
}
