/*
 * Screen that shows a queuing summary for a chosen date range, optionally narrowed by a configId
 * taken from the launching Intent. initView hides the search bar, sets both dates to today,
 * registers this activity as the DataUtile callback and runs the first query. Tapping the begin or
 * end field records which one is being edited in timeType and opens DataUtile. The chosen value
 * comes back through setTime, which stores it and queries again. query validates the range, shows
 * a loading dialog and calls the presenter. The presenter answers through
 * getQueuingSummaryInfoSuccess or getQueuingSummaryInfoUpdateStatus.
 */
package www.pft.cc.smartterminal.modules.queuing.summary;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Date;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.QueuingSummaryActivityBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class QueuingSummaryActivity extends BaseActivity<QueuingSummaryPresenter, QueuingSummaryActivityBinding> implements QueuingSummaryContract.View, SetTime {

    /**
     * Created in initView with this activity as its callback, so a picked value returns through
     * setTime. It is null until initView has run.
     */
    DataUtile mDataUtile;

    /**
     * Selects which binding field setTime writes. 1 means the begin time; any other value means
     * the end time. It must be set before mDataUtile.show().
     */
    int timeType = 1;

    /**
     * Stays "" when there is no Intent. Intent.getStringExtra returns null when the extra is
     * absent, so the value passed to the presenter can be null.
     */
    String configId = "";

    @Override
    protected int getLayout() {
        return R.layout.queuing_summary_activity;
    }

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llBegin)
    LinearLayout llBegin;
    @BindView(R.id.llEnd)
    LinearLayout llEnd;


    /**
     * msg.obj is cast to String, so anything posted to this handler must carry a String or be
     * null.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PDialog pDialog = new PDialog(QueuingSummaryActivity.this);
            String errMsg = (String) msg.obj;
            pDialog.setMessage(errMsg);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    /**
     * Order matters here. Both dates are bound before query() runs, because query reads them back
     * from the binding and stops with a toast if either is empty. The callback is also registered
     * before any click can call show().
     */
    protected void initView() {

        llSearch.setVisibility(View.GONE);

        binding.setTitle(getString(R.string.queuing_summary));

        binding.setBeginTime(DateUtils.formatDate(new Date()));
        binding.setEndTime(DateUtils.formatDate(new Date()));

        mDataUtile = new DataUtile(this);
        mDataUtile.setCallBack(this);

        if (getIntent() != null) {
            configId = getIntent().getStringExtra("configId");
        }

        query();
    }

    private void updateStatus() {
    }


    /**
     * Hides the loading dialog that query() opened. A null summary only shows a toast and leaves
     * the previously bound summary on screen.
     */
    @Override
    public void getQueuingSummaryInfoSuccess(QueuingSummaryInfo mQueuingSummaryInfo) {
        updateStatus();
        hideLoadingDialog();
        if (mQueuingSummaryInfo == null) {
            showToast("汇总信息为空");
            return;
        }

        binding.setQueuingSummaryInfo(mQueuingSummaryInfo);
    }

    @Override
    public void getQueuingSummaryInfoUpdateStatus() {
        updateStatus();
    }

    public void setBeginTime() {
        timeType = 1;
        mDataUtile.show();
    }

    public void setEndTime() {
        timeType = 2;
        mDataUtile.show();
    }

    /**
     * Every selection triggers a new query immediately, so changing one end of the range reloads
     * the summary without another tap.
     */
    @Override
    public void setTime(String time) {
        if (timeType == 1) {
            binding.setBeginTime(time);
        } else {
            binding.setEndTime(time);
        }
        query();
    }


    @OnClick({R.id.llBack, R.id.llBegin, R.id.llEnd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;

            case R.id.llBegin:
                setBeginTime();
                break;

            case R.id.llEnd:
                setEndTime();
                break;

        }
    }

    /**
     * Four checks run in order: both dates must be present; begin must not be later than end; the
     * getTimeDiffence value must be at most 30; only then does it show the loading dialog and call
     * the presenter. Equal dates pass the second check. A diff of exactly 30 passes the third,
     * while 31 is rejected with a toast.
     */
    private void query() {
        if (StringUtils.isNullOrEmpty(binding.getBeginTime()) || StringUtils.isNullOrEmpty(binding.getEndTime())) {
            showToast("请先选择时间");
            return;
        }

        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTime(DateUtils.formatYmdStrToDate(binding.getBeginTime()));

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(DateUtils.formatYmdStrToDate(binding.getEndTime()));

        if (beginCalendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
            showToast("开始时间不能大于结束时间");
            return;
        }

        long day = DateUtils.getTimeDiffence(beginCalendar.getTimeInMillis(), endCalendar.getTimeInMillis());

        if (day > 30) {
            showToast("查询时间不能大于30天");
            return;
        }

        showLoadingDialog();

        // token, account, sid and opId are read fresh on each query, together with the bound date
        // strings and configId.
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opId = getOpId();

        mPresenter.getQueuingSummaryInfo(account, token, binding.getBeginTime(), binding.getEndTime(), sid, opId, configId);
    }

    /**
     * Returns the login account, or "" when the current user, the login result or its account is
     * null. This way the presenter never receives null for this argument.
     */
    private String getOpId() {
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null
                || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
            return "";
        }
        return Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
    }

}
