/*
 * Drives the travel voucher verify screen: a scanned or typed code starts a paged order search
 * through the presenter, results fill a list with load-more, and each row can be verified as a
 * whole order or per service, or have its verify history shown. Presenter callbacks update the
 * list, print a receipt, speak a success message and offer a reprint popup. The two request
 * objects are fields and are reused, so the search page number and the verify identity carry over
 * between calls. A shared speech engine and a printer are set up in initData and released in the
 * pause, view-destroy and destroy steps.
 */
package www.pft.cc.smartterminal.modules.travel.voucher;

import android.speech.tts.TextToSpeech;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.TravelVoucherVerifyFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.event.TravelTicketEvent;
import www.pft.cc.smartterminal.model.travel.ChosenTravelTicketData;
import www.pft.cc.smartterminal.model.travel.SearchTravelTicketDataInfo;
import www.pft.cc.smartterminal.model.travel.ServiceRecordParentInfo;
import www.pft.cc.smartterminal.model.travel.TravelTicketInfo;
import www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo;
import www.pft.cc.smartterminal.model.travel.dto.TravelNewVerifyDTO;
import www.pft.cc.smartterminal.model.travel.dto.TravelReprintDTO;
import www.pft.cc.smartterminal.model.travel.dto.TravelSearchDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.travel.TravelActivity;
import www.pft.cc.smartterminal.modules.travel.adapter.TravelServiceAdapter;
import www.pft.cc.smartterminal.modules.travel.popup.TravelVerifyPopupWindow;
import www.pft.cc.smartterminal.modules.travel.popup.TravelVerifyRecordPopupWindow;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.FastJsonUtils;

