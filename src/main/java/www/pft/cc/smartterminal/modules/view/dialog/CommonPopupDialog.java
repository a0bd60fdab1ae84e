/*
 * A title-and-content popup built on BaseDialog with data binding. The constructor stores the text
 * and callback before calling init(), and initData copies title and content into the binding.
 * Closing through llClose, wired by CommonPopupDialog_ViewBinding, calls the optional cancel
 * callback and dismisses. showToast reports rejected repeat clicks on the UI thread.
 */
package www.pft.cc.smartterminal.modules.view.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.CommonPopupDialogBinding;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class CommonPopupDialog extends BaseDialog<CommonPopupDialogBinding> {
    private ClickEvent clickEvent;
    String title;
    String content;
    public CommonPopupDialog(@NonNull Activity activity, String title, String content, ClickEvent clickEvent) {
        super(activity, R.style.fullDialog);
        // activity belongs to BaseDialog, and showToast depends on it being set.
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.title = title;
        this.content = content;
        init();
    }
    @Override
    protected int getLayout() {
        return R.layout.common_popup_dialog;
    }
    @Override
    protected void initEvent() {

    }
    @Override
    protected void initView() {
        // Tapping outside dismisses this popup without calling clickEvent, unlike ContentDialog.
        setCanceledOnTouchOutside(true);
        // The window attributes are read and written back unchanged.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().setAttributes(layoutParams);

    }
    public void showToast(String msg) {
        // The activity is checked again inside the runnable, because it may start finishing after
        // the post but before the runnable runs.
        if(activity==null || activity.isFinishing())
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(activity==null || activity.isFinishing())
                    return;
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void initData() {
        binding.setContent(content);
        binding.setTitle(title);

    }
    @OnClick(R.id.llClose)
    public void onCancle(View v){
        // A click that AntiShake rejects toasts and leaves the popup open.
        if (AntiShake.check(v.getId())) {
            showToast( App.getInstance().getString(R.string.click_repeatedly));
            return ;
        }
        // The callback is optional, and the popup is dismissed whether or not one was given.
        if(clickEvent != null){
            clickEvent.cancel();
        }
        dismiss();
    }
    public interface ClickEvent {
        void cancel();
    }
}
