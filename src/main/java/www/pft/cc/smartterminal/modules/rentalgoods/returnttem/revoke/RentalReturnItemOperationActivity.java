/*
 * Runs one of three return operations on rental goods, chosen by the operationType intent extra: 0
 * revokes a return, 1 is an abnormal return with compensation, and any other value is a normal
 * return. At start it reads the stored pickup record from LeaseUtils, replaces a package order
 * with its sub-orders, and pages that in-memory list into the adapter six rows at a time. Whenever
 * a payment row changes, or select-all fills the rows, onPaymentItemHandle rebuilds optnum,
 * isSelect, totalRefundMoney and leaseNo from the full list. The submit and revoke buttons read
 * that shared state, build a DTO and pass it to the presenter. The presenter's success callbacks
 * show a dialog whose confirm posts a sticky refresh event and finishes.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalGoodsReturnitemOperationActivityBinding;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnItemDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnPaymentInfo;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnRevokeItemDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnItemInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnRevokeItemInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTake;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.rentalgoods.adapter.RentalReturnItemOperationAdapter;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.dialog.RentalReturnItemOperationSuccessDialog;
import www.pft.cc.smartterminal.modules.rentalgoods.utils.LeaseUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.edit.CashierInputFilter;
import www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText;

/**
 * 撤销归还 / 异常归还 / 正常归还
 */
