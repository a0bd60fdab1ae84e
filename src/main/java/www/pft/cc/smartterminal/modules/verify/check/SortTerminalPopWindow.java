/*
 * Shows an order's verification details in a centred popup over an Activity and dims that
 * Activity's window while the popup is open. getInstance keeps one instance, tied to the Activity
 * it was last given. The constructor inflates the layout and binds its text views once. initBottom
 * then fills the views from a VerInformation, builds a new inner PopupWindow and displays it
 * through show. show sets the Activity window's shared LayoutParams to half alpha, the dismiss
 * listener restores full alpha, and both dismiss and the confirm button close the inner popup.
 */
package www.pft.cc.smartterminal.modules.verify.check;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SortTerminalBean;
import www.pft.cc.smartterminal.model.VerInformation;

public class SortTerminalPopWindow extends PopupWindow {

    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvValidity)
    TextView tvValidity;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvSortTerminal)
    TextView tvSortTerminal;
    @BindView(R.id.tvLastVerifyTime)
    TextView tvLastVerifyTime;
    /**
     * The popup that is actually displayed, rather than this object's own PopupWindow state. It
     * stays null until initBottom runs and is replaced on every initBottom call, all wrapping the
     * same inflated view.
     */
    private PopupWindow mPopupWindow;

    private Context mContext;
    private LayoutInflater mInflater;
    private View view;
    WindowManager windowManager;
    Window window;
    /**
     * The Activity window's attribute object. initBottom, show and the dismiss listener change it
     * in place, and each change takes effect only when it is passed back through
     * window.setAttributes.
     */
    WindowManager.LayoutParams params;

    /**
     * Single shared instance, built for the Activity most recently passed to getInstance.
     */
    private static SortTerminalPopWindow sortTerminalPopWindow;

    /**
     * Later calls with the same Activity return the existing instance; a different Activity gets
     * a new instance bound to its window.
     */
    public static SortTerminalPopWindow getInstance(Activity context) {
        if(sortTerminalPopWindow == null || sortTerminalPopWindow.mContext != context) {
            sortTerminalPopWindow = new SortTerminalPopWindow(context);
        }
        return sortTerminalPopWindow;
    }

    /**
     * The layout must contain every id bound above plus btnSubmit, or ButterKnife.bind throws. The
     * views are inflated once here and reused by each later initBottom call.
     */
    public SortTerminalPopWindow(Activity context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        view = mInflater.inflate(R.layout.sort_terminal_pop_window, null);
        ButterKnife.bind(this,view);
        windowManager = context.getWindowManager();
        window = context.getWindow();
        params = context.getWindow().getAttributes();

    }

    @SuppressLint("WrongConstant")
    public void initBottom(final VerInformation verInformation) {

        // The dim amount is set on params but not applied until show calls window.setAttributes.
        params.dimAmount = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mPopupWindow = new PopupWindow(view,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        tvOrderTime.setText(mContext.getResources().getString(R.string.order_val_time)+verInformation.getOrdertime());
        tvContact.setText(verInformation.getOrdername());
        tvOrderNum.setText(verInformation.getOrdernum());
        // Joins the start and end times around a fixed separator, e.g. begin "2020-01-01" and end
        // "2020-01-31" give "2020-01-01至2020-01-31".
        tvValidity.setText(verInformation.getBegintime() + "至" + verInformation.getEndtime());
        // getStatus() must not be null, because a switch on a null String throws
        // NullPointerException. Codes "0" to "9" each map to a string resource. Any other code
        // falls to the default case, which shows a fixed literal.
        switch (verInformation.getStatus()){
            case "0":
                tvStatus.setText(mContext.getResources().getString(R.string.unused));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                break;
            case "1":
                tvStatus.setText(mContext.getResources().getString(R.string.Used));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.ticket_list_txt_label));
                break;
            case "2":
                tvStatus.setText(mContext.getResources().getString(R.string.Expired));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                break;
            case "3":
                tvStatus.setText(mContext.getResources().getString(R.string.Cancelled));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                break;
            case "4":
                tvStatus.setText(mContext.getResources().getString(R.string.order_confirmed));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                break;
            case "5":
                tvStatus.setText(mContext.getResources().getString(R.string.Modified));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                break;
            case "6":
                tvStatus.setText(mContext.getResources().getString(R.string.Cancelledby));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                break;
            case "7":
                tvStatus.setText(mContext.getResources().getString(R.string.Partially));
                // Only "1" and "7" get their own colours; every other branch, including the
                // default, uses textcolor.
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.darkorange));
                break;
            case "8":
                tvStatus.setText(mContext.getResources().getString(R.string.order_end));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                break;
            case "9":
                tvStatus.setText(mContext.getResources().getString(R.string.order_was_deleted));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                break;
            default:
                tvStatus.setText("无");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor));
                break;
        }

        tvLastVerifyTime.setText(verInformation.getChecktime());
        // A null share list and an empty one are handled alike: both show the same fixed literal
        // as the unknown-status case.
        if(verInformation.getShareVerifyInfo() == null){
            tvSortTerminal.setText("无");
        }else{
            if(verInformation.getShareVerifyInfo().size() == 0){
                tvSortTerminal.setText("无");
            }else{
                // Each share entry becomes one line of the form name:checked/total plus a suffix.
                // For example, an entry with scenic name "A", check_num 2 and total_num 5 adds
                // "A:2/5次" and a newline, so the text always ends with a newline.
                StringBuilder builder = new StringBuilder();
                for(int i = 0; i < verInformation.getShareVerifyInfo().size(); i++){
                    builder.append(verInformation.getShareVerifyInfo().get(i).getScenic_name()
                            + ":"
                            + verInformation.getShareVerifyInfo().get(i).getCheck_num()
                            + "/"
                            + verInformation.getShareVerifyInfo().get(i).getTotal_num()
                            + "次"
                            + "\n");
                }
                tvSortTerminal.setText(builder.toString());
            }
        }

        //关闭事件

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the half alpha that show applied, so the Activity is no longer dimmed
                // after any kind of dismissal.
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setTouchable(true);
        // Being focusable lets the popup take key events, so the back key can close it. Because
        // outside touches are turned off, otherwise only the confirm button closes it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        //设置软键盘模式
        mPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        show(Gravity.CENTER);
    }

    /**
     * Shows the inner popup anchored to the inflated view and applies the pending attribute
     * changes. Setting alpha to 0.5 on the Activity window is what dims the screen behind the
     * popup. Requires initBottom to have created mPopupWindow first.
     */
    public void show(int gravity){
        mPopupWindow.showAtLocation(view, gravity, 0, 0);
        params.alpha = 0.5f;
        window.setAttributes(params);
    }

    @Override
    public void dismiss(){
        // Calling this before initBottom, or when the popup is already hidden, does nothing. A
        // real dismissal fires the listener that restores alpha.
        if(mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }

    /**
     * Wired to the button by the view binding class; it only closes the popup.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        dismiss();
    }

}
