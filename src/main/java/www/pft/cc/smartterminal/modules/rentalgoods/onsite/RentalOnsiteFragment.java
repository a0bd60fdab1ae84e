/*
 * Runs the on-site rental sale screen: it loads rentable items through the presenter, lists them,
 * totals rent plus deposit as quantities change, collects ID cards in a popup, and submits an
 * order built by BuyTicketsHandle. The pay buttons set payType; after the order is created,
 * newResultData routes codes 1, 2 and 10 to the scanner (the scanned code then comes back through
 * pay) and codes 3 and 11 to offline quick pay. Either payment success fetches lease print info,
 * retrying up to three requests, then clears the order and prints. Printer results come back
 * through onresult, and failures raise a reprint dialog through reHandler.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.onsite;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalGoodsOnsiteFragmentBinding;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QuickPayOfflineDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.MultipleItemBean;
import www.pft.cc.smartterminal.model.SonTicket;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.LeasePrintInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.RentSaleInfoDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.rentalgoods.adapter.RentalGoodsAdapter;
import www.pft.cc.smartterminal.modules.rentalgoods.handle.RentalGoodsPrintManage;
import www.pft.cc.smartterminal.modules.rentalgoods.index.RentalGoodsActivity;
import www.pft.cc.smartterminal.modules.sale.handle.BuyTicketsHandle;
import www.pft.cc.smartterminal.modules.view.dialog.CashConfirmDialog;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.modules.view.popup.IdCardPopView;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.TicketUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class RentalOnsiteFragment extends MyBaseFragment<RentalOnsitePresenter, RentalGoodsOnsiteFragmentBinding> implements BaseQuickAdapter.RequestLoadMoreListener, RentalOnsiteContract.View, HandleResult ,
        SwipeRefreshLayout.OnRefreshListener,ShowMoney {

    private String payType = "";
    /**
     * Saved snapshot of the ID-collection rows: each title row is followed by its ID rows. It
     * changes only on popup submit or when the popup is re-initialised, so cancelling the popup
     * leaves it untouched.
     */
    private List<MultipleItemBean> idCardAdapterList = new ArrayList<>();


    @BindView(R.id.llRentalGoodsList)
    LinearLayout llRentalGoodsList;

    @BindView(R.id.tvRentalGoodsNoFound)
    TextView tvRentalGoodsNoFound;

    @BindView(R.id.rvRentalGoodsList)
    RecyclerView rvRentalGoodsList;
    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;


    /**
     * Ticket ids that share the single order-level ID held in idBean. The same tid can be added
     * more than once. syncGetTicketInfo reads only the first entry.
     */
    private List<String> takeTicketIdList = new ArrayList<>();
    private List<RentSaleInfo> rentSaleInfoList;
    RentalGoodsAdapter rentalGoodsAdapter;

    /**
     * Number of items in the last loaded list.
     */
    int total;
    /**
     * validNum is the count of IDs filled in at the last popup submit. totalNum is the number of
     * ID slots that operateTicketInfo requires. checkTelOrIdCard compares the two before an order
     * can go through.
     */
    private int validNum = 0;
    private int totalNum;

    private JSONArray mIdCardArray = new JSONArray();
    private IdCardPopView idCardPopView;
    private List<IDBean> allIdCard = new ArrayList<>();
    /**
     * Per-ticket ID data from IdCardPopView.getTakeTickerObj, keyed by ticket id. It is sent with
     * the order and used to restore idBean.
     */
    private JSONObject getTicketObj = new JSONObject();
    /**
     * Order-level ID slot. It is non-null only while some chosen item requires it;
     * operateTicketInfo creates or nulls it.
     */
    private IDBean idBean;
    private IPrinter mIPrinter;
    /**
     * Both values are filled from the submit-order response and reused by the payment and
     * print-info requests.
     */
    String leaseNo = "";
    String tradeId = "";
    /**
     * Becomes true only when the scanner is opened for payment. pay() ignores scan codes while it
     * is false, and opening the ID popup resets it.
     */
    public AtomicBoolean isPayScan = new AtomicBoolean(false);

    /**
     * Counts failed lease-print-info requests for the current payment. It is reset to zero on each
     * payment success.
     */
    AtomicInteger printErrorCount = new AtomicInteger(0);

    /**
     * Shows the reprint dialog for a printer failure, using the message text stored under key
     * "value" by rePrint. Reprint asks the same printer instance to print again; cancel simply
     * dismisses.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) return;

            String message = msg.getData().getString("value");
            new PftAlertDialog.Builder(getActivity())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            mIPrinter.rePrint();
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
    };
    /**
     * Lets a result of "400" raise the reprint dialog only once per order. SubTicketInfomation and
     * zeroOrderPayTip set it back to true.
     */
    private boolean cansendMessage = true;

    @Override
    protected void initEvent() {

        // Starts from an empty order. Calling sendShow_money with flag 1 recomputes zero totals
        // without an adapter refresh and also prepares the ID popup. The printer is created with
        // this fragment as its result handler, so print outcomes arrive in onresult.
        binding.setTentalInfo("");
        binding.setShowTental(false);

        binding.setIsDeposit(false);
        binding.setPhone("");
        binding.setAll("0.0");
        binding.setIdCardMsg(getString(R.string.have_been_collected) + " 0/0");
        sendShow_money(0, 0, 1, "");
        mIPrinter = PrinterFactory.getPrinterInstance(getActivity(), this);
        RentalGoodsPrintManage.getInstance().setRentalOnsiteFragment(this);
    }

    @Override
    protected void initData() {
        binding.setTerminalSettingInfo(Global._SystemSetting);
        initTime();
        initConfig();
    }

    private void initConfig() {
        // The adapter starts with no data. Load-more stays disabled because the whole list comes
        // from a single query, and the list is only queried when on-site rental is enabled in the
        // system settings.
        rentalGoodsAdapter = new RentalGoodsAdapter(null, (RentalGoodsActivity) mActivity, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRentalGoodsList.setLayoutManager(layoutManager);
        sRefresh.setOnRefreshListener(this);
        sRefresh.setEnabled(true);
        rentalGoodsAdapter.setEnableLoadMore(false);
        if (null != Global._SystemSetting && Global._SystemSetting.isEnableRGOnSite()) {
            query();
        }
    }

    private void initTime() {
        if (binding != null) {
            binding.setBuytime(DateUtils.getCurrentYearMonth());
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_goods_onsite_fragment;
    }


    @OnClick({R.id.llAPay, R.id.llWeChat, R.id.llCash})
    public void onViewClicked(View view) {
        // Two throttles apply. The first is per button id. The second is a 3-second key shared by
        // all three pay buttons, so switching from one pay button to another is also blocked.
        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        if (AntiShake.check("RentalOnsiteFragment", 3000)) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        // payType is reset first so an unmatched id leaves no stale type. The scan types go
        // through the zero-amount check, while cash sets its own type "3" inside CashPay.
        payType = "";
        switch (view.getId()) {
            case R.id.llAPay:
                payType = "1";
                zeroOrderPayTip();
                break;
            case R.id.llWeChat:
                payType = "2";
                zeroOrderPayTip();
                break;
            case R.id.llCash:
                CashPay();
                break;
            default:
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @OnClick(R.id.llIDInfo)
    public void onIDInfoViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }

        // Opening ID collection is not a payment scan, so payment codes arriving now are ignored
        // by pay().
        isPayScan.set(false);
        showIdDialog();
    }

    private void query() {
        // Resets quantities, totals and ID data before reloading, so a refresh drops the current
        // selection.
        clear();
        showLoadingDialog();
        RentSaleInfoDTO rentSaleInfoDTO = new RentSaleInfoDTO();
        rentSaleInfoDTO.setToken(Utils.getUserToken());
        rentSaleInfoDTO.setAccount(getAccount());
        rentSaleInfoDTO.setChannel("8");
        rentSaleInfoDTO.setAid(getAid());
        rentSaleInfoDTO.setDate("");
        rentSaleInfoDTO.setSiteId(getSiteId());
        mPresenter.getTicketListForRentSale(rentSaleInfoDTO);
    }

    @Override
    public void getTicketListForRentSaleSuccess(RentSaleDataInfo rentSaleDataInfo) {
        if (isFinishing()) return;
        hideLoadingDialog();

        // An empty or missing list is handled inside loadDataInfo.
        loadDataInfo(rentSaleDataInfo.getList());
    }

    @Override
    public void getTicketListForRentSaleFail(String message) {
        if (isFinishing()) return;
        // On failure, the empty-state view replaces the list. An error message is shown only when
        // the server sent one.
        tvRentalGoodsNoFound.setVisibility(View.VISIBLE);
        llRentalGoodsList.setVisibility(View.GONE);
        hideLoadingDialog();
        if (!StringUtils.isNullOrEmpty(message)) {
            showErrorMsg(message);
        }
    }

    private void loadDataInfo(List<RentSaleInfo> rentSaleInfoList) {
        if (null == rentSaleInfoList || 0 == rentSaleInfoList.size()) {
            // An empty list is still stored as a non-null list, so the later loops over
            // rentSaleInfoList see zero items instead of null.
            this.rentSaleInfoList = new ArrayList<>();
            ToastUtils.showLong(App.getInstance().getString(R.string.no_data), 1);
            tvRentalGoodsNoFound.setVisibility(View.VISIBLE);
            llRentalGoodsList.setVisibility(View.GONE);
            return;
        }
        this.rentSaleInfoList = rentSaleInfoList;
        total = this.rentSaleInfoList.size();
        //计算id列表类型
        updateLids(this.rentSaleInfoList);
        tvRentalGoodsNoFound.setVisibility(View.GONE);
        llRentalGoodsList.setVisibility(View.VISIBLE);
        updateRecyclerView(rentSaleInfoList, total);

    }

    //计算id列表类型
    private void updateLids(List<RentSaleInfo> rentSaleInfoList) {
        for (RentSaleInfo rsi : rentSaleInfoList) {
            if (null == rsi) {
                continue;
            }
            rsi.setCalcAgeType(IDCardUtils.getCalcAgeType(rsi));
        }
    }

    private void updateUI(List<RentSaleInfo> list) {
        // Posts to the UI thread because the view changes below must happen there. A null or empty
        // list clears the adapter and shows the empty state.
        mActivity.runOnUiThread(() -> {
            if (null == list || 0 == list.size()) {
                ToastUtils.showLong(getString(R.string.no_data), 1);
                tvRentalGoodsNoFound.setVisibility(View.VISIBLE);
                llRentalGoodsList.setVisibility(View.GONE);
                updateRecyclerView(null, 0);
                return;
            }

            tvRentalGoodsNoFound.setVisibility(View.GONE);
            llRentalGoodsList.setVisibility(View.VISIBLE);
            updateRecyclerView(list, list.size());
        });
    }

    private void updateRecyclerView(List<RentSaleInfo> list, int count) {
        // The adapter is re-attached and refreshed each time, and the swipe spinner is stopped
        // here. This covers the refresh path that ends in getTicketListForRentSaleSuccess.
        rentalGoodsAdapter.setNewData(list);
        rentalGoodsAdapter.setOnLoadMoreListener(this, rvRentalGoodsList);
        rvRentalGoodsList.setAdapter(rentalGoodsAdapter);
        rentalGoodsAdapter.notifyDataSetChanged();
        sRefresh.setRefreshing(false);
        rentalGoodsAdapter.setEnableLoadMore(false);
        sRefresh.setEnabled(true);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh() {
        query();
    }


    private void test() {
        rentSaleInfoList = new ArrayList<>();
        RentSaleInfo rentSaleInfo = new RentSaleInfo();
        rentSaleInfo.setTprice(1.0f);
        rentSaleInfo.setTitle("租赁");
        rentSaleInfo.setNum("1");
        rentSaleInfo.setBuyMaxAmount(10000);
        rentSaleInfo.setBuyMinAmount(1);
        rentSaleInfo.setTourist_info("1");


        rentSaleInfoList.add(rentSaleInfo);
        updateUI(rentSaleInfoList);

    }

    @Override
    public void sendShow_money(float money, int count, int flag, String skey) {
        if (isFinishing()) return;
        if (flag == 0) {
            if (rentalGoodsAdapter != null) {
                rentalGoodsAdapter.notifyDataSetChanged();
            }
        }

        int currentCount = 0;
        float all = 0;
        float deposit = 0;
        if (rentSaleInfoList != null && !rentSaleInfoList.isEmpty()) {
            for (RentSaleInfo info : rentSaleInfoList) {
                // Items with an empty quantity or "0" add nothing. For example, tprice 10.0 with
                // num "2" and a deposit of 500 cents (5 yuan after conversion) gives a rent of 20,
                // a deposit of 10 and a displayed total of 30.
                if (StringUtils.isNullOrEmpty(info.getNum()) || "0".equals(info.getNum())) {
                    continue;
                }
                currentCount = currentCount + Integer.valueOf(info.getNum());
                all = all + info.getTprice() * Float.parseFloat(info.getNum());
                deposit += NumberUtils.rmbCentToYuan(info.getLeaseDeposit()) * Float.parseFloat(info.getNum());

            }
        }
        String currentCountStr = String.valueOf(currentCount);
        binding.setCount(currentCountStr);
        binding.setAll(("" + NumberUtils.formatMoney(all + deposit)));

        // The deposit flag is read later by the cash confirmation dialog. The rent/deposit summary
        // line is shown only when at least one unit is chosen.
        if (deposit > 0) {
            binding.setIsDeposit(true);
        } else {
            binding.setIsDeposit(false);
        }
        if (0 != currentCount) {
            binding.setTentalInfo("押金￥" + NumberUtils.formatMoney(deposit) + "，租金￥" + NumberUtils.formatMoney(all));
            binding.setShowTental(true);
        } else {
            binding.setTentalInfo("");
            binding.setShowTental(false);
        }

        if (null != llRentalGoodsList) {
            hiddenInputMethodManager(llRentalGoodsList);
            // Posted to the list view so that the ID rows and slot count are rebuilt from the new
            // quantities after the current event completes. The "collected x/y" label is refreshed
            // afterwards.
            llRentalGoodsList.post(new Runnable() {
                @Override
                public void run() {
                    initIDCardBrushDialog();
                    binding.setIdCardMsg(getString(R.string.have_been_collected) + " " + validNum + "/" + totalNum);
                }
            });
        }


    }

    //身份证读取刷身份证
    public void onNfcReadIdCard(String idCard, String name, int errorCode) {
        // A card read is forwarded only while the ID popup is visible; otherwise it is dropped.
        if (idCardPopView != null && idCardPopView.isShowing()) {
            idCardPopView.onIdCardResult(idCard, name, errorCode);
        }
    }

    /**
     * stopNfc and startNfc assume the host is RentalGoodsActivity. Any exception, including a
     * failed cast, is only logged.
     */
    private void stopNfc() {
        if (isFinishing()) return;
        try {
            RentalGoodsActivity rentalGoodsActivity = (RentalGoodsActivity) mActivity;
            rentalGoodsActivity.stopNfc();
        } catch (Exception e) {
            L.e(e);
        }
    }

    private void startNfc() {
        if (isFinishing()) return;
        try {
            RentalGoodsActivity rentalGoodsActivity = (RentalGoodsActivity) mActivity;
            rentalGoodsActivity.startNfc();
        } catch (Exception e) {
            L.e(e);
        }
    }


    private void initIDCardBrushDialog() {
        if (isFinishing()) return;
        // The first call creates the popup. The submit callback copies the result into the
        // fragment's shared state: idBean, getTicketObj, allIdCard, mIdCardArray, the row snapshot
        // and validNum.
        if (idCardPopView == null) {
            idCardPopView = new IdCardPopView(getActivity(), true);
            List<MultipleItemBean> idCardList = operateTicketInfo();
            idCardPopView.initPopView(idCardList, totalNum, idBean, new IdCardPopView.OnPopViewClick() {
                @Override
                public void onSubmit(List<MultipleItemBean> idCardList, IDBean baseInfoIDBean, int validNum, JSONArray mIdCardArray, JSONArray allInTicket, List<IDBean> idList) {
                    stopNfc();
                    // Fields are copied into the existing idBean instead of replacing it, so the
                    // same object stays in use by the popup and by operateTicketInfo.
                    if (null != baseInfoIDBean && null != idBean) {
                        idBean.setId(baseInfoIDBean.getId());
                        idBean.setName(baseInfoIDBean.getName());
                        idBean.setVoucherType(baseInfoIDBean.getVoucherType());
                        idBean.setVoucherTypeName(baseInfoIDBean.getVoucherTypeName());
                    }

                    getTicketObj = IdCardPopView.getTakeTickerObj(takeTicketIdList, idBean);
                    allIdCard = idList;
                    RentalOnsiteFragment.this.mIdCardArray = mIdCardArray;
                    idCardAdapterList.clear();
                    idCardAdapterList.addAll(idCardList);
                    RentalOnsiteFragment.this.validNum = validNum;
                    binding.setIdCardMsg(getString(R.string.have_been_collected) + " " + RentalOnsiteFragment.this.validNum + "/" + totalNum);

                }

                @Override
                public void onCancel() {
                    stopNfc();
                }
            });
        } else {
            // The popup already exists. Rows are rebuilt from the current quantities, and
            // fetchAllData keeps IDs already entered. listCopy then saves a copy as the new
            // snapshot, idBean is restored from getTicketObj, and preformClick is called on the
            // reloaded popup.
            List<MultipleItemBean> idCardList = operateTicketInfo();
            listCopy(idCardList);
            syncGetTicketInfo();
            idCardPopView.reloadData(idCardList, totalNum, idBean, takeTicketIdList);
            idCardPopView.preformClick();
        }
    }

    /**
     * Title rows are kept as the same objects, but each ID row gets a new IDBean with its fields
     * copied. Later edits to the popup's rows therefore do not change the snapshot.
     */
    private void listCopy(List<MultipleItemBean> idCardList) {
        idCardAdapterList.clear();
        for (int i = 0; i < idCardList.size(); i++) {
            if (idCardList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                idCardAdapterList.add(idCardList.get(i));
            } else {
                idCardAdapterList.add(new MultipleItemBean(null, new IDBean(idCardList.get(i).getIdBean().getName(), idCardList.get(i).getIdBean().getAge(), idCardList.get(i).getIdBean().getId(), idCardList.get(i).getIdBean().getTicketId(), idCardList.get(i).getIdBean().getCalcAgeType(), idCardList.get(i).getIdBean().getVoucherType(), idCardList.get(i).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
            }
        }
    }


    private void syncGetTicketInfo() {
        // Restores the order-level ID fields from the entry for the first shared ticket id. It
        // does nothing when any piece of state is missing.
        if (idBean == null || takeTicketIdList == null || takeTicketIdList.isEmpty() || takeTicketIdList.get(0) == null || getTicketObj == null || getTicketObj.isEmpty())
            return;
        JSONObject object = getTicketObj.getJSONObject(takeTicketIdList.get(0));
        if (object == null) return;
        idBean.setVoucherType(object.getIntValue("voucher_type"));
        idBean.setId(object.getString("idcard"));
        idBean.setName(object.getString("name"));
        idBean.setVoucherTypeName(object.getString("voucher_name"));
    }




    /**
     * Decides how many ID slots the current selection needs and builds the popup rows. Values "1"
     * and "4" put the tid in takeTicketIdList. Values "2" and "4" add one ID row per unit. For
     * example, a non-package item with tourist_info "4" and num "3" adds 3 rows, and the
     * order-level slot makes totalNum 4.
     */
    private List<MultipleItemBean> operateTicketInfo() {
        totalNum = 0;
        List<MultipleItemBean> allMsg = new ArrayList<>();
        takeTicketIdList.clear();
        boolean flag = false;
        for (TicketInfo info : getTicketInfo()) {
            boolean type1 = false;
            boolean type2 = false;
            boolean type4 = false;

            // For package items ("F"), the first-seen tourist_info is stored in ShowTouristInfo
            // and restored on later passes. This is needed because the code below overwrites
            // tourist_info with a value merged from the sub-tickets.
            if ("F".equals(info.getP_type())) {
                if (StringUtils.isNullOrEmpty(info.getShowTouristInfo())) {
                    info.setShowTouristInfo(info.getTourist_info());
                } else {
                    info.setTourist_info(info.getShowTouristInfo());
                }
            }

            if ("F".equals(info.getP_type())) {
                if ("1".equals(info.getTourist_info())) {
                    type1 = true;
                    takeTicketIdList.add(info.getTid());
                    flag = true;
                }
                if ("2".equals(info.getTourist_info())) {
                    type2 = true;
                }
                if ("4".equals(info.getTourist_info())) {
                    type4 = true;
                    takeTicketIdList.add(info.getTid());
                    flag = true;
                }

                if ("F".equals(info.getP_type()) && (null != info.getSonTicket() && !info.getSonTicket().isEmpty())) {
                    takeTicketIdList.add(info.getTid());
                    // max is the largest num among sub-tickets whose tourist info is 2 or 4, with
                    // a minimum of 1. Sub-tickets with tourist info 0 are skipped.
                    int max = 1;
                    for (SonTicket ticket : info.getSonTicket()) {
                        if (ticket.getTouristInfo() == 0) {
                            continue;
                        }
                        if (1 == ticket.getTouristInfo()) {
                            type1 = true;
                            flag = true;
                        }
                        if (2 == ticket.getTouristInfo()) {
                            type2 = true;
                            if (ticket.getNum() > max) {
                                max = ticket.getNum();
                            }
                        }
                        if (4 == ticket.getTouristInfo()) {
                            type4 = true;
                            if (ticket.getNum() > max) {
                                max = ticket.getNum();
                            }
                            flag = true;
                        }
                    }

                    // The merge order is: having both 1 and 2 counts as 4. Pure 2 also sets type4
                    // so rows get built. For example, sub-tickets 1 and 2 (num 2) on a package
                    // with num 3 give "4", max 2 and 6 rows.
                    if (type1 && type2) {
                        type4 = true;
                    }
                    if (type4) {
                        info.setTourist_info("4");
                        takeTicketIdList.add(info.getTid());
                    } else if (type2) {
                        info.setTourist_info("2");
                        type4 = true;
                    } else if (type1) {
                        info.setTourist_info("1");
                        takeTicketIdList.add(info.getTid());
                    }

                    if (max > 0 && type4) {
                        // Package rows equal max times the package quantity; a quantity that
                        // cannot be parsed counts as 1.
                        int num = Utils.toInt(info.getNum(), 1);
                        totalNum = totalNum + max * num;
                        allMsg.addAll(fetchAllData(info.getTid(), max * num, info, true));
                    }

                }
            } else {
                if ("0".equals(info.getTourist_info())) {
                    continue;
                }
                if ("1".equals(info.getTourist_info())) {
                    takeTicketIdList.add(info.getTid());
                    flag = true;
                }
                if ("2".equals(info.getTourist_info())) {
                    totalNum = totalNum + Utils.toInt(info.getNum(), 1);
                    allMsg.addAll(fetchAllData(info.getTid(), Utils.toInt(info.getNum(), 1), info, false));
                }
                if ("4".equals(info.getTourist_info())) {
                    takeTicketIdList.add(info.getTid());
                    totalNum = totalNum + Utils.toInt(info.getNum(), 1);
                    allMsg.addAll(fetchAllData(info.getTid(), Utils.toInt(info.getNum(), 1), info, false));
                    flag = true;
                }
            }
        }
        // When any item uses the shared order-level ID, one extra slot is counted for it and
        // idBean is guaranteed to exist. Otherwise idBean is dropped.
        if (flag) {
            totalNum = totalNum + 1;
            if (null == idBean) {
                idBean = new IDBean();
            }
        } else {
            idBean = null;
        }
        return allMsg;
    }


    private void showIdDialog() {
        // A totalNum of zero means operateTicketInfo found nothing to collect, so the popup is not
        // opened.
        if (totalNum == 0) {
            showErrorMsg(getString(R.string.no_need_collect_idcard));
            return;
        }

        if (idCardPopView != null) {
            // The popup works on a copy of the snapshot, so only a submit changes
            // idCardAdapterList. NFC reading starts only once the popup is showing.
            List<MultipleItemBean> idCardList = new ArrayList<>();
            for (int i = 0; i < idCardAdapterList.size(); i++) {
                if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                    idCardList.add(idCardAdapterList.get(i));
                } else {
                    idCardList.add(new MultipleItemBean(null, new IDBean(idCardAdapterList.get(i).getIdBean().getName(), idCardAdapterList.get(i).getIdBean().getAge(), idCardAdapterList.get(i).getIdBean().getId(), idCardAdapterList.get(i).getIdBean().getTicketId(), idCardAdapterList.get(i).getIdBean().getCalcAgeType(), idCardAdapterList.get(i).getIdBean().getVoucherType(), idCardAdapterList.get(i).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
                }
            }
            syncGetTicketInfo();

            idCardPopView.reloadData(idCardList, totalNum, idBean, takeTicketIdList);
            idCardPopView.show();
            startNfc();
        } else {
            initIDCardBrushDialog();
        }
    }


    private List<TicketInfo> getTicketInfo() {
        List<TicketInfo> list = new ArrayList<>();


        // Returns only items with a positive quantity, and resets each one's read counter to 0
        // before the rows are rebuilt.
        if (null != rentSaleInfoList && !rentSaleInfoList.isEmpty()) {
            for (TicketInfo info : rentSaleInfoList) {
                if (null != info.getNum() && Utils.toInt(info.getNum()) > 0) {
                    info.setReadedCount(0);
                    list.add(info);
                }
            }


        }
        return list;
    }


    /**
     * Reuses rows from the snapshot when a title for tid already exists there, which keeps IDs
     * already entered. If the saved count is 3 and num is 2, the result is the title plus its
     * first 2 rows with readedCount set to the filled ones. If num is 5, the result is the title,
     * the 3 old rows and 2 blank rows. This relies on each title being followed by its rows.
     */
    private List<MultipleItemBean> fetchAllData(String tid, int num, TicketInfo info, boolean isAdMode) {
        List<MultipleItemBean> allMsg = new ArrayList<>();
        boolean flag = false;
        for (int i = 0; i < idCardAdapterList.size(); i++) {
            if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE && tid.equals(idCardAdapterList.get(i).getTicketInfo().getTid())) {
                flag = true;
                int count = Utils.toInt(idCardAdapterList.get(i).getTicketInfo().getNum(), 1);
                if (num <= count) {
                    idCardAdapterList.get(i).getTicketInfo().setNum(String.valueOf(num));
                    int incount = 0;
                    for (int j = i + 1; j < i + num + 1; j++) {
                        if (!idCardAdapterList.get(j).getIdBean().getId().isEmpty()) {
                            incount++;
                        }
                    }
                    idCardAdapterList.get(i).getTicketInfo().setReadedCount(incount);
                    allMsg.addAll(idCardAdapterList.subList(i, i + num + 1));
                } else {
                    idCardAdapterList.get(i).getTicketInfo().setNum(String.valueOf(num));
                    allMsg.addAll(idCardAdapterList.subList(i, i + count + 1));
                    for (int j = 0; j < num - count; j++) {
                        allMsg.add(new MultipleItemBean(null, new IDBean(tid, info.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
                    }
                }
            }
        }

        // No saved title exists for this tid, so a cloned title is created with blank rows.
        // isAdMode uses num, which covers package multiples; otherwise the item's own quantity is
        // used.
        if (!flag) {
            TicketInfo model = (TicketInfo) info.clone();
            allMsg.add(new MultipleItemBean(model, null, MultipleItemBean.TICKET_TITLE));
            int count = Utils.toInt(info.getNum(), 1);
            if (isAdMode) {
                model.setNum("" + num);
                count = num;
            }
            for (int j = 0; j < count; j++) {
                allMsg.add(new MultipleItemBean(null, new IDBean(tid, info.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
            }
        }
        return allMsg;
    }


    @Override
    public void onresult(HandleResult.HandleResultType type, String result, String resultNote) {
        if (isFinishing()) return;
        hideLoadingDialog();
        // Only printer results are handled. "200" and "300" just end the loading state. "400"
        // raises the reprint dialog once per order, and only when confirmation pop-ups are
        // enabled. Any other result always raises it.
        if (type == HandleResult.HandleResultType.Printer) {
            if (result.equals("200")) { //打印正常
                hideLoadingDialog();
            } else if (result.equals("300")) {
                hideLoadingDialog();
            } else if (result.equals("400")) {
                if (cansendMessage) {
                    cansendMessage = false;
                    if (!Global._SystemSetting.isEnableConfirmPop()) {
                        return;
                    }
                    rePrint(resultNote);
                }
            } else {
                rePrint(resultNote);
            }
        }
    }


    private void rePrint(String resultNote) {
        if (isFinishing()) return;
        // The printer result is passed to reHandler as a message instead of building the dialog
        // here. The text travels under key "value".
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", resultNote);
        msg.setData(bundle);
        if (null != reHandler) {
            reHandler.sendMessage(msg);
        }
    }

    /**
     * Resets the whole order: item quantities and extra tickets, the bound totals and phone, both
     * ID counters and all collected ID data. Any exception is logged and not rethrown.
     */
    private void clear() {
        try {
            clearTicketInfo();

            if (tvRentalGoodsNoFound != null) {
                tvRentalGoodsNoFound.setVisibility(View.GONE);
            }

            if (binding != null) {
                binding.setPhone("");
                binding.setAll("0.0");
                binding.setShowTental(false);
                binding.setTentalInfo("");
                binding.setIsDeposit(false);
                binding.setIdCardMsg(getString(R.string.have_been_collected) + " 0/0");
            }
            totalNum = 0;
            validNum = 0;
            if (null != mIdCardArray) {
                mIdCardArray.clear();
            }
            if (null != allIdCard) {
                allIdCard.clear();
            }
            if (null != idCardAdapterList) {
                idCardAdapterList.clear();
            }
            if (null != idBean) {
                idBean = null;
            }
            if (null != takeTicketIdList) {
                takeTicketIdList.clear();
            }
            if (null != getTicketObj) {
                getTicketObj.clear();
            }


        } catch (Exception e) {
            L.e(e);
        }

    }

    private void clearTicketInfo() {
        if (null == rentSaleInfoList || rentSaleInfoList.isEmpty()) {
            return;
        }
        for (TicketInfo info : rentSaleInfoList) {
            if (null == info) continue;
            // Setting num to "0" is what removes an item from the selection, since every other
            // step checks for a positive quantity.
            info.setNum("0");
            info.setShowAdditionalTickets(false);
            TicketUtils.getInstance().clearAdditionalTicketsInfo(info);
        }
        if (rentalGoodsAdapter != null) {
            rentalGoodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 现金
     */
    public void CashPay() {
        // Cash checks for a selection and valid phone/ID before setting payType "3". With
        // confirmation enabled, the dialog shows the bound total and deposit flag. Cancel clears
        // the whole order.
        if (!haveChoose()) {
            dialog.setMessage(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }

        if (checkTelOrIdCard()) return;

        payType = "3";
        if (Global._SystemSetting.isEnableMoneyPayConfirm()) {
            boolean isDeposit = binding.getIsDeposit();
            String money = binding.getAll();
            CashConfirmDialog cashConfirmDialog = new CashConfirmDialog(getActivity(), money, isDeposit,
                    new CashConfirmDialog.ClickEvent() {
                        @Override
                        public void confirm() {
                            SubTicketInfomation();
                        }

                        @Override
                        public void cancel() {
                            clear();
                        }
                    });
            // The listener consumes the back key, so only confirm or cancel can close the dialog.
            cashConfirmDialog.setOnKeyListener((dialog, keyCode, event) ->
                    keyCode == KeyEvent.KEYCODE_BACK);
            cashConfirmDialog.show();
        } else SubTicketInfomation();
    }


    private boolean haveChoose() {
        // True as soon as any item has a positive quantity.
        if (rentSaleInfoList == null || rentSaleInfoList.size() <= 0) {
            return false;
        }
        boolean haveChoose = false;
        for (TicketInfo info : rentSaleInfoList) {
            if (info.getNum() != null && Utils.toInt(info.getNum()) > 0) {
                haveChoose = true;
                break;
            }
        }
        return haveChoose;
    }

    private void SubTicketInfomation() {
        // Re-arms the one-time "400" reprint prompt for the new order.
        cansendMessage = true;
        if (!haveChoose()) {
            showErrorMsg(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }
        getOrderData();
    }

    private void zeroOrderPayTip() {
        cansendMessage = true;
        if (!haveChoose()) {
            showMessage(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }
        if (checkTelOrIdCard()) return;
        if (rentSaleInfoList == null) {
            showMessage(getString(R.string.no_get_ticketinfo));
            return;
        }
        // Scan payment is refused when the formatted total is any of the zero strings that clear
        // or sendShow_money can produce.
        if ("0.0".equals(binding.getAll()) || "0.00".equals(binding.getAll()) || "0".equals(binding.getAll())) {
            showMessage(getString(R.string.order_zero_pay));
            return;
        }

        for (TicketInfo ticketInfo : rentSaleInfoList) {
            if (null == ticketInfo) {
                continue;
            }

            if (1 != ticketInfo.getEnableDeputyTicket()) {
                continue;
            }

            if (null == ticketInfo.getAdditionalTickets() || ticketInfo.getAdditionalTickets().isEmpty()) {
                continue;
            }
            for (TicketInfo additionalTicket : ticketInfo.getAdditionalTickets()) {
                if (additionalTicket.getNum() == null || additionalTicket.getNum().isEmpty()) {
                    continue;
                }
            }
        }
        SubTicketInfomation();
    }

    /**
     * A phone number is optional, but when phone entry is enabled and one is typed, it must be
     * exactly 11 characters. When IDs are required, every slot (including the order-level one)
     * must be filled before continuing.
     */
    private boolean checkTelOrIdCard() {
        if (Global._SystemSetting.isEnableSellTicketPhone() && binding.getPhone() != null && binding.getPhone().length() != 0
                && binding.getPhone().length() != 11) {
            showErrorMsg(getString(R.string.tel_err));
            return true;
        }

        if (isNeedID() && Global._SystemSetting.isEnableSellTicketIDCard()) {
            if (validNum != totalNum) {
                showErrorMsg(getString(R.string.input_id));
                return true;
            }
        }
        return false;
    }

    /**
     * True when any chosen item has a tourist_info value other than "0".
     */
    private boolean isNeedID() {
        if (rentSaleInfoList != null && !rentSaleInfoList.isEmpty()) {
            for (TicketInfo info : rentSaleInfoList) {
                if (Utils.toInt(info.getNum()) > 0 && !info.getTourist_info().equals("0")) {
                    return true;
                }
            }
        }
        return false;
    }



    private void getOrderData() {

        // The checks are repeated here because the cash confirm path arrives later. The ID arrays
        // are passed only when IDs are required; otherwise nulls are sent. A non-empty msg on the
        // built DTO is treated as a validation error, and nothing is submitted.
        hideLoadingDialog();

        if (checkTelOrIdCard()) return;
        if (rentSaleInfoList == null) {
            showErrorMsg(getString(R.string.no_get_ticketinfo));
            return;
        }
        BuyTicketOrderSubmitInfoDTO buyTicketOrderSubmitInfoDTO;
        if (isNeedID()) {
            if (Global._SystemSetting.isEnableSellTicketIDCard()) {
                if (validNum != totalNum) {
                    showErrorMsg(getString(R.string.input_id));
                    return;
                }
                buyTicketOrderSubmitInfoDTO = BuyTicketsHandle.getInstance()
                        .buildRentalGoodsOrderSubmitInfo(getActivity(), rentSaleInfoList, binding.getPhone(), "", "", "",
                                binding.getBuytime(), "0", "", payType, "", true, mIdCardArray, getTicketObj, 3);
                if (StringUtils.isNullOrEmpty(buyTicketOrderSubmitInfoDTO.getMsg())) {
                    showLoadingDialog();
                    mPresenter.submitOrder(buyTicketOrderSubmitInfoDTO);
                } else {
                    showErrorMsg(buyTicketOrderSubmitInfoDTO.getMsg());
                }
            } else {
                // IDs are required, but ID collection is disabled in settings, so the order cannot
                // be submitted.
                showErrorMsg(getString(R.string.open_id_msg));
            }
        } else {
            buyTicketOrderSubmitInfoDTO = BuyTicketsHandle.getInstance()
                    .buildRentalGoodsOrderSubmitInfo(getActivity(), rentSaleInfoList, binding.getPhone(), "", "", "",
                            binding.getBuytime(), "0", "", payType, "", true, null, null, 3);
            if (StringUtils.isNullOrEmpty(buyTicketOrderSubmitInfoDTO.getMsg())) {
                showLoadingDialog();
                mPresenter.submitOrder(buyTicketOrderSubmitInfoDTO);
            } else {
                showErrorMsg(buyTicketOrderSubmitInfoDTO.getMsg());
            }
        }
    }


    @Override
    public void submitOrderSuccess(ConsolidatedPaymentInfo consolidatedPaymentInfo) {
        newResultData(consolidatedPaymentInfo);
    }

    @Override
    public void onlinePaySuccess(List<OnlinePaymentInfo> payList) {
        if (isFinishing()) return;
        printErrorCount.set(0);
        getLeasePrintInfo();
    }

    @Override
    public void requestFailed(String string) {
        hideLoadingDialog();
        showErrorMsg(string);
    }

    @Override
    public void leasePrintInfoSuccess(LeasePrintInfo leasePrintInfo) {
        if (isFinishing()) return;
        // The order is cleared before printing so the next sale starts empty.
        clear();
        printLeaseInfo(leasePrintInfo);
    }

    public synchronized void printLeaseInfo(LeasePrintInfo leasePrintInfo) {
        if (isFinishing()) return;
        showLoadingDialog();
        mIPrinter.printLeaseInfo(leasePrintInfo);
    }

    @Override
    public void leasePrintInfoFailed(String errorMsg) {
        if (isFinishing()) return;
        // Retries the print-info fetch until three failures. With counts 1 and 2 it fetches again;
        // at 3 it stops, clears the order and shows the error.
        printErrorCount.addAndGet(1);
        if (printErrorCount.get() < 3) {
            getLeasePrintInfo();
        } else {
            hideLoadingDialog();
            clear();
            showErrorMsg(errorMsg);
        }

    }


    public void newResultData(ConsolidatedPaymentInfo consolidatedPaymentInfo) {
        // The trade id and lease number from the response are kept for payment and printing.
        // Without a trade id, nothing further is done.
        tradeId = consolidatedPaymentInfo.getTradeId();
        leaseNo = consolidatedPaymentInfo.getLeaseNo();
        if (null == tradeId || tradeId.isEmpty() || tradeId.length() == 0) {
            dialog.setMessage(getString(R.string.order_data_error));
            return;
        }
        if (payType == null) {
            showErrorMsg(getString(R.string.notSelectPayType));
            hideLoadingDialog();
            return;
        }

        // Scan codes open the scanner and wait for pay(). Cash "3" and POS "11" pay offline
        // immediately with the stored lease number.
        if ("1".equals(payType) | "2".equals(payType) | "10".equals(payType)) {//扫码
            openSaoMa();
        } else if ("3".equals(payType) || "11".equals(payType)) {//现金 POS
            if (binding.getAll().equals("")) {
                hideLoadingDialog();
                showErrorMsg(getString(R.string.shoppingMoneyError));
                return;
            }
            getTradePayInfo(tradeId, payType,consolidatedPaymentInfo.getLeaseNo());
        }
    }

    private void openSaoMa() {
        if (isFinishing()) return;
        RentalGoodsActivity rentalGoodsActivity = (RentalGoodsActivity) mActivity;
        if(null != llRentalGoodsList){
            hiddenInputMethodManager(llRentalGoodsList);
        }
        // Throttles scanner opens to one per 1200 ms using the activity's scanTime. The activity
        // is passed as the message object to its openCardHandler, and isPayScan is armed first.
        if (System.currentTimeMillis() - rentalGoodsActivity.scanTime > 1200) {
            rentalGoodsActivity.scanTime = System.currentTimeMillis();
            rentalGoodsActivity.stopService();
            Message msg = new Message();
            msg.obj = rentalGoodsActivity;
            isPayScan.set(true);
            rentalGoodsActivity.openCardHandler.sendMessage(msg);

        } else {
            Utils.Toast(getContext(), getString(R.string.repeat_clicks));
        }
    }


    /**
     * Accepts a scan code only after openSaoMa has armed isPayScan. The online pay map is tagged
     * with pay_biz "3" and the lease number from the submitted order.
     */
    public void pay(String payCode) {
        if (!isPayScan.get()) return;
        if (StringUtils.isNullOrEmpty(payCode)) return;
        showLoadingDialog();

        Map<String, String> map = BuyTicketsHandle.getInstance().buildOnelinePayInfo(payType, payCode, tradeId, "", "");
        map.put("pay_biz", "3");
        map.put("lease_no", leaseNo);
        mPresenter.onlinePay(map);
    }

    private void getTradePayInfo(String tradeId, String payType,String leaseNo) {
        showLoadingDialog();
        // Cash uses the offline DTO, and any other type uses the POS variant. Both are tagged with
        // pay_biz "3" and the lease number.
        if ("3".equals(payType)) {
            QuickPayOfflineDTO quickPayOfflineDTO = BuyTicketsHandle.getInstance().buildQuickPayOfflineDTO(tradeId, "", binding.getPhone());
            quickPayOfflineDTO.setPayBiz("3");
            quickPayOfflineDTO.setLeaseNo(leaseNo);
            mPresenter.quickPayOfflineV2(quickPayOfflineDTO);
        } else {
            QuickPayOfflineDTO quickPayOfflineDTO = BuyTicketsHandle.getInstance().buildQuickPayOfflinePosDTO(tradeId, "", binding.getPhone());
            quickPayOfflineDTO.setPayBiz("3");
            quickPayOfflineDTO.setLeaseNo(leaseNo);
            mPresenter.quickPayOfflineV2(quickPayOfflineDTO);
        }
    }


    @Override
    public void quickPayOfflineV2Success(String string) {
        if (isFinishing()) return;
        // Payment succeeded, so the print-info retry counter starts again from zero.
        printErrorCount.set(0);
        getLeasePrintInfo();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();


    }

    /**
     * Requests receipt data for the current leaseNo. The result arrives in leasePrintInfoSuccess
     * or leasePrintInfoFailed.
     */
    private void getLeasePrintInfo(){
        showLoadingDialog();
        LeasePrintInfoDTO leasePrintInfoDTO = new LeasePrintInfoDTO();
        leasePrintInfoDTO.setAccount(getAccount());
        leasePrintInfoDTO.setToken(Utils.getUserToken());
        leasePrintInfoDTO.setLeaseNo(leaseNo);
        mPresenter.getLeasePrintInfo(leasePrintInfoDTO);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the print manager registered in initEvent and dismisses any open ID popup with
        // the view.
        RentalGoodsPrintManage.getInstance().onDestroy();
        if(idCardPopView != null){
            idCardPopView.popDismiss();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The purchase date is reset each time the screen resumes.
        initTime();
    }
}
