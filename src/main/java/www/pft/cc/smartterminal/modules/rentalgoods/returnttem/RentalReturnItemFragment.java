/*
 * Lets staff find rental orders to return by typing or scanning a code, then shows the results in
 * a list six rows at a time. In voucher mode a search goes straight to the lease lookup. In
 * third-party mode it first resolves the payment voucher, then runs a lease lookup with the trade
 * or order number that comes back. When a query starts, the mode flags set by the tabs and the
 * radio group are copied into refresh fields, so a sticky refresh event can repeat the last query.
 * The whole result list is kept in memory, and loadData cuts pages from it as load-more fires.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem;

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
import www.pft.cc.smartterminal.databinding.RentalGoodsReturnitemFragmentBinding;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeasePayInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTake;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakePaymentVoucherInfoDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.adapter.RentalReturnItemAdapter;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsActivity;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class RentalReturnItemFragment extends MyBaseFragment<RentalReturnItemPresenter, RentalGoodsReturnitemFragmentBinding> implements RentalReturnItemContract.View, BaseQuickAdapter.RequestLoadMoreListener, SetTime {
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llSearchThirdparty)
    LinearLayout llSearchThirdparty;
    @BindView(R.id.tvSearchVoucher)
    TextView tvSearchVoucher;
    @BindView(R.id.tvSearchThirdparty)
    TextView tvSearchThirdparty;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llSaoMaLayout)
    LinearLayout llSaoMaLayout;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    private RentalReturnItemAdapter rentalReturnItemAdapter;
    /**
     * Holds the radio button currently checked in rgQueryType; the change listener updates it.
     */
    RadioButton checkRadioButton;
    @BindView(R.id.rgQueryType)
    RadioGroup rgQueryType;
    @BindView(R.id.llBegin)
    LinearLayout llBegin;
    @BindView(R.id.llEnd)
    LinearLayout llEnd;
    @BindView(R.id.llSaoMa)
    LinearLayout llSaoMa;
    /**
     * Date picker helper; once its callback is set to this fragment, it reports the picked date
     * through setTime.
     */
    DataUtile mDataUtile;

    @Override
    protected int getLayout() {
        return R.layout.rental_goods_returnitem_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * One-based page index into totalLeaseTakeDataInfos; every new query or refresh resets it to
     * 1.
     */
    private int page = 1;
    private String keyWord = "";
    private int queryType = 0;//0是线下支付码，1是线上三方码
    /**
     * Rows per page. Page n covers indices (n-1)*6 to n*6-1, so page 2 shows items 6 to 11.
     */
    private int pageSize = 6;
    /**
     * query() copies the modes here when each search starts. queryForTake(), showLeaseTakeDataInfo
     * and the refresh event read these copies, so they follow the query actually sent even if the
     * tabs change afterwards.
     */
    private int refreshQueryType = 0;
    private int refreshThirdQueryType = 0;
    int thirdQueryType = 0;//0是本地查询，1是全部查询
    int timeType = 1;//1是开始时间，2是结束时间

    /**
     * Load-more stays off until loadData sees how many rows exist, and the screen starts in the
     * scan-prompt state.
     */
    @Override
    protected void initEvent() {
        initRadioGroup();
        // The adapter receives this fragment and the host activity, so the host must be a
        // RentalGoodsActivity or the cast throws.
        rentalReturnItemAdapter = new RentalReturnItemAdapter(Lists.newArrayList(), (RentalGoodsActivity) mActivity, this, new RentalReturnItemAdapter.OnItemClickListener() {

        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(rentalReturnItemAdapter);
        rentalReturnItemAdapter.setEnableLoadMore(false);
        showQueryInfo(0);
    }

    private void showTiming() {
        binding.setShowTime(false);
        binding.setShowTimeTitle(false);
        binding.setTimeTitle(getString(R.string.rental_goods_query_time));
        binding.setBeginTime(DateUtils.formatDate(DateUtils.getYesterdayDateTime(-6)));
        binding.setEndTime(DateUtils.formatDate(new Date()));
        mDataUtile = new DataUtile(getContext());
        mDataUtile.setCallBack(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected void initData() {

    }

    /**
     * Switches between voucher mode (queryType 0) and third-party mode (queryType 1). Each switch
     * restyles the two tabs, changes the hint and clears the entered code. Third-party mode also
     * shows the local/whole selector and sets it to local.
     */
    @OnClick({R.id.tvSearchVoucher, R.id.tvSearchThirdparty})
    public void onSearchViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSearchVoucher:
                queryType = 0;
                tvSearchVoucher.setBackground(App.getInstance().getResources().getDrawable(R.drawable.deep_blue_button_background_13));
                tvSearchVoucher.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                tvSearchThirdparty.setBackground(App.getInstance().getResources().getDrawable(R.drawable.gray_button_background_13));
                tvSearchThirdparty.setTextColor(App.getInstance().getResources().getColor(R.color.common_problem_tip_one_color));
                etSearchContent.setHint(R.string.rental_goods_return_voucher_query_tip);
                llSearchThirdparty.setVisibility(View.GONE);
                binding.setQueryCode("");
                break;
            case R.id.tvSearchThirdparty:
                queryType = 1;
                tvSearchThirdparty.setBackground(App.getInstance().getResources().getDrawable(R.drawable.deep_blue_button_background_13));
                tvSearchThirdparty.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                tvSearchVoucher.setBackground(App.getInstance().getResources().getDrawable(R.drawable.gray_button_background_13));
                tvSearchVoucher.setTextColor(App.getInstance().getResources().getColor(R.color.common_problem_tip_one_color));
                etSearchContent.setHint(R.string.rental_goods_thirdparty_pay_code);
                llSearchThirdparty.setVisibility(View.VISIBLE);
                // check fires the radio listener only when the selection actually changes; that
                // listener sets thirdQueryType back to 0.
                rgQueryType.check(R.id.rbQueryTypeLocal);
                binding.setQueryCode("");
                break;
        }
    }

    @OnClick({R.id.tvSearch, R.id.ivSaoMa, R.id.llSaoMa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSaoMa:
            case R.id.llSaoMa:
                openSaoMa(view);
                break;
            // Rejects an empty code. Otherwise it starts from page 1 and copies the code into
            // keyWord, which later pages and refreshes reuse.
            case R.id.tvSearch:
                if (binding.getQueryCode() == null || StringUtils.isNullOrEmpty(binding.getQueryCode())) {
                    ToastUtils.showLong("请先输入查询条件");
                    return;
                }
                page = 1;
                keyWord = binding.getQueryCode();
                query(queryType, thirdQueryType);
                break;
        }
    }

    /**
     * Applies two debounce checks: AntiShake per view id, then a 1200 ms window kept in the
     * activity's scanTime field. A tap inside the window only shows a toast.
     */
    private void openSaoMa(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        RentalGoodsActivity mActivity = (RentalGoodsActivity) RentalReturnItemFragment.this.mActivity;
        //关闭键盘
        hiddenInputMethodManager(etSearchContent);
        if ((System.currentTimeMillis() - mActivity.scanTime) > 1200) {//防抖
            mActivity.scanTime = System.currentTimeMillis();
            // Stops the activity's service, then hands the activity to openCardHandler in a
            // Message to start the scan.
            mActivity.stopService();
            Message msg = new Message();
            msg.obj = mActivity;
            mActivity.openCardHandler.sendMessage(msg);//调用扫码
        } else {
            Utils.Toast(getContext(), getString(R.string.repeat_clicks));
        }
    }

    /**
     * Entry point for a code supplied from outside the fragment. It fills the search box and runs
     * a new query with the current tab and radio selections.
     */
    public void searchOrder(String orderNo) {
        page = 1;
        keyWord = orderNo;
        binding.setQueryCode(orderNo);
        query(queryType, thirdQueryType);
    }

    /**
     * Moves to the next page and cuts its rows from the in-memory list; no request is sent.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        loadData();
    }

    /**
     * Registration is tied to onStart/onStop, so refresh events arrive only between them. Because
     * the subscription is sticky, a refresh posted while stopped is delivered at the next onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH_PAGE_OPERATION) {
            try {
                // Removing the sticky event stops it being delivered again on every later
                // registration; any exception from the removal is ignored.
                EventBus.getDefault().removeStickyEvent(event);
            } catch (Exception e) {
            }
            // With no earlier keyword there is nothing to refresh. clearData does not clear
            // keyWord, so after clearing, a refresh still repeats the last search.
            if (StringUtils.isNullOrEmpty(keyWord)) {
                return;
            }
            page = 1;
            query(refreshQueryType, refreshThirdQueryType);
        }
    }

    private void queryTime() {
        refreshBeginTime = getBeginTime() + " 00:00:00";//拼接开始的时分秒
        refreshEndTime = getEndTime() + " 23:59:59";//拼接结束的时分秒
    }

    String refreshBeginTime = "";
    String refreshEndTime = "";

    /**
     * Saves the modes as the refresh modes before dispatching. Mode 0 goes to the lease lookup;
     * any other value goes to the voucher lookup.
     */
    private void query(int queryType, int thirdQueryType) {
        this.refreshQueryType = queryType;
        this.refreshThirdQueryType = thirdQueryType;
        if (queryType == 0) {
            queryForTake();
        } else {
            queryByPaymentVoucher();
        }
    }

    /**
     * Builds a lease lookup from keyWord. The value goes into the third-pay-number field only when
     * the saved modes are third-party and local; otherwise it goes into the keyword field.
     */
    private void queryForTake() {
        showLoadingDialog();
        LeaseReturnInfoDTO dto = new LeaseReturnInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        if (refreshThirdQueryType == 0 && 1 == refreshQueryType) {
            dto.setThirdPayNo(keyWord);
        } else {
            dto.setKeyword(keyWord);
        }
        mPresenter.leaseQueryForReturn(dto);
    }

    /**
     * Sends the same request for a number returned by the voucher lookup. This version reads the
     * live queryType and thirdQueryType rather than the saved refresh modes.
     */
    private void queryForTake(String orderNums) {
        showLoadingDialog();
        LeaseReturnInfoDTO dto = new LeaseReturnInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        if (thirdQueryType == 0 && 1 == queryType) {
            dto.setThirdPayNo(orderNums);
        } else {
            dto.setKeyword(orderNums);
        }
        mPresenter.leaseQueryForReturn(dto);
    }

    private void queryByPaymentVoucher() {
        showLoadingDialog();
        LeaseTakePaymentVoucherInfoDTO dto = new LeaseTakePaymentVoucherInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setVoucher(keyWord);
        mPresenter.leaseQueryByPaymentVoucher(dto);
    }

    /**
     * A missing or empty list shows the no-data state; otherwise the list is shown and paging
     * restarts from page 1.
     */
    @Override
    public void leaseQueryForTakeSuccess(LeaseTake leaseOrder) {
        hideLoadingDialog();
        if (leaseOrder == null || leaseOrder.getList() == null || leaseOrder.getList().isEmpty()) {
            showQueryInfo(1);
            return;
        }
        showQueryInfo(2);
        showLeaseTakeDataInfo(leaseOrder.getList());
    }

    /**
     * Status 0 is the initial state with the scan prompt, 1 adds the no-data text, and 2 shows
     * only the result list; other values change nothing.
     */
    private void showQueryInfo(int status) {
        if (status == 0) {
            tvNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            llSaoMaLayout.setVisibility(View.VISIBLE);
        } else if (1 == status) {
            tvNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            llSaoMaLayout.setVisibility(View.VISIBLE);
        } else if (2 == status) {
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

    /**
     * First step of a third-party search. The loading dialog is hidden only on the empty path. On
     * success it stays up while a lease lookup follows, using the third-party trade number in
     * local mode or the order numbers otherwise; that lookup's callbacks hide it.
     */
    @Override
    public void leaseQueryByPaymentVoucherSuccess(LeasePayInfo leasePayInfo) {
        if (leasePayInfo == null || StringUtils.isNullOrEmpty(leasePayInfo.getOrderNums())) {
            hideLoadingDialog();
            showQueryInfo(1);
            return;
        }
        page = 1;
        if (thirdQueryType == 0 && 1 == queryType) {
            queryForTake(leasePayInfo.getThirdTradeNo());
        } else {
            queryForTake(leasePayInfo.getOrderNums());
        }
    }

    @Override
    public void leaseQueryByPaymentVoucherFail(String msg) {
        hideLoadingDialog();
        showQueryInfo(1);
    }

    /**
     * The current page slice and the full result list it is cut from.
     */
    List<LeaseTakeDataInfo> leaseTakeDataInfos;
    List<LeaseTakeDataInfo> totalLeaseTakeDataInfos;

    /**
     * The parameter shadows the field of the same name, so the full list assigned below is the
     * argument. The adapter gets mode 1 only for third-party local queries, which matches the
     * field the request used.
     */
    public void showLeaseTakeDataInfo(List<LeaseTakeDataInfo> leaseTakeDataInfos) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                page = 1;
                totalLeaseTakeDataInfos = leaseTakeDataInfos;
                if (refreshThirdQueryType == 0 && 1 == refreshQueryType) {
                    rentalReturnItemAdapter.setQueryType(1);
                } else {
                    rentalReturnItemAdapter.setQueryType(0);
                }
                getData();
            }
        });
    }

    private void getData() {
        mActivity.runOnUiThread(() -> loadData());
    }

    /**
     * Copies the current page's window from the full list. With 14 rows: page 1 takes indices 0 to
     * 5 and enables load-more because 14 is not below 6. Page 2 takes 6 to 11 and keeps load-more
     * on because 14 is above 12. Page 3 takes 12 and 13, reaches the end at index 14 and turns
     * load-more off.
     */
    private void loadData() {
        leaseTakeDataInfos = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            if (totalLeaseTakeDataInfos.size() <= i) {
                rentalReturnItemAdapter.loadMoreEnd();
                rentalReturnItemAdapter.setEnableLoadMore(false);
                break;
            }
            leaseTakeDataInfos.add(totalLeaseTakeDataInfos.get(i));
        }
        // Page 1 replaces the adapter contents and attaches the load-more listener and adapter
        // again. It enables load-more whenever the list fills at least one whole page; with
        // exactly 6 rows load-more stays on, and the next request finds nothing more.
        if (page == 1) {
            rentalReturnItemAdapter.setNewData(leaseTakeDataInfos);
            rentalReturnItemAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mRecyclerView.setAdapter(rentalReturnItemAdapter);
            rentalReturnItemAdapter.notifyDataSetChanged();
            if (totalLeaseTakeDataInfos.size() < page * pageSize) {
                rentalReturnItemAdapter.setEnableLoadMore(false);
            } else {
                rentalReturnItemAdapter.setEnableLoadMore(true);
            }
            return;
        }

        // Later pages append their rows and end load-more once the list holds no more than
        // page*pageSize rows, for example 12 rows on page 2.
        rentalReturnItemAdapter.addData(leaseTakeDataInfos);
        rentalReturnItemAdapter.loadMoreComplete();
        if (totalLeaseTakeDataInfos.size() <= page * pageSize) {
            rentalReturnItemAdapter.setEnableLoadMore(false);
            rentalReturnItemAdapter.loadMoreEnd();
        } else if (totalLeaseTakeDataInfos.size() / pageSize < page) {
            rentalReturnItemAdapter.loadMoreEnd();
        }
    }

    /**
     * Checks local before the listener is attached, so setup does not trigger a search.
     */
    protected void initRadioGroup() {
        rgQueryType.check(R.id.rbQueryTypeLocal);
        checkRadioButton = rgQueryType.findViewById(rgQueryType.getCheckedRadioButtonId());
        rgQueryType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//线上线下查询
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkRadioButton = rgQueryType.findViewById(checkedId);
                if (checkRadioButton.getId() == R.id.rbQueryTypeLocal) {
                    thirdQueryType = 0;
                } else if (checkRadioButton.getId() == R.id.rbQueryTypeWhole) {
                    thirdQueryType = 1;
                }
                // When a code is already entered, changing the radio runs the search again through
                // the search button, so the new mode takes effect at once.
                if (binding.getQueryCode() != null && !StringUtils.isNullOrEmpty(binding.getQueryCode())) {
                    if (tvSearch != null) {
                        tvSearch.performClick();
                    }
                }
            }
        });
    }


    @OnClick(R.id.llRenLayout)
    public void hideKeyboard(View view) {
        hiddenInputMethodManager(view);
    }

    /**
     * Returns an empty string instead of failing when the binding is not available.
     */
    public String getBeginTime() {
        if (binding == null) {
            return "";
        }
        return binding.getBeginTime();
    }

    public String getEndTime() {
        if (binding == null) {
            return "";
        }
        return binding.getEndTime();
    }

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
     * Date picker callback. timeType, set by setBeginTime or setEndTime, decides which field
     * receives the picked date.
     */
    @Override
    public void setTime(String time) {
        if (timeType == 1) {
            binding.setBeginTime(time);
        } else {
            binding.setEndTime(time);
        }
    }

    /**
     * Resets the screen to the scan prompt and empties the code, doing nothing when finishing. The
     * adapter update is posted to the UI thread and checks again there that the adapter exists.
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
        if (rentalReturnItemAdapter == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rentalReturnItemAdapter == null) {
                    return;
                }
                rentalReturnItemAdapter.setNewData(null);
                rentalReturnItemAdapter.notifyDataSetChanged();
            }
        });
    }
}
