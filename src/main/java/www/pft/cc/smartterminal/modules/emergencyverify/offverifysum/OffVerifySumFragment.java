/*
 * Lists offline verification records for a chosen day range and status, and lets the operator
 * upload, delete and print them through the presenter and a printer. searchData stores the filters
 * and asks the presenter for records. The success callback first resets the counters and lists,
 * then either shows the empty placeholder or adopts the returned list as mDatas and rebuilds the
 * adapter. Upload runs in two steps: calcOfflineData, then syncOfflineData once the user confirms.
 * Every sync or delete outcome except a sync failure reruns searchData with the stored filters, so
 * the list refreshes. The print buttons post EventBus events that this fragment handles itself
 * while started, and printer outcomes come back through onresult.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysum;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.CircularArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.OffLineAdapter;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.EmergencySummerFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.emergencyverify.EmergencyverifyDataInfo;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.model.offmodel.OffPrintDataInfo;
import www.pft.cc.smartterminal.model.offmodel.OffVerCode;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.dialog.EmergencyOperationDialog;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.modules.view.dialog.ConfirmDialog;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 离线核销汇总
 */
public class OffVerifySumFragment extends MyBaseFragment<OffVerifySumPresenter, EmergencySummerFragmentBinding> implements OffVerifySumContract.View, HandleResult, OffLineAdapter.OnItemClickListener {
    /**
     * Bound by ButterKnife in onCreateView and released in onDestroyView, which is why several UI
     * paths null-check these views.
     */
    @BindView(R.id.offline_info_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.llDefault)
    LinearLayout llDefault;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    /**
     * Set through setActivity; it must be set before initData runs, because the layout manager and
     * the printer are both built from it.
     */
    private EmergencyVerifyActivity mActivity;
    /**
     * Created in initData with this fragment as the HandleResult, so every print outcome arrives
     * at onresult.
     */
    private IPrinter mIPrinter;
    /**
     * Filled from the last successful query and emptied by initInfo; upOffVerOrder only checks its
     * size to decide whether anything can be uploaded.
     */
    List<OffVerCode> vercodes = new ArrayList<>();
    /**
     * Replaced by the list object returned from a query, not copied. The adapter, the counters and
     * the printing code all read this same object, and initInfo clears it in place on the next
     * query.
     */
    CircularArray<OffLineVerInfo> mDatas = new CircularArray<>();
    private OffLineAdapter mAdapter;
    private String searchBeginTime;
    private String searchEndTime;
    /**
     * Read by the range-delete button, which refuses to act while this is zero.
     */
    public int totalVerifyNum;
    private int verifyNum;
    private int unVerifyNum;
    /**
     * An empty string means no status filter; only in that case does showInfo show the count rows
     * and the delete button.
     */
    private String status = "";
    @BindView(R.id.llOffLineNum)
    LinearLayout llOffLineNum;
    @BindView(R.id.llsyncNum)
    LinearLayout llsyncNum;
    @BindView(R.id.tvDelete)
    TextView tvDelete;

    public void setActivity(EmergencyVerifyActivity _activity) {
        mActivity = _activity;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // A vertical, non-reversed list; it needs mActivity already set as its context.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
    }

    @Override
    protected void initEvent() {
    }


