/*
 * Shows a full-screen popup summarizing a travel ticket order, with reprint and cancel buttons
 * whose taps are forwarded to a ClickEvent. The constructor sizes the window, hands the order to
 * the layout's data binding and fills the bound view fields from it. showPopup centers the popup
 * over parentView and dims the host activity, and the dismiss listener set in initWindow undoes
 * that dimming. The view fields and button handlers are connected by
 * TravelVerifyPopupWindow_ViewBinding.
 */
package www.pft.cc.smartterminal.modules.travel.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.TravelVerifyPopupBinding;
import www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

public class TravelVerifyPopupWindow extends DataBindingPopupWindow<TravelVerifyPopupBinding> {

    @BindView(R.id.tvBelong)
    TextView tvBelong;
    @BindView(R.id.tvService)
    TextView tvService;
    @BindView(R.id.rlService)
    RelativeLayout rlService;
    @BindView(R.id.tvVerifyNum)
    TextView tvVerifyNum;
    @BindView(R.id.tvContacts)
    TextView tvContacts;

    ClickEvent clickEvent;
    Activity context;
    View parentView;

    @SuppressLint("WrongConstant")
    public TravelVerifyPopupWindow(Activity context, View parentView, ClickEvent clickEvent, TravelTicketOrderInfo ticketOrderInfo) {
        super(context);

        this.context = context;
        this.parentView = parentView;
        this.clickEvent = clickEvent;
        // contentView and binding come from the DataBindingPopupWindow base. init() runs before
        // the view fields are read below, and those fields must already be filled by then.
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        init();
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set on the line above, so adjust-resize is the mode in
        // effect.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.setTravelTicketOrderInfo(ticketOrderInfo);
        // When service verification is on, the service row shows the service name and the selected
        // total service number. Otherwise the row is hidden and the code operator number is shown,
        // turned into text by concatenation with an empty string.
        if (ticketOrderInfo.isEnabledServiceVerify()){
            rlService.setVisibility(View.VISIBLE);
            tvService.setText(ticketOrderInfo.getServiceName());
            tvVerifyNum.setText(ticketOrderInfo.getSelectTotalServiceNum());
        }else {
            rlService.setVisibility(View.GONE);
            tvVerifyNum.setText(""+ticketOrderInfo.getCodeOperatorNum());
        }
        // The validity period is the start and end times joined by 至. The contact line is the name
        // and mobile number separated by a space.
        tvBelong.setText(ticketOrderInfo.getStartTime()+"至"+ticketOrderInfo.getEndTime());
        tvContacts.setText(ticketOrderInfo.getUserName() + " " + ticketOrderInfo.getUserMobile());
    }


    @Override protected int getLayout() {
        return  R.layout.travel_verify_popup;
    }

    public void showPopup()
    {
        // Centered over parentView. The host window's alpha is then set to 0.6 and dim-behind is
        // added, and both stay until the dismiss listener restores them.
        showAtLocation(parentView, Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.6f;
        //添加属性2：该属性会在屏幕暗的时候背景也暗
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override protected void initWindow() {
        super.initWindow();
        // Restores the activity window to alpha 1.0 and clears dim-behind on every dismissal,
        // whichever path closed the popup. A missing or finishing activity is left untouched.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {

                if (context == null || context.isFinishing()) return;

                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1.0f;
                //清除该属性会在屏幕亮的时候背景也亮
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });
    }

    @Override protected void initView() {

    }

    @Override protected void initEvent() {

    }

    @Override protected void initData() {
    }

    /**
     * Reprint hides the keyboard and notifies the listener but leaves the popup open.
     */
    @OnClick(R.id.btnReprint)
    public void onPopupReprint(View view)
    {
        hiddenInputMethodManager(view);
        hiddenInputMethodManager(view);
        if (null != clickEvent){
            clickEvent.reprint();
        }
    }




    /**
     * Cancel notifies the listener before calling backDismiss.
     */
    @OnClick(R.id.btnPopupCancel)
    public void onPopupCancel(View view)
    {
        hiddenInputMethodManager(view);
        if (null != clickEvent){
            clickEvent.cancel();
        }

        backDismiss();
    }

    /**
     * Hides the soft keyboard for the window that holds v. Any exception is swallowed, so a button
     * tap never fails because of it.
     */
    public void hiddenInputMethodManager(View v) {
        try{
            if (context == null || context.isFinishing()) return;

            InputMethodManager immHide = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(immHide != null) immHide.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }catch (Exception e){}
    }


    public interface ClickEvent
    {
        void cancel();
        void reprint();
    }

}
