/*
 * Shows one timed park order with its equipment list and lets the operator start or stop each item
 * and adjust its quantity. initEventAndData reads the order fields from intent extras, builds the
 * adapter, then asks the presenter for the equipment list. The presenter answers through
 * getTimingOrderEquipListSuccess and updateEquipRecordSuccess. Row clicks arrive in
 * onItemChildClick, which steps a quantity within its limits or sends a status change that
 * updateBtnStatus then mirrors in the row. hasFinish, set when an end time was passed in, blocks a
 * status-0 item from being started again.
 */
package www.pft.cc.smartterminal.modules.parktime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.databinding.ParkTimeActivityBinding;
import www.pft.cc.smartterminal.model.EquipOperationListBean;
import www.pft.cc.smartterminal.model.time.dto.TimeCardDepositRefundDTO;
import www.pft.cc.smartterminal.modules.adapter.EquipmentOperationAdapter;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class EquipmentOperationActivity extends BaseActivity<EquipmentOperationPresenter, ParkTimeActivityBinding> implements EquipmentOperationContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvOverTime)
    TextView tvOverTime;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvProjectContent)
    TextView tvProjectContent;
    @BindView(R.id.rvDeviceList)
    RecyclerView rvDeviceList;
    @BindView(R.id.physicalNum)
    TextView physicalNum;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvAccessTime)
    TextView tvAccessTime;
    /**
     * Created in initConfig but attached to rvDeviceList only in updateRecyclerView, so the list
     * stays empty until a non-empty result arrives.
     */
    EquipmentOperationAdapter equipOperationAdapter;
    /**
     * Initial backing list given to the adapter; setNewData swaps in each loaded list.
     */
    List<EquipOperationListBean.EquipOperation> list = new ArrayList<>();
    /**
     * True only when the intent carried a non-empty endTime extra, meaning the whole order is
     * closed.
     */
    boolean hasFinish;
    /**
     * Null when no start time was passed in. updateBtnStatus then shows the current time once and
     * sets this to an empty string, so the time is filled in only on the first status change.
     */
    String startTime;

    String orderNumber;

    /**
     * Turns posted messages into toasts and loading-dialog changes. It is built during field
     * initialisation, so it runs on the thread that created the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.TOAST_SHOW:
                    String message = (String) msg.obj;
                    Toast.makeText(EquipmentOperationActivity.this, message, Toast.LENGTH_SHORT).show();
                    break;
                case Constants.REFRESH_DIALOG_SHOW:
                    showLoadingDialog();
                    break;
                case Constants.REFRESH_DIALOG_HIDE:
                    hideLoadingDialog();
                    break;
            }
        }
    };

    /**
     * Sends the text as a TOAST_SHOW message, so the toast is shown from the handler rather than
     * from the caller's thread.
     */
    private void sendHandHint(String message) {
        Message msg = handler.obtainMessage(Constants.TOAST_SHOW);
        msg.obj = message;
        msg.sendToTarget();
    }

    private void sendHandMsg(int what) {
        Message msg = handler.obtainMessage(what);
        msg.sendToTarget();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.equipment_operation_activity;
    }


    @Override
    protected void initEventAndData() {
        // Order matters here: initConfig passes hasFinish to the adapter and getData sends
        // orderNumber, and both are set only by reading the extras first.
        acceptLastActivityData(getIntent());
        initConfig();
        getData();
    }

    /**
     * 接收传到此activity的数据
     */
    public void acceptLastActivityData(Intent data) {
        orderNumber = data.getStringExtra("orderNumber");
        tvOrderNumber.setText(orderNumber);
        tvAccessTime.setText(data.getStringExtra("accessTime"));
        tvOrderTime.setText(data.getStringExtra("orderTime"));
        tvStatus.setText(data.getStringExtra("status"));
        //如果没有开始时间则不显示（结束同理）
        if (data.getStringExtra("startTime").isEmpty()) {
            tvStartTime.setText(getResources().getString(R.string.start_time) + "------");
            startTime = null;
        } else {
            tvStartTime.setText(data.getStringExtra("startTime"));
            startTime = data.getStringExtra("startTime");
        }
        // An empty end time leaves hasFinish false, which allows status-0 items to be started from
        // onItemChildClick.
        if (data.getStringExtra("endTime").isEmpty()) {
            tvEndTime.setText(getResources().getString(R.string.end_time) + "------");
            hasFinish = false;
        } else {
            hasFinish = true;
            tvEndTime.setText(data.getStringExtra("endTime"));
        }
        if (data.getStringExtra("overTime").isEmpty()) {
            tvOverTime.setText(getResources().getString(R.string.over_times) + "------");
        } else {
            tvOverTime.setText(data.getStringExtra("overTime"));
        }
        tvBalance.setText(data.getStringExtra("balance"));
        tvProjectContent.setText(data.getStringExtra("projectContent"));
        physicalNum.setText(data.getStringExtra("physicsNum"));
    }

    /**
     * 初始化一些数据
     */
    private void initConfig() {
        // mRefresh is a field of the base activity, set here before the list is loaded.
        mRefresh = new PRefresh(this);
        // The adapter receives hasFinish exactly as it was read from the intent;
        // updateRecyclerView re-applies it later.
        equipOperationAdapter = new EquipmentOperationAdapter(R.layout.equipment_operation_recycle_item, list, hasFinish);
        equipOperationAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDeviceList.setLayoutManager(layoutManager);
    }

    /**
     * 当前界面返回按钮
     */
    public void back(View view) {
        finish();
    }

    /**
     * Switches to the UI thread. A null or empty list only shows a no-equipment toast and leaves
     * any rows already displayed as they were.
     */
    private void updateUI(List<EquipOperationListBean.EquipOperation> data) {
        runOnUiThread(() -> {
            if (data == null || data.size() == 0) {
                Toast.makeText(EquipmentOperationActivity.this, getResources().getString(R.string.no_equipment), Toast.LENGTH_LONG).show();
            } else {
                updateRecyclerView(data);
            }
        });
    }

    private void updateRecyclerView(List<EquipOperationListBean.EquipOperation> data) {
        equipOperationAdapter.setNewData(data);
        // The finish flag and the adapter are re-applied on every update, because the first
        // successful load is what attaches the adapter to the list.
        equipOperationAdapter.setFinishStatus(hasFinish);
        rvDeviceList.setAdapter(equipOperationAdapter);
        equipOperationAdapter.notifyDataSetChanged();
    }

    private void getData() {
        // The dialog is hidden again in getTimingOrderEquipListSuccess.
        showLoadingDialog();
        // Dereferences Global._CurrentUserInfo and its login result without checks, so a logged-in
        // user must exist before this screen loads.
        mPresenter.getTimingOrderEquipList(orderNumber, Global._CurrentUserInfo.getLoginAndroidResult().getUserToken(), Global._CurrentUserInfo.getUserName());
    }

    @Override
    public void getTimingOrderEquipListSuccess(List<EquipOperationListBean.EquipOperation> data) {
        hideLoadingDialog();
        updateUI(data);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Sends one row's status change. id_Num joins the item id and the entered quantity with a bar,
     * so item 12 with quantity 3 gives "12|3". position is passed along so the success callback
     * can find the row again.
     */
    public void updateEquipRecord(String s, String id_Num, int position) {
        hideLoadingDialog();
        mPresenter.updateEquipRecord(orderNumber, id_Num, s, Global._CurrentUserInfo.getUserName(), Global._CurrentUserInfo.getLoginAndroidResult().getUserToken(), position);
    }


    @Override
    public void updateEquipRecordSuccess(String s, int i) {
        // Passes the status value sent with the request and the row position on to
        // updateBtnStatus.
        updateBtnStatus(s, i);
    }

    /**
     * Fills a deposit-refund request object from the order number and the current user. Account
     * and operator id are set only when user info exists, and the token only when the login result
     * also exists.
     */
    private void buildTimeCardOrderDepositRefund(String orderNumber) {
        TimeCardDepositRefundDTO calculate = new TimeCardDepositRefundDTO();
        if (Global._CurrentUserInfo != null) {
            calculate.setAccount(Global._CurrentUserInfo.getUserName());
            if (Global._CurrentUserInfo.getLoginAndroidResult() != null)
                calculate.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
            calculate.setOperateId(Global._CurrentUserInfo.getMemberId());
        }
        calculate.setOrderNum(orderNumber);
        calculate.setMethod("TimeCard_timeCardOrderDepositRefund");
        calculate.setMethod("TimeCard_timeCardOrderDepositNotRefund");
    }

    /**
     * 更新对应按钮的状态
     */
    private void updateBtnStatus(String reuseStatus, int position) {
        runOnUiThread(() -> {

            // Only "1" marks the row as "1"; any other value, for example "2", marks it as "2".
            if ("1".equals(reuseStatus)) {
                equipOperationAdapter.getData().get(position).setStatus("1");
            } else {
                equipOperationAdapter.getData().get(position).setStatus("2");
            }
            equipOperationAdapter.notifyDataSetChanged();
            //如果开始时间为空，则取当前时间显示出来。
            if (startTime == null) {
                tvStartTime.setText(getResources().getString(R.string.start_time) + DateUtils.getDate());
                startTime = "";
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The soft keyboard is hidden first so the quantity field loses input before its text is
        // read.
        hiddenInputMethodManager(view);
        EquipOperationListBean.EquipOperation equip = (EquipOperationListBean.EquipOperation) adapter.getData().get(position);
        if (view.getId() == R.id.btnEquipmentStatus) {
            //开始服务的按钮
            EditText etNumber = (EditText) adapter.getViewByPosition(rvDeviceList, position, R.id.etNumber);
            // An empty quantity shows the input error and sends nothing.
            if (StringUtils.isNullOrEmpty(etNumber.getText().toString())) {
                sendHandHint(getResources().getString(R.string.input_zero_err));
                return;
            }
            //为个参与计费的做准备，每次修改后，将修改后的值赋值给实体类
            equip.setNum(Integer.valueOf(etNumber.getText().toString()));
            // A row with status "0" requests "1", unless the order is finished, in which case
            // nothing happens. Any other status requests "2". Both requests carry the current
            // quantity.
            if ("0".equals(equip.getStatus())) {
                //判断整个订单是否已经完成。完成之后不可恢复状态。
                if (hasFinish) {
                    return;
                } else {
                    updateEquipRecord("1", equip.getId() + "|" + etNumber.getText().toString(), position);
                }
            } else {
                updateEquipRecord("2", equip.getId() + "|" + etNumber.getText().toString(), position);
            }
        } else if (view.getId() == R.id.ivAdd) {
            //加。
            EditText etNumber = (EditText) adapter.getViewByPosition(rvDeviceList, position, R.id.etNumber);
            // With an empty field the buttons are left unchanged.
            if (StringUtils.isNullOrEmpty(etNumber.getText().toString())) {
                return;
            }

            ImageView ivLess = (ImageView) adapter.getViewByPosition(rvDeviceList, position, R.id.ivLess);
            ImageView ivAdd = view.findViewById(R.id.ivAdd);

            // Any plus press re-enables the minus button, because the count is about to rise above
            // its minimum.
            ivLess.setEnabled(true);
            Glide.with(this).load(R.mipmap.bt_cut_normal).into(ivLess);

            // Type "1" caps the count at equip.num. With num 5, a field of 4 becomes 5 and
            // disables plus. A field of 5 would give 6, so the text is left unchanged and plus
            // stays disabled.
            if ("1".equals(equip.type)) {
                int i = Integer.valueOf(etNumber.getText().toString()) + 1;
                //未达到上限
                if (i < equip.num) {
                    etNumber.setText(Integer.toString(i));
                } else if (i == equip.num) {
                    //刚好达到上限
                    etNumber.setText(Integer.toString(i));
                    ivAdd.setEnabled(false);
                    Glide.with(this).load(R.mipmap.bt_plus_disabled).into(ivAdd);
                } else {
                    //超过上限，不允许继续增加
                    ivAdd.setEnabled(false);
                    Glide.with(this).load(R.mipmap.bt_plus_disabled).into(ivAdd);
                }
            } else {
                // Other types have no upper limit; the count simply rises by one.
                etNumber.setText(Integer.toString(Integer.valueOf(etNumber.getText().toString()) + 1));
            }
        } else if (view.getId() == R.id.ivLess) {

            EditText etNumber = (EditText) adapter.getViewByPosition(rvDeviceList, position, R.id.etNumber);
            if (StringUtils.isNullOrEmpty(etNumber.getText().toString())) {
                return;
            }

            ImageView ivAdd = (ImageView) adapter.getViewByPosition(rvDeviceList, position, R.id.ivAdd);
            ImageView ivLess = view.findViewById(R.id.ivLess);
            // Any minus press re-enables plus, because the count is about to fall below any cap.
            ivAdd.setEnabled(true);
            Glide.with(this).load(R.mipmap.bt_plus_normal).into(ivAdd);

            // The floor is 1. A field of 3 becomes 2, and a field of 2 becomes 1 and disables
            // minus. A field of 1 would give 0, so the text is left unchanged and minus is
            // disabled.
            int i = Integer.valueOf(etNumber.getText().toString()) - 1;
            if (i > 1) {
                etNumber.setText(Integer.toString(i));
            } else if (i == 1) {
                etNumber.setText(Integer.toString(i));
                ivLess.setEnabled(false);
                Glide.with(this).load(R.mipmap.bt_cut_disabled).into(ivLess);
            } else {
                ivLess.setEnabled(false);
                Glide.with(this).load(R.mipmap.bt_cut_disabled).into(ivLess);
            }
        }
    }

    /**
     * The deposit-refund callbacks required by the contract do nothing on this screen.
     */
    @Override
    public void timeCardOrderDepositRefundFail(String msg) {

    }

    @Override
    public void timeCardOrderDepositRefundSuccess() {

    }
}
