/*
 * Lets the user pick an annual-card product and then one of that product's tickets, restores the
 * last confirmed pair from ACache, and returns the chosen ids to the caller. Typing in etProduct
 * sends a product search through the presenter. Each reply comes back through
 * annualCardGetSearchConfigOtherSuccess, then buildDictionaryEntity, then
 * buildDictionaryEntitySuccess, which routes it by its "product" or "ticket" tag to loadProduct or
 * loadTicket. Picking a product starts the ticket search for that product's id. The fields
 * productId, productName, ticketId and ticketName hold the current choice, and they are saved to
 * the cache only on confirm or cleared when the product text is emptied.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.selector;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixvinia.editlibrary.dictionary.DictionarySearchEdit;
import com.ixvinia.editlibrary.entity.DictionaryEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.MDialog;
import www.pft.cc.smartterminal.databinding.AnnualCardProductSelectorActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;

public class AnnualCardProductSelectorActivity extends BaseActivity<AnnualCardProductSelectorPresenter, AnnualCardProductSelectorActivityBinding> implements AnnualCardProductSelectorContract.View {

    @BindView(R.id.etProduct)
    EditText etProduct;
    @BindView(R.id.etTicket)
    EditText etTicket;
    DictionarySearchEdit bseProduct;
    DictionarySearchEdit bseTicket;
    @BindView(R.id.llSelectProduct)
    LinearLayout llSelectProduct;
    @BindView(R.id.llSelectTicket)
    LinearLayout llSelectTicket;
    @BindView(R.id.llContext)
    LinearLayout llContext;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    /**
     * Stores the selection under the annualCardProductId, annualCardProductName,
     * annualCardTicketId and annualCardTicketName keys, which initDataByCache reads back on the
     * next visit.
     */
    ACache mACache;
    /**
     * An empty id means nothing is chosen, and onConfirm and ticketSearchBack test these ids with
     * isNullOrEmpty.
     */
    String ticketId;
    String ticketName;
    String productId;
    String productName;

    /**
     * Tags passed with each search and compared on the reply to tell product results from ticket
     * results.
     */
    String searchProduct = "product";
    String searchTicket = "ticket";

    /**
     * Set to true just before a picked product's name is written into etProduct, so the text
     * watcher skips that one search and resets the flag.
     */
    boolean isLoadProduct = false;
    /**
     * Set to false after a restore from the cache so the product list that this restore triggers
     * does not pop up; loadProduct sets it back to true.
     */
    boolean isShowProduct = true;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // initProduct must run before initDataByCache, because restoring etProduct's text relies
        // on the text watcher to start the product search.
        mACache = ACache.get();
        binding.setTitle(getResources().getString(R.string.annual_card_select_product));
        initProduct();
        initTicket();
        initDataByCache();
        // Replaces the header search bar with a text button labelled "sure"; that llTextView is
        // bound to onConfirm.
        findViewById(R.id.llSearch).setVisibility(View.GONE);
        findViewById(R.id.llTextView).setVisibility(View.VISIBLE);
        TextView textView = (TextView) findViewById(R.id.tvTextView);
        textView.setVisibility(View.VISIBLE);
        textView.setText(getString(R.string.sure));
    }

    @Override
    protected int getLayout() {
        return R.layout.annual_card_product_selector_activity;
    }

    /**
     * Restores the previously selected product and ticket from the cache.
     */
    private void initDataByCache() {
        ticketId = mACache.getAsString("annualCardTicketId", "");
        ticketName = mACache.getAsString("annualCardTicketName", "未选择");

        productId = mACache.getAsString("annualCardProductId", "");
        productName = mACache.getAsString("annualCardProductName", "未选择");
        // Example: cached productId "P1" with ticketId "" restores the product text (the watcher
        // searches by that name), leaves the ticket empty and requests no ticket list.
        if (StringUtils.isNullOrEmpty(productId)) return;
        etProduct.setText(productName);
        isShowProduct = false;
        if (StringUtils.isNullOrEmpty(ticketId)) return;
        etTicket.setText(ticketName);
        // The ticket search is keyed by the product id, not its name.
        getSearchConfigOther(productId, searchTicket);
    }

    public void onSelectProduct(View view) {
        if (bseProduct != null)
            bseProduct.showPopup();

    }

    public void onSelectTicket(View view) {
        if (bseTicket != null)
            bseTicket.showPopup();
    }

    private void initTicket() {
        // The ticket row stays hidden until loadTicket receives a non-empty list.
        llSelectTicket.setVisibility(View.GONE);
        bseTicket = new DictionarySearchEdit(this, etTicket, 200);
        bseTicket.setTimely(false);
        bseTicket.build();
        // Placeholder listener; loadTicket installs the real one for each list.
        bseTicket.setTextClickListener(new DictionarySearchEdit.TextClickListener() {
            @Override
            public void onTextClick(int position, String s) {

            }
        });
    }

    private void initProduct() {
        bseProduct = new DictionarySearchEdit(this, etProduct, 200);
        bseProduct.setTimely(false);
        bseProduct.build();
        // Tapping outside the fields closes both popups and the keyboard.
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissProduct();
            }
        });
        llContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissProduct();
            }
        });


        etProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the product text wipes both selections, including the cached ones.
                if (StringUtils.isNullOrEmpty(etProduct.getText().toString())) {
                    dismissProduct();
                    clearData();
                    if (etTicket != null)
                        etTicket.setHint(R.string.please_input_annual_card_select_product_second);
                    L.i("isLoadProduct dismissProduct()");
                }
                L.i("isLoadProduct》" + isLoadProduct + "》beforeTextChanged >>>>> " + etProduct.getText().toString());
                // Each edit searches products by the current text (an empty key returns early in
                // getSearchConfigOther). Example: picking "Park A" sets isLoadProduct, the
                // resulting setText fires here once, the flag goes back to false and no search is
                // sent.
                if (!isLoadProduct)
                    getSearchConfigOther(etProduct.getText().toString(), searchProduct);
                else isLoadProduct = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        bseProduct.setTextClickListener(new DictionarySearchEdit.TextClickListener() {
            @Override
            public void onTextClick(int position, String s) {

            }
        });
    }

    /**
     * Resets the in-memory and cached selection and hides both list rows.
     */
    private void clearData() {
        if (etTicket != null) etTicket.setText("");
        ticketId = "";
        ticketName = "";
        productId = "";
        productName = "";
        mACache.put("annualCardTicketId", "");
        mACache.put("annualCardTicketName", "");
        mACache.put("annualCardProductId", "");
        mACache.put("annualCardProductName", "");
        if (llSelectProduct != null) llSelectProduct.setVisibility(View.GONE);
        if (llSelectTicket != null) llSelectTicket.setVisibility(View.GONE);
    }

    /**
     * Failures while closing popups or the keyboard are only logged, never thrown.
     */
    private void dismissProduct() {
        try {
            if (bseProduct != null)
                bseProduct.dismiss();
            if (bseTicket != null)
                bseTicket.dismiss();
            hiddenInputMethodManager(llContext);
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void annualCardGetSearchConfigOtherSuccess(JSONObject jsonObject, String searchType) {
        // A null reply shows a format-error toast and builds no list.
        if (jsonObject == null) {
            sendToast(getString(R.string.data_Format_error));
            return;
        }
        if (searchProduct.equals(searchType)) {
            mPresenter.buildDictionaryEntity(jsonObject, searchType);
        } else if (searchTicket.equals(searchType)) {
            mPresenter.buildDictionaryEntity(jsonObject, searchType);
        }
    }

    @Override
    public void buildDictionaryEntitySuccess(ArrayList<DictionaryEntity> DictionaryList, String searchType) {
        // Results can arrive after the screen starts finishing; they are then dropped.
        if (isFinishing()) return;
        if (searchProduct.equals(searchType)) {
            loadProduct(DictionaryList);
        } else if (searchTicket.equals(searchType)) {
            loadTicket(DictionaryList);
        }
    }

    private void getSearchConfigOther(String key, String searchType) {
        if (StringUtils.isNullOrEmpty(key))
            return;
        // Product searches send key type 1 and ticket searches send 5; any other tag falls back to
        // 1.
        int keyType = 1;
        if (searchType.equals(searchProduct)) {
            keyType = 1;
        } else if (searchType.equals(searchTicket)) {
            keyType = 5;
        }
        // Expects the current user's login info to be loaded in Global.
        String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String password = Utils.getUserToken();
        String userName = Global._CurrentUserInfo.getUserName();
        mPresenter.annualCardGetSearchConfigOther(keyType, key, uid, userName, password, searchType);
    }

    /**
     * Posts to uiHandler, so it can be called from any thread; the text is shown in the inherited
     * dialog.
     */
    public void sendDailog(Object msg) {
        Message message = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        message.obj = msg;
        message.sendToTarget();
    }

    public void sendToast(Object msg) {
        Message message = uiHandler.obtainMessage(Constants.TOAST_UPDATE);
        message.obj = msg;
        message.sendToTarget();
    }

    // 2: show text in the dialog, 3: show a toast
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The Handler uses its no-argument constructor, so it runs on the looper of the thread
            // that built the activity. msg.obj must be a String or the cast throws.
            switch (msg.what) {
                case Constants.TOAST_UPDATE:
                    String toastStr = (String) msg.obj;
                    if (!isFinishing())
                        Toast.makeText(AnnualCardProductSelectorActivity.this, toastStr, Toast.LENGTH_LONG).show();
                    break;
                case Constants.DIALOG_UPDATE:
                    String dailogStr = (String) msg.obj;
                    if (!isFinishing())
                        dialog.setMessage(dailogStr);
                    break;
            }
        }
    };

    @OnClick(R.id.llTextView)
    public void onConfirm(View view) {
        hiddenInputMethodManager(view);
        // Both ids are required; if one is missing, a prompt goes to the dialog and nothing is
        // saved.
        if (StringUtils.isNullOrEmpty(productId)) {
            sendDailog(getString(R.string.please_annual_card_select_product));
            return;
        }
        if (StringUtils.isNullOrEmpty(ticketId)) {
            sendDailog(getString(R.string.please_annual_card_select_ticket));
            return;
        }
        // The choice is saved only here, which lets initDataByCache restore it next time.
        mACache.put("annualCardProductId", productId);
        mACache.put("annualCardProductName", productName);
        mACache.put("annualCardTicketId", ticketId);
        mACache.put("annualCardTicketName", ticketName);
        back();
    }

    private void back() {
        Intent intent = new Intent();
        intent.putExtra("productId", productId);
        intent.putExtra("ticketId", ticketId);
        // Returns result code 2 with the "productId" and "ticketId" extras.
        setResult(2, intent);
        finish();
    }


    /**
     * Back button: confirms when a product and ticket are selected, otherwise asks before leaving.
     */
    @OnClick(R.id.llBack)
    public void ticketSearchBack(View view) {
        if (!StringUtils.isNullOrEmpty(ticketId)
                && !StringUtils.isNullOrEmpty(productId)) {
            onConfirm(view);
            return;
        }
        hiddenInputMethodManager(view);
        // Without a full selection, asks before leaving; OK returns whatever ids are set (possibly
        // empty), and Cancel just closes the prompt.
        MDialog mDialog = new MDialog(this);
        mDialog.setMessage(getString(R.string.prompt), getString(R.string.annual_card_select_product_confirm));
        mDialog.setBtnOK(getString(R.string.sure_out), v -> {
            mDialog.miss();
            back();
        });
        mDialog.setBtnCancel(getString(R.string.cancle), v -> {
            mDialog.miss();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private ArrayList<DictionaryEntity> parseData(JSONObject jsonObject) {
        ArrayList<DictionaryEntity> list = new ArrayList<>();
        Iterator entries = jsonObject.entrySet().iterator();
        while (entries.hasNext()) {
            DictionaryEntity dictionaryEntity = new DictionaryEntity();
            // Each entry becomes a key/value pair; a non-String key or value makes the cast throw
            // ClassCastException.
            Map.Entry entry = (Map.Entry) entries.next();
            dictionaryEntity.setKey((String) entry.getKey());
            dictionaryEntity.setValue((String) entry.getValue());
            list.add(dictionaryEntity);
        }
        return list;
    }

    private void loadProduct(ArrayList<DictionaryEntity> DictionaryList) {
        if (isFinishing()) return;
        // An empty or null list shows a no-data toast and hides the product row.
        if (null == DictionaryList || DictionaryList.isEmpty()) {
            sendToast(getString(R.string.no_data));
            llSelectProduct.setVisibility(View.GONE);
            return;
        }
        if (etTicket != null) etTicket.setHint(R.string.please_annual_card_select_ticket);
        bseProduct.setSearchList(DictionaryList);
        // The listener is replaced on each load so that position indexes into this list, the one
        // shown.
        bseProduct.setTextClickListener(new DictionarySearchEdit.TextClickListener() {
            @Override
            public void onTextClick(int position, String s) {
                DictionaryEntity dictionaryEntity = DictionaryList.get(position);
                if (etProduct != null) {
                    isLoadProduct = true;
                    etProduct.setText(dictionaryEntity.getValue());
                    // Re-picking the same product keeps the ticket. Example: current "P1", pick
                    // "P2" → ticketId, ticketName and etTicket are cleared while tickets for "P2"
                    // are requested.
                    String tempProductId = productId;
                    productId = dictionaryEntity.getKey();
                    productName = dictionaryEntity.getValue();
                    getSearchConfigOther(dictionaryEntity.getKey(), searchTicket);
                    if (!tempProductId.equals(productId)) {
                        ticketId = "";
                        ticketName = "";
                        if (etTicket != null)
                            etTicket.setText("");
                    }
                }
            }
        });
        llSelectProduct.setVisibility(View.VISIBLE);
        // The list pops up only for a user-driven search with non-empty text; a restore consumes
        // one skip.
        if (isShowProduct) {
            if (!StringUtils.isNullOrEmpty(etProduct.getText().toString()))
                bseProduct.showPopup();
        } else isShowProduct = true;
    }

    private void loadTicket(ArrayList<DictionaryEntity> DictionaryList) {
        if (isFinishing()) return;
        if (null == DictionaryList || DictionaryList.isEmpty()) {
            sendToast(getString(R.string.no_get_ticketinfo));
            llSelectTicket.setVisibility(View.GONE);
            return;
        }
        if (etTicket != null) etTicket.setHint(R.string.please_annual_card_select_ticket);
        bseTicket.setSearchList(DictionaryList);
        // A ticket pick only updates the fields; nothing is saved until confirm.
        bseTicket.setTextClickListener(new DictionarySearchEdit.TextClickListener() {
            @Override
            public void onTextClick(int position, String s) {
                DictionaryEntity dictionaryEntity = DictionaryList.get(position);
                if (etTicket != null) {
                    etTicket.setText(dictionaryEntity.getValue());
                    ticketId = dictionaryEntity.getKey();
                    ticketName = dictionaryEntity.getValue();
                }
            }
        });
        llSelectTicket.setVisibility(View.VISIBLE);
    }
}
