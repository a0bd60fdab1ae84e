/*
 * Screen that lists queue settings fetched from the server and returns the one the user taps to
 * the caller. On start, initView hides the search bar, builds the list with the caller's currentId
 * extra, and loadData sends a query through the presenter. The presenter answers through
 * queuingQuerySettingListSuccess, which loads the list into the adapter. queuingSettingInfos keeps
 * the full list, while productFilter can make the adapter show a filtered copy without changing
 * it. Tapping a row serializes that entry to JSON and finishes with result code 2.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.view.PullBaseView;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.QueuingSettingSearchActivityBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingQuerySettingDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.queuing.adapter.QueuingSettingSearchAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class QueuingSettingSearchActivity extends BaseActivity<QueuingSettingSearchPresenter, QueuingSettingSearchActivityBinding> implements QueuingSettingSearchContract.View, PullBaseView.OnRefreshListener {

    /**
     * Created in initList. Every change to what it shows goes through setNewData followed by
     * notifyDataSetChanged.
     */
    public QueuingSettingSearchAdapter adapter = null;
    /**
     * Full, unfiltered list last received; productFilter falls back to it when the filter is
     * cleared.
     */
    List<QueuingSettingInfo> queuingSettingInfos;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.atxSearch)
    AutoCompleteTextView atxSearch;
    @BindView(R.id.rvProductList)
    RecyclerView rvProductList;
    @BindView(R.id.llProductList)
    LinearLayout llProductList;
    /**
     * 搜索结果
     */
    List<QueuingSettingInfo> queuingSettingInfoSearchList = null;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with BindView stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        llSearch.setVisibility(View.GONE);
        binding.setTitleName(getString(R.string.queuing_scenic_change_setting));
        // Passed to the adapter as is; getStringExtra gives null when the caller set no currentId
        // extra.
        initList(getIntent().getStringExtra("currentId"));
        // The list and adapter are created before the query is sent, so the success path finds the
        // adapter ready.
        loadData();
    }

    /**
     * 获取排队景点设置
     */
    private void loadData() {
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        // opId is the login result's account, or an empty string when it is unavailable.
        String opId = getOpId();

        QueuingQuerySettingDTO dto = new QueuingQuerySettingDTO();
        dto.setAccount(account);
        dto.setOpId(opId);
        dto.setToken(token);
        dto.setSid(sid);
        // This method name selects the server operation that returns the queue config list.
        dto.setMethod("QueuingSystem_getQueueConfigList");
        dto.setClientId(Global.clientId);
        mPresenter.queuingQuerySettingList(dto);
    }

    @Override
    public void queuingQuerySettingListSuccess(List<QueuingSettingInfo> queuingSettingInfos) {
        delayhideLoadingDialog();
        loadQueuingSettingDataInfo(queuingSettingInfos);
    }

    private String getOpId() {
        // Each link of the chain is checked for null, so missing login data yields an empty string
        // instead of an exception.
        if (Global._CurrentUserInfo != null
                && Global._CurrentUserInfo.getLoginAndroidResult() != null
                && Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        } else {
            return "";
        }
    }

    private void test() {
        List<QueuingSettingInfo> QueuingSettingInfos = new ArrayList<QueuingSettingInfo>();
        QueuingSettingInfo p = new QueuingSettingInfo();
        p.setName("东门排队叫号");
        p.setId("2");
        QueuingSettingInfos.add(p);

        QueuingSettingInfo p2 = new QueuingSettingInfo();
        p2.setName("南门排队叫号");
        p2.setId("2");
        QueuingSettingInfos.add(p2);

        mPresenter.buildProductData(QueuingSettingInfos);
    }

    /**
     * 获取后台传来的排队设置
     */
    private void loadQueuingSettingDataInfo(List<QueuingSettingInfo> queuingSettingInfos) {
        delayhideLoadingDialog();
        // A null or empty result shows a no-data toast on the UI thread and leaves the adapter's
        // previous contents in place.
        if (queuingSettingInfos == null || queuingSettingInfos.isEmpty()) {
            QueuingSettingSearchActivity pPIManageActivity = this;
            runOnUiThread(() -> {
                Toast.makeText(pPIManageActivity,
                        App.getInstance().getString(R.string.no_data),
                        Toast.LENGTH_LONG).show();
            });
            return;
        }


        // Stores the new full list and pushes it to the adapter. buildProductSuccess then stores
        // and refreshes the same list again and schedules one more hide of the loading dialog.
        this.queuingSettingInfos = queuingSettingInfos;
        if (this.queuingSettingInfos != null && !this.queuingSettingInfos.isEmpty()) {
            adapter.setNewData(this.queuingSettingInfos);
            adapter.notifyDataSetChanged();
            buildProductSuccess(this.queuingSettingInfos);
        } else {
            showErrorMsg(getString(R.string.no_data));
        }
    }


    private void initList(String currentId) {
        queuingSettingInfos = new ArrayList<QueuingSettingInfo>();
        rvProductList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list, which setNewData later replaces.
        adapter = new QueuingSettingSearchAdapter(queuingSettingInfos, currentId);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hiddenInputMethodManager(view);
                if (adapter.getData() == null || adapter.getData().isEmpty() || adapter.getData().size() < position) return;
                QueuingSettingInfo entity = (QueuingSettingInfo) adapter.getData().get(position);
                if (entity == null) return;

                // The tapped entry goes back as a JSON string under the key queuingSettingInfo,
                // with result code 2, and the screen closes.
                Intent intent = new Intent();
                intent.putExtra("queuingSettingInfo", JSON.toJSONString(entity));
                setResult(2, intent);
                finish();
            }
        });
        rvProductList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        atxSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onHeaderRefresh(PullBaseView view) {

    }

    @Override
    public void onFooterRefresh(PullBaseView view) {

    }

    /**
     * Hides the loading dialog 800 ms later and does nothing if the activity is already finishing.
     * The work is posted to the UI thread because hideLoadingDialog(int) creates a Handler on the
     * calling thread's looper.
     */
    @Override
    public void delayhideLoadingDialog() {
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog(800);
                }
            });
        }
    }

    @Override
    public void hideLoadingDialog(int interval) {

        // new Handler() binds to the current thread's looper, so this must run on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
            }
        }, interval);

    }

    /**
     * Changes only what the adapter shows. The filtered copy is kept in
     * queuingSettingInfoSearchList, and queuingSettingInfos is left unchanged. With no data loaded
     * it shows a no-data error. With a null or empty filter it restores the full list.
     */
    public void productFilter(String productFilter) {
        if (queuingSettingInfos == null || queuingSettingInfos.isEmpty()) {
            showErrorMsg(getString(R.string.no_data));
            return;
        }

        //清空搜索筛选
        if (StringUtils.isNullOrEmpty(productFilter)) {
            adapter.setNewData(queuingSettingInfos);
            adapter.notifyDataSetChanged();
            return;
        }

        // Streams need API level 24 (N); older devices build the same list with the loop below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            queuingSettingInfoSearchList = queuingSettingInfos.stream().filter(p ->
                    p.getName().indexOf(productFilter) >= 0 || p.getPyTitle().indexOf(productFilter) >= 0
                            || p.getPyTitle().indexOf("") >= 0
                            || p.getPyTitle().indexOf(productFilter) >= 0
            ).collect(Collectors.toList());
        } else {
            queuingSettingInfoSearchList = new ArrayList<>();
            for (QueuingSettingInfo product : queuingSettingInfos) {
                if (product.getName().indexOf(productFilter) >= 0 || product.getPyTitle().indexOf(productFilter) >= 0
                        || product.getPyTitle().indexOf("") >= 0
                        || product.getPyTitle().indexOf(productFilter) >= 0) {
                    queuingSettingInfoSearchList.add(product);
                }
            }
        }

        adapter.setNewData(queuingSettingInfoSearchList);
        adapter.notifyDataSetChanged();
    }


    /**
     * llBack hides the keyboard and closes without setting a result. llClear empties the binding's
     * edit text.
     */
    @OnClick({R.id.llBack, R.id.llClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                hiddenInputMethodManager(view);
                finish();
                break;
            case R.id.llClear:
                binding.setEdit("");
                break;

        }
    }


    /**
     * Stores the list as the new full list and displays it; a null or empty list shows a no-data
     * error instead.
     */
    @Override
    public void buildProductSuccess(List<QueuingSettingInfo> queuingSettingInfos) {
        this.queuingSettingInfos = queuingSettingInfos;
        delayhideLoadingDialog();
        if (this.queuingSettingInfos != null && !this.queuingSettingInfos.isEmpty()) {
            adapter.setNewData(this.queuingSettingInfos);
            adapter.notifyDataSetChanged();
        } else {
            showErrorMsg(getString(R.string.no_data));
        }
    }



    @Override
    protected int getLayout() {
        return R.layout.queuing_setting_search_activity;
    }

}
