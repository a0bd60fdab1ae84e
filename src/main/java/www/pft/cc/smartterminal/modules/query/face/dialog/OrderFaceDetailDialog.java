/*
 * Shows one face of an order in a dialog and lets the user step through the order's faces, zoom a
 * face, start a face capture or change, and close. The face shown is either the one passed in or
 * one fetched from the injected presenter by order number and 1-based index. The presenter answers
 * through getOrderFaceDetailSuccess, which feeds loadOrderFaceInfo. That method, through
 * setButtonOrderFaceInfo and initFaceEdit, updates the shared orderFaceInfo and currentIdx fields,
 * the arrow visibility, the edit button and the bound layout. Navigation, close, verify and
 * completed face edits are reported to the caller's ClickEvent, and the dialog stays on EventBus
 * only between onStart and onStop.
 */
package www.pft.cc.smartterminal.modules.query.face.dialog;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderFaceDetailsDialogBinding;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;
import www.pft.cc.smartterminal.model.CommBean;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.model.face.dto.FaceDetailDTO;
import www.pft.cc.smartterminal.modules.face.PhotoShootActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.BaiduOnlyFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.handle.PhotoShootHandle;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog;

public class OrderFaceDetailDialog extends DaggerBaseDialog<OrderFaceDetailPresenter,OrderFaceDetailsDialogBinding> implements OrderFaceDetailContract.View {

    String orderNum;
    String terminal;

    /**
     * Ticket code from the caller's query; with type "1" the edit button stays visible only for
     * the face whose check code equals it.
     */
    String queryTicketCode;

    boolean showFaceEdit;

    OrderFaceInfo orderFaceInfo;

