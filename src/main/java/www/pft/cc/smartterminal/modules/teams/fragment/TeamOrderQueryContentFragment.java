/*
 * Shows group order details as a vertical list inside a host activity, filled through
 * showTradeQuickSearch and emptied through clear. The host activity is handed in through
 * setTeamOrderQueryActivity and is used by initEvent for the layout manager and adapter, and by
 * both update methods to reach the UI thread. Both update methods post their work with
 * runOnUiThread, so callers may be on a background thread. They use the adapter that initEvent
 * creates, so initEvent must run before either of them is called.
 */
package www.pft.cc.smartterminal.modules.teams.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.common.collect.Lists;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.TeamOrderFragmentBinding;
import www.pft.cc.smartterminal.model.group.GroupOrderDetailInfo;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.teams.TeamOrderQueryActivity;
import www.pft.cc.smartterminal.modules.teams.adapter.TeamOrderQueryAdapter;

/**
 *内容
 */

public class TeamOrderQueryContentFragment extends MyBaseFragment<TeamOrderQueryContentPresenter, TeamOrderFragmentBinding> implements TeamOrderQueryContentContract.View {

    @BindView(R.id.activity_ver_list)
    RecyclerView mRecyclerView;
    TeamOrderQueryActivity mActivity;
    TeamOrderQueryAdapter orderQueryAdapter;

    /**
     * Call this before initEvent and before either update method, since all of them read
     * mActivity.
     */
    public void setTeamOrderQueryActivity(TeamOrderQueryActivity activity) {
        this.mActivity = activity;
    }

    @Override
    protected void initEvent() {
        // The adapter starts with an empty list, so nothing is shown until showTradeQuickSearch
        // supplies rows.
        orderQueryAdapter = new TeamOrderQueryAdapter(R.layout.team_order, Lists.newArrayList(), mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(orderQueryAdapter);
    }

    //显示交易查询的数据
    public void showTradeQuickSearch(List<GroupOrderDetailInfo> quickSearches) {

        // Adapter changes are posted to the UI thread; the activity's linearLayoutHide is called
        // before the new rows replace the old ones.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.linearLayoutHide();
                orderQueryAdapter.setNewData(quickSearches);
                orderQueryAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.team_order_fragment;
    }

    @Override
    protected void initInject() {
        // Injection fills the presenter through TeamOrderQueryContentFragment_MembersInjector.
        getFragmentComponent().inject(this);
    }

    public void clear() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets the adapter's data to null and redraws the list; like showTradeQuickSearch,
                // this needs the adapter created in initEvent.
                orderQueryAdapter.setNewData(null);
                orderQueryAdapter.notifyDataSetChanged();
            }
        });
    }
}
