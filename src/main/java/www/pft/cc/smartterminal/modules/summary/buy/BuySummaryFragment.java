/*
 * Shows a ticket sales summary for a time range, split into a sales list, a revoke list and a
 * block of totals, and prints it on request. initReport stores the range, clears the old totals
 * and asks the presenter for data. getBuySummarySuccess keeps the response as JSON for printing,
 * then showDataList flattens each group into rows for two expandable lists and fills the totals
 * binding on the UI thread. setActivity must run before any data or button use, since it supplies
 * the activity and the message dialog; initData creates the printer. Printer failures come back
 * through onresult and open a reprint dialog through a handler.
 */
package www.pft.cc.smartterminal.modules.summary.buy;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.BuySummaryFragmentBinding;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.BuyTicketInfoData;
import www.pft.cc.smartterminal.model.BuyTicketInfoDataPay;
import www.pft.cc.smartterminal.model.BuyTicketInfoDataT;
import www.pft.cc.smartterminal.model.BuyTicketInfoList;
import www.pft.cc.smartterminal.model.BuyTicketInfoOfflineData;
import www.pft.cc.smartterminal.model.BuyTicketInfoTotal;
import www.pft.cc.smartterminal.model.BuyTicketRevokeData;
import www.pft.cc.smartterminal.model.BuyTicketRevokeDataPay;
import www.pft.cc.smartterminal.model.BuyTicketRevokeDataT;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.summary.adapter.BuySummaryAdpter;
import www.pft.cc.smartterminal.modules.summary.adapter.BuySummaryRevokeAdpter;
import www.pft.cc.smartterminal.modules.summary.adapter.OfflinePayListAdapter;
import www.pft.cc.smartterminal.modules.summary.index.SummaryLayoutActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;

public class BuySummaryFragment extends MyBaseFragment<BuySummaryPresenter, BuySummaryFragmentBinding> implements BuySummaryContract.View, HandleResult {
    @BindView(R.id.elvBuySummaryList)
    ExpandableListView expandableListview;
    @BindView(R.id.elvBuySummaryRevokeList)
    ExpandableListView elvBuySummaryRevokeList;
    @BindView(R.id.llBuySummaryRevokeList)
    LinearLayout llBuySummaryRevokeList;
    BuySummaryAdpter buySummaryAdpter;
    BuySummaryRevokeAdpter buySummaryRevokeAdpter;
    private Activity mActivity;
    private IPrinter mIPrinter;
    private String beginTime;
    private String endTime;
    /**
     * Sales groups from the latest response; the print button also checks this list to decide
     * whether there is anything to print.
     */
    List<BuyTicketInfoDataT> mBuyTicketInfoData;
    /**
     * Child rows for each sales group, index-aligned with mBuyTicketInfoData and rebuilt on every
     * response.
     */
    List<List<BuyTicketInfoData>> buyTicketInfoDatas;
    List<BuyTicketRevokeDataT> mBuyTicketRevokeData;
    List<List<BuyTicketRevokeData>> buyTicketRevokeDatas;
    BuyTicketInfoTotal mBuyTicketInfoTotal;
    private PDialog dialog;
    /**
     * The whole response wrapper as JSON, handed unchanged to the printer.
     */
    private String printData;
    RecyclerView rvPayOfflineList;

    /**
     * Must be called before anything uses mActivity or dialog, because the dialog is created only
     * here.
     */
    public void setActivity(SummaryLayoutActivity summaryLayoutActivity) {
        mActivity = summaryLayoutActivity;
        dialog = new PDialog(summaryLayoutActivity);

    }


    @Override
    protected int getLayout() {
        return R.layout.buy_summary_fragment;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The printer reports back through this fragment's onresult, since the fragment is passed
        // as the HandleResult.
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);

