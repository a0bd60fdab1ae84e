/*
 * Shows the list of update versions passed in by the launching intent and returns to the caller
 * with result code 4. On start, init reads the UpdateVersionResponse stored under "data", and
 * buildTicketInfo sizes the RecyclerView to hold every row before attaching an adapter. Both
 * buttons, and a PDialog result, go through close. uiHandler can set the dialog's message, and
 * only for the refund-success text does it register this activity to receive the dialog's result.
 */
package www.pft.cc.smartterminal.modules.system.version;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.UpdateVersionListAdapter;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.databinding.UpdateVersionListActivityBinding;
import www.pft.cc.smartterminal.model.update.UpdateVersionInfo;
import www.pft.cc.smartterminal.model.update.UpdateVersionResponse;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.utils.Constants;

public class UpdateVersionListActivity extends BaseActivity<UpdateVersionListPresenter, UpdateVersionListActivityBinding> implements UpdateVersionListContract.View, HandleResult {

    // 绑定控件
    @BindView(R.id.rvVersionList)
    RecyclerView mRecyclerView;

    @Override
    protected void initEventAndData() {
        init();
    }

    private void init()
    {
        binding.setTitle("");
        // The launcher must put an UpdateVersionResponse under "data"; its list is later read
        // without a null check.
        buildTicketInfo((UpdateVersionResponse) getIntent().getSerializableExtra("data"));
    }

    private void buildTicketInfo(final UpdateVersionResponse updateVersionResponse)
    {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<UpdateVersionInfo> list = updateVersionResponse.getUpdateByVersionCodeResult();
                ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                float density = getResources().getDisplayMetrics().density;
                // Each row is given a fixed 200dp, rounded to pixels: at density 2.0, 200*2+0.5 =
                // 400.5 truncates to 400, so three items make the list 1200px tall, enough for
                // every row at that size.
                layoutParams.height = list.size() * (int) (200 * density + 0.5f);
                mRecyclerView.setLayoutParams(layoutParams);
                UpdateVersionListAdapter adapter = new UpdateVersionListAdapter(UpdateVersionListActivity.this, list);
                mRecyclerView.setAdapter(adapter);
                // The adapter is new and already holds the list, so this notify simply asks for a
                // full redraw.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.llTicketBack)
    public void ticketBack(View view) {
        close();
    }

    @OnClick(R.id.btnRefundCancle)
    public void btnRefundCancle(View view) {
        close();
    }

    private Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            String strMessage;

            switch (msg.what) {
                case Constants.DIALOG_UPDATE:
                    strMessage = (String) msg.obj;
                    // Once the activity is finishing, the dialog is left untouched.
                    if (!isFinishing()) {
                        dialog.setMessage(strMessage);
                        // Only the refund-success text makes this activity the dialog's result
                        // handler, so only then can onresult's close fire; any other message
                        // clears an earlier handler.
                        if (strMessage.equals(getString(R.string.refund_success))) {
                            dialog.setHandleResult(UpdateVersionListActivity.this);
                        } else {
                            dialog.setHandleResult(null);
                        }
                    }
                    break;

                default:
                    break;
            }

        }

    };

    @Override
    public void onresult(HandleResultType handleResultType, String origialValue, String message) {
        // Only PDialog results close the screen; every other result type is ignored.
        if (handleResultType == HandleResultType.PDialog) {
            close();
        }
    }

    private void close() {
        Intent intent = new Intent();
        // Every way out of this screen reports result code 4 with an empty intent.
        setResult(4, intent);
        finish();
    }

    @Override
    protected void initInject() {
        // Fills the presenter through the activity component; the overridden lifecycle steps call
        // this and initEventAndData.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.update_version_list_activity;
    }

}
