/*
 * Base for data-bound popup windows that serve as the BaseView of an injected presenter. The
 * constructor inflates the subclass layout and calls initInject so the subclass can fill
 * mPresenter. It then attaches the popup to that presenter, binds views with ButterKnife and
 * creates the message and loading dialogs. Callers then run init, which runs the subclass setup
 * hooks in a fixed order, and dismiss detaches the presenter again. Message updates pass through a
 * Handler, toasts are moved to the UI thread by checking the current Looper, and the account
 * getters read the shared Global._CurrentUserInfo.
 */
package www.pft.cc.smartterminal.view.Dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.di.component.DaggerPopupComponent;
import www.pft.cc.smartterminal.di.component.PopupComponent;
import www.pft.cc.smartterminal.di.module.PopupModule;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.HttpUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public abstract class DaggerBasePopup<T extends BasePresenter,V extends ViewDataBinding> extends PopupWindow implements BaseView {

    protected Activity activity;

    protected V binding;
    protected View contentView;
    private Toast toast;
    private PDialog pDialog;
    private PRefresh pRefresh;
    protected Unbinder unbinder;

    @Inject
    protected T mPresenter;
    public DaggerBasePopup(@NonNull Activity mContext)
    {
        this.activity=mContext;
        if(binding==null){
            // getLayout runs inside this constructor, before any subclass constructor body. It
            // must therefore not depend on subclass fields assigned there.
            binding=DataBindingUtil.inflate(LayoutInflater.from(activity),getLayout(),null,false);
        }

        // initInject has to set mPresenter, for example through getActivityComponent, before the
        // attach below. If it stays null, no view is attached and dismiss skips detachView.
        initInject();
        if(mPresenter!=null){
            mPresenter.attachView(this);
        }
        // getContentView returns this field rather than the window's own content view, which this
        // constructor does not set.
        contentView=binding.getRoot();
        unbinder= ButterKnife.bind(this,binding.getRoot());
        pDialog=new PDialog(mContext);
        pRefresh=new PRefresh(mContext);

    }

    public View getContentView(){
        return contentView;
    }

    /**
     * 获取popup注射器
     * @return
     */
    protected PopupComponent getActivityComponent(){
        // Builds a new component on every call from the app-wide component and a PopupModule
        // holding this popup's activity.
        return DaggerPopupComponent.builder().appComponent(App.getAppComponent()).popupModule(getPopupModule()).build();
    }

    protected PopupModule getPopupModule(){
        return new PopupModule(activity);
    }

    /**
     * 设置布局layout
     * @return
     */
    protected abstract int getLayout();

    /**
     * 依赖注入
     */
    protected abstract void initInject();

    /**
     * 初始化框架
     */
    public void init()
    {
        // Views are set up before listeners and data, so initEvent and initData can use the views
        // bound in initView.
        initView();
        initEvent();
        initWindow();
        initData();
    }

    protected abstract void initData();

    protected abstract void initView();

    protected  void initWindow(){
        // Sets a fully transparent background (ARGB 0), so the popup draws no frame of its own. On
        // older platform versions PopupWindow reacts to outside touches only when a background is
        // set.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        setOutsideTouchable(true);

        setTouchable(true);

    }

    protected abstract void initEvent();


    @Override
    public void startNewActivity(Class<? extends Activity> activity) {
    }

    @Override
    public void showErrorPage(int payErrorImgRes) {

    }

    @SuppressWarnings("HandlerLeak")
    private final Handler uiHandler=new Handler()
    {
        @Override
        public void handleMessage(android.os.Message msg) {
            // DIALOG_UPDATE is the only message handled. Any other code is ignored.
            if(msg.what==Constants.DIALOG_UPDATE)
            {
                // The activity can finish between the time a message is posted and the time it is
                // handled. Updating a dialog after that point is skipped.
                if(activity==null||activity.isFinishing()){
                    return;
                }
                // The cast holds because showMessage is the only place shown that posts
                // DIALOG_UPDATE, and it always puts a String in obj.
                String message=(String)msg.obj;
                setShowMessage(message);
            }
        };
    };


    public void showMessage(String message) {

        {
            // Takes a pooled Message and queues it on uiHandler, so setShowMessage runs on the
            // handler's thread whatever thread calls this.
            Message msg = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
            msg.obj = message;
            msg.sendToTarget();
        }
    }


    private void setShowMessage(String message) {
        if(pDialog==null){
            pDialog=new PDialog(activity);
        }
        // A visible dialog is hidden before its text changes. This method never calls show itself.
        if(pDialog.isShowing()){
            pDialog.hide();
        }
        pDialog.setMessage(message);
    }


    public void showToastLong(final String msg) {
        if(activity==null||activity.isFinishing()){
            return;
        }
        if(activity!=null) {
            // When already on the main thread the toast is shown directly. Otherwise it is posted
            // with runOnUiThread, because Toast needs a thread with a Looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                L.w("人脸错误信息",msg);
                showToast(msg);
            } else {

                activity.runOnUiThread(()->{
                    L.w("人脸错误信息",msg);
                    showToast(msg);
                });
            }
        }
    }

    public void showToast(final String message) {
        // One Toast is reused: a later message replaces the text of the current toast instead of
        // queueing another. It is created with LENGTH_LONG, so every toast from here is long.
        if (toast == null) {
            toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    @Override
    public void showLoadingDialog() {
        // The isShowing guards make repeated show or hide calls harmless.
        if (pRefresh != null && !pRefresh.isShowing()) {
            pRefresh.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if( pRefresh != null && pRefresh.isShowing())
            pRefresh.hide();
    }

    @Override
    public void dismiss() {
        // The window is dismissed first, then the presenter is detached so it stops calling back
        // into this view.
        super.dismiss();

        if(mPresenter!=null)
            mPresenter.detachView();
    }

    public void delayhideLoadingDialog(){
        if(activity==null||activity.isFinishing()){
            return;
        }
        if( pRefresh != null)
            pRefresh.delayhideLoadingDialog(activity);
    }

    @Override
    public void showSuccessMsg(String message) {
        ToastUtils.showShort(message);
    }

    public void showErrorMsg(String message) {
        // Null or empty messages are dropped, and so are messages arriving after the activity has
        // finished.
        if (StringUtils.isNullOrEmpty(message)) {
            return;
        }
        if(activity==null||activity.isFinishing()){
            return;
        }

            hideLoadingDialog();

            // pDialog is created in the constructor, so the toast branch runs only if it has been
            // set to null since then.
            if(pDialog==null) {
                ToastUtils.showShort(message);
            }else{
                pDialog.setMessage(message);
            }


    }

    public void backDismiss()
    {
        // Any exception from dismiss is logged and swallowed, so a back action never crashes the
        // caller.
        try {
            this.dismiss();
        }
        catch (Exception e)
        {
            L.e(e);
        }

    }

    @Override
    public void handleHttpException(BaseView baseView, Throwable ex) {
        hideLoadingDialog();
        // Hides the loading indicator before the shared HttpUtils instance handles the error for
        // the given view.
        HttpUtils.getInstance().handleHttpException(baseView,ex);
    }

    public String getAccount(){
        // Returns "" instead of null when no user is logged in or the name is missing, so callers
        // can use the result directly.
        if (Global._CurrentUserInfo != null&&Global._CurrentUserInfo.getUserName()!=null)
            return Global._CurrentUserInfo.getUserName();
        return "";
    }

    public String getSid(){
        // Each link in the chain is null-checked in turn. A missing user, login result or merchant
        // id all give "".
        if (Global._CurrentUserInfo != null&&Global._CurrentUserInfo.getLoginAndroidResult()!=null
                &&Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId()!=null)
            return Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();

        return "";
    }

    public String getOpid(){
        // Uses the same null chain as getSid but reads the account from the login result.
        if (Global._CurrentUserInfo != null&&Global._CurrentUserInfo.getLoginAndroidResult()!=null
                &&Global._CurrentUserInfo.getLoginAndroidResult().getAccount()!=null)
            return Global._CurrentUserInfo.getLoginAndroidResult().getAccount();

        return "";
    }
}
