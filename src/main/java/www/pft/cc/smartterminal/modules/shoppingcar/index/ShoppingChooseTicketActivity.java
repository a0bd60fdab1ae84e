/*
 * Runs a ticket-purchase screen where the user picks a product, loads its tickets for a chosen
 * date and builds a cart that can hold several products. Every way of choosing a product (list
 * tap, search result, closing the search banner, first product after loading) copies that product
 * into the shared fields lid, sapply, salerid, terminal, pType and productName, then calls
 * getTicketListInfo. getTicketsSuccess builds the ticket adapter and, for type "H" products,
 * requests performance rounds, which fill the spinner and recompute round storage. sendShow_money
 * turns the counts in mTicketinfo into the cart entry for lid in ticketDataList and the
 * per-product totals in shoppingData. Edits from the detail list or from ShoppingDataEvent type 0
 * flow back through updateCurrentTicketList and calculateMoneyAndNum, and the chosen button posts
 * the cart as a sticky event before opening settlement.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.index;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.databinding.ShoppingChooseTicketActivityBinding;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.PerformRounds;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.ShoppingCardDataBean;
import www.pft.cc.smartterminal.model.ShoppingGroupMoneyBean;
import www.pft.cc.smartterminal.model.TicketDetail;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.model.event.ShoppingDataEvent;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.modules.adapter.NewTicketAdapter;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.sale.popup.TicketDetailPopupWindow;
import www.pft.cc.smartterminal.modules.shoppingcar.ShoppingDetailAdapter;
import www.pft.cc.smartterminal.modules.shoppingcar.settlement.ShoppingSettlementActivity;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.OrderDataUtils;
import www.pft.cc.smartterminal.utils.TicketUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

/**
 * ticketDataList is the cart, keyed by product id (lid), with at most one ShoppingCardDataBean per
 * lid as kept by sendShow_money; shoppingData holds the matching count and money per lid, and its
 * sum drives the total badge and money shown.
 */
public class ShoppingChooseTicketActivity extends BaseActivity<ShoppingChooseTicketPresenter, ShoppingChooseTicketActivityBinding> implements ShoppingChooseTicketContract.View, SetTime, ShowMoney, AdapterView.OnItemSelectedListener
{
    private TextView tvProductName,tvClear,tvTotalNum,tvChosen;
    private LinearLayout llProductInfo;
    private RecyclerView recyclerViewProduct;
    private RecyclerView recyclerViewTicket;
    private LinearLayout llContainer;
    private LinearLayout llTimeLabel;
    private ProductAdapter adapter;
    private NewTicketAdapter mTicketAdapter;

    /**
     * Rounds of the current "H" product; it is set to null when a load returns no rounds, and
     * getPerformList dereferences it, so that method is only reached after a successful load.
     */
    PerformInfos performInfo;

    private String venusId = "";
    private String sapply = "";
    private String showTime = "";
    /**
     * State of the product currently on screen, overwritten on every selection; lid is the key
     * used to find its cart entry, and an empty lid never matches any entry.
     */
    private String salerid = "",lid="",pType="",roundsId = "",terminal = "",productName="";
    private DataUtile mDataUtile;
    private List<ProductInfo> mDatas = new ArrayList<>();
    private List<TicketInfo> mTicketinfo;
    private List<ShoppingCardDataBean> ticketDataList = new ArrayList<>();
    private List<ShoppingGroupMoneyBean> shoppingData = new ArrayList<>();
    /**
     * When true, the next getPerformList call rebuilds the spinner items; getPerformInfoSuccess
     * sets it for each newly loaded product and getPerformList clears it after rebuilding.
     */
    private boolean isChangeSpinner = true;
    private RelativeLayout rlShoppingCar;
    private LinearLayout llShoppingCarDetail;
    private ImageView ivClose;
    private ShoppingDetailAdapter shoppingDetailAdapter;
    private RecyclerView recyclerViewDetail;

