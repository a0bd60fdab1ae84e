/*
 * Runs the face-capture verification screen. A capture button opens a camera activity, and the
 * returned face URL is sent through the presenter to find matching orders. The orders are shown
 * six at a time in a load-more list, and a five-minute countdown starts. Tapping an order sends a
 * face verification request built from the terminal id, the current user and the stored face URL.
 * Printer results reach this class through the HandleResult callback and can offer a reprint
 * dialog. A verification-record popup can also be opened for each order.
 */
package www.pft.cc.smartterminal.modules.verify.face;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.FaceVerifyFragmentsBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.face.FaceIdentifyInfo;
import www.pft.cc.smartterminal.model.face.FaceOrderListInfo;
import www.pft.cc.smartterminal.model.face.dto.QueryFaceOrderDTO;
import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.adapter.FaceVerifyListAdapter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.face.PhotoShootActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.BaiduOnlyFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.handle.PhotoShootHandle;
import www.pft.cc.smartterminal.modules.query.records.VerificationRecordPopupWindow;
import www.pft.cc.smartterminal.modules.verify.face.dialog.FaceVerifyDetailDialog;
import www.pft.cc.smartterminal.modules.verify.index.QueryOrderUtils;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.Md5Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class FaceVerifyFragment extends MyBaseFragment<FaceVerifyPresenter, FaceVerifyFragmentsBinding> implements HandleResult,
        TextToSpeech.OnInitListener,
        FaceVerifyContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Host activity set from outside; almost every UI step returns early or runs on its thread, so
     * it must be set before capture starts.
     */
    private VerifyActivity mActivity;

    public void setmActivity(VerifyActivity activity) {
        this.mActivity = activity;
    }

    @BindView(R.id.srlWcswipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Built lazily by initAdapter; emptyData and InitItem rebuild it, which replaces the
     * item-click listener each time.
     */
    private FaceVerifyListAdapter adapter;
    /**
     * Slice shown for the current page, rebuilt by every loadData call.
     */
    List<FaceOrderListInfo> tradeQuickSearches;
    /**
     * Full result list that loadData pages through; showTradeQuickSearch sets it, and it must be
     * non-null before loadData runs.
     */
    List<FaceOrderListInfo> totalTradeQuickSearches;
    /**
     * Copy of the last successful order query; showTradeQuickSearch gets this same list, so
     * totalTradeQuickSearches is that list and not a separate one.
     */
    List<FaceOrderListInfo> searchOrderList = new ArrayList<>();
    private IPrinter mIPrinter;
    private static TextToSpeech mTts;// 语音朗读
    @BindView(R.id.rvOrderList)
    RecyclerView rvOrderList;
    @BindView(R.id.tvTimeCountdown)
    TextView tvTimeCountdown;

    @BindView(R.id.tvCheckOrderFace)
    TextView tvCheckOrderFace;

    @BindView(R.id.tvFaceNotFound)
    TextView tvFaceNotFound;
    /**
     * One-based page index; loadData reads items from (page - 1) * pageSize up to page * pageSize.
     */
    private int page = 1;
    private int pageSize = 6;

    VerificationRecordPopupWindow verificationRecordPopupWindow;

    /**
     * Set when a capture activity is launched and cleared only by setPhotoShoot; while set,
     * further capture requests return early.
     */
    AtomicBoolean isOpenCamera = new AtomicBoolean(false);

    /**
     * Runs after a capture returns a face URL. It resets the screen, picks a terminal id and
     * starts the order query; results arrive in queryOrderByNewTicketPrintSuccess or
     * queryOrderByNewTicketPrintFail.
     */
    private void checkVerification(String faceUrl) {
        if (StringUtils.isNullOrEmpty(faceUrl) || mPresenter == null) return;
        if (mActivity == null || mActivity.isFinishing()) return;
        clear();
        String terminalId = getTerminalId();
        if (StringUtils.isNullOrEmpty(terminalId)) {
            showErrorMsg(getString(R.string.face_check_terminal_error));
            return;
        }
        // Kept so that SendVerification can attach the same face image when an order is verified
        // later.
        this.faceUrl = faceUrl;
        showLoadingDialog();
        QueryFaceOrderDTO queryFaceOrderDTO = QueryOrderUtils.getInstance().buildQueryOrder(faceUrl, terminalId);
        mPresenter.queryFaceOrderByNewTicketPrint(queryFaceOrderDTO);
    }

    private void clear() {
        if (tvTimeCountdown != null)
            tvTimeCountdown.setVisibility(View.GONE);
        if (tvCheckOrderFace != null)
            tvCheckOrderFace.setVisibility(View.GONE);
        if (tvFaceNotFound != null)
            tvFaceNotFound.setVisibility(View.GONE);
        emptyData();
        stopTime();
    }


    /**
     * Prefers the system setting's sub-terminal, then the product's terminal; if neither is set it
     * returns an empty string, which checkVerification rejects with an error message.
     */
    private String getTerminalId() {
        String terminalId = "";
        if (Global._SystemSetting != null && !StringUtils.isNullOrEmpty(Global._SystemSetting.getSubTerminal())) {
            terminalId = Global._SystemSetting.getSubTerminal();
        } else if (Global._ProductInfo != null && !StringUtils.isNullOrEmpty(Global._ProductInfo.getTerminal())) {
            terminalId = Global._ProductInfo.getTerminal();
        }
        return terminalId;
    }

    @Override
    public void queryOrderByNewTicketPrintSuccess(List<FaceOrderListInfo> faceOrderListInfos) {
        // On no match the loading dialog is hidden but the list is left as is; checkVerification
        // has already emptied it through clear.
        if (faceOrderListInfos == null || faceOrderListInfos.isEmpty()) {
            tvFaceNotFound.setVisibility(View.VISIBLE);
            hideLoadingDialog();
            return;
        }
        tvTimeCountdown.setVisibility(View.GONE);
        tvCheckOrderFace.setVisibility(View.GONE);
        tvFaceNotFound.setVisibility(View.GONE);
        this.searchOrderList.clear();
        this.searchOrderList.addAll(faceOrderListInfos);
        InitItem();
    }

    @Override
    public void queryOrderByNewTicketPrintFail() {
        emptyData();
        tvFaceNotFound.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the list by giving the adapter null data and re-attaching it. If the adapter cannot
     * be built it returns quietly.
     */
    public void emptyData() {
        if (adapter == null) initAdapter();
        if (adapter == null) return;
        adapter.setNewData(null);
        if (rvOrderList != null)
            rvOrderList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void faceIdentifySuccess(FaceIdentifyInfo faceIdentifyInfo) {
        hideLoadingDialog();
        showErrorMsg(App.getInstance().getString(R.string.face_check_success));
    }

    @Override
    public void faceIdentifyFail(String msg) {
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    public void showCountDown() {
        tvTimeCountdown.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a successful query. The choose-order hint appears only when more than one order
     * matched. It then pages the list from page 1 and restarts the countdown.
     */
    public void InitItem() {
        if (mActivity == null || mActivity.isFinishing()) {
            hideLoadingDialog();
            return;
        }
        if (searchOrderList.size() > 1)
            tvCheckOrderFace.setVisibility(View.VISIBLE);
        mActivity.hideCustomKeyboard();
        initAdapter();
        mSwipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Refresh is delayed 500 ms and load-more is switched off first, so a
                        // pull-to-refresh and a load-more never run at once.
                        rvOrderList.postDelayed(() -> {
                            adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                            page = 1;
                            getData();
                            mSwipeRefresh.setRefreshing(false);
                        }, 500);
                    }
                }
        );
        showTradeQuickSearch(searchOrderList);
        hideLoadingDialog();
        mActivity.hide();
        startTime();
    }

    /**
     * Creates a fresh adapter whose item buttons route to SendVerification, the detail dialog and
     * the record query. Load-more stays off until loadData decides there is a second page.
     */
    private void initAdapter() {
        adapter = new FaceVerifyListAdapter(mActivity, Lists.newArrayList(), new FaceVerifyListAdapter.OnItemClickListener() {
            @Override
            public void sendVerification(String faceUniqueId, String orderNum) {
                SendVerification(faceUniqueId, orderNum);
            }

            @Override
            public void showTicketCodeDetail(String faceUniqueId, String orderNum, String userName, boolean isThird) {
                showFaceTicketCodeDetail(faceUniqueId, orderNum, userName, isThird);
            }

            @Override
            public void showOrderVerificationRecord(FaceOrderListInfo faceOrderListInfo) {
                getOrderVerificationRecord(faceOrderListInfo);
            }
        });
        rvOrderList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvOrderList.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
    }

    public void showFaceTicketCodeDetail(String faceUniqueId, String orderNum, String userName, boolean isThirdParty) {
        new FaceVerifyDetailDialog(mActivity, orderNum, userName, isThirdParty, faceUniqueId, new FaceVerifyDetailDialog.ClickEvent() {
            @Override
            public void cancel() {

            }

            @Override
            public void verify(String orderNum) {


            }
        }).show();
    }

    /**
     * Posts to the UI thread, points the paging source at the given list and reloads from page 1.
     */
    public void showTradeQuickSearch(List<FaceOrderListInfo> tradeQuickSearches) {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                totalTradeQuickSearches = tradeQuickSearches;
                page = 1;
                getData();

            }
        });


    }

    String faceUrl;

    /**
     * Builds the face verification request for one order. The sign is the MD5 of a constant prefix
     * joined to the terminal id, and the user fields come from the global current-user info. The
     * reply goes to faceIdentifySuccess or faceIdentifyFail.
     */
    public void SendVerification(String faceUniqueId, String orderNum) {
        String terminalId = getTerminalId();
        String sign = Md5Utils.getMD5("YOUR_SIGN_SALT" + terminalId);
        String account = Global._CurrentUserInfo.getUserName();
        String operateId = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();

        Map parms = new HashMap<>();
        parms.put("sign", sign);
        parms.put("terminalid", terminalId);
        parms.put("face_unique_id", faceUniqueId);
        parms.put("ordernum", orderNum);
        parms.put("type", "8");
        parms.put("operate_id", operateId);
        parms.put("device_id", Global.clientId);
        parms.put("account", account);
        parms.put("pft_apptype", 2);
        // With no stored face URL the request carries an empty faceUrl and no file entry;
        // otherwise the URL fills both keys.
        if (StringUtils.isNullOrEmpty(faceUrl)) {
            parms.put("faceUrl", "");
        } else {
            parms.put("faceUrl", faceUrl);
            parms.put("file", faceUrl);
        }
        showLoadingDialog();
        mPresenter.faceIdentify(parms);
    }

    /**
     * Callback from the printer and dialogs. A PDialog result hides the loading dialogs, a Printer
     * result restarts the SD service, and a SocketValidate result clears the activity's code. The
     * callback does nothing once either activity is finishing.
     */
    @Override
    public void onresult(HandleResultType type, String code, String content) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (getActivity() == null || getActivity().isFinishing()) return;
        L.i("onresult content" + content);
        if (type == HandleResultType.PDialog) {
            hideLoadingDialog();
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.hideLoadingDialog();
            }
        } else if (type.equals(HandleResultType.Printer)) {
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.startSDService();
            }
            hideLoadingDialog();
            // A print result other than "200" offers a reprint only when the confirm-pop setting
            // is on. The content is passed through reHandler so the dialog is built in
            // handleMessage.
            if (!code.equals("200") && Global._SystemSetting.isEnableConfirmPop()) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("value", content);
                msg.setData(bundle);
                reHandler.sendMessage(msg);
            }
        } else if (type.equals(HandleResultType.SocketValidate)) {
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.clearCode();
            }
        }
    }

    /**
     * Shows a modal dialog with the print result text. Reprint stops the SD service before calling
     * rePrint on the printer built in initData.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (mActivity == null || mActivity.isFinishing()) return;
            if (getActivity() == null || getActivity().isFinishing()) return;
            String value = msg.getData().getString("value");
            new AlertDialog.Builder(mActivity).setMessage(value).setCancelable(false).
                    setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mActivity.stopSDService();
                            mIPrinter.rePrint();
                            dialogInterface.cancel();
                        }
                    }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            }).show();
        }
    };


    private void runUIDialog(final String msg, final TextToSpeech mTts) {
        if (mActivity == null || mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PDialog dialog = new PDialog(mActivity);
                if (mTts != null)
                    dialog.setMessage(msg, mTts);
                else dialog.setMessage(msg);
            }
        });
    }


    /**
     * TextToSpeech init callback; the Chinese locale is set only when the engine reports success
     * and the static instance exists.
     */
    @Override
    public void onInit(int status) {
        // 语音朗读
        if (status == TextToSpeech.SUCCESS) {
            if (mTts != null)
                mTts.setLanguage(Locale.CHINA);
        }
    }

    @Override
    public void onPause() {
        if (mTts != null) {
            mTts.stop();
        }
        super.onPause();
    }

    /**
     * Shuts the static speech engine down with the view; initData creates a new one when the
     * fragment is set up again.
     */
    @Override
    public void onDestroyView() {
        if (mTts != null) {
            mTts.shutdown();
        }
        super.onDestroyView();
    }

    public void destroyService() {
        try {
            stopTime();
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    @Override
    public void onDestroy() {
        // Only the PrinterSouthAdapter printer type needs an explicit release here.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }

    /**
     * Creates the printer with this fragment as its result handler, and the speech engine with
     * this fragment as its init listener. A failed speech setup is ignored, so mTts may stay null.
     */
    @Override
    protected void initData() {
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);

        try {
            mTts = new TextToSpeech(mActivity, this);
        } catch (Exception ex) {

        }
        // The base fragment's dialog, when present, also reports its results to onresult.
        if (dialog != null)
            dialog.setHandleResult(this);

    }

    /**
     * All paging work runs on the UI thread because loadData touches the adapter and the views.
     */
    private void getData() {
        mActivity.runOnUiThread(this::loadData);
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        page = 1;
        getData();
        mSwipeRefresh.setRefreshing(false);
    }

    /**
     * Disables pull-to-refresh while a page loads and moves to the next page; loadData decides
     * whether to enable it again.
     */
    @Override
    public void onLoadMoreRequested() {
        mSwipeRefresh.setEnabled(false);
        page++;
        getData();
    }

    /**
     * Copies one page of up to six items from the full list. The first page replaces the adapter
     * data and the later pages are appended. Load-more and refresh are switched on or off from the
     * total size.
     */
    private void loadData() {
        tradeQuickSearches = new ArrayList<>();
        // When the full list runs out before the page is filled, the loop ends load-more and
        // stops. For example, with 14 items page 3 adds items 12 and 13, then stops at 14.
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            if (totalTradeQuickSearches.size() > i)
                tradeQuickSearches.add(totalTradeQuickSearches.get(i));
            else {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
                mSwipeRefresh.setEnabled(false);
                break;
            }
        }

        if (page == 1) {
            adapter.setNewData(tradeQuickSearches);
            adapter.setOnLoadMoreListener(this, rvOrderList);

            rvOrderList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            mSwipeRefresh.setRefreshing(false);
            // On page 1 load-more is enabled only when the total reaches at least one full page.
            // With 6 items it stays on, and the next request then adds an empty page and ends.
            if (totalTradeQuickSearches.size() < page * pageSize) {
                adapter.setEnableLoadMore(false);
                mSwipeRefresh.setEnabled(false);
            } else {
                adapter.setEnableLoadMore(true);
                mSwipeRefresh.setEnabled(true);
            }
            mSwipeRefresh.setRefreshing(false);
        } else {
            adapter.addData(tradeQuickSearches);
            adapter.loadMoreComplete();
            mSwipeRefresh.setEnabled(true);
            // A later page ends the list once the total fits within the pages shown so far. With
            // 14 items, page 2 (12 shown) keeps going and page 3 (18) ends it.
            if (totalTradeQuickSearches.size() <= page * pageSize) {
                adapter.setEnableLoadMore(false);
                mSwipeRefresh.setEnabled(false);
                adapter.loadMoreEnd();
            } else {
                if (totalTradeQuickSearches.size() / pageSize < page) {
                    adapter.loadMoreEnd();
                    mSwipeRefresh.setEnabled(false);
                }
            }
        }
    }

    @OnClick(R.id.btnCapture)
    public void onCapture(View view) {
        // Repeated taps within the AntiShake window only show a toast.
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        onShowFaceCapture();
    }


    @Override
    protected void initEvent() {

    }


    @Override
    public void onResume() {
        super.onResume();
        setSwipeRefreshLayout();
        if (btnCapture != null)
            btnCapture.setEnabled(true);
    }

    public void setSwipeRefreshLayout() {
        if (mSwipeRefresh != null)
            mSwipeRefresh.setEnabled(false);
    }

    /**
     * Disables the button, then opens the capture activity at most once until setPhotoShoot clears
     * the flag. The face-detect activity is chosen when the hardware supports it, and the photo
     * activity otherwise.
     */
    public void onShowFaceCapture() {
        if (btnCapture != null)
            btnCapture.setEnabled(false);
        if (isOpenCamera.get())
            return;
        isOpenCamera.set(true);
        Intent intent;
        PhotoShootHandle.getInstance().setPhotoShootEvent(new PhotoShootHandle.PhotoShootEvent() {
            @Override
            public void onEditFace(String url) {
                // The returned face URL is checked 500 ms later on the button's view queue rather
                // than at once in the callback.
                btnCapture.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkVerification(url);
                    }
                }, 500);
            }
        });
        if (Global.isHardwareCanUseBaiduFace()) {
            intent = new Intent(mActivity, BaiduOnlyFaceDetectActivity.class);
        } else {
            intent = new Intent(mActivity, PhotoShootActivity.class);
        }
        // Empty order index and number, and type -1, start a capture that is not tied to an order.
        intent.putExtra("orderFaceIdx", "");
        intent.putExtra("orderFaceNum", "");
        intent.putExtra("orderFaceType", -1);
        mActivity.startActivityForResult(intent, Constants.ORDER_FACE_REQUEST_CODE);
    }


    @BindView(R.id.btnCapture)
    Button btnCapture;

    /**
     * Countdown shown after a query succeeds. Each tick writes the whole seconds left, and
     * finishing writes the timeout text. Errors during the update are logged so they cannot stop
     * the timer.
     */
    class TimeCount extends CountDownTimer {

        private long seconds = 0;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            try {
                updateTimeCountDown(App.getInstance().getString(R.string.face_time_out));
            } catch (Exception ex) {
                L.e(ex);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            long secondLeft = millisUntilFinished / 1000;
            try {
                updateTimeCountDown(String.format(App.getInstance().getString(R.string.face_time_countdown), "" + secondLeft));
            } catch (Exception ex) {
                L.e(ex);
            }
        }

        public long getSeconds() {
            return seconds;
        }

        public void setSeconds(long seconds) {
            this.seconds = seconds;
        }
    }

    public void stopTime() {
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    private TimeCount timeCount;

    /**
     * Reuses one timer: an existing one is cancelled and restarted, otherwise a 300000 ms timer
     * with 1000 ms ticks is created. The label is set at once to 300 seconds, matching 300000 /
     * 1000.
     */
    public synchronized void startTime() {
        if (timeCount != null) {
            timeCount.cancel();
        } else {
            timeCount = new TimeCount(300000, 1000);
        }
        timeCount.start();
        tvTimeCountdown.setVisibility(View.VISIBLE);
        tvTimeCountdown.setText(String.format(getString(R.string.face_time_countdown), "300"));
    }

    public void updateTimeCountDown(final String msg) {
        if (mActivity == null || mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tvTimeCountdown != null)
                    tvTimeCountdown.setText(msg);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (btnCapture != null) {
            btnCapture.setEnabled(false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.face_verify_fragments;
    }

    /**
     * Lets the next capture request open the camera again.
     */
    public void setPhotoShoot() {
        if (isOpenCamera != null)
            isOpenCamera.set(false);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Requests the verification history of one order with the user's account, token and the device
     * id; the reply arrives in getOrderVerificationRecordSuccess.
     */
    public void getOrderVerificationRecord(FaceOrderListInfo orderListInfo) {
        showLoadingDialog();
        OrderVerificationRecordInfoDTO params = new OrderVerificationRecordInfoDTO();
        params.setAccount(getAccount());
        params.setToken(Utils.getUserToken());
        params.setOrdernum(orderListInfo.getOrdernum());
        params.setDeviceId(Global.clientId);
        mPresenter.getOrderVerificationRecord(params);
    }

    @Override
    public void getOrderVerificationRecordSuccess(List<OrderVerificationRecordInfo> records) {
        hideLoadingDialog();
        // A non-empty list opens a popup anchored on the order list and registered with
        // PopupWindowUtils; a null or empty list only shows a toast.
        if (records != null && !records.isEmpty()) {
            verificationRecordPopupWindow = new VerificationRecordPopupWindow(mActivity, rvOrderList, records);
            try {
                PopupWindowUtils.getInstance().push(verificationRecordPopupWindow);
                verificationRecordPopupWindow.showPopup();
            } catch (Exception e) {
                L.e(e);
            }

        } else
            showToast(App.getInstance().getString(R.string.order_no_verification_record));
    }
}