    @Override
    protected int getLayout() {
        return R.layout.emergency_summer_fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means refresh and print events reach
        // this fragment only while it is started. This includes the events posted by its own print
        // buttons.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles printer results only; other result types are ignored. A "200" code shows the success
     * text through mhandler. Any other code sends msg to reHandler, which offers a reprint. Both
     * handlers are created when the fragment is constructed, so they run on that thread's Looper
     * whatever thread calls this method.
     */
    @Override
    public void onresult(HandleResultType type, String code, String msg) {
        if (mActivity == null || mActivity.isFinishing())
            return;
        if (type == HandleResultType.Printer) {
            hideLoadingDialog();
            if (code.equals("200")) {
                dialogUiUpdate(mActivity.getString(R.string.printer_success));
            } else {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("value", msg);
                message.setData(bundle);
                reHandler.sendMessage(message);
            }
        }
    }

    /**
     * An empty or null result only shows a message. Otherwise a confirm dialog asks before
     * uploading; OK hands the same list to syncOfflineData, whose result arrives at
     * syncOfflineDataSuccess or syncOfflineDataFail.
     */
    @Override
    public void calcOfflineDataSuccess(List<OffLineVerInfo> calcData) {
        if (mActivity == null || mActivity.isFinishing()) return;
        hideLoadingDialog();
        if (calcData == null || calcData.isEmpty()) {
            dialogUiUpdate(mActivity.getString(R.string.upload_offline_no_data));
        } else {
            ConfirmDialog mDialog = new ConfirmDialog(mActivity);
            mDialog.setMessage(getString(R.string.prompt), getString(R.string.upload_offline_data));
            mDialog.setBtnOK(getString(R.string.determine), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    showLoadingDialog();
                    mPresenter.syncOfflineData(calcData, mActivity);
                    mDialog.miss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    mDialog.miss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mDialog.show();

        }
    }

    @Override
    public void calcOfflineDataFail(String message) {
        ToastUtils.showLong(message);
        hideLoadingDialog();
    }

    /**
     * Uploads only when the last query returned verification codes and the logged-in account is
     * non-empty, and it sends mDatas, not vercodes, to the presenter. Any exception along the
     * user-info chain is caught and shows the same login prompt.
     */
    public void upOffVerOrder() {
        int ucount = vercodes.size();
        try {
            if (ucount == 0) {
                dialogUiUpdate(mActivity.getString(R.string.upload_offline_no_data));
            } else {
                if (StringUtils.isNullOrEmpty(Global._CurrentUserInfo.getLoginAndroidResult().getAccount())) {
                    dialogUiUpdate(mActivity.getString(R.string.login_app));
                    return;
                }
                showLoadingDialog();
                mPresenter.calcOfflineData(mDatas, mActivity);
            }
        } catch (Exception e) {
            dialogUiUpdate(mActivity.getString(R.string.login_app));
            L.postCatchedException(e);
        }
    }


    /**
     * 按时间范围和状态搜索离线核销数据进行展示
     *
     * @param beginTime
     * @param endTime
     * @param status
     */
    public void searchData(String beginTime, String endTime, String status) {
        // The filters are stored before the activity check so later reloads after sync, delete or
        // REFRESH_PAGE reuse them even if this call returns early.
        this.status = status;
        this.searchBeginTime = beginTime;
        this.searchEndTime = endTime;
        if (mActivity == null || mActivity.isFinishing()) return;
        // Visibility is set before querying so the count rows and delete button match the new
        // status while loading.
        showInfo();
        showLoadingDialog();
        // Passing the same day as both begin and end covers that whole day, from 00:00:00 to
        // 23:59:59.
        mPresenter.queryOrderByTime(beginTime + " 00:00:00", endTime + " 23:59:59", status);

    }

    @Override
    public void queryOrderByTimeSuccess(EmergencyverifyDataInfo items) {
        // State is reset first so counters and codes from the previous search never mix with this
        // result.
        initInfo();
        if (items == null || items.getItems() == null || items.getItems().isEmpty() || items.getItems().size() == 0) {
            // The adapter is rebuilt over the now-empty mDatas so the list shows no stale rows
            // behind the placeholder.
            clear();
            if (isAdded()) {
                mAdapter = new OffLineAdapter(mActivity, mDatas, this::onItemClick);
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
            hideLoadingDialog();
        } else {
            if (mRecyclerView != null) {
                ll_title.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                llDefault.setVisibility(View.GONE);
            }
            showDataList(items);
        }

    }

    /**
     * Counters come straight from the result. vercodes was just emptied by initInfo, so addAll
     * effectively replaces it. The UI part is skipped when the fragment is detached, but the
     * fields still update.
     */
    private void showDataList(EmergencyverifyDataInfo items) {
        totalVerifyNum = items.getTotalVerifyNum();
        verifyNum = items.getVerifyNum();
        unVerifyNum = items.getUnVerifyNum();
        vercodes.addAll(items.getVercodes());
        mDatas = items.getItems();
        if (isAdded() && mRecyclerView != null) {
            mAdapter = new OffLineAdapter(mActivity, items.getItems(), this::onItemClick);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            showVerifyNum();
            ll_title.setVisibility(View.VISIBLE);
        }
        hideLoadingDialog();
    }

    /**
     * Treated exactly like an empty result; the failure message is not shown.
     */
    @Override
    public void queryOrderByTimeFail(String message) {
        initInfo();
        clear();
        if (isAdded()) {
            mAdapter = new OffLineAdapter(mActivity, mDatas, this::onItemClick);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
        hideLoadingDialog();
    }

    /**
     * Reloads with the stored filters so the deleted range disappears and the counts are
     * recomputed.
     */
    @Override
    public void delectOrderByTimeSuccess() {
        ToastUtils.showLong(mActivity.getString(R.string.delete_success));
        hideLoadingDialog();
        searchData(searchBeginTime, searchEndTime, status);
    }

    @Override
    public void delectOrderFail(String message) {
        ToastUtils.showLong(message);
        hideLoadingDialog();
        searchData(searchBeginTime, searchEndTime, status);
    }

    /**
     * Shows zeros in all counters, including "0/0" after the synchronization label, hides the list
     * and title, and shows the llDefault placeholder. Errors here are only logged.
     */
    private void clear() {
        if (mActivity == null || mActivity.isFinishing())
            return;
        try {
            if (binding != null) {
                binding.setAllCount("0");
                binding.setAllVerifyCount("0");
                binding.setSynchronization(getString(R.string.synchronization_num) + "0" + "/" + "0");
            }
            if (ll_title != null)
                ll_title.setVisibility(View.GONE);
            if (mRecyclerView != null)
                mRecyclerView.setVisibility(View.GONE);
            if (llDefault != null)
                llDefault.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            L.e(e);
        }


    }

    /**
     * Clearing mDatas empties the very list the current adapter was given, so the old rows vanish
     * as soon as the adapter redraws.
     */
    private void initInfo() {
        if (vercodes != null) vercodes.clear();
        if (mDatas != null) mDatas.clear();
        unVerifyNum = 0;
        verifyNum = 0;
        totalVerifyNum = 0;
    }

    /**
     * 在UI线程中展示数据列表
     *
     * @param data
     */

    private void showDataList(CircularArray<OffLineVerInfo> data) {
        // Posted to the UI thread so it can be called from a background thread; the isAdded check
        // runs on that thread, at the moment the work executes.
        this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    mAdapter = new OffLineAdapter(mActivity, data, OffVerifySumFragment.this::onItemClick);
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    showVerifyNum();
                    ll_title.setVisibility(View.VISIBLE);
                    hideLoadingDialog();
                }
            }
        });
    }

