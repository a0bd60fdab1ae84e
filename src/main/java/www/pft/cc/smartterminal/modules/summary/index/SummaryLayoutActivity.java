/*
 * Hosts a date-ranged summary screen that swaps one of four report fragments into flContent:
 * verify summary (mstyle 1, tab 0), buy summary (mstyle 2, tab 1), sub-terminal summary (mstyle 3,
 * tab 2) and refund summary (mstyle 4, tab 3). Each tab click builds a fresh fragment, restyles
 * the tab bar with change, commits the swap, and then reports through mSetFragment. mSetFragment
 * records mstyle and asks that fragment to load the begin and end dates held in the data binding.
 * Date picks, the today and yesterday shortcuts, product picks and the staff popup all reload the
 * fragment that mstyle names. Which tabs and whether the staff filter appear depend on the login
 * type and on Global._SystemSetting flags.
 */
package www.pft.cc.smartterminal.modules.summary.index;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.SetFragment;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.SummaryLayoutActivityBinding;
import www.pft.cc.smartterminal.entities.popup.PopupDictionary;
import www.pft.cc.smartterminal.model.EmployeeInfo;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity;
import www.pft.cc.smartterminal.modules.summary.buy.BuySummaryFragment;
import www.pft.cc.smartterminal.modules.summary.refund.RefundSummaryFragment;
import www.pft.cc.smartterminal.modules.summary.terminal.SubTerminalSummaryFragment;
import www.pft.cc.smartterminal.modules.summary.verify.VerifySummaryFragment;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.modules.view.popup.QueryDictionarySelectorPopupWindow;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

/**
 * The presenter is injected through initInject. SetTime lets DataUtile hand a picked date back
 * through setTime.
 */
public class SummaryLayoutActivity extends BaseFragmentActivity<SummaryLayoutPresenter, SummaryLayoutActivityBinding> implements SummaryLayoutContract.View, SetTime {

