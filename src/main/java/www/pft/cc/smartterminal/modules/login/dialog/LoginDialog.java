/*
 * A dialog that shows a title and requests the site list for the account it was given. The
 * constructor stores the activity and the account before calling init, and initData later passes
 * the account to the presenter. Both the ivClose image and btnClose dismiss the dialog. Tapping
 * outside does not.
 */
package www.pft.cc.smartterminal.modules.login.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.MultiTenantDialogBinding;
import www.pft.cc.smartterminal.entities.site.SiteListInfo;
import www.pft.cc.smartterminal.modules.base.BaseView;
import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog;

public class LoginDialog extends DaggerBaseDialog<DialogPresenter, MultiTenantDialogBinding> implements DialogContract.View {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    String account;

    public LoginDialog(@NonNull Activity activity, String account, ClickEvent event) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        // Assigned before init() is called, so anything init triggers already sees the account.
        this.account = account;
        init();
    }

    public interface ClickEvent {

    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initView() {
        // Outside taps do not cancel the dialog, so it closes only through its own buttons or the
        // platform's cancel paths.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // This height is in raw pixels, so the dialog's physical height changes with screen
        // density.
        lp.height = 500;
        this.getWindow().setAttributes(lp);

    }

    @Override
    protected void initEvent() {
        ivClose.setOnClickListener((View view) -> {
            this.dismiss();
            // The click is recorded for analytics after the dialog is dismissed.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
    }

    @OnClick(R.id.btnClose)
    public void onBtnClose(View btn) {
        this.dismiss();
    }

    @Override
    protected void initData() {
        binding.setTitle(App.getInstance().getString(R.string.multi_tenant_title));
        // mPresenter must already be available here. The response comes back through loadSiteInfo
        // or showErrorMsg.
        mPresenter.getSiteList(account);

    }

    @Override
    protected int getLayout() {
        return R.layout.multi_tenant_dialog;
    }

    @Override
    public void showErrorPage(int type) {

    }

    @Override
    public void handleHttpException(BaseView mView, Throwable e) {

    }

    @Override
    public void showSuccessMsg(String msg) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void startNewActivity(Class<? extends Activity> activity) {

    }

    @Override
    public void loadSiteInfo(List<SiteListInfo> data) {

    }
}
