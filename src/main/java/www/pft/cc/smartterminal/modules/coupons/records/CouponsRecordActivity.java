/*
 * Lists coupon usage records for a date range, optionally for one staff member, with a count and a
 * total discount, 20 rows per page. Setup stops early when checkLogin() fails. Otherwise initView
 * sets both dates to today, requests the staff list for accounts of mtype "0", prepares the list
 * and runs the first query. Each filter change (today or yesterday buttons, the date picker, the
 * staff popup) goes through queryDefault, which resets page to 1. query checks the range and sends
 * a request DTO to the presenter. The presenter's callbacks then fill the adapter and the summary
 * fields. The fields page, opId and timeType carry state between these calls.
 */
package www.pft.cc.smartterminal.modules.coupons.records;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.CouponsRecordActivityBinding;
import www.pft.cc.smartterminal.entities.popup.PopupDictionary;
import www.pft.cc.smartterminal.model.EmployeeInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsRecordDataInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsRecordInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsSumInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsRecordInfoDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.coupons.adapter.CouponsRecordAdapter;
import www.pft.cc.smartterminal.modules.coupons.dialog.CouponsPopupDialog;
import www.pft.cc.smartterminal.modules.view.popup.QueryDictionarySelectorPopupWindow;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;

/*******************************************************************************
 * Description: 优惠券历史消费记录
 *******************************************************************************/