    /**
     * The synchronization label shows synced count over listed count: for example, verifyNum 3
     * with 10 records shows the label text followed by "3/10". In this class it is only called
     * after an isAdded check.
     */
    public void showVerifyNum() {

        binding.setAllVerifyCount(String.valueOf(totalVerifyNum));
        binding.setAllCount(String.valueOf(mDatas.size()));
        binding.setSynchronization(getString(R.string.synchronization_num) + verifyNum + "/" + String.valueOf(mDatas.size()));

    }

    @Override
    public void syncOfflineDataSuccess() {
        hideLoadingDialog();
        searchData(searchBeginTime, searchEndTime, status);
    }

    /**
     * Unlike success, a failed sync leaves the list as it is and only shows the message.
     */
    @Override
    public void syncOfflineDataFail(String message) {
        hideLoadingDialog();
        ToastUtils.showLong(message);
    }

    @Override
    public void onDestroy() {
        // The South printer adapter needs an explicit release before the fragment is destroyed;
        // other printer types get none here.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }

    /**
     * Reads the text stored under "value" by dialogUiUpdate and writes it into dialog, unless the
     * activity is gone.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String valueStr = msg.getData().getString("value");
            if (mActivity == null || mActivity.isFinishing())
                return;
            dialog.setMessage(valueStr);
        }
    };

    /**
     * Posting through mhandler instead of updating directly defers the dialog change to that
     * Handler's Looper, so callers on any thread can use it.
     */
    private void dialogUiUpdate(String upText) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", upText);
        message.setData(bundle);
        mhandler.sendMessage(message);
    }

