/*
 * Screen that shows one order's refund details and submits a partial or full refund for it. On
 * start it reads the order number from the intent and sets up the amount field and record list;
 * onRefresh then calls loadData, which sends a detail query to the presenter, and the presenter
 * answers through the success or failure callback. The loaded detail is kept as shared state
 * because the submit, refund-all and validation paths read the remaining refundable amount from
 * it. Submitting builds an operation DTO from the amount, remark and login info, and a successful
 * refund closes the screen.
 */
package www.pft.cc.smartterminal.modules.payee.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.PayeeRefundDetailActivityBinding;
import www.pft.cc.smartterminal.model.payee.PayeeRefundDetailDataInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundDetailRecordInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundOperationInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundDetailInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundOperationInfoDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.payee.adpter.PayeeRefundDetailAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.edit.CashierInputFilter;
import www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText;

public class PayeeRefundDetailActivity extends BaseActivity<PayeeRefundDetailPresenter, PayeeRefundDetailActivityBinding> implements PayeeRefundDetailContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.llRefundInfo)
    LinearLayout llRefundInfo;
    @BindView(R.id.llRefundDetailRecordList)
    LinearLayout llRefundDetailRecordList;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llSearchNull)
    LinearLayout llSearchNull;
    @BindView(R.id.rvRefundDetailRecordList)
    RecyclerView rvRefundDetailRecordList;

    List<PayeeRefundDetailRecordInfo> myList;
    /**
     * Order number from the launching intent's ordernum extra; it is sent with both the detail
     * query and the refund request.
     */
    String ordernum;
    ListenerKeyBackEditText etRefundAmount;

    PayeeRefundDetailAdapter payeeRefundDetailAdapter;
    /**
     * Null until a detail query succeeds; while it is null, submit refuses to run and refund-all
     * does nothing.
     */
    PayeeRefundDetailDataInfo payeeRefundDetailDataInfo;

    //回车延时处理
    Handler handlerReductionAmount = new Handler();
    /**
     * The currently pending delayed amount check, kept so that a newer key press can cancel it
     * before posting its own.
     */
    Runnable runnableReductionAmount;


    /**
     * Handles loading, toast and error messages on the main thread by message code; the toast and
     * error cases expect a String in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 正在加载中
                case Constants.REFRESH_DIALOG_SHOW:
                    showLoadingDialog();
                    break;
                // 取消加载
                case Constants.REFRESH_DIALOG_HIDE:
                    hideLoadingDialog();
                    break;
                // 消息提示框
                case Constants.TOAST_SHOW:
                    String str = (String) msg.obj;
                    Toast.makeText(PayeeRefundDetailActivity.this, str, Toast.LENGTH_SHORT).show();
                    break;
                // 错误信息
                case Constants.DIALOG_SHOW:
                    String err = (String) msg.obj;
                    showErrorMsg(err);
                    break;
            }
        }
    };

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

    /**
     * The order number must be read before initConfig, because initConfig immediately triggers the
     * first detail query, which uses it.
     */
    protected void initView() {
        initRefundAmount();
        llSearch.setVisibility(View.GONE);
        binding.setTitle(getString(R.string.payee_refund_detail));
        if (getIntent() != null) {
            ordernum = getIntent().getStringExtra("ordernum");
        }
        initConfig();
    }

    public void initRefundAmount() {
        etRefundAmount = (ListenerKeyBackEditText) findViewById(R.id.etRefundAmount);
        InputFilter[] filters = {new CashierInputFilter()};
        etRefundAmount.setFilters(filters);
        etRefundAmount.setListenerKeyBack(new ListenerKeyBackEditText.ListenerKeyBack() {
            @Override
            public void onBack() {
            }
        });
        etRefundAmount.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Keys are ignored while the amount is empty; otherwise every key restarts the
                // three-second delayed check, and Enter, unknown or soft-left keys also validate
                // at once. Returning false lets the field still handle the key.
                if (binding.getRefundAmount() == null || StringUtils.isNullOrEmpty(binding.getRefundAmount())) {
                    return false;
                }
                handlerReductionAmount();
                if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_UNKNOWN && keyCode != KeyEvent.KEYCODE_SOFT_LEFT) {
                    return false;
                }
                checkReductionAmountData();
                return false;
            }
        });
        etRefundAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus while the amount is non-empty validates it once.
                if (!b && binding.getRefundAmount() != null && !StringUtils.isNullOrEmpty(binding.getRefundAmount())) {
                    checkReductionAmountData();
                }
            }
        });
    }

    /**
     * Parses with a fallback of 0; a value that comes out as zero clears the field and shows a
     * message, otherwise the parsed double is written back, e.g. an entry of 12 becomes 12.0.
     */
    private void checkReductionAmountData() {
        double reductionAmount = NumberUtils.toDouble(binding.getRefundAmount(), 0.0F);
        if (reductionAmount == 0 || reductionAmount == 0.00d || reductionAmount == 0.0d) {
            binding.setRefundAmount("");
            ToastUtils.showLong("退款金额不能为零");
            return;
        }
        binding.setRefundAmount(String.valueOf(reductionAmount));
    }

    /**
     * Removes any previously posted check and posts a new one, so the check runs 3000 ms after the
     * last key press. The runnable tests for an empty amount again because the field may have been
     * cleared in the meantime.
     */
    private void handlerReductionAmount() {
        if (handlerReductionAmount != null && runnableReductionAmount != null) {
            handlerReductionAmount.removeCallbacks(runnableReductionAmount);
            L.v("tag", ("-handlerReductionAmount--" + binding.getRefundAmount()));
        }

        runnableReductionAmount = new Runnable() {
            @Override
            public void run() {
                if (binding.getRefundAmount() == null || StringUtils.isNullOrEmpty(binding.getRefundAmount())) {
                    return;
                }
                checkReductionAmountData();
            }
        };
        L.v("tag", ("(((handlerReductionAmount((" + binding.getRefundAmount()));
        handlerReductionAmount.postDelayed(runnableReductionAmount, 3000);
    }

    @OnClick({R.id.ivBack, R.id.tvBack})
    public void onBack(View view) {
        hiddenInputMethodManager(view);
        finish();
    }

    @OnClick({R.id.tvRefundDetailOk})
    public void onRefundDetailOk(View view) {
        // A rejected click returns before any validation, so no second refund request is sent.
        if (AntiShake.check(view.getId())) {   //判断是否多次点击
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }

        hiddenInputMethodManager(view);
        // Checks run in order: detail loaded, amount present, amount non-zero, amount not above
        // the remaining refundable amount; each failure shows a message and stops before the
        // loading dialog appears.
        if (payeeRefundDetailDataInfo == null) {
            ToastUtils.showLong("获取退款详情失败，请退出页面重试");
            return;
        }

        String refundAmount = binding.getRefundAmount();
        if (StringUtils.isNullOrEmpty(refundAmount)) {
            ToastUtils.showLong("请填写金额");
            return;
        }
        double reductionAmount = NumberUtils.toDouble(refundAmount, 0.0F);
        if (reductionAmount == 0 || reductionAmount == 0.00d || reductionAmount == 0.0d) {
            ToastUtils.showLong("退款金额不能为零");
            return;
        }

        // Compared as doubles: with 50.00 left, 50 passes and 50.01 is refused.
        if (reductionAmount > NumberUtils.toDouble(payeeRefundDetailDataInfo.getLeftMomey(), 0.0F)) {
            ToastUtils.showLong("退款金额不能大于剩余可退金额");
            return;
        }

        // Either presenter callback, success or failure, hides this dialog.
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String op = getOpId();
        String remarks = binding.getRemarks();
        if (StringUtils.isNullOrEmpty(remarks)) {
            remarks = "";
        }
        PayeeRefundOperationInfoDTO dto = new PayeeRefundOperationInfoDTO();
        dto.setAccount(account);
        dto.setToken(token);
        dto.setOp(op);
        // The client id is sent both as terminal id and as device key.
        dto.setTerminalId(Global.clientId);
        dto.setDeviceKey(Global.clientId);

        dto.setOrderNum(ordernum);
        // The raw field text, not the parsed double, is passed to the money conversion.
        dto.setRefundMoney(NumberUtils.rmbCentToRmbCent(refundAmount));
        dto.setRemark(remarks);
        mPresenter.payeeRefundOperation(dto);

    }

    @Override
    public void payeeRefundOperationSuccess(PayeeRefundOperationInfo model, String msg) {
        hideLoadingDialog();
        ToastUtils.showLong(msg);
        if (llSearch != null) {
            hiddenInputMethodManager(llSearch);
        }
        finish();
    }

    @Override
    public void payeeRefundOperationFail(String msg) {
        hideLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @OnClick({R.id.tvRefundAll})
    public void onTxtRefundAll() {
        if (payeeRefundDetailDataInfo != null) {
            binding.setRefundAmount(("" + payeeRefundDetailDataInfo.getLeftMomey()));
            if (etRefundAmount != null) {
                etRefundAmount.setText("" + payeeRefundDetailDataInfo.getLeftMomey());
                etRefundAmount.setSelection(etRefundAmount.getText().length());
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.payee_refund_detail_activity;
    }


    /**
     * The adapter must exist before onRefresh, which uses it. It is attached to the RecyclerView
     * only in updateRecyclerView, so an order without records never gets an adapter on the list.
     */
    private void initConfig() {
        payeeRefundDetailAdapter = new PayeeRefundDetailAdapter(myList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRefundDetailRecordList.setLayoutManager(manager);

        //第一次进去 不显示加载更多
        payeeRefundDetailAdapter.setEnableLoadMore(false);
        onRefresh();
    }

    @Override
    public void queryPayeeRefundDetailInfoSuccess(PayeeRefundDetailDataInfo refundDetail) {
        hideLoadingDialog();
        if (refundDetail == null) {
            loadDataError();
            return;
        }

        payeeRefundDetailDataInfo = refundDetail;
        binding.setPayeeRefundDetail(refundDetail);
        if (refundDetail.getRefundRecord() == null || refundDetail.getRefundRecord() == null || refundDetail.getRefundRecord().size() == 0) {
            llRefundDetailRecordList.setVisibility(View.GONE);
            return;
        }
        if (payeeRefundDetailAdapter != null) {
            // The pay type is set before setNewData, so rows bind with the right flag.
            payeeRefundDetailAdapter.setPayType(refundDetail.getPayType());
        }

        updateRecyclerView(refundDetail.getRefundRecord());
    }

    /**
     * Load more is switched off again after attaching, so the list shows every record from one
     * query with no paging.
     */
    private void updateRecyclerView(List<PayeeRefundDetailRecordInfo> list) {
        payeeRefundDetailAdapter.setNewData(list);
        payeeRefundDetailAdapter.setOnLoadMoreListener(this, rvRefundDetailRecordList);
        rvRefundDetailRecordList.setAdapter(payeeRefundDetailAdapter);
        payeeRefundDetailAdapter.notifyDataSetChanged();

        llRefundDetailRecordList.setVisibility(View.VISIBLE);
        payeeRefundDetailAdapter.setEnableLoadMore(false);
    }

    @Override
    public void queryPayeeRefundDetailInfoFail(String msg) {
        loadDataError();
    }

    private void hideRefresh() {
        // Posts the hide code to the handler so the dialog is dismissed on the main thread.
        handler.obtainMessage(Constants.REFRESH_DIALOG_HIDE).sendToTarget();
    }

    @Override
    public void onRefresh() {
        payeeRefundDetailAdapter.setEnableLoadMore(false);
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }

    private void loadData() {
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        getSid();
        String op = getOpId();
        PayeeRefundDetailInfoDTO dto = new PayeeRefundDetailInfoDTO();
        dto.setAccount(account);
        dto.setToken(token);
        dto.setOp(op);

        dto.setOrderNum(ordernum);
        mPresenter.queryPayeeRefundDetailInfo(dto);
    }

    /**
     * Returns the logged-in account from the global user info, or an empty string if any link in
     * that chain is null.
     */
    private String getOpId() {
        String op = "";
        if (Global._CurrentUserInfo != null &&
                Global._CurrentUserInfo.getLoginAndroidResult() != null &&
                Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null) {
            op = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        }
        return op;
    }

    /**
     * Reached both on a null result and on a failed query; because the screen finishes, the user
     * retries by opening it again.
     */
    private void loadDataError() {
        ToastUtils.showLong("获取退款详情失败，请重试");
        finish();
    }

    @OnClick({R.id.llRefundInfo})
    public void onLlRefundInfo(View v) {
        hiddenInputMethodManager(v);
    }

}
