/*
 * Shows one queue configuration, fetched by configId, for editing and saves it back through the
 * presenter. initView reads the ids from the intent and calls load, and the reply lands in
 * getQueuingSettingInfoSuccess. That method fills the data binding for display and copies the same
 * values into queuingSettingDTO, which then serves as the edit buffer. Each row's dialog writes
 * its result into both the binding and the DTO, and save, reached from the back button or back
 * key, checks the DTO and submits it. The presenter answers with queuingSettingSuccess or
 * queuingSettingFail, and both end the screen.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.QueuingSettingActivityBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingSettingDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.queuing.setting.dialog.QueuingSettingExpectedDialog;
import www.pft.cc.smartterminal.modules.queuing.setting.dialog.QueuingSettingMobileDialog;
import www.pft.cc.smartterminal.modules.queuing.setting.dialog.QueuingSettingPickUpDialog;
import www.pft.cc.smartterminal.modules.queuing.setting.dialog.QueuingSettingTitleDialog;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;

public class QueuingSettingActivity extends BaseActivity<QueuingSettingPresenter, QueuingSettingActivityBinding> implements QueuingSettingContract.View{

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llSettingMaxNum)
    LinearLayout llSettingMaxNum;
    @BindView(R.id.llSettingExpectedNum)
    LinearLayout llSettingExpectedNum;
    @BindView(R.id.llSettingMobile)
    LinearLayout llSettingMobile;
    @BindView(R.id.llSettingTitle)
    LinearLayout llSettingTitle;

    /**
     * Last server reply; once loaded it is never null, because a null reply is replaced by an
     * empty QueuingSettingInfo.
     */
    QueuingSettingInfo queuingSettingInfo;
    /**
     * Holds the values that save submits; row dialogs update it directly, and in either max size
     * -1 stands for no limit.
     */
    QueuingSettingDTO queuingSettingDTO = new QueuingSettingDTO();

    /**
     * Id of the configuration being edited, sent on both load and save; initView overwrites it
     * with the intent extra, which is null when that extra is absent.
     */
    String configId = "";

    /**
     * Id of the configuration currently in use; queuingSettingSuccess compares it with configId to
     * decide whether the cached per-number limit must change.
     */
    String currentConfigId="";

    /**
     * Built on the thread that creates the activity; shows the message's obj, cast to String, in a
     * PDialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            new PDialog(QueuingSettingActivity.this)
                    .setMessage((String)msg.obj);
        }
    };

    /**
     * Reached from initEventAndData; hides the search row, sets the title, reads both ids and
     * starts the fetch.
     */
    protected void initView() {
        llSearch.setVisibility(View.GONE);
        binding.setTitle(getString(R.string.queuing_setting));

        if(getIntent()!=null){
            configId = getIntent().getStringExtra("configId");
            currentConfigId = getIntent().getStringExtra("currentConfigId");
        }

        load();
    }



    /**
     * Shows the loading dialog and asks the presenter for the configuration; the dialog is hidden
     * again in getQueuingSettingInfoSuccess.
     */
    private void load() {
        showLoadingDialog();

        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opId = getOpid();

        mPresenter.getQueuingSettingInfo(account, token, sid, opId, configId);
    }

    /**
     * Maps the reply onto the screen, showing 不限 when a max size is -1, and seeds
     * queuingSettingDTO with the same values so an unchanged save resubmits them.
     */
    @Override
    public void getQueuingSettingInfoSuccess(QueuingSettingInfo response) {
        hideLoadingDialog();

        // A null reply still gives a usable screen: an empty info object plus a placeholder name
        // in the binding.
        if (response == null) {
            response = new QueuingSettingInfo();
            binding.setName("XXX景区");
        }

        queuingSettingInfo = response;

        // An empty reply name leaves whatever name the binding already holds, such as the
        // placeholder.
        if (!StringUtils.isNullOrEmpty(queuingSettingInfo.getName()))
            binding.setName(queuingSettingInfo.getName());
        if (-1==queuingSettingInfo.getMaxSize()){
            binding.setNum("不限");
        }else{
            binding.setNum("" + queuingSettingInfo.getMaxSize());
        }

        if (-1==queuingSettingInfo.getPersonMaxSize()){
            binding.setLineNoNum("不限");
        }else{
            binding.setLineNoNum("" + queuingSettingInfo.getPersonMaxSize());
        }
        binding.setExpectedNum(queuingSettingInfo.getAvgWaitTime() + "人");
        binding.setMobile(queuingSettingInfo.getPhone());

        // Only 1 turns the online-take switch on; any other value shows it off.
        if(1==queuingSettingInfo.getOnlineTake()){
            binding.setTakeOnlineNum(true);
        }else{
            binding.setTakeOnlineNum(false);
        }

        // The name comes from the binding, not the reply, so the placeholder set above is what a
        // later save submits.
        queuingSettingDTO.setName(binding.getName());
        queuingSettingDTO.setSid(getSid());
        queuingSettingDTO.setOpId(getOpid());
        queuingSettingDTO.setAvgWaitTime(queuingSettingInfo.getAvgWaitTime());
        queuingSettingDTO.setMaxSize(queuingSettingInfo.getMaxSize());
        queuingSettingDTO.setOnlineTake(queuingSettingInfo.getOnlineTake());
        queuingSettingDTO.setPersonMaxSize(queuingSettingInfo.getPersonMaxSize());
        queuingSettingDTO.setPhone(queuingSettingInfo.getPhone());
        queuingSettingDTO.setMethod("QueuingSystem_updateConfig");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.queuing_setting_activity;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * The back button saves instead of closing; the screen closes only after the presenter reports
     * success or failure.
     */
    @OnClick(R.id.llBack)
    public void onBack(){
        save();
    }

    /**
     * The back key also goes into save and is consumed, so a failed validation keeps the screen
     * open; a null event is consumed with no action.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                save();
                return true;
            }
        } else {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Submits only when the name is non-empty and avgWaitTime is non-zero, otherwise it shows an
     * error and returns; it then fills phone, online flag, credentials and configId before calling
     * the presenter.
     */
    private void save() {
        if (binding == null) return;

        if(StringUtils.isNullOrEmpty(queuingSettingDTO.getName())){
            showErrorMsg("景点名称不能为空");
            return;
        }

        if(0==queuingSettingDTO.getAvgWaitTime()){
            showErrorMsg("预计每分钟入场人数必填，不能为0");
            return;
        }

        String token = Utils.getUserToken();
        String account = getAccount();

        queuingSettingDTO.setMethod("QueuingSystem_updateConfig");
        // The phone is reread from the binding, so the value on screen is the one saved.
        queuingSettingDTO.setPhone(binding.getMobile());

        // The switch maps to 1 when on and to 2 when off or unset (null).
        if(null!=binding.getTakeOnlineNum()&&binding.getTakeOnlineNum()){
            queuingSettingDTO.setOnlineTake(1);
        }else{
            queuingSettingDTO.setOnlineTake(2);
        }

        queuingSettingDTO.setAccount(account);
        queuingSettingDTO.setToken(token);
        queuingSettingDTO.setConfigId(configId);

        mPresenter.queuingSetting(queuingSettingDTO);
    }

    /**
     * When the saved configuration is the one in use (non-empty currentConfigId equal to
     * configId), its per-number person limit is cached under queuingPersonMax, possibly as -1;
     * then result code 1 is set and the screen closes.
     */
    @Override
    public void queuingSettingSuccess() {

        //修改当前队列信息
        if(!StringUtils.isNullOrEmpty(currentConfigId) && currentConfigId.equals(configId) && queuingSettingDTO!=null){
            //修改每个号人数上限
            ACache.getInstance().put("queuingPersonMax",queuingSettingDTO.getPersonMaxSize());
        }


        showToast("保存成功");
        setResult(1);
        finish();
    }

    /**
     * Closes after the toast without calling setResult here, unlike the success path.
     */
    @Override
    public void queuingSettingFail() {
        showToast("保存失败");
        finish();
    }

    /**
     * Serves both max-size rows and tells them apart by view id: type 0 edits the pick-up total
     * (maxSize), type 1 the per-number limit (personMaxSize).
     */
    @OnClick({R.id.llSettingMaxNum,R.id.llSettingLineNoMaxNum})
    public void onSettingMaxNum(View view) {
        String num = "";
        String title = "";
        int type = 0;

        // The dialog is prefilled with the current number, or left empty when the value is -1.
        if(view.getId() == R.id.llSettingMaxNum){
            if (queuingSettingDTO != null && -1!=queuingSettingDTO.getMaxSize())
                num = "" + queuingSettingDTO.getMaxSize();
            title = "取号人数上限";
            type = 0;
        }else if(view.getId() == R.id.llSettingLineNoMaxNum){
            if (queuingSettingDTO != null && -1!=queuingSettingDTO.getPersonMaxSize())
                num = "" + queuingSettingDTO.getPersonMaxSize();
            title = "每个号人数上限";
            type = 1;
        }


        // The callback checks the captured view's id again to know which field to update.
        QueuingSettingPickUpDialog entDialog = new QueuingSettingPickUpDialog(this, type, title, num, new QueuingSettingPickUpDialog.ClickEvent() {
            @Override
            public void save(String value) {
                if(view.getId() == R.id.llSettingMaxNum){
                    // An empty entry stores -1 and shows 不限; otherwise the text is parsed by
                    // NumberUtils.toInt with 0 as the default, so "12" stores 12 and shows 12人.
                    if (StringUtils.isNullOrEmpty(value)) {
                        binding.setNum("不限");
                        queuingSettingDTO.setMaxSize(-1);
                    } else {
                        int num = NumberUtils.toInt(value, 0);
                        queuingSettingDTO.setMaxSize(num);
                        binding.setNum(value + "人");
                    }
                }else if(view.getId() == R.id.llSettingLineNoMaxNum){
                    if (StringUtils.isNullOrEmpty(value)) {
                        binding.setLineNoNum("不限");
                        queuingSettingDTO.setPersonMaxSize(-1);
                    } else {
                        int num = NumberUtils.toInt(value, 0);
                        queuingSettingDTO.setPersonMaxSize(num);
                        binding.setLineNoNum(value + "人");
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });

        entDialog.show();
    }

    /**
     * Prefills with the current avgWaitTime, so an unset value shows as "0", which save rejects;
     * the chosen int goes to the DTO and is shown with the 人 suffix.
     */
    @OnClick(R.id.llSettingExpectedNum)
    public void onSettingExpectedNum(View view) {
        String num = "";
        if (queuingSettingDTO != null)
            num = "" + queuingSettingDTO.getAvgWaitTime();
        QueuingSettingExpectedDialog entDialog = new QueuingSettingExpectedDialog(this, num, new QueuingSettingExpectedDialog.ClickEvent() {
            @Override
            public void save(int value) {
                binding.setExpectedNum(value + "人");
                queuingSettingDTO.setAvgWaitTime(value);
            }

            @Override
            public void cancel() {

            }
        });

        entDialog.show();
    }

    /**
     * The dialog starts from the phone shown in the binding, and its result goes to both the
     * binding and the DTO.
     */
    @OnClick(R.id.llSettingMobile)
    public void onSettingMoblie(View view) {
        String num = binding.getMobile();
        QueuingSettingMobileDialog entDialog = new QueuingSettingMobileDialog(this, num, new QueuingSettingMobileDialog.ClickEvent() {
            @Override
            public void save(String value) {
                binding.setMobile(value);
                queuingSettingDTO.setPhone(value);
            }

            @Override
            public void cancel() {

            }
        });

        entDialog.show();
    }

    /**
     * Same pattern for the name, which save requires to be non-empty.
     */
    @OnClick(R.id.llSettingTitle)
    public void onSettingTitle(View view) {
        String num = binding.getName();
        QueuingSettingTitleDialog entDialog = new QueuingSettingTitleDialog(this, num, new QueuingSettingTitleDialog.ClickEvent() {
            @Override
            public void save(String value) {
                binding.setName(value);
                queuingSettingDTO.setName(value);
            }

            @Override
            public void cancel() {

            }
        });

        entDialog.show();
    }

}