public class CouponsRecordActivity  extends BaseActivity<CouponsRecordPresenter, CouponsRecordActivityBinding>

        implements CouponsRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener,
                   SwipeRefreshLayout.OnRefreshListener, SetTime
{
    @BindView(R.id.rvCouponsRecord)
    RecyclerView rvCouponsRecord;
    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;
    @BindView(R.id.llSearchNull)
    LinearLayout llSearchNull;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llCouponsRecordList)
    LinearLayout llCouponsRecordList;
    @BindView(R.id.llStaffDown)
    LinearLayout llStaffDown;

    @BindView(R.id.llEmployee)
    LinearLayout llEmployee;
    /**
     * Handed to the adapter as its first list; rows shown later come from setNewData and addData.
     */
    CouponsRecordAdapter couponsRecordAdapter;
    List<CouponsRecordInfo> myList;
    QueryDictionarySelectorPopupWindow dictionarySelectorPopupWindow;
    List<EmployeeInfo.StaffList> staffList;
    PopupDictionary staffPopup;

    /**
     * Id chosen in the staff popup. When it equals the login account ("全部员工账号", all staff), query
     * sends an empty staffId.
     */
    String opId = "";
    /**
     * page counts from 1 here but is sent counting from 0. total holds the record count of the
     * last non-empty result.
     */
    int page = 1, pageSize = 20, total;

    DataUtile mDataUtile;
    /**
     * 1 means the date picker edits the begin date and 2 means the end date; setTime reads it when
     * the picker returns.
     */
    int timeType = 1;


    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    protected void initEventAndData() {
        if (binding != null) {
            hiddenInputMethodManager(binding.getRoot());
        }
        if (!checkLogin()) return;
        initView();
    }

    /**
     * Turns message codes into a toast, loading dialog show or hide, or an error message, and runs
     * on the looper of the thread that created the activity; hideRefresh posts REFRESH_DIALOG_HIDE
     * to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            String text;
            switch (msg.what) {
                case Constants.TOAST_SHOW://返回数据
                    text = (String) msg.obj;
                    Toast.makeText(CouponsRecordActivity.this, text, Toast.LENGTH_SHORT).show();
                    break;
                case Constants.REFRESH_DIALOG_SHOW://显示加载框
                    showLoadingDialog();
                    break;
                case Constants.REFRESH_DIALOG_HIDE://隐藏加载框
                    hideLoadingDialog();
                    break;
                case Constants.DIALOG_SHOW:
                    text = (String) msg.obj;
                    showErrorMsg(text);
                    break;
            }
        }
    };


    @OnClick({R.id.imgBack})
    public void onBack()
    {
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * initDialog must run before initConfig, because initConfig's first query needs the begin and
     * end dates that initDialog sets; without them query only toasts "请先选择时间". mDataUtile is
     * needed only once the date picker is opened.
     */
    protected void initView()
    {
        llSearch.setVisibility(View.GONE);
        binding.setTitle(getString(R.string.coupons_usage_history_title));
        initDialog();
        initConfig();
        mDataUtile = new DataUtile(this);
        mDataUtile.setCallBack(this);
    }

    private void initDialog()
    {
        binding.setBeginTime(DateUtils.formatDate(new Date()));
        binding.setEndTime(DateUtils.formatDate(new Date()));

        // Without a login result no staff filter is set up, but the dates above are already filled
        // in for the first query.
        if (null == Global._CurrentUserInfo.getLoginAndroidResult()) {
            return;
        }
        // Only mtype "0" shows the staff filter and fetches its staff by user name; for any other
        // type the row is hidden.
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("0")) {
            llEmployee.setVisibility(View.VISIBLE);
            mPresenter.getEmployeeList(Global._CurrentUserInfo.getUserName());//员工工号
        } else {
            llEmployee.setVisibility(View.GONE);
        }
    }

    private void initConfig()
    {
        couponsRecordAdapter = new CouponsRecordAdapter(myList, new CouponsRecordAdapter.OnItemClickListener() {

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCouponsRecord.setLayoutManager(linearLayoutManager);
        sRefresh.setOnRefreshListener(this);
        // Pull-to-refresh and load-more start off; updateRecyclerView turns them on only when the
        // server reports more rows than have been loaded.
        sRefresh.setEnabled(false);
        couponsRecordAdapter.setEnableLoadMore(false);
        couponsRecordAdapter.setFooterView(getFooterView());
        queryDefault();
    }

    /**
     * Returns the login account, or "" if the user info, login result or account is null; query
     * sends it as OpId, apart from the opId field.
     */
    private String getOpId()
    {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult()!=null &&
                Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        }
        return "";
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Example with pageSize 20 and count 45: on page 1, 45 > 20, so load-more is on. On page 2, 45
     * > 40, so it stays on. On page 3, 45 <= 60, so load-more is turned off and loadMoreEnd marks
     * the end.
     */
    private void updateRecyclerView(List<CouponsRecordInfo> data, int count) {

        // On the first page the rows are replaced and the adapter and its load-more listener are
        // attached again, so a new filter never keeps old rows.
        if (page == 1) {
            couponsRecordAdapter.setNewData(data);
            couponsRecordAdapter.setOnLoadMoreListener(CouponsRecordActivity.this, rvCouponsRecord);
            rvCouponsRecord.setAdapter(couponsRecordAdapter);
            couponsRecordAdapter.notifyDataSetChanged();
            sRefresh.setRefreshing(false);
            if (count <= page * pageSize) {
                couponsRecordAdapter.setEnableLoadMore(false);
                sRefresh.setEnabled(false);
            } else {
                couponsRecordAdapter.setEnableLoadMore(true);
                sRefresh.setEnabled(true);
            }
        } else {
            // Later pages append to the rows already shown, and loadMoreComplete ends the footer's
            // loading state.
            couponsRecordAdapter.addData(data);
            couponsRecordAdapter.loadMoreComplete();
            sRefresh.setEnabled(true);
            if (count <= page * pageSize) {
                couponsRecordAdapter.setEnableLoadMore(false);
                sRefresh.setEnabled(false);
                couponsRecordAdapter.loadMoreEnd();
            } else {
                if (count / pageSize < page) {
                    couponsRecordAdapter.loadMoreEnd();
                    sRefresh.setEnabled(false);
                    couponsRecordAdapter.loadMoreEnd();
                }
            }
        }
    }

    private void hideRefresh() {
        handler.obtainMessage(Constants.REFRESH_DIALOG_HIDE).sendToTarget();
    }

    @Override
    public void onRefresh() {
        couponsRecordAdapter.setEnableLoadMore(false);
        page = 1;
        query();
    }

    @Override
    public void onLoadMoreRequested() {
        sRefresh.setEnabled(false);
        page++;
        query();
    }

    @Override
    public void queryCouponsRecordInfoSuccess(CouponsRecordDataInfo couponsRecordInfo)
    {
        hideLoadingDialog();
        loadQueuingHistoryDataInfo(couponsRecordInfo);
    }

    @Override
    public void querySumCouponsRecordInfoSuccess(CouponsSumInfo couponsRecordInfo)
    {
        if (couponsRecordInfo == null) {
            binding.setNum("");
            binding.setAmount("");
            showErrorMsg("暂无汇总数据");
            return;
        }

        binding.setNum("" + couponsRecordInfo.getNum());
        binding.setAmount(String.format("%,.2f",couponsRecordInfo.getTotalDisAmount() ));
    }

    @Override
    public void querySumCouponsRecordInfoFail(String err)
    {
        binding.setNum("");
        binding.setAmount("");
        showErrorMsg(err);
    }

    /**
     * An empty result on a later page only ends load-more. On page 1 it shows the empty view and
     * blanks the summary. Otherwise total is taken from the result and the discount total goes
     * through NumberUtils.rmbCentToYuanStr before display.
     */
    private void loadQueuingHistoryDataInfo(CouponsRecordDataInfo group)
    {

        if (group == null || group.getData() == null || group.getData()==null || group.getData().size() == 0) {
            if (page > 1) {
                runOnUiThread(() -> {
                    couponsRecordAdapter.loadMoreEnd();
                    sRefresh.setEnabled(false);
                });
            } else {
                llSearchNull.setVisibility(View.VISIBLE);
                llCouponsRecordList.setVisibility(View.GONE);
                binding.setNum("");
                binding.setAmount("");
            }
        } else {
            total = group.getTotal();
            llSearchNull.setVisibility(View.GONE);
            llCouponsRecordList.setVisibility(View.VISIBLE);
            updateRecyclerView(group.getData(), total);
            binding.setNum("" + total);
            binding.setAmount(NumberUtils.rmbCentToYuanStr(group.getTotalDisAmount() ));
        }
    }

    /**
     * The first entry is the login account labelled "全部员工账号". The loop selects the staff member
     * whose id matches the last popup choice. If opId is empty or nothing was chosen yet, the
     * selection falls back to that all-staff entry.
     */
    private void initEmployeePopupWindow()
    {
        if (staffList == null || staffList.isEmpty()) {
            showErrorMsg(getString(R.string.staff_no_data));
            return;
        }

        List<PopupDictionary> employeeDictionarys = new ArrayList<>();
        employeeDictionarys.add(new PopupDictionary(Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), "全部员工账号"));
        for (int i = 0; i < staffList.size(); i++) {
            EmployeeInfo.StaffList employ = staffList.get(i);
            employeeDictionarys.add(new PopupDictionary(employ.getId(), employ.getName()));
            if (staffPopup != null && !StringUtils.isNullOrEmpty(staffPopup.getId())) {
                if (staffPopup.getId().equals(employ.getId())) {
                    opId = employ.getId();
                    binding.setStaffName(employ.getName());
                }
            }
        }

        if (StringUtils.isNullOrEmpty(opId) || staffPopup == null) {
            opId = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
            binding.setStaffName("全部员工账号");
        }

        String selectorTitle = getString(R.string.select_employee);
        // Picking an entry stores it, updates the label and opId, and runs the query again from
        // page 1.
        dictionarySelectorPopupWindow = new QueryDictionarySelectorPopupWindow(this, llStaffDown, selectorTitle, employeeDictionarys,
                opId, new QueryDictionarySelectorPopupWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(PopupDictionary staff) {
                staffPopup = staff;
                if (staff != null) {
                    binding.setStaffName(staffPopup.getName());
                }
                opId = staffPopup.getId();
                queryDefault();
            }
        });

    }

    @Override
    public void getEmployeeListSuccess(EmployeeInfo.Employee employeeStaffLists)
    {
        if (employeeStaffLists == null || employeeStaffLists.getStaffList() == null || employeeStaffLists.getStaffList().isEmpty()) {
            showErrorMsg(getString(R.string.staff_no_data));
            return;
        }
        staffList = employeeStaffLists.getStaffList();
        initEmployeePopupWindow();
    }

    @OnClick(R.id.llStaffDown)
    public void staffDown(View view)
    {
        if (isFinishing()) {
            return;
        }

        try {
            if (dictionarySelectorPopupWindow == null) {
                initEmployeePopupWindow();
            }

            dictionarySelectorPopupWindow.setPositionId(opId);
            dictionarySelectorPopupWindow.changeAdapter();

            dictionarySelectorPopupWindow.showPopup();
        } catch (Exception e) {
            L.e(e);
        }
    }

    @OnClick(R.id.tvNow)
    public void setNowadaysDateTime(View view)
    {
        setDateAndLoad(DateUtils.formatDate(new Date()));
    }

    @OnClick(R.id.tvYesterday)
    public void setYesterdayDateTime(View view)
    {
        setDateAndLoad(DateUtils.formatDate(DateUtils.getYesterdayDateTime()));
    }

    /**
     * Sets the begin and end dates to the same day, so the query covers that one day.
     */
    private void setDateAndLoad(String time)
    {
        binding.setBeginTime(time);
        binding.setEndTime(time);
        queryDefault();
    }




    @OnClick(R.id.ivManagement)
    public void onPromptMessage(View view)
    {
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        // No callback is passed, so closing the description dialog only dismisses it.
        CouponsPopupDialog couponsPopupDialog = new CouponsPopupDialog(this,getString(R.string.data_description),getString(R.string.coupons_data_description),null);
        couponsPopupDialog.show();
    }

    private void queryDefault()
    {
        page = 1;
        query();
    }

    /**
     * Missing dates, a begin date after the end date, or a getTimeDiffence over 29 each stop the
     * query with a toast before the loading dialog appears.
     */
    private void query()
    {
        if (StringUtils.isNullOrEmpty(binding.getBeginTime()) || StringUtils.isNullOrEmpty(binding.getEndTime()) ) {
            showToast("请先选择时间");
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.formatYmdStrToDate(binding.getBeginTime()));
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(DateUtils.formatYmdStrToDate(binding.getEndTime()));
        if (calendar.getTimeInMillis() > calendar1.getTimeInMillis()) {
            showToast("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.getTimeDiffence(calendar.getTimeInMillis(), calendar1.getTimeInMillis())>29) {
            showToast("查询时间不能大于30天");
            return;
        }

        showLoadingDialog();

        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String OpId = getOpId();
        String staffId = opId;
        // Selecting all staff, i.e. the login account, sends an empty staffId. For mtype "6" the
        // login account is always sent, whatever was selected.
        if (opId.equals(Global._CurrentUserInfo.getLoginAndroidResult().getAccount())) {
            staffId = "";
        }

        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("6")) {
            staffId = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        }

        CouponsRecordInfoDTO reservation = new CouponsRecordInfoDTO();
        reservation.setAccount(account);
        reservation.setOpId(OpId);
        reservation.setStaffId(staffId);
        reservation.setToken(token);
        reservation.setSid(sid);
        reservation.setBeginDate(binding.getBeginTime());
        reservation.setEndDate(binding.getEndTime());
        // The server counts pages from 0, so page 1 is sent as 0 and page 3 as 2.
        if (page - 1 <= 0) {
            reservation.setPage(0);
        } else {
            reservation.setPage(page - 1);
        }
        reservation.setSize(pageSize);

        reservation.setMethod("Coupon_getConsumeCouponList");

        mPresenter.queryCouponsRecordInfo(reservation);
    }

    public void setBeginTime()
    {
        // timeType is set before the picker opens so that setTime knows which field the chosen
        // date belongs to.
        timeType = 1;
        mDataUtile.showDate(binding.getBeginTime());//设置默认日期
    }

    public void setEndTime()
    {
        timeType = 2;  //2代表结束日期
        mDataUtile.showDate(binding.getEndTime());//设置默认日期
    }

    @Override
    public void setTime(String date)
    {
        if (timeType == 1) {
            binding.setBeginTime(date);
            queryDefault();
        } else {
            binding.setEndTime(date);
            queryDefault();
        }
    }

    @OnClick({R.id.llBegin, R.id.llEnd})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.llBegin://开始日期
                setBeginTime();
                break;
            case R.id.llEnd://结束日期
                setEndTime();
                break;
        }
    }

    /**
     * Detaches all rows, turns off load-more and pull-to-refresh, and blanks the summary fields.
     */
    public void clearData()
    {
        if (rvCouponsRecord != null && couponsRecordAdapter != null) {
            rvCouponsRecord.setAdapter(couponsRecordAdapter);
            couponsRecordAdapter.setNewData(null);
            couponsRecordAdapter.setEnableLoadMore(false);
            couponsRecordAdapter.notifyDataSetChanged();
            if (sRefresh != null) {
                sRefresh.setEnabled(false);
            }
        }
        binding.setNum("");
        binding.setAmount("");
    }

    private View getFooterView()
    {
        // The footer is inflated against the list's parent so it gets suitable layout params,
        // without being attached there.
        return getLayoutInflater().inflate(R.layout.coupons_footerview, (ViewGroup) rvCouponsRecord.getParent(), false);
    }


    @Override
    protected int getLayout() {
        return R.layout.coupons_record_activity;
    }

}