    /**
     * Compared with "1" to decide whether the ticket-code rule applies to the edit button.
     */
    String type;
    /**
     * Number of faces in the order; currentIdx is expected to run from 1 to total.
     */
    int total;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.ivFaceUrl)
    ImageView ivFaceUrl;

    @BindView(R.id.ivPrevious)
    ImageView ivPrevious;

    @BindView(R.id.ivNext)
    ImageView ivNext;

    /**
     * 1-based index of the face shown; loadData sends it as the index to fetch, and the arrows
     * move it.
     */
    private int currentIdx;

    private ClickEvent clickEvent;

    @BindView(R.id.btnVerify)
    Button btnVerify;

    @BindView(R.id.btnEditFace)
    Button btnEditFace;

    /**
     * Set once a face edit reports back, and passed to ClickEvent.cancel on close.
     */
    boolean isChangeFace = false;

    Activity activity;

    public OrderFaceDetailDialog(@NonNull Activity _activity,OrderFaceInfo _orderFaceInfo, String _orderNum,String _terminal,boolean isLoadData,ClickEvent _clickEvent,String _type,int _total,boolean _showFaceEdit,String _queryTicketCode) {
        super(_activity,R.style.imageUtil);
        activity = _activity;
        orderFaceInfo = _orderFaceInfo;
        orderNum = _orderNum;
        terminal = _terminal;
        clickEvent = _clickEvent;
        type = _type;
        total = _total;
        showFaceEdit = _showFaceEdit;
        queryTicketCode = _queryTicketCode;

        btnVerify.setVisibility(View.GONE);

        init();
        // currentIdx must be set before loadData, which sends it as the index to fetch.
        currentIdx = _orderFaceInfo.getIdx();
        // With isLoadData the face is fetched from the presenter; otherwise the passed info is
        // shown as it is.
        if(isLoadData){
            loadData();
        }else{
            loadOrderFaceInfo(_orderFaceInfo);
        }

    }

    private void setButtonOrderFaceInfo(OrderFaceInfo _orderFaceInfo){
        orderFaceInfo = _orderFaceInfo;
        initFaceEdit();
        currentIdx = orderFaceInfo.getIdx();
        // Builds the position text from string resources; for example, index 2 of 5 gives
        // order_no, 2, zhang, then gong, 5, zhang inside full-width brackets.
        orderFaceInfo.setCurrentMsg(new StringBuffer().append(App.getInstance().getString(R.string.order_no)).append(currentIdx).append(App.getInstance().getString(R.string.zhang)).append("（").append(App.getInstance().getString(R.string.gong)).append(total).append(App.getInstance().getString(R.string.zhang)).append("）").toString());

        // One face or none hides both arrows. Otherwise only the arrow at an end is made
        // INVISIBLE, keeping its space: with total 5, index 1 hides previous and index 5 hides
        // next.
        if(1 == total || total == 0){
            ivPrevious.setVisibility(View.GONE);
            ivNext.setVisibility(View.GONE);
        }else{
            if(1 == currentIdx){
                ivPrevious.setVisibility(View.INVISIBLE);
            }else{
                ivPrevious.setVisibility(View.VISIBLE);
            }

            if(total == currentIdx){
                ivNext.setVisibility(View.INVISIBLE);
            }else{
                ivNext.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadOrderFaceInfo(OrderFaceInfo _orderFaceInfo){

            setButtonOrderFaceInfo(_orderFaceInfo);

            // This runs after initFaceEdit and overrides it: for type "1" the button shows only
            // for the queried ticket's face, and never for edit type 0.
            if(showFaceEdit && "1".equals(type)  && Global.isCanUseVerifyFaceEdit()){
                if(!StringUtils.isNullOrEmpty(queryTicketCode) && queryTicketCode.equals(_orderFaceInfo.getChkCode())){
                    btnEditFace.setVisibility(View.VISIBLE);
                }else{
                    btnEditFace.setVisibility(View.GONE);
                }

                if(_orderFaceInfo.getFaceEdit() == 0){
                    btnEditFace.setVisibility(View.GONE);
                }
            }

        if(_orderFaceInfo.getIsBinded() != 0 && !StringUtils.isNullOrEmpty(_orderFaceInfo.getFaceUrl())){
            Glide.with(AppManager.getInstance().getCurrentActivity()).load(_orderFaceInfo.getFaceUrl()).error(R.mipmap.head_default).into(ivFaceUrl);
        }else{
            Glide.with(AppManager.getInstance().getCurrentActivity()).load(R.mipmap.no_bind_face).into(ivFaceUrl);
        }
            binding.setOrderFaceInfo(_orderFaceInfo);
            // The share-terminal flag and the zoom tap are set only when a check state is present.
            // orderFaceInfo is the same object here, assigned in setButtonOrderFaceInfo, and a
            // non-empty enter remark sets the flag.
            if(!StringUtils.isNullOrEmpty(_orderFaceInfo.getCheckState())){
                if(_orderFaceInfo != null && !StringUtils.isNullOrEmpty(orderFaceInfo.getEnterRemark())){
                    binding.setIsShareTerminal(true);
                }else{
                    binding.setIsShareTerminal(false);
                }


                ivFaceUrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean canClick = AntiShake.check(v.getId());
                        if(canClick){
                            ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                            return;
                        }
                        try {
                            if(_orderFaceInfo.getFaceUrl() != null && !StringUtils.isNullOrEmpty(_orderFaceInfo.getFaceUrl())){
                                new OrderFaceDetailZoomDialog(AppManager.getInstance().getCurrentActivity(),_orderFaceInfo.getFaceUrl()).show();
                            }
                        } catch (Exception e) {
                            L.e(e);
                        }
                    }
                });

            }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false);
        // Urovo4 screens pass an explicit value to setWindowLayout; all other devices use its
        // default form.
        if(Global.isUrovo4Screen()){
            setWindowLayout(0.75f);
        }else{
            setWindowLayout();
        }
    }

    @Override
    protected void initEvent() {
        // Reports whether any face was edited before dismissing.
        ivClose.setOnClickListener( view -> {
            if(clickEvent != null){clickEvent.cancel(isChangeFace);}
            dismiss();
        });

        ivPrevious.setOnClickListener( view -> {
            boolean canClick = AntiShake.check(view.getId());
            if(canClick){
                ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                return;
            }

            // The index moves first, and the load is skipped when it drops below 1; for example,
            // previous at index 1 gives 0, so nothing is loaded or reported.
            currentIdx -= 1;
            if(currentIdx <= 0){
                return;
            }

            loadData();

            if(clickEvent != null){clickEvent.previous();}
        });

        ivNext.setOnClickListener( view -> {
            boolean canClick = AntiShake.check(view.getId());
            if(canClick){
                ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                return;
            }

            // For example, with total 3 at index 3, next gives 4, which exceeds total, so nothing
            // is loaded or reported.
            currentIdx += 1;

            if(currentIdx > total){
                return;
            }

            loadData();
            if(clickEvent != null){clickEvent.next();}
        });

        btnVerify.setOnClickListener( view -> {
            boolean canClick = AntiShake.check(view.getId());
            if(canClick){
                ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                return;
            }
            // Disabled before notifying the caller, so further verify taps do nothing.
            btnVerify.setEnabled(false);
            if(clickEvent != null){clickEvent.verify("");}
        });
    }

    private void initFaceEdit(){
        // Edit type 1 means capture and 2 means change. The click handler reads the orderFaceInfo
        // field at tap time, so it acts on whichever face is shown then.
        if(showFaceEdit && orderFaceInfo.getFaceEdit() != 0){
            btnEditFace.setVisibility(View.VISIBLE);
            if(1 == orderFaceInfo.getFaceEdit()){
                btnEditFace.setText(App.getInstance().getString(R.string.face_capture));
            }else if(2 == orderFaceInfo.getFaceEdit()){
                btnEditFace.setText(App.getInstance().getString(R.string.face_change));
            }

            btnEditFace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    boolean canClick = AntiShake.check(v.getId());
                    if(canClick){
                        showToastLong(App.instance.getString(R.string.click_repeatedly));
                        return;
                    }

                    onShowFaceEdit(orderFaceInfo.getIdx(),orderFaceInfo.getFaceEdit());

                }
            });
        }else{
            btnEditFace.setVisibility(View.GONE);
        }
    }

    private void onShowFaceEdit(int orderFaceIdx,int faceEditType){
        // The callback is registered before the capture screen starts, so that screen's result
        // reaches this dialog.
        PhotoShootHandle.getInstance().setPhotoShootEvent(new PhotoShootHandle.PhotoShootEvent() {
            @Override
            public void onEditFace(String msg) {

                // After an edit, the dialog waits 500 ms, posted on the image view and so run on
                // the UI thread. It then refetches the current face and asks the caller to
                // refresh.
                isChangeFace = true;

                ivFaceUrl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                        if(clickEvent != null){clickEvent.refresh();}
                    }
                },500);
            }
        });

        Intent intent;
        // Uses the Baidu face detection screen when the hardware supports it, else the photo
        // screen. Both receive the index as a string, the order number, and the edit type as an
        // int.
        if(Global.isHardwareCanUseBaiduFace()){
            intent = new Intent(AppManager.getInstance().getCurrentActivity(), BaiduOnlyFaceDetectActivity.class);
        }else{
            intent = new Intent(AppManager.getInstance().getCurrentActivity(), PhotoShootActivity.class);
        }

        intent.putExtra("orderFaceIdx",""+orderFaceIdx);
        intent.putExtra("orderFaceNum",orderNum);
        intent.putExtra("orderFaceType",faceEditType);
        AppManager.getInstance().getCurrentActivity().startActivity(intent);
    }

    @Override
    protected void initData() {
        binding.setTitle(App.getInstance().getString(R.string.order_face_details));
    }



    private void loadData(){
        // Builds the detail request from the user token, account, order number and currentIdx as
        // text. The terminal comes from the system setting's sub-terminal, or is empty when the
        // setting or sub-terminal is absent.
        FaceDetailDTO faceDetailDTO = new FaceDetailDTO();
        faceDetailDTO.setToken(Utils.getUserToken());
        faceDetailDTO.setAccount(getAccount());
        faceDetailDTO.setOrderNum(orderNum);
        faceDetailDTO.setIdx(""+currentIdx);

        if(Global._SystemSetting != null && Global._SystemSetting.getSubTerminal() != null){
            faceDetailDTO.setTerminal(Global._SystemSetting.getSubTerminal());
        }else{
            faceDetailDTO.setTerminal("");
        }


        faceDetailDTO.setClientId(Global.clientId);
        // The loading dialog is shown before the call and hidden in getOrderFaceDetailSuccess;
        // without an injected presenter no request is sent.
        showLoadingDialog();
        if(mPresenter != null){
            mPresenter.getOrderFaceDetail(faceDetailDTO);
        }
    }

    @Override
    public void getOrderFaceDetailSuccess(OrderFaceInfo _orderFaceInfo) {
        delayhideLoadingDialog();
        // A null result keeps the current face on screen and only shows a no-data toast.
        if(_orderFaceInfo == null){
            ToastUtils.showLong(App.getInstance().getString(R.string.no_data));
            return;
        }else{
            loadOrderFaceInfo(_orderFaceInfo);
        }
    }

    private void parseData(String resultFaceInfo){
        // Parses a raw JSON reply only while the activity is not finishing. An empty reply after
        // Utils.toReplace shows an error message, a code other than 200 shows the server's
        // message, and a null bean or missing data shows no data. Valid data is rendered on the UI
        // thread.
        delayhideLoadingDialog();
        if(activity != null && !activity.isFinishing()){
            String _resultFaceInfo = Utils.toReplace(resultFaceInfo);
            if(StringUtils.isNullOrEmpty(_resultFaceInfo)){
                showMessage(activity.getString(R.string.return_data_error) + _resultFaceInfo);
                return;
            }

            CommBean commBean = JSON.parseObject(_resultFaceInfo,new TypeReference<CommBean<OrderFaceInfo>>(){}.getType());

            if(commBean != null && 200 != commBean.getCode()){
                showToastLong(commBean.getMsg());
                return;
            }

            if(commBean != null && commBean.getData() != null){
                activity.runOnUiThread(()->{
                    loadOrderFaceInfo((OrderFaceInfo)commBean.getData());
                });
            }else{
                showToastLong(App.getInstance().getString(R.string.no_data));
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AsyncEvent event){
        event.getType();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so the dialog is subscribed only while started; EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.order_face_details_dialog;
    }

    /**
     * Callbacks to the dialog's owner; each call is skipped when the dialog was given a null
     * ClickEvent.
     */
    public interface ClickEvent{
        void cancel(boolean isChangeFace);
        void previous();
        void next();
        void verify(String code);

        void refresh();
    }


}