    /**
     * Runs on the main thread. REFRESH_PAGE repeats the last search. The two print events differ
     * only in the last argument, "1" or "2", and both refuse to print an empty list. The printed
     * range label is the begin date, the localized "to" text, then the end date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AsyncEvent event) {
        if (event.getType() == AsyncEvent.REFRESH_PAGE) {
            searchData(searchBeginTime, searchEndTime, status);
        } else if (event.getType() == AsyncEvent.PRINT_OFF_SUMMER) {
            if (mDatas.isEmpty()) {
                ToastUtils.showToast(mActivity.getString(R.string.no_offline_summary_data));
                return;
            }
            showLoadingDialog();
            mIPrinter.printOffOrderSummer(mDatas, searchBeginTime + mActivity.getString(R.string.to) + searchEndTime, verifyNum, unVerifyNum, "1");
        } else if (event.getType() == AsyncEvent.PRINT_OFF_DETAIL_SUMMER) {
            if (mDatas.isEmpty()) {
                ToastUtils.showToast(mActivity.getString(R.string.no_offline_summary_data));
                return;
            }
            showLoadingDialog();
            mIPrinter.printOffOrderSummer(mDatas, searchBeginTime + mActivity.getString(R.string.to) + searchEndTime, verifyNum, unVerifyNum, "2");

        }
    }

    private void print() {
        // LinkedHashSet keeps each distinct terminal once, in the order it first appears among the
        // non-null records.
        Set<String> set = new LinkedHashSet<String>();
        for (int y = 0; y < mDatas.size(); y++) {
            if (mDatas.get(y) != null)
                set.add(mDatas.get(y).getTerminal());
        }
        for (String name : set) {
            OffPrintDataInfo info = new OffPrintDataInfo();
            for (int u = 0; u < mDatas.size(); u++) {
                if (mDatas.get(u) != null) {
                    OffLineVerInfo offLineInfo = mDatas.get(u);
                    info.getOffLineVerInfos().add(offLineInfo);
                }
            }
        }
    }

    /**
     * AntiShake rejects repeated taps on the same view. The event posted here is consumed by
     * onEvent in this same fragment, and only while it is registered.
     */
    @OnClick(R.id.tv_offline_basic_summary_button)
    public void summaryPrinter(View view) {
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        EventBus.getDefault().post(new AsyncEvent(AsyncEvent.PRINT_OFF_SUMMER));
    }

    @OnClick(R.id.tv_offline_verify_summarization_details_button_big)
    public void summaryDetailPrinter(View view) {
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        EventBus.getDefault().post(new AsyncEvent(AsyncEvent.PRINT_OFF_DETAIL_SUMMER));
    }

    /**
     * Builds a non-cancelable alert with the printer's error text. Reprint calls rePrint on the
     * same printer, which reports back through onresult again; Cancel only closes the alert.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String valueStr = msg.getData().getString("value");
            PftAlertDialog.Builder mBuilder = new PftAlertDialog.Builder(mActivity).setMessage(valueStr).setCancelable(false).setPositiveButton(getString(R.string.reprint),
                    new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            mIPrinter.rePrint();
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            mBuilder.show();
        }
    };
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Deletes every record in the stored day range after confirmation. The button is visible only
     * when no status filter is set, and it is refused while totalVerifyNum is zero, for instance
     * after an empty or failed query. Either result callback reloads the list.
     */
    @OnClick(R.id.tvDelete)
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (totalVerifyNum == 0) {
            ToastUtils.showLong(getString(R.string.delete_offline_no_data));
            return;
        }
        ConfirmDialog mDialog = new ConfirmDialog(mActivity);
        mDialog.setMessage(getString(R.string.prompt), getString(R.string.delete_offline_tip));
        mDialog.setBtnOK(getString(R.string.determine), new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mDialog.miss();
                showLoadingDialog();
                mPresenter.delectOrderByTime(searchBeginTime + " 00:00:00", searchEndTime + " 23:59:59");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mDialog.miss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mDialog.show();
    }

