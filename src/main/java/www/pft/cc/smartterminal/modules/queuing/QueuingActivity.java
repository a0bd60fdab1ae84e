/*
 * Runs a queue-ticket terminal screen. The operator types a party size on a custom keypad to take
 * a queue number, which is then printed. The same screen manages the paged list of issued numbers:
 * announce by speech, admit, skip, cancel, reprint, batch admit and reset. Each server action goes
 * through the presenter with token, account, sid, opid and configId, and returns through a View
 * callback that usually hides the loading dialog and calls onRefresh to reload page 1. configId is
 * the shared gate: only getQueuingSettingInfoSuccess sets it, and most actions check it first and
 * offer to open the setup screen when it is empty. On startup, initEventAndData calls
 * initSettingData, the config list comes back to queuingQuerySettingListSuccess, one config is
 * chosen, and getQueuingSettingInfoSuccess then loads the list.
 */
package www.pft.cc.smartterminal.modules.queuing;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.QueuingActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.queuing.QueuingDataInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingListInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingNoInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingWaitInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingQuerySettingDTO;
import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity;
import www.pft.cc.smartterminal.modules.queuing.adapter.QueuingListAdapter;
import www.pft.cc.smartterminal.modules.queuing.dialog.QueuingBatchEntryDialog;
import www.pft.cc.smartterminal.modules.queuing.dialog.QueuingOperationDialog;
import www.pft.cc.smartterminal.modules.queuing.dialog.QueuingWaitingDialog;
import www.pft.cc.smartterminal.modules.queuing.dialog.QueuingZeroDialog;
import www.pft.cc.smartterminal.modules.queuing.history.QueuingHistoryActivity;
import www.pft.cc.smartterminal.modules.queuing.search.QueuingSearchActivity;
import www.pft.cc.smartterminal.modules.queuing.setting.QueuingSettingListActivity;
import www.pft.cc.smartterminal.modules.queuing.setting.search.QueuingSettingSearchActivity;
import www.pft.cc.smartterminal.modules.queuing.summary.QueuingSummaryActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.QueuingKeyBoardView;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.CommonConfirmDialog;

/**
 * Acts as its own TextToSpeech init listener, load-more listener and swipe-refresh listener, so
 * the speech engine, the list adapter and the refresh layout call straight back into onInit,
 * onLoadMoreRequested and onRefresh.
 */