public class RentalReturnItemOperationActivity extends BaseActivity<RentalReturnItemOperationPresenter, RentalGoodsReturnitemOperationActivityBinding>
    implements RentalReturnItemOperationContract.View, HandleResult, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 0: 撤销归还 1：异常归还 2：正常归还
     */
    int operationType = 0;

    // 各订单按支付方式选择的操作数量
    JSONObject optnum;
    /**
     * 租赁单号
     */
    String leaseNo;
    /**
     * 订单号
     */
    String ordernum;
    /**
     * 当前页的订单数据
     */
    List<LeaseTakeInfo> leaseTakeDataInfos;
    // 全部订单数据
    List<LeaseTakeInfo> totalLeaseTakeDataInfos;
    /**
     * Select-all link; its label is the return-all text, or the withdrawal-all text in revoke
     * mode, and a click runs onAllClick.
     */
    @BindView(R.id.tvTextView)
    TextView tvTextView;
    @BindView(R.id.llTextView)
    LinearLayout llTextView;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    /**
     * Abnormal-type radio group; a listener is attached only in abnormal mode.
     */
    @BindView(R.id.rgQueryType)
    RadioGroup rgQueryType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Radio button last checked in rgQueryType; abnormalType is derived from its id.
     */
    RadioButton checkRadioButton;
    String tackItemInfo;
    /**
     * 赔付金额
     */
    ListenerKeyBackEditText etCompensationMoney;
    /**
     * Holds only the pages loaded so far, while totalLeaseTakeDataInfos holds every row.
     */
    RentalReturnItemOperationAdapter rentalReturnItemOperationAdapter;
    /**
     * 可退金额
     */
    double totalRefundMoney;
    /**
     * Pending delayed compensation check; it is replaced on each key press so only the latest one
     * can run.
     */
    Runnable runnableReductionAmount;
    Handler handlerReductionAmount = new Handler();
    /**
     * 是否选择了数据
     */
    AtomicBoolean isSelect = new AtomicBoolean(false);

    /**
     * 0：未选择
     * 1：商品丢失
     * 2：商品损坏
     * 3：商品脏污
     */
    int abnormalType = 0;

    int queryType = 0;

    // 100：提示 200：显示加载框 300：隐藏加载框 400：错误信息
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dispatches on msg.what; TOAST_SHOW and DIALOG_SHOW cast msg.obj to String.
            if (msg.what == Constants.TOAST_SHOW) {
                ToastUtils.showLong((String) msg.obj);
            } else if (msg.what == Constants.REFRESH_DIALOG_SHOW) {
                showLoadingDialog();
            } else if (msg.what == Constants.REFRESH_DIALOG_HIDE) {
                hideLoadingDialog();
            } else if (msg.what == Constants.DIALOG_SHOW) {
                String errMsg = (String) msg.obj;
                showErrorMsg(errMsg);
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.rental_goods_returnitem_operation_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers of this class to the activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEventAndData() {
        // Missing extras fall back to operationType 0, so the screen defaults to revoke mode.
        if (this.getIntent() != null) {
            operationType = this.getIntent().getIntExtra("operationType", 0);
            tackItemInfo = this.getIntent().getStringExtra("tackItemInfo");
            leaseNo = this.getIntent().getStringExtra("leaseNo");
            ordernum = this.getIntent().getStringExtra("ordernum");
            queryType=this.getIntent().getIntExtra("queryType", 0);
        }
        // Default label and colour; revoke mode overrides the label just below.
        tvTextView.setText(getString(R.string.rental_goods_return_all));
        tvTextView.setTextColor(ContextCompat.getColor(this, R.color.queuing_button_bg));
        if (operationType==0){
            binding.setTitle(getString(R.string.rental_goods_return_withdrawal));
            binding.setShowRevoke(true);
            tvTextView.setText(getString(R.string.rental_goods_withdrawal_all));
        }else if (1==operationType){
            binding.setTitle(getString(R.string.rental_goods_abnormal_return));
            binding.setShowCompensation(true);
            binding.setShowRevoke(false);
            // The compensation field and radio group are wired only here, so etCompensationMoney
            // stays null in the other modes.
            initRefundAmount();
            initRadioGroup();
        }else {
            binding.setTitle(getString(R.string.rental_goods_normal_return));
            binding.setShowCompensation(false);
            binding.setShowRevoke(false);
        }

        llTextView.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);

        // Totals start at "0.0" until a row is selected; the rent and deposit totals are shown
        // only for revoke.
        binding.setReturnMoney("0.0");
        if (operationType==0){
            binding.setRefundRent("0.0");
            binding.setRefundDeposit("0.0");
        }

        // The adapter starts empty and learns the mode; each payment-row callback recomputes every
        // total from scratch.
        rentalReturnItemOperationAdapter = new RentalReturnItemOperationAdapter(
            Lists.newArrayList(),
            this,
            operationType,
            new RentalReturnItemOperationAdapter.OnItemClickListener() {
                @Override
                public void onPaymentItem(LeaseReturnPaymentInfo leaseReturnPaymentInfo) {
                    onPaymentItemHandle();
                }
            }
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(rentalReturnItemOperationAdapter);
        // Load-more stays off until loadData decides whether a further page exists.
        rentalReturnItemOperationAdapter.setEnableLoadMore(false);
        // Rows come from the LeaseUtils singleton, not from a presenter query.
        loadLeaseTakeInfoData();
    }

    /**
     * Rebuilds the selection over all orders, not only the loaded page. Example: a cash payment
     * with canReturnNum "2" and unitPrice "500", on an order with leaseDeposit 1000 and
     * orderUnitPrice 300, gives optnum {orderNum: {cash: 2}}, cashTotal 1000, deposit 2000 and
     * rent 600. Each total is then passed through NumberUtils.rmbCentToYuan.
     */
    public void onPaymentItemHandle(){
        // Cleared first and set again only when some payment has a count, so the submit buttons
        // refuse once every count is emptied.
        isSelect.set(false);
        optnum = new JSONObject();
        // With no rows, every total is zeroed and optnum stays an empty object.
        if (totalLeaseTakeDataInfos==null || totalLeaseTakeDataInfos.isEmpty()){
            totalRefundMoney=0.0;
            binding.setReturnMoney("0.0");
            if(operationType==0){
                binding.setRefundRent("0.0");
                binding.setRefundDeposit("0.0");
            }
            return;
        }
        double cashTotal=0;
        double refundRentCent=0;
        double refundDepositCent=0;

        for (LeaseTakeInfo leaseTakeInfo : totalLeaseTakeDataInfos) {
            if (leaseTakeInfo.getPayment() == null || leaseTakeInfo.getPayment().isEmpty()) {
                continue;
            }
            // Overwritten by each order that has payments, so the DTO carries the leaseNo of the
            // last such order.
            leaseNo = leaseTakeInfo.getLeaseNo();
            JSONObject payNumJson = new JSONObject();
            for (LeaseReturnPaymentInfo pay : leaseTakeInfo.getPayment()) {
                // Only null, empty or the literal "0" is skipped; any other string goes to
                // NumberUtils.toInt with a default of 0.
                if (StringUtils.isNullOrEmpty(pay.getCanReturnNum()) || "0".equals(pay.getCanReturnNum())) {
                    continue;
                }
                int num = NumberUtils.toInt(pay.getCanReturnNum(), 0);
                // The channel key is "cash", "pos" or the third-party pay number; a second payment
                // on the same channel in one order overwrites the earlier count.
                if (pay.isCash()) {
                    payNumJson.put("cash", num);
                } else if (pay.isPost()) {
                    payNumJson.put("pos", num);
                } else {
                    payNumJson.put(pay.getThirdPayNo(), num);
                }

                // The unit price string is parsed as an int with a default of 0, then multiplied
                // by the chosen count.
                cashTotal+= NumberUtils.toInt(pay.getUnitPrice(),0)*num;
                refundDepositCent+=leaseTakeInfo.getLeaseDeposit()*num;
                refundRentCent+=leaseTakeInfo.getOrderUnitPrice()*num;
                isSelect.set(true);
            }
            // Orders with no chosen counts are left out of optnum entirely.
            if (!payNumJson.isEmpty()) {
                optnum.put(leaseTakeInfo.getOrderNum(), payNumJson);
            }
        }
        totalRefundMoney = NumberUtils.rmbCentToYuan(cashTotal);
        // A compensation already typed is re-clamped against the new total. Example: total 10.0
        // and input "12" clears the field, and the full 10.0 is shown as the return amount.
        if(!StringUtils.isNullOrEmpty(binding.getCompensationMoney())){
            double money=NumberUtils.toDoubleByBigDecimal(binding.getCompensationMoney(),0);
            if (0>money){
                binding.setCompensationMoney("");
                money=0;
            }else if (money>totalRefundMoney){
                binding.setCompensationMoney("");
                money=0;
            }
            binding.setReturnMoney("" + NumberUtils.formatRmbCentStr(totalRefundMoney -money));
        }else {
            binding.setReturnMoney("" + NumberUtils.formatRmbCentStr(totalRefundMoney));
        }
        // Rent and deposit refunds are shown only in revoke mode.
        if(operationType==0){
            binding.setRefundRent(""+NumberUtils.rmbCentToYuan(refundRentCent));
            binding.setRefundDeposit(""+NumberUtils.rmbCentToYuan(refundDepositCent));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back posts a sticky refresh event before finishing, matching llBack and the
                // success dialogs.
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.REFRESH_PAGE_OPERATION));
                finish();
                return true;
            case 0:
            case 1:
            case KeyEvent.KEYCODE_ENTER:
                // Key codes 0, 1 and Enter are reported as not handled, so they fall through to
                // other listeners.
                return false;
            default:
                if (event == null) {
                    return false;
                }
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Next page sliced from the in-memory list; no network call.
        page = page + 1;
        loadData();
    }

    @Override
    public void onresult(HandleResultType resultCode, String s, String s1) {
        if (isFinishing()) {
            return;
        }
    }

    /**
     * Marshals to the UI thread so the presenter may call it from any thread; it is ignored once
     * finishing.
     */
    @Override
    public void showToast(String s) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(s);
            }
        });
    }

    @OnClick({R.id.llBack})
    public void onViewClicked(View view) {
        // A repeated click on the same view id within AntiShake's window shows a toast and is
        // dropped.
        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        switch (view.getId()) {
            case R.id.llBack:
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.REFRESH_PAGE_OPERATION));
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Flattens query results the same way as loadLeaseTakeInfoData: an order with packOrder 0 is
     * kept, a package order is replaced by its sub-orders, and a package with null sub-orders
     * contributes nothing.
     */
    @Override
    public void leaseQueryForTakeSuccess(LeaseTake leaseTake) {
        hideLoadingDialog();
        if (leaseTake == null || leaseTake.getList() == null || leaseTake.getList().isEmpty()) {
            ToastUtils.showLong(getString(R.string.no_data));
            return;
        }
        List<LeaseTakeInfo> leaseTakeInfos = new ArrayList();
        for (LeaseTakeDataInfo leaseTakeDataInfo : leaseTake.getList()) {
            if (leaseTakeDataInfo.getPackOrder() == 0) {
                leaseTakeInfos.add(leaseTakeDataInfo);
            } else {
                if (leaseTakeDataInfo.getSubOrders() != null) {
                    leaseTakeInfos.addAll(leaseTakeDataInfo.getSubOrders());
                }
            }
        }
        showLeaseTakeDataInfo(leaseTakeInfos);
    }

    /**
     * 加载LeaseUtils中保存的取货数据
     */
    private void loadLeaseTakeInfoData() {
        List<LeaseTakeInfo> list = new ArrayList();
        // A null stored record shows "no data" and leaves the adapter empty.
        LeaseTakeDataInfo leaseTakeDataInfo = LeaseUtils.getInstance().getLeaseTakeDataInfo();
        if (leaseTakeDataInfo == null) {
            ToastUtils.showLong(getString(R.string.no_data));
            return;
        }
        // 非套装直接加入，套装取子订单
        if (leaseTakeDataInfo.getPackOrder() == 0) {
            list.add(leaseTakeDataInfo);
        }else {
            if (leaseTakeDataInfo.getSubOrders() != null) {
                list.addAll(leaseTakeDataInfo.getSubOrders());
            }
        }
        showLeaseTakeDataInfo(list);
    }

    @Override
    public void leaseQueryForTakeFail(String errMsg) {
        hideLoadingDialog();
        showErrorMsg(errMsg);
    }


    /**
     * One-based page index into totalLeaseTakeDataInfos.
     */
    private int page = 1;
    /**
     * Rows per page for the local paging in loadData.
     */
    private int pageSize = 6;

    /**
     * 显示租借订单信息
     */
    public void showLeaseTakeDataInfo(List<LeaseTakeInfo> leaseTakeInfos) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                page = 1;
                totalLeaseTakeDataInfos =leaseTakeInfos;
                getData();
            }
        });
    }

    private void getData() {
        // runOnUiThread runs the task immediately when already on the UI thread.
        runOnUiThread(() -> loadData());
    }

    /**
     * Slices indices [(page-1)*6, page*6). Example: 14 rows on page 3 adds rows 12 and 13, then
     * hits index 14 and ends load-more.
     */
    private void loadData() {
        leaseTakeDataInfos = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            if (totalLeaseTakeDataInfos.size() <= i) {
                rentalReturnItemOperationAdapter.loadMoreEnd();
                rentalReturnItemOperationAdapter.setEnableLoadMore(false);
                break;
            }
            leaseTakeDataInfos.add(totalLeaseTakeDataInfos.get(i));
        }
        if (page == 1) {
            // Page 1 replaces the adapter data and re-attaches the load-more listener and the
            // adapter.
            rentalReturnItemOperationAdapter.setNewData(leaseTakeDataInfos);
            rentalReturnItemOperationAdapter.setOnLoadMoreListener(this, recyclerView);
            recyclerView.setAdapter(rentalReturnItemOperationAdapter);
            rentalReturnItemOperationAdapter.notifyDataSetChanged();
            // Exactly six rows leaves load-more on; the next request then yields an empty page and
            // is closed at the size check below.
            if (totalLeaseTakeDataInfos.size() < page * pageSize) {
                rentalReturnItemOperationAdapter.setEnableLoadMore(false);
            } else {
                rentalReturnItemOperationAdapter.setEnableLoadMore(true);
            }
        } else {
            rentalReturnItemOperationAdapter.addData(leaseTakeDataInfos);
            rentalReturnItemOperationAdapter.loadMoreComplete();
            // Example: 14 rows on page 2 gives 14 <= 12 false and 14/6 = 2 < 2 false, so load-more
            // stays open for page 3.
            if (totalLeaseTakeDataInfos.size() <= page * pageSize) {
                rentalReturnItemOperationAdapter.setEnableLoadMore(false);
                rentalReturnItemOperationAdapter.loadMoreEnd();
            } else {
                if (totalLeaseTakeDataInfos.size() / pageSize < page) {
                    rentalReturnItemOperationAdapter.loadMoreEnd();
                }
            }
        }
    }

    /**
     * 初始化赔付金额监听输入
     */
    public void initRefundAmount() {
        // Looked up by id rather than bound, and only after abnormal mode is chosen;
        // CashierInputFilter is its only input filter.
        etCompensationMoney = findViewById(R.id.etCompensationMoney);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new CashierInputFilter();
        etCompensationMoney.setFilters(filters);

        // Three triggers validate the amount: the keyboard-back callback, key presses (debounced,
        // plus immediately for the listed codes) and focus loss.
        etCompensationMoney.setListenerKeyBack(new ListenerKeyBackEditText.ListenerKeyBack() {
            @Override
            public void onBack() {
                checkReductionAmountData();
            }
        });

        etCompensationMoney.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // An empty field neither schedules nor runs a check.
                if (binding.getCompensationMoney() == null ||
                    StringUtils.isNullOrEmpty(binding.getCompensationMoney())) {
                    return false;
                }
                // Each key press restarts the three-second debounce before the codes are examined.
                handlerReductionAmount();
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                    case KeyEvent.KEYCODE_ENTER:
                    case 0:
                    case 1:
                        // These codes validate at once, while the debounced check stays scheduled
                        // as well.
                        checkReductionAmountData();
                        return false;
                }
                return false;
            }
        });
        etCompensationMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                // Validates when the field loses focus and holds text.
                if (!b) {
                    /** 失去焦点 */
                    if (binding.getCompensationMoney() == null ||
                        StringUtils.isNullOrEmpty(binding.getCompensationMoney())) {
                        return;
                    }
                    checkReductionAmountData();
                }
            }
        });
    }

    /**
     * 处理输入数据
     */
    private void handlerReductionAmount() {
        // Cancels the previous pending check so that only the last key press triggers validation.
        if (handlerReductionAmount != null && runnableReductionAmount != null) {
            handlerReductionAmount.removeCallbacks(runnableReductionAmount);
            L.v("tag", "-handlerReductionAmount--" + binding.getCompensationMoney());
        }
        runnableReductionAmount = new Runnable() {
            @Override
            public void run() {
                // Re-reads the field when it runs, because it may have been cleared during the
                // delay.
                if (binding.getCompensationMoney() == null ||
                    StringUtils.isNullOrEmpty(binding.getCompensationMoney())) {
                    return;
                }
                checkReductionAmountData();
            }
        };
        L.v("tag", "(((handlerReductionAmount((" + binding.getCompensationMoney());
        // Fires three seconds after the last key press.
        handlerReductionAmount.postDelayed(runnableReductionAmount, 3000);
    }

    /**
     * 检查赔付金额
     */
    private boolean checkReductionAmountData() {
        // With nothing selected, the field is cleared and true is returned; callers in this class
        // ignore the result.
        if(!isSelect.get()){
            binding.setCompensationMoney("");
            ToastUtils.showLong("请选择操作数量");
            return true;
        }
        // Unparsable text becomes 0 and is written back as "0.0", since this check, unlike submit,
        // accepts 0.
        double money=NumberUtils.toDoubleByBigDecimal(binding.getCompensationMoney(),0);
        if (0>money){
            binding.setCompensationMoney("");
            ToastUtils.showLong(getMoneyMsg());
            return false;
        }
        if (money > totalRefundMoney) {
            binding.setCompensationMoney("");
            ToastUtils.showLong(getMoneyMsg());
            return false;
        }
        // Normalises the text through String.valueOf(double). Example: "10" with total 25.5
        // becomes "10.0", and the return amount is formatted from 15.5.
        binding.setCompensationMoney(String.valueOf(money));
        binding.setReturnMoney("" + NumberUtils.formatRmbCentStr(totalRefundMoney -money));
        return true;
    }


    /**
     * 初始化异常类型单选框
     */
    protected void initRadioGroup() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, so this may be null until
        // the user picks.
        checkRadioButton = rgQueryType.findViewById(rgQueryType.getCheckedRadioButtonId());
        // 异常类型
        rgQueryType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                checkRadioButton = rgQueryType.findViewById(id);
                // Ids other than the three listed leave abnormalType unchanged.
                if (checkRadioButton.getId() == R.id.rbAbnormalTypeLoss) {
                    abnormalType = 1;
                } else if (checkRadioButton.getId() == R.id.rbAbnormalTypeDamaged) {
                    abnormalType = 2;
                } else if (checkRadioButton.getId() == R.id.rbAbnormalTypeDirty) {
                    abnormalType = 3;
                }
                // Forwards the change to the Sensors Data tracker.
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
            }
        });
    }


    /**
     * 提交归还（异常归还时含赔付金额）
     */
    @OnClick(R.id.btnReturnCompensation)
    public void btnReturnCompensation(View v) {
        // Shared submit for abnormal and normal returns; revoke uses btnReturnRevoke.
        if (AntiShake.check(v.getId())) {
            ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if(!isSelect.get()){
            ToastUtils.showLong("请选择操作数量");
            return;
        }
        String returnMoney="";
        if(1==operationType){
            // Abnormal mode needs a type and a compensation strictly between 0 and the total
            // inclusive; 0 passes checkReductionAmountData but is rejected here.
            if(abnormalType==0){
                ToastUtils.showLong("请选择异常类型");
                return;
            }
            if(StringUtils.isNullOrEmpty(binding.getCompensationMoney())) {
                ToastUtils.showLong(getMoneyMsg());
                return;
            }
            double money=NumberUtils.toDoubleByBigDecimal(binding.getCompensationMoney(),0);
            if (0 >=money) {
                ToastUtils.showLong(getMoneyMsg());
                return;
            }
            if (money>totalRefundMoney) {
                ToastUtils.showLong(getMoneyMsg());
                return;
            }
            // The refund sent is the total minus compensation, formatted, and also shown on
            // screen.
            returnMoney=NumberUtils.formatRmbCentStr(totalRefundMoney -money);
            binding.setReturnMoney(returnMoney);
        }else {
            // Normal mode sends the full total as the double's string form, e.g. "12.5".
            returnMoney=""+totalRefundMoney;
        }

        LeaseReturnItemInfoDTO dto=new LeaseReturnItemInfoDTO();
        dto.setAccount(getAccount());
        dto.setLeaseNo(leaseNo);
        dto.setToken(Utils.getUserToken());
        // In normal mode abnormalType stays 0, so 0 is sent.
        dto.setCompensationType(abnormalType);
        // The optnum built by the last onPaymentItemHandle call.
        dto.setOptnum(optnum);
        // The return money string is passed through NumberUtils.rmbCentToRmbCent into the DTO's
        // return amount.
        dto.setReturnMoney(NumberUtils.rmbCentToRmbCent(returnMoney));
        if(1==operationType){
            // The memo and the compensation, converted the same way, are sent only for abnormal
            // returns.
            Integer money=NumberUtils.rmbCentToRmbCent(binding.getCompensationMoney());
            dto.setMemo(binding.getMemo());
            dto.setCompensationMoney(money);
        }
        showLoadingDialog();
        L.i("leaseReturnItemInfoDTO>> " + JSONObject.toJSONString(dto));
        mPresenter.leaseReturnItem(dto);
    }

    private String getMoneyMsg(){
        // A zero total gives "0.00-0.00"; otherwise the upper bound is the raw double, e.g.
        // "0.01-25.5元".
        return totalRefundMoney==0?"赔付金额范围：0.00-0.00元":"赔付金额范围：" + "0.01-"
            + totalRefundMoney + "元";
    }

    @Override
    public void leaseReturnItemSuccess(LeaseReturnItemDataInfo data,String msg) {
        hideLoadingDialog();
        // Confirming the dialog posts the sticky refresh event and closes the screen.
        new RentalReturnItemOperationSuccessDialog(this, msg,operationType,new RentalReturnItemOperationSuccessDialog.ClickEvent(){
            @Override
            public void confirm() {
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.REFRESH_PAGE_OPERATION));
                finish();
            }
        }).show();
    }

    @Override
    public void leaseReturnItemFail(String errMsg) {
        hideLoadingDialog();
        // The loading dialog hides first so the error is not covered.
        showErrorMsg(errMsg);
    }


    /**
     * 撤销归还
     */
    @OnClick(R.id.btnReturnRevoke)
    public void btnReturnRevoke(View v) {
        if (AntiShake.check(v.getId())) {
            ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // Revoke needs at least one chosen count, taken from isSelect.
        if(!isSelect.get()){
            ToastUtils.showLong("请选择操作数量");
            return;
        }
        leaseRevokeItem();
    }

    private void leaseRevokeItem(){
        // The revoke DTO carries only the account, token, leaseNo and optnum; no money fields.
        LeaseReturnRevokeItemInfoDTO dto=new LeaseReturnRevokeItemInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setOptnum(optnum);
        dto.setLeaseNo(leaseNo);
        L.i("leaseReturnItemInfoDTO>> " + JSONObject.toJSONString(dto));
        showLoadingDialog();
        mPresenter.leaseRevokeItem(dto);
    }

    @Override
    public void leaseRevokeItemSuccess(LeaseReturnRevokeItemDataInfo data,String msg) {
        hideLoadingDialog();
        // Same confirm flow as the return success.
        new RentalReturnItemOperationSuccessDialog(this, msg,operationType,new RentalReturnItemOperationSuccessDialog.ClickEvent(){
            @Override
            public void confirm() {
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.REFRESH_PAGE_OPERATION));
                finish();
            }
        }).show();
    }

    @Override
    public void leaseRevokeItemFail(String errMsg) {
        hideLoadingDialog();
        showErrorMsg(errMsg);
    }


    @OnClick(R.id.tvTextView)
    public void onAllClick(View v){
        if (AntiShake.check(v.getId())) {
            ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if(rentalReturnItemOperationAdapter==null){
            return;
        }
        if(rentalReturnItemOperationAdapter.getData()==null || rentalReturnItemOperationAdapter.getData().isEmpty()){
            return;
        }
        for (LeaseTakeInfo data : rentalReturnItemOperationAdapter.getData()) {

            if(data==null || data.getPayment() == null || data.getPayment().isEmpty()){
                continue;
            }

            for (LeaseReturnPaymentInfo reconfirmPayInfo : data.getPayment()) {
                // && binds tighter than ||: a row is skipped when its leftNum is 0, or in abnormal
                // mode when leftDepositFen is at most 0.
                if (reconfirmPayInfo.getLeftDepositFen() <= 0 && 1 == operationType || reconfirmPayInfo.getLeftNum() == 0) {
                    continue;
                }
                int canReturnNum = reconfirmPayInfo.getLeftNum();
                reconfirmPayInfo.setCanReturnNum(canReturnNum+"");
            }

        }
        // The adapter is refreshed before totals are recomputed from the updated canReturnNum
        // values.
        rentalReturnItemOperationAdapter.notifyDataSetChanged();
        onPaymentItemHandle();
    }

}
