/*
 * Lists the terminal setting groups and saves the shared Global._SystemSetting object. A row tap
 * opens TerminalSecondSettingActivity with the row text as title and the row index as POSITION.
 * The save button adjusts the verify flags and caches the setting in ACache. If a user and token
 * are present, it then sends the setting through the presenter, whose success or fail callback
 * closes the screen or shows the error. A MessageEvent of type 123 also closes the screen.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.adapter.SettingAdapter;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.databinding.TerminalSettingActivityBinding;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class TerminalSettingActivity extends BaseActivity<TerminalSettingPresenter, TerminalSettingActivityBinding> implements TerminalSettingContract.View {

    /**
     * Index of the last tapped row; it stays 0 until a row is tapped and decides whether onResume
     * reloads the adapter.
     */
    int clickId = 0;
    Intent intent;
    ACache mACache;
    @BindView(R.id.lvSetting)
    ListView lvSetting;
    ArrayList<Activity> aList;
    SettingAdapter settingAdapter;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llTextView)
    LinearLayout llTextView;
    @BindView(R.id.tvTextView)
    TextView tvTextView;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only while clickId is 0, that is, before any tap or after returning from row 0;
        // coming back from any other row keeps the current list. settingAdapter must already be
        // set by initView.
        if (clickId == 0) {
            settingAdapter.init();
            settingAdapter.notifyDataSetChanged();
        }
    }

    protected void initView() {
        llTextView.setVisibility(View.VISIBLE);
        tvTextView.setText(getResources().getString(R.string.save));
        /**
         * 初始化头部
         */

        llSearch.setVisibility(View.GONE);
        binding.setTitleName(getResources().getString(R.string.terminal_setting));
        mACache = ACache.get();
        settingAdapter = new SettingAdapter(TerminalSettingActivity.this);
        lvSetting.setAdapter(settingAdapter);
        EventBus.getDefault().register(this);
        init();
        // Read once so the click handler can match the row text against them.
        String rentalGoodsSetting = getResources().getString(R.string.rental_goods_setting);
        String exchangeCodeSetting = getResources().getString(R.string.exchangecode_setting);

        lvSetting.setOnItemClickListener((adapterView, view, i, l) -> {
            // Every row opens the class of the single object in aList; only the extras differ.
            intent = new Intent(TerminalSettingActivity.this, aList.get(0).getClass());
            String str = settingAdapter.itemList[i];
            String titleStr = str;
            // A row containing the rental goods setting text is titled with the rental goods
            // string. A title containing the exchange code setting text gets the exchange code
            // title. Any other row keeps its own text.
            if (str.indexOf(rentalGoodsSetting) > -1) {
                titleStr = getResources().getString(R.string.rental_goods);
            }
            if (titleStr.indexOf(exchangeCodeSetting) > -1) {
                titleStr = getResources().getString(R.string.exchangecode_setting_title);
            }
            intent.putExtra("TITLE", titleStr);//额外传的参数
            // The row index picks the page in TerminalSecondSettingActivity, so row i must
            // correspond to fragment i there.
            intent.putExtra("POSITION", i);
            clickId = i;
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackListView(adapterView,view,i);
        });
    }


    private void init() {
        aList = new ArrayList<Activity>();
        aList.add(new TerminalSecondSettingActivity());

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Events of other types are ignored; delivery is on the main thread.
        if (event.getType() == 123) {
            finish();
        }
    }

    // 初始化注入器
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.terminal_setting_activity;
    }

    @OnClick({R.id.llBack, R.id.llTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llTextView:
                // With both ticket verification and verify validation off, validation is turned
                // on, so at least one of the two stays enabled.
                if (!Global._SystemSetting.isEnableVerTicket() && !Global._SystemSetting.isEnableVerifyValidate()) {
                    Global._SystemSetting.setEnableVerifyValidate(true);
                }
                String mSystemSetting;
                // A serialization failure shows the error and returns before anything is cached or
                // sent.
                try {
                    Gson gsonBuilder = new Gson();
                    mSystemSetting = gsonBuilder.toJson(Global._SystemSetting);
                } catch (Exception ex) {
                    showErrorMsg(AuctionException.getMessage(ex));
                    return;
                }
                // The cache is written before saveSetting checks the login, so the setting stays
                // stored locally even when the server save is skipped or fails.
                mACache.put("systemsettig", mSystemSetting);
                mACache.put("urovoBluetoothPrinter", String.valueOf(Global._SystemSetting.isEnableBluetoothPrinter()));
                //开启离线状态时，记录离线购票、离线验票及离线验票ip
                if (Global._SystemSetting.isEnableToOpenOffLineType()) {
                    // These are written only while offline mode is on; otherwise the earlier
                    // cached offline values are left as they were.
                    mACache.put("OffLineBuyTicket", String.valueOf(Global._SystemSetting.isEnableToOffLineBuyTicket()));
                    mACache.put("OffLineCheckTicket", String.valueOf(Global._SystemSetting.isEnableToOffLineCheckTicket()));
                    mACache.put("OffLineCheckTicketIp", String.valueOf(Global._SystemSetting.getEnableToOffLineCheckTicketIp()));
                }
                saveSetting();
                break;
        }
    }

    private void saveSetting() {
        // Without a current user or token, nothing is sent and a login timeout message appears.
        if (Global._CurrentUserInfo == null
                || StringUtils.isNullOrEmpty(Global.userToken)) {
            ToastUtils.showShort(getString(R.string.login_timeout));
            return;
        }
        // The exchange code warning does not stop the save.
        if (Global._SystemSetting != null
                && Global._SystemSetting.isEnableExchangeMenu()
                && !Global._SystemSetting.isEnableExchangQuick()
                && !Global._SystemSetting.isEnableExchangConfirm()) {
            ToastUtils.showLong(getString(R.string.exchangecode_verify_tip));
        }
        //保存数据
        String clientId = Global.clientId;
        // A missing login result or uid is sent as an empty string.
        String uid = Global._CurrentUserInfo.getLoginAndroidResult() != null
                && Global._CurrentUserInfo.getLoginAndroidResult().getUid() != null ? Global._CurrentUserInfo.getLoginAndroidResult().getUid() : "";
        // The server copy is serialized with fastjson, while the cached copy used Gson.
        String termSettings = JSON.toJSONString(Global._SystemSetting);
        String user = Global._CurrentUserInfo.getUserName();
        String token = Global.userToken;
        mPresenter.saveDeviceSetting(clientId, uid, termSettings, user, token);
    }

    @Override
    public void saveDeviceSettingSuccess() {
        finish();
        ToastUtils.showShort(getString(R.string.saveSuccess));
    }

    @Override
    public void saveDeviceSettingFail(String msg) {
        // Keeps the screen open and appends the presenter's message to the failure text.
        ToastUtils.showShort(getString(R.string.saveFail) + msg);
    }
}
