/*
 * Shows the products open for casual sale in a pull-to-refresh grid and passes the chosen one on
 * to the ticket screen. After the login check, initView asks the injected presenter for the list.
 * The presenter calls productSuccess, which posts REFRESH to end the header refresh and gives the
 * response to productInfo. productInfo either reports failure or stores the list in mDatas and
 * builds the adapter on the UI thread. A product view click, a search result or a title returned
 * under request code 1 all end in toIntent, which packs the matching product's fields into an
 * Intent and finishes this screen. mDatas is shared by the adapter, the search launch and result
 * handling, so those paths find products only after a list has loaded.
 */
package www.pft.cc.smartterminal.modules.sale.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.ImageAdapter;
import www.pft.cc.smartterminal.activity.view.BaseAdapter;
import www.pft.cc.smartterminal.activity.view.PullBaseView;
import www.pft.cc.smartterminal.activity.view.PullRecyclerView;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.SaleProductActivityBinding;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.sale.scenic.SaleTicketActivity;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.modules.view.dialog.ProblemDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * Registers itself as the adapter's item, long-click and view-click listener and as the list's
 * refresh listener. Only view clicks and refreshes do any work here.
 */
public class SaleProductActivity extends BaseActivity<SaleProductPresenter, SaleProductActivityBinding> implements SaleProductContract.View, BaseAdapter.OnItemClickListener, BaseAdapter.OnItemLongClickListener, BaseAdapter.OnViewClickListener, PullBaseView.OnRefreshListener {

    /**
     * Set by ButterKnife in onCreate and set back to null by unbind, so the delayed callbacks
     * check it before use.
     */
    @BindView(R.id.rvSaleProduct)
    PullRecyclerView rvSaleProduct;

    /**
     * The two message codes the handler understands: REFRESH ends the header refresh indicator and
     * DIALOG_UPDATE puts text into the PDialog.
     */
    private static final int REFRESH = 1;
    private static final int DIALOG_UPDATE = 2;

    /**
     * The last successfully loaded list. It is null until the first non-empty response and is
     * replaced on every successful refresh.
     */
    private List<ProductInfo> mDatas;
    private ImageAdapter mImageAdapter;
    /**
     * 缓存数据
     */
    private ACache mACache;

