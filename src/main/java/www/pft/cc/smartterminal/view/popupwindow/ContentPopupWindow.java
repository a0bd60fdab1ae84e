/*
 * A data-bound popup that shows a title, fills the screen width and takes 40 percent of the screen
 * height. showPopup slides it in at the bottom of parentView's window and dims the activity's
 * window. The dismiss listener set in initWindow brings that window back to full opacity.
 */
package www.pft.cc.smartterminal.view.popupwindow;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.PopupContentBinding;

public class ContentPopupWindow extends DataBindingPopupWindow<PopupContentBinding> {

    String title;
    Activity context;
    View parentView;


    public ContentPopupWindow(Activity context, View parentView, String title) {
        super(context);
        this.context =context;
        this.parentView = parentView;
        this.title=title;
        // The superclass constructor has already filled contentView from getLayout, and
        // PopupWindow only shows what is passed to setContentView.
        setContentView(contentView);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 高度为屏幕高度的40%
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);
        double heigth = metrics.heightPixels;
        // E.g. a display 1920 pixels high gives 768.
        setHeight((int)(heigth*0.4));

        // title must be assigned before this call, because init ends with initData, which binds
        // it.
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.popup_content;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        binding.setTitle(title);

    }

    public void showPopup(){
        if (parentView == null)
            return;

        try {
            // 设置动画
            this.setAnimationStyle(R.style.animTranslate);
            // 设置显示位置
            this.showAtLocation(parentView,
                    Gravity.BOTTOM, 0, 0);
            // 背景变暗
            WindowManager.LayoutParams params = context.getWindow()
                    .getAttributes();
            // Alpha 0.3 applies to the whole activity window on top of the dim flag; the dismiss
            // listener resets both.
            params.alpha = 0.3f;
            context.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(params);
        }
        catch (Exception e){
            L.e(e);
        }
    }

    @Override
    protected void initWindow() {
        // super keeps the transparent background and outside touch; PopupWindow holds a single
        // dismiss listener, so a later setOnDismissListener would replace the one below and leave
        // the window dimmed.
        super.initWindow();
        // 弹窗消失时恢复界面透明度
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The window of a finishing or missing activity is left as it is.
                if(context==null || context.isFinishing())
                    return;

                WindowManager.LayoutParams params = context.getWindow()
                        .getAttributes();
                params.alpha = 1f;
                context.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(params);
            }
        });
    }

}
