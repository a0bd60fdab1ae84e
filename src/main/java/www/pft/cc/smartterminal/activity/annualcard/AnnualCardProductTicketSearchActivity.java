/*
 * Lets the user pick an annual-card product and then one of its tickets through two searchable
 * dropdowns, and hands the chosen ids back to the caller. Typing in the product field posts a
 * keyword search, and picking a product posts a ticket search keyed by that product's id. Each
 * reply passes through onresult, is parsed into key/value entries and fills the matching dropdown
 * on the UI thread. The chosen ids and names live in fields mirrored in ACache, so reopening
 * restores the last choice. The isLoadProduct and isShowProduct flags keep the screen's own
 * setText calls from firing a search or popping the list open.
 */
package www.pft.cc.smartterminal.activity.annualcard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvinia.editlibrary.dictionary.DictionarySearchEdit;
import com.ixvinia.editlibrary.entity.DictionaryEntity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.MDialog;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.ActivityProductTicketSearchBinding;
import www.pft.cc.smartterminal.model.CommBean;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;

public class AnnualCardProductTicketSearchActivity extends BaseAppCompatActivity implements HandleResult {
    DictionarySearchEdit bseProduct,bseTicket;
    EditText etTicket,etProduct;
    ActivityProductTicketSearchBinding binding;
    ACache mACache;
    PDialog dialog;
    /**
     * Selection state: the ids are dictionary keys from the search replies and are empty while
     * nothing is chosen.
     */
    String productId,ticketId,ticketName,productName;
    /**
     * Tags carried through getSearchConfigOther and onresult to tell which dropdown a reply
     * belongs to.
     */
    String searchProduct="product";
    String searchTicket="ticket";
    /**
     * Set just before a dropdown pick writes the product name, so the text watcher skips that one
     * search and resets the flag.
     */
    boolean isLoadProduct=false;
    LinearLayout llContext,llSelectProduct,llSelectTicket;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLogin();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_ticket_search);
        dialog = new PDialog(this);
        mACache = ACache.get();
        initView();
    }
    private void initView() {
        // Must be found before initProduct runs, because initProduct attaches a click listener to
        // it.
        llContext=(LinearLayout)findViewById(R.id.llContext);
        initProduct();
        initTicket();
        // Runs last because it writes into both fields and its product setText fires the watcher
        // that initProduct installed.
        initDataByCache();
    }
    private void initDataByCache(){
        // When nothing is cached, the ids default to empty and the names to the not-selected
        // label.
        ticketId=mACache.getAsString("annualCardTicketId","");
        ticketName=mACache.getAsString("annualCardTicketName","未选择");
        productId=mACache.getAsString("annualCardProductId","");
        productName=mACache.getAsString("annualCardProductName","未选择");
        if(StringUtils.isNullOrEmpty(productId)){
            return;
        }
        // Fires the product watcher, which searches by the cached name. The reply arrives later,
        // after isShowProduct is cleared on the next line, so it fills the list without popping it
        // open.
        etProduct.setText(productName);
        isShowProduct=false;
        if(StringUtils.isNullOrEmpty(ticketId)){
            return;
        }
        etTicket.setText(ticketName);
        // Reloads the ticket list for the cached product id so it can be reopened; with no cached
        // ticket, no ticket search runs here.
        getSearchConfigOther(productId, searchTicket);
    }
    public void onSelectProduct(View view){
        if(bseProduct!=null) {
            bseProduct.showPopup();
        }
    }
    public void onSelectTicket(View view){
        if(bseTicket!=null) {
            bseTicket.showPopup();
        }
    }
    private void initTicket(){
        etTicket=(EditText)findViewById(R.id.etTicket);
        llSelectTicket=(LinearLayout)findViewById(R.id.llSelectTicket);
        // Stays hidden until loadTicket receives a non-empty list.
        llSelectTicket.setVisibility(View.GONE);
        bseTicket = new DictionarySearchEdit(this, etTicket, 200);
        //配置是否实时查询
        bseTicket.setTimely(false);
        bseTicket.build();
        // Placeholder listener that loadTicket replaces with one bound to the loaded list.
        bseTicket.setTextClickListener(new DictionarySearchEdit.TextClickListener() {
            @Override
            public void onTextClick(int position, String item) {
            }
        });
    }
    private void initProduct(){
        llSelectProduct=(LinearLayout)findViewById(R.id.llSelectProduct);
        etProduct=(EditText)findViewById(R.id.etProduct);
        bseProduct = new DictionarySearchEdit(this, etProduct, 200);
        //配置是否实时查询
        bseProduct.setTimely(false);
        bseProduct.build();
        llContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background closes both dropdowns.
                dismissProduct();
            }
        });
        etProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the product field drops the whole selection, cache included, and
                // switches the ticket hint to ask for a product first.
                if(StringUtils.isNullOrEmpty(etProduct.getText().toString())){
                    dismissProduct();
                    clearData();
                    L.i("isLoadProduct dismissProduct()");
                    if(etTicket!=null){
                        etTicket.setHint(R.string.please_input_annual_card_select_product_second);
                    }
                }
                L.i("isLoadProduct》"+isLoadProduct+"》beforeTextChanged >>>>> "+etProduct.getText().toString());
                // Every user edit searches with the current text; an empty text stops early in
                // getSearchConfigOther.
                if(isLoadProduct==false){
                    getSearchConfigOther(etProduct.getText().toString(), searchProduct);
                }else {
                    isLoadProduct=false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bseProduct.setTextClickListener(new DictionarySearchEdit.TextClickListener() {
            @Override
            public void onTextClick(int position, String item) {

            }
        });
    }
    private void clearData(){
        if(etTicket!=null){
            etTicket.setText("");
        }
        ticketId="";
        ticketName="";
        productId="";
        productName="";
        mACache.put("annualCardTicketId",ticketId);
        mACache.put("annualCardTicketName",ticketName);
        mACache.put("annualCardProductId",productId);
        mACache.put("annualCardProductName",productName);
        if(llSelectProduct!=null) {
            llSelectProduct.setVisibility(View.GONE);
        }
        if(llSelectTicket!=null) {
            llSelectTicket.setVisibility(View.GONE);
        }
    }
    private void dismissProduct(){
        try {
            if (bseProduct != null) {
                bseProduct.dismiss();
            }
            if (bseTicket != null) {
                bseTicket.dismiss();
            }
        }catch (Exception e){
            L.e(e);
        }
    }
    private void getSearchConfigOther(final String key, final String type) {
        // Empty keywords post nothing, so clearing a field never sends a request.
        if(StringUtils.isNullOrEmpty(key)){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // Product searches send type 1 and ticket searches type 5; for tickets the keyword is a
        // product id, not typed text.
        if(type.equals(searchProduct)){
            jsonObject.put("type", 1);
        }else  if(type.equals(searchTicket)){
            jsonObject.put("type", 5);
        }
        jsonObject.put("key_word", key);
        jsonObject.put("sid", Global._CurrentUserInfo.getLoginAndroidResult().getUid());
        jsonObject.put("token", Utils.getUserToken());
        jsonObject.put("account", Global._CurrentUserInfo.getUserName());
        L.i("AnnualCard_getSearchConfigOther参数",jsonObject.toString());
        Utils.httpPostResult(this, "AnnualCard_getSearchConfigOther", jsonObject.toString(),
                new OnPostResultListener() {
                    @Override
                    public void onPostSuccess(String result) {
                        L.i("AnnualCard_getSearchConfigOther onPostSuccess",result);
                        if (StringUtils.isNullOrEmpty(result)) {
                            sendToast(getString(R.string.data_Format_error));
                            return;
                        }
                        // After Utils.toReplace, the reply is routed by its type tag through
                        // onresult.
                        result = Utils.toReplace(result);
                        onresult(HandleResult.HandleResultType.PFTService, type, result);
                    }

                    @Override
                    public void onPostFailure(String e) {
                       // Failures are only logged, and the dropdowns keep their previous lists.
                       L.i("AnnualCard_getSearchConfigOther onPostFailure",e);
                    }
                });

    }
    /**
     * DIALOG_UPDATE sets the dialog message and TOAST_UPDATE shows a toast. The handler belongs to the thread
     * that creates the activity, so both senders may be called from any thread.
     */
    public void sendDailog(Object text) {
        Message msg = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        msg.obj = text;
        msg.sendToTarget();
    }

    public void sendToast(Object text) {
        Message msg = uiHandler.obtainMessage(Constants.TOAST_UPDATE);
        msg.obj = text;
        msg.sendToTarget();
    }
    private Handler uiHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.DIALOG_UPDATE: {
                    String message = (String) msg.obj;
                    // Both cases skip the UI once the activity is finishing, since late replies
                    // can still post messages.
                    if(!isFinishing()){
                        dialog.setMessage(message);
                    }
                }
                break;
                case Constants.TOAST_UPDATE: {
                    String message = (String) msg.obj;
                    if(!isFinishing()){
                        Toast.makeText(AnnualCardProductTicketSearchActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    };
    public void onConfirm(View view) {
        hiddenInputMethodManager(view);
        // The product is checked before the ticket, so only the first missing choice is reported.
        if(StringUtils.isNullOrEmpty(productId)){
            sendDailog(getString(R.string.please_annual_card_select_product));
            return;
        }else if(StringUtils.isNullOrEmpty(ticketId)){
            sendDailog(getString(R.string.please_annual_card_select_ticket));
            return;
        }
        // Saved only after both checks pass, so this path never stores a partial choice.
        mACache.put("annualCardProductId",productId);
        mACache.put("annualCardProductName",productName);
        mACache.put("annualCardTicketId",ticketId);
        mACache.put("annualCardTicketName",ticketName);
        back();
    }
    private void back(){
        Intent intent = new Intent();
        intent.putExtra("productId",productId);
        intent.putExtra("ticketId",ticketId);
        // Result code 2 with both ids; the ids can be empty when the user leaves through the exit
        // dialog.
        setResult(2,intent);
        finish();
    }
    public void ticketSearchBack(View view) {
        // With both chosen, back behaves like confirm; otherwise the user must agree to leave
        // without a complete choice.
        if(!StringUtils.isNullOrEmpty(ticketId)&&!StringUtils.isNullOrEmpty(productId)){
            onConfirm(view);
            return;
        }
        hiddenInputMethodManager(view);
        final MDialog mDialog=new MDialog(this);
        mDialog.setMessage(getString(R.string.prompt), getString(R.string.annual_card_select_product_confirm));
        mDialog.setBtnOK(getString(R.string.sure_out), new View.OnClickListener() {
            public void onClick(View v) {
                mDialog.miss();
                back();
            }
        });
        mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
            public void onClick(View v) {
                mDialog.miss();
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onresult(HandleResult.HandleResultType handleResultType, String type, String result) {
        // Replies for a closing screen are dropped before any parsing.
        if (isFinishing()) {
            return;
        }
        if (handleResultType.equals(HandleResult.HandleResultType.PFTService)) {
            if(searchProduct.equals(type)){
                loadProduct(result);
            }else if(searchTicket.equals(type)){
                loadTicket(result);
            }
        }
    }

    /**
     * Turns a reply into dropdown entries. With code 200 and a data object, each field becomes one
     * entry whose key is the id and whose value is the display text, in the object's iteration
     * order. Any other reply yields an empty list, never null. For example, data {"12":"Park"}
     * gives one entry with key 12 and value Park, and every value must be a string for the cast.
     */
    private ArrayList<DictionaryEntity> parseData(String result) {
        ArrayList<DictionaryEntity> listData = new ArrayList<>();
        // fastjson parses with the generic Type taken from the Gson TypeToken, so data comes back
        // as a JSONObject.
        CommBean<JSONObject> commBean = JSON.parseObject(result, new TypeToken<CommBean<JSONObject>>() {
        }.getType());
        if (commBean != null) {
            if (200 == commBean.getCode() && commBean.getData() != null) {
                Set<Map.Entry<String, Object>> entries = commBean.getData().entrySet();
                for (Map.Entry<String, Object> entry : entries) {
                    DictionaryEntity dic = new DictionaryEntity();
                    dic.setKey(entry.getKey());
                    dic.setValue((String) entry.getValue());
                    listData.add(dic);
                }
            }
        }
        return listData;
    }
    private void loadProduct(String result) {
        // Parsing happens on the calling thread; only the view updates are posted to the UI
        // thread.
        final ArrayList<DictionaryEntity> list=parseData(result);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // An empty result hides the product row and shows a toast, but the dropdown keeps
                // whatever list it had.
                if(list==null||list.isEmpty()){
                    sendToast(getString(R.string.no_data));
                    llSelectProduct.setVisibility(View.GONE);
                }else{
                    if(etTicket!=null){
                        etTicket.setHint(R.string.please_annual_card_select_ticket);
                    }
                    bseProduct.setSearchList(list);
                    // A new listener on each load captures this list, so a picked position maps to
                    // the entries currently shown.
                    bseProduct.setTextClickListener(new DictionarySearchEdit.TextClickListener() {
                        @Override
                        public void onTextClick(int position, String item) {
                            DictionaryEntity dic = list.get(position);
                            if(etProduct!=null){
                                // The flag is raised before setText so the watcher skips searching
                                // for the name just picked.
                                isLoadProduct=true;
                                etProduct.setText(dic.getValue());
                                String temp=productId;
                                productId=dic.getKey();
                                productName=dic.getValue();
                                // Every pick, including a repeat of the current product, reloads
                                // that product's tickets.
                                getSearchConfigOther(dic.getKey(),searchTicket);
                                // Picking a different product drops the old ticket, while picking
                                // the same one keeps it.
                                if(!temp.equals(productId)){
                                    ticketId="";
                                    ticketName="";
                                    if(etTicket!=null) {
                                        etTicket.setText("");
                                    }
                                }
                            }
                        }
                    });
                    llSelectProduct.setVisibility(View.VISIBLE);
                    // The list pops open only for searches the user typed with non-empty text. The
                    // cache restore clears the flag so its reply fills silently, and the flag is
                    // then set back for later searches.
                    if(isShowProduct) {
                        if (!StringUtils.isNullOrEmpty(etProduct.getText().toString())) {
                            bseProduct.showPopup();
                        }
                    }else {
                        isShowProduct=true;
                    }
                }
            }
        });
    }
    /**
     * True except during the cache restore, when initDataByCache clears it to suppress one popup.
     */
    boolean isShowProduct=true;
    private void loadTicket(String result) {
        final ArrayList<DictionaryEntity> list=parseData(result);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // An empty result hides the ticket row and shows a toast; the current ticket id is
                // left as it was.
                if(list==null||list.isEmpty()){
                    sendToast(getString(R.string.no_get_ticketinfo));
                    llSelectTicket.setVisibility(View.GONE);
                }else{
                    if(etTicket!=null){
                        etTicket.setHint(R.string.please_annual_card_select_ticket);
                    }
                    bseTicket.setSearchList(list);
                    // A ticket pick records the id and name of the chosen entry from this list and
                    // shows the name in the field.
                    bseTicket.setTextClickListener(new DictionarySearchEdit.TextClickListener() {
                        @Override
                        public void onTextClick(int position, String item) {
                            DictionaryEntity dic = list.get(position);
                            if(etTicket!=null){
                                etTicket.setText(dic.getValue());
                                ticketId=dic.getKey();
                                ticketName=dic.getValue();
                            }
                        }
                    });
                    llSelectTicket.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