    @Override
    protected int getLayout() {
        return R.layout.shopping_choose_ticket_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Nothing below runs without a login, including the EventBus registration that onDestroy
        // undoes.
        if (!checkLogin())return;
        EventBus.getDefault().register(this);
        initTime();
        binding.setTitle(getString(R.string.buy));
        adapter = new ProductAdapter(R.layout.product_item,new ArrayList<>());
        // Edits made in the cart detail list come back through these two callbacks so the totals
        // and the tickets on screen follow the cart.
        shoppingDetailAdapter = new ShoppingDetailAdapter(R.layout.shopping_car_item, new ArrayList<>(), new ShoppingDetailAdapter.UpdateOuterTicketListInterface()
        {
            @Override
            public void onUpdateOuterTicketClick(String lid, String tid, String num)
            {
                reverseUpdateOuterLayerData(lid,tid,num);
            }

            @Override
            public void onUpdateAllTicket(String lid,String tid)
            {
                reverseUpdateOuterLayerData(lid,tid,"0");
            }
        });
         findViewById(R.id.llBack).setOnClickListener(v -> finish());
        llProductInfo = (LinearLayout) findViewById(R.id.llProductInfo);
        recyclerViewProduct = (RecyclerView) findViewById(R.id.recyclerViewProduct);
        recyclerViewTicket = (RecyclerView) findViewById(R.id.recyclerViewTicket);
        llContainer = (LinearLayout) findViewById(R.id.llContainer);
        llTimeLabel = (LinearLayout) findViewById(R.id.llTimeLabel);
        tvProductName = (TextView) findViewById(R.id.tvProductName);
        tvChosen = (TextView) findViewById(R.id.tvChosen);
        rlShoppingCar = (RelativeLayout) findViewById(R.id.rlShoppingCar);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        tvClear = findViewById(R.id.tvClear);
        tvTotalNum = findViewById(R.id.tvTotalNum);
        llShoppingCarDetail = (LinearLayout) findViewById(R.id.llShoppingCarDetail);
        recyclerViewDetail = (RecyclerView) findViewById(R.id.recyclerViewDetail);

        recyclerViewProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewTicket.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewDetail.setAdapter(shoppingDetailAdapter);
        adapter.setOnItemClickListener((adapter, view, position) ->
        {
            // Round state of the previous product is cleared so that its round id or spinner
            // position is not stamped onto this product's tickets.
            roundsId = "";
            venusId = "";
            showTime = "";
            selectPosition = 0;
            ProductInfo bean = (ProductInfo) adapter.getData().get(position);
            sapply = bean.getSapply_did();
            salerid = bean.getSalerid();
            terminal = bean.getTerminal();
            lid = bean.getId();
            pType = bean.getPtype();
            productName = bean.getTitle();
            this.adapter.setCheck(position);
            this.adapter.notifyDataSetChanged();
            // Both branches load the ticket list; only the performance flag on the binding
            // differs, and rounds are requested later from getTicketsSuccess.
            if ("H".equals(bean.getPtype()))
            {
                binding.setIsShowPerformance(true);
                getTicketListInfo(sapply,lid);
            }else
            {
                binding.setIsShowPerformance(false);
                getTicketListInfo(sapply,lid);
            }
        });
        recyclerViewProduct.setAdapter(adapter);
        initProducts();
        llTimeLabel.setOnClickListener(v -> {
            // The date can only change while the cart is empty or holds just the product on
            // screen: two cart entries show playTimeHint, and one entry for lid "A" while "B" is
            // shown shows chooseTimeHint.
            if (ticketDataList.size() > 1)
            {
                showErrorMsg(getString(R.string.playTimeHint));
                return;
            }

            if (ticketDataList.size() == 1 && lid != null && !lid.isEmpty() && !lid.equals(ticketDataList.get(0).getLid()))
            {
                showErrorMsg(getString(R.string.chooseTimeHint));
                return;
            }

            // The picker's callback is this activity (see initTime), so a chosen date arrives in
            // setTime.
            mDataUtile.showLimit();
        });
        findViewById(R.id.llSearch).setOnClickListener(v -> search());
        findViewById(R.id.ivCloseProductData).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closing the search banner restores the full list kept in mDatas and selects its
                // first product again; if no list was kept, products are reloaded from the server.
                llProductInfo.setVisibility(View.GONE);
                if (mDatas != null && mDatas.size() >0)
                {
                    adapter.setCheck(0);
                    adapter.setNewData(mDatas);
                    adapter.notifyDataSetChanged();
                    salerid = mDatas.get(0).getSalerid();
                    sapply = mDatas.get(0).getSapply_did();
                    terminal = mDatas.get(0).getTerminal();
                    lid = mDatas.get(0).getId();
                    pType = mDatas.get(0).getPtype();
                    productName = mDatas.get(0).getTitle();
                    if ("H".equals(mDatas.get(0).getPtype()))
                    {
                        binding.setIsShowPerformance(true);
                        getTicketListInfo(sapply,lid);
                    }else
                    {
                        binding.setIsShowPerformance(false);
                        getTicketListInfo(sapply,lid);
                    }
                }else
                {
                    initProducts();
                }
            }
        });
        tvChosen.setOnClickListener(v -> {
            // The cart is posted as a sticky event so the settlement screen can read it after it
            // starts; type 1 marks this direction, while onMessageEvent here only handles type 0.
            if (ticketDataList.size() > 0)
            {
                llShoppingCarDetail.setVisibility(View.GONE);
                EventBus.getDefault().postSticky(new ShoppingDataEvent(1,ticketDataList,shoppingData,binding.getBuytime()));
                startActivity(new Intent(this, ShoppingSettlementActivity.class));
            }else
            {
                showErrorMsg(getString(R.string.chooseTicket));
            }
        });
        rlShoppingCar.setOnClickListener(view ->
        {
            if (llShoppingCarDetail.getVisibility() == View.GONE)
            {
                llShoppingCarDetail.setVisibility(View.VISIBLE);
                setShoppingDetailData();
            }
        });
        ivClose.setOnClickListener(v -> llShoppingCarDetail.setVisibility(View.GONE));
        tvClear.setOnClickListener(v ->
        {
            // Both cart lists are emptied before the totals are reset, and then the counts shown
            // on the current tickets are zeroed; the loaded tickets themselves stay.
            llShoppingCarDetail.setVisibility(View.GONE);
            ticketDataList.clear();
            shoppingData.clear();
            resetShoppingData();
            setShoppingDetailData();
            clearCurrentAdapter();
        });
        // At this point mTicketinfo is still null and shoppingData empty, so the call only resets
        // the total number and money to zero.
        sendShow_money(0,0,1,"");
    }

    /**
     * 搜索
     */
    public void search()
    {
        // The search screen receives the full product list as JSON plus the id of the global
        // current product, and its answer arrives in onActivityResult with request code 2;
        // exceptions here are swallowed.
        if (mDatas == null || mDatas.isEmpty())
        {
            showErrorMsg(getString(R.string.productNull));
            return;
        }
        try
        {
            String id = (Global._ProductInfo == null || Global._ProductInfo.getId() == null) ? "" : Global._ProductInfo.getId();
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra("from", 3);
            intent.putExtra("currentId", id);
            intent.putExtra("productInfos", JSON.toJSONString(mDatas));
            startActivityForResult(intent, 2);
        } catch (Exception ignore) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, as is any request code other than 2.
        if (data != null)
        {
            if (requestCode == 2)
            {
                String jsonData = data.getStringExtra("productInfo");
                String typejson = data.getStringExtra("terminalnos_val");
                ProductInfo productInfo = new ProductInfo();
                // If either extra is missing, the empty ProductInfo is kept and the id check below
                // decides whether to go on.
                if (StringUtils.isNullOrEmpty(typejson) || StringUtils.isNullOrEmpty(jsonData))
                {

                }else
                {
                    productInfo = JSON.parseObject(jsonData,ProductInfo.class);
                }
                if (productInfo == null || productInfo.getId() == null) return;
                llProductInfo.setVisibility(View.VISIBLE);
                tvProductName.setText(productInfo.getTitle());
                // The found product replaces the list as a single checked item, while mDatas keeps
                // the full list so closing the banner can restore it.
                List<ProductInfo> list = new ArrayList<>();
                list.add(productInfo);
                adapter.setCheck(0);
                adapter.setNewData(list);
                adapter.notifyDataSetChanged();
                sapply = productInfo.getSapply_did();
                salerid = productInfo.getSalerid();
                terminal = productInfo.getTerminal();
                lid = productInfo.getId();
                pType = productInfo.getPtype();
                productName = productInfo.getTitle();

                if ("H".equals(productInfo.getPtype()))
                {
                    binding.setIsShowPerformance(true);
                    getTicketListInfo(sapply,lid);
                }else
                {
                    binding.setIsShowPerformance(false);
                    getTicketListInfo(sapply,lid);
                }
            }
        }
    }

    /**
     * 接收购物车数据事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShoppingDataEvent event)
    {
        // Type 0 replaces the whole cart with the event's lists and then brings the tickets on
        // screen in line with the cart entry for lid.
        if (event.getType() == 0)
        {
            ticketDataList.clear();
            ticketDataList.addAll(event.getTicketDataList());
            shoppingData.clear();
            shoppingData.addAll(event.getShoppingData());
            List<TicketInfo> ticketInfos = null;
            // If several entries share lid, the last one wins; when none matches, all counts on
            // screen are zeroed.
            for (ShoppingCardDataBean cardDataBean : ticketDataList)
            {
                if (lid.equals(cardDataBean.getLid()) && !lid.isEmpty())
                {
                    ticketInfos = cardDataBean.getList();
                }
            }
            if (ticketInfos == null)
            {
                clearCurrentAdapter();
            } else
            {
                //循环清空当前选票池内无效票
                boolean isContains = false;
                // Tickets on screen whose tid is missing from the cart entry get count "0"; for
                // example, with cart tids 1 and 3 and shown tids 1, 2 and 3, only ticket 2 is
                // zeroed. This reads mTicketAdapter, so it needs tickets to have been loaded.
                for (TicketInfo ticketInfo : mTicketAdapter.getData())
                {
                    isContains = false;
                    for (TicketInfo tempBean : ticketInfos)
                    {
                        if (ticketInfo.getTid() != null && !ticketInfo.getTid().isEmpty() && ticketInfo.getTid().equals(tempBean.getTid()))
                        {
                            isContains = true;
                        }
                    }
                    if (!isContains)ticketInfo.setNum("0");
                }
                // Counts for tids still in the cart are then copied onto the shown tickets, and
                // the totals for lid are recomputed below.
                updateCurrentTicketList(lid);
                mTicketAdapter.notifyDataSetChanged();
            }
            calculateMoneyAndNum(lid);
        }
    }

    private void initTime()
    {
        // The buy date starts as today in yyyy-MM-dd form; the same binding value is sent with
        // every ticket and round request.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        binding.setBuytime(sf.format(new Date()));
        mDataUtile = new DataUtile(this, "");
        mDataUtile.setCallBack(this);
    }

    /**
     * 加载商品信息
     * 加载当前选中商品票集合
     */
    private void initProducts()
    {
        // Missing user info gives empty uid and siteId rather than a null in the request.
        String uid = (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null || Global._CurrentUserInfo.getLoginAndroidResult().getUid() == null) ? "" : Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String siteId = (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getSiteId() == null) ? "" : Global._CurrentUserInfo.getSiteId();
        showLoadingDialog();
        mPresenter.getProductListForCasual(uid, "Y", 1, 100, 8, siteId);
    }

    /**
     * 获取商品集合
     */
    @Override
    public void productSuccess(ProductResponse bean)
    {
        // A null or empty response shows an error and leaves the previous list and selection
        // untouched.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0)
        {
            showErrorMsg(getString(R.string.get_product_fail));
            return;
        }
        List<ProductInfo> infos = bean.getList();
        //过滤掉类型为I的商品
        for (int i = infos.size() -1; i >= 0; i--)
        {
            if ("I".equals(infos.get(i).getPtype()))infos.remove(i);
        }
        adapter.setCheck(0);
        adapter.setNewData(infos);
        adapter.notifyDataSetChanged();

        // mDatas keeps the filtered list, which search and closing the search banner rely on.
        mDatas.clear();
        mDatas.addAll(infos);

        if (infos.isEmpty())
        {
            showErrorMsg(getString(R.string.get_product_fail));
            return;
        }

        // The first product is selected automatically, just as a tap on it would select it.
        salerid = infos.get(0).getSalerid();
        sapply = infos.get(0).getSapply_did();
        terminal = infos.get(0).getTerminal();
        lid = infos.get(0).getId();
        pType = infos.get(0).getPtype();
        productName = infos.get(0).getTitle();

        String ptype = infos.get(0).getPtype();
        String type = ptype;
        if ("H".equals(infos.get(0).getPtype()))
        {
            binding.setIsShowPerformance(true);
            getTicketListInfo(sapply,lid);
        }else
        {
            binding.setIsShowPerformance(false);
            getTicketListInfo(sapply,lid);
        }
    }


    /**
     * 获取票集合信息
     */
    private void getTicketListInfo(String sapply,String lid)
    {
        // Old tickets are cleared at once so they are not shown under the new product or date
        // while the request runs.
        if (mTicketAdapter != null)mTicketAdapter.setNewData(new ArrayList<>());
        String uid = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null)
        {
            uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
            // For member types "2" and "3" the merchant id is sent in place of the user id.
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3"))
                uid = Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
        }

        String siteId = (Global._CurrentUserInfo == null) ? "" : Global._CurrentUserInfo.getSiteId();
        showLoadingDialog();
        mPresenter.getTicketsInfo(sapply, uid, binding.getBuytime(), lid,8, siteId, Global.userToken, 1);
    }
    /**
      * 获取演出场次信息
      *
      */
    private void getPerformInfo(String sapply , String lid)
    {
      // Unlike getTicketListInfo, this reads the user info without null checks, so it needs a
      // logged-in user.
      showLoadingDialog();

        String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3"))
            uid = Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
        mPresenter.getPerformInfo(sapply, uid, binding.getBuytime(), lid, 8, Global._CurrentUserInfo.getSiteId());
    }

    @Override
    public void getPerformInfoSuccess(PerformInfos performInfoParameter)
    {
        // The result is dropped once the activity is finishing; otherwise the date it was loaded
        // for is stored globally.
        if (isFinishing())return;
        Global.buySelectTime = binding.getBuytime();
        hideLoadingDialog();
        if (performInfoParameter == null || performInfoParameter.getRounds() == null || performInfoParameter.getRounds().isEmpty())
        {
            // No rounds means no round state: clearData empties the spinner and round fields, so
            // "H" tickets get blank round data.
            performInfo = null;
            clearData();
            showErrorMsg(getString(R.string.no_get_perforeinfo));
        } else
        {
            //每一次切换商品数据都需要进行场次初始化
            isChangeSpinner = true;
            performInfo = performInfoParameter;
            // The round index saved in the cart for lid is restored, or 0 if there is none; false
            // means the cart counts are copied back onto the tickets afterwards.
            getPerformList(getPerformRoundsPosition(lid), false);
        }
    }

    /**
     * 获取当前商品的场次信息
     */
    private void getPerformList(int roundsPosition, boolean isPickChange)
    {
        // Each spinner label is the round name followed by its begin and end in brackets, and the
        // same text is stored as showTime for the selected round.
        List<PerformRounds> perList = performInfo.getRounds();
        List<String> performInfos = new ArrayList<>();
        if (isChangeSpinner)
        {
            for (int i = 0; i < perList.size(); i++)
            {
                performInfos.add(perList.get(i).getRound_name() + "(" + perList.get(i).getBt() + "-" + perList.get(i).getEt() + ")");
            }
            addData(performInfos);
            isChangeSpinner = false;
        }
        // The bounds check runs after the spinner is rebuilt; for example, a saved position 3 with
        // 2 rounds clears the round state and shows an error.
        if (roundsPosition >= performInfo.getRounds().size())
        {
            clearData();
            showErrorMsg(getString(R.string.no_get_perforeinfo));
            return;
        }

        spTime.setSelection(roundsPosition, true);

        PerformRounds perform = perList.get(roundsPosition);
        if (perform == null)
        {
            clearData();
            showErrorMsg(getString(R.string.no_get_perforeinfo));
            return;
        }
        // These values are what sendShow_money stamps onto "H" tickets that enter the cart.
        roundsId = perform.getId();
        venusId = perform.getVenus_id();
        selectPosition = roundsPosition;
        showTime = perform.getRound_name() + "(" + perform.getBt() + "-" + perform.getEt() + ")";
        calcPerformanceStorage(perform,isPickChange);



    }

    @Override
    public void getTicketDetailSuccess(TicketDetail bean)
    {
        //票详情弹窗
        new TicketDetailPopupWindow(this, llContainer, bean).showPopup();
    }

    /**
     * 保存当前商品lid与计算方式到票集合中
     */
    private void updateTicketLidInfo()
    {
        // Each ticket gets the product id and age-calculation type of the product it was loaded
        // for.
        if (mTicketinfo == null || mTicketinfo.isEmpty())return;
        int calcAgeType = getCalcAgeType();
        for (TicketInfo ticketInfo : mTicketinfo)
        {
            if (ticketInfo == null)continue;
            ticketInfo.setLid(lid);
            ticketInfo.setCalcAgeType(calcAgeType);
        }
    }

    /**
     *
     * 获取计算方式
     * @return 计算方式
     */
    private int getCalcAgeType()
    {
        // The id is looked up among the products in the list adapter (after a search that is only
        // the found product); 1 is returned when none matches.
        if (adapter == null || adapter.getData() == null) return 1;
        for (ProductInfo proudctInfo: adapter.getData()) {
            if (lid.equals(proudctInfo.getId())) {
                return IDCardUtils.getCalcAgeType(proudctInfo);
            }
        }
        return 1;
    }

    /**
     *  初始化TicketAdapter默认选择
     *  */

    private void initSelect()
    {
        // For each time-share item of each ticket, the first slice with non-zero storage, an end
        // in the current time scope and no sale message is marked selected.
        for (TicketInfo bean: mTicketinfo)
        {
            // This break ends the outer loop, so tickets after the first one without time-share
            // items are not preselected.
            if (!Utils.notNull(bean.getTimeShareItem()))break;
            for (TimeShareItem timeShare: bean.getTimeShareItem())
                for (int i = 0; i < timeShare.getTimeSlices().size(); i++)
                    if (timeShare.getTimeSlices().get(i).getStorage() != 0 &&
                            DateUtils.isCurrentInTimeScope(timeShare.getTimeSlices().get(i).getEnd()) &&
                            StringUtils.isNullOrEmpty(timeShare.getTimeSlices().get(i).getSale_time_msg()))
                    {
                        timeShare.getTimeSlices().get(i).setSelect(true);
                        break;
                    }
        }
    }

    @Override
    public void getTicketsSuccess(TicketInformation bean)
    {
        Global.buySelectTime = binding.getBuytime();
        // A fresh list means sendShow_money sees no tickets if the response turns out empty.
        mTicketinfo = new ArrayList<>();
        if (bean == null || bean.getList() == null || bean.getList().isEmpty())
        {
            hideLoadingDialog();
            showErrorMsg(getString(R.string.no_get_ticketinfo));
            return;
        }else
        {
            mTicketinfo = bean.getList();
            if (mTicketinfo.size() > 0)
            {
                mTicketinfo.get(0).setLid(lid);
                mTicketinfo.get(0).setProductSapplyDid(sapply);
            }
        }
        //将商品基本信息保存
        updateTicketLidInfo();

        //预选
        initSelect();

        hideLoadingDialog();
        // ticket
        mTicketAdapter = new NewTicketAdapter(this, mTicketinfo, this, true, tid -> {
            // Tapping a ticket's detail asks the presenter for it, and the answer opens the popup
            // in getTicketDetailSuccess.
            mPresenter.getTicketDetail(tid, Global._CurrentUserInfo.getUserName(), Global.userToken);
        }, sapply, binding.getBuytime());
        mTicketAdapter.setType("2");
        recyclerViewTicket.setAdapter(mTicketAdapter);

        // For "H" products the rounds load after the adapter exists; calcPerformanceStorage then
        // zeroes counts and, on this path, copies the cart counts back.
        if ("H".equals(pType)) getPerformInfo(sapply,lid);

        // Counts already in the cart for this product are copied onto the fresh tickets; cart
        // tickets that did not come back are dropped from the cart.
        updateCurrentTicketList(lid);
        mTicketAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTime(String time)
    {
        // Both branches reload tickets for the new date; the rounds follow from getTicketsSuccess
        // for "H" products.
        binding.setBuytime(time);
        showLoadingDialog();
        if ("H".equals(pType))
        {
            getTicketListInfo(sapply,lid);
        }else
        {
            getTicketListInfo(sapply,lid);
        }
    }

    @Override
    public void sendShow_money(float totalMoney_i, int totalPiao_i, int chosePutong_i, String result)
    {
        if (isFinishing()) return;
        // The passed totals are ignored and rebuilt from the counts in mTicketinfo.
        totalMoney_i = 0;
        List<TicketInfo> listSub = new ArrayList<>();
        int totalNum = 0;

        if (mTicketinfo != null && mTicketinfo.size() > 0)
        {
            totalNum = 0;
            totalMoney_i = 0;
            for (TicketInfo bean : mTicketinfo)
            {
                // Counts are numeric strings; for example, tprice 12.5 with "2" plus tprice 8 with
                // "1" gives totalNum 3 and money 33.0.
                if (!"0".equals(bean.getNum()))
                {
                    totalNum += Integer.valueOf(bean.getNum());
                    totalMoney_i += bean.getTprice() * Float.parseFloat(bean.getNum());
                    {
                        bean.setLid(lid);
                        bean.setProductSapplyDid(sapply);
                        if ("H".equals(bean.getP_type()))
                        {
                            bean.setVenusId(venusId);
                            bean.setRoundId(this.roundsId);
                            bean.setRoundName(showTime);
                            bean.setPerformRoundsPosition(selectPosition);
                            // An "H" ticket without round info is already in the totals but is
                            // skipped here, so it never enters the cart entry.
                            if (bean.getCurrentPerformanceRounndsInfo() == null)continue;
                            int storage = OrderDataUtils.getInstance().performanceStorage(bean);
                            // Storage results -2 and -3 only show a message built from the ticket
                            // title; the ticket still joins the cart.
                            if (-2 == storage)showErrorMsg(bean.getTitle() + "\uff0c\u6ca1\u6709\u5e93\u5b58");
                            else if (-3 == storage)showErrorMsg(bean.getTitle() + "\uff0c\u5e93\u4e0d\u8db3");
                        }
                        listSub.add(bean);
                        bean.getTid();
                    }
                }
            }

        }


        if (listSub.size() > 0 && mTicketinfo != null && mTicketinfo.size() > 0)
        {
            boolean isPark = false;
            // A cart entry with the same lid has its ticket list replaced; otherwise a new entry
            // is added, carrying the title of the first loaded ticket and the current round.
            for (ShoppingCardDataBean bean: ticketDataList)
            {//根据lid确定是否为重复商品
                if (bean.getLid().equals(lid) && !bean.getLid().isEmpty())
                {
                    isPark = true;
                    bean.getList().clear();
                    bean.getList().addAll(listSub);
                    break;
                }
            }
            if (!isPark)
            {
                ticketDataList.add(new ShoppingCardDataBean(
                        lid, mTicketinfo.get(0).getLandTitle(), terminal, sapply, listSub,salerid,showTime,selectPosition));
            }
        }

        if (listSub.size() == 0 && mTicketinfo != null && mTicketinfo.size() > 0)
        {
            // With no ticket chosen, the cart entry for lid is removed; the break right after
            // remove keeps the for-each from going on over the changed list.
            for (ShoppingCardDataBean data: ticketDataList)
            {
                if (data.getLid().equals(lid) && !data.getLid().isEmpty())
                {
                    ticketDataList.remove(data);
                    break;
                }
            }
        }
        // Money is rounded half up to two decimals; for example, 33.004 becomes 33.0 as a float.
        BigDecimal temp = new BigDecimal(totalMoney_i).setScale(2, BigDecimal.ROUND_HALF_UP);
        totalMoney_i = temp.floatValue();

        if (mTicketinfo != null && mTicketinfo.size() > 0)updateMoneyAndNum(lid,totalNum,totalMoney_i);


        //商品信息清空
        if (shoppingData.size() == 0)
        {
            resetShoppingData();
        }else
        {
            tvTotalNum.setVisibility(View.VISIBLE);
        }
    }

    private void resetShoppingData()
    {
        binding.setTotalNum("0");
        binding.setTotalMoney("0.00");
        tvTotalNum.setVisibility(View.GONE);
    }

    /**
     * 修改商品总金额与总数量
     * @param lid 商品id
     * @param num 购票数量
     * @param groupMoney 购票金额
     */
    private void updateMoneyAndNum(String lid,int num,float groupMoney)
    {
        float money = 0f;
        int number = 0;
        boolean isNewGoods = true;
        //根据lid以及num和groupMoney存储
        for (int i = shoppingData.size() - 1; i >= 0; i--)
        {
            if (shoppingData.get(i).getLid().equals(lid) && !shoppingData.get(i).getLid().isEmpty())
            {
                if (num == 0)
                {
                    shoppingData.remove(i);
                    isNewGoods = false;
                    continue;
                }else
                {
                    shoppingData.get(i).setNum(num);
                    shoppingData.get(i).setGroupMoney(groupMoney);
                    isNewGoods = false;
                }
            }
            money += shoppingData.get(i).getGroupMoney();
            number += shoppingData.get(i).getNum();
        }


        // A lid with no entry is appended only if it has tickets; for example, with A(2, 20.0) and
        // B(1, 5.0), a call for B with 0 removes B and shows 2 and 20.0.
        if (isNewGoods && num > 0)
        {
            shoppingData.add(new ShoppingGroupMoneyBean(lid, num, groupMoney));
            number += num;
            money += groupMoney;
        }

        BigDecimal temp = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The money text comes from String.valueOf(float), so 33 appears as "33.0".
        binding.setTotalMoney(String.valueOf(temp.floatValue()));
        String numberStr = String.valueOf(number);
        // Any total of three or more digits, such as 100, shows as "99+"; zero hides the badge,
        // and sendShow_money is what shows it again.
        if (numberStr.length() > 2)
        {
            binding.setTotalNum("99+");
        }else
        {
            if ("0".equals(numberStr))tvTotalNum.setVisibility(View.GONE);
            binding.setTotalNum(numberStr);
        }
    }

    /**
     * 清空当前选票池,将适配器内票数量置为0
     */
    private void clearCurrentAdapter()
    {
        // Only the counts on screen are zeroed; the cart lists are left as they are.
        if (mTicketAdapter == null)return;
        if (mTicketAdapter.getData() != null)
            for (int i = 0; i < mTicketAdapter.getData().size(); i++)
                mTicketAdapter.getData().get(i).setNum("0");
        mTicketAdapter.notifyDataSetChanged();
    }

    /**
     * 更新当前适配器内购票数据
     * @param lid 商品id(出售)
     */
    private void updateCurrentTicketList(String lid)
    {
        // Only the cart entry for lid is used, and the break below stops after it.
        for (int j = ticketDataList.size() - 1; j >= 0 ; j--)
        {
            if (ticketDataList.get(j).getLid().equals(lid) && !lid.isEmpty())
            {
                List<TicketInfo> list = ticketDataList.get(j).getList();
                String tid = "";
                String num = "";
                boolean isFind = false;
                boolean isRemove = false;
                // Going backwards lets remove(i) drop cart tickets whose tid no longer appears on
                // screen, for example after a date change returns other tickets.
                for (int i = list.size() - 1; i >= 0; i--)
                {
                    tid = list.get(i).getTid();
                    num = list.get(i).getNum();
                    isFind = false;
                    for (int k = 0; k < mTicketAdapter.getData().size(); k++)
                    {
                        if (tid != null && !tid.isEmpty() && tid.equals(mTicketAdapter.getData().get(k).getTid()))
                        {
                            // The count and time-slice choice are copied from the cart onto the
                            // shown ticket with the same tid.
                            mTicketAdapter.getData().get(k).setNum(num);
                            //同步分时选择
                            TicketUtils.getInstance().setTimeSlicesSelect(list.get(i),mTicketAdapter.getData().get(k));
                            isFind = true;
                            break;
                        }
                    }
                    if (!isFind)
                    {
                        isRemove = true;
                        ticketDataList.get(j).getList().remove(i);
                    }
                }
                // Totals are recomputed only if a ticket was dropped. This needs mTicketAdapter to
                // be set whenever a cart entry for lid exists.
                if (isRemove)calculateMoneyAndNum(lid);
                break;
            }
        }
    }
    /**
     * 当点击删除购票后,此时存数据的同时还需要控制当前的选票池
     */
    private void reverseUpdateOuterLayerData(String lid,String tid,String num)
    {
        // Runs after the detail list changed the cart. Totals are recomputed first, and shown
        // tickets are touched only when lid is the product on screen. onUpdateAllTicket passes
        // "0" as num, which zeroes the matching ticket.
        calculateMoneyAndNum(lid);
        if (this.lid.equals(lid))
        {
            for (int i = 0; i < mTicketAdapter.getData().size(); i++)
            {
                if (tid != null && !tid.isEmpty() && tid.equals(mTicketAdapter.getData().get(i).getTid()))
                {
                    mTicketAdapter.getData().get(i).setNum(num);
                    break;
                }
            }
            mTicketAdapter.notifyDataSetChanged();
        }
        // Once the last entry is gone, the detail panel closes and totals reset to zero.
        if (ticketDataList.size() == 0)clearShoppingCardData();
    }

    /**
     * 订单删除处理
     * 计算当前商品总数以及总价格
     */
    private void calculateMoneyAndNum(String lid)
    {
        // Totals come from the cart entry for lid; with no entry the call passes 0 and 0, which
        // removes that lid from shoppingData.
        int numTemp = 0;
        float groupMoneyTemp = 0f;
        for (int k = 0; k < ticketDataList.size(); k++)
        {
            if (ticketDataList.get(k).getLid().equals(lid) && !ticketDataList.get(k).getLid().isEmpty())
            {
                for (TicketInfo ticketInfo : ticketDataList.get(k).getList())
                {
                    if (!"0".equals(ticketInfo.getNum()))
                    {
                        numTemp += Integer.valueOf(ticketInfo.getNum());
                        groupMoneyTemp += ticketInfo.getTprice() * Float.parseFloat(ticketInfo.getNum());
                    }
                }
                break;
            }
        }
        //重新刷新金额与数量
        updateMoneyAndNum(lid, numTemp, groupMoneyTemp);
    }

    /**
     * 设置购物车详情数据
     */
    private void setShoppingDetailData()
    {
        shoppingDetailAdapter.setNewData(ticketDataList);
    }

    /**
     * 清空ticketDataList 与 shopping数据
     */
    private void clearShoppingCardData()
    {
        llShoppingCarDetail.setVisibility(View.GONE);
        ticketDataList.clear();
        shoppingData.clear();
        resetShoppingData();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取购物车票数据
     */
    public List<ShoppingCardDataBean> getTicketDataList()
    {
        // The cart list itself is returned, so changes by a caller change the cart.
        return ticketDataList;
    }

    private void addData(List<String> list) {
        // Resetting isOneSpinner makes onItemSelected ignore the first callback after the new
        // adapter is set.
        isOneSpinner = false;
        oneList = list;
        // On these two device models the dropdown is moved down by 45.
        if(Global._PhoneModelType== Enums.PhoneModelType.LKLV8||Global._PhoneModelType== Enums.PhoneModelType.LDA8){
                  spTime.setDropDownVerticalOffset(45);
        }
       spTime.setOnItemSelectedListener(this);
        adapterData(oneList, spTime);


    }

    private void adapterData(List<String> list, Spinner spinner) {
        // A new ArrayAdapter is built on each call, replacing the spinner's items.
        arrayAdapter = new ArrayAdapter<> (this, android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
    }

    private ArrayAdapter<String> arrayAdapter;

    private List<String> oneList = new ArrayList<>();
    @BindView(R.id.spTime)
    Spinner spTime;
    private boolean isOneSpinner = false;
    // 记录当前spinner选择位置
    private int selectPosition = 0;

    /**
     * Round fields go back to empty with position 0, and the spinner is given an empty list.
     */
    private void clearData() {
        roundsId = "";
        venusId = "";
        showTime = "";
        selectPosition = 0;
        adapterData(new ArrayList<>(), spTime);
        arrayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        //设置监听后的首次回调忽略
        if (isOneSpinner)
        {
            // A round picked by the user is applied with isPickChange true: calcPerformanceStorage
            // zeroes all counts without restoring them from the cart, so sendShow_money finds
            // nothing chosen and removes this product's cart entry and totals.
            getPerformList(position,true);
            sendShow_money(0,0,1,"");
        }
        else
        {
            isOneSpinner = true;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * 计算场次库存
     * @param perform 场次维护信息
     */
    private synchronized void calcPerformanceStorage(PerformRounds perform,boolean spinnerChange)
    {
        // Only "H" products with loaded tickets are handled; every ticket gets count "0" and the
        // given round.
        if (!"H".equals(pType))return;
        if (mTicketinfo == null || mTicketinfo.isEmpty())return;
        for (TicketInfo tempTicketInfo : mTicketinfo)
        {
            tempTicketInfo.setNum("0");
            tempTicketInfo.setCurrentPerformanceRounndsInfo(perform);
            // A ticket with zone id 0 gets storage "-1" instead of a computed one.
            if (tempTicketInfo.getZoneId() == 0)
            {
                tempTicketInfo.setStroage("-1");
                continue;
            }
            OrderDataUtils.getInstance().performanceStorage(tempTicketInfo,perform);
        }
        //非切换场次时同步购物车中的票数据
        if (!spinnerChange)
        {
            updateCurrentTicketList(lid);
        }
        if (mTicketAdapter != null)mTicketAdapter.notifyDataSetChanged();
    }

    private void loadPerformInfo()
    {
        if (!"H".equals(pType))return;
    }


    /**
     * 根据lid(商品id)获取选中场次位置
     * @param lid 商品id
     */
    private int getPerformRoundsPosition(String lid)
    {
        // The round index saved in the cart entry for lid is returned, skipping entries with empty
        // lid; 0 when none matches.
        if (ticketDataList == null || ticketDataList.isEmpty())return 0;
        for (int i = 0; i < ticketDataList.size(); i++)
        {
            if (StringUtils.isNullOrEmpty(ticketDataList.get(i).getLid()))continue;
            if (ticketDataList.get(i).getLid().equals(lid))return ticketDataList.get(i).getPerformRoundsPosition();
        }
        return 0;
    }
}
