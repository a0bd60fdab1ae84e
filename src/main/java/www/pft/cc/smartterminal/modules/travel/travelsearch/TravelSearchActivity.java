/*
 * Shows a searchable list of travel products taken from the cached user info in Global and returns
 * the chosen one to the calling activity. initView reads an optional numeric "id" extra, builds
 * the list and adapter through initList, then loads the cached products into the adapter and
 * reveals the search area. Each text change in the search box runs productFilter, which narrows
 * the shared travelInfos list into travelSearchInfo by matching the name or pinyin title. Tapping
 * a row sends that product back as JSON under "travelTicketInfo" with RESULT_OK and finishes the
 * activity.
 */
package www.pft.cc.smartterminal.modules.travel.travelsearch;

import android.annotation.TargetApi;
import android.app.Activity;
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
import www.pft.cc.smartterminal.databinding.TravelSearchActivityBinding;
import www.pft.cc.smartterminal.model.travel.TravelTicketInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.view.activity.adapter.TravelSearchAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.PinYin4j;
import www.pft.cc.smartterminal.tools.StringUtils;

public class TravelSearchActivity extends BaseActivity<TravelSearchPresenter, TravelSearchActivityBinding> implements TravelSearchContract.View, PullBaseView.OnRefreshListener {
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.atxSearch)
    AutoCompleteTextView atxSearch;
    @BindView(R.id.rvProductList)
    RecyclerView rvProductList;
    @BindView(R.id.llProductList)
    LinearLayout llProductList;
    /**
     * Created once in initList; its data is swapped between the full product list and each filter
     * result.
     */
    public TravelSearchAdapter adapter = null;
    /**
     * Full product list: initList sets it to an empty list for the adapter's constructor, then
     * initView replaces it with the cached list that productFilter reads.
     */
    List<TravelTicketInfo> travelInfos;
    /**
     * Latest filter result, rebuilt on every non-empty query.
     */
    List<TravelTicketInfo> travelSearchInfo = null;
    int from = 1;
    @BindView(R.id.llSearchContext)
    LinearLayout llSearchContext;
    //声明汉语转拼音工具类
    PinYin4j pinyin;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        llSearch.setVisibility(View.GONE);
        binding.setTitleName(getString(R.string.search_for_product));
        pinyin = new PinYin4j();
        // -1 is passed to the adapter when there is no usable id; a missing extra makes
        // getStringExtra return null, parseInt then throws, and -1 stays.
        int id = -1;
        try {
            id = Integer.parseInt(getIntent().getStringExtra("id"));
        } catch (Exception e) {
            // keep -1 when the id extra is missing or not a number
        }
        // initList runs before the cache check so the adapter, list and search listener exist even
        // when the method returns early below.
        initList(id);

        // Products come only from the current user's cache; with no user or an empty list an error
        // is shown and the search area is not made visible.
        if (null != Global._CurrentUserInfo) {// 获取产品缓存信息
            travelInfos = Global._CurrentUserInfo.getTheTravels();
            if (travelInfos == null || travelInfos.size() == 0) {
                showErrorMsg(getString(R.string.get_product_fail));
                return;
            }
        } else {
            showErrorMsg(getString(R.string.get_product_fail));
            return;
        }
        // The loading dialog closes 800 ms later through delayhideLoadingDialog.
        delayhideLoadingDialog();
        if (travelInfos == null || travelInfos.size() == 0) {
            showErrorMsg(getString(R.string.get_product_fail));
            return;
        }
        // Replaces the empty list given to the adapter in initList with the cached products.
        adapter.setNewData(travelInfos);
        adapter.notifyDataSetChanged();
        llSearchContext.setVisibility(View.VISIBLE);
    }

    private void initList(int id) {
        travelInfos = new ArrayList<>();
        rvProductList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TravelSearchAdapter(travelInfos, id);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyboard is hidden first so it does not stay open once the activity
                // finishes.
                hiddenInputMethodManager(view);
                // These guards return without a result when the data is null or empty or the
                // position is larger than the list size.
                if (adapter.getData() == null) {
                    return;
                }
                if (adapter.getData().isEmpty()) {
                    return;
                }
                if (adapter.getData().size() < position) {
                    return;
                }
                TravelTicketInfo info = (TravelTicketInfo) adapter.getData().get(position);
                if (info == null) {
                    return;
                }
                Intent intent = new Intent();
                // The product leaves as a JSON string, so the caller has to parse the extra back
                // into a TravelTicketInfo.
                intent.putExtra("travelTicketInfo", JSON.toJSONString(info));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        rvProductList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //给关键字编辑框添加输入改变的事件，实时查找关键字
        atxSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
                // Runs on every edit, including deleting the last character, which restores the
                // full list.
                productFilter(s.toString());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // 输入文本后的状态
            }

        });
    }

    @Override
    public void delayhideLoadingDialog() {
        // Nothing is scheduled once the activity is finishing.
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                public void run() {
                    hideLoadingDialog(800);
                }
            });
        }
    }

    @Override
    public void hideLoadingDialog(int mm) {
        // The Handler attaches to the calling thread's looper; delayhideLoadingDialog calls this
        // inside runOnUiThread, so the delayed hide runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hideLoadingDialog();
            }
        }, mm);
    }

    /**
     * Pull-to-refresh callbacks do nothing; the list is never reloaded from here.
     */
    @Override
    public void onHeaderRefresh(PullBaseView view) {
    }

    @Override
    public void onFooterRefresh(PullBaseView view) {
    }


    /**
     * The SDK check below picks streams on API 24 and later and a plain loop otherwise; both keep
     * matching products in their original order.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void productFilter(String filterStr) {
        // With no products loaded, every keystroke shows the failure message and leaves the list
        // unchanged.
        if (null == travelInfos || travelInfos.isEmpty()) {
            showErrorMsg(getString(R.string.get_product_fail));
            return;
        }

        // A null or empty query shows the full list again instead of filtering.
        if (StringUtils.isNullOrEmpty(filterStr)) {
            adapter.setNewData(travelInfos);
            adapter.notifyDataSetChanged();
            return;
        }
        // A product is kept when its name contains the query, or its getPyTitle contains the query
        // or this PinYin4j form of it; for query "ab", a product named "Cab" is kept because
        // indexOf returns 1.
        String strPinYin = pinyin.getPinyinList(filterStr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            travelSearchInfo = travelInfos.stream()
                    .filter((e) -> {
                        // indexOf matching is case-sensitive, so "AB" does not match a name
                        // containing "ab".
                        if (e.getName().indexOf(filterStr) < 0
                                && e.getPyTitle().indexOf(filterStr) < 0
                                && e.getPyTitle().indexOf(strPinYin) < 0
                                && e.getPyTitle().indexOf(filterStr) < 0
                                ) {
                            return false;
                        } else {
                            return true;
                        }
                    }).collect(Collectors.toList());
        } else {
            travelSearchInfo = new ArrayList<>();
            for (TravelTicketInfo e : travelInfos) {
                if (e.getName().indexOf(filterStr) < 0
                        && e.getPyTitle().indexOf(filterStr) < 0
                        && e.getPyTitle().indexOf(strPinYin) < 0
                        && e.getPyTitle().indexOf(filterStr) < 0
                        ) {
                    continue;
                } else {
                    travelSearchInfo.add(e);
                }
            }
        }

        // An empty result leaves the list blank rather than falling back to all products.
        adapter.setNewData(travelSearchInfo);
        adapter.notifyDataSetChanged();
    }
    @Override
    protected int getLayout() {
        return R.layout.travel_search_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler through
        // TravelSearchActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.llBack, R.id.llClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                // Back finishes without setResult, so the caller receives RESULT_CANCELED and no
                // product.
                hiddenInputMethodManager(view);
                finish();
                break;
            case R.id.llClear:
                // Clear resets the binding's edit value to an empty string rather than writing to
                // atxSearch directly.
                binding.setEdit("");
                break;
        }
    }
}