public class TravelVoucherVerifyFragment extends MyBaseFragment<TravelVoucherVerifyPresenter, TravelVoucherVerifyFragmentBinding> implements HandleResult, TextToSpeech.OnInitListener, TravelVoucherVerifyContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @Override
    protected int getLayout() {
        return R.layout.travel_voucher_verify_fragment;
    }

    @BindView(R.id.rvOrderList)
    RecyclerView rvOrderList;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    private TravelActivity mActivity;
    /**
     * Reused for every page of one search; checkVerification resets the page to 1,
     * onLoadMoreRequested moves it up and newSearchTravelOrderFail moves it back.
     */
    private TravelSearchDTO travelSearchDTO = new TravelSearchDTO();
    /**
     * Reused for every verify; its identity is set from the code when page 1 of a search succeeds,
     * and each verify path overwrites order number, operate type and count.
     */
    private TravelNewVerifyDTO travelNewVerifyDTO = new TravelNewVerifyDTO();
    private View headerView;

    public void setTravelActivity(TravelActivity travelActivity) {
        mActivity = travelActivity;
    }

    /**
     * Static, so one engine is shared by all instances of this fragment; created in initData with
     * this fragment as its init listener.
     */
    private static TextToSpeech mTts;
    private IPrinter mIPrinter;

    private TravelServiceAdapter adapter = new TravelServiceAdapter(new ArrayList<>());
    /**
     * Last searched code, or empty when the input was empty or no login is present; copied into
     * the verify request's identity.
     */
    private String code;

    /**
     * Starts a fresh search: empty input only clears the stored code, and a missing login shows an
     * error. Otherwise the trimmed code becomes the identity, the page resets to 1 with 5 rows per
     * page, and the service ids from initEvent go along as a JSON array. The member id must parse
     * as an int or parseInt throws.
     */
    public void checkVerification(String code) {
        if (StringUtils.isNullOrEmpty(code)) {
            this.code = "";
            return;
        }

        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            code = code.trim();
            showLoadingDialog();
            this.code = code;
            travelSearchDTO.setIdentity(code);
            travelSearchDTO.setOperatorId(Integer.parseInt(Global._CurrentUserInfo.getMemberId()));
            travelSearchDTO.setServiceIds(FastJsonUtils.getJsonString(serviceIdList));
            travelSearchDTO.setPage(1);
            travelSearchDTO.setPageSize(5);
            travelSearchDTO.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getToken());
            travelSearchDTO.setAccount(Global._CurrentUserInfo.getUserName());
            // Load-more stays off until the answer comes back, so the list cannot ask for page 2
            // while page 1 is in flight.
            adapter.setEnableLoadMore(false);
            mPresenter.newSearchTravelOrder(travelSearchDTO);
        } else {
            this.code = "";
            showErrorMsg(getString(R.string.login_null));
        }
    }

    /**
     * Also used after a verify and by the popup's cancel to empty the list.
     */
    public void clearView() {
        adapter.setNewData(null);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reprints an already verified order. The request mirrors the verify: operate type 2 with the
     * selected services JSON when service verify is enabled, else type 1, and the identity is the
     * order number rather than the scanned code.
     */
    public void orderRePrint(TravelTicketOrderInfo info) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            showLoadingDialog();
            TravelReprintDTO model = new TravelReprintDTO();

            model.setDeviceId(Global.clientId);

            model.setOperatorId(Global._CurrentUserInfo.getMemberId());
            model.setSiteId(Global._CurrentUserInfo.getSiteId());
            model.setAccount(Global._CurrentUserInfo.getUserName());
            model.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getToken());

            model.setVerifyCount(info.getCodeOperatorNum());
            if (info.isEnabledServiceVerify()) {
                model.setOperateType(2);
                model.setVerifyServiceInfo(info.getSelectServiceList());
            } else {
                model.setOperateType(1);
            }

            model.setIdentity(info.getOrderNum());
            mPresenter.getTravelVerifyReprint(model, info);
        } else {
            showErrorMsg(getString(R.string.login_null));
        }
    }

    /**
     * Records the order as a reprint, then prints with the flag true; the first print in
     * newTravelVerifySuccess passes false.
     */
    @Override
    public void getTravelVerifyReprintSuccess(TravelTicketOrderInfo info) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mPresenter.addTravelTicketOrderInfo(OperationModle.REPRINT, info);
        mIPrinter.printTravelVerifyOrder(info, true);

        hideLoadingDialog();
    }

    /**
     * Shows one order's verify history in a bottom popup; reached from the record link in a row.
     */
    @Override
    public void getTravelTicketVerifyRecordSuccess(List<ServiceRecordParentInfo> serviceRecordParentInfos) {
        TravelVerifyRecordPopupWindow popupWindow = new TravelVerifyRecordPopupWindow(mActivity);
        popupWindow.initBottom();
        popupWindow.setData(serviceRecordParentInfos);
        popupWindow.show(Gravity.BOTTOM);
    }

    /**
     * After a verify, the list is cleared, the order is recorded as VALIDATION, a receipt is
     * printed and success is spoken if enabled. A popup then offers a reprint of the same order
     * through orderRePrint, or cancel.
     */
    @Override
    public void newTravelVerifySuccess(TravelTicketOrderInfo travelTicketOrderInfo) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        clearView();
        mPresenter.addTravelTicketOrderInfo(OperationModle.VALIDATION, travelTicketOrderInfo);
        mIPrinter.printTravelVerifyOrder(travelTicketOrderInfo, false);

        textToSpeech(getString(R.string.verify_success), mTts);
        TravelVerifyPopupWindow popupWindow = new TravelVerifyPopupWindow(mActivity, mActivity.getCurrentFocus(), new TravelVerifyPopupWindow.ClickEvent() {
            @Override
            public void reprint() {
                orderRePrint(travelTicketOrderInfo);
            }

            @Override
            public void cancel() {
            if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Cancel resets the whole screen: the list, the activity's code and the result
                // frame.
                clearView();
                mActivity.clearCode();
                mActivity.hideFrameLayout();
            }
        }, travelTicketOrderInfo);
        popupWindow.showPopup();

        hideLoadingDialog();
    }

    /**
     * An empty result shows an error and leaves the list as it was; page 1 replaces the rows and
     * later pages append to them.
     */
    @Override
    public void newSearchTravelOrderSuccess(SearchTravelTicketDataInfo searchInfo) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        hideLoadingDialog();
        if (searchInfo.getList() == null || searchInfo.getList().size() == 0) {
            showErrorMsg(getString(R.string.travel_data_isempty));
        } else {

            if (searchInfo.getPage() == 1) {//第一页
                travelNewVerifyDTO.setIdentity(code);
                // The header shows the total only when there is more than one order, e.g. a total
                // of 3 gives 共3笔订单. Removing it first keeps a single copy of the header.
                if (searchInfo.getTotal() > 1) {
                    adapter.removeHeaderView(headerView);
                    ((TextView) headerView.findViewById(R.id.tvListSize)).setText("共" + searchInfo.getTotal() + "笔订单");
                    adapter.addHeaderView(headerView);
                } else {
                    adapter.removeHeaderView(headerView);
                }
                adapter.setNewData(searchInfo.getList());
            } else {
                adapter.addData(searchInfo.getList());
            }

            //如果为最后一页，结束加载
            if (searchInfo.getPage() >= searchInfo.getPages()) {
                // Load-more is turned back on in both branches because each request turns it off.
                // Example: with 3 pages, page 2 gives loadMoreComplete so scrolling asks for page
                // 3, and page 3 gives loadMoreEnd so no more requests are made.
                adapter.setEnableLoadMore(true);
                adapter.loadMoreEnd();
            } else {
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }
            mActivity.showFrameLayout();
            mActivity.hide();
        }
    }

    /**
     * A failed first page hides the result frame. A failed later page rolls the page number back,
     * so if page 2 fails the next load-more asks for page 2 again.
     */
    @Override
    public void newSearchTravelOrderFail() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (travelSearchDTO.getPage() == 1) {
            mActivity.hideFrameLayout();
        } else {
            travelSearchDTO.setPage(travelSearchDTO.getPage() - 1);
            adapter.setEnableLoadMore(true);
            adapter.loadMoreFail();
        }
    }

    @Override
    public void getTravelVerifyReprintFail(String msg, TravelTicketOrderInfo info) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    /**
     * Results of PDialog type close both the fragment's and the activity's loading dialogs; other
     * types are ignored.
     */
    @Override
    public void onresult(HandleResult.HandleResultType type, String message, String message1) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (type == HandleResultType.PDialog) {
            hideLoadingDialog();
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.hideLoadingDialog();
            }
        }
    }

    /**
     * Builds a PDialog on the UI thread; when a speech engine is given, the message is also spoken
     * through it.
     */
    private void runUIDialog(final String msg, final TextToSpeech textToSpeech) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PDialog dialog = new PDialog(mActivity);
                if (textToSpeech != null)
                    dialog.setMessage(msg, textToSpeech);
                else
                    dialog.setMessage(msg);
            }
        });
    }

    /**
     * Called by the speech engine once it is ready; Chinese speech is set only on success.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            //设置播音语言
            if(mTts!=null)
            mTts.setLanguage(Locale.CHINA);
        }
    }

    /**
     * Speaks only when the system setting enables speech; any error from reading the setting or
     * from the speech call is logged, not thrown.
     */
    public void textToSpeech(String infoMsg, TextToSpeech mTts) {
        try {
            if (Global._SystemSetting.isEnableToSpeech())
                Utils.call(infoMsg, mTts);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Stops current speech when the screen is left; the engine itself is kept.
     */
    @Override
    public void onPause() {
        if (mTts != null) {
            mTts.stop();
        }
        super.onPause();
    }

    /**
     * Shuts the shared engine down with the view; initData creates a new one.
     */
    @Override
    public void onDestroyView() {
        if (mTts != null) {
            mTts.shutdown();
        }
        super.onDestroyView();
    }

    /**
     * Only the PrinterSouthAdapter printer gets a release step here.
     */
    @Override
    public void onDestroy() {
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }


    /**
     * Ids of the chosen travel tickets, rebuilt by initEvent and sent as the search's service
     * filter.
     */
    private List<Integer> serviceIdList = new ArrayList<>();

    /**
     * Reads the chosen tickets from cache under chosenTravelTicketData; missing or empty JSON
     * gives an empty ChosenTravelTicketData. Each ticket id must be an integer string or
     * Integer.valueOf throws.
     */
    @Override
    protected void initEvent() {
        String json = ACache.get().getAsString("chosenTravelTicketData");
        ChosenTravelTicketData chosenTravelTicketData;

        if (json == null || json.isEmpty()) {
            chosenTravelTicketData = new ChosenTravelTicketData();
        } else {
            chosenTravelTicketData = (ChosenTravelTicketData) FastJsonUtils.jsonToBean(json, ChosenTravelTicketData.class);
        }

        serviceIdList.clear();
        for (TravelTicketInfo dataInfo : chosenTravelTicketData.getList()) {
            serviceIdList.add(Integer.valueOf(dataInfo.getId()));
        }
    }

    /**
     * Setup is skipped when the activity was not set or is finishing, so setTravelActivity must
     * run before this. Pull-to-refresh is disabled, so paging goes only through load-more.
     */
    @Override
    protected void initData() {
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null) {
            return;
        }
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.travel_search_header, null);
        //绑定打印机
        mIPrinter = PrinterFactory.getPrinterInstance(getActivity(), this);

        //文字转语音
        try {
            // Creation errors are swallowed; onPause and onDestroyView check the engine for null.
            mTts = new TextToSpeech(getActivity(), this);
        } catch (Exception exception) {
        }

        // Routes the dialog's results to onresult so loading dialogs get closed.
        if (dialog != null) {
            dialog.setHandleResult(this);
        }

        swipeRefresh.setEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderList.setLayoutManager(manager);
        rvOrderList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rvOrderList);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Whole-order verify: operate type 1 with the row's operator count; the
                    // identity was set when page 1 of the search arrived.
                    case R.id.btnVerify:
                            Log.i("======selectPosition", "====" + position);
                            TravelTicketOrderInfo verifyData = (TravelTicketOrderInfo) adapter.getData().get(position);

                            travelNewVerifyDTO.setOrderNum(verifyData.getOrderNum());
                            travelNewVerifyDTO.setOperateType(1);
                            travelNewVerifyDTO.setOperatorId(Integer.parseInt(Global._CurrentUserInfo.getMemberId()));
                            travelNewVerifyDTO.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getToken());
                            travelNewVerifyDTO.setAccount(Global._CurrentUserInfo.getUserName());
                            travelNewVerifyDTO.setVerifyCount(verifyData.getCodeOperatorNum());

                            mPresenter.newTravelVerify(travelNewVerifyDTO, verifyData);
                        break;
                    // Opens the verify history for the row's order number.
                    case R.id.tvTravelVerifyRecord:
                        Log.i("======selectPosition", "====" + position);
                        verifyData = (TravelTicketOrderInfo) adapter.getData().get(position);
                        mPresenter.getTravelTicketVerifyRecord(verifyData.getOrderNum());
                        break;
                }
            }
        });
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Moves to the next page of the same search, e.g. from 1 to 2, with load-more off until the
     * answer arrives.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        Log.i("=====LoadMore", "=======");
        travelSearchDTO.setPage(travelSearchDTO.getPage() + 1);
        showLoadingDialog();
        adapter.setEnableLoadMore(false);
        mPresenter.newSearchTravelOrder(travelSearchDTO);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Per-service verify arrives through EventBus on the main thread. The row at the event's
     * position gets the chosen service name, total and list, so later printing and reprint see
     * them. A type 2 request with count 0 and the services JSON then goes out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TravelTicketEvent travelTicketEvent) {
        TravelTicketOrderInfo verifyData = adapter.getData().get(travelTicketEvent.getSelectOutPosition());
        travelNewVerifyDTO.setOrderNum(verifyData.getOrderNum());
        verifyData.setServiceName(travelTicketEvent.getServiceName());
        verifyData.setSelectTotalServiceNum(travelTicketEvent.getTotalNum());
        verifyData.setSelectServiceList(travelTicketEvent.getListJson());

        travelNewVerifyDTO.setOperateType(2);
        travelNewVerifyDTO.setVerifyCount(0);
        travelNewVerifyDTO.setOperatorId(Integer.parseInt(Global._CurrentUserInfo.getMemberId()));
        travelNewVerifyDTO.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getToken());
        travelNewVerifyDTO.setAccount(Global._CurrentUserInfo.getUserName());
        travelNewVerifyDTO.setVerifyServiceInfo(travelTicketEvent.getListJson());
        Log.i("====verifyData", FastJsonUtils.getJsonString(verifyData));

        mPresenter.newTravelVerify(travelNewVerifyDTO, verifyData);

    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering on start and unregistering on stop means events reach this fragment only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
