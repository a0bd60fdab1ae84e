/*
 * Shows the queuing configurations for the current site and lets the operator add one by name,
 * open one for editing, or delete one, with a limit of five. initEventAndData calls initView,
 * which reads the "configId" extra and calls initConfig; that builds the adapter and calls
 * onRefresh, which clears the list and asks the presenter for the list. The presenter answers
 * through the QueuingSettingListContract.View callbacks, which refill the RecyclerView, show or
 * hide the add button and close the loading dialog. Adding, deleting, or a result code of 1 from
 * the edit screen each lead back to onRefresh. isDeleteConfig and configId decide whether leaving
 * the screen reports a result to the caller.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.QueuingSettingListActivityBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingQuerySettingDTO;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingSettingDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.queuing.adapter.QueuingSettingListAdapter;
import www.pft.cc.smartterminal.modules.queuing.setting.dialog.QueuingSettingDelDialog;
import www.pft.cc.smartterminal.modules.queuing.setting.dialog.QueuingSettingTitleDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * Description:  智慧排队设置列表
 */
public class QueuingSettingListActivity extends BaseActivity<QueuingSettingListPresenter, QueuingSettingListActivityBinding>
    implements QueuingSettingListContract.View, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.rvQueuingSettingList)
    RecyclerView rvQueuingSettingList;

    @BindView(R.id.btnAddQueuingSetting)
    Button btnAddQueuingSetting;

    QueuingSettingListAdapter queuingSettingListAdapter;

    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;

    /**
     * Current list page. It starts at 1, onRefresh resets it and onLoadMoreRequested increments
     * it. loadQueuingSettingDataInfo uses it only to tell a first load (page 1) from a later one,
     * and loadData does not put it into the query.
     */
    int page = 1;

    List<QueuingSettingInfo> myList;

    /**
     * Size of the last non-empty list received. onAddQueuingSetting blocks new entries at 5 or
     * more, and the add button is hidden at that size. An empty response leaves the old value in
     * place.
     */
    int total;

    /**
     * 是否删除了景点配置
     */
    boolean isDeleteConfig = false;

    /**
     * Set from the launching intent's "configId" extra, so it can become null when that extra is
     * absent. It is passed to the edit screen as "currentConfigId" and checked in onBack.
     */
    String configId = "";

    /**
     * Last single setting received in getQueuingSettingInfoSuccess, with a null response already
     * replaced by an empty object.
     */
    QueuingSettingInfo queuingSettingInfo;

    @Override
    protected int getLayout() {
        return R.layout.queuing_setting_list_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handlers. Until this runs,
        // llSearch, rvQueuingSettingList, btnAddQueuingSetting and sRefresh are null.
        ButterKnife.bind(this);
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
    protected void initEventAndData() {
        initView();
    }


    @OnClick(R.id.llBack)
    public void onBack() {
        // Sets result code 1 with isDeleteConfig=true when an item was opened or a delete was
        // requested here, or when no configId was supplied. Otherwise the screen finishes without
        // setting a result.
        if (isDeleteConfig || StringUtils.isNullOrEmpty(configId)) {
            Intent intent = new Intent();
            intent.putExtra("isDeleteConfig", true);
            setResult(1, intent);
        }

        finish();
    }

    @Override
    public void queuingSettingSuccess() {
        showToast("新增成功");
        // Reloads from page 1 so a new entry shows up and total and the add button are recomputed.
        onRefresh();
    }

    @Override
    public void queuingSettingFail() {
        // A failed add also reloads, so the list reflects what the server holds.
        onRefresh();
    }

    /**
     * 初始化数据
     */
    protected void initView() {
        // The search bar from the shared layout is hidden, and the list has no filtering.
        llSearch.setVisibility(View.GONE);

        binding.setTitle(getString(R.string.queuing_scenic_setting));

        if (getIntent() != null) {
            // getStringExtra returns null for a missing key, which overrides the "" default.
            configId = getIntent().getStringExtra("configId");
        }

        initConfig();
    }

    /**
     * Asks the presenter for a single setting with an empty clientId. The answer arrives in
     * getQueuingSettingInfoSuccess.
     */
    private void load() {
        showLoadingDialog();
        String userToken = Utils.getUserToken();

        String account = getAccount();

        String sid = getSid();

        String opId = getOpId();

        mPresenter.getQueuingSettingInfo(account, userToken, sid, opId, "");
    }

    /**
     * Returns the logged-in account from Global._CurrentUserInfo as the operator id, or "" when
     * the user info, its login result or the account is null. Every request from this screen uses
     * it as opId.
     */
    private String getOpId() {
        String opId = "";
        if(Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            if (Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null) {
                opId = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
            }
        }

        return opId;
    }

    @Override
    public void getQueuingSettingInfoSuccess(QueuingSettingInfo queuingSettingInfo) {
        hideLoadingDialog();
        if (queuingSettingInfo == null) {
            // Reassigning the parameter lets the rest of the method read it without null checks.
            queuingSettingInfo = new QueuingSettingInfo();
            binding.setName("XXX景区");
        }

        this.queuingSettingInfo = queuingSettingInfo;

        // An empty name keeps the name already on the binding, such as the default set for a null
        // response.
        if (!StringUtils.isNullOrEmpty(queuingSettingInfo.getName())) {
            binding.setName(queuingSettingInfo.getName());
        }

        if (-1 == queuingSettingInfo.getMaxSize()) {
            binding.setNum("不限");
        } else {
            binding.setNum(queuingSettingInfo.getMaxSize() + "");
        }

        if (-1 == queuingSettingInfo.getPersonMaxSize()) {
            binding.setLineNoNum("不限");
        } else {
            binding.setLineNoNum(queuingSettingInfo.getPersonMaxSize() + "");
        }

        binding.setExpectedNum(queuingSettingInfo.getAvgWaitTime() + "人");
        binding.setMobile(queuingSettingInfo.getPhone());
        if (1 == queuingSettingInfo.getOnlineTake()) {
            binding.setTakeOnlineNum(true);
        } else {
            binding.setTakeOnlineNum(false);
        }

    }

    /**
     * The no-argument Handler takes the Looper of the thread that builds the activity, normally
     * the main thread. Messages from any thread therefore show toasts, the loading dialog or the
     * error dialog on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.TOAST_SHOW:
                    String toast = (String) msg.obj;
                    Toast.makeText(QueuingSettingListActivity.this, toast, Toast.LENGTH_SHORT).show();
                    break;
                case Constants.REFRESH_DIALOG_SHOW:
                    showLoadingDialog();
                    break;
                case Constants.REFRESH_DIALOG_HIDE:
                    hideLoadingDialog();
                    break;
                case Constants.DIALOG_SHOW:
                    // 显示提示语
                    String errorTip = (String) msg.obj;
                    showErrorMsg(errorTip);
                    break;
            }
        }
    };

    private void initConfig() {
        // myList is still null at this point, so the adapter starts empty. Item taps go to
        // onSettingItemClickEvent and delete taps go to onDeleteSettingEvent.
        queuingSettingListAdapter = new QueuingSettingListAdapter(R.layout.queuing_settting_list_item, myList,
                new QueuingSettingListAdapter.OnItemClickListener() {
                    @Override
                    public void onSettingItemClick(QueuingSettingInfo queuingSettingInfo) {
                        onSettingItemClickEvent(queuingSettingInfo);
                    }

                    @Override
                    public void onDeleteSetting(QueuingSettingInfo queuingSettingInfo) {
                        onDeleteSettingEvent(queuingSettingInfo);
                    }
                });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQueuingSettingList.setLayoutManager(linearLayoutManager);


        sRefresh.setOnRefreshListener(this);

        // The swipe gesture and load-more are both turned off, so the list is only reloaded when
        // code calls onRefresh.
        sRefresh.setEnabled(false);

        queuingSettingListAdapter.setEnableLoadMore(false);

        // First load of the list. It needs the adapter created above, because onRefresh calls into
        // it right away.
        onRefresh();
    }

    private void onSettingItemClickEvent(QueuingSettingInfo queuingSettingInfo) {
        // Marks the caller for a result on back, since the edit screen may change or remove the
        // configuration.
        isDeleteConfig = true;
        Intent intent = new Intent(this, QueuingSettingActivity.class);
        intent.putExtra("configId", queuingSettingInfo.getId());
        intent.putExtra("currentConfigId", configId);
        // Request code 1. onActivityResult reloads when the edit screen returns result code 1.
        startActivityForResult(intent, 1);
    }

    private void onDeleteSettingEvent(QueuingSettingInfo item) {
        // Asks for confirmation first. On confirm, the id sent is taken from the captured item,
        // not from the dialog's argument.
        new QueuingSettingDelDialog(this, item, new QueuingSettingDelDialog.ClickEvent() {
            @Override
            public void delete(QueuingSettingInfo queuingSettingInfo) {
                // Set before the request, so onBack reports a result even if the delete then
                // fails.
                isDeleteConfig = true;
                showLoadingDialog();
                mPresenter.deleteQueuingSettingInfo(getAccount(), Utils.getUserToken(),
                        getSid(), getOpId(), item.getId(), Global.clientId);
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    @Override
    public void deleteQueuingSettingInfoSuccess() {
        // Keeps the loading dialog up during the reload. queuingQuerySettingListSuccess closes it.
        showLoadingDialog();
        onRefresh();
        ToastUtils.showLong("删除成功");
    }

    @Override
    public void deleteQueuingSettingInfoFail(String msg) {
        delayhideLoadingDialog();
        ToastUtils.showLong(msg);
    }

    /**
     * Posts to the UI thread. A null or empty list shows the no-data toast and clears the adapter.
     */
    private void updateUI(final List<QueuingSettingInfo> data) {
        runOnUiThread(() -> {
            if (null == data || data.size() == 0) {
                ToastUtils.showLong(getString(R.string.no_data));
                updateRecyclerView(null);
            } else {
                updateRecyclerView(data);
            }
        });
    }

    /**
     * Touches views, so callers need to be on the UI thread. It replaces the adapter data,
     * reattaches the adapter and load-more listener, stops the refresh spinner, and turns
     * load-more and swipe off again in case anything re-enabled them.
     */
    private void updateRecyclerView(List<QueuingSettingInfo> data) {
        queuingSettingListAdapter.setNewData(data);
        queuingSettingListAdapter.setOnLoadMoreListener(this, rvQueuingSettingList);
        rvQueuingSettingList.setAdapter(queuingSettingListAdapter);
        queuingSettingListAdapter.notifyDataSetChanged();
        sRefresh.setRefreshing(false);
        queuingSettingListAdapter.setEnableLoadMore(false);
        sRefresh.setEnabled(false);
    }

    private void hideRefresh() {
        // Goes through handler so it can be called from any thread.
        handler.obtainMessage(Constants.REFRESH_DIALOG_HIDE).sendToTarget();
    }

    @OnClick(R.id.btnAddQueuingSetting)
    public void onAddQueuingSetting() {
        // With total at 5 or above, for example 5 entries, only the limit toast is shown. With 4
        // entries, the name dialog opens.
        if (total >= 5) {
            ToastUtils.showLong("最多可以添加 5个景点，无法继续添加。");
            return;
        }

        new QueuingSettingTitleDialog(this, "", new QueuingSettingTitleDialog.ClickEvent() {
            @Override
            public void save(String name) {
                addQueuingSetting(name);
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    /**
     * Builds an add request from the entered name, the site id, the operator id and the server
     * method name, with no configuration id. The outcome comes back through queuingSettingSuccess
     * or queuingSettingFail.
     */
    private void addQueuingSetting(String name) {
        QueuingSettingDTO queuingSettingDTO = new QueuingSettingDTO();
        queuingSettingDTO.setName(name);
        queuingSettingDTO.setSid(getSid());
        queuingSettingDTO.setOpId(getOpId());
        queuingSettingDTO.setMethod("QueuingSystem_updateConfig");
        showLoadingDialog();
        mPresenter.queuingSetting(queuingSettingDTO);
    }

    @Override
    public void onRefresh() {
        queuingSettingListAdapter.setEnableLoadMore(false);
        // Resets to the first page before clearing, so loadQueuingSettingDataInfo treats the
        // answer as a first load.
        page = 1;
        clearData();
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        sRefresh.setEnabled(false);
        // Advances the page, but loadData sends the same query for every page.
        page++;
        loadData();
    }

    private void loadData() {
        // Builds the list query from the session values and Global.clientId. The presenter answers
        // through queuingQuerySettingListSuccess.
        showLoadingDialog();
        String userToken = Utils.getUserToken();

        String account = getAccount();

        String sid = getSid();

        String opId = getOpId();

        QueuingQuerySettingDTO queuingQuerySettingDTO = new QueuingQuerySettingDTO();
        queuingQuerySettingDTO.setAccount(account);
        queuingQuerySettingDTO.setOpId(opId);
        queuingQuerySettingDTO.setToken(userToken);
        queuingQuerySettingDTO.setSid(sid);
        queuingQuerySettingDTO.setMethod("QueuingSystem_getQueueConfigList");
        queuingQuerySettingDTO.setClientId(Global.clientId);
        mPresenter.queuingQuerySettingList(queuingQuerySettingDTO);
    }

    @Override
    public void queuingQuerySettingListSuccess(List<QueuingSettingInfo> queuingSettingInfo) {
        hideLoadingDialog(800);

        loadQueuingSettingDataInfo(queuingSettingInfo);
    }

    // 测试独有
    private void test() {
        List<QueuingSettingInfo> queuingSettingInfo1 = new ArrayList<>();
        QueuingSettingInfo queuingSettingInfo = new QueuingSettingInfo();
        queuingSettingInfo.setName("东门排队叫号");
        queuingSettingInfo.setName("东门排队叫号");
        queuingSettingInfo.setId("2");
        queuingSettingInfo1.add(queuingSettingInfo);
        QueuingSettingInfo queuingSettingInfo2 = new QueuingSettingInfo();
        queuingSettingInfo2.setName("南门排队叫号");
        queuingSettingInfo2.setId("2");
        queuingSettingInfo1.add(queuingSettingInfo2);


        updateUI(queuingSettingInfo1);
    }


    private void loadQueuingSettingDataInfo(List<QueuingSettingInfo> queuingSettingInfo) {
        // A null or empty answer on page 1 shows the add button and a no-data toast, and leaves
        // the list as cleared by onRefresh and total unchanged. On a later page, load-more is
        // ended and the button shows only if total is under 5.
        if (null == queuingSettingInfo || queuingSettingInfo.size() == 0) {
            if (page > 1) {
                runOnUiThread(() -> {
                    if (total < 5) {
                        showBtnAddQueuingSettingVisible(true);
                    } else {
                        showBtnAddQueuingSettingVisible(false);
                    }
                    queuingSettingListAdapter.loadMoreEnd();
                    sRefresh.setEnabled(false);
                });
            } else {
                runOnUiThread(() -> {
                    showBtnAddQueuingSettingVisible(true);
                    ToastUtils.showLong(App.getInstance().getString(R.string.no_data));
                });

            }

        } else {
            // Non-empty answer: total becomes the list size. For example, 3 entries keep the add
            // button visible and 5 hide it.
            total = queuingSettingInfo.size();
            if (total < 5) {
                showBtnAddQueuingSettingVisible(true);
            } else {
                showBtnAddQueuingSettingVisible(false);
            }
            updateRecyclerView(queuingSettingInfo);
        }
    }

    private void showBtnAddQueuingSettingVisible(boolean flag) {
        // Posted to the UI thread. The null check covers a callback that arrives after the view
        // bindings were cleared.
        runOnUiThread(() -> {
            if (btnAddQueuingSetting == null) {
                return;
            }

            if (flag) {
                btnAddQueuingSetting.setVisibility(View.VISIBLE);
            } else {
                btnAddQueuingSetting.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code with result code 1 reloads the list, and the edit screen is started
        // with request code 1.
        if (resultCode == 1) {
            onRefresh();
        }

    }

    public void clearData() {
        // Skipped while the activity is finishing. The check repeats inside the runnable because
        // finishing can begin between posting and running.
        if (isFinishing()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isFinishing()) {
                    return;
                }

                if (rvQueuingSettingList == null || queuingSettingListAdapter == null) {
                    return;
                }

                // Reattaches the adapter before emptying it, so the RecyclerView shows an empty
                // list while the new query runs.
                rvQueuingSettingList.setAdapter(queuingSettingListAdapter);
                queuingSettingListAdapter.setNewData(null);
                queuingSettingListAdapter.setEnableLoadMore(false);
                queuingSettingListAdapter.notifyDataSetChanged();
                if (sRefresh != null) {
                    sRefresh.setEnabled(false);
                }
            }
        });
    }

}
