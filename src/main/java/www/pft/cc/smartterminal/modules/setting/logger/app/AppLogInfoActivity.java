/*
 * Lets the operator pick a time value, switch a stored system-log setting on or off, and upload
 * the matching log file. An upload runs in two presenter steps. startUploadOss asks for temporary
 * OSS keys. getOssAccessKeySuccess then passes those keys, the log folder and the hyphen-free time
 * to asyncMultipartUpload, and the presenter reports back through the upload callbacks. A
 * client-side upload failure is retried once after 500 ms, and other failures close the loading
 * dialog with an error. OSS error events that arrive through EventBus while the activity is
 * started also close the dialog.
 */
package www.pft.cc.smartterminal.modules.setting.logger.app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.FragmentAppLogInfoBinding;
import www.pft.cc.smartterminal.model.event.OssEvent;
import www.pft.cc.smartterminal.model.oss.OssKeyInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Md5Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.utils.log.LogToFile;

public class AppLogInfoActivity extends BaseActivity<AppLogInfoPresenter, FragmentAppLogInfoBinding> implements AppLogInfoContract.View, SetTime {

    /**
     * Static flag shared beyond this screen; this class only ever clears it, on each failure path,
     * and never sets it.
     */
    public static AtomicBoolean stillFaceCompare = new AtomicBoolean(false);
    @BindView(R.id.btnUploadCashLog)
    Button btnUploadCashLog;
    @BindView(R.id.showtime)
    LinearLayout showtime;
    @BindView(R.id.tbOpenSystemLog)
    ToggleButton tbOpenSystemLog;
    /**
     * Created in initTime with this activity as its SetTime callback, so a chosen value comes back
     * through setTime into the binding.
     */
    private DataUtile mDataUtile;

    @Override
    protected int getLayout() {
        return R.layout.fragment_app_log_info;
    }


    @Override
    protected void initEventAndData() {
        // Looks the time row up again even though ButterKnife binds the field; initTime runs first
        // so mDataUtile exists before the listener can use it.
        showtime = (LinearLayout) findViewById(R.id.showtime);
        initTime();
        showtime.setOnClickListener(view -> {
            mDataUtile.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        initOpenSystemLog();

    }

    /**
     * 初始化显示时间
     */
    private void initTime() {
        // Starts from the current year-month, so an upload can be requested without choosing a
        // value; onUploadCashLog only rejects a null or empty time.
        binding.setTime(DateUtils.getCurrentYearMonth());
        binding.setTitleName(getString(R.string.system_log));
        this.mDataUtile = new DataUtile(this);
        this.mDataUtile.setCallBack(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Rejects a repeat tap reported by AntiShake and an empty time before starting the upload
     * chain.
     */
    @OnClick({R.id.btnUploadCashLog})
    public void onUploadCashLog(View view) {
        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(App.instance.getString(R.string.click_repeatedly));
            return;
        }
        if (StringUtils.isNullOrEmpty(binding.getTime())) {
            showErrorMsg("请选择日期");
            return;
        }
        startUploadOss();
    }

    @Override
    public void setTime(String time) {
        binding.setTime(time);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so OssEvents posted while the activity is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; only OSS_ERROR events are handled, by closing the loading dialog
     * with a delay and showing the event message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OssEvent event) {
        if (event.getType() == OssEvent.OSS_ERROR) {
            delayhideLoadingDialog();
            showErrorMsg(event.getMsg());
        }
    }

    /**
     * First step of the upload: shows the loading dialog, then asks the presenter for OSS keys
     * using the "default" device type, an MD5 of the client id joined with a fixed string, the
     * client id, the account and the user token; the answer arrives in getOssAccessKeySuccess or
     * onFailUpdateFace.
     */
    private void startUploadOss() {

        this.showLoadingDialog();


        String accessToken = Utils.getUserToken();
        String account = getAccount();
        mPresenter.getOssAccessKey("default", Md5Utils.getMD5(Global.clientId + "SIGN_SALT_PLACEHOLDER"), Global.clientId, account, accessToken);
    }

    /**
     * Counts retries after client-side upload failures; it is never reset, so within one activity
     * instance only the first such failure is retried.
     */
    int uploadCount = 0;


    @Override
    public void getOssAccessKeySuccess(OssKeyInfo info) {

        LogUtil.i("getOssAccessKeySuccess" + (info == null ? "null" : String.valueOf(info.getStatusCode())));
        // Both key id and secret are needed to build the upload credentials, so either one missing
        // ends the chain here; the security token is passed on unchecked.
        if (info == null || StringUtils.isNullOrEmpty(info.getAccessKeyId()) || StringUtils.isNullOrEmpty(info.getAccessKeySecret())) {
            stillFaceCompare.set(false);
            hideLoadingDialog();
            showErrorMsg("获取OSS秘钥为空");
            return;
        }
        String logPath = LogToFile.getLogPath();
        // Strips every hyphen so the value fits the file names, e.g. "12-34" becomes "1234", which
        // the presenter turns into log1234.log and 1234.zip under logPath.
        String time = binding.getTime().replace("-", "");
        mPresenter.asyncMultipartUpload(info.getAccessKeyId(), info.getAccessKeySecret(), info.getSecurityToken(), logPath, time);
    }

    @Override
    public void asyncMultipartUploadSuccess(String message) {

        hideLoadingDialog();
        showToast("日志文件上传成功");
    }

    @Override
    public void asyncMultipartUploadFail(String message) {


        stillFaceCompare.set(false);
        hideLoadingDialog();
        showErrorMsg(message);

    }

    /**
     * Reached for error type 1, a local client exception from the OSS SDK. With uploadCount 0 the
     * whole chain, including a fresh key request, restarts after 500 ms on the time row's handler;
     * with 1 or more the error is shown and the dialog closed.
     */
    @Override
    public void asyncMultipartUploadClientFail(String message) {
        if (uploadCount > 0) {
            hideLoadingDialog();
            showErrorMsg(message);
            stillFaceCompare.set(false);
        } else {
            L.i("testMultipartUpload asyncMultipartUploadClientFail Retry");
            showtime.postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadCount++;
                    startUploadOss();
                }
            }, 500);

        }
    }

    /**
     * Called by the presenter when fetching OSS keys fails, returns null or has a non-200 status;
     * the presenter shows the error message itself.
     */
    @Override
    public void onFailUpdateFace() {
        stillFaceCompare.set(false);
    }

    /**
     * Restores the toggle from ACache key "openSystemLog", where 1 means on and any other value
     * off, and writes 1 or 0 back on each click.
     */
    public void initOpenSystemLog() {
        int openSystemLog = ACache.getInstance().getInt("openSystemLog", 0);
        binding.setOpenSystemLog(openSystemLog == 1);
        tbOpenSystemLog.setOnClickListener(view -> {
            if (tbOpenSystemLog.isChecked()) {
                ACache.getInstance().put("openSystemLog", 1);
            } else {
                ACache.getInstance().put("openSystemLog", 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    /**
     * Only the back row is handled, and it closes the screen.
     */
    @OnClick({R.id.llBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;

        }
    }
}