public class QueuingActivity extends BaseFragmentActivity<QueuingPresenter, QueuingActivityBinding>
        implements QueuingContract.View, HandleResult, HideFragment,
        TextToSpeech.OnInitListener, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    List<QueuingListInfo> data;
    QueuingListAdapter queuingListAdapter;
    @BindView(R.id.rvQueuingList)
    RecyclerView rvQueuingList;
    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;
    /**
     * One-based page sent to the server. onRefresh and getQueuingSettingInfoSuccess reset it to 1,
     * and onLoadMoreRequested increments it; with pageSize 20, page 3 covers items 41 to 60.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Static, so one engine is shared by every instance of this screen; onDestroy stops it, shuts
     * it down and sets it back to null.
     */
    private static TextToSpeech mTts;
    IPrinter mIPrinter;
    QueuingKeyBoardView mCustomKeyboard;
    @BindView(R.id.txtGetLineNo)
    TextView txtGetLineNo;
    @BindView(R.id.txtGetLine)
    TextView txtGetLine;
    @BindView(R.id.txtMoreOperation)
    TextView txtMoreOperation;
    @BindView(R.id.txtMoreOperationLine)
    TextView txtMoreOperationLine;
    @BindView(R.id.txtKeyBoardOperationLine)
    TextView txtKeyBoardOperationLine;
    @BindView(R.id.llGetLineNoContent)
    LinearLayout llGetLineNoContent;
    @BindView(R.id.llMoreOperationContent)
    LinearLayout llMoreOperationContent;
    @BindView(R.id.ivKeyBoard)
    ImageView ivKeyBoard;
    @BindView(R.id.llKeyBoardOperation)
    LinearLayout llKeyBoardOperation;
    /**
     * Set true only when a non-null setting is applied; while false, pickUpNum shows the setup
     * prompt instead of taking a number.
     */
    boolean isInit = false;
    /**
     * Per-number person limit; -1 means no limit. pickUpNum re-reads it from the cache before each
     * use.
     */
    int personMaxSize;
    /**
     * Whether the lower panel area is expanded; the keyboard toggle in onClick flips it, and
     * change() always sets it back to true.
     */
    AtomicBoolean isOpen = new AtomicBoolean(true);
    @BindView(R.id.llList)
    LinearLayout llList;
    /**
     * Last selected tab (0 = take-number panel, 1 = more operations), restored when the collapsed
     * panel is opened again.
     */
    int currentIndex = 0;
    /**
     * Config last chosen through loadSetting or the setting search result; its id is passed as
     * currentId when the search screen opens.
     */
    QueuingSettingInfo queuingSettingInfo;
    /**
     * Empty means no queue config is active; checkConfigId blocks most server calls until this is
     * set.
     */
    String configId = "";
    int total;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.btnBatchEntry)
    Button btnBatchEntry;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llPickedUpRemaining)
    LinearLayout llPickedUpRemaining;

    @Override
    protected int getLayout() {
        return R.layout.queuing_activity;
    }

    @Override
    public void ReadCard(String CardNumber) {

    }

    @Override
    protected void initEventAndData() {
        //判断登陆
        if (!checkLogin()) return;
        // Stops here without building the screen when the login check fails.
        binding.setTerminalSettingInfo(Global._SystemSetting);
        binding.setTitle("");
        setBtnBatchEntry(false);
        mCustomKeyboard = (QueuingKeyBoardView) findViewById(R.id.keyboard_view);
        // The activity is passed as the result handler, so printer outcomes come back through
        // onresult.
        mIPrinter = PrinterFactory.getNewPrinterInstance(mContext, this);
        // Any exception from the speech engine constructor is swallowed, so mTts keeps its
        // previous static value.
        try {
            //初始化设置语音播报
            mTts = new TextToSpeech(this, this);
        } catch (Exception e) {
        }
        // Each key click shows the keypad's current string in the binding; confirm sends that
        // string to pickUpNum.
        mCustomKeyboard.setKeyboardListener(new QueuingKeyBoardView.KeyboardListener() {
            @Override
            public void onKeyClick(String key) {
                binding.setNum(key);
            }

            @Override
            public void onConfirm(String key) {
                pickUpNum(key);
            }

        });
        // The adapter and list setup must exist before the setting fetch, because its success path
        // reaches loadData and updateRecyclerView, which both use queuingListAdapter.
        initConfig();
        showLoadingDialog();
        initSettingData();
    }

    /**
     * Checks run in order before the request: empty input, then no config loaded, then empty
     * configId, then a count of zero, then the cached person limit. Any failed check shows a
     * message and stops.
     */
    public void pickUpNum(String key) {
        if (StringUtils.isNullOrEmpty(key)) {
            showToast("请先输入人数");
            return;
        }
        if (!isInit) {
            showConfirmAndSetting(getString(R.string.queuing_scenic_init_setting));
            return;
        }
        if (!checkConfigId(true)) return;
        // Zero is both the fallback value and a rejected count, so a key that converts to 0 stops
        // at the next check.
        int num = NumberUtils.toInt(key, 0);
        if (num == 0) {
            showToast("人数不能为0");
            return;
        }
        // Example: the cache holds 6 and the key is "8", so 8 > 6 and the toast reports the limit
        // of 6; a cached -1 skips the limit check.
        personMaxSize = ACache.getInstance().getInt("queuingPersonMax", -1);
        if (-1 != personMaxSize && num > personMaxSize) {
            showToast("每个号限人数" + personMaxSize);
            return;
        }
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        mPresenter.getQueueNo(account, token, key, "1", "", sid, "1", opid, configId);

    }

    /**
     * A null result is reported as a failure; otherwise the ticket is printed and page 1 is
     * reloaded so the new number appears.
     */
    @Override
    public void getQueueNoSuccess(QueuingNoInfo mLineNoInfo) {
        if (mLineNoInfo == null) {
            hideLoadingDialog();
            showErrorMsg("取号失败");
            return;
        }
        showToast("取号，打印小票");
        mIPrinter.printQueuing(mLineNoInfo);
        hideLoadingDialog();
        onRefresh();
    }

    /**
     * Each of these three getters returns "" when any link in the current-user chain is null, so
     * request builders never receive null from them.
     */
    private String getAccount() {
        return null != Global._CurrentUserInfo && null != Global._CurrentUserInfo.getUserName() ? Global._CurrentUserInfo.getUserName() : "";
    }

    private String getSid() {
        return null != Global._CurrentUserInfo && null != Global._CurrentUserInfo.getLoginAndroidResult() && null != Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() ?
                Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() : "";
    }

    private String getOpid() {
        return null != Global._CurrentUserInfo && null != Global._CurrentUserInfo.getLoginAndroidResult() && null != Global._CurrentUserInfo.getLoginAndroidResult().getAccount() ?
                Global._CurrentUserInfo.getLoginAndroidResult().getAccount() : "";
    }

    /**
     * Item actions are routed to the four operation methods. Swipe refresh and load-more start
     * disabled; updateRecyclerView enables them once the first page arrives. The adapter is
     * attached to the list later, in clearData or updateRecyclerView.
     */
    private void initConfig() {
        QueuingListAdapter.OnItemClickListener onItemClickListener = new QueuingListAdapter.OnItemClickListener() {

            @Override
            public void onShow(QueuingListInfo info) {
                onQueuingShowOperation(info);
            }

            @Override
            public void onQueuingCall(QueuingListInfo info) {
                onQueuingCallOperation(info);
            }

            @Override
            public void onQueuingAdmission(QueuingListInfo info) {
                onQueuingAdmissionOperation(info);
            }

            @Override
            public void onQueuingOver(QueuingListInfo info) {
                onQueuingOverOperation(info);
            }
        };
        queuingListAdapter = new QueuingListAdapter(R.layout.queuing_list_item, data, onItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQueuingList.setLayoutManager(layoutManager);
        sRefresh.setOnRefreshListener(this);
        sRefresh.setEnabled(false);
        queuingListAdapter.setEnableLoadMore(false);
    }

    /**
     * Opens a per-item dialog whose cancel and print choices go to cancelQueueNo and rePprint with
     * the item's id.
     */
    public void onQueuingShowOperation(QueuingListInfo data) {
        new QueuingOperationDialog(this, data, new QueuingOperationDialog.ClickEvent() {
            @Override
            public void cancel(QueuingListInfo data) {
                cancelQueueNo(data.getId(), data.getQueueNo());
            }

            @Override
            public void print(QueuingListInfo data) {
                rePprint(data.getId());
            }
        }).show();
    }

    //重打印
    public void rePprint(String id) {
        if (!checkConfigId(true))
            return;
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        mPresenter.getQueueInfoById(token, account, sid, id, opid, configId);

    }

    @Override
    public void getQueueNoByIdSuccess(QueuingNoInfo bean) {
        hideLoadingDialog(800);
        if (null == bean) {
            showToast("打印信息为空");
            return;
        }
        mIPrinter.printQueuing(bean);
    }

    /**
     * The queue number travels with the id so the success callback can name it in the toast.
     */
    private void cancelQueueNo(String id, String line) {
        if (!checkConfigId(true))
            return;
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        mPresenter.cancelQueueNo(account, token, id, sid, opid, line, configId);
    }

    @Override
    public void cancelQueueNoSuccess(String line) {
        hideLoadingDialog();
        showToast(line + "取消单号成功");
        onRefresh();
    }

    /**
     * Announcements are capped locally by the item's call count: at 5 or more the request is never
     * sent, so 4 still passes and 5 is refused.
     */
    public void onQueuingCallOperation(QueuingListInfo data) {
        if (data.getCallTimes() >= 5) {
            showToast("播放次数已达上限");
            return;
        }
        if (!checkConfigId(true))
            return;
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        mPresenter.remindLineNo(account, token, data.getId(), data.getQueueNo(), sid, opid, configId);
    }

    @Override
    public void remindLineNoSuccess(String line) {
        String str = "请" + line + "号入场";
        Utils.call(str, mTts);
        Utils.call(str, mTts);
        onRefresh();
    }

    /**
     * Admits one number; enterLineNoSuccess reports it and reloads the list.
     */
    public void onQueuingAdmissionOperation(QueuingListInfo data) {
        if (!checkConfigId(true))
            return;
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        mPresenter.enterLineNo(account, token, data.getId(), sid, opid, data.getQueueNo(), configId);
    }

    @Override
    public void enterLineNoSuccess(String lineNo) {
        hideLoadingDialog();
        showToast(lineNo + "入场");
        onRefresh();
    }

    /**
     * Marks one number as passed over; passLineNoSuccess reports it and reloads the list.
     */
    public void onQueuingOverOperation(QueuingListInfo data) {
        if (!checkConfigId(true))
            return;
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        mPresenter.passLineNo(account, token, data.getId(), sid, opid, data.getQueueNo(), configId);
    }

    @Override
    public void passLineNoSuccess(String lineNo) {
        hideLoadingDialog();
        showToast(lineNo + "过号");
        onRefresh();
    }

    public void hide() {
        hideLoadingDialog();
    }

    @Override
    public void hideFace(int index) {
        if (0 == index) {
            search();
        }
    }

    @OnClick({R.id.ivBack})
    public void ticketBack(View v) {
        finish();
    }

    public void clear() {
        search();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The printer is released before the speech engine. Nulling the static engine keeps later code
     * from using a shut-down instance, and errors during cleanup are ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            destroyPrint();
            if (mTts != null) {
                mTts.stop();
                mTts.shutdown();
                mTts = null;
            }
        } catch (Exception e) {
        }

    }

    /**
     * Shows the chosen panel, hides the other and recolors the tab labels and underlines. It
     * always marks the area as expanded with the down arrow. For index 1 the keyboard underline is
     * colored as active too; any other index only updates the state fields.
     */
    private void change(int index) {
        isOpen.set(true);
        currentIndex = index;
        switch (index) {
            case 0:
                llGetLineNoContent.setVisibility(View.VISIBLE);
                llMoreOperationContent.setVisibility(View.GONE);
                txtGetLineNo.setTextColor(getResources().getColor(R.color.common_problem_text_color));
                txtGetLine.setBackgroundColor(getResources().getColor(R.color.common_problem_text_color));

                txtMoreOperation.setTextColor(getResources().getColor(R.color.common_problem_tip_one_color));
                txtMoreOperationLine.setBackgroundColor(getResources().getColor(R.color.queuing_line_bg));
                txtKeyBoardOperationLine.setBackgroundColor(getResources().getColor(R.color.queuing_line_bg));
                ivKeyBoard.setBackgroundResource(R.mipmap.icon_j_down);
                break;
            case 1:
                llGetLineNoContent.setVisibility(View.GONE);
                llMoreOperationContent.setVisibility(View.VISIBLE);
                txtMoreOperation.setTextColor(getResources().getColor(R.color.common_problem_text_color));
                txtMoreOperationLine.setBackgroundColor(getResources().getColor(R.color.common_problem_text_color));
                txtKeyBoardOperationLine.setBackgroundColor(getResources().getColor(R.color.common_problem_text_color));

                txtGetLineNo.setTextColor(getResources().getColor(R.color.common_problem_tip_one_color));
                txtGetLine.setBackgroundColor(getResources().getColor(R.color.queuing_line_bg));
                ivKeyBoard.setBackgroundResource(R.mipmap.icon_j_down);
                break;
        }
    }

    @OnClick({R.id.llGetLineNo, R.id.llMoreOperation, R.id.llKeyBoardOperation})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.llGetLineNo) {
            change(0);
        } else if (view.getId() == R.id.llMoreOperation) {
            change(1);
        } else if (view.getId() == R.id.llKeyBoardOperation) {
            if (isOpen.get()) {
                llGetLineNoContent.setVisibility(View.GONE);
                llMoreOperationContent.setVisibility(View.GONE);
                ivKeyBoard.setBackgroundResource(R.mipmap.icon_j_up);
                isOpen.set(false);
            } else {
                change(currentIndex);
                ivKeyBoard.setBackgroundResource(R.mipmap.icon_j_down);
                isOpen.set(true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only the PrinterSouthAdapter type gets an explicit destroyPrint; other printer types are
     * left alone.
     */
    public void destroyPrint() {
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            PrinterSouthAdapter south = (PrinterSouthAdapter) mIPrinter;
            south.destroyPrint();
        }
    }

    @Override
    public void onresult(HandleResultType type, String code, String text) {
        if (type == HandleResultType.Printer) {
            if (code.equals("400")) {
                if (!Global._SystemSetting.isEnableConfirmPop()) {
                    return;
                }
                Message msg = new Message();
                Bundle b = new Bundle();// 存放数据
                b.putString("value", text);
                msg.setData(b);
                reHandler.sendMessage(msg);

            }
        }
    }

    @Override
    public void queryListSuccess(QueuingDataInfo data) {
        hideLoadingDialog();
        loadQueuingDataInfo(data);
    }

    /**
     * Created during activity construction, so it is bound to that thread's looper. It ignores
     * messages once the activity is finishing and shows a non-cancelable dialog whose reprint
     * button calls mIPrinter.rePrint.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) return;
            String value = msg.getData().getString("value");
            new PftAlertDialog.Builder(QueuingActivity.this).setMessage(value)
                    .setCancelable(false)
                    .setPositiveButton(QueuingActivity.this.getString(R.string.reprint),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    mIPrinter.rePrint();
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                    .setNegativeButton(QueuingActivity.this.getString(R.string.cancle),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).show();
        }
    };

    @OnClick({R.id.llSearch})
    public void onSearch(View view) {
        if (!checkConfigId(true))
            return;
        Intent intent = new Intent(this, QueuingSearchActivity.class);
        intent.putExtra("configId", configId);
        startActivity(intent);
    }

    public void search() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && onSearchData()) {
            return true;
        }
        if (null == event) return false;
        return super.onKeyDown(keyCode, event);
    }

    private boolean onSearchData() {
        return false;
    }

    @OnClick({R.id.btnBatchEntry})
    public void onBatchEntry(View v) {
        if (!checkConfigId(true))
            return;
        new QueuingBatchEntryDialog(this, "",
                configId, new QueuingBatchEntryDialog.ClickEvent() {
            @Override
            public void save(String data) {
                multiEnterLineNo(data);
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    private void multiEnterLineNo(String line) {
        // Checked again here because the config may be cleared while the dialog is open.
        if (!checkConfigId(true))
            return;
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        mPresenter.multiEnterLineNo(account, token, line, sid, opid, configId);
    }

    @Override
    public void multiEnterLineNoSuccess() {
        showToast("批量入场成功");
        hideLoadingDialog();
        onRefresh();
    }

    @OnClick({R.id.ll_all_allelic})
    public void onQueuingAllelic(View view) {
        if (!checkConfigId(true))
            return;
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        mPresenter.getWaitInfo(account, token, sid, opid, configId);
    }

    @Override
    public void getWaitInfoSuccess(QueuingWaitInfo bean) {
        // A null result only shows a message; the waiting dialog is skipped.
        hideLoadingDialog();
        if (null == bean) {
            showToast("获取等位信息为空");
            return;
        }
        new QueuingWaitingDialog(this, bean.getNowRemindQueueNo(),
                bean.getNowTakeQueueNo(), bean.getWaitNoNum()).show();
    }

    @OnClick(R.id.btnQueuingSummary)
    public void onQueuingSummary(View view) {
        if (!checkConfigId(true))
            return;
        Intent intent = new Intent(this, QueuingSummaryActivity.class);
        intent.putExtra("configId", configId);
        startActivity(intent);
    }

    @OnClick({R.id.btnQueuingHistory, R.id.btnHistory})
    public void onQueuingHistory(View view) {
        if (!checkConfigId(true))
            return;
        showHistory();
    }

    private void showHistory() {
        Intent intent = new Intent(this, QueuingHistoryActivity.class);
        intent.putExtra("configId", configId);
        startActivity(intent);
    }

    @OnClick({R.id.btnSetting})
    public void onQueuingSetting(View view) {
        Intent intent = new Intent(this, QueuingSettingListActivity.class);
        intent.putExtra("configId", configId);
        startActivityForResult(intent, 1);
    }


    @OnClick({R.id.btnZero})
    public void onQueuingZero(View view) {
        if (!checkConfigId(true))
            return;
        new QueuingZeroDialog(this, "", new QueuingZeroDialog.ClickEvent() {
            @Override
            public void save() {
                zeroLineInfo();
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    private void zeroLineInfo() {
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        mPresenter.zeroLineInfo(account, token, sid, opid, configId);
    }

    @Override
    public void zeroLineInfoSuccess() {
        hideLoadingDialog();
        onRefresh();
    }

    private void getQueuingSettingInfo() {
        // Re-fetches the setting for the current configId; the result arrives in
        // getQueuingSettingInfoSuccess or getQueuingSettingInfoEmpty.
        if (!checkConfigId(true))
            return;
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        mPresenter.getQueuingSettingInfo(account, token, sid, opid, configId);
    }

    @Override
    public void getQueuingSettingInfoEmpty(String msg) {
        setBtnBatchEntry(false);
        isInit = false;
        configId = "";
        showConfirmAndSetting(getString(R.string.queuing_scenic_init_setting));
        binding.setTitle("XXX景区");
    }

    @Override
    public void getQueuingSettingInfoSuccess(QueuingSettingInfo bean) {
        hideLoadingDialog();
        if (null != bean) {
            isInit = true;
            ACache.getInstance().put("queuingPersonMax", bean.getPersonMaxSize());
            ACache.getInstance().put("queuingSettingInfoID", bean.getId());
            personMaxSize = bean.getPersonMaxSize();
            binding.setTitle(bean.getName());
            configId = bean.getId();
            showLoadingDialog();
            page = 1;
            loadData();
        } else {
            setBtnBatchEntry(false);
            isInit = false;
            configId = "";
            showConfirmAndSetting(getString(R.string.queuing_scenic_init_setting));
            binding.setTitle("XXX景区");
        }

    }

    @Override
    public void getCurrentQueuingSettingByCacheSuccess(QueuingSettingInfo bean) {
        hideLoadingDialog(800);
        if (null == bean) {
            showLoadingDialog();
            mPresenter.getCurrentQueuingSettingByCache();
        }
    }

    @Override
    public void getCurrentQueuingSettingByCacheFail() {

    }

    @Override
    public void updateList() {
        onRefresh();
    }


    @Override
    public void onInit(int status) {
        // 初始化成功后设定语言为中文
        if (status == TextToSpeech.SUCCESS && mTts != null) {
            mTts.setLanguage(Locale.CHINA);
        }
    }


    private void showToast(final String msg) {
        // Finishing is checked both before posting and inside the runnable, because the activity
        // may finish in between.
        if (isFinishing()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                Toast.makeText(QueuingActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        queuingListAdapter.setEnableLoadMore(false);
        page = 1;
        clearData();
        loadData();
    }

    public void clearData() {
        // Re-attaches the adapter with no data, blanks the waiting and remaining figures and
        // disables swipe refresh until updateRecyclerView enables it again.
        if (isFinishing()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                if (null != binding) {
                    binding.setCurrentWaiting("");
                    binding.setPickedUpRemaining("");
                }
                if (null != rvQueuingList && null != queuingListAdapter) {
                    rvQueuingList.setAdapter(queuingListAdapter);
                    queuingListAdapter.setNewData(null);
                    queuingListAdapter.setEnableLoadMore(false);
                    queuingListAdapter.notifyDataSetChanged();
                    if (null != sRefresh) {
                        sRefresh.setEnabled(false);
                    }
                }
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        sRefresh.setEnabled(false);
        page++;
        loadData();
    }


    private void loadData() {
        // Does nothing without a config; page and pageSize are sent as strings.
        if (!checkConfigId(true))
            return;
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        mPresenter.getQueueNoList(account, token, page + "", pageSize + "", sid, opid, configId);
    }

    private void loadQueuingDataInfo(QueuingDataInfo data) {
        // An empty or missing page after page 1 only ends load-more, and page keeps its value. An
        // empty first page shows a toast, switches to the empty view, disables batch entry and
        // blanks the figures, because showQueuingDataInfo gets the same possibly-null data.
        if (null == data || null == data.getData() || null == data.getData() || data.getData().size() == 0) {
            if (page > 1) {
                runOnUiThread(() -> {
                    queuingListAdapter.loadMoreEnd();
                    sRefresh.setEnabled(false);
                });
            } else {
                runOnUiThread(() ->
                        Toast.makeText(QueuingActivity.this,
                                App.getInstance().getString(R.string.queuing_list_no_data), Toast.LENGTH_LONG).show());
                setBtnBatchEntry(false);
                llEmpty.setVisibility(View.VISIBLE);
                llList.setVisibility(View.GONE);
                showQueuingDataInfo(data);
            }
            return;
        }
        // Whether the list or the empty view shows depends on the server's total, not on the size
        // of the returned list.
        total = data.getTotal();
        if (total == 0) {
            setBtnBatchEntry(false);
            llEmpty.setVisibility(View.VISIBLE);
            llList.setVisibility(View.GONE);
        } else {
            setBtnBatchEntry(true);
            llList.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
        showQueuingDataInfo(data);
        updateRecyclerView(data.getData(), total);
    }

    private void showQueuingDataInfo(QueuingDataInfo data) {
        // Null data blanks both figures. Otherwise, waitNum 12 with waitNoNum 4 shows "12人(4个号)".
        // A leftNum of exactly "-1" hides the remaining row; any other value is shown with the 人
        // suffix.
        if (null == data) {
            binding.setCurrentWaiting("");
            binding.setPickedUpRemaining("");
        } else {
            binding.setCurrentWaiting(data.getWaitNum() + "人(" + data.getWaitNoNum() + "个号)");
            if ("-1".equals(data.getLeftNum())) {
                llPickedUpRemaining.setVisibility(View.GONE);
            } else {
                llPickedUpRemaining.setVisibility(View.VISIBLE);
                binding.setPickedUpRemaining(data.getLeftNum() + "人");
            }
        }

    }

    private void setBtnBatchEntry(boolean type) {
        // Batch entry is enabled only after a page with a non-zero total; when disabled, its text
        // is drawn in white.
        if (type) {
            btnBatchEntry.setEnabled(true);
            btnBatchEntry.setTextColor(getResources().getColor(R.color.common_problem_text_color));
        } else {
            btnBatchEntry.setEnabled(false);
            btnBatchEntry.setTextColor(getResources().getColor(R.color.white));
        }
    }




    private void updateRecyclerView(List<QueuingListInfo> list, int total) {
        // Page 1 replaces the data, registers the load-more listener, attaches the adapter and
        // stops the refresh spinner. Later pages are appended and load-more is closed once the
        // pages reach the total. Example: total 45 with pageSize 20 keeps loading after page 2 (45
        // > 40) and ends at page 3 (45 <= 60).
        if (1 == page) {
            queuingListAdapter.setNewData(list);
            queuingListAdapter.setOnLoadMoreListener(this, rvQueuingList);
            rvQueuingList.setAdapter(queuingListAdapter);
            queuingListAdapter.notifyDataSetChanged();
            sRefresh.setRefreshing(false);
            if (total <= page * pageSize) {
                queuingListAdapter.setEnableLoadMore(true);
                sRefresh.setEnabled(true);
            } else {
                queuingListAdapter.setEnableLoadMore(true);
                sRefresh.setEnabled(true);
            }
        } else {
            queuingListAdapter.addData(list);
            queuingListAdapter.loadMoreComplete();
            sRefresh.setEnabled(true);
            if (total <= page * pageSize) {
                queuingListAdapter.setEnableLoadMore(false);
                sRefresh.setEnabled(false);
                queuingListAdapter.loadMoreEnd();
            } else if ((total / pageSize) < page) {
                queuingListAdapter.loadMoreEnd();
                sRefresh.setEnabled(false);
                queuingListAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            try {
                //是否是此次跳转需要进行参数重新获取
                clearData();
                if (null == data) {
                    getQueuingSettingInfo();
                    return;
                }
                boolean isDeleteConfig = data.getBooleanExtra("isDeleteConfig", false);
                if (isDeleteConfig) {
                    isInit = false;
                    initSettingData();
                } else {
                    getQueuingSettingInfo();
                }
            } catch (Exception e) {
                L.e(e);
            }

        } else if (resultCode == 2) {
            try {
                if (null == data) return;
                String queuingSettingInfoStr = data.getStringExtra("queuingSettingInfo");
                if (StringUtils.isNullOrEmpty(queuingSettingInfoStr)) return;
                // fastjson turns the returned string into a QueuingSettingInfo, which is applied
                // exactly like a fetched setting, including the cache update and the page-1
                // reload. Parse failures are only logged.
                queuingSettingInfo = JSON.parseObject(queuingSettingInfoStr, QueuingSettingInfo.class);
                getQueuingSettingInfoSuccess(queuingSettingInfo);

            } catch (Exception e) {
                L.e(e);
            }
        }

    }

    @OnClick({R.id.ivRefresh, R.id.btnRefresh})
    public void onRefreshClick(View v) {
        onRefresh();
    }

    @OnClick({R.id.txtTitle})
    public void onTitleClick(View v) {
        // A click that AntiShake.check flags for this view id only shows a toast and does not open
        // the setting search.
        if (AntiShake.check(v.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        selecQueuingSetting();

    }


    public void selecQueuingSetting() {
        // Passes the current config id along with from = 1 and type = 1; the selection returns
        // under request code 2 and result code 2.
        try {
            String currentId = queuingSettingInfo == null && null == queuingSettingInfo ? "" : queuingSettingInfo.getId();
            Intent intent = new Intent(this, QueuingSettingSearchActivity.class);
            intent.putExtra("from", 1);
            intent.putExtra("currentId", currentId);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void queuingQuerySettingListSuccess(List<QueuingSettingInfo> list) {
        hideLoadingDialog(800);
        if (null == list || list.isEmpty()) {
            getQueuingSettingInfoSuccess(null);
            return;
        }

        String queuingSettingInfoID = ACache.getInstance().getAsString("queuingSettingInfoID", "");
        if (StringUtils.isNullOrEmpty(queuingSettingInfoID)) {
            loadSetting(list.get(0));
            return;
        }
        boolean hasID = false;
        for (QueuingSettingInfo info : list) {
            if (queuingSettingInfoID.equals(info.getId())) {
                hasID = true;
                loadSetting(info);
            }
        }
        if (!hasID) {
            loadSetting(list.get(0));
        }
    }

    @Override
    public void queuingQuerySettingFailAndSetting(String msg) {
        hideLoadingDialog(800);
        showConfirmAndSetting(msg);
    }

    private void loadSetting(QueuingSettingInfo bean) {
        // Keeps the choice so selecQueuingSetting can send it as currentId, then applies it
        // through the normal success path.
        queuingSettingInfo = bean;
        binding.setTitle(bean.getName());
        getQueuingSettingInfoSuccess(bean);
    }

    private void initSettingData() {
        showLoadingDialog();
        queuingQuerySettingList();
    }

    private void queuingQuerySettingList() {
        // The config list request is sent as a DTO carrying the user credentials, the named remote
        // method and the global client id.
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opid = getOpid();
        QueuingQuerySettingDTO dto = new QueuingQuerySettingDTO();
        dto.setAccount(account);
        dto.setOpId(opid);
        dto.setSid(sid);
        dto.setToken(token);
        dto.setMethod("QueuingSystem_getQueueConfigList");
        dto.setClientId(Global.clientId);
        mPresenter.queuingQuerySettingList(dto);
    }

    private boolean checkConfigId(boolean isToast) {
        // Gate used by most server actions. Every call in this class passes true, so a missing
        // config always opens the setup prompt.
        if (StringUtils.isNullOrEmpty(configId)) {
            if (isToast) {
                showConfirmAndSetting(getString(R.string.queuing_scenic_init_setting));
            }
            return false;
        } else {
            return true;
        }
    }

    private void showConfirmAndSetting(String msg) {
        // Confirming opens the setting list with request code 1; a result code of 1 from that
        // screen reloads the config in onActivityResult.
        new CommonConfirmDialog(this, msg, new CommonConfirmDialog.ClickEvent() {
            @Override
            public void confirm() {
                Intent intent = new Intent(QueuingActivity.this, QueuingSettingListActivity.class);
                intent.putExtra("configId", configId);
                startActivityForResult(intent, 1);
            }
        }).show();
    }
}