    /**
     * 根据筛选状态显示或隐藏数量统计和删除按钮
     */
    private void showInfo() {
        // The field starts as "", so the first load shows these views.
        if ("".equals(status)) {
            llOffLineNum.setVisibility(View.VISIBLE);
            llsyncNum.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            llOffLineNum.setVisibility(View.GONE);
            llsyncNum.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Each dialog action re-checks the activity, because a tap can arrive after the activity has
     * started finishing.
     */
    @Override
    public void onItemClick(OffLineVerInfo offLineVerInfo) {
        if (offLineVerInfo == null) return;
        if (mActivity == null || mActivity.isFinishing()) return;
        new EmergencyOperationDialog(mActivity, offLineVerInfo, new EmergencyOperationDialog.ClickEvent() {
            @Override
            public void syncData(OffLineVerInfo offLineVerInfo) {
                if (mActivity == null || mActivity.isFinishing())
                    return;
                syncOffLineVerInfo(offLineVerInfo);
            }

            @Override
            public void printData(OffLineVerInfo offLineVerInfo) {
                if (mActivity == null || mActivity.isFinishing())
                    return;
                mActivity.printOffLineVerInfo(offLineVerInfo);
            }

            @Override
            public void delData(OffLineVerInfo offLineVerInfo) {
                if (mActivity == null || mActivity.isFinishing())
                    return;
                deleteOffLineData(offLineVerInfo);

            }
        }).show();

    }

    /**
     * Records with status "2" or "1" are refused with a toast. Any other status, including null,
     * is uploaded.
     */
    public void syncOffLineVerInfo(OffLineVerInfo offLineVerInfo) {
        if ("2".equals(offLineVerInfo.getStatus())) {
            ToastUtils.showLong("该数据无需同步！");
        } else if ("1".equals(offLineVerInfo.getStatus())) {
            ToastUtils.showLong("该数据已同步！");
        } else {
            try {
                // The explicit null checks come before isNullOrEmpty so a missing user or login
                // result shows the login prompt instead of throwing.
                if (Global._CurrentUserInfo == null ||
                        Global._CurrentUserInfo.getLoginAndroidResult() == null ||
                        Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
                    dialogUiUpdate(mActivity.getString(R.string.login_app));
                    return;
                }
                if (StringUtils.isNullOrEmpty(Global._CurrentUserInfo.getLoginAndroidResult().getAccount())) {
                    dialogUiUpdate(mActivity.getString(R.string.login_app));
                    return;
                }
                showLoadingDialog();
                // A single record is wrapped in a list so it takes the same presenter path as a
                // bulk upload; success then reloads the list.
                List<OffLineVerInfo> calcData = new ArrayList<>();
                calcData.add(offLineVerInfo);
                mPresenter.syncOfflineData(calcData, mActivity);
            } catch (Exception e) {
                dialogUiUpdate(mActivity.getString(R.string.login_app));
                L.postCatchedException(e);
            }
        }

    }

    private void deleteOffLineData(OffLineVerInfo offLineVerInfo) {
        // Only negative ids are rejected, so an id of zero is still sent to the presenter after
        // confirmation.
        if (offLineVerInfo == null || offLineVerInfo.getId() < 0) {
            ToastUtils.showLong(getString(R.string.delete_offline_no_data));
            return;
        }
        ConfirmDialog mDialog = new ConfirmDialog(mActivity);
        mDialog.setMessage(getString(R.string.prompt), getString(R.string.delete_offline_tip));
        mDialog.setBtnOK(getString(R.string.determine), new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mDialog.miss();
                showLoadingDialog();
                mPresenter.delectOrderById(offLineVerInfo.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mDialog.miss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mDialog.show();
    }

    public void Recursive() {

    }
}