    @BindView(R.id.llCollection)
    LinearLayout llCollection;
    @BindView(R.id.llPointTerminal)
    LinearLayout llPointTerminal;
    @BindView(R.id.llRefund)
    LinearLayout llRefund;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvSumLine)
    TextView tvSumLine;
    @BindView(R.id.tvCollection)
    TextView tvCollection;
    @BindView(R.id.tvCollectionLine)
    TextView tvCollectionLine;
    @BindView(R.id.tvPointTerminal)
    TextView tvPointTerminal;
    @BindView(R.id.tvPointTerminalLine)
    TextView tvPointTerminalLine;
    @BindView(R.id.tvRefund)
    TextView tvRefund;
    @BindView(R.id.tvRefundLine)
    TextView tvRefundLine;
    PDialog dialog;
    /**
     * Date picker created in initView with this activity as its SetTime callback. It is opened by
     * setBeginTime or setEndTime, and the chosen value returns through setTime.
     */
    DataUtile mDataUtile;
    /**
     * Selects which bound the next picked date fills: 1 for begin, 2 for end. It is set just
     * before the picker opens.
     */
    int timeType = 1;
    /**
     * Active report: 1 verify, 2 buy, 3 sub-terminal, and any other value means refund. It starts
     * at 1 and is overwritten by SendFragment on every fragment swap. loadFragmentData dispatches
     * on it.
     */
    int mstyle = 1;
    /**
     * Staff filter row. SendFragment hides it on every swap and shows it again only for the verify
     * report.
     */
    @BindView(R.id.llEmployee)
    LinearLayout llEmployee;
    /**
     * Shown by change only for the verify and sub-terminal tabs.
     */
    @BindView(R.id.llProductAndStaff)
    LinearLayout llProductAndStaff;
    /**
     * Anchor view for the staff selector popup, and also its click target.
     */
    @BindView(R.id.llStaffDown)
    LinearLayout llStaffDown;

    @Override
    protected int getLayout() {
        return R.layout.summary_layout_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Called by the base activity after injection. All setup happens in initView.
     */
    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * If checkLogin fails, this returns before DataUtile, the dialog or any fragment is created.
     * opId starts empty, so the verify report is requested without a staff id until a staff choice
     * is made.
     */
    private void initView() {
        if (!checkLogin()) {
            return;
        }
        opId = "";
        // The title and product name are filled only when a current product with a title exists;
        // otherwise the layout keeps its own text.
        if (Utils.enableNull(Global._ProductInfo) && Utils.enableNull(Global._ProductInfo.getTitle())) {
            binding.setTitle("汇总");
            binding.setProductName(Global._ProductInfo.getTitle());
        }
        binding.setLabel1(getString(R.string.checkin_ticket_sum));
        binding.setLabel2(getString(R.string.buy_ticket_sum));
        binding.setLabel3(getString(R.string.fen_ternimal_Summary));
        binding.setLabel4(getString(R.string.sub_refund));
        dialog = new PDialog(this);
        mDataUtile = new DataUtile(this);
        mDataUtile.setCallBack(this);
        initDialog();
    }

    /**
     * Each field holds the most recent fragment of its kind. They start null and are set only when
     * that tab is opened.
     */
    BuySummaryFragment buySummaryFragment;
    VerifySummaryFragment verifySummaryFragment;
    RefundSummaryFragment refundSummaryFragment;
    SubTerminalSummaryFragment subTerminalSummaryFragment;
    /**
     * Seeds both dates with today and then opens the first tab. Login type "1" always gets the buy
     * summary with the verify tab hidden. Other types get the verify summary only when that
     * feature is enabled, and the buy summary otherwise. Without a login result the method stops
     * after the dates, so no fragment is opened and tab visibility is left as laid out.
     */
    private void initDialog() {
        binding.setBeginTime(DateUtils.formatDate(new Date()));
        binding.setEndTime(DateUtils.formatDate(new Date()));
        if (Global._CurrentUserInfo.getLoginAndroidResult() == null) {
            return;
        }
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("1")) {
            llCollection.setVisibility(View.GONE);
            buyTicketSummary();
        } else {
            if (Global._SystemSetting.isEnableOpenVerifySummaryFunction()) {
                llCollection.setVisibility(View.VISIBLE);
                verifySummary();
            } else {
                llCollection.setVisibility(View.GONE);
                buyTicketSummary();
            }
        }
        // The sub-terminal and refund tabs follow their own setting flags, whatever the login
        // type.
        if (Global._SystemSetting.isEnableSubTerminalSummary()) {
            llPointTerminal.setVisibility(View.VISIBLE);
        } else {
            llPointTerminal.setVisibility(View.GONE);
        }
        if (Global._SystemSetting.isEnableSubRefundSummary()) {
            llRefund.setVisibility(View.VISIBLE);
        } else {
            llRefund.setVisibility(View.GONE);
        }
        // Staff filtering applies only to login type "0" when the by-staff setting is on. canShow
        // lets SendFragment show llEmployee again on later returns to the verify tab. The
        // presenter answers through getEmployeeListSuccess.
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("0") && Global._SystemSetting.isEnableSummaryByStaff()) {
            canShow = true;
            llEmployee.setVisibility(View.VISIBLE);
            mPresenter.getEmployeeList(Global._CurrentUserInfo.getUserName());
        }
    }

    /**
     * 设置开始时间
     */
    public void setBeginTime() {
        timeType = 1;
        mDataUtile.show();
    }

    /**
     * 设置结束时间
     */
    public void setEndTime() {
        timeType = 2;
        mDataUtile.show();
    }

    @Override
    public void setTime(String time) {
        if (timeType == 1) {
            binding.setBeginTime(time);
            loadFragmentData();
        } else {
            binding.setEndTime(time);
            loadFragmentData();
        }
    }

    /**
     * Reloads the fragment chosen by mstyle with the current range. Only the verify report
     * receives opId. The fragment field matching mstyle must already be set, meaning that tab has
     * been opened at least once.
     */
    private void loadFragmentData() {
        if (mstyle == 1) {
            verifySummaryFragment.initReport(binding.getBeginTime(), binding.getEndTime(), opId);
        } else if (mstyle == 2) {
            buySummaryFragment.initReport(binding.getBeginTime(), binding.getEndTime());
        } else if (mstyle == 3) {
            subTerminalSummaryFragment.initReport(binding.getBeginTime(), binding.getEndTime());
        } else {
            refundSummaryFragment.initReport(binding.getBeginTime(), binding.getEndTime());
        }
    }

    /**
     * The chosen tab gets #32B4FF for both its text and its underline; the others get #303133 text
     * over a white underline. The product-and-staff row stays visible for tabs 0 and 2 and is
     * hidden for tabs 1 and 3. For example, change(3) hides the row and highlights only tvRefund.
     */
    private void change(int tab) {
        llProductAndStaff.setVisibility(View.VISIBLE);
        if (tab == 0) {
            tvSum.setTextColor(Color.parseColor("#303133"));
            tvSumLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvCollection.setTextColor(Color.parseColor("#32B4FF"));
            tvCollectionLine.setBackgroundColor(Color.parseColor("#32B4FF"));
            tvPointTerminal.setTextColor(Color.parseColor("#303133"));
            tvPointTerminalLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvRefund.setTextColor(Color.parseColor("#303133"));
            tvRefundLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else if (tab == 1) {
            llProductAndStaff.setVisibility(View.GONE);
            tvSum.setTextColor(Color.parseColor("#32B4FF"));
            tvSumLine.setBackgroundColor(Color.parseColor("#32B4FF"));
            tvCollection.setTextColor(Color.parseColor("#303133"));
            tvCollectionLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvPointTerminal.setTextColor(Color.parseColor("#303133"));
            tvPointTerminalLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvRefund.setTextColor(Color.parseColor("#303133"));
            tvRefundLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else if (tab == 2) {
            tvSum.setTextColor(Color.parseColor("#303133"));
            tvSumLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvCollection.setTextColor(Color.parseColor("#303133"));
            tvCollectionLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvPointTerminal.setTextColor(Color.parseColor("#32B4FF"));
            tvPointTerminalLine.setBackgroundColor(Color.parseColor("#32B4FF"));
            tvRefund.setTextColor(Color.parseColor("#303133"));
            tvRefundLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            llProductAndStaff.setVisibility(View.GONE);
            tvSum.setTextColor(Color.parseColor("#303133"));
            tvSumLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvCollection.setTextColor(Color.parseColor("#303133"));
            tvCollectionLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvPointTerminal.setTextColor(Color.parseColor("#303133"));
            tvPointTerminalLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvRefund.setTextColor(Color.parseColor("#32B4FF"));
            tvRefundLine.setBackgroundColor(Color.parseColor("#32B4FF"));
        }
    }

    /**
     * Refund totals show the all-products label, and llSummary stops opening the product picker.
     */
    public void refund() {
        binding.setProductName(getString(R.string.all_products));
        llSummary.setClickable(false);
        subRefund();
    }

    /**
     * 跳转退票汇总
     */
    public void subRefund() {
        // Creates a new fragment on every call and replaces whatever is in flContent.
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved. The commit is asynchronous, so SendFragment(4, 0) asks the new fragment to
        // load before the transaction has run.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        refundSummaryFragment = new RefundSummaryFragment();
        refundSummaryFragment.setActivity(this);
        transaction.replace(R.id.flContent, refundSummaryFragment);
        change(3);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(4, 0);
    }

    /**
     * Restores the current product's title, or empty text, which undoes the all-products label
     * that refund sets. Product picking is turned back on.
     */
    public void pointAndTerminal() {
        binding.setProductName(Global._ProductInfo != null && Global._ProductInfo.getTitle() != null ? Global._ProductInfo.getTitle() : "");
        llSummary.setClickable(true);
        skipPointAndTerminalView();
    }

    /**
     * 跳转分终端汇总
     */
    private void skipPointAndTerminalView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        subTerminalSummaryFragment = new SubTerminalSummaryFragment();
        subTerminalSummaryFragment.setActivity(this);
        transaction.replace(R.id.flContent, subTerminalSummaryFragment);
        change(2);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(3, 0);
    }

    /**
     * Same swap pattern as subRefund with style 1. Because of that style, SendFragment also
     * decides whether the staff row is shown.
     */
    private void verifySummary() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        verifySummaryFragment = new VerifySummaryFragment();
        verifySummaryFragment.setActivity(this);
        transaction.replace(R.id.flContent, verifySummaryFragment);
        change(0);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(1, 0);
    }

    /**
     * 跳转售票汇总
     */
    private void buyTicketSummary() {
        if (isFinishing()) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        buySummaryFragment = new BuySummaryFragment();
        buySummaryFragment.setActivity(this);
        transaction.replace(R.id.flContent, buySummaryFragment);
        change(1);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(2, 0);
    }

    /**
     * Like pointAndTerminal, but it opens the verify tab.
     */
    public void collection() {
        if (Global._ProductInfo != null && Global._ProductInfo.getTitle() != null) {
            binding.setProductName(Global._ProductInfo.getTitle());
        } else {
            binding.setProductName("");
        }
        llSummary.setClickable(true);
        verifySummary();
    }

    /**
     * Turns off product picking but, unlike refund, leaves the product label unchanged.
     */
    public void buySummary() {
        llSummary.setClickable(false);
        buyTicketSummary();
    }

    @BindView(R.id.llSummary)
    LinearLayout llSummary;

    /**
     * Launches ProductSearchActivity with request code 1 and passes the current product id, or
     * empty when there is none. onActivityResult handles the reply. Any exception thrown while
     * launching is logged and not rethrown.
     */
    public void summarySelectProduct() {
        if (Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            showErrorMsg(getString(R.string.productNull));
        }
        try {
            String currentId = "";
            if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
                currentId = Global._ProductInfo.getId();
            }
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra("from", 3);
            intent.putExtra("currentId", currentId);
            intent.putExtra("productInfos", "");
            intent.putExtra("type", 1);
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            String terminalnos_val = data.getStringExtra("terminalnos_val");
            String productInfo = data.getStringExtra("productInfo");
            if (terminalnos_val != null && terminalnos_val.trim().length() > 0 && !StringUtils.isNullOrEmpty(productInfo)) {
                binding.setProductName(terminalnos_val.trim());
                ProductInfo product = JSON.parseObject(productInfo, ProductInfo.class);
                // Picking the current product again stores it with the global sub-terminal
                // setting. A different product takes its entry from the terminal map keyed by
                // product id. When there is no map or no entry, it is stored without one.
                if (Global._ProductInfo != null && product.getId().equals(Global._ProductInfo.getId())) {
                    ACacheKey.setCurrentProduct(this, product, Global._SystemSetting.getSubTerminal());
                } else {
                    if (Global._SystemSetting.getTerminal() != null) {
                        Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                        if (Global._SystemSetting.getTerminal().containsKey(product.getId())) {
                            ACacheKey.setCurrentProduct(this, product, Global._SystemSetting.getTerminal().get(product.getId()));
                        } else {
                            ACacheKey.setCurrentProduct(product);
                        }
                    } else {
                        ACacheKey.setCurrentProduct(product);
                    }
                }
            }
            loadFragmentData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.llBack, R.id.llBegin, R.id.llCollection, R.id.llEnd, R.id.llPointTerminal, R.id.llRefund, R.id.llSum, R.id.llSummary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llBegin:
                setBeginTime();
                break;
            case R.id.llCollection:
                collection();
                break;
            case R.id.llEnd:
                setEndTime();
                break;
            case R.id.llPointTerminal:
                pointAndTerminal();
                break;
            case R.id.llRefund:
                refund();
                break;
            case R.id.llSum:
                buySummary();
                break;
            case R.id.llSummary:
                summarySelectProduct();
                break;
        }
    }

    /**
     * The last non-empty staff list from the presenter. initEmployeePopupWindow reads it.
     */
    List<EmployeeInfo.StaffList> staffList;
    /**
     * Empty until the popup is built. After that it holds the login account for the all-staff
     * entry or a staff member's id.
     */
    String opId = "";//账号id

    @Override
    public void getEmployeeListSuccess(EmployeeInfo.Employee employeeInfo) {
        if (employeeInfo == null || employeeInfo.getStaffList() == null || employeeInfo.getStaffList().isEmpty()) {
            showErrorMsg(getString(R.string.staff_no_data));
        } else {
            staffList = employeeInfo.getStaffList();
            initEmployeePopupWindow();
        }
    }

    /**
     * The last entry picked in the popup. It is used to restore the selection when the popup is
     * rebuilt.
     */
    PopupDictionary staffPopup;

    /**
     * The first entry is an all-staff entry keyed by the login account, followed by one entry per
     * staff member. For example, staff [A, B] with B picked earlier gives three entries and sets
     * opId and the label to B. With nothing picked yet, opId falls back to the login account and
     * the all-staff label.
     */
    private void initEmployeePopupWindow() {
        if (staffList == null || staffList.isEmpty()) {
            showErrorMsg(getString(R.string.staff_no_data));
            return;
        }
        List<PopupDictionary> staffInfos = new ArrayList<>();
        staffInfos.add(new PopupDictionary(Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), "全部员工账号"));
        for (int i = 0; i < staffList.size(); i++) {
            EmployeeInfo.StaffList staffInfo = staffList.get(i);
            staffInfos.add(new PopupDictionary(staffInfo.getId(), staffInfo.getName()));
            if (staffPopup != null && !StringUtils.isNullOrEmpty(staffPopup.getId()) && staffPopup.getId().equals(staffInfo.getId())) {
                opId = staffInfo.getId();
                binding.setStaffName(staffInfo.getName());
            }
        }
        if (StringUtils.isNullOrEmpty(opId) || staffPopup == null) {
            opId = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
            binding.setStaffName("全部员工账号");
        }
        String pleaseSelect = getString(R.string.select_employee);
        // The popup is anchored to llStaffDown and opens with opId preselected.
        dictionarySelectorPopupWindow = new QueryDictionarySelectorPopupWindow(this, llStaffDown, pleaseSelect, staffInfos, opId, new QueryDictionarySelectorPopupWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(PopupDictionary staffPopup) {
                SummaryLayoutActivity.this.staffPopup = staffPopup;
                if (staffPopup != null) {
                    binding.setStaffName(staffPopup.getName());
                }
                // opId keeps the raw id, which is the login account for the all-staff entry. Only
                // the value sent to the verify report is mapped to empty, the same value opId
                // holds before any staff choice.
                opId = staffPopup.getId();
                if (verifySummaryFragment != null) {
                    String newOpId = opId;
                    if (opId.equals(Global._CurrentUserInfo.getLoginAndroidResult().getAccount())) {
                        newOpId = "";
                    }
                    verifySummaryFragment.initReport(binding.getBeginTime(), binding.getEndTime(), newOpId);
                }
            }
        });
    }

    /**
     * Set only in initDialog when staff filtering applies, and never cleared.
     */
    boolean canShow = false;

    QueryDictionarySelectorPopupWindow dictionarySelectorPopupWindow;

    @OnClick(R.id.llStaffDown)
    public void staffDown(View view) {
        if (isFinishing())
            return;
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

    @OnClick(R.id.tvNowDate)
    public void setNowadaysDateTime(View v) {
        String date = DateUtils.formatDate(new Date());
        setDateAndLoad(date);
    }

    @OnClick(R.id.tvYesterDay)
    public void setYesterdayDateTime(View v) {
        // Yesterday's date goes through the same formatter as the other dates, so the fragments
        // get one consistent string format.
        String date = DateUtils.formatDate(DateUtils.getYesterdayDateTime());
        setDateAndLoad(date);
    }

    /**
     * Sets begin and end to the same date, for example yesterday for both, so the report covers a
     * single day. It then reloads the active fragment.
     */
    private void setDateAndLoad(String date) {
        binding.setBeginTime(date);
        binding.setEndTime(date);
        loadFragmentData();
    }

    /**
     * A field initializer, so it exists before initEventAndData runs. It records the style, hides
     * the staff row and loads the new fragment with the current range. Only style 1 can show
     * llEmployee again, and only when canShow is set. The index argument is not read.
     */
    private SetFragment mSetFragment = new SetFragment() {
        @Override
        public void SendFragment(int mstyle, int index) {
            SummaryLayoutActivity.this.mstyle = mstyle;
            llEmployee.setVisibility(View.GONE);
            if (SummaryLayoutActivity.this.mstyle == 1) {
                verifySummaryFragment.initReport(binding.getBeginTime(), binding.getEndTime(), opId);
                if (canShow) {
                    llEmployee.setVisibility(View.VISIBLE);
                }
            } else if (SummaryLayoutActivity.this.mstyle == 2) {
                buySummaryFragment.initReport(binding.getBeginTime(), binding.getEndTime());
            } else if (SummaryLayoutActivity.this.mstyle == 3) {
                subTerminalSummaryFragment.initReport(binding.getBeginTime(), binding.getEndTime());
            } else {
                refundSummaryFragment.initReport(binding.getBeginTime(), binding.getEndTime());
            }
        }
    };

}
