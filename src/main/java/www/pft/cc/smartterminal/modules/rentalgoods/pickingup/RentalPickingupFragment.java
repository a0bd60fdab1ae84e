/*
 * Lets the operator look up rental items to pick up, from a typed or scanned code. In queryType 0
 * the code is sent as a keyword to the take-list query, together with a local or whole flag. In
 * queryType 1 the code is a payment voucher: it is first resolved to order numbers, and those are
 * then run through the take-list query. Results are cached in LeaseUtils and in
 * totalLeaseTakeDataInfos, then shown six at a time, with the adapter's load-more paging done
 * entirely in memory. keyWord, refreshQueryType and refreshExactQueryFlag remember the last search
 * so that a sticky REFRESH_PAGE event can rerun it while the fragment is started.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.databinding.RentalGoodsPickingupFragmentBinding;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeasePayInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTake;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakeInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakePaymentVoucherInfoDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.adapter.RentalGoodsPickingupAdapter;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.pickingup.deposit.RentalPickingupDepositActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.utils.LeaseUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;

/**
 * 自取租赁使用Fragment
 */
public class RentalPickingupFragment extends MyBaseFragment<RentalPickingupPresenter, RentalGoodsPickingupFragmentBinding> implements RentalPickingupContract.View, BaseQuickAdapter.RequestLoadMoreListener, SetTime {

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.tvSearchThirdparty)
    TextView tvSearchThirdparty;
    @BindView(R.id.tvSearchVoucher)
    TextView tvSearchVoucher;

    @BindView(R.id.llQueryType)
    LinearLayout llQueryType;

    @BindView(R.id.etSearchContent)
    EditText etSearchContent;

    @BindView(R.id.tvSearch)
    TextView tvSearch;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.llSaoMa)
    LinearLayout llSaoMa;

    @BindView(R.id.llSaoMaLayout)
    LinearLayout llSaoMaLayout;

    private RentalGoodsPickingupAdapter rentalGoodsPickingupAdapter;

    /**
     * One-based page of the in-memory result list; every new search or result set resets it to 1.
     */
    private int page = 1;
    private String keyWord = "";
    /**
     * 0 runs the take-list keyword query and 1 runs the payment-voucher lookup; it is set by the
     * two mode buttons.
     */
    private int queryType = 0;
    private int pageSize = 6;
    /**
     * Type of the last search actually run, reused by REFRESH_PAGE instead of the current mode.
     */
    private int refreshQueryType = 0;
    /**
     * 1 while rbQueryTypeLocal is checked and 2 for rbQueryTypeWhole; it only affects queryType 0
     * searches.
     */
    int exactQueryFlag = 1;
    /**
     * Copied from exactQueryFlag by query() for type 0 only, and read by the no-argument
     * queryForTake().
     */
    private int refreshExactQueryFlag = 1;

    @Override
    protected void initEvent() {
        // The cast requires the host activity to be a RentalGoodsActivity; item clicks are
        // forwarded to onTakeItemHandel.
        rentalGoodsPickingupAdapter = new RentalGoodsPickingupAdapter(Lists.newArrayList(), (RentalGoodsActivity) mActivity, this, new RentalGoodsPickingupAdapter.OnItemClickListener() {
            @Override
            public void onTakeItem(LeaseTakeDataInfo dataInfo, String tackItemInfo, String orderNo, Integer remValue, String leaseNo) {
                onTakeItemHandel(dataInfo, tackItemInfo, orderNo, remValue, leaseNo);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(rentalGoodsPickingupAdapter);
        // Load-more stays off until loadData finds a full first page.
        rentalGoodsPickingupAdapter.setEnableLoadMore(false);
        // Starts in the empty state: scan prompt shown, no-data text and list hidden.
        showQueryInfo(0);
        initRadioGroup();

    }

    /**
     * Sets the default range to DateUtils.getYesterdayDateTime(-6) through today, and creates the
     * picker with this fragment as its SetTime callback. Picked dates therefore come back through
     * setTime.
     */
    private void showTiming() {
        binding.setShowTime(false);
        binding.setShowTimeTitle(true);
        binding.setTimeTitle(getString(R.string.rental_goods_query_time));
        binding.setBeginTime(DateUtils.formatDate(DateUtils.getYesterdayDateTime(-6)));
        binding.setEndTime(DateUtils.formatDate(new Date()));
        mDataUtile = new DataUtile(getContext());
        mDataUtile.setCallBack(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.rental_goods_pickingup_fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Switches the search mode, highlights the chosen button, changes the hint and clears the
     * entered code. llQueryType (the local/whole choice) is visible only in mode 0, because only
     * that path sends the exact-query flag.
     */
    @OnClick({R.id.tvSearchThirdparty, R.id.tvSearchVoucher})
    public void onSearchViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tvSearchThirdparty:
                queryType = 1;

                tvSearchThirdparty.setBackground(App.getInstance().getResources().getDrawable(R.drawable.deep_blue_button_background_13));
                tvSearchThirdparty.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                tvSearchVoucher.setBackground(App.getInstance().getResources().getDrawable(R.drawable.gray_button_background_13));
                tvSearchVoucher.setTextColor(App.getInstance().getResources().getColor(R.color.common_problem_tip_one_color));
                etSearchContent.setHint(R.string.rental_goods_thirdparty_pay_code);
                binding.setQueryCode("");
                llQueryType.setVisibility(View.GONE);
                break;
            case R.id.tvSearchVoucher:
                queryType = 0;

                tvSearchVoucher.setBackground(App.getInstance().getResources().getDrawable(R.drawable.deep_blue_button_background_13));
                tvSearchVoucher.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                tvSearchThirdparty.setBackground(App.getInstance().getResources().getDrawable(R.drawable.gray_button_background_13));
                tvSearchThirdparty.setTextColor(App.getInstance().getResources().getColor(R.color.common_problem_tip_one_color));
                etSearchContent.setHint(R.string.rental_goods_voucher_query_tip);
                binding.setQueryCode("");
                llQueryType.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.llSaoMa, R.id.ivSaoMa, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSaoMa:
            case R.id.llSaoMa:
                openSaoMa(view);
                break;
            case R.id.tvSearch:
                // An empty code never reaches the presenter; the user only sees a toast.
                if (binding.getQueryCode() == null || StringUtils.isNullOrEmpty(binding.getQueryCode())) {
                    ToastUtils.showLong("请先输入查询条件");
                    return;
                }

                // A new search restarts paging and stores the code so a later refresh can repeat
                // it.
                page = 1;
                keyWord = binding.getQueryCode();
                query(queryType, exactQueryFlag);
                break;
        }
    }

    /**
     * Two guards stop repeated scans: AntiShake on the view id, then the activity's scanTime. For
     * example, with scanTime at 10000 ms, a tap at 11000 ms (1000 ms later) is refused, while one
     * at 11300 ms is accepted. The accepted tap updates scanTime before stopping the service and
     * posting the open-card message.
     */
    private void openSaoMa(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        RentalGoodsActivity mActivity = (RentalGoodsActivity) this.mActivity;
        hiddenInputMethodManager(etSearchContent);
        if (System.currentTimeMillis() - mActivity.scanTime > 1200) {
            mActivity.scanTime = System.currentTimeMillis();
            mActivity.stopService();
            Message message = new Message();
            message.obj = mActivity;
            mActivity.openCardHandler.sendMessage(message);
        } else {
            Utils.Toast(getContext(), getString(R.string.repeat_clicks));
        }
    }

    /**
     * Search entry point that takes a code from outside the text field. It shows the code in the
     * bound field and then runs it in the current mode.
     */
    public void searchOrder(String orderNo) {
        page = 1;
        keyWord = orderNo;
        binding.setQueryCode(orderNo);
        query(queryType, exactQueryFlag);
    }


    /**
     * Only advances the page and slices the next items from totalLeaseTakeDataInfos; there is no
     * new request.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so events arrive only while the fragment
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, a REFRESH_PAGE posted while stopped is delivered when
     * onStart registers again. Removing it first keeps it from being delivered again at the next
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case MessageEvent.REFRESH_PAGE:
                // A failure to remove the event is ignored so the refresh still runs.
                try {
                    EventBus.getDefault().removeStickyEvent(event);
                } catch (Exception ex) {
                }
                // The rerun uses the remembered type and flag, not the current toggles, and is
                // skipped if no search has been made yet.
                if (!StringUtils.isNullOrEmpty(keyWord)) {
                    page = 1;
                    query(refreshQueryType, refreshExactQueryFlag);
                }
                break;
        }
    }

    DataUtile mDataUtile;

    RadioButton checkRadioButton;

    @BindView(R.id.rgQueryType)
    RadioGroup rgQueryType;

    /**
     * Checking rbQueryTypeLocal before the listener is attached sets the default without firing a
     * search. Later changes update exactQueryFlag and, if a code is present, repeat the search
     * through tvSearch, so the same empty-code check applies.
     */
    protected void initRadioGroup() {
        rgQueryType.check(R.id.rbQueryTypeLocal);
        checkRadioButton = rgQueryType.findViewById(rgQueryType.getCheckedRadioButtonId());
        rgQueryType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                checkRadioButton = rgQueryType.findViewById(i);
                if (checkRadioButton.getId() == R.id.rbQueryTypeLocal) {
                    exactQueryFlag = 1;
                } else if (checkRadioButton.getId() == R.id.rbQueryTypeWhole) {
                    exactQueryFlag = 2;
                }
                if (binding.getQueryCode() == null || StringUtils.isNullOrEmpty(binding.getQueryCode())) {
                    return;
                }
                if (tvSearch != null) {
                    tvSearch.performClick();
                }
            }
        });
    }

    /**
     * Returns an empty string when binding is null, so callers never get an exception here.
     */
    public String getBeginTime() {
        if (binding == null) return "";
        return binding.getBeginTime();
    }

    public String getEndTime() {
        if (binding == null) return "";
        return binding.getEndTime();
    }

    @BindView(R.id.llBegin)
    LinearLayout llBegin;
    @BindView(R.id.llEnd)
    LinearLayout llEnd;

    @OnClick({R.id.llBegin, R.id.llEnd})
    public void onTimeViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBegin:
                setBeginTime();
                break;
            case R.id.llEnd:
                setEndTime();
                break;
        }
    }

    /**
     * 1 means the picker is editing the begin date and 2 the end date; it must be set before the
     * picker opens so setTime writes the right field.
     */
    int timeType = 1;

    public void setBeginTime() {

        timeType = 1;
        if (binding.getBeginTime() != null) {
            mDataUtile.showDate(binding.getBeginTime());
        } else {
            mDataUtile.show();
        }
    }

    public void setEndTime() {
        timeType = 2;
        if (binding.getEndTime() != null) {
            mDataUtile.showDate(binding.getEndTime());
        } else {
            mDataUtile.show();
        }

    }

    /**
     * Any timeType other than 1 writes the end date.
     */
    @Override
    public void setTime(String time) {
        if (timeType == 1) {
            binding.setBeginTime(time);
        } else {
            binding.setEndTime(time);
        }

    }

    String refreshBeginTime = "";
    String refreshEndTime = "";

    /**
     * Widens the picked dates to whole days by appending the first and last second of the day.
     */
    private void queryTime() {
        refreshBeginTime = getBeginTime() + " 00:00:00";
        refreshEndTime = getEndTime() + " 23:59:59";
    }

    /**
     * Only type 0 records the exact flag, because the voucher path always sends flag 1 in its
     * follow-up query.
     */
    private void query(int queryType, int exactQueryFlag) {
        refreshQueryType = queryType;
        if (queryType == 0) {
            refreshExactQueryFlag = exactQueryFlag;
            queryForTake();
        } else {
            queryByPaymentVoucher();
        }

    }

    @OnClick(R.id.llSearchLayout)
    public void hideKeyboard(View view) {
        hiddenInputMethodManager(view);
    }

    /**
     * 自取租赁使用队列详细接口
     */
    private void queryForTake() {
        showLoadingDialog();
        LeaseTakeInfoDTO leaseTakeDTO = new LeaseTakeInfoDTO();
        leaseTakeDTO.setAccount(getAccount());
        leaseTakeDTO.setToken(Utils.getUserToken());
        leaseTakeDTO.setKeyword(keyWord);
        leaseTakeDTO.setExactQueryFlag(refreshExactQueryFlag);
        mPresenter.leaseQueryForTake(leaseTakeDTO);
    }

    /**
     * Follow-up after a voucher lookup: it searches the returned order numbers with flag 1.
     * keyWord still holds the voucher, so a refresh repeats the voucher lookup.
     */
    private void queryForTake(String orderNum) {
        showLoadingDialog();
        LeaseTakeInfoDTO leaseTakeDTO = new LeaseTakeInfoDTO();
        leaseTakeDTO.setAccount(getAccount());
        leaseTakeDTO.setToken(Utils.getUserToken());
        leaseTakeDTO.setKeyword(orderNum);
        leaseTakeDTO.setExactQueryFlag(1);
        mPresenter.leaseQueryForTake(leaseTakeDTO);
    }

    /**
     * The voucher comes from keyWord. The loading dialog is only hidden by the voucher callbacks
     * on failure or empty results, or by the take-list callbacks.
     */
    private void queryByPaymentVoucher() {
        showLoadingDialog();
        LeaseTakePaymentVoucherInfoDTO leaseTakeDTO = new LeaseTakePaymentVoucherInfoDTO();
        leaseTakeDTO.setAccount(getAccount());
        leaseTakeDTO.setToken(Utils.getUserToken());

        leaseTakeDTO.setVoucher(keyWord);
        mPresenter.leaseQueryByPaymentVoucher(leaseTakeDTO);
    }


    @Override
    public void leaseQueryForTakeSuccess(LeaseTake leaseTake) {
        hideLoadingDialog();
        // A null response, a null list and an empty list all lead to the same no-data state.
        if (leaseTake == null || leaseTake.getList() == null || leaseTake.getList().isEmpty()) {
            showQueryInfo(1);
            return;
        }
        // The full response is kept in the LeaseUtils singleton before the list is paged for
        // display.
        LeaseUtils.getInstance().setLeaseTake(leaseTake);
        showQueryInfo(2);
        showLeaseTakeDataInfo(leaseTake.getList());
    }

    /**
     * Display states: 0 is the initial scan prompt, 1 is the prompt plus the no-data text, and 2
     * is the result list alone. Any other value changes nothing. The parameter is a display state
     * and hides the queryType field.
     */
    private void showQueryInfo(int queryType) {
        if (queryType == 0) {
            tvNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            llSaoMaLayout.setVisibility(View.VISIBLE);
        } else if (1 == queryType) {
            tvNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            llSaoMaLayout.setVisibility(View.VISIBLE);
        } else if (2 == queryType) {
            tvNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            llSaoMaLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void leaseQueryForTakeFail(String msg) {
        hideLoadingDialog();
        showQueryInfo(1);
    }

    @Override
    public void leaseQueryByPaymentVoucherSuccess(LeasePayInfo leasePayInfo) {


        // Without order numbers there is nothing to look up, so the dialog is hidden here;
        // otherwise the take-list callbacks hide it.
        if (leasePayInfo == null || StringUtils.isNullOrEmpty(leasePayInfo.getOrderNums())) {
            hideLoadingDialog();
            showQueryInfo(1);
            return;
        }
        String orderNums = leasePayInfo.getOrderNums();
        page = 1;
        queryForTake(orderNums);
        queryForTake(orderNums);
    }

    @Override
    public void leaseQueryByPaymentVoucherFail(String errMsg) {
        hideLoadingDialog();
        showQueryInfo(1);
    }

    /**
     * The full result set and the slice for the current page.
     */
    List<LeaseTakeDataInfo> totalLeaseTakeDataInfos;
    List<LeaseTakeDataInfo> leaseTakeDataInfos;

    /**
     * Runs on the UI thread, resets to the first page and stores the full list before the first
     * slice is made.
     */
    public void showLeaseTakeDataInfo(List<LeaseTakeDataInfo> dataInfos) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                page = 1;
                totalLeaseTakeDataInfos = dataInfos;
                getData();
            }
        });
    }

    private void getData() {
        mActivity.runOnUiThread(() -> loadData());
    }

    /**
     * Takes indices from (page-1)*6 up to but not including page*6. For 14 items: page 1 takes 0-5
     * and enables load-more, page 2 takes 6-11, and page 3 takes 12-13, hits the end and disables
     * load-more. With exactly 6 items, page 1 still enables load-more, and page 2 finds nothing
     * and ends it.
     */
    private void loadData() {
        leaseTakeDataInfos = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            // This end check can also run on page 1, before the page-1 branch decides whether
            // load-more is enabled.
            if (totalLeaseTakeDataInfos.size() <= i) {
                rentalGoodsPickingupAdapter.loadMoreEnd();
                rentalGoodsPickingupAdapter.setEnableLoadMore(false);
                break;
            }
            leaseTakeDataInfos.add(totalLeaseTakeDataInfos.get(i));
        }

        if (page == 1) {
            // A new result set replaces the data and attaches the load-more listener to the list
            // again.
            rentalGoodsPickingupAdapter.setNewData(leaseTakeDataInfos);
            rentalGoodsPickingupAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mRecyclerView.setAdapter(rentalGoodsPickingupAdapter);
            rentalGoodsPickingupAdapter.notifyDataSetChanged();
            if (totalLeaseTakeDataInfos.size() < page * pageSize) {
                rentalGoodsPickingupAdapter.setEnableLoadMore(false);
            } else {
                rentalGoodsPickingupAdapter.setEnableLoadMore(true);
            }
        } else {
            // Later pages are appended; load-more ends once the pages taken cover the whole list.
            rentalGoodsPickingupAdapter.addData(leaseTakeDataInfos);
            rentalGoodsPickingupAdapter.loadMoreComplete();
            if (totalLeaseTakeDataInfos.size() <= page * pageSize) {

                rentalGoodsPickingupAdapter.setEnableLoadMore(false);
                rentalGoodsPickingupAdapter.loadMoreEnd();
            } else {
                if ((totalLeaseTakeDataInfos.size() / pageSize) < page) {
                    rentalGoodsPickingupAdapter.loadMoreEnd();
                }
            }
        }


    }

    /**
     * Passes the order number, remaining value, item text and lease number to the deposit screen
     * under the extra keys it reads.
     */
    private void onTakeItemHandel(LeaseTakeDataInfo dataInfo, String tackItemInfo, String orderNo, Integer remValue, String leaseNo) {
        Intent i = new Intent(getActivity(), RentalPickingupDepositActivity.class);
        i.putExtra("optnum", orderNo);
        i.putExtra("depositMoney", remValue);
        i.putExtra("tackItemInfo", tackItemInfo);
        i.putExtra("leaseNo", leaseNo);
        startActivity(i);
    }

    /**
     * Returns the screen to its initial state and empties the list. keyWord is kept, so a later
     * REFRESH_PAGE still reruns the last search.
     */
    public void clearData() {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        showQueryInfo(0);

        if (binding != null) {
            binding.setQueryCode("");
        }

        if (rentalGoodsPickingupAdapter == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The adapter is checked again because the runnable runs later, on the UI thread.
                if (rentalGoodsPickingupAdapter == null) {
                    return;
                }
                rentalGoodsPickingupAdapter.setNewData(null);
                rentalGoodsPickingupAdapter.notifyDataSetChanged();
            }
        });
    }

}
