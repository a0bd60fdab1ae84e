/*
 * Runs the queue-result search screen. The operator types a queue number or phone number, the
 * presenter queries it, and the returned records fill a list, or an empty-state panel when none
 * come back. initView reads configId from the launching intent, prepares the list and refresh
 * views, then focuses the input and raises the keyboard. Tapping btnQuery runs onQuery, which
 * checks the input, shows the loading dialog and passes the account, token, code, sid, operator id
 * and configId to the presenter. The presenter answers through queryLineNoInfoSuccess, which hides
 * the dialog and lets updateUI switch panels and refill the adapter.
 */
package www.pft.cc.smartterminal.modules.queuing.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.QueuingSearchActivityBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingSearchInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.queuing.adapter.QueuingSearchAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;

// 排队结果查询
public class QueuingSearchActivity extends BaseActivity<QueuingSearchPresenter, QueuingSearchActivityBinding> implements QueuingSearchContract.View {

    /**
     * View fields filled by ButterKnife.bind in onCreate and cleared by the binding's unbind; they
     * are null before binding.
     */
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rvQueuingSearch)
    RecyclerView rvQueuingSearch;
    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;
    @BindView(R.id.llQueuingSearchList)
    LinearLayout llQueuingSearchList;
    @BindView(R.id.llSearchNull)
    LinearLayout llSearchNull;
    @BindView(R.id.etCode)
    EditText etCode;

    /**
     * Passed to the adapter's constructor but never assigned in this class, so rows reach the
     * adapter only through setNewData in updateRecyclerView.
     */
    List<QueuingSearchInfo> myList;
    QueuingSearchAdapter queuingSearchAdapter;
    /**
     * Queue config id sent to the presenter as the queueType argument; getStringExtra returns null
     * when the extra is absent, which replaces the empty default.
     */
    String configId = "";

    @Override
    protected int getLayout() {
        return R.layout.queuing_search_activity;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    protected void initView() {
        binding.setTitle(getString(R.string.queuing_search));
        llSearch.setVisibility(android.view.View.GONE);
        if (getIntent() != null) {
            configId = getIntent().getStringExtra("configId");
        }
        initConfig();
        show();
    }

    /**
     * Gives etCode focus and, 200 ms later, toggles the soft keyboard so it opens for that field;
     * any exception is logged rather than thrown.
     */
    private void show() {
        try {
            if (etCode != null) {
                etCode.setFocusable(true);
                etCode.setFocusableInTouchMode(true);
                etCode.requestFocus();
            }
            Timer timer = new Timer();
            // run() executes on the Timer's own background thread, not the UI thread.
            timer.schedule(new TimerTask() {
                public void run() {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }, 200);
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    private void initConfig() {
        // The adapter is created here but attached to the RecyclerView only in updateRecyclerView,
        // so the list stays blank until the first result arrives.
        queuingSearchAdapter = new QueuingSearchAdapter(R.layout.queuing_search_list_item, myList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQueuingSearch.setLayoutManager(layoutManager);

        // Pull-to-refresh is disabled and its listener only stops the spinner, so results reload
        // only when query is pressed.
        sRefresh.setRefreshing(false);
        sRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sRefresh.setRefreshing(false);
            }
        });

        sRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.transparent));
        sRefresh.setColorSchemeColors(getResources().getColor(R.color.light_gray), getResources().getColor(R.color.light_gray));
        sRefresh.setEnabled(false);
    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Wrapped in runOnUiThread so the panel and adapter changes happen on the main thread
     * whichever thread calls it.
     */
    private void updateUI(List<QueuingSearchInfo> queuingSearchInfos) {
        runOnUiThread(() -> {
            // Null and empty are treated alike: a result of size 0 shows the no-data toast,
            // reveals llSearchNull, hides the list panel and hands the adapter null.
            if (queuingSearchInfos == null || queuingSearchInfos.size() == 0) {
                Toast.makeText(this,
                        getString(R.string.queuing_serarch_no_data), Toast.LENGTH_LONG).show();
                llSearchNull.setVisibility(android.view.View.VISIBLE);
                llQueuingSearchList.setVisibility(android.view.View.GONE);
                updateRecyclerView(null);
            } else {
                llSearchNull.setVisibility(android.view.View.GONE);
                llQueuingSearchList.setVisibility(android.view.View.VISIBLE);
                updateRecyclerView(queuingSearchInfos);
            }
        });
    }

    /**
     * Replaces the adapter's data, sets the adapter on the list again on every call, and asks it
     * to redraw all rows.
     */
    private void updateRecyclerView(List<QueuingSearchInfo> queuingSearchInfos) {
        queuingSearchAdapter.setNewData(queuingSearchInfos);
        rvQueuingSearch.setAdapter(queuingSearchAdapter);
        queuingSearchAdapter.notifyDataSetChanged();
    }

    private void hideRefresh() {
        handler.obtainMessage(Constants.REFRESH_DIALOG_HIDE).sendToTarget();
    }

    @OnClick(R.id.btnQuery)
    public void onQuery() {
        // A null or empty code stops with a prompt; otherwise the loading dialog opens before the
        // request and is hidden again in queryLineNoInfoSuccess.
        if (binding.getCode() != null && !StringUtils.isNullOrEmpty(binding.getCode())) {
            showLoadingDialog();
            String userToken = Utils.getUserToken();
            // ussid comes from the base activity's getAccount and opid from getOpId; configId is
            // passed last, in the queueType slot.
            String ussid = getAccount();
            String cardNo = binding.getCode();
            String sid = getSid();
            String opid = getOpId();
            // 查询
            mPresenter.queryQueueNoInfo(ussid, userToken, cardNo, sid, opid, configId);
        } else {
            showToast("请输入号码数字/手机号查询");
        }
    }

    /**
     * Returns the current login result's account, or an empty string when the user info, its login
     * result or the account is null.
     */
    private String getOpId() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null &&
                Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        } else {
            return "";
        }
    }

    /**
     * Maps message codes to UI actions on the looper of the thread that built the activity;
     * TOAST_SHOW and DIALOG_SHOW expect a String in msg.obj.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.TOAST_SHOW:
                    String temString = (String) msg.obj;
                    Toast.makeText(QueuingSearchActivity.this, temString, Toast.LENGTH_SHORT).show();
                    break;
                case Constants.REFRESH_DIALOG_SHOW:
                    showLoadingDialog();
                    break;
                case Constants.REFRESH_DIALOG_HIDE:
                    hideLoadingDialog();
                    break;
                case Constants.DIALOG_SHOW:
                    String errorString = (String) msg.obj;
                    showErrorMsg(errorString);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reached only when the presenter sees response code 200; the list may still be null or empty,
     * which updateUI handles.
     */
    @Override
    public void queryLineNoInfoSuccess(List<QueuingSearchInfo> queuingSearchInfos) {
        hideLoadingDialog();
        updateUI(queuingSearchInfos);
    }
}