        // Uses the range that initReport last stored.
        mPresenter.getBuySummary(beginTime, endTime);
    }

    public void initReport(String beginTime, String endTime) {
        // The loading dialog opens and the old totals are blanked before the request goes out.
        // hideLoadingDialog runs once the lists are rebuilt or a print result arrives.
        showLoadingDialog();
        clearTotalData();
        this.beginTime = beginTime;
        this.endTime = endTime;
        // mPresenter exists only after injection, so an early call just stores the range for
        // initData to use.
        if (mPresenter != null) {
            mPresenter.getBuySummary(beginTime, endTime);
        }
    }

    @Override
    public void getBuySummarySuccess(BuyTicketInfoList result, DataBean<BuyTicketInfoList> dataBean) {
        // The printer receives the whole wrapper as JSON, not just result.
        printData = JSON.toJSONString(dataBean);
        mBuyTicketInfoData = result.getList();
        mBuyTicketRevokeData = result.getRevoke();
        mBuyTicketInfoTotal = result.getTotal();
        showDataList(mBuyTicketInfoData, mBuyTicketInfoTotal, mBuyTicketRevokeData);
        // The no-data message shows only when there are no sales groups and the revoke list is
        // null or empty.
        if (mBuyTicketInfoData.isEmpty() && (mBuyTicketRevokeData == null || mBuyTicketRevokeData.isEmpty())) {
            showMessage(true);
        } else {
            showMessage(false);

        }

    }

    /**
     * For each sales group this builds a flat child list: one header row tagged -2, then for each
     * ticket a row tagged 0 followed by one row tagged 1 per payment entry. A group with two
     * tickets that each have one payment entry gives 1 + 2 + 2 = 5 rows. The summed count and
     * money are written back onto the group object before the adapter is created.
     */
    private void showDataList(List<BuyTicketInfoDataT> mBuyTicketInfoData, BuyTicketInfoTotal mBuyTicketInfoTotal, List<BuyTicketRevokeDataT> mBuyTicketRevokeData) {
        // Every step touches views or adapters, so the whole build runs on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                buyTicketInfoDatas = new ArrayList<>();

                for (BuyTicketInfoDataT infoData : mBuyTicketInfoData) {
                    List<BuyTicketInfoData> buyTicketInfoData = new ArrayList<>();
                    BuyTicketInfoData buySummaryDateT = new BuyTicketInfoData("票类", "购票数", "金额", -2);
                    buyTicketInfoData.add(buySummaryDateT);


                    int num = 0;
                    float money = 0;
                    for (BuyTicketInfoData data : infoData.getList()) {
                        // Count and money are parsed with 0 as the fallback value.
                        int currentNum = NumberUtils.toInt(data.getNumber(), 0);
                        num += currentNum;
                        float currentMoney = NumberUtils.toFloat(data.getMoney(), 0);

                        // The running total is rounded half-up to two decimals after each
                        // addition. For example, 3.1 plus 0.004 gives 3.104, which is stored as
                        // 3.1.
                        float mMoney = new BigDecimal(money + currentMoney).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        money = mMoney;

                        BuyTicketInfoData bitdt = new BuyTicketInfoData(data.getTitle(), data.getNumber(), data.getMoney(), 0);
                        buyTicketInfoData.add(bitdt);
                        for (BuyTicketInfoDataPay ditdp : data.getList()) {

                            BuyTicketInfoData bitdtP = new BuyTicketInfoData(ditdp.getTitle(), ditdp.getNumber(), ditdp.getMoney(), 1);
                            buyTicketInfoData.add(bitdtP);
                        }
                    }
                    // Replaces the group's money and number with the sums computed here.
                    infoData.setMoney(money);
                    infoData.setNumber(num);
                    buyTicketInfoDatas.add(buyTicketInfoData);
                }

                // Gets the groups and their index-aligned child lists, with buy_summary_title as
                // the group layout and buy_summary_ticket_list as the child layout.
                buySummaryAdpter = new BuySummaryAdpter(mActivity, mBuyTicketInfoData, buyTicketInfoDatas,
                        R.layout.buy_summary_title,
                        R.layout.buy_summary_ticket_list);

                expandableListview.setAdapter(buySummaryAdpter);
                expandableListview.setSelector(new ColorDrawable(Color.TRANSPARENT));  // 屏蔽点击状态
                // Returning false leaves the list's default expand and collapse handling in place.
                expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        expandableListview.setSelector(new ColorDrawable(Color.TRANSPARENT));  // 屏蔽点击状态
                        return false;
                    }
                });

                // The revoke section is hidden and not built when there is nothing to show.
                if (mBuyTicketRevokeData == null || mBuyTicketRevokeData.isEmpty()) {
                    llBuySummaryRevokeList.setVisibility(View.GONE);
                } else {
                    llBuySummaryRevokeList.setVisibility(View.VISIBLE);
                    showDataList(mBuyTicketRevokeData);
                }

                // Totals are written after both lists are set up, and the loading dialog closes
                // here.
                setTotalData(mBuyTicketInfoTotal);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Mirrors the sales version for revoke groups: a header row tagged -2, ticket rows tagged 0
     * and payment rows tagged 1, with the summed count and money written back to each group. It is
     * called from inside the sales runnable on the UI thread, so runOnUiThread runs this body
     * straight away.
     */
    private void showDataList(List<BuyTicketRevokeDataT> mBuyTicketRevokeData) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                buyTicketRevokeDatas = new ArrayList<>();

                for (BuyTicketRevokeDataT infoData : mBuyTicketRevokeData) {
                    List<BuyTicketRevokeData> buySummaryRevokeData = new ArrayList<>();
                    BuyTicketRevokeData buySummaryDateT = new BuyTicketRevokeData("票类", "购票数", "金额", -2);
                    buySummaryRevokeData.add(buySummaryDateT);


                    int num = 0;
                    float money = 0;
                    for (BuyTicketRevokeData data : infoData.getList()) {
                        int currentNum = NumberUtils.toInt(data.getNumber(), 0);
                        num += currentNum;
                        float currentMoney = NumberUtils.toFloat(data.getMoney(), 0);

                        float mMoney = new BigDecimal(money + currentMoney).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        money = mMoney;

                        BuyTicketRevokeData bitdt = new BuyTicketRevokeData(data.getTitle(), data.getNumber(), data.getMoney(), 0);
                        buySummaryRevokeData.add(bitdt);
                        for (BuyTicketRevokeDataPay ditdp : data.getList()) {

                            BuyTicketRevokeData bitrdPay = new BuyTicketRevokeData(ditdp.getTitle(), ditdp.getNumber(), ditdp.getMoney(), 1);
                            buySummaryRevokeData.add(bitrdPay);
                        }
                    }
                    // Same write-back as for the sales groups, so the revoke group headers show
                    // the sums computed here.
                    infoData.setMoney(money);
                    infoData.setNumber(num);
                    buyTicketRevokeDatas.add(buySummaryRevokeData);
                }

                buySummaryRevokeAdpter = new BuySummaryRevokeAdpter(mActivity, mBuyTicketRevokeData, buyTicketRevokeDatas,
                        R.layout.buy_summary_title,
                        R.layout.buy_summary_ticket_list);

                elvBuySummaryRevokeList.setAdapter(buySummaryRevokeAdpter);
                elvBuySummaryRevokeList.setSelector(new ColorDrawable(Color.TRANSPARENT));  // 屏蔽点击状态
                elvBuySummaryRevokeList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        elvBuySummaryRevokeList.setSelector(new ColorDrawable(Color.TRANSPARENT));  // 屏蔽点击状态
                        return false;
                    }
                });
                hideLoadingDialog();
            }
        });
    }

    /**
     * Fills the totals binding. Each payment-method total is shown, and its value set, only when
     * its string is not exactly "0", so a value such as "0.00" would still be shown. The change
     * total is shown only when the logged-in user's OpenSummaryShowChange value is "1".
     */
    private void setTotalData(BuyTicketInfoTotal mBuyTicketInfoTotal) {
        binding.setTicketall(mBuyTicketInfoTotal.getTicketall());
        binding.setMoneyall(mBuyTicketInfoTotal.getMoneyall());
        binding.setBuytotol(mBuyTicketInfoTotal.getBuysummary());
        binding.setBuyTotol(true);

        if ("1".equals(Global._CurrentUserInfo.getLoginAndroidResult().getOpenSummaryShowChange())) {
            binding.setRechange(mBuyTicketInfoTotal.getRvksummary());
            binding.setReChange(true);
        } else {
            binding.setReChange(false);
        }

        if (mBuyTicketInfoTotal.getXjall().equals("0")) {
            binding.setXianjin(false);
        } else {
            binding.setXianjin(true);
            binding.setXjall(mBuyTicketInfoTotal.getXjall());
        }

        if (mBuyTicketInfoTotal.getSxzfall().equals("0")) {
            binding.setShouxinzhifu(false);
        } else {
            binding.setShouxinzhifu(true);
            binding.setSxzfall(mBuyTicketInfoTotal.getSxzfall());
        }

        if (mBuyTicketInfoTotal.getZfball().equals("0")) {
            binding.setZhifubao(false);
        } else {
            binding.setZhifubao(true);
            binding.setZfball(mBuyTicketInfoTotal.getZfball());
        }

        if (mBuyTicketInfoTotal.getWxall().equals("0")) {
            binding.setWeixin(false);
        } else {
            binding.setWeixin(true);
            binding.setWxall(mBuyTicketInfoTotal.getWxall());
        }

        if (mBuyTicketInfoTotal.getYlall().equals("0")) {
            binding.setYinlian(false);
        } else {
            binding.setYinlian(true);
            binding.setYlall(mBuyTicketInfoTotal.getYlall());
        }

        if (mBuyTicketInfoTotal.getNkall().equals("0")) {
            binding.setNianka(false);
        } else {
            binding.setNianka(true);
            binding.setNkall(mBuyTicketInfoTotal.getNkall());
        }

        if (mBuyTicketInfoTotal.getYktall().equals("0")) {
            binding.setYikatong(false);
        } else {
            binding.setYikatong(true);
            binding.setYktall(mBuyTicketInfoTotal.getYktall());
        }

        // 显示优惠券信息
        if (Global._SystemSetting != null && Global._SystemSetting.isEnableCouponsMenu() && !StringUtils.isNullOrEmpty(mBuyTicketInfoTotal.getCouponall())) {

            // Coupons appear only when system settings exist, the coupon menu is enabled and
            // couponall is non-empty.
            binding.setShowCoupons(true);
            binding.setCouponsAmount(mBuyTicketInfoTotal.getCouponall());

        } else {
            // The amount is blanked as well, so an earlier report's value does not stay in the
            // binding.
            binding.setShowCoupons(false);
            binding.setCouponsAmount("");
        }

    }

    /**
     * Blanks the text totals before a new request and leaves the visibility flags as they were
     * until setTotalData runs. It returns early while the binding does not exist yet, which lets
     * initReport be called before the view is built.
     */
    private void clearTotalData() {

        if (binding == null) {
            return;
        }

        binding.setRechange("");
        binding.setBuytotol("");
        binding.setTicketall("");
        binding.setMoneyall("");
        binding.setXjall("");
        binding.setZfball("");
        binding.setWxall("");
        binding.setYlall("");
        binding.setNkall("");
        binding.setYktall("");
        binding.setCouponsAmount("");
    }

    /**
     * The no-data text is set on every call, and only its visibility changes.
     */
    private void showMessage(boolean isShow) {
        binding.setMsg(mActivity.getString(R.string.no_data));
        binding.setShow(isShow);
    }

    /**
     * Created with the default constructor, so messages run on the looper of the thread that
     * builds the fragment. It puts the bundle's value text into the PDialog and does nothing once
     * the activity is finishing or gone.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }

            String value = msg.getData().getString("value");

            dialog.setMessage(value);
        }
    };

    /**
     * Opens a dialog that cannot be cancelled, showing the text it receives. Reprint calls the
     * printer's rePrint and then closes the dialog; cancel only closes it. It returns when the
     * fragment is detached, since getString would fail then.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isAdded() || mActivity == null || mActivity.isFinishing()) {
                return;
            }

            String value = msg.getData().getString("value");

            new PftAlertDialog.Builder(mActivity)
                    .setMessage(value)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            mIPrinter.rePrint();

                            arg0.cancel();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.cancel();
                        }
                    })
                    .show();
        }
    };

    @Override
    public void onresult(HandleResult.HandleResultType type, String res, String taskID) {
        if (mActivity == null || mActivity.isFinishing())
        {
            return;
        }

        // Every result closes the loading dialog that the print button opened.
        hideLoadingDialog();

        Message msg = new Message();
        Bundle bundle = new Bundle();

        // Only printer results other than "200" are reported. The task ID text goes through
        // reHandler, so the reprint dialog is built on the handler's thread.
        if (type == HandleResult.HandleResultType.Printer && !res.equals("200")) {
            bundle.putString("value", taskID);
            msg.setData(bundle);
            reHandler.sendMessage(msg);
        }
    }

    @Override
    public void onDestroy() {

        // Only the PrinterSouthAdapter implementation gets destroyPrint, and this happens before
        // the base teardown.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }

        super.onDestroy();
    }

    /**
     * With no sales groups, the loading dialog closes again and the no_today text goes to the
     * PDialog. Otherwise the stored JSON is printed, with a label made of the begin time, the "to"
     * string and the end time.
     */
    @OnClick(R.id.tvPrint)
    public void onViewClicked() {
        showLoadingDialog();
        Message msg = new Message();
        Bundle bundle = new Bundle();
        if (mBuyTicketInfoData == null || mBuyTicketInfoData.size() == 0) {
            hideLoadingDialog();
            bundle.putString("value", mActivity.getString(R.string.no_today));
            msg.setData(bundle);
            mhandler.sendMessage(msg);

        } else {
            // The loading dialog stays up until the printer calls onresult.
            mIPrinter.printSummary(printData, beginTime + getString(R.string.to) + endTime, 1);
        }
    }

    /**
     * Offline payment entries; each onOfflineList call appends to this list without clearing it.
     */
    List<BuyTicketInfoOfflineData> offlineDatas = new ArrayList<>();

    /**
     * Adds four offline payment entries, with names and totals set here, and shows them in a
     * two-column grid. The item click callback does nothing.
     */
    public void onOfflineList() {
        BuyTicketInfoOfflineData first = new BuyTicketInfoOfflineData();
        first.setName("玉米支付玉米支付玉米");
        first.setCode("");
        first.setTotal("800");
        offlineDatas.add(first);

        BuyTicketInfoOfflineData second = new BuyTicketInfoOfflineData();
        second.setName("线下支付宝线下支付宝");
        second.setCode("");
        second.setTotal("100");
        offlineDatas.add(second);

        BuyTicketInfoOfflineData three = new BuyTicketInfoOfflineData();
        three.setName("线下微信");
        three.setCode("");
        three.setTotal("1000");
        offlineDatas.add(three);
        BuyTicketInfoOfflineData four = new BuyTicketInfoOfflineData();
        four.setName("线下收款");
        four.setCode("");
        four.setTotal("1000");
        offlineDatas.add(four);

        GridLayoutManager customLayoutManager = new GridLayoutManager(getContext(), 2);
        rvPayOfflineList.setLayoutManager(customLayoutManager);

        OfflinePayListAdapter offlinePayAdapter = new OfflinePayListAdapter(getActivity(), offlineDatas, new OfflinePayListAdapter.OnItemClickListener() {
            /**
             * 点击项监听
             *
             * @param payButtonInfo 商户支付方式信息
             */
            @Override
            public void onCustomPay(PayButtonInfo payButtonInfo) {

            }
        });

        rvPayOfflineList.setAdapter(offlinePayAdapter);
        // The adapter is given the same list it was built with, and then redrawn.
        offlinePayAdapter.setNewData(offlineDatas);
        offlinePayAdapter.notifyDataSetChanged();

    }
}
