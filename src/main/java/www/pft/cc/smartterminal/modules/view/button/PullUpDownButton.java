/*
 * A two-state toggle widget that inflates a layout with a container, a label and an icon, and
 * restyles all three together. changeStatus flips isSelect: selecting applies the blue background,
 * white text and up icon, while deselecting hands off to setResetStatus, which applies the gray
 * background, the other text color and the down icon. isLoad is only stored and returned here. A
 * new button starts with isSelect false, but it keeps the layout's own look until one of the two
 * status methods runs.
 */
package www.pft.cc.smartterminal.modules.view.button;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;

public class PullUpDownButton extends FrameLayout {
    LinearLayout llPullupdown;
    TextView tvPullupdown;
    ImageView ivPullupdown;
    /**
     * Records which of the two looks was last applied. Only changeStatus and setResetStatus change
     * it.
     */
    boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }
    boolean isLoad = false;
    public PullUpDownButton(@NonNull Context context) {
        super(context);
        // This constructor skips initAttrs, while the two attribute-taking constructors call it
        // after initView.
        initView(context);
    }

    public PullUpDownButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    public PullUpDownButton(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }
    public boolean isLoad() {
        return isLoad;
    }
    public void setLoad(boolean load) {
        isLoad = load;
    }
    private void initView(Context context){
        // Inflating with a null parent drops the root's layout attributes, so addView gives the
        // child FrameLayout's default parameters instead.
        View view =  LayoutInflater.from(context).inflate(R.layout.pullupdown_button_widget,null);
        // If inflation returns nothing, the three child fields stay null, which is why both status
        // methods null-check each view before styling it.
        if(view ==null)
            return;
        llPullupdown=view.findViewById(R.id.llPullupdown);
        tvPullupdown=view.findViewById(R.id.tvPullupdown);
        ivPullupdown=view.findViewById(R.id.ivPullupdown);
        addView(view);
    }
    public void changeStatus(){
        // Calling this on a selected button resets it, so repeated calls alternate between the
        // selected and the reset looks.
        if (isSelect){
            setResetStatus();
        }else {
            isSelect = true;
            if (llPullupdown != null){
                // The drawables come from the ContextProviderHelper context and the text color
                // from App.instance, not from the view's own context.
                llPullupdown.setBackground(
                        ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.additional_tickets_blue_button_bg,null));
            }
            if (tvPullupdown!= null){
                tvPullupdown.setTextColor(ContextCompat.getColor(App.instance,R.color.white));
            }
            if (ivPullupdown != null){
                ivPullupdown.setBackground(
                        ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.icon_up,null));
            }
        }

    }
    public void setResetStatus(){
        // The flag is cleared before any view is touched, so isSelect reads false even when the
        // child views are null.
        isSelect = false;
        if (llPullupdown != null){
            llPullupdown.setBackground(
                    ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.additional_tickets_gray_button_bg,null));
        }
        if (tvPullupdown!= null){
            tvPullupdown.setTextColor(ContextCompat.getColor(App.instance,R.color.additional_tickets_text));
        }
        if (ivPullupdown != null){
            ivPullupdown.setBackground(
                    ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.icon_down,null));
        }
    }
    private void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

}
