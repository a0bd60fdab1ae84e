/*
 * Shows a centered popup with a member card holder's details and a buy button, and dims the host
 * activity while it is open. Card data reaches the layout through data binding from CardInfo, the
 * photo is loaded with Glide, and a purchase count appears only when a system setting allows it.
 * Key and click events on the buy button go to an IdentityPopupWindowListener supplied by the
 * caller. showPopup lowers the activity window's alpha and adds the dim flag, and the dismiss
 * listener set in initWindow undoes both, so the two must stay in step.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.IdentityCardMessageBinding;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

public class IdentityPopupWindow extends DataBindingPopupWindow<IdentityCardMessageBinding> {

    /**
     * Anchor view passed to showAtLocation; it must be attached to a window before showPopup is
     * called.
     */
    View parentView;
    /**
     * Activity whose window attributes are dimmed in showPopup and restored on dismiss.
     */
    Activity context;
    CardInfo cardInfo;
    IdentityPopupWindowListener identityPopupWindowListener;

    /**
     * These views are assigned by IdentityPopupWindow_ViewBinding and stay null until that binding
     * has run against the content view.
     */
    @BindView(R.id.buy_ticket)
    Button buyTicket;

    @BindView(R.id.timeCount)
    TextView timeCount;

    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;

    @BindView(R.id.txtBuyCount)
    TextView txtBuyCount;

    @BindView(R.id.txtFirstCard)
    TextView txtFirstCard;

    public IdentityPopupWindow(Activity context, View parentView, CardInfo cardInfo, IdentityPopupWindowListener identityPopupWindowListener) {
        super(context);
        this.context = context;
        this.cardInfo = cardInfo;
        this.parentView = parentView;
        this.identityPopupWindowListener = identityPopupWindowListener;
        // The fields are assigned before setContentView and init are called, so any setup those
        // calls run can read cardInfo and the listener.
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        init();
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        //修改pop框架之外背景透明度
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Skipped when the activity is finishing, so a dismiss during teardown does not
                // touch its window. Otherwise alpha goes back to 1 and the dim flag is cleared,
                // reversing showPopup.
                if (context != null && !context.isFinishing()) {
                    WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                    lp.alpha = 1f;
                    context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    context.getWindow().setAttributes(lp);
                }


            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.identity_card_message;
    }

    /**
     * 弹出popup
     */
    public void showPopup() {
        // The animation style is set before showAtLocation so it applies to this showing.
        setAnimationStyle(R.style.animTranslate);
        showAtLocation(parentView, Gravity.CENTER, 0, 0);

        //修改背景透明度
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.3f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    @Override
    protected void initView() {
    }


    @Override
    protected void initEvent() {
        // The listener's return value decides whether the key event is consumed. With no listener
        // it returns false, so default key handling continues.
        buyTicket.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (identityPopupWindowListener != null) {
                    return identityPopupWindowListener.onKey(v, keyCode, event);
                }
                return false;
            }
        });
        buyTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Click tracking runs after the listener and also runs when no listener is set.
                if (identityPopupWindowListener != null) {
                    identityPopupWindowListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void initData() {
        binding.setCardInfo(cardInfo);
        // For example, with totalConsume 5 the text is the buy_count string, then 5, then the
        // count string. When the setting is off, the view keeps its layout visibility.
        if (Global._SystemSetting.isEnableMCardSellTicketCount()) {
            txtBuyCount.setVisibility(View.VISIBLE);
            txtBuyCount.setText(activity.getString(R.string.buy_count) + cardInfo.getTotalConsume() + activity.getString(R.string.count));
        }
        // getMemberInfo() must return non-null here, because its photo is dereferenced directly.
        Glide.with(activity).load(cardInfo.getMemberInfo().getPhoto()).into(ivPhoto);
    }



    /**
     * Sets the layout's timeCount binding variable; the layout decides which view shows it.
     */
    public void updateTimeCount(String timeCount) {
        binding.setTimeCount(timeCount);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setFirstCardVisibility(int visibility) {
        txtFirstCard.setVisibility(visibility);
    }

    public void setFirstCardText(String text) {
        txtFirstCard.setText(text);
    }

    /**
     * Receives the buy button's key and click events; onKey's result is returned as-is to the view
     * system.
     */
    public interface IdentityPopupWindowListener {
        boolean onKey(View v, int keyCode, KeyEvent event);

        void onClick(View v);
    }

    @Override
    public void backDismiss() {
        super.backDismiss();
    }
}
