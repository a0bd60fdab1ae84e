/*
 * Lets the user type a custom server API URL, TCP IP and port, set four network toggles, and save
 * or clear them as the active tenant setup. initData fills the status label, the toggles from
 * cached booleans and the fields from cached tenant info. onTenant saves the toggles and requires
 * all three fields. It then reuses or builds a MultiTenantInfo, persists it with status "1",
 * records the account and sends the user to login. onTenantDisenable restores the default URL and
 * status "0" and turns off three toggles. Both buttons ignore repeated taps and hide the keyboard
 * first.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.TanentCustomActivityBinding;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class TenantCustomActivity extends BaseActivity<TenantCustomPresenter, TanentCustomActivityBinding> implements TenantCustomContract.View{


    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.btnTenant)
    Button btnTenant;
    @BindView(R.id.etUrl)
    EditText etUrl;
    @BindView(R.id.etIpaddr)
    EditText etIpaddr;
    @BindView(R.id.etIpPort)
    EditText etIpPort;




    @Override
    protected void initEventAndData() {
        binding.setTitleName(getString(R.string.multi_tenant));
        llSearch.setVisibility(View.GONE);
        initData();

        // Warns when no login user name is cached; saving is still allowed and then records an
        // empty account.
        if(StringUtils.isNullOrEmpty(ACache.get().getAsString("LoginUserName",""))){
            showErrorMsg("请先返回登录页面，输入登录用户信息");
        }

    }

    private void initData() {
        String multiTenantStatus = ACache.getInstance().getAsString("multiTenantStatus","0");
        if("1".equals(multiTenantStatus)){
            binding.setStatus(getString(R.string.multi_tenant_status_enable));
        }else {
            binding.setStatus(getString(R.string.multi_tenant_status_disenable));
        }
        // Each toggle defaults to false when its key has never been cached.
        binding.setOpenHttpDns(ACache.get().getAsBoolean("openHttpDns",false));
        binding.setOpenWeakNetwork(ACache.get().getAsBoolean("openWeakNetwork",false));
        binding.setCloseAutoDomain(ACache.get().getAsBoolean("closeAutoDomain",false));
        binding.setDisableUsecache(ACache.get().getAsBoolean("disableUsecache",false));

        // Without cached tenant info the three fields stay empty.
        MultiTenantInfo info = ACacheKey.getMultiTenantInfo();
        if(info==null){
            return;
        }
        etUrl.setText(info.getServerApiUrl());
        etIpaddr.setText(info.getServerTcpIp());
        etIpPort.setText(info.getServerTcpPort());
    }

    @OnClick(R.id.llBack)
    public void ticketBack(View view) {
        close();
    }

    private void close() {
        setResult(4,new Intent());
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.llBack)
    public void onBack(){
        finish();
    }


    /**
     * 设置数据为默认配置
     */
    @OnClick(R.id.btnTenantDisenable)
    public void onTenantDisenable(View view){
        // When AntiShake.check reports a repeat tap on this id, only a toast is shown and nothing
        // changes.
        if (AntiShake.check(view.getId())) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        Global.multiTenantInfo=null;
        Global.setUrl(ACache.getInstance().getAsString("currenturl"));
        ACache.getInstance().put("multiTenantStatus","0");
        ACache.getInstance().put("serverId","");

        // openHttpDns keeps its current value while the other three are switched off; all four are
        // then written so the cache matches the binding.
        binding.setOpenWeakNetwork(false);
        binding.setCloseAutoDomain(false);
        binding.setDisableUsecache(false);

        ACache.get().put("openHttpDns",binding.getOpenHttpDns());
        ACache.get().put("openWeakNetwork",binding.getOpenWeakNetwork());
        ACache.get().put("closeAutoDomain",binding.getCloseAutoDomain());
        ACache.get().put("disableUsecache",binding.getDisableUsecache());

        binding.setStatus(getString(R.string.multi_tenant_status_disenable));
    }





    @OnClick(R.id.btnTenant)
    public void onTenant(View view){
        if (AntiShake.check(view.getId())) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);

        // Toggles are saved before field validation, so they persist even when blank fields reject
        // the save.
        ACache.get().put("openHttpDns",binding.getOpenHttpDns());
        ACache.get().put("openWeakNetwork",binding.getOpenWeakNetwork());
        ACache.get().put("closeAutoDomain",binding.getCloseAutoDomain());
        ACache.get().put("disableUsecache",binding.getDisableUsecache());
        // Values are trimmed first, so a field holding only spaces counts as empty.
        if(StringUtils.isNullOrEmpty(etUrl.getText().toString().trim())
            || StringUtils.isNullOrEmpty(etIpaddr.getText().toString().trim())
            || StringUtils.isNullOrEmpty(etIpPort.getText().toString().trim())){
            showErrorMsg("请先填写服务器信息");
            return;
        }
        // When tenant info is already cached, it is reused and its URL, IP and port are taken
        // from the text fields.
        MultiTenantInfo multiTenantInfo = ACacheKey.getMultiTenantInfo();
        // A new entry gets serverId "-101" and the fixed zone name, which replaces the URL set as
        // name just before; the method list comes from the presenter.
        if(multiTenantInfo==null){

            String serverUrl = etUrl.getText().toString().trim();
            multiTenantInfo=new MultiTenantInfo();
            multiTenantInfo.setServerApiUrl(serverUrl);
            multiTenantInfo.setServerTcpIp(etIpaddr.getText().toString().trim());
            multiTenantInfo.setServerTcpPort(etIpPort.getText().toString().trim());
            multiTenantInfo.setServerName(serverUrl);
            multiTenantInfo.setServerId("-101");
            multiTenantInfo.setServerName("自定义可用区");
            multiTenantInfo.setServerMethodList(mPresenter.buildServerMethodList());

        }
        // Applied to both new and reused info, so the cached entry always carries the current
        // field values.
        multiTenantInfo.setServerApiUrl(etUrl.getText().toString().trim());
        multiTenantInfo.setServerTcpIp(etIpaddr.getText().toString().trim());
        multiTenantInfo.setServerTcpPort(etIpPort.getText().toString().trim());


        ACache.getInstance().put("multiTenantInfo",JSON.toJSONString(multiTenantInfo));
        Global.multiTenantInfo= multiTenantInfo;
        Global.setUrl(ACache.getInstance().getAsString("currenturl"));
        ACache.getInstance().put("multiTenantStatus","1");
        // Stores "-101" for a newly built entry, or the reused entry's own id.
        ACache.getInstance().put("serverId",multiTenantInfo.getServerId());

        binding.setStatus(getString(R.string.multi_tenant_status_enable));

        // Uses the current user's name only when the whole chain is non-null, otherwise the cached
        // "LoginUserName" or "".
        if(Global._CurrentUserInfo!=null && Global._CurrentUserInfo.getLoginAndroidResult()!=null
                &&Global._CurrentUserInfo.getLoginAndroidResult().getUserName()!=null){
            ACache.getInstance().put("account", Global._CurrentUserInfo.getLoginAndroidResult().getUserName());
        }else{
            ACache.getInstance().put("account", ACache.get().getAsString("LoginUserName",""));
        }


        // A saved setup takes effect through a fresh login, so the user is sent there and this
        // screen finishes.
        Toast.makeText(this,"设置成功,请重新登录",Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        intent.setClass(this, UserLoginActivity.class);
        startActivity(intent);
        finish();
    }



    @Override
    protected int getLayout() {
        return R.layout.tanent_custom_activity;
    }



    @OnClick(R.id.llContent)
    public void onContent(View view){
        // Tapping the content area hides the soft keyboard opened by the text fields.
        hiddenInputMethodManager(view);
    }




}
