/*
 * Drives the rent-out screen: it loads device categories into tabs, tracks the chosen device and
 * payment type, and submits the rental order. initData asks the presenter for categories,
 * getRentalDeviceTypeListSuccess builds one list page per category and shows the first category's
 * rule and price, and each tab switch reloads its page and rule. A device picked elsewhere arrives
 * as a sticky RentalDeviceInfo event, which fills selectDeviceNo and swaps the list for a summary
 * row. Cash sends the order at once, while the other pay types first start the host activity's
 * scanner, and submitPayOrder then sends the order with the scanned code.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentout;

import android.content.Intent;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.view.NoScrollViewPager;
import www.pft.cc.smartterminal.databinding.RentalRentOutFragmentBinding;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceInfo;
import www.pft.cc.smartterminal.model.rental.order.RentalDeviceTypeListInfo;
import www.pft.cc.smartterminal.model.rental.order.RentalRuleInfo;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalDeviceTypeDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalOrderPayDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.rental.order.devicelist.RentalDeviceListFragment;
import www.pft.cc.smartterminal.modules.rental.order.devicelist.RentalDeviceListFragmentAdapter;
import www.pft.cc.smartterminal.modules.rental.order.index.RentalOrderActivity;
import www.pft.cc.smartterminal.modules.rental.order.search.RentalDeviceSearchActivity;
import www.pft.cc.smartterminal.modules.rental.order.unlocking.UnlockingActivity;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class RentOutFragment extends MyBaseFragment<RentOutPresenter, RentalRentOutFragmentBinding> implements RentOutContract.View{

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.rlSelectItem)
    RelativeLayout rlSelectItem;
    @BindView(R.id.tvSelectItemTitle)
    TextView tvSelectItemTitle;
    @BindView(R.id.tvSelectItemStatus)
    TextView tvSelectItemStatus;
    @BindView(R.id.llList)
    LinearLayout llList;
    @BindView(R.id.rlClear)
    RelativeLayout rlClear;

    /**
     * 支付方式。1支付宝 2微信 1101现金
     */
    private int payType = 0;
    /**
     * Category of the current tab, taken from the loaded list; stays 0 until categories arrive.
     */
    private int categoryId;
    /**
     * Fee items of the current rule, handed to the billing-rule dialog; cleared and refilled in
     * place on tab switch, category load and device selection.
     */
    private List<RentalRuleInfo>  supplyFeeItems = new ArrayList<>();

    /**
     * Categories from the last successful load, in the same order as the tabs and fragmentList.
     */
    List<RentalDeviceTypeListInfo> list = new ArrayList<>();

    /**
     * Device chosen through the event; null or empty means nothing is chosen, which blocks
     * payment.
     */
    public String selectDeviceNo;
    /**
     * Category name and device name joined by a hyphen, passed to the unlocking screen as its
     * title.
     */
    public String selectTitle;
    /**
     * One page per category, in the same order as list; rebuilt on every category load.
     */
    private List<RentalDeviceListFragment> fragmentList = new ArrayList<>();

    @Override
    protected void initEvent() {

        // Starts in list mode: the device list shows and the selected-device row stays hidden
        // until a device event arrives.
        llList.setVisibility(View.VISIBLE);
        rlSelectItem.setVisibility(View.GONE);

        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any exception in these steps is caught and dropped, so the steps already done
                // before it stay in effect.
                try {
                    hideSoftInput();
                    // The position indexes list and fragmentList alike, so both must come from the
                    // same load.
                    categoryId = list.get(position).getCategoryId();

                    //切换viewpager刷新设备列表的数据
                    viewpager.setCurrentItem(position);

                    // Switching category drops any earlier device choice, so payment needs a new
                    // one.
                    selectDeviceNo = "";
                    selectTitle = "";
                    // Asks this tab's page to fetch devices for the new category.
                    fragmentList.get(position).loadData(categoryId);
                    tvRule.setText(list.get(position).getRule().getSupplyText());
                    tvMoney.setText(list.get(position).getRule().getOrderMoneyFormat());
                    // Clearing and refilling keeps the same list object that the rule dialog is
                    // given.
                    supplyFeeItems.clear();
                    supplyFeeItems.addAll(list.get(position).getRule().getSupplyFeeItems());
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initData() {
        // Account and user token go with the request; the reply comes back in
        // getRentalDeviceTypeListSuccess.
        RentalDeviceTypeDTO rentalDeviceTypeDTO = new RentalDeviceTypeDTO();
        rentalDeviceTypeDTO.setAccount(getAccount());
        rentalDeviceTypeDTO.setToken(Utils.getUserToken());

        mPresenter.getRentalDeviceTypeList(rentalDeviceTypeDTO);
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_rent_out_fragment;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component.
        getFragmentComponent().inject(this);
    }

    @Override
    public void rentalOrderPaySuccess(String deviceNo, String orderId) {
        //清空手机号
        etMobile.setText("");
        // Opens the unlocking screen with the order id, the device number and the title stored
        // when the device was chosen.
        Intent intent = new Intent(mActivity, UnlockingActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("deviceNo",deviceNo);
        intent.putExtra("title",selectTitle);

        mActivity.startActivity(intent);
    }

    @Override
    public void getRentalDeviceTypeListSuccess(List<RentalDeviceTypeListInfo> data) {
        // Copied before the pages are built so tab positions line up with list entries.
        list.clear();
        list.addAll(data);

        fragmentList.clear();
        List<String> strs = new ArrayList<>();
        // One new page and one tab title per category, in the order the data arrived.
        for (RentalDeviceTypeListInfo info : data) {
            fragmentList.add(new RentalDeviceListFragment());
            strs.add(info.getName());
        }

        RentalDeviceListFragmentAdapter adapter = new RentalDeviceListFragmentAdapter(getChildFragmentManager(),fragmentList,strs);
        viewpager.setAdapter(adapter);
        // Binding the tab strip to the pager makes one tab per page title.
        slidingTabLayout.setViewPager(viewpager);

        // Fee items are reset even when data is empty, then filled from the first category, which
        // is the tab shown first.
        supplyFeeItems.clear();
        if (data != null && data.size() > 0) {
            categoryId = data.get(0).getCategoryId();
            tvRule.setText(data.get(0).getRule().getSupplyText());
            tvMoney.setText(data.get(0).getRule().getOrderMoneyFormat());
            supplyFeeItems.addAll(data.get(0).getRule().getSupplyFeeItems());
        }
        // Loads devices for the first page using the categoryId just taken from entry 0.
        fragmentList.get(0).loadData(categoryId);
    }

    @OnClick({R.id.tvSearch, R.id.llCash, R.id.llAPay, R.id.llWeChat, R.id.llRule, R.id.rlClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                Intent intent = new Intent(mActivity, RentalDeviceSearchActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.llCash:
                // Each payment button stores its pay type before the shared checks; the value
                // stays set for a later submitPayOrder.
                payType = 1101;
                submitOrderJudge(view);
                break;
            case R.id.llAPay:
                payType = 1;
                submitOrderJudge(view);
                break;
            case R.id.llWeChat:
                payType = 2;
                submitOrderJudge(view);
                break;
            case R.id.llRule:
                // The dialog gets the current fee items list.
                new RentalBillingRuleDialog(mContext, R.style.dialog,supplyFeeItems).show();
                break;
            case R.id.rlClear:
                //清空选中值 显示设备列表
                selectDeviceNo = "";
                selectTitle = "";

                llList.setVisibility(View.VISIBLE);
                rlSelectItem.setVisibility(View.GONE);
                break;
        }
    }

    private void submitOrderJudge(View view) {
        String mobile = etMobile.getText().toString().trim();
        // Only the length is checked: a trimmed entry of any other length, such as 10 digits,
        // stops here with a toast.
        if (mobile.length() != 11) {
            ToastUtils.showLong("请填入正确的手机号码");
            return;
        }

        // Both branches demand a chosen device, whether the list or the selected row is showing.
        if (llList.getVisibility() == View.VISIBLE){
            if (StringUtils.isNullOrEmpty(selectDeviceNo)) {
                ToastUtils.showLong("请先选择设备");
                return;
            }
        }else {
            //判断并且获取选中的设备号
            if (StringUtils.isNullOrEmpty(selectDeviceNo)){
                ToastUtils.showLong("请先选择设备");
                return;
            }
        }

        // A repeat click on the same button, as judged by AntiShake for this view id, stops here.
        if (AntiShake.check(view.getId())){
            showToast(getString(R.string.click_repeatedly));
            return;
        }

        //现金时 直接提交
        if (1101 == payType){
            // Cash needs no payment code, so the order goes straight to the presenter with no auth
            // code; the presenter's callbacks hide the loading dialog.
            RentalOrderPayDTO rentalOrderPayDTO = new RentalOrderPayDTO();
            rentalOrderPayDTO.setAccount(getAccount());
            rentalOrderPayDTO.setToken(Utils.getUserToken());
            rentalOrderPayDTO.setMobile(mobile);
            rentalOrderPayDTO.setDeviceNo(selectDeviceNo);
            rentalOrderPayDTO.setPayType(payType);
            showLoadingDialog();
            mPresenter.rentalOrderPay(rentalOrderPayDTO);
        }else {
            //需要先启动扫码枪
            RentalOrderActivity mActivity = (RentalOrderActivity) this.mActivity;
            hiddenInputMethodManager(etMobile);
            // The scanner starts at most once per 1200 ms: a click 800 ms after the last start
            // shows the repeat-click toast, while one at 1500 ms stores the new time and starts
            // again.
            if (System.currentTimeMillis() - mActivity.scanTime > 1200) {
                mActivity.scanTime = System.currentTimeMillis();

                //停止相关服务数据
                mActivity.stopService();
                //进入支付流程

                Message msg  = new Message();
                msg.obj = (Object) this;
                // The scanner is started only after the host's services are stopped.
                mActivity.initPayScan();
            } else {
                Utils.Toast(getContext(), getString(R.string.repeat_clicks));
            }
        }
    }

    /**
     * 提交订单付款
     *
     * @param dynamicKey 扫码得到的付款码
     */

    public void submitPayOrder(String dynamicKey) {
        // Does nothing once the host activity is destroyed, so a late scan result never touches a
        // gone screen.
        if (mActivity.isDestroyed()) return;
        // The phone number is read again here, so any edit made since the check is what gets sent.
        String mobile = etMobile.getText().toString().trim();

        RentalOrderPayDTO rentalOrderPayDTO = new RentalOrderPayDTO();
        rentalOrderPayDTO.setAccount(getAccount());
        rentalOrderPayDTO.setToken(Utils.getUserToken());
        rentalOrderPayDTO.setMobile(mobile);
        rentalOrderPayDTO.setDeviceNo(selectDeviceNo);
        rentalOrderPayDTO.setPayType(payType);
        // The scanned payment code goes as the auth code; payType is the one stored by the last
        // payment button.
        rentalOrderPayDTO.setAuthCode(dynamicKey);

        showLoadingDialog();
        mPresenter.rentalOrderPay(rentalOrderPayDTO);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart lets a sticky device event posted while this screen was stopped
        // be delivered now.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps registration paired with onStart, since EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates views; removing the sticky event first keeps the
     * same selection from arriving again at the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RentalDeviceInfo rentalDeviceInfo) {
        //选中设备后返回的数据
        EventBus.getDefault().removeStickyEvent(rentalDeviceInfo);

        // Switches to selected mode: the list hides and the chosen device row shows.
        llList.setVisibility(View.GONE);
        rlSelectItem.setVisibility(View.VISIBLE);

        selectDeviceNo = rentalDeviceInfo.getDeviceNo();
        tvSelectItemTitle.setText(rentalDeviceInfo.getDeviceCategoryName() +"-"+ rentalDeviceInfo.getName());
        selectTitle = rentalDeviceInfo.getDeviceCategoryName() +"-"+ rentalDeviceInfo.getName();
        // Status text and colour only show whether the device is in use; payment is allowed in
        // both states.
        if (rentalDeviceInfo.isUsing()){
            tvSelectItemStatus.setText("使用中");
            tvSelectItemStatus.setTextColor(ContextCompat.getColor(mContext, R.color.chengse));
        }else {
            tvSelectItemStatus.setText("待使用");
            tvSelectItemStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_problem_tip_one_color));
        }

        // The device's own rule text, price and fee items replace the category's.
        tvRule.setText(rentalDeviceInfo.getSupplyText());
        tvMoney.setText(rentalDeviceInfo.getOrderMoneyFormat());
        supplyFeeItems.clear();
        supplyFeeItems.addAll(rentalDeviceInfo.getSupplyFeeItems());
    }
}