    /**
     * Recreated on every onResume, so a DIALOG_UPDATE handled before the first resume is dropped
     * by the handler's null check.
     */
    PDialog dialog;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // When the login check fails, nothing is requested and no title is set.
        if (!checkLogin()) {
            return;
        }
        initView();

    }

    private void initView() {
        mACache = ACache.get();
        // productInfo hides this dialog, through initRecyclerView for a non-empty list or directly on failure.
        showLoadingDialog();
        initProducts();

        // Comparing against the literal treats a missing "modle" extra (null) as not matching. A
        // match turns off both pay switches in the global system setting, and nothing in this
        // class turns them back on.
        if ("1".equals(getIntent().getStringExtra("modle"))) {
            Global._SystemSetting.setEnableZhifubaoPay(false);
            Global._SystemSetting.setEnableWinxinPay(false);
        }

        binding.setTitleName(getString(R.string.buy));
        binding.setLabelName(getString(R.string.buy_common_problem));

    }


    @Override
    protected void onResume() {
        // A new PDialog is built before super.onResume on every resume.
        dialog = new PDialog(this);
        super.onResume();
    }

    /**
     * Routes the text through handler so the dialog is changed on the main thread, where handler
     * was created with the activity, even when called from elsewhere.
     */
    private void showDialog(String message) {
        Message msg = handler.obtainMessage(DIALOG_UPDATE);
        msg.obj = message;
        msg.sendToTarget();
    }

    @Override
    protected int getLayout() {
        return R.layout.sale_product_activity;
    }

    /**
     * Always ends in productInfo(null), which takes the failure branch: it shows the failure
     * message and hides the loading dialog.
     */
    private void initAdapter(String product) {
        Utils.toReplace(product);

        productInfo(null);
    }

    private void productInfo(ProductResponse productResponse) {
        // A null response, a null list and an empty list all count as failure.
        if (productResponse == null || productResponse.getList() == null || productResponse.getList().size() == 0) {
            showDialog(getString(R.string.get_product_fail));
            hideLoadingDialog();
        } else {
            mDatas = productResponse.getList();
            // The adapter must be built on the main thread. runOnUiThread runs at once when
            // already there and posts otherwise.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initRecyclerView(mDatas);
                }
            });
        }
    }

    /**
     * Each call creates a new layout manager and adapter, so a header refresh replaces the whole
     * list. Column count example: portrait with ticket overview enabled gives 2, without it 1;
     * landscape gives 3 or 2.
     */
    private void initRecyclerView(List<ProductInfo> productInfos) {
        rvSaleProduct.setOnRefreshListener(this);

        if (Global._EnablePortraitScreen) {
            //启用竖屏
            GridLayoutManager layoutManager;
            if (Global._SystemSetting.isEnableBuyTicketShow()) {
                //售卖票总览 启用
                layoutManager = new GridLayoutManager(this, 2);
            } else {
                layoutManager = new GridLayoutManager(this, 1);
            }
            rvSaleProduct.setLayoutManager(layoutManager);
        } else {
            //禁用竖屏
            GridLayoutManager layoutManager;
            if (Global._SystemSetting.isEnableBuyTicketShow()) {
                //售卖票总览 启用
                layoutManager = new GridLayoutManager(this, 3);
            } else {
                layoutManager = new GridLayoutManager(this, 2);
            }
            rvSaleProduct.setLayoutManager(layoutManager);
        }

        mImageAdapter = new ImageAdapter(this, productInfos, this);
        mImageAdapter.setOnItemClickListener(this);
        mImageAdapter.setOnItemLongClickListener(this);
        rvSaleProduct.setAdapter(mImageAdapter);
        // Closes the loading dialog that initView opened, once the list is in place.
        hideLoadingDialog();
    }

    private void initProducts() {
        // Reads the user id and site from the global user info, so a logged-in user is needed.
        String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String site = Global._CurrentUserInfo.getSiteId();

        // Only page 1, with up to 100 items, is requested. The footer refresh loads nothing more.
        mPresenter.getProductListForCasual(uid, "Y", 1, 100, 8, site);
    }


    /**
     * Item clicks and long clicks do nothing here; a product is chosen through onViewClick.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    /**
     * type and i are ignored; only the two keys pick the product.
     */
    @Override
    public void onViewClick(int type, int i, String sapply_did, String lid) {
        toIntent(sapply_did, lid);
    }

    /**
     * Needs mDatas to be loaded. The first entry matching both sapply_did and id wins.
     */
    private void toIntent(String sapply_did, String lid) {
        ProductInfo product = new ProductInfo();
        for (int j = 0; j < mDatas.size(); j++) {
            if (mDatas.get(j).getSapply_did().equals(sapply_did) && mDatas.get(j).getId().equals(lid)) {
                product = mDatas.get(j);
                break;
            }
        }

        Intent intent;
        if (product.getPtype().equals("H")) {
            // 酒店
            intent = new Intent(this, SaleTicketActivity.class);
        } else {
            intent = new Intent(this, SaleTicketActivity.class);
        }

        // SaleTicketActivity receives the product under these extra keys.
        intent.putExtra("TITLE", product.getTitle());
        intent.putExtra("SALERID", product.getSalerid());
        intent.putExtra("SAPPLY", product.getSapply_did());
        intent.putExtra("TERMINAL", product.getTerminal());
        intent.putExtra("LID", product.getId());
        intent.putExtra("PTYPE", product.getPtype());
        intent.putExtra("AGETYPE", IDCardUtils.getCalcAgeType(product));
        IDCardUtils.addCalcAgeTypeMap(product);

        startActivity(intent);

        // Finishing removes the list from the back stack, so leaving the ticket screen does not
        // return here.
        finish();
    }

    @Override
    public void onFooterRefresh(PullBaseView view) {
        // No further pages are loaded. The footer indicator just stops after 1500 ms, and the null
        // check covers the view having been unbound in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvSaleProduct != null) {
                    rvSaleProduct.onFooterRefreshComplete();
                }
            }
        }, 1500);
    }

    @Override
    public void onHeaderRefresh(PullBaseView view) {
        // The header indicator ends only when productSuccess posts REFRESH.
        initProducts();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            // Drops messages that arrive after finish has begun.
            if (isFinishing()) {
                return;
            }
            int what = msg.what;
            switch (what) {
                case REFRESH:
                    if (rvSaleProduct != null) {
                        rvSaleProduct.onHeaderRefreshComplete();
                    }
                    break;
                case DIALOG_UPDATE:
                    String message = (String) msg.obj;
                    if (dialog == null) {
                        return;
                    }
                    dialog.setMessage(message);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 搜索票
     */
    public void search() {
        if (mDatas != null && !mDatas.isEmpty()) {
            try {
                // The whole loaded list goes to the search screen as a JSON string, together with
                // from=3 and the id of the global current product, or an empty id when there is
                // none.
                List<ProductInfo> productInfos = mDatas;
                String currentId = "";
                if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
                    currentId = Global._ProductInfo.getId();
                }
                Intent intent = new Intent(this, ProductSearchActivity.class);
                intent.putExtra("from", 3);//判断是从哪里跳转过来的
                intent.putExtra("currentId", currentId);
                intent.putExtra("productInfos", JSON.toJSONString(productInfos));
                // Request code 2 matches the search-result branch in onActivityResult.
                startActivityForResult(intent, 2);
            } catch (Exception e) {
                // Failures in serializing or launching are only logged, and the screen stays as it
                // is.
                L.e(e);
            }
        } else {
            showErrorMsg(getString(R.string.productNull));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, as on cancel, is ignored.
        if (data != null) {
            if (requestCode == 1) {
                ProductInfo pro = new ProductInfo();
                Bundle bundle = data.getExtras();
                String getEdit = bundle.getString("getEdit");
                // The loop does not break, so the last product with that title wins. With two
                // products both titled "A", the second is taken.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).getTitle().equals(getEdit)) {
                        pro = mDatas.get(i);
                    }
                }
                toIntent(pro.getSapply_did(), pro.getId());
            } else if (requestCode == 2) {//搜索的结果
                String productInfo = data.getStringExtra("productInfo");
                String terminalnos_val = data.getStringExtra("terminalnos_val");

                ProductInfo pro = new ProductInfo();
                // Both extras must be non-empty. Otherwise pro stays a new ProductInfo with a null
                // id, and the check below returns without navigating.
                if (!StringUtils.isNullOrEmpty(terminalnos_val) && !StringUtils.isNullOrEmpty(productInfo)) {
                    pro = JSON.parseObject(productInfo, ProductInfo.class);
                }
                if (pro == null || pro.getId() == null) {
                    return;
                }
                toIntent(pro.getSapply_did(), pro.getId());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind needs the layout already set, because the required lookups in the view binding
        // throw when an id is missing.
        super.onCreate(savedInstanceState);


        ButterKnife.bind(this);

    }

    @OnClick({R.id.llBack, R.id.llSearch, R.id.llCommonProblem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llSearch:
                search();
                break;
            case R.id.llCommonProblem:
                showProblemDialog();
                break;
        }
    }

    @Override
    public void productSuccess(ProductResponse productResponse) {
        // REFRESH is queued before productInfo runs, so the header indicator ends on success and
        // on an empty list alike.
        Message message = handler.obtainMessage(REFRESH);
        handler.sendMessage(message);
        productInfo(productResponse);
    }

    private void showProblemDialog() {
        new ProblemDialog(this, "12301", R.style.imageUtil).show();
    }

}
