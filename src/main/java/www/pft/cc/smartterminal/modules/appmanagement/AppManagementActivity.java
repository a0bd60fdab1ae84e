/*
 * Screen that lists the device's authorized apps in a three-column grid and the remaining apps in
 * a vertical list, and lets the user bind or unbind app licenses. On start, initView builds both
 * adapters with no data and then calls queryMoreAppsInfo. The presenter answers through
 * queryMoreAppsInfoSuccess or queryMoreAppsInfoFail, which fill or hide the two lists. Adapter
 * clicks open dialogs or call appLicenseBind or appLicenseUnBind. Their success callbacks reload
 * the lists, except unbinding the "jichuyingyong" classify, which closes the screen with result
 * code 1. Every request shows the loading dialog, and the matching callback hides it.
 */
package www.pft.cc.smartterminal.modules.appmanagement;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.AppManagementActivityBinding;
import www.pft.cc.smartterminal.model.appmanagement.AppLicenseBindInfo;
import www.pft.cc.smartterminal.model.appmanagement.AppLicenseUnBindInfo;
import www.pft.cc.smartterminal.model.appmanagement.AppsDataInfo;
import www.pft.cc.smartterminal.model.appmanagement.AppsInfo;
import www.pft.cc.smartterminal.model.appmanagement.dto.AppLicenseBindDTO;
import www.pft.cc.smartterminal.model.appmanagement.dto.AppLicenseUnBindDTO;
import www.pft.cc.smartterminal.model.appmanagement.dto.MoreAppsInfoDTO;
import www.pft.cc.smartterminal.modules.appmanagement.adapter.AppBindListAdapter;
import www.pft.cc.smartterminal.modules.appmanagement.adapter.MoreAppsListAdapter;
import www.pft.cc.smartterminal.modules.appmanagement.dialog.AppPopupDialog;
import www.pft.cc.smartterminal.modules.appmanagement.dialog.AppPromptDialog;
import www.pft.cc.smartterminal.modules.appmanagement.handle.AppDataHandle;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * App 管理 Activity
 */
