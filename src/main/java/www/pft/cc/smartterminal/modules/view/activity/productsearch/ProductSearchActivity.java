/*
 * Shows a product list that the user narrows by typing and returns the picked product to the
 * calling screen. On start it reads intent extras. With refresh set to 1 it asks the presenter for
 * products from the server, choosing the casual-customer or scenic request by the login's mtype.
 * Otherwise it hands a JSON product list, taken from the intent or from the logged-in user, to the
 * presenter to parse. Presenter callbacks replace productInfos and refill the adapter, and each
 * keystroke in atxSearch filters productInfos by title or pinyin title. The field from decides
 * which extras and result code go back to the caller.
 */
package www.pft.cc.smartterminal.modules.view.activity.productsearch;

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
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.ProductSearchActivityBinding;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.view.activity.adapter.ProductSearchAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.PinYin4j;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * 搜索产品界面
 */
public class ProductSearchActivity extends BaseActivity<ProductSearchPresenter, ProductSearchActivityBinding> implements ProductSearchContract.View, PullBaseView.OnRefreshListener {
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.atxSearch)
    AutoCompleteTextView atxSearch;
    @BindView(R.id.rvProductList)
    RecyclerView rvProductList;
    @BindView(R.id.llProductList)
    LinearLayout llProductList;

    /**
     * Converts the typed term to pinyin for matching; it is created in initView before the text
     * watcher is attached, so productFilter never sees it null.
     */
    PinYin4j pinyin;
    public ProductSearchAdapter adapter = null;
    /**
     * Full, unfiltered list; productFilter reads it, getProductSuccess and buildProductSuccess
     * replace it, and initList starts it empty, so typing before data arrives shows the failure
     * message.
     */
    List<ProductInfo> productInfos;
    @BindView(R.id.llSearchContext)
    LinearLayout llSearchContext;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.product_search_activity;
    }

    /**
     * Extras default to from 1, type 0 and refresh 0 when the caller leaves them out.
     */
    private void initView() {
        llSearch.setVisibility(View.GONE);
        binding.setTitleName(getString(R.string.search_for_product));
        pinyin = new PinYin4j();
        from = getIntent().getIntExtra("from", 1);
        String currentId = getIntent().getStringExtra("currentId");
        String detail = getIntent().getStringExtra("productInfos");

        // The list and adapter are set up before any load starts, because every presenter callback
        // writes into the adapter.
        initList(currentId);
        int type = getIntent().getIntExtra("type", 0);
        int refresh = getIntent().getIntExtra("refresh", 0);

        // Example: refresh 0 and type 1 with a logged-in user serialize that user's stored
        // products; refresh 0 and type 0 use the "productInfos" extra, and when that extra is
        // absent loadData only shows the failure message.
        if (1 == refresh) {
            initProduct();
        } else {
            if (1 == type && Global._CurrentUserInfo != null) {
                loadData(JSON.toJSONString(Global._CurrentUserInfo.getTheProducts()));
            } else {
                loadData(detail);
            }
        }
    }

    /**
     * The id is passed to the adapter unchanged; the same adapter instance is reused for every
     * later setNewData.
     */
    private void initList(String id) {
        productInfos = new ArrayList<>();
        rvProductList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ProductSearchAdapter(productInfos, id);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hiddenInputMethodManager(view);
                // Returns early when the adapter holds no data, so an empty list yields no result.
                if (adapter.getData() == null || adapter.getData().isEmpty() || adapter.getData().size() < position) {
                    return;
                }
                ProductInfo info = (ProductInfo) adapter.getData().get(position);
                if (info == null) return;

                // Each branch sets a result and finishes, so at most one of the three runs before
                // the screen closes.
                if (from == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("terminalnos_val", info.getTitle());
                    intent.putExtra("productId", info.getId());
                    intent.putExtra("productInfo", JSON.toJSONString(info));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                if (from == 2) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("getEdit", binding.getEdit());
                    // With from equal to 2 this code is 2, and only the binding's edit text goes
                    // back, not the clicked product.
                    setResult(from + 0, intent1);
                    finish();
                }

                if (from == 3) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("terminalnos_val", info.getTitle());
                    intent1.putExtra("productId", info.getId());
                    intent1.putExtra("productInfo", JSON.toJSONString(info));
                    // from - 1 gives result code 2 here, the same code as the from == 2 branch,
                    // but with the title, id and product JSON extras of the from == 1 branch.
                    setResult(from - 1, intent1);
                    finish();
                }
            }
        });
        rvProductList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Filters on every text change; any exception thrown by productFilter is logged and the
        // list keeps its last content.
        atxSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    productFilter(s.toString());
                } catch (Exception ex) {
                    L.e(ex);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * A non-empty string shows the loading dialog and is parsed by the presenter, which answers
     * through getProductSuccess or buildProductFail; null or empty only shows the failure message.
     */
    private void loadData(String detailDto) {
        if (!StringUtils.isNullOrEmpty(detailDto)) {
            showLoadingDialog();
            mPresenter.loadProductData(detailDto);
        } else {
            showErrorMsg(getString(R.string.get_product_fail));
        }
    }

    /**
     * Skipped once the activity is finishing; the hide is posted to the UI thread so the Handler
     * below is created on the main looper, and the dialog closes 800 ms later.
     */
    @Override
    public void delayhideLoadingDialog() {
        if (!this.isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog(800);
                }
            });
        }
    }

    @Override
    public void hideLoadingDialog(int delayTime) {
        // A Handler made with no arguments binds to the calling thread's looper, which is why
        // delayhideLoadingDialog calls this through runOnUiThread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
            }
        }, delayTime);
    }

    @Override
    public void onHeaderRefresh(PullBaseView view) {

    }

    @Override
    public void onFooterRefresh(PullBaseView view) {

    }

    /**
     * Last filtered result, replaced on each non-empty search term and shown instead of
     * productInfos.
     */
    List<ProductInfo> productSearchInfo = null;

    /**
     * An empty term restores the full list. Otherwise an item is kept when its title contains the
     * term or its pinyin title contains either the term or its pinyin form; example: term "ab"
     * keeps a title "Cable" because indexOf returns 1. With no products loaded it shows the
     * failure message and leaves the adapter unchanged.
     */
    public void productFilter(String term) {
        if (productInfos != null && !productInfos.isEmpty()) {
            if (StringUtils.isNullOrEmpty(term)) {

                adapter.setNewData(productInfos);
                adapter.notifyDataSetChanged();
                return;
            }
            String pyterm = pinyin.getPinyinList(term);

            // Streams need API level 24 (N); older devices run the loop below with the same match
            // conditions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                productSearchInfo = productInfos.stream().filter(p -> p.getTitle().indexOf(term) >= 0 || p.getPyTitle().indexOf(term) >= 0 ||
                        p.getPyTitle().indexOf(pyterm) >= 0 || p.getPyTitle().indexOf(term) >= 0).collect(Collectors.toList());
            } else {
                productSearchInfo = new ArrayList<>();
                for (ProductInfo vt : productInfos) {
                    if (vt.getTitle().indexOf(term) >= 0 || vt.getPyTitle().indexOf(term) >= 0 ||
                            vt.getPyTitle().indexOf(pyterm) >= 0 || vt.getPyTitle().indexOf(term) >= 0) {
                        productSearchInfo.add(vt);
                    }
                }

            }
            adapter.setNewData(productSearchInfo);
            adapter.notifyDataSetChanged();
            return;
        }
        showErrorMsg(getString(R.string.get_product_fail));
    }

    /**
     * mtype "1" fetches the casual-customer list and any other mtype the scenic list, both with an
     * empty keyword; with no user, login result or mtype it falls back to the products already
     * held on the user.
     */
    private void initProduct() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMtype() != null) {
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("1")) {
                getProductListForCasual("");
            } else {
                getScenicList("");
            }
        } else {
            loadDataByCache();
        }

    }

    /**
     * Read from the intent in initView; the item click handler uses it to pick the result code and
     * extras.
     */
    int from = 1;                                //区分跳转来源

    /**
     * 获取散客(一卡通客户)产品
     */
    private void getProductListForCasual(String keyWord) {
        String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String mType = Global._CurrentUserInfo.getSiteId();
        showLoadingDialog();
        // The fixed arguments fill the mobile, pageNum, pageSize and mode parameters of the
        // presenter method in that order, and the site id is passed as mtype.
        mPresenter.getProductListForCasual(uid, "Y", 1, 100, 8, mType, keyWord);
    }

    private void getScenicList(String keyWord) {
        // The user token is passed in the presenter's third parameter and the site id in the
        // fourth.
        String token = Global.userToken;
        String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String userName = Global._CurrentUserInfo.getUserName();
        String siteId = Global._CurrentUserInfo.getSiteId();
        showLoadingDialog();
        mPresenter.getScenicList(uid, userName, token, siteId, keyWord);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated view fields and the llBack and llClear click handler to this
        // activity after the base setup.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.llBack, R.id.llClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                // Back hides the keyboard and finishes without setting a result; clear only
                // empties the edit value held by the data binding.
                hiddenInputMethodManager(view);
                finish();
                break;
            case R.id.llClear:
                binding.setEdit("");
                break;
        }
    }


    /**
     * 获取产品后保存数据
     *
     * @param productResponse
     */
    @Override
    public void productSuccess(ProductResponse productResponse) {
        // An empty or missing list falls back to the products already on the user; otherwise the
        // response is cached under "outofproduct" and copied onto the user first. Both paths end
        // in loadDataByCache, which serializes the user's products and has the presenter parse
        // them again.
        hideLoadingDialog();
        if (productResponse == null || productResponse.getList() == null || productResponse.getList().size() == 0) {
            loadDataByCache();
        } else {
            ACache.getInstance().put("outofproduct", JSON.toJSONString(productResponse));
            Global._CurrentUserInfo.setTheProducts(productResponse.getList());
            loadDataByCache();
        }
    }

    @Override
    public void scenicListSuccess(ProductResponse productResponse) {
        // Handled the same way as productSuccess, for the scenic request.
        hideLoadingDialog();
        if (productResponse == null || productResponse.getList() == null || productResponse.getList().size() == 0) {
            loadDataByCache();
        } else {
            ACache.getInstance().put("outofproduct", JSON.toJSONString(productResponse));
            Global._CurrentUserInfo.setTheProducts(productResponse.getList());
            loadDataByCache();
        }
    }

    @Override
    public void scenicListFail(String result) {
        // The presenter also reports failures of the casual-customer request here; the dialog
        // hides after a delay and the screen falls back to the user's stored products.
        delayhideLoadingDialog();
        loadDataByCache();
    }

    @Override
    public void getProductSuccess(List<ProductInfo> productInfos) {
        // Reached after the presenter parses a JSON string; a non-empty list is shown and passed
        // straight to buildProductSuccess, not to the presenter's buildProductData.
        this.productInfos = productInfos;
        delayhideLoadingDialog();
        if (this.productInfos == null || this.productInfos.isEmpty()) {
            showErrorMsg(getString(R.string.get_product_fail));
            return;
        }
        adapter.setNewData(this.productInfos);
        adapter.notifyDataSetChanged();
        buildProductSuccess(this.productInfos);
    }

    @Override
    public void getProductFail(String msg) {
        // Reached when the presenter's buildProductData fails.
        showErrorMsg(getString(R.string.data_error_no_product));
    }

    @Override
    public void buildProductSuccess(List<ProductInfo> productInfos) {
        // A null check on llSearchContext is needed because unbind sets the bound fields to null;
        // a non-empty list also makes the search area visible.
        this.productInfos = productInfos;
        delayhideLoadingDialog();
        if (this.productInfos == null || this.productInfos.isEmpty()) {
            showErrorMsg(getString(R.string.get_product_fail));
            return;
        }
        adapter.setNewData(this.productInfos);
        adapter.notifyDataSetChanged();
        if (llSearchContext != null) {
            llSearchContext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void buildProductFail() {
        // Reached from the error path of loadProductData; hides the search area.
        delayhideLoadingDialog();
        if (llSearchContext != null) {
            llSearchContext.setVisibility(View.GONE);
        }
    }

    private void loadDataByCache() {
        // Reads the products held on the global user, which productSuccess and scenicListSuccess
        // set, not ACache.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getTheProducts() == null) {
            showErrorMsg(getString(R.string.get_product_fail));
        } else {
            loadData(JSON.toJSONString(Global._CurrentUserInfo.getTheProducts()));
        }
    }
}
