/*
 * Runs route traces from the device to a host typed by the user or to one of three fixed
 * environments, and streams the trace output into the result text view. Each trace button clears
 * the old output, builds a TraceTask with the app version, a business name, the business code "01"
 * and the client id, asks it to keep pinging to the end, and starts it. The task reports back
 * through the TaskCallBack methods, which touch the view only while the activity is alive and
 * bound. Back clicks and a dialog result both lead to close(), which returns result code 4 to the
 * caller.
 */
package www.pft.cc.smartterminal.modules.system.network;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.heiko.network.detection.task.TaskCallBack;
import com.heiko.network.detection.task.TraceTask;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.databinding.NetworkDiagnosisActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;

/**
 * 网络诊断
 */
public class NetworkDiagnosisActivity extends BaseActivity<NetworkDiagnosisPresenter, NetworkDiagnosisActivityBinding>
        implements NetworkDiagnosisContract.View, HandleResult, TaskCallBack {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.etUrl)
    EditText etUrl;

    /**
     * A Handler built without a Looper attaches to the looper of the thread creating the activity,
     * so these messages run on that thread and may touch the dialog. For DIALOG_UPDATE, obj must
     * be a String. Only when it equals the refund-success text is this activity set as the
     * dialog's result handler, so dismissing it reaches onresult and closes the screen; any other
     * text clears the handler.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.DIALOG_UPDATE:
                    final String messages = (String) msg.obj;
                    if (isFinishing()) return;
                    dialog.setMessage(messages);
                    if (messages.equals(getString(R.string.refund_success))) {
                        dialog.setHandleResult(NetworkDiagnosisActivity.this);
                    } else dialog.setHandleResult(null);
                    break;
            }
        }
    };

    @Override
     protected void initEventAndData() {
        binding.setTitleName(getString(R.string.network_diagnosis));
        // The search bar in the layout is not used on this screen, so it is hidden at start.
        llSearch.setVisibility(View.GONE);
    }

    @OnClick(R.id.llBack)
    public void ticketBack(View view) {
        close();
    }

    @Override
    public void onresult(HandleResultType type, String resultMessage, String resultData) {
        if (isFinishing()) return;
        if (type == HandleResultType.PDialog) close();
    }

    private void close() {
        // The result code 4 and the empty Intent are what the calling screen receives; a back
        // click runs this through ticketBack before onBack calls finish again.
        setResult(4, new Intent());
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.network_diagnosis_activity;
    }

    @OnClick(R.id.btTrace)
    public void onTrace() {
        tvResult.setText("");
        // Appending "" turns the Editable into a String; whatever is in the field, even blank, is
        // passed as the host.
        TraceTask traceTask = new TraceTask(getApplication(), etUrl.getText() + "", this);
        //设置app版本
        traceTask.setAppVersion(Utils.getLocalVersionName(this));
        //设置业务名称
        traceTask.setAppName("手持机");
        //业务代码
        traceTask.setAppCode("01");
        traceTask.setDeviceId(SystemUtils.getClientId(this));
        //Boolean,是否 ping 到结束
        traceTask.setAlwaysPing(true);
        //开始任务
        traceTask.doTask();
    }

    @OnClick(R.id.llBack)
    public void onBack() {
        this.finish();
    }

    @Override
    public void onUpdated(String result) {
        // Updates can arrive after unbind has nulled the view or while the activity is finishing,
        // so both cases drop the text.
        if (tvResult == null) return;
        if (isFinishing()) return;
        tvResult.append(result);
    }

    @Override
    public void onFinish(String s) {

    }

    @Override
    public void onFailed(Exception e) {
        if (tvResult == null) return;
        if (isFinishing()) return;
        // If the exception has no message, string concatenation writes "null" after the prefix.
        tvResult.append("诊断失败:" + e.getMessage());
        Toast.makeText(this, "诊断失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnBuyTicket)
    public void onTraceBuyTicket() {
        traceTask("gate.ticketing.example", "手持机-购票环境");
    }

    @OnClick(R.id.btnPay)
    public void onTracePay() {
        traceTask("checkout.ticketing.example", "手持机-支付环境");
    }

    @OnClick(R.id.btnVerify)
    public void onTraceVerify() {
        traceTask("203.0.113.57", "手持机-验证环境");
    }

    /**
     * Shared by the three fixed-environment buttons; it repeats onTrace but takes the host and
     * business name from the caller instead of the input field and the constant name.
     */
    private void traceTask(String  url,String appName) {
        tvResult.setText("");
        TraceTask traceTask = new TraceTask(getApplication(), url, this);
        //设置app版本
        traceTask.setAppVersion(Utils.getLocalVersionName(this));
        //设置业务名称
        traceTask.setAppName(appName);
        //业务代码
        traceTask.setAppCode("01");
        traceTask.setDeviceId(SystemUtils.getClientId(this));
        //Boolean,是否 ping 到结束
        traceTask.setAlwaysPing(true);
        //开始任务
        traceTask.doTask();
    }
}
