/*
 * Runs the login screen's requests through DataManager, delivers results on the UI scheduler and
 * registers each subscription with addSubscribe so they can be disposed together. Every callback
 * returns early if the view has been detached. It then maps the response onto one view method: a
 * success callback for code 200, or otherwise an error message, a fail callback or the shared HTTP
 * exception handler. loadDeviceBitmap builds a QR code locally, and getCloudDomainList only checks
 * that the current server answers.
 */
package www.pft.cc.smartterminal.modules.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.site.SiteInfo;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;
import www.pft.cc.smartterminal.model.userinfo.UserLoginData;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.OkHttpDns;
import www.pft.cc.smartterminal.tools.QRCodeUtil;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;

/**
 * 登录页 Presenter：登录、站点、租户服务端、产品与场次、设备二维码、HttpDns 与域名检测
 */
public class UserLoginPresenter extends RxPresenter<UserLoginContract.View> implements UserLoginContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public UserLoginPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * 登录：成功(200 且有数据)交给 loginSuccess，其余提示服务端信息并恢复登录按钮
     */
    @Override
    public void login(String userName, String password, String bytesObjAsString) {
        // Subscribes on the computation scheduler and observes on the UI scheduler, the same
        // pattern as every DataManager request here except the domain check.
        addSubscribe(dataManager.login(userName, password, bytesObjAsString)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<UserLoginData>>() {
                    @Override
                    public void accept(DataBean<UserLoginData> bean) throws Exception {
                        // The view may have been detached while the request ran, and the result is
                        // then discarded.
                        if (mView == null) return;
                        // A null bean is treated like a failed login. The dialog is hidden, a
                        // generic data error is shown, and loginFail lets the screen restore its
                        // login button.
                        if (bean == null) {
                            mView.hideLoadingDialog();
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            mView.loginFail();
                            return;
                        }
                        // Success needs code 200, a data object and its login info, so a 200
                        // response without login info is handled as a failure showing the server
                        // message.
                        if (200 == bean.getCode() && bean.getData() != null && bean.getData().getLoginInfo() != null) {
                            // The loading dialog is not hidden on this path, and loginSuccess
                            // receives the whole data object.
                            mView.loginSuccess(bean.getData());
                        } else {
                            mView.hideLoadingDialog();
                            mView.showErrorMsg(bean.getMsg());
                            mView.loginFail();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // loginFail runs first, and then the shared handler reports the transport
                        // error.
                        mView.loginFail();
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    /**
     * 多租户登录，与普通登录走同一接口(地址已由 Global.setUrl 切到租户服务端)
     */
    @Override
    public void loginMutl(String userName, String password, String bytesObjAsString) {
        login(userName, password, bytesObjAsString);
    }

    @Override
    public void initHttpDns(Context context) {
        // Nothing happens unless HttpDns is switched on in OkHttpDns.
        if (!OkHttpDns.getInstance().isOpen()) {
            return;
        }
        // The static httpdns client is checked separately because it can be null even when the
        // feature is on. setExpiredIPEnabled(true) allows expired resolved addresses to be
        // returned.
        if (OkHttpDns.httpdns != null) {
            OkHttpDns.httpdns.setExpiredIPEnabled(true);
        }
    }

    @Override
    public void getSiteList(String accessToken) {
        addSubscribe(dataManager.getSiteList(accessToken)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<SiteInfo>>() {
                    @Override
                    public void accept(DataBean<SiteInfo> bean) throws Exception {
                        if (mView == null) return;
                        // A null bean hides the dialog and shows a generic data error, and unlike
                        // login there is no fail callback.
                        if (bean == null) {
                            mView.hideLoadingDialog();
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == bean.getCode()) {
                            // Code 200 with null data passes a null list to loadSiteInfo, so that
                            // method must accept null. The dialog is not hidden on this path.
                            mView.loadSiteInfo(bean.getData() == null ? null : bean.getData().getList());
                        } else {
                            mView.hideLoadingDialog();
                            mView.showErrorMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // Transport errors go only to the shared handler.
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    /**
     * 设备二维码：客户端编号生成的二维码，中间放缓存的 logo(没有则用自带 logo)
     */
    @Override
    public void loadDeviceBitmap() {
        // Loading the logo and encoding the QR code run on the computation scheduler, and only the
        // finished bitmap reaches the UI thread.
        addSubscribe(Observable.<Bitmap>create(e -> {
                    // A logo cached under the key "logobmp" is used first, and the bundled mipmap
                    // logo is the fallback.
                    Bitmap logo = ACache.getInstance().getAsBitmap("logobmp");
                    if (logo == null) {
                        logo = BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.logo);
                    }
                    // The content is the device's client id, so each device gets its own code. The
                    // size and logo proportion are passed as 300, 300 and 0.4F.
                    e.onNext(QRCodeUtil.createQRCodeBitmap(
                            SystemUtils.getClientId(App.getInstance().getApplicationContext()), 300, 300, logo, 0.4F));
                    e.onComplete();
                })
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        if (mView == null) return;
                        mView.loadDeviceBitmapSuccess(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures are only logged, and the view gets no callback, so no QR code
                        // appears.
                        L.e(e);
                    }
                }));
    }

    /**
     * 手动查询账号的租户服务端
     */
    @Override
    public void getTenantServer(String domain) {
        addSubscribe(dataManager.getMultiTenant(domain)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<MultiTenantInfo>>() {
                    @Override
                    public void accept(DataBean<MultiTenantInfo> bean) throws Exception {
                        if (mView == null) return;
                        // A null bean and a transport error both report the multi_tenant_nodata
                        // text, while a non-200 code reports the server's own message.
                        if (bean == null) {
                            mView.getTenantServerFail(App.getInstance().getString(R.string.multi_tenant_nodata));
                            return;
                        }
                        if (200 == bean.getCode()) {
                            mView.getTenantServerSuccess(bean.getData());
                        } else {
                            mView.getTenantServerFail(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // On a transport error, the view is told twice: once through
                        // getTenantServerFail and once through the shared HTTP handler.
                        mView.getTenantServerFail(App.getInstance().getString(R.string.multi_tenant_nodata));
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    /**
     * 登录前按账号查询租户服务端；查询不到时页面按原服务端继续登录
     */
    @Override
    public void getNewTenantServer(String domain) {
        addSubscribe(dataManager.getMultiTenant(domain)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<MultiTenantInfo>>() {
                    @Override
                    public void accept(DataBean<MultiTenantInfo> bean) throws Exception {
                        if (mView == null) return;
                        // A null bean, a non-200 code and a transport error all end in
                        // getNewTenantServerFail with no message, and nothing is shown from this
                        // presenter.
                        if (bean != null && 200 == bean.getCode()) {
                            mView.getNewTenantServerSuccess(bean.getData());
                        } else {
                            mView.getNewTenantServerFail();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        mView.getNewTenantServerFail();
                    }
                }));
    }

    /**
     * 自动切换域名前检查当前服务端是否可用
     */
    @Override
    public void getCloudDomainList() {
        // With no client root URL set there is nothing to probe, so the view is told the domain
        // failed at once and no request is made.
        if (StringUtils.isNullOrEmpty(Global.url_client_root)) {
            if (mView != null) mView.showDomainError();
            return;
        }
        // Runs on the io scheduler, unlike the computation scheduler used by the other requests
        // here, and the response body is never parsed.
        addSubscribe(dataManager.getCloudDomainList(Global.url_client_root)
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(body -> {
                    // Only reachability matters, so the body is closed unread to release its
                    // connection. It is closed before the view check, so the connection is freed
                    // even when the view is gone.
                    body.close();
                    if (mView == null) return;
                    mView.showDomainSuccess();
                }, e -> {
                    L.e(e);
                    if (mView == null) return;
                    mView.showDomainError();
                }));
    }

    @Override
    public void getProductListForCasual(String accessToken, String siteId, int productType, int pageNum, int pageSize, String searchKey) {
        addSubscribe(dataManager.getProductListForCasual(accessToken, siteId, productType, pageNum, pageSize, searchKey, "")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ProductResponse>>() {
                    @Override
                    public void accept(DataBean<ProductResponse> bean) throws Exception {
                        if (mView == null) return;
                        // Failure messages are the get_product_fail text, a comma and then either
                        // the generic data error or the server message.
                        if (bean == null) {
                            mView.hideLoadingDialog();
                            mView.showErrorMsg(App.getInstance().getString(R.string.get_product_fail) + "," + App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Code 200 hands the data to productSuccess even when it is null, and the
                        // dialog is hidden only on the failure paths.
                        if (200 == bean.getCode()) {
                            mView.productSuccess(bean.getData());
                        } else {
                            mView.hideLoadingDialog();
                            mView.showErrorMsg(App.getInstance().getString(R.string.get_product_fail) + "," + bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, e);
                    }
                }));
    }

    /**
     * 场次列表；失败时把服务端信息交给 scenicListFail("无数据" 时页面改查产品列表)
     */
    @Override
    public void getScenicList(String accessToken, String siteId, String scenicId, String date) {
        addSubscribe(dataManager.getScenicList(accessToken, siteId, scenicId, date, "")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ProductResponse>>() {
                    @Override
                    public void accept(DataBean<ProductResponse> bean) throws Exception {
                        if (mView == null) return;
                        // A null bean and a transport error both pass an empty message, and a null
                        // server message is turned into "" as well, so scenicListFail never
                        // receives null.
                        if (bean == null) {
                            mView.scenicListFail("");
                            return;
                        }
                        if (200 == bean.getCode()) {
                            mView.scenicListSuccess(bean.getData());
                        } else {
                            mView.scenicListFail(bean.getMsg() == null ? "" : bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // Transport errors skip the shared HTTP handler, so no exception dialog or
                        // toast comes from this path.
                        mView.scenicListFail("");
                    }
                }));
    }
}
