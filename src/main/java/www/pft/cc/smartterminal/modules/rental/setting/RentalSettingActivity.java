/*
 * Screen that shows the rental spot configured for this handheld and lets the operator replace it.
 * On start it asks the presenter for the saved handheld setting and shows the first spot's name.
 * Tapping the spot row fetches the spot list, puts it in Global.rentalSpotInfoList and opens
 * RentalSpotSearchActivity for a pick. The pick comes back as JSON, is parsed and sent to be
 * saved. Only after the server confirms does showData update the label and cache the spot.
 * selectProductId and productInfoStr carry the current and the picked spot across these
 * asynchronous steps.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalSettingActivityBinding;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotDataInfo;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;
import www.pft.cc.smartterminal.model.rental.spot.dto.RentalSaveSpotInfoDTO;
import www.pft.cc.smartterminal.model.rental.spot.dto.RentalSpotInfoDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.FastJsonUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class RentalSettingActivity extends BaseActivity<RentalSettingPresenter, RentalSettingActivityBinding> implements RentalSettingContract.View {
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvRentalSpotName)
    TextView tvRentalSpotName;
    /**
     * Id of the configured spot. It stays 0 until the saved setting loads or a save succeeds, and
     * it is passed to the search screen as a string.
     */
    private  int selectProductId=0;
    private ACache mACache;
    /**
     * Raw JSON of the last spot picked in the search screen, kept so showData can apply it once
     * the save is confirmed.
     */
    String productInfoStr="";
    private RentalSpotInfo rentalSpotInfo;

    @Override
    protected int getLayout() {
        return R.layout.rental_setting_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // mACache must be set before showData can run, because showData writes the chosen spot
        // into it.
        mACache = ACache.get();
        binding.setTitleName(getResources().getString(R.string.rental_sale));
        llSearch.setVisibility(View.GONE);
        getViewSpot();
    }

    private void initCacheData(){
        String productCache = ACache.get().getAsString("rentalSpot", "");
        if (StringUtils.isNullOrEmpty(productCache)) {
            return;
        }
    }


    /**
     * Starts the spot-list request; its reply arrives in getViewSpotSuccess or getViewSpotFail.
     */
    private void init() {
        showLoadingDialog();
        RentalSpotInfoDTO rentalSpotInfoDTO = new RentalSpotInfoDTO();
        rentalSpotInfoDTO.setAccount(getAccount());
        rentalSpotInfoDTO.setToken(Utils.getUserToken());
        rentalSpotInfoDTO.setClientId(Global.clientId);
        mPresenter.getViewSpot(rentalSpotInfoDTO);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.llBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llBack) {
            finish();
        }
    }

    //去搜索页面
    private void search(){
        try{
            String id="";
            // The id travels as text, so with nothing loaded yet the extra is "0".
            id=selectProductId+"";
            Intent intent = new Intent(this, RentalSpotSearchActivity.class);
            intent.putExtra("id",id);
            // Request code 2 is the value onActivityResult matches to recognise the search
            // screen's reply.
            startActivityForResult(intent,2);
        }catch (Exception e){
            L.e(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without an Intent carries no pick, so it is ignored.
        if(data==null){
            return;
        }
        if(requestCode == 2){ //搜索页面选择景点后回调
            productInfoStr = data.getStringExtra("rentalSpotInfo");
            // The pick is saved first; the label and the cache change only in showData, after
            // rentalSaveHandheldSettingSuccess reports true.
            if(productInfoStr!=null && productInfoStr.trim().length()>0 && !StringUtils.isNullOrEmpty(productInfoStr)){
                //1.解析选中的景点信息
                rentalSpotInfo = (RentalSpotInfo) FastJsonUtils.jsonToBean(productInfoStr, RentalSpotInfo.class);
                //2.将选中景点ID保存为手持机配置
                saveViewSpot(rentalSpotInfo.getViewSpotId());
            }
        }
    }

    @Override
    public void getViewSpotSuccess(List<RentalSpotInfo> rentalSpotInfoList) {
        hideLoadingDialog();
        // An empty or missing list clears the shared global list so no stale spots remain, and the
        // search screen is not opened.
        if (rentalSpotInfoList == null || rentalSpotInfoList.isEmpty()) {
            //1.没有数据处理
            Global.rentalSpotInfoList = null;
            ToastUtils.showLong("暂无数据");
        } else {//2.有数据则进入搜索页面
            // The list goes through Global.rentalSpotInfoList rather than the Intent, which
            // carries only the current id.
            Global.rentalSpotInfoList = rentalSpotInfoList;
            search();
        }
    }
    @Override
    public void getViewSpotFail() {

    }

    @Override
    public void getRentalHandheldSettingSuccess(RentalSpotDataInfo rentalSpotDataInfo) {
        hideLoadingDialog();
        // Only the first entry of viewSpotList is shown, even when the server returns several.
        if(rentalSpotDataInfo==null || rentalSpotDataInfo.getViewSpotList()==null || rentalSpotDataInfo.getViewSpotList().isEmpty()){
            ToastUtils.showLong("暂无配置数据");
        }else{
            // If the first entry or its name is null, both the label and selectProductId keep
            // their previous values.
            if(rentalSpotDataInfo.getViewSpotList().get(0)!=null && rentalSpotDataInfo.getViewSpotList().get(0).getName()!=null){
                tvRentalSpotName.setText(rentalSpotDataInfo.getViewSpotList().get(0).getName());
                selectProductId = rentalSpotDataInfo.getViewSpotList().get(0).getViewSpotId();
            }

        }

    }

    @Override
    public void getRentalHandheldSettingFail(String message) {
        hideLoadingDialog();
        ToastUtils.showLong(message);
    }

    @Override
    public void rentalSaveHandheldSettingSuccess(boolean success) {
        // A 200 reply whose flag is false shows the failure toast and leaves the label and the
        // cache untouched.
        if(success){
            ToastUtils.showLong("保存成功");
            showData();
        }else{
            ToastUtils.showLong("保存失败");
        }
        hideLoadingDialog();
    }

    private void showData() {
        // productInfoStr stays empty until the search screen returns a pick, so a save without one
        // changes nothing here.
        if(StringUtils.isNullOrEmpty(productInfoStr)){
            return;
        }
        try {
            // Parses productInfoStr again and replaces rentalSpotInfo. A bad parse or a null name
            // is caught and logged instead of closing the screen.
            rentalSpotInfo = (RentalSpotInfo) FastJsonUtils.jsonToBean(productInfoStr, RentalSpotInfo.class);
            if(rentalSpotInfo != null){
                selectProductId = rentalSpotInfo.getViewSpotId();
                tvRentalSpotName.setText(rentalSpotInfo.getName().trim());
                // Stores the re-serialised spot under "rentalSpot", the same key initCacheData
                // reads.
                mACache.put("rentalSpot", FastJsonUtils.getJsonString(rentalSpotInfo));
            }
        }catch (Exception e){
            L.e(e);
        }
    }

    @OnClick(R.id.llRentalSpot)
    public void onRentalSpotClick(View v){
        // Every tap fetches a fresh spot list before the search screen opens.
        init();
    }
    private void getViewSpot() {
        showLoadingDialog();
        RentalSpotInfoDTO rentalSpotInfoDTO = new RentalSpotInfoDTO();
        // Names the default handheld-setting endpoint; the other two request builders in this
        // class set no method.
        rentalSpotInfoDTO.setMethod("GET:/b/handheld-setting/default");
        rentalSpotInfoDTO.setAccount(getAccount());
        rentalSpotInfoDTO.setToken(Utils.getUserToken());
        rentalSpotInfoDTO.setClientId(Global.clientId);
        mPresenter.getRentalHandheldSetting(rentalSpotInfoDTO);
    }
    //保存获取的配置数据
    private void saveViewSpot(int viewSpotId) {
        showLoadingDialog();
        RentalSaveSpotInfoDTO rentalSaveSpotInfoDTO = new RentalSaveSpotInfoDTO();
        rentalSaveSpotInfoDTO.setAccount(getAccount());
        rentalSaveSpotInfoDTO.setToken(Utils.getUserToken());
        rentalSaveSpotInfoDTO.setClientId(Global.clientId);
        // The save request takes a list of ids; this screen always sends exactly one.
        List<Integer> viewSpotIdList = new ArrayList<>();
        viewSpotIdList.add(viewSpotId);
        rentalSaveSpotInfoDTO.setViewSpotId(viewSpotIdList);
        mPresenter.rentalSaveHandheldSetting(rentalSaveSpotInfoDTO);
    }



}
