/*
 * Shows a searchable list of rental spots taken from Global.rentalSpotInfoList and returns the
 * chosen spot to the caller. initEventAndData runs initView. initView reads the preselected id
 * from the intent, builds the adapter and text watcher in initList, then fills the adapter with
 * the full list. Each text change in atxSearch runs productFilter, which swaps the adapter data
 * between the full list and a filtered list. Tapping a row returns that spot as JSON with
 * RESULT_OK and closes the screen.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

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
import www.pft.cc.smartterminal.databinding.RentalSpotSearchActivityBinding;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.rental.setting.adapter.RentalSpotSearchAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.PinYin4j;
import www.pft.cc.smartterminal.tools.StringUtils;

public class RentalSpotSearchActivity extends BaseActivity<RentalSpotSearchPresenter, RentalSpotSearchActivityBinding> implements RentalSpotSearchContract.View, PullBaseView.OnRefreshListener {

    /**
     * Full, unfiltered source list. initList first sets it to an empty list. When the global list
     * exists, initView points it at that same list object, so productFilter searches the shared
     * data, not a copy.
     */
    List<RentalSpotInfo> rentalSpotInfos;
    /**
     * Turns the typed key into a pinyin string for matching. It is created in initView before
     * initList attaches the text watcher that uses it.
     */
    PinYin4j pinyin;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.atxSearch)
    AutoCompleteTextView atxSearch;
    @BindView(R.id.rvProductList)
    RecyclerView rvProductList;
    @BindView(R.id.llProductList)
    LinearLayout llProductList;
    /**
     * Created in initList with the selected id. Its data is replaced wholesale by setNewData,
     * either with rentalSpotInfos or with rentalSpotInfoList.
     */
    public RentalSpotSearchAdapter adapter = null;
    @BindView(R.id.llSearchContext)
    LinearLayout llSearchContext;
    /**
     * Stays null until the first non-empty key; a new list is built for each such key.
     */
    List<RentalSpotInfo> rentalSpotInfoList = null;//过滤出的结果


    @Override
    protected int getLayout() {
        return R.layout.rental_spot_search_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views through
        // RentalSpotSearchActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    private void initView() {
        llSearch.setVisibility(View.GONE);
        binding.setTitleName(getString(R.string.search_for_product));
        pinyin = new PinYin4j();

        // A missing extra makes parseInt throw, because its input is null, and so does non-numeric
        // text; both cases leave -1 as the id handed to the adapter. For example, the extra "12"
        // selects id 12.
        int selectID = -1;
        try {
            String id = getIntent().getStringExtra("id");
            selectID = Integer.parseInt(id);
        } catch (Exception e) {
            // missing or invalid id keeps -1 (nothing selected)
        }
        // Must run before the adapter is used below, because this call is what creates adapter.
        initList(selectID);

        // When the global list exists but is empty, the screen shows the no-data message and
        // returns before llSearchContext is made visible.
        if (Global.rentalSpotInfoList != null) {
            this.rentalSpotInfos = Global.rentalSpotInfoList;
            if (this.rentalSpotInfos == null || rentalSpotInfos.size() == 0) {
                showErrorMsg(getString(R.string.no_data));
                return;
            }
            // Hides the loading dialog 800 ms later, through delayhideLoadingDialog and then
            // hideLoadingDialog(int).
            delayhideLoadingDialog();
            if (rentalSpotInfos == null || rentalSpotInfos.size() == 0) {
                showErrorMsg(getString(R.string.no_data));
                return;
            }

            adapter.setNewData(this.rentalSpotInfos);
            adapter.notifyDataSetChanged();

            llSearchContext.setVisibility(View.VISIBLE);

        } else {
            showErrorMsg(getString(R.string.no_data));
        }

    }

    private void initList(int selectRentalSpotInfoId) {
        rentalSpotInfos = new ArrayList<>();
        rvProductList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new RentalSpotSearchAdapter(rentalSpotInfos, selectRentalSpotInfoId);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hiddenInputMethodManager(view);
                // When the data is null or empty, returns without setting a result or finishing.
                if (adapter.getData() == null || adapter.getData().isEmpty() || adapter.getData().size() < position) {
                    return;
                }
                RentalSpotInfo info = ((RentalSpotInfo) adapter.getData().get(position));
                if (info == null) {
                    return;
                }
                Intent intent = new Intent();
                // The caller must parse the "rentalSpotInfo" extra back from fastjson text into a
                // RentalSpotInfo.
                intent.putExtra("rentalSpotInfo", JSON.toJSONString(info));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        rvProductList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        atxSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including deletions, so emptying the field restores the
                // full list through productFilter's empty-key branch.
                productFilter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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
     * Posts to the UI thread only while the activity is not finishing, then waits 800 ms before
     * hiding the dialog.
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
    public void hideLoadingDialog(int time) {
        // new Handler() attaches to the calling thread's looper. delayhideLoadingDialog calls this
        // method from the UI thread, so hideLoadingDialog() runs there after time ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hideLoadingDialog();
            }
        }, time);
    }

    /**
     * Keeps a spot when its name contains the raw key, or its pyTitle contains either the raw key
     * or the key's pinyin. Each test is a case-sensitive substring check. For example, key "ab"
     * with name "xaby" gives indexOf 1, so the spot is kept; with name "AB" it gives -1, and only
     * the pyTitle checks can keep it.
     */
    public void productFilter(String key) {
        // With no source data, every keystroke shows the no-data message and the adapter is left
        // unchanged.
        if (rentalSpotInfos == null || rentalSpotInfos.isEmpty()) {
            showErrorMsg(getString(R.string.no_data));
            return;
        }
        // An empty or null key shows the full list again instead of filtering.
        if (StringUtils.isNullOrEmpty(key)) {
            adapter.setNewData(rentalSpotInfos);
            adapter.notifyDataSetChanged();

            return;
        }
        String keyPinyin = pinyin.getPinyinList(key);
        // Both branches apply the same test. The loop serves API levels below 24, where
        // java.util.stream is not available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            rentalSpotInfoList = rentalSpotInfos.stream().filter(item -> item.getName().indexOf(key) >= 0 ||
                    item.getPyTitle().indexOf(key) >= 0 ||
                    item.getPyTitle().indexOf(keyPinyin) >= 0 ||
                    item.getPyTitle().indexOf(key) >= 0
            ).collect(Collectors.toList());
        } else {
            rentalSpotInfoList = new ArrayList<RentalSpotInfo>();
            for (RentalSpotInfo item : rentalSpotInfos) {
                if (item.getName().indexOf(key) >= 0 ||
                        item.getPyTitle().indexOf(key) >= 0 ||
                        item.getPyTitle().indexOf(keyPinyin) >= 0 ||
                        item.getPyTitle().indexOf(key) >= 0) {
                    rentalSpotInfoList.add(item);
                    continue;
                }
            }
        }
        // When nothing matches, the adapter gets an empty list and the RecyclerView shows no rows.
        adapter.setNewData(rentalSpotInfoList);
        adapter.notifyDataSetChanged();

    }

    @OnClick({R.id.llBack, R.id.llClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Finishes without calling setResult, so the caller receives the default canceled
            // result and no spot.
            case R.id.llBack:
                hiddenInputMethodManager(view);
                finish();
                break;
            case R.id.llClear:
                binding.setEdit("");
                break;
        }
    }
}
