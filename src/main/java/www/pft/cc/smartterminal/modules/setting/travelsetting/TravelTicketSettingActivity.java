/*
 * Lets the user pick a travel product, then one travel ticket under it, then any number of service
 * items under that ticket, and stores the choice as JSON in ACache under the key
 * "chosenTravelTicketData". The product comes back from TravelSearchActivity through
 * onActivityResult; tickets and services are fetched by mPresenter, whose results arrive in
 * getTravelTicketSuccess or getTravelServiceSuccess and fill one shared overlay list
 * (rlChooseItem) drawn by TravelTicketChooseAdapter. The fields selectProductId and selectTicketId
 * use -1 for "not chosen", and each level must be chosen before the next can be opened. Changing a
 * higher level resets the levels below it.
 */
package www.pft.cc.smartterminal.modules.setting.travelsetting;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.databinding.TravelTicketSettingActivityBinding;
import www.pft.cc.smartterminal.model.travel.ChosenTravelTicketData;
import www.pft.cc.smartterminal.model.travel.TravelTicketInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.travel.travelsearch.TravelSearchActivity;
import www.pft.cc.smartterminal.modules.view.dialog.ConfirmDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.FastJsonUtils;

/**
 * 功能：旅游券设置（套票设置）
 */

public class TravelTicketSettingActivity extends BaseActivity<TravelTicketSettingPresenter, TravelTicketSettingActivityBinding> implements TravelTicketSettingContract.View {
    @BindView(R.id.llTextView)
    LinearLayout llTextView;
    @BindView(R.id.tvTextView)
    TextView tvTextView;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvChosenProductName)
    TextView tvChosenProductName;
    @BindView(R.id.tvChosenTicketName)
    TextView tvChosenTicketName;
    @BindView(R.id.tvChosenServiceName)
    TextView tvChosenServiceName;
    @BindView(R.id.rlChooseItem)
    RelativeLayout rlChooseItem;
    @BindView(R.id.tvChooseTitle)
    TextView tvChooseTitle;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ACache mACache;
    /**
     * The value -1 means no product is chosen yet; llChooseTicket, llChooseService and tvSave all
     * refuse to go on while it stays -1.
     */
    private int selectProductId = -1;
    private int selectTicketId = -1;
    /**
     * Confirmed service items for the current ticket; serviceConfirm rebuilds it,
     * getTravelServiceSuccess uses it to pre-mark items, and tvSave requires it to be non-empty.
     */
    private List<TravelTicketInfo> selectServiceIdList = new ArrayList<>();
    /**
     * Collects product, ticket and service choices as each is made; this object is what tvSave
     * serializes to the cache.
     */
    private ChosenTravelTicketData chosenTravelTicketData = new ChosenTravelTicketData();
    /**
     * One adapter serves both the ticket list (type 0) and the service list (type 1); each success
     * callback switches its type before loading data.
     */
    private TravelTicketChooseAdapter travelTicketChooseAdapter = new TravelTicketChooseAdapter(R.layout.choose_service_item, new ArrayList<>());

    /**
     * 在baseAcitivty中 ，作用为：注入依赖
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * 在baseAcitivty中 ，作用为：给主页面设置布局
     */
    @Override
    protected int getLayout() {
        return R.layout.travel_ticket_setting_activity;
    }

    /**
     * 在baseAcitivty中 ，作用为：执行主要的业务逻辑
     */
    @Override
    protected void initEventAndData() {
        // The cache is read below to restore the last saved choice and written on save or clear.
        mACache = ACache.get();
        binding.setTitleName(getResources().getString(R.string.travel));
        llSearch.setVisibility(View.GONE);
        tvTextView.setTextColor(ContextCompat.getColor(this, R.color.common_problem_text_color));
        tvTextView.setText(R.string.clearChosen);
        llTextView.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(travelTicketChooseAdapter);
        travelTicketChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Service mode: a tap toggles the item's own select flag, and notifyDataSetChanged
                // redraws the checkmark; nothing is stored until btnConfirm runs serviceConfirm.
                if (travelTicketChooseAdapter.getType() == 1) {
                    if (((TravelTicketInfo) adapter.getData().get(position)).isSelect()) {
                        ((TravelTicketInfo) adapter.getData().get(position)).setSelect(false);
                    } else {
                        ((TravelTicketInfo) adapter.getData().get(position)).setSelect(true);
                    }
                    travelTicketChooseAdapter.notifyDataSetChanged();
                }
                // Ticket mode: a single tap chooses the ticket and closes the panel, which is why
                // no confirm button is shown for tickets.
                if (travelTicketChooseAdapter.getType() == 0) {
                    rlChooseItem.setVisibility(View.GONE);
                    // Picking a different ticket makes its services invalid, so the list is
                    // emptied and the label reset; tapping the same ticket again keeps them.
                    if (selectTicketId != ((TravelTicketInfo) adapter.getData().get(position)).getId()) {
                        selectServiceIdList.clear();
                        judgeService();
                    }
                    selectTicketId = ((TravelTicketInfo) adapter.getData().get(position)).getId();
                    tvChosenTicketName.setText(((TravelTicketInfo) adapter.getData().get(position)).getName());

                    // The ticket choice goes into chosenTravelTicketData at once, ahead of saving.
                    chosenTravelTicketData.setTravelTicketId(selectTicketId);
                    chosenTravelTicketData.setTravelTicketName(((TravelTicketInfo) adapter.getData().get(position)).getName());
                }

            }
        });

        // Restores the last saved choice; if the saved service list is empty the method returns
        // here and the screen keeps its unchosen defaults.
        String chosenTravelTicketDataString = mACache.getAsString("chosenTravelTicketData");
        if (chosenTravelTicketDataString != null && !chosenTravelTicketDataString.isEmpty()) {
            ChosenTravelTicketData chosenTravelTicketData = (ChosenTravelTicketData) FastJsonUtils.jsonToBean(chosenTravelTicketDataString, ChosenTravelTicketData.class);
            if (chosenTravelTicketData.getList().size() == 0) {
                return;
            }
            this.chosenTravelTicketData = chosenTravelTicketData;
            selectProductId = chosenTravelTicketData.getProductId();
            selectTicketId = chosenTravelTicketData.getTravelTicketId();
            selectServiceIdList.clear();
            selectServiceIdList.addAll(chosenTravelTicketData.getList());
            tvChosenProductName.setText(chosenTravelTicketData.getProductName());
            tvChosenTicketName.setText(chosenTravelTicketData.getTravelTicketName());
            judgeService();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open choice panel first and leaves the screen only on a further press.
        if (rlChooseItem.getVisibility() == View.VISIBLE) {
            rlChooseItem.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 在[mPresenter.getTravelTicket]中,实现该接口，获得套票成功。
     *
     * @param travelTicketInfoList 套票列表
     */
    @Override
    public void getTravelTicketSuccess(List<TravelTicketInfo> travelTicketInfoList) {
        tvChooseTitle.setText(getString(R.string.choose_ticket));
        rlChooseItem.setVisibility(View.VISIBLE);
        btnConfirm.setVisibility(View.GONE);
        // Passing the current ticket id lets the adapter highlight that row; with -1 no row
        // matches.
        travelTicketChooseAdapter.setSelectId(selectTicketId);
        travelTicketChooseAdapter.setType(0);
        travelTicketChooseAdapter.setNewData(travelTicketInfoList);
    }

    /**
     * 在[mPresenter.getTravelService]中,实现该接口，获得服务项成功。
     *
     * @param travelTicketInfoList 服务项列表
     */
    @Override
    public void getTravelServiceSuccess(List<TravelTicketInfo> travelTicketInfoList) {
        tvChooseTitle.setText(getString(R.string.choose_service));
        rlChooseItem.setVisibility(View.VISIBLE);
        btnConfirm.setVisibility(View.VISIBLE);
        // Marks each fetched item whose id matches a confirmed service, e.g. confirmed ids {3, 7}
        // and fetched ids {1, 3, 5} mark only id 3; the inner break stops at the first match.
        if (selectServiceIdList.size() > 0) {
            for (TravelTicketInfo travelTicketInfo : travelTicketInfoList) {
                for (int i = 0; i < selectServiceIdList.size(); i++) {
                    if (selectServiceIdList.get(i).getId() == travelTicketInfo.getId()) {
                        travelTicketInfo.setSelect(true);
                        break;
                    }
                }
            }
        }
        travelTicketChooseAdapter.setType(1);
        travelTicketChooseAdapter.setNewData(travelTicketInfoList);
    }

    @OnClick({R.id.llTextView, R.id.llBack, R.id.tvSave, R.id.llChooseProduct, R.id.llChooseTicket, R.id.llChooseService, R.id.btnConfirm, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llChooseProduct:
                search();
                break;
            case R.id.llChooseTicket:
                if (selectProductId == -1) {
                    Toast.makeText(this, "请先选择产品", Toast.LENGTH_SHORT).show();
                } else {
                    // The id is sent as a string by concatenation, e.g. 12 becomes "12".
                    mPresenter.getTravelTicket(selectProductId + "");
                }
                break;
            case R.id.llChooseService:
                if (selectProductId == -1) {
                    Toast.makeText(this, "请先选择产品", Toast.LENGTH_SHORT).show();
                } else if (selectTicketId == -1) {
                    Toast.makeText(this, "请先选择旅游券", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.getTravelService(selectTicketId + "");
                }
                break;
            case R.id.btnConfirm:
                // Confirm hides the panel, then commits the ticked services.
                rlChooseItem.setVisibility(View.GONE);
                serviceConfirm();
                break;
            case R.id.ivClose:
                rlChooseItem.setVisibility(View.GONE);
                break;
            case R.id.llTextView:
                // Clearing writes a fresh ChosenTravelTicketData over the saved one and closes the
                // screen, dropping the current picks.
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setMessage("", "确认清空？");
                confirmDialog.setBtnCancel("取消", v -> {
                    confirmDialog.miss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                confirmDialog.setBtnOK("确定", v -> {
                    chosenTravelTicketData = new ChosenTravelTicketData();
                    mACache.put("chosenTravelTicketData", FastJsonUtils.getJsonString(chosenTravelTicketData));
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                confirmDialog.show();
                break;
            case R.id.tvSave:
                // Saving requires all three levels: a product, a ticket and at least one confirmed
                // service.
                if (selectProductId == -1) {
                    Toast.makeText(this, "请先选择产品", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectTicketId == -1) {
                    Toast.makeText(this, "请先选择旅游券", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectServiceIdList == null || selectServiceIdList.size() == 0) {
                    Toast.makeText(this, "请选择服务项", Toast.LENGTH_SHORT).show();
                    return;
                }
                mACache.put("chosenTravelTicketData", FastJsonUtils.getJsonString(chosenTravelTicketData));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 服务项确认
     */
    private void serviceConfirm() {
        // Rebuilds the confirmed list from the adapter's select flags, so items unticked in the
        // panel drop out.
        selectServiceIdList.clear();
        for (TravelTicketInfo travelTicketInfo : travelTicketChooseAdapter.getData()) {
            if (travelTicketInfo.isSelect()) {
                selectServiceIdList.add(travelTicketInfo);
            }
        }
        chosenTravelTicketData.setList(selectServiceIdList);
        // Label rule: none shows please_choose, one shows its name, more show the count, e.g. 3
        // items show "3项".
        if (selectServiceIdList.size() == 0) {
            tvChosenServiceName.setText(R.string.please_choose);
        } else if (selectServiceIdList.size() == 1){
            tvChosenServiceName.setText(selectServiceIdList.get(0).getName());
        }else{
            tvChosenServiceName.setText(selectServiceIdList.size()+"项");
        }
    }

    /**
     * 判断服务项
     */
    private void judgeService() {
        // Same label rule as serviceConfirm, applied to the list as it stands, without reading the
        // adapter.
        if (selectServiceIdList.size() == 0) {
            tvChosenServiceName.setText(R.string.please_choose);
        } else if (selectServiceIdList.size() == 1){
            tvChosenServiceName.setText(selectServiceIdList.get(0).getName());
        }else{
            tvChosenServiceName.setText(selectServiceIdList.size()+"项");
        }
    }

    /**
     * 选择产品
     */
    private void search() {
        // An empty travel list only shows an error; the search screen is still opened below.
        if (Global._CurrentUserInfo.getTheTravels() == null || Global._CurrentUserInfo.getTheTravels().isEmpty()) {
            showErrorMsg(getString(R.string.productNull));
        }

        try {
            // The current product id goes to TravelSearchActivity as the "id" extra, e.g. "-1"
            // when none is chosen; request code 2 is matched in onActivityResult.
            String PriceRegion = selectProductId+ "";
            Intent _TravelTicketListIntent = new Intent(this, TravelSearchActivity.class);
            _TravelTicketListIntent.putExtra("id", PriceRegion);
            startActivityForResult(_TravelTicketListIntent, 2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 from search is handled, and any returned Intent carrying
        // travelTicketInfo is applied whatever the resultCode.
        if (data != null && requestCode == 2) {
            String resultTravelTicketInfo = data.getStringExtra("travelTicketInfo");
            if (resultTravelTicketInfo != null && resultTravelTicketInfo.trim().length() > 0 && !StringUtils.isNullOrEmpty(resultTravelTicketInfo)) {
                TravelTicketInfo travelTicketInfo = (TravelTicketInfo) FastJsonUtils.jsonToBean(resultTravelTicketInfo, TravelTicketInfo.class);
                // The returned object's id is used as the product id; a different product resets
                // the ticket and services to unchosen.
                if (selectProductId != travelTicketInfo.getId()) {
                    selectTicketId = -1;
                    selectServiceIdList.clear();
                    tvChosenTicketName.setText(R.string.please_choose);
                    judgeService();
                }
                // The name is trimmed for display but stored untrimmed in chosenTravelTicketData.
                tvChosenProductName.setText(travelTicketInfo.getName().trim());
                selectProductId = travelTicketInfo.getId();

                chosenTravelTicketData.setProductId(selectProductId);
                chosenTravelTicketData.setProductName(travelTicketInfo.getName());
            }
        }
    }
}
