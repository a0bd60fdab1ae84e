/*
 * Lets an operator find payee orders to refund by a typed order number or 11-digit phone number,
 * by a code starting with "AIO", or by a physical card number read from the broadcast reader, the
 * read-card module or the card activity. Each entry point writes one search criterion into the
 * shared fields orderNum, mobile, physicsNo and dynamicCode, blanks the others, resets page to 1
 * and calls loadData. loadData packs them into a PayeeRefundInfoDTO for the presenter, which
 * answers through queryPayeeRefundDataInfoSuccess or queryPayeeRefundDataInfoFail to fill or clear
 * a paged list. Card listening is stopped and resumed around pause, resume and the card activity.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigInteger;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.PayeeRefundFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.coupons.CouponsCalculateMoneyInfo;
import www.pft.cc.smartterminal.model.payee.PayeeDynamicCodeToPhysicalInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundDataInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeDynamicCodeToPhysicalInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundInfoDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.payee.PayeeIndexActivity;
import www.pft.cc.smartterminal.modules.payee.adpter.PayeeRefundListAdapter;
import www.pft.cc.smartterminal.modules.payee.detail.PayeeRefundDetailActivity;
import www.pft.cc.smartterminal.modules.sale.pay.card.OneCardPayActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class PayeeRefundFragment extends MyBaseFragment<PayeeRefundPresenter, PayeeRefundFragmentBinding> implements PayeeRefundContract.View, HandleResult, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.etCode)
    EditText etCode;

    @BindView(R.id.ivPayeeScan)
    ImageView ivPayeeScan;

    /**
     * The four search criteria below are read together by loadData; every search entry point sets
     * the one it uses and blanks the others, so an earlier search cannot leak into the next query.
     */
    String orderNum;
    String mobile;
    String physicsNo;
    String dynamicCode;
    PayeeIndexActivity mActivity;


    /**
     * Static, so it is shared by all instances of this fragment; initView resets it to null each
     * time the view is set up.
     */
    public static CouponsCalculateMoneyInfo couponsCalculateMoneyInfo;

    /**
     * The current scanner from ReadcardFactory; openReadCode closes it before making a new one.
     */
    private IReadcar mIReadcar;

    public void setmActivity(PayeeIndexActivity payeeIndexActivity) {
        this.mActivity = payeeIndexActivity;
    }

    @Override
    protected int getLayout() {
        return R.layout.payee_refund_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @BindView(R.id.llCouponsList)
    LinearLayout llCouponsList;

    @BindView(R.id.llCouponsContent)
    LinearLayout llCouponsContent;

    @BindView(R.id.rvCouponsList)
    RecyclerView rvCouponsList;

    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;

    @BindView(R.id.tvCouponsNoFound)
    TextView tvCouponsNoFound;

    PayeeRefundListAdapter payeeRefundListAdapter;

    List<PayeeRefundInfo> data;

    /**
     * Total match count from the last response; with page and pageSize it decides whether more
     * pages can be loaded.
     */
    int total = 0;

    int page = 1;

    int pageSize = 20;

    @Override
    protected void initData() {
        // The binding flag comes from the one-card-pay system setting; initEventAndData must run
        // before the broadcast is created, because initView binds the list the results are shown
        // in.
        binding.setIsOneCard(Global._SystemSetting.isEnableOneCardPay());
        //监听按钮点击事件
        initEventAndData();

        mIBroadcast = BroadcastFactory.getBroadcastInstance(getContext(), this);

    }


    @Override
    public void summarySuccess(Daysum daysum) {
        hideLoadingDialog();
    }

    @Override
    public void summaryFail(String msg) {
        hideLoadingDialog();
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.ivPayeeScan, R.id.etCode})
    public void onPayeeScan(View view) {
        if (AntiShake.check(view.getId())) {
            //判断是否多次点击
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // Results from the scanner arrive later through onresult with HandleResultType.Readcard.
        openReadCode();
    }

    /**
     * 打开刷码模块
     */
    private void openReadCode() {
        // Closing the previous reader first keeps two readers from listening at once when the scan
        // button is tapped again.
        if (mIReadcar != null)
            mIReadcar.close();
        mIReadcar = ReadcardFactory.getReadcardInstance(mActivity, this);
        // The true flag and this fragment as the HandleResult listener are passed before
        // openReadcard starts reading.
        mIReadcar.setFrontOrBack(true);
        mIReadcar.openReadcard();
    }


    protected void initView() {
        couponsCalculateMoneyInfo = null;
        // Tapping the empty-state or list containers only hides the soft keyboard.
        llCouponsContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenInputMethodManager(v);
            }
        });

        llCouponsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenInputMethodManager(v);
            }
        });

        initEdit();
        initList();
    }


    /**
     * Time of the last accepted keyboard search, used to ignore a second Search/Enter within 300
     * ms.
     */
    private long lastClickTime;

    private void initEdit() {
        etCode.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Fires on the IME Search action or a hardware Enter key; returning true consumes the
            // event even when it is ignored as a repeat.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                long currentTime = System.currentTimeMillis();
                long subTime = currentTime - lastClickTime;
                // subTime > 0 lets the first search through while lastClickTime is still 0, and
                // keeps a clock set backwards from blocking search.
                if (subTime > 0 && subTime < 300) {
                    // 阻止快速触发
                    return true;
                }

                lastClickTime = currentTime;
                onSearchData();
                return true;
            }
            return false;
        });
    }

    @Override
    public boolean isFinishing() {
        // Counts as finishing when no host activity has been set through setmActivity, so
        // callbacks arriving before that do nothing.
        return mActivity == null || mActivity.isFinishing();
    }


    /**
     * Codes starting with "AIO" are sent as dynamicCode, anything else as orderNum; for example
     * "AIOW123" gives dynamicCode "AIOW123" and a blank orderNum. The input box is cleared and the
     * return value is false on every path.
     */
    public boolean onSearchByCode(String code) {
        if (isFinishing()) {
            return false;
        }

        if (StringUtils.isNullOrEmpty(code)) {
            return false;
        }
        if (!StringUtils.isNullOrEmpty(code) && code.startsWith("AIO")) {
            orderNum = "";
            dynamicCode = code;
        } else {
            orderNum = code;
            dynamicCode = "";
        }

        page = 1;
        binding.setCode("");
        physicsNo = "";
        mobile = "";
        loadData();
        return false;
    }

    /**
     * Uses the text in the input box: exactly 11 characters is taken as a cardholder phone number,
     * any other length as an order number, so "13800138000" searches by mobile and "PF2023" by
     * order. Card and dynamic-code criteria are blanked.
     */
    private boolean onSearchData() {
        if (isFinishing()) {
            return false;
        }

        if (StringUtils.isNullOrEmpty(binding.getCode())) {
            return false;
        }

        page = 1;
        String strCode = binding.getCode();
        if (11 == strCode.length()) {
            mobile = strCode;
            orderNum = "";
        } else {
            mobile = "";
            orderNum = strCode;
        }

        physicsNo = "";
        dynamicCode = "";
        loadData();
        return false;
    }

    protected void initEventAndData() {
        initView();
    }

    private void initList() {
        //初始化布局
        payeeRefundListAdapter = new PayeeRefundListAdapter(mActivity, data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置方向
        rvCouponsList.setLayoutManager(layoutManager);
        //刷新
        sRefresh.setOnRefreshListener(this);
        sRefresh.setEnabled(false);
        payeeRefundListAdapter.setEnableLoadMore(false);
        payeeRefundListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read back from the adapter's current data, so it reflects pages
                // appended by load-more.
                PayeeRefundInfo payeeRefundInfo = (PayeeRefundInfo) adapter.getData().get(position);
                if (null == payeeRefundInfo) {
                    showToast(App.getInstance().getString(R.string.data_empty));
                    return;
                }

                showDetail(payeeRefundInfo);
            }
        });
    }

    private void showDetail(PayeeRefundInfo payeeRefundInfo) {
        if (null == mActivity || mActivity.isFinishing()) {
            return;
        }

        Intent intent = new Intent(mActivity, PayeeRefundDetailActivity.class);
        // Only the order number is handed to the detail screen under the key "ordernum".
        intent.putExtra("ordernum", payeeRefundInfo.getOrdernum());
        mActivity.startActivity(intent);
    }


    @OnClick(R.id.btSerarch)
    public void onSerarch(View view) {
        if (AntiShake.check(view.getId())) {
            //判断是否多次点击
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        // Both the typed-text search and the Enter key route end in onSearchData; this button also
        // warns when the box is empty.
        if (null == binding.getCode() || StringUtils.isNullOrEmpty(binding.getCode())) {
            //输入不能为空
            showToast("请输入收款订单号/持卡人手机号查询");
            return;
        }
        hiddenInputMethodManager(view);
        onSearchData();
    }


    @Override
    public void onresult(HandleResultType resultType, String result, String s1) {
        if (isFinishing()) {
            return;
        }
        // Broadcast results come from the card reader set up in initData; result "200" means a
        // card was read and s1 carries its raw number.
        if (resultType == HandleResultType.Broadcast) {
            String mCardNo = "";
            // An empty card value restarts searching so the reader keeps listening.
            if (StringUtils.isNullOrEmpty(s1)) {
                searchCard();
                return;
            }
            if (result.equals("200")) {
                // These device models deliver a ready card number; other models deliver hex that
                // is decoded below.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4
                        || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
                    mCardNo = s1;
                } else {
                    StringBuilder tempStr = new StringBuilder();
                    // Takes the first 8 hex characters two at a time from the end, reversing their
                    // byte order, then reads them as an unsigned hex number: "01000000" becomes
                    // "00000001", i.e. 1, which the padding below turns into "0000000001". s1
                    // shorter than 8 characters would throw here.
                    for (int i = 8; i > 1; i = i - 2) {
                        tempStr.append(s1.substring(i - 2, i));
                    }

                    BigInteger hax = new BigInteger(tempStr.toString(), 16);

                    mCardNo = String.valueOf(hax);
                }
                if (StringUtils.isNullOrEmpty(mCardNo)) {
                    ToastUtils.showLong(getString(R.string.card_number_not_read));

                } else {
                    // Adds leading zeros up to 10 digits, so a 9-digit number gets one and an
                    // 8-digit number two.
                    while (mCardNo.length() < 10) {
                        mCardNo = "0" + mCardNo;
                    }
                    int searchCardSpaceTime = 4000;

                    // The same card number read again within 4000 ms is logged and skipped, and
                    // the reader is restarted.
                    if (AntiShake.check(mCardNo, searchCardSpaceTime)) {
                        L.i("重复刷卡" + mCardNo);
                        searchCard();
                        return;
                    }

                    onSearchByCard(mCardNo);
                }
                // Restarts listening after a handled card so the next card can be read.
                searchCard();
            }
        } else if (resultType == HandleResultType.PDialog) {
            hideLoadingDialog();
        } else if (resultType == HandleResultType.Readcard) {
            // A card number from the read-card module is used as it stands, without the decoding
            // applied to broadcast results.
            if (result.equals("200")) {
                L.i("onresult" + s1);
                onSearchByCard(s1);

            }
        } else {
            if (Utils.isEmpty(s1)) {
                return;
            }
        }
    }

    private static final int SHOW_DIALOG = 2;

    /**
     * Posts the text through uiHandler so the loading dialog's message is changed on that
     * handler's thread rather than the caller's.
     */
    public void sendDialog(Object s) {
        Message msg = uiHandler.obtainMessage(SHOW_DIALOG);
        msg.obj = s;
        msg.sendToTarget();
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds this fragment.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_DIALOG:
                    String str = (String) msg.obj;
                    if (!isFinishing()) {
                        dialog.setMessage(str);
                    }
                    break;
            }
        }
    };

    /**
     * Pull-to-refresh reloads page 1 and turns load-more off until the new first page decides it
     * again.
     */
    @Override
    public void onRefresh() {
        payeeRefundListAdapter.setEnableLoadMore(false);
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh is disabled while a next page loads so both requests cannot overlap.
        sRefresh.setEnabled(false);
        page = page + 1;
        loadData();
    }

    private void loadData() {
        showLoadingDialog();
        String token = Utils.getUserToken();
        String username = getAccount();
        String opId = getOpid();
        PayeeRefundInfoDTO payeeRefundInfoDTO = new PayeeRefundInfoDTO();
        payeeRefundInfoDTO.setAccount(username);
        payeeRefundInfoDTO.setOpId(opId);
        payeeRefundInfoDTO.setToken(token);
        payeeRefundInfoDTO.setMobile(mobile);
        // Order numbers are sent upper-cased, so "pf2023" is queried as "PF2023".
        if (!StringUtils.isNullOrEmpty(orderNum)) {
            payeeRefundInfoDTO.setOrderNum(orderNum.toUpperCase());
        } else {
            payeeRefundInfoDTO.setOrderNum(orderNum);
        }
        payeeRefundInfoDTO.setPhysicsNo(physicsNo);
        payeeRefundInfoDTO.setDeviceKey(Global.clientId);

        // Only values starting with "AIO" are sent as the dynamic code; any other value is sent as
        // an empty string.
        if (!StringUtils.isNullOrEmpty(dynamicCode) && dynamicCode.startsWith("AIO")) {
            if (dynamicCode.startsWith("AIOW")) {
                payeeRefundInfoDTO.setDynamicCode(dynamicCode);
            } else {
                payeeRefundInfoDTO.setDynamicCode(dynamicCode);
            }
        } else {
            payeeRefundInfoDTO.setDynamicCode("");
        }

        payeeRefundInfoDTO.setPage(page);
        payeeRefundInfoDTO.setSize(pageSize);
        L.i("payeeRefundInfoDTO>>" + JSON.toJSONString(payeeRefundInfoDTO));
        // The answer arrives through queryPayeeRefundDataInfoSuccess or
        // queryPayeeRefundDataInfoFail.
        mPresenter.queryPayeeRefundDataInfo(payeeRefundInfoDTO);
    }

    @Override
    public void queryPayeeRefundDataInfoSuccess(PayeeRefundDataInfo payeeRefundDataInfo) {
        if (null == mActivity || mActivity.isFinishing()) {
            return;
        }
        hideLoadingDialog();
        loadCouponsDataInfo(payeeRefundDataInfo);
        // When the first page holds exactly one order, its detail screen is opened at once while
        // the list is still filled behind it.
        if (page == 1 && payeeRefundDataInfo != null && payeeRefundDataInfo.getList() != null && payeeRefundDataInfo.getList().size() == 1 && payeeRefundDataInfo.getList().get(0) != null) {
            showDetail(payeeRefundDataInfo.getList().get(0));
        }
    }

    @Override
    public void queryPayeeRefundDataInfoFail(String msg) {
        if (null == mActivity || mActivity.isFinishing()) {
            return;
        }
        hideLoadingDialog();
        ToastUtils.showToast(msg);
        // A failed query shows the message and resets the list to the empty state.
        clearData();
    }

    private void loadCouponsDataInfo(PayeeRefundDataInfo payeeRefundDataInfo) {
        if (payeeRefundDataInfo == null || payeeRefundDataInfo.getList() == null || payeeRefundDataInfo.getList() == null || payeeRefundDataInfo.getList().size() == 0) {
            // An empty later page only ends load-more; an empty first page shows the no-result
            // view.
            if (page > 1) {
                mActivity.runOnUiThread(() -> {
                    payeeRefundListAdapter.loadMoreEnd();
                    sRefresh.setEnabled(false);
                });
            } else {
                llCouponsContent.setVisibility(View.VISIBLE);
                llCouponsList.setVisibility(View.GONE);
                tvCouponsNoFound.setVisibility(View.VISIBLE);
            }
            return;
        }

        total = payeeRefundDataInfo.getTotal();

        if (total == 0) {
            llCouponsContent.setVisibility(View.VISIBLE);
            llCouponsList.setVisibility(View.GONE);
            tvCouponsNoFound.setVisibility(View.VISIBLE);
        } else {
            llCouponsList.setVisibility(View.VISIBLE);
            llCouponsContent.setVisibility(View.GONE);
            tvCouponsNoFound.setVisibility(View.GONE);
        }

        /**
         * 更新界面数据
         */
        updateRecyclerView(payeeRefundDataInfo.getList(), total);
    }

    /**
     * 更新RecyclerView
     *
     * @param newData
     * @param total
     */
    private void updateRecyclerView(List<PayeeRefundInfo> newData, int total) {
        if (page == 1) {
            //首页数据
            payeeRefundListAdapter.setNewData(newData);
            // The load-more listener and adapter are reattached on every first page, after
            // clearData or a new search.
            payeeRefundListAdapter.setOnLoadMoreListener(this, rvCouponsList);
            rvCouponsList.setAdapter(payeeRefundListAdapter);
            payeeRefundListAdapter.notifyDataSetChanged();
            sRefresh.setRefreshing(false);

            // Load-more stays on only while more rows exist than the loaded pages hold: with total
            // 45 and pageSize 20, page 1 (20) and page 2 (40) enable it, and page 3 (60 >= 45)
            // ends it.
            if (total <= page * pageSize) {
                payeeRefundListAdapter.setEnableLoadMore(false);
                sRefresh.setEnabled(false);
            } else {
                payeeRefundListAdapter.setEnableLoadMore(true);
                sRefresh.setEnabled(true);
            }
        } else {
            //分页数据
            payeeRefundListAdapter.addData(newData);
            payeeRefundListAdapter.loadMoreComplete();
            sRefresh.setEnabled(true);

            if (total <= page * pageSize) {
                //数据全部加载完毕时显示没有更多数据
                payeeRefundListAdapter.setEnableLoadMore(false);
                sRefresh.setEnabled(false);
                payeeRefundListAdapter.loadMoreEnd();
            } else if (total / pageSize < page) {
                payeeRefundListAdapter.loadMoreEnd();
                sRefresh.setEnabled(false);
                payeeRefundListAdapter.loadMoreEnd();
            }
        }
    }


    /**
     * Each view is null-checked because this can be reached after a failed query when views may
     * not be bound.
     */
    public void clearData() {
        if (rvCouponsList != null && payeeRefundListAdapter != null) {
            rvCouponsList.setAdapter(payeeRefundListAdapter);
            payeeRefundListAdapter.setNewData(null);
            payeeRefundListAdapter.setEnableLoadMore(false);
            payeeRefundListAdapter.notifyDataSetChanged();
            if (sRefresh != null) {
                sRefresh.setEnabled(false);
            }
        }
        if (null != llCouponsContent) {
            llCouponsContent.setVisibility(View.VISIBLE);
        }

        if (null != llCouponsList) {
            llCouponsList.setVisibility(View.GONE);
        }

        if (null != tvCouponsNoFound) {
            tvCouponsNoFound.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Checks the result code, not the request code: 20 carries a hand-read card under
            // "HANDCARD", and 22 a scanned code under "SCANCODE". Card searching restarts in both
            // cases before the value is checked.
            if (resultCode == 20) {
                searchCard();
                String handCode = data.getExtras().getString("HANDCARD");
                if (StringUtils.isNullOrEmpty(handCode)) {
                    return;
                }

                // A card value that is an AIO one-card QR code is searched as a dynamic code; any
                // other value is searched as a physical card number.
                if (!StringUtils.isNullOrEmpty(handCode) && handCode.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(handCode)) {
                    //飞享卡动态码
                    queryByAIOCode(handCode);
                } else {
                    orderNum = "";
                    physicsNo = handCode;
                    mobile = "";
                    dynamicCode = "";
                    page = 1;
                    binding.setCode("");
                    loadData();
                }
            } else if (resultCode == 22) {
                searchCard();
                String scanCodeStr = data.getExtras().getString("SCANCODE");
                if (StringUtils.isNullOrEmpty(scanCodeStr)) {
                    return;
                }
                if (!StringUtils.isNullOrEmpty(scanCodeStr) && scanCodeStr.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(scanCodeStr)) {
                    queryByAIOCode(scanCodeStr);
                } else {
                    // Scanned codes that are not AIO one-card QR codes are rejected with the code
                    // shown in the message.
                    showErrorMsg(getString(R.string.not_support_code_error) + scanCodeStr);
                }
            }
        }
    }

    private void queryByAIOCode(String scanCodeStr) {
        //飞享卡动态码
        orderNum = "";
        physicsNo = "";
        mobile = "";
        dynamicCode = scanCodeStr;
        page = 1;
        binding.setCode("");
        loadData();
    }

    /**
     * Searches with both the physical card number and the dynamic code set, unlike queryByAIOCode,
     * which sends only the code.
     */
    private void queryByAIOCodeAIOW(String handCode, String dynamicCode) {
        //飞享卡动态码
        orderNum = "";
        physicsNo = handCode;
        mobile = "";
        this.dynamicCode = dynamicCode;
        page = 1;
        binding.setCode("");
        loadData();
    }


    /**
     * Asks the presenter to turn a dynamic code into a physical card number; the answer comes back
     * through payeeGetPhysicalInfoByDynamicCodeSuccess, which runs the combined search.
     */
    private void payeeGetPhysicalInfoByDynamicCodeAIOW(String dynamicCodeStr) {
        PayeeDynamicCodeToPhysicalInfoDTO payeeDynamicCodeToPhysicalInfoDTO = new PayeeDynamicCodeToPhysicalInfoDTO();
        payeeDynamicCodeToPhysicalInfoDTO.setAccount(getAccount());
        payeeDynamicCodeToPhysicalInfoDTO.setToken(Utils.getUserToken());
        payeeDynamicCodeToPhysicalInfoDTO.setDynamicCode(dynamicCodeStr);
        mPresenter.payeeGetPhysicalInfoByDynamicCode(payeeDynamicCodeToPhysicalInfoDTO);
    }

    @Override
    public void payeeGetPhysicalInfoByDynamicCodeSuccess(PayeeDynamicCodeToPhysicalInfo payeeDynamicCodeToPhysicalInfo, String aioDynamicCode) {
        // A response without a physical card number shows a retry message and runs no search.
        if (payeeDynamicCodeToPhysicalInfo != null && !StringUtils.isNullOrEmpty(payeeDynamicCodeToPhysicalInfo.getPhysicsNo())) {
            queryByAIOCodeAIOW(payeeDynamicCodeToPhysicalInfo.getPhysicsNo(), aioDynamicCode);
        } else {
            ToastUtils.showLong("动态码获取物理卡信息失败，请重试");
        }
    }

    private IBroadcast mIBroadcast;

    /**
     * Card searching stops while the fragment is hidden and restarts in onResume; reader errors
     * are only logged so the lifecycle call continues.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (null != mIBroadcast) {
                mIBroadcast.stopSearch();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (null != mIBroadcast) {
                mIBroadcast.searchCard();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (null != mIBroadcast) {
                mIBroadcast.onDestroy();
            }
        } catch (Exception e) {
            L.e(e);
        }

    }


    @OnClick({R.id.btnSwipeCard})
    public void onSwipeCard(View view) {
        if (AntiShake.check(view.getId())) {
            //判断是否多次点击
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }

        // Searching is stopped so the launched card activity does not compete with this reader;
        // the result comes back to onActivityResult with result code 20.
        stopSearchCard();
        Intent intent = new Intent(mActivity, OneCardPayActivity.class);
        intent.putExtra("showQrcode", 0);
        startActivityForResult(intent, 20);
    }


    /**
     * Searches by physical card number; used by both the broadcast reader and the read-card
     * module. It returns false on every path.
     */
    public boolean onSearchByCard(String cardNo) {
        if (isFinishing()) {
            return false;
        }

        if (StringUtils.isNullOrEmpty(cardNo)) {
            return false;
        }

        orderNum = "";
        physicsNo = cardNo;
        mobile = "";
        dynamicCode = "";

        page = 1;
        binding.setCode("");
        loadData();
        return false;
    }

    public void searchCard() {
        try {
            if (null != mIBroadcast) {
                mIBroadcast.searchCard();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void stopSearchCard() {
        try {
            if (null != mIBroadcast) {
                mIBroadcast.stopSearch();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }
}
