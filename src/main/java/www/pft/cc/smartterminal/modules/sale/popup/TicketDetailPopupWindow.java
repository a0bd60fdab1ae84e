/*
 * Shows the rules of one TicketDetail in a popup that slides in from the bottom, fills the full
 * width and takes 80% of the screen height. The rules covered are booking time, purchase limits,
 * required ID, refund fees and tiers, and expiry action. The constructor stores the ticket,
 * context and parent view, then calls init with the layout and size. initView binds the layout,
 * and initData turns the ticket's coded string fields into localized text on the binding object.
 * showPopup dims the host activity and the dismiss listener undoes that, so the context must be an
 * Activity.
 */
package www.pft.cc.smartterminal.modules.sale.popup;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.TicketDetailPopupWindowBinding;
import www.pft.cc.smartterminal.model.TicketDetail;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.view.popupwindow.CommonPopupWindow;

public class TicketDetailPopupWindow extends CommonPopupWindow {
    ImageView ivClose;
    View parentView;
    Context context;
    TicketDetail ticketDetail;
    TicketDetailPopupWindowBinding binding;

    /**
     * context is cast to Activity here and in the dim and undim code, so any other Context throws
     * ClassCastException. ticketDetail and context are assigned before init because initView,
     * initData and the window setup all read them.
     */
    public TicketDetailPopupWindow(Context context, View parent, TicketDetail ticketDetail) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int mWindowHeight = outMetrics.heightPixels; //获取屏幕的高
        this.ticketDetail = ticketDetail;
        this.context = context;
        this.context = context;
        this.parentView = parent;
        // On a screen 1920 pixels high, for example, the height is (int)(1920*0.8) = 1536. The
        // width matches the parent.
        init(context, R.layout.ticket_detail_popup_window, WindowManager.LayoutParams.MATCH_PARENT, (int) (mWindowHeight * 0.8));
    }

    @Override
    protected void initView() {
        View view = getContentView();
        ivClose = (ImageView) view.findViewById(R.id.ivClose);
        // The binding is made from the content view that is already inflated. initData has to run
        // after it because it writes every value into binding.
        binding = DataBindingUtil.bind(view);
        initData();
    }

    @Override
    protected void initEvent() {
        // Dismissing here triggers the dismiss listener, which restores the activity window. The
        // analytics helper records the click.
        ivClose.setOnClickListener(view -> {
            TicketDetailPopupWindow.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Every dismissal sets the activity window's alpha back to 1 and clears the dim flag that
        // showPopup added.
        getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(lp);

            }
        });
    }

    public void showPopup() {
        getPopupWindow().setAnimationStyle(R.style.animTranslate);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // An alpha of 0.3 together with FLAG_DIM_BEHIND darkens the activity behind the popup.
        // setAttributes is needed for the changed LayoutParams to take effect.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.3f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    private void initData() {
        //预约
        if ("0".equals(ticketDetail.getBookTimeDay())) {
            binding.setBookTime(context.getString(R.string.book_the_day));
        } else {
            String bookHour = ticketDetail.getBookTimeDay() + context.getString(R.string.book_date_msg_two) + ticketDetail.getBookTimeHour() + context.getString(R.string.book_date_msg_three);
            binding.setBookTime(context.getString(R.string.book_date_msg_one) + bookHour);
        }

        //购买张数
        if ("0".equals(ticketDetail.getBuyMinAmount())) {
            binding.setBuyLimitNum(context.getString(R.string.not_limit));
        } else if ("0".equals(ticketDetail.getBuyMaxAmount())) {
            String buyLimitNum = ticketDetail.getBuyMinAmount() + context.getString(R.string.submit_num_msg_two) + context.getString(R.string.not_limit);
            binding.setBuyLimitNum(context.getString(R.string.submit_num_msg_one) + buyLimitNum);
        } else {
            String buyLimitNum = ticketDetail.getBuyMinAmount() + context.getString(R.string.submit_num_msg_two) + ticketDetail.getBuyMaxAmount() + context.getString(R.string.zhang);
            binding.setBuyLimitNum(context.getString(R.string.submit_num_msg_one) + buyLimitNum);
        }

        //游客信息
        switch (ticketDetail.getTouristInfo()) {
            case "0":
                binding.setTouristInfo(context.getString(R.string.no_id_needed));
                break;
            case "1":
                binding.setTouristInfo(context.getString(R.string.only_one_id_needed));
                break;
            case "2":
                binding.setTouristInfo(context.getString(R.string.all_id_needed));
                break;
        }

        //每单限制购票类型
        if ("0".equals(ticketDetail.getBuyLimitNum())) {
            binding.setBuyLimitType(context.getString(R.string.not_limit));
        } else {
            String type = "";
            String buyNum = context.getString(R.string.buy_limit_tip_two);
            switch (ticketDetail.getBuyLimitType()) {
                case "0":
                    type = context.getString(R.string.not_limit);
                    break;
                case "1":
                    type = context.getString(R.string.each_phone);
                    break;
                case "2":
                    type = context.getString(R.string.each_id);
                    break;
                case "5":
                    type = context.getString(R.string.each_phone_and_id);
                    break;
                case "6":
                    type = context.getString(R.string.each_phone_and_id);
                    buyNum = context.getString(R.string.buy_limit_tip_three);
                    break;
            }
            binding.setBuyLimitType(type + ticketDetail.getBuyLimitPeriod() + context.getString(R.string.buy_limit_tip_one) + ticketDetail.getBuyLimitNum() + buyNum);
        }

        //退改规则
        binding.setRefundRule(ticketDetail.getRefundRule());

        //退票审核
        if ("0".equals(ticketDetail.getRevokeAudit())) {
            binding.setRevokeAudit(context.getString(R.string.system_audit));
        } else {
            binding.setRevokeAudit(context.getString(R.string.needs_review));
        }

        //退票手续费
        StringBuilder rebStr = new StringBuilder();
        // A fee of "0" shows zero yuan. A rebType of "0" treats reb as a percentage. Any other
        // type treats it as hundredths of a yuan, so "1250" becomes 12.50 yuan.
        if ("0".equals(ticketDetail.getReb())) {
            rebStr.append("0" + context.getString(R.string.yuan));
        } else {
            if ("0".equals(ticketDetail.getRebType())) {
                rebStr.append(context.getString(R.string.refund_rules_tip_one) + ticketDetail.getReb() + context.getString(R.string.percent_sign) + "\n");
            } else {
                // parseFloat throws NumberFormatException if reb is not numeric. String.format
                // uses the default locale, so the decimal mark can be a comma.
                float f = Float.parseFloat(ticketDetail.getReb()) / 100;
                String bigDecimal = String.format("%.2f", f);
                rebStr.append(context.getString(R.string.refund_rules_tip_one) + bigDecimal + context.getString(R.string.yuan) + "\n");
            }
        }
        // Each tier in the JSON refundStair array adds one line. stair.getDays() goes to three
        // DateUtils helpers that supply the day, hour and minute parts of that line.
        if (!StringUtils.isNullOrEmpty(ticketDetail.getRefundStair())) {
            Gson gson = new Gson();
            List<TicketDetail.Stair> refundStair = gson.fromJson(ticketDetail.getRefundStair(), new TypeToken<List<TicketDetail.Stair>>() {
            }.getType());
            for (TicketDetail.Stair stair : refundStair) {
                String cost;
                String buyChar;
                // Tier type "0" is a fixed cost in hundredths, shown with two decimals, so "500"
                // becomes 5.00 yuan. Any other type is a percentage.
                if ("0".equals(stair.getType())) {
                    float f = Float.parseFloat(stair.getCost()) / 100;
                    cost = String.format("%.2f", f);
                    buyChar = context.getString(R.string.yuan);
                } else {
                    // Integer division drops the fraction, so a toInt result of 1550 gives 15%.
                    cost = Utils.toInt(stair.getCost()) / 100 + "";
                    buyChar = context.getString(R.string.percent_sign);
                }
                rebStr.append(context.getString(R.string.refund_rules_tip_two) + DateUtils.getDayByMinute(stair.getDays()) + context.getString(R.string.refund_rules_tip_three) + DateUtils.getHourByMinute(stair.getDays()) + context.getString(R.string.refund_rules_tip_four) + DateUtils.getMinuteByMinute(stair.getDays()) + context.getString(R.string.refund_rules_tip_five) + cost + buyChar + "\n");
            }
        }
        binding.setRefundStair(rebStr.toString());

        //过期操作
        switch (ticketDetail.getExpireAction()) {
            case "1":
                binding.setExpireAction(context.getString(R.string.expired_operate_one));
                break;
            case "2":
                binding.setExpireAction(ticketDetail.getExpireActionDays() + context.getString(R.string.expired_operate_two));
                break;
            case "3":
                binding.setExpireAction(ticketDetail.getExpireActionDays() + context.getString(R.string.expired_operate_three));
                break;
            case "4":
                String expAction = ticketDetail.getExpireActionDays() + context.getString(R.string.expired_operate_four) +
                        ticketDetail.getExpireCancelFee() + context.getString(R.string.percent_sign);
                binding.setExpireAction(expAction);
                break;
        }

        // The HTML validity text is passed to the binding unchanged.
        binding.setHtmlValid(ticketDetail.getHtmlValid());
    }
}
