/*
 * Shows a full-screen list of QueuingHistoryInfo records for one line number and closes when
 * llClose is tapped. The constructor stores the activity, list and line number before calling
 * init(), so any setup hook it runs can read them. initEvent first builds the adapter over the
 * list and gives the RecyclerView a vertical LinearLayoutManager, then attaches the adapter and
 * refreshes it. initData writes the line number into the bound title. Pull-to-refresh is switched
 * off, so the list never reloads.
 */
package www.pft.cc.smartterminal.modules.queuing.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.QueuingHistoryDialogBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingHistoryInfo;
import www.pft.cc.smartterminal.modules.queuing.adapter.QueuingHistoryDailogAdapter;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class QueuingHistoryDialog extends BaseDialog<QueuingHistoryDialogBinding> {
    /**
     * rvQueuingSearch and sRefresh are filled by QueuingHistoryDialog_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.rvQueuingSearch)
    RecyclerView rvQueuingSearch;
    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;
    List<QueuingHistoryInfo> data;
    String lineNo;
    QueuingHistoryDailogAdapter queuingHistoryDailogAdapter;

    /**
     * activity must be non-null: initConfig uses it for the LayoutManager and for every color
     * lookup.
     */
    public QueuingHistoryDialog(@NonNull Activity activity, String lineNo, List<QueuingHistoryInfo> data) {
        super(activity, R.style.fullDialog);
        this.activity = activity;
        this.data = data;
        this.lineNo = lineNo;
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.queuing_history_dialog;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        initConfig();
        updateRecyclerView(data);
    }

    /**
     * Depends on initConfig having created the adapter first, which initEvent guarantees by
     * calling it beforehand; the list passed here is the same one the adapter was built with.
     */
    private void updateRecyclerView(List<QueuingHistoryInfo> list){
        queuingHistoryDailogAdapter.setNewData(list);
        rvQueuingSearch.setAdapter(queuingHistoryDailogAdapter);
        queuingHistoryDailogAdapter.notifyDataSetChanged();
    }

    private void initConfig() {
        queuingHistoryDailogAdapter = new QueuingHistoryDailogAdapter(R.layout.queuing_history_dialog_item, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQueuingSearch.setLayoutManager(linearLayoutManager);
        // The refresh listener only stops the spinner, and setEnabled(false) below blocks the
        // swipe gesture anyway, so a pull never reloads the data.
        sRefresh.setRefreshing(false);
        sRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sRefresh.setRefreshing(false);
            }
        } );
        sRefresh.setProgressBackgroundColorSchemeColor(activity.getResources().getColor(R.color.transparent));
        sRefresh.setColorSchemeColors(activity.getResources().getColor(R.color.light_gray), activity.getResources().getColor(R.color.light_gray));
        sRefresh.setEnabled(false);
    }

    /**
     * The activity is checked twice, before posting and again inside the Runnable, because it may
     * begin finishing between the post and the run.
     */
    public  void showToast(final String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void initData() {
        // The title is lineNo followed by a fixed suffix; lineNo "3" gives "3号操作记录", and a null
        // lineNo gives "null号操作记录" through string concatenation.
        binding.setTitle(lineNo + "号操作记录");
    }

    @OnClick({R.id.llClose})
    public void onCancle(View view){
        // When AntiShake.check reports a repeated click on this id, a toast is shown and the
        // dialog stays open.
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        dismiss();
    }
}
