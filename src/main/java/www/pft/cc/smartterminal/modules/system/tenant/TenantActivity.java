/*
 * Lets the user switch between the public service and the enterprise cloud server returned for the
 * logged-in account. Startup requests that server through the presenter. getTenantServerSuccess
 * then checks the API URL, TCP IP and a numeric TCP port, stores the info in the binding and fills
 * a two-entry spinner. The spinner listener and initMultiTenantInfo both write isSelectTenant.
 * onTenant reads that flag to either persist the server in ACache and Global with
 * multiTenantStatus "1", or fall back to defaults through disenable. A successful confirm then
 * opens the login screen.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.databinding.TanentActivityBinding;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

public class TenantActivity extends BaseActivity<TenantPresenter, TanentActivityBinding> implements TenantContract.View{


    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.btnTenant)
    Button btnTenant;
    @BindView(R.id.btnTenantDisenable)
    Button btnTenantDisenable;
    @BindView(R.id.spinnerTenant)
    Spinner spinnerTenant;


    private ArrayAdapter<CharSequence> tenantAdapter;  //设置源
    private List<CharSequence> tenantList;     //设置列表

    /**
     * Label of spinner position 0; choosing it means the public service, not the tenant server.
     */
    String publicServer="公用服务";
    //是否选择了企业云，默认值为选择了公用服务
    boolean isSelectTenant = false;


    @Override
    protected void initEventAndData() {
        binding.setTitleName(getString(R.string.multi_tenant));
        llSearch.setVisibility(View.GONE);
        // Assumes Global._CurrentUserInfo and its login result are already set when this screen
        // opens.
        String userName =  Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        if(StringUtils.isNullOrEmpty(userName)){
            showErrorMsg(getString(R.string.multi_tenant_account_isempty));
            // With no account the request is skipped and confirm is disabled, so the spinner stays
            // empty.
            btnTenant.setEnabled(false);
        }else{
            mPresenter.getTenantServer(userName);
        }
        // The status label reflects the cached flag, defaulting to "0" (disabled) when the key is
        // absent.
        String multiTenantStatus = ACache.getInstance().getAsString("multiTenantStatus","0");
        if("1".equals(multiTenantStatus)){
            binding.setStatus(getString(R.string.multi_tenant_status_enable));
        }else {
            binding.setStatus(getString(R.string.multi_tenant_status_disenable));
        }
    }

    @OnClick(R.id.llBack)
    public void ticketBack(View view) {
        close();
    }

    private void close() {
        // Returns result code 4 to the caller before closing.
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
    private void disenable(){
        // Resets in-memory and cached tenant state to the default URL from "currenturl", status
        // "0" and a blank serverId; the cached "multiTenantInfo" JSON is left in place.
        Global.multiTenantInfo=null;
        Global.setUrl(ACache.getInstance().getAsString("currenturl"));
        ACache.getInstance().put("multiTenantStatus","0");
        ACache.getInstance().put("serverId","");
        binding.setStatus(getString(R.string.multi_tenant_status_disenable));
    }



    @OnClick(R.id.btnTenant)
    public void onTenant(){
        // The binding only holds info that passed validation in getTenantServerSuccess, so null
        // means no usable server; this path resets but stays on the screen.
        if(binding.getMultiTenantInfo()==null){
            disenable();
            showErrorMsg(getString(R.string.multi_tenant_nodata));
            return;
        }
        if(isSelectTenant){
            // Persists the serialized server, status "1", its serverId and the account;
            // initMultiTenantInfo later compares the cached serverId to restore the spinner
            // choice.
            ACache.getInstance().put("multiTenantInfo",JSON.toJSONString(binding.getMultiTenantInfo()));
            Global.multiTenantInfo= binding.getMultiTenantInfo();
            Global.setUrl(ACache.getInstance().getAsString("currenturl"));
            ACache.getInstance().put("multiTenantStatus","1");
            ACache.getInstance().put("serverId",binding.getMultiTenantInfo().getServerId());
            ACache.getInstance().put("account", Global._CurrentUserInfo.getLoginAndroidResult().getUserName());
            binding.setStatus(getString(R.string.multi_tenant_status_enable));
        }else{
            disenable();
        }

        // Both the tenant and public branches end by sending the user to log in again and
        // finishing this screen.
        Toast.makeText(this,"设置成功,请重新登录",Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        intent.setClass(this, UserLoginActivity.class);
        startActivity(intent);
        finish();
    }



    @Override
    protected int getLayout() {
        return R.layout.tanent_activity;
    }

    @Override
    public void getTenantServerSuccess(MultiTenantInfo multiTenantInfo) {
        hideLoadingDialog();
        if(multiTenantInfo==null){
            disenable();
            showErrorMsg(getString(R.string.multi_tenant_nodata));
            return ;
        }
        // An empty API URL, TCP IP or TCP port makes the whole entry unusable, so state is reset.
        if(StringUtils.isNullOrEmpty(multiTenantInfo.getServerApiUrl())
                ||StringUtils.isNullOrEmpty(multiTenantInfo.getServerTcpIp())
                ||StringUtils.isNullOrEmpty(multiTenantInfo.getServerTcpPort())){
            disenable();
            showErrorMsg(getString(R.string.multi_tenant_isempty));
            return ;
        }

        // Integer.valueOf rejects values such as "80a" or "99999999999", which route to the error
        // branch.
        try {
            // 校验端口是否为数字
            Integer.valueOf(multiTenantInfo.getServerTcpPort());
        }catch (Exception e){
            disenable();
            showErrorMsg(getString(R.string.multi_tenant_iserror));
            return;
        }
        // Only fully validated info reaches the binding and the spinner.
        binding.setMultiTenantInfo(multiTenantInfo);
        initMultiTenantInfo(multiTenantInfo);
    }

    @Override
    public void getTenantServerFail(String msg) {
        // A failed request only shows the message; the binding and spinner keep whatever they
        // held.
        showErrorMsg(msg);
    }


    /**
     * 初始化页面数据
     */
    private void initMultiTenantInfo(MultiTenantInfo info){


        if(info==null){
            return;
        }

        //模拟一个字符串数组来存储我们要显示的数据
        tenantList = new ArrayList<CharSequence>();
        // Index 0 is the public service and index 1 the tenant server; the listener maps these
        // positions to isSelectTenant.
        tenantList.add(publicServer);
        tenantList.add(info.getServerName());
        //新建一个数组适配器ArrayAdapter,用simple_spinner_item
        tenantAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item, tenantList);
        //设置下拉列表的风格
        tenantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将适配器添加到spinner中去
        spinnerTenant.setAdapter(tenantAdapter);
        //添加事件Spinner事件监听
        spinnerTenant.setOnItemSelectedListener(new XSpinnerSelectedListener());
        ACache aCache = ACache.get();
        String multiTenantStatus = aCache.getAsString("multiTenantStatus", "0");
        String serverId = aCache.getAsString("serverId", "");
        // Example: cached status "1" and serverId "S1" with a returned id of "S1" selects index 1;
        // a returned id of "S2" selects index 0.
        if("1".equals(multiTenantStatus) && tenantList.size()==2
                &&!StringUtils.isNullOrEmpty(serverId)
                &&serverId.equals(info.getServerId())){
            //设置了企业云
            spinnerTenant.setSelection(1,true);
            isSelectTenant =true;
        }else{
            //设置了公用服务
            spinnerTenant.setSelection(0,true);
            isSelectTenant =false;
        }
    }



    /**
     * Keeps isSelectTenant in step with the spinner: position 0 clears it, any other position sets
     * it.
     */
    class XSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        @SensorsDataInstrumented
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(position==0){
                isSelectTenant = false;
            }else{
                isSelectTenant = true;
            }
            // Reports the selection to the analytics tracker after the flag is updated.
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