public class AppManagementActivity extends BaseActivity<AppManagementPresenter, AppManagementActivityBinding> implements AppManagementContract.View
                            , AppBindListAdapter.AuthorisedCallback, MoreAppsListAdapter.MoreAppsCallback{

    /**
     * Fields are filled by AppManagementActivity_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvAuthorized)
    TextView tvAuthorized;
    @BindView(R.id.tvAuthorizedNoData)
    TextView tvAuthorizedNoData;
    @BindView(R.id.tvMoreApp)
    TextView tvMoreApp;
    @BindView(R.id.rvAuthorized)
    RecyclerView rvAuthorized;
    @BindView(R.id.rvInsufficientAuthority)
    RecyclerView rvInsufficientAuthority;
    @BindView(R.id.llUnBindList)
    LinearLayout llUnBindList;
    @BindView(R.id.llAppConent)
    LinearLayout llAppConent;

    /**
     * Both adapters are created in initGrid with null data, and the query callbacks later replace
     * their contents.
     */
    AppBindListAdapter appBindListAdapter;
    MoreAppsListAdapter moreAppsListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.app_management_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The back row simply closes the screen.
     */
    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tvAuthorized)
    public void onAuthorized() {
    }

    @OnClick(R.id.tvMoreApp)
    public void onMoreApp() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * initGrid must run before queryMoreAppsInfo, because the success callback writes straight
     * into both adapters.
     */
    private void initView(){
        binding.setTitle(getString(R.string.app_management));

        llSearch.setVisibility(View.GONE);

        initGrid();
        queryMoreAppsInfo();
    }

    /**
     * 初始化GridView , 设置图片数量 和 adapter
     */
    private void initGrid(){
        //已被授权
        rvAuthorized.setLayoutManager(new GridLayoutManager(this,3));
        // Starts empty; the activity is passed both as context and as the click-callback receiver.
        appBindListAdapter = new AppBindListAdapter(null, this,this);
        rvAuthorized.setAdapter(appBindListAdapter);
        //权限不足
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInsufficientAuthority.setLayoutManager(layoutManager);
        moreAppsListAdapter = new MoreAppsListAdapter(null, this,this);
        rvInsufficientAuthority.setAdapter(moreAppsListAdapter);
    }

    /**
     * 初始化已被授权GRID 数据和刷新
     */
    private void initGridData(){
        // Guards against a call made before initGrid has created the adapter.
        if(appBindListAdapter == null){
            return;
        }
        // Fills the grid from AppDataHandle's local authorised list instead of the server
        // response.
        List<AppsInfo> list = AppDataHandle.getInstance().buildAuthorisedData();
        appBindListAdapter.setNewData(list);
        rvAuthorized.setAdapter(appBindListAdapter);
        appBindListAdapter.notifyDataSetChanged();
    }

    /**
     * 更多APP GRID 数据和刷新
     */
    private void initMoreAppsGridData(){
        if(moreAppsListAdapter == null){
            return;
        }
        // Same refresh pattern as the authorised grid, using AppDataHandle's more-apps list.
        List<AppsInfo> list = AppDataHandle.getInstance().buildMoreAppsInfoData();
        moreAppsListAdapter.setNewData(list);
        rvInsufficientAuthority.setAdapter(moreAppsListAdapter);
        moreAppsListAdapter.notifyDataSetChanged();
    }

    //==============接口回调=================
    /**
     * Bind 点击状态
     * @param view
     * @param appsInfo
     */
    @Override
    public void onBindClick(View view, AppsInfo appsInfo) {
        // Both branches confirm through the same unbind request; only the warning text differs for
        // the "jichuyingyong" classify. Cancel re-enables the clicked view so it can be tapped
        // again.
        if("jichuyingyong".equals(appsInfo.getClassify())){
            new AppPromptDialog(this, getString(R.string.app_management_sale_tip), new AppPromptDialog.ClickEvent() {
                @Override
                public void cancel() {
                    view.setEnabled(true);
                }

                @Override
                public void remove() {
                    appLicenseUnBind(appsInfo.getClassify());
                }
            }).show();
        }else{
            new AppPromptDialog(this, getString(R.string.app_management_remove_app_tip), new AppPromptDialog.ClickEvent() {
                @Override
                public void cancel() {
                    view.setEnabled(true);
                }

                @Override
                public void remove() {
                    appLicenseUnBind(appsInfo.getClassify());
                }
            }).show();
        }

    }

    @Override
    public void onUnBindClick(View view, AppsInfo appsInfo) {
        // Only status 1 sends a bind request. Statuses 3 and 2 just show an informational popup
        // with different tips, and any other status does nothing.
        if(3 == appsInfo.getStatus()){
            //开通方式
            new AppPopupDialog(this, getString(R.string.app_management_open_method)
                                    , getString(R.string.app_management_open_method_tip)
                                    , null).show();
        }else if(2 == appsInfo.getStatus()){
            //获取授权
            new AppPopupDialog(this, getString(R.string.app_management_open_method)
                    , getString(R.string.app_management_get_authorized_tip)
                    , null).show();
        }else if(1 == appsInfo.getStatus()){
            appLicenseBind(appsInfo.getClassify());
        }
    }

    /**
     * 解绑成功回调
     * @param appLicenseUnBindInfo
     */
    @Override
    public void appLicenseUnBindSuccess(AppLicenseUnBindInfo appLicenseUnBindInfo, String classify, String msg) {
        // Unbinding "jichuyingyong" ends this screen with result code 1 so the caller can react.
        // For other classifies, the loading dialog stays up while queryMoreAppsInfo reloads, and
        // its callback hides it.
        if("jichuyingyong".equals(classify)){
            hideLoadingDialog();
            setResult(1);
            finish();
            return;
        }
        showToast(msg);
        queryMoreAppsInfo();
    }

    @Override
    public void appLicenseUnBindFail(String msg) {
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    @Override
    public void queryMoreAppsInfoSuccess(AppsDataInfo appsData) {
        hideLoadingDialog();
        // With no data at all, the authorized header gives way to the no-data text, and the unbind
        // list is left as it was.
        if(appsData == null){
            showToast(getString(R.string.app_management_no_data));

            tvAuthorized.setVisibility(View.INVISIBLE);
            tvAuthorizedNoData.setVisibility(View.VISIBLE);

            return;
        }

        //刷新绑定的 已被授权的App 列表
        if(appsData.getBind() != null && !appsData.getBind().isEmpty()){
            tvAuthorized.setVisibility(View.VISIBLE);
            tvAuthorizedNoData.setVisibility(View.GONE);
            // The raw bound apps are turned into display items with images before being given to
            // the adapter.
            List<AppsInfo> list = AppDataHandle.getInstance().buildAppsInfoImageData(appsData.getBind());
            appBindListAdapter.setNewData(list);
            rvAuthorized.setAdapter(appBindListAdapter);
            appBindListAdapter.notifyDataSetChanged();
        }else{
            tvAuthorized.setVisibility(View.INVISIBLE);
            tvAuthorizedNoData.setVisibility(View.VISIBLE);
        }

        //刷新解绑的列表
        if(appsData.getUnbind() != null && !appsData.getUnbind().isEmpty()){
            llUnBindList.setVisibility(View.VISIBLE);
            llAppConent.setBackgroundColor(App.getInstance().getResources().getColor(R.color.white));
            List<AppsInfo> list = AppDataHandle.getInstance().buildAppsInfoImageData(appsData.getUnbind());
            moreAppsListAdapter.setNewData(list);
            rvInsufficientAuthority.setAdapter(moreAppsListAdapter);
            moreAppsListAdapter.notifyDataSetChanged();
        }else{
            llUnBindList.setVisibility(View.GONE);
            llAppConent.setBackgroundColor(App.getInstance().getResources().getColor(R.color.content_bg));
        }

    }

    @Override
    public void queryMoreAppsInfoFail(String msg) {
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    @Override
    public void appLicenseBindSuccess(AppLicenseBindInfo appLicenseBindInfo, String msg) {
        hideLoadingDialog();
        showToast(msg);
        queryMoreAppsInfo();
    }

    @Override
    public void appLicenseBindFail(String msg) {
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    //=====================接口请求================

    /**
     * 获取 更多 App：已授权和未被授权的
     */
    public void queryMoreAppsInfo(){
        // The dialog is hidden by whichever query callback fires. The token, account, op id and
        // sid come from the current login through Utils and inherited helpers, and Global.clientId
        // identifies the device.
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String opid = getOpId();
        String sid = getSid();

        MoreAppsInfoDTO dtoBean = new MoreAppsInfoDTO();
        dtoBean.setAccount(account);
        dtoBean.setToken(token);
        dtoBean.setOpId(opid);
        dtoBean.setSid(sid);
        dtoBean.setDeviceKey(Global.clientId);

        mPresenter.queryMoreAppsInfo(dtoBean);
    }

    /**
     * 开通方法
     * @param type
     */
    public void appLicenseBind(String type){
        // Sends the same identity fields as the query, plus the classify of the app to open.
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String opid = getOpId();
        String sid = getSid();

        AppLicenseBindDTO bindDTO = new AppLicenseBindDTO();
        bindDTO.setAccount(account);
        bindDTO.setToken(token);
        bindDTO.setOpId(opid);
        bindDTO.setSid(sid);
        bindDTO.setDeviceKey(Global.clientId);
        bindDTO.setClassify(type);

        mPresenter.appLicenseBind(bindDTO);
    }

    /**
     * 移除App
     * @param type
     */
    public void appLicenseUnBind(String type){
        // Same request shape as appLicenseBind; the classify is also returned to
        // appLicenseUnBindSuccess to pick the follow-up.
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String opid = getOpId();
        String sid = getSid();

        AppLicenseUnBindDTO appLicenseUnBindDTO = new AppLicenseUnBindDTO();
        appLicenseUnBindDTO.setAccount(account);
        appLicenseUnBindDTO.setToken(token);
        appLicenseUnBindDTO.setOpId(opid);
        appLicenseUnBindDTO.setSid(sid);
        appLicenseUnBindDTO.setDeviceKey(Global.clientId);
        appLicenseUnBindDTO.setClassify(type);

        mPresenter.appLicenseUnBind(appLicenseUnBindDTO);
    }

    /**
     * Uses the login result's account as the op id, and falls back to an empty string when the
     * user info, login result or account is null.
     */
    private String getOpId(){
        String opId;
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null
                && Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null) {
            opId = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        }else{
            opId = "";
        }
        return opId;
    }

}
