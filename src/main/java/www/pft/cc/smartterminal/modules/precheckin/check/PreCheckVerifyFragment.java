/*
 * Fragment that takes a scanned or typed voucher code, sends a pre-check-in request for it and
 * shows the result, announcing success by speech or toast. Input flows from sendData, which
 * filters and normalises the code, to orderPreCheck, which builds the DTO from global login data
 * and settings and hands it to the presenter. The presenter answers through orderPreCheckSuccess
 * or orderPreCheckFail. Printer results arrive through onresult, and a failed print can raise a
 * reprint dialog posted through a Handler. The speech engine is created in initData, stopped on
 * pause and shut down when the view is destroyed.
 */
package www.pft.cc.smartterminal.modules.precheckin.check;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.PrecheckinFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo;
import www.pft.cc.smartterminal.model.precheckin.dto.PreCheckInInfoDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.precheckin.index.PreCheckInActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class PreCheckVerifyFragment extends MyBaseFragment<PreCheckVerifyPresenter, PrecheckinFragmentBinding>
        implements HandleResult, TextToSpeech.OnInitListener, PreCheckVerifyContract.View {

    /**
     * Static, so a single speech engine reference is shared by every instance of this fragment;
     * each initData call replaces it.
     */
    private static TextToSpeech mTts;
    private String code;
    private IPrinter mIPrinter;
    /**
     * Used as the context for the printer and speech engine in initData and for dialogs and
     * keyboard calls, so it should be set through setmActivity before those run.
     */
    private PreCheckInActivity mActivity;
    public void setmActivity(PreCheckInActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected void initEvent() {

    }
    @Override
    protected void initData() {
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
        try {
            // A construction failure is swallowed, leaving mTts at its previous value; later uses
            // either check it for null or run inside a try.
            mTts = new TextToSpeech(mActivity, this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    @Override
    protected int getLayout() {
        return R.layout.precheckin_fragment;
    }

    public void sendData(String data) {
        if (data == null || Utils.isEmpty(data)) {
            return;
        }

        // Codes beginning with AIO are refused with a toast before any loading dialog is shown.
        if (data.startsWith("AIO")) {
            showToast("预检票不支持新一卡通电子码");
            return;
        }

        showLoadingDialog();

        mActivity.hideCustomKeyboard();

        this.code = data;

        // Every asterisk becomes X and trimming happens afterwards; for example " 3501*" becomes "
        // 3501X" and then "3501X".
        if(code.contains("*")) {
            code = code.replace("*","X");
        }

        code = code.trim();
        orderPreCheck(code);

    }


    public void orderPreCheck(String voucher) {
        // Without a logged-in account the request is not sent: the loading dialog opened by
        // sendData is closed and a login-timeout dialog is shown without speech.
        if(Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
            hideLoadingDialog();
            runUIDialog(getString(R.string.login_timeout), null);
            return;
        }
        // Hides any previous result so it is not shown while the new request is pending.
        binding.setShowPreCheckResult(false);

        // Falls back to an empty terminal id when there is no settings object or no sub-terminal.
        String terminalid = (Global._SystemSetting!=null&&Global._SystemSetting.getSubTerminal() != null) ? Global._SystemSetting.getSubTerminal():"";

        PreCheckInInfoDTO dto = new PreCheckInInfoDTO();
        dto.setAccount(getAccount());
        dto.setOpId(getOpid());
        dto.setDeviceKey(Global.clientId);
        dto.setTerminalid(terminalid);
        dto.setVoucher(voucher);
        dto.setSiteId(Global._CurrentUserInfo.getSiteId());
        // Mode is 1 when supplier pre-check is enabled in settings, otherwise 0, including when
        // settings are absent.
        if (Global._SystemSetting != null && Global._SystemSetting.isEnablePreCheckSupplier()) {
            dto.setMode(1);
        } else {
            dto.setMode(0);
        }
        dto.setApplyDid(getMerchantId());
        mPresenter.orderPreCheck(dto);
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the fragment. showReprintDialog posts through it, so the dialog is built on
     * that looper whichever thread calls showReprintDialog.
     */
    Handler reHandler = new Handler() {@Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // The activity may have finished between the post and its handling, and in that case no
        // dialog is built.
        if(mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()){
            return;
        }
        String res = message.getData().getString("value");
        new PftAlertDialog.Builder(mActivity).setMessage(res)
                .setCancelable(false)
                .setPositiveButton(App.getInstance().getString(R.string.reprint),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The SD service started in onresult is stopped before printing
                                // again.
                                mActivity.stopSDService();
                                mIPrinter.rePrint();
                                dialog.cancel();
                            }
                        }).setNegativeButton(App.getInstance().getString(R.string.cancle),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
    }};
    /**
     * Packs the message text under the key value, which handleMessage reads back.
     */
    private void showReprintDialog(String res) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", res);
        message.setData(bundle);

        reHandler.sendMessage(message);
    }

    @Override
    public void onresult(HandleResultType type, String code, String msg) {
        // The loading dialog is closed before the activity check, so it is dismissed even when the
        // rest of the result is ignored.
        hideLoadingDialog();
        LogUtil.i("ouresult == " + code + ",,," + msg);
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Only printer results are handled: each one restarts the SD service, and a code other
        // than "200" also raises the reprint dialog when the confirm-popup setting is on.
        if (type.equals(HandleResultType.Printer)) {
            mActivity.startSDService();
            if (!code.equals("200") && Global._SystemSetting.isEnableConfirmPop()) {
                showReprintDialog(msg);
            }
        }
    }

    public void clear() {
        // binding is null before the view is inflated, and clear does nothing then.
        if (binding == null) {
            return;
        }
        binding.setShowPreCheckResult(false);
    }

    @Override
    public void onInit(int i) {
        // The language is set only once the engine reports successful initialisation.
        if (i == TextToSpeech.SUCCESS) {
            // 设置朗读语言
            if(mTts != null) mTts.setLanguage(Locale.CHINA);
        }
    }

    @Override
    public void onPause() {
        if (mTts != null) {
            // Speech is cut off when the fragment pauses; the engine itself is released only in
            // onDestroyView.
            mTts.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mTts != null) {
            mTts.shutdown();
        }
        super.onDestroyView();
    }

    private void runUIDialog(String msg, TextToSpeech textToSpeech) {
        // The dialog is created on the activity's UI thread, and a non-null engine selects the
        // setMessage overload that takes it.
        if(mActivity == null || mActivity.isFinishing())return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PDialog dialog = new PDialog(mActivity);
                if (textToSpeech != null) {
                    dialog.setMessage(msg, textToSpeech);
                } else {
                    dialog.setMessage(msg);
                }
            }
        });
    }

    @Override
    public void orderPreCheckSuccess(PreCheckInInfo data) {
        // A null payload only shows a toast; the current result area and the activity's code are
        // left as they are.
        if (data == null) {
            showToast("返回数据为空");
        } else {
            if (mActivity != null) {
                mActivity.clearCode();
            }

            binding.setPreCheckInInfo(data);
            binding.setShowPreCheckResult(true);
            hideLoadingDialog();
            // The spoken text is the ticket name, the success string, the ticket count and the
            // unit string joined without separators; for example, name A and count 2 give A, then
            // the success text, then 2, then the unit text.
            textToSpeech(data.getTicketName() + getString(R.string.precheckin_toast_success) + data.getTnum() + getString(R.string.zhang));
        }
    }

    @Override
    public void orderPreCheckFail(String err) {
        binding.setShowPreCheckResult(false);
        // An empty error only hides the result; a non-empty one is shown in a dialog that is given
        // the speech engine.
        if (StringUtils.isNullOrEmpty(err)) {
            return;
        }
        runUIDialog(err, mTts);
    }


    private void textToSpeech(String result) {
        try {
            // Speech is used only when settings exist and enable it; otherwise the text is shown
            // as a toast. Any exception from either path is logged rather than thrown.
            if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
                Utils.call(result, mTts);
            } else {
                showToast(result);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }
}
