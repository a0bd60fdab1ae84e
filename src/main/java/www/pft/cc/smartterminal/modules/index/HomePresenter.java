/*
 * Presenter for the home screen. Each public request method asks DataManager for a result, runs
 * the call on the computation scheduler and switches to the UI scheduler. It then hands the
 * outcome to the attached HomeContract.View. Every subscription goes through addSubscribe from
 * RxPresenter, and each handler that calls the view first returns if mView is null, so a response
 * that arrives after the view is gone is dropped. A response counts as successful only when its
 * code is 200. Besides the view, the class reads and updates the shared Global user state and the
 * ACache store, renewing the login when the token nears expiry and storing fetched product lists.
 */
package www.pft.cc.smartterminal.modules.index;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.CheckeVersionInfo;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotDataInfo;
import www.pft.cc.smartterminal.model.rental.spot.dto.RentalSpotInfoDTO;
import www.pft.cc.smartterminal.model.response.LoginResponse;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.model.travel.TravelSettingInfo;
import www.pft.cc.smartterminal.model.userinfo.LoginInfos;
import www.pft.cc.smartterminal.model.userinfo.UserLoginData;
import www.pft.cc.smartterminal.model.voucher.VoucherTypeInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {
    private DataManager dataManager;
    /**
     * Supplies the computation scheduler the requests run on and the UI scheduler their results
     * are delivered on.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Injected constructor; the concrete SchedulerProvider is accepted but kept as
     * BaseSchedulerProvider, so only the base type's schedulers are used here.
     */
    @Inject
    public HomePresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Asks the server about the app version for this device and channel. A null body is reported
     * as missing terminal configuration, code 200 passes the version info to the view, and any
     * other code shows the server message.
     */
    @Override
    public void checkVersion(String appType, String buyId, String channelId, int versionCode, String versionName, String deviceCode) {

        addSubscribe(dataManager
                .checkVersion(appType, buyId, channelId, versionCode, versionName, deviceCode)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<CheckeVersionInfo>>() {
                    @Override
                    public void accept(DataBean<CheckeVersionInfo> checkeVersionInfoDataBean) throws Exception {

                        //防止activity的异常关闭
                        if (mView == null) return;

                        if (checkeVersionInfoDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.no_terminal_config));
                            return;
                        }
                        if (200 == checkeVersionInfoDataBean.getCode()) {
                            mView.checkVersionSuccess(checkeVersionInfoDataBean.getData());
                        } else {
                            mView.showErrorMsg(checkeVersionInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing failures go to the view's shared HTTP error
                        // handling, with the view passed in as its own target.
                        if (mView == null) return;

                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Loads the scenic product list. On failure the view gets both scenicListFail and an error
     * text built as the get_product_fail string, a comma, then the reason, for example a server
     * message "timeout" gives "<get_product_fail>,timeout".
     */
    @Override
    public void getScenicList(String productType, String paramJson, String token, String cityId) {

        addSubscribe(dataManager
                .getScenicList(productType, paramJson, token, cityId, "")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ProductResponse>>() {
                    @Override
                    public void accept(DataBean<ProductResponse> productResponseDataBean) throws Exception {

                        if (mView == null) return;

                        if (productResponseDataBean == null) {
                            // An empty reason goes to the list callback because there is no server
                            // message; the generic data-error string is used in the shown text
                            // instead.
                            mView.scenicListFail("");
                            String text = App.getInstance().getString(R.string.get_product_fail)
                                    + ","
                                    + App.getInstance().getString(R.string.network_service_data_error);
                            mView.showErrorMsg(text);
                            return;
                        }
                        if (200 == productResponseDataBean.getCode()) {
                            mView.scenicListSuccess(productResponseDataBean.getData());
                        } else {
                            mView.scenicListFail(productResponseDataBean.getMsg());
                            String text = App.getInstance().getString(R.string.get_product_fail) + ","
                                    + productResponseDataBean.getMsg();
                            mView.showErrorMsg(text);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // The list side is told of the failure before the generic HTTP handling
                        // runs, so both the list callback and the error handling see it.
                        mView.scenicListFail("");
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Sends the same getScenicList request as getScenicList but routes the outcome to the resource
     * callbacks, so the two lists are handled separately by the view.
     */
    @Override
    public void getResourcesScenicList(String productType, String paramJson, String token, String cityId) {

        addSubscribe(dataManager
                .getScenicList(productType, paramJson, token, cityId, "")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ProductResponse>>() {
                    @Override
                    public void accept(DataBean<ProductResponse> productResponseDataBean) throws Exception {

                        if (mView == null) return;

                        if (productResponseDataBean == null) {
                            mView.resourceScenicListFail("");
                            String text = App.getInstance().getString(R.string.get_product_fail)
                                    + ","
                                    + App.getInstance().getString(R.string.network_service_data_error);
                            mView.showErrorMsg(text);
                            return;
                        }
                        if (200 == productResponseDataBean.getCode()) {
                            mView.resourceScenicListSuccess(productResponseDataBean.getData());
                        } else {
                            mView.resourceScenicListFail(productResponseDataBean.getMsg());
                            String text = App.getInstance().getString(R.string.get_product_fail) + ","
                                    + productResponseDataBean.getMsg();
                            mView.showErrorMsg(text);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.resourceScenicListFail("");
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Loads travel service entries with a fixed request. The user name and token are read from
     * Global._CurrentUserInfo and its login result when the request is built, so both must be set
     * before calling. Failures and non-200 codes are silent, and the view hears only of success.
     */
    @Override
    public void getTravelService() {

        addSubscribe(dataManager
                .getTravelTicketAndService(
                        Global.url_client,
                        "TourismCoupon_skuServiceSearch",
                        Global._CurrentUserInfo.getUserName(),
                        Global._CurrentUserInfo.getLoginAndroidResult().getToken(),
                        1,
                        "",
                        1,
                        100)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<TravelSettingInfo>>() {
                    @Override
                    public void accept(DataBean<TravelSettingInfo> travelServiceInfoDataBean) throws Exception {

                        if (mView == null) return;

                        if (travelServiceInfoDataBean == null) {
                            return;
                        }

                        // Success needs code 200 and a non-null list; an empty list is still
                        // passed to the view.
                        if (200 == travelServiceInfoDataBean.getCode()
                                && travelServiceInfoDataBean.getData().getList() != null
                                && travelServiceInfoDataBean.getData().getList().size() >= 0) {
                            mView.getTravelServiceSuccess(travelServiceInfoDataBean.getData().getList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;

                        //空操作
                    }
                })
        );
    }

    /**
     * Fetches the system dictionary as a raw string and hands it to the view unparsed; a null
     * string and any error are ignored.
     */
    @Override
    public void getSystemDict() {

        addSubscribe(dataManager
                .getSystemDict()
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        if (mView == null) return;

                        if (s == null) return;
                        mView.getSystemDictSuccess(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //空操作
                    }
                }));
    }

    /**
     * Delivers voucher types only when the code is 200 and the list is non-null; every other
     * outcome, including errors, is ignored.
     */
    @Override
    public void getVoucherTypeInfo() {

        addSubscribe(dataManager
                .getVoucherTypeInfo()
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<VoucherTypeInfo>>>() {
                    @Override
                    public void accept(DataBean<List<VoucherTypeInfo>> listDataBean) throws Exception {

                        if (mView == null) return;

                        if (listDataBean == null) return;
                        if (200 == listDataBean.getCode() && listDataBean.getData() != null) {
                            mView.getVoucherTypeInfoSuccess(listDataBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //空操作
                    }
                }));
    }

    /**
     * Decides whether the stored token needs renewing: true when the login result has an expire
     * value and fewer than 86400 seconds (one day) remain. For example, expire = now + 3600 gives
     * dif = 3600, below 86400, so true; expire = now + 172800 gives false. An already expired
     * token gives a negative dif and also true. A missing user, login result or expire, or an
     * expire that Long.parseLong rejects, yields false.
     */
    private boolean autoLogin() {
        //当前token剩余有效期不足一天时需要重新登录
        try {
            if (Global._CurrentUserInfo != null
                    && Global._CurrentUserInfo.getLoginAndroidResult() != null
                    && !StringUtils.isNullOrEmpty(Global._CurrentUserInfo.getLoginAndroidResult().getExpire())
                    ) {
                //expire 为过期时间（秒）
                long expire = Long.parseLong(Global._CurrentUserInfo.getLoginAndroidResult().getExpire());
                // Milliseconds are divided by 1000 so both sides of the subtraction are in
                // seconds.
                long current = System.currentTimeMillis() / 1000;
                long dif = (expire - current);

                if (dif < 86400L) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Logs in again with the stored account and MD5 password, but only when autoLogin reports less
     * than a day of validity left; otherwise it returns without a request.
     */
    @Override
    public void login() {

        //当前token剩余有效期不足一天时才重新登录
        if (!autoLogin()) {
            return;
        }

        // Null fields fall back to empty strings so the single emptiness check below covers both
        // null and blank credentials.
        String account = "";
        String pwd = "";
        if (Global._CurrentUserInfo != null) {
            if (Global._CurrentUserInfo.getUserName() != null)
                account = Global._CurrentUserInfo.getUserName();
            if (Global._CurrentUserInfo.getMD5Pwd() != null)
                pwd = Global._CurrentUserInfo.getMD5Pwd();
        }

        if (StringUtils.isNullOrEmpty(account) || StringUtils.isNullOrEmpty(pwd)) {
            return;
        }


        addSubscribe(dataManager
                .login(account, pwd, "")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<UserLoginData>>() {
                    @Override
                    public void accept(DataBean<UserLoginData> result) throws Exception {

                        if (mView == null) return;

                        if (result == null) return;
                        // On a 200 with data the new login is stored through loginSuccess;
                        // exceptions there are logged and not passed on, so they never reach the
                        // error consumer.
                        if (200 == result.getCode()
                                && result.getData() != null) {
                            try {
                                loginSuccess(result.getData());
                            } catch (Exception e) {
                                L.e(e);
                            }
                        } else {
                            // Any non-200 code or missing data sets the shared
                            // Global.autoLoginError flag to true.
                            Global.autoLoginError.set(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors are only logged; autoLoginError is not set in this
                        // path.
                        L.e(throwable);
                    }
                }));
    }


    /**
     * Copies the login payload into a new LoginResponse and makes it current: token and userToken
     * both take the inner login token, oldToken takes the outer response token, and subSid becomes
     * an empty string when absent. It then updates Global.userToken and caches the parent member
     * id under applyDid and the whole response as JSON under loginkey. info.getLoginInfo() and
     * Global._CurrentUserInfo are used without checks, so both must be non-null; login checked the
     * user before sending the request.
     */
    public void loginSuccess(UserLoginData info) {
        LoginInfos data = info.getLoginInfo();
        LoginResponse loginAndroidResult = new LoginResponse();

        loginAndroidResult.setAccount(data.getMember_id());
        loginAndroidResult.setMerchantId(data.getMerchant_id());
        loginAndroidResult.setUid(data.getParent_member_id());
        loginAndroidResult.setUserToken(data.getToken());
        loginAndroidResult.setToken(data.getToken());
        loginAndroidResult.setMtype(data.getMember_type());
        loginAndroidResult.setOldToken(info.getToken());
        loginAndroidResult.setUserName(data.getAccount());
        loginAndroidResult.setMemberName(data.getMember_name());
        loginAndroidResult.setParentMemberAccount(data.getParent_member_account());
        loginAndroidResult.setParentMemberDtype(data.getParent_member_dtype());

        if (data.getSubSid() != null) {
            loginAndroidResult.setSubSid(data.getSubSid());
        } else {
            loginAndroidResult.setSubSid("");
        }

        Global.userToken = data.getToken();

        ACache.getInstance().put("applyDid", data.getParent_member_id());

        // The in-memory user and the cached loginkey copy are written from the same object, so
        // they hold the same values after this call.
        Global._CurrentUserInfo.setLoginAndroidResult(loginAndroidResult);
        ACache.getInstance().put("loginkey", JSON.toJSONString(loginAndroidResult));
    }

    /**
     * Loads rental handheld settings for the given spot. A null body shows the data-error string,
     * 200 passes the data to the success callback, any other code passes the server message to the
     * fail callback, and errors go to the HTTP handler.
     */
    @Override
    public void getRentalHandheldSetting(RentalSpotInfoDTO rentalSpotInfoDTO) {
        addSubscribe(dataManager
                .getRentalHandheldSetting(rentalSpotInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<RentalSpotDataInfo>>() {
                    @Override
                    public void accept(DataBean<RentalSpotDataInfo> rentalSpotDataInfoDataBean) throws Exception {
                        //防止activity的异常退出
                        if (mView == null) return;
                        if (rentalSpotDataInfoDataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if (200 == rentalSpotDataInfoDataBean.getCode()) {
                            mView.getRentalHandheldSettingSuccess(rentalSpotDataInfoDataBean.getData());
                        } else {
                            mView.getRentalHandheldSettingFail(rentalSpotDataInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        //防止activity的异常退出
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Fetches the server timestamp and passes its timestamp field to the view as a Long; the view
     * gets a success call only for code 200 with non-null data containing that key.
     */
    @Override
    public void pftTimestamp() {
        addSubscribe(dataManager
                .pftTimestamp()
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<JSONObject>>() {
                    @Override
                    public void accept(DataBean<JSONObject> pftTimestamp) throws Exception {

                        //防止activity的异常退出
                        if (mView == null) return;

                        // Checked before the code so the getData() calls below never run on a null
                        // object.
                        if (pftTimestamp == null || pftTimestamp.getData() == null) return;

                        if (200 == pftTimestamp.getCode()) {

                            // A failure while reading or converting the timestamp is swallowed,
                            // and the view then gets no callback.
                            try {
                                if (pftTimestamp.getData().containsKey("timestamp")) {
                                    Long timestamp = pftTimestamp.getData().getLongValue("timestamp");
                                    mView.pftTimestampSuccess(timestamp);
                                }
                            } catch (Exception ignored) {
                            }
                        } else {
                            mView.getRentalHandheldSettingFail(pftTimestamp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        //防止activity的异常退出
                        if (mView == null) return;
                    }
                }));
    }

    /**
     * Searches products by name and calls getBusProductListSuccess(fromType) on every path: null
     * body, code 200, any other code, or a failed request. On 200 the result is first stored
     * through getProductListForCasualForSearchSuccess. fromType is final because the anonymous
     * consumers capture it.
     */
    @Override
    public void getProductListForCasualForSearch(String name, String token, int p, int limit, int p1, String type, final int fromType) {

        addSubscribe(dataManager
                .getProductListForCasual(name, token, p, limit, p1, type, "")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ProductResponse>>() {
                    @Override
                    public void accept(DataBean<ProductResponse> productResponse) throws Exception {

                        //防止activity的异常退出
                        if (mView == null) return;

                        if (productResponse == null) {
                            mView.getBusProductListSuccess(fromType);
                            return;
                        }

                        if (200 == productResponse.getCode()) {
                            // finally still signals the view if storing the products throws.
                            try {
                                getProductListForCasualForSearchSuccess(productResponse.getData(), fromType);
                            } finally {
                                mView.getBusProductListSuccess(fromType);
                            }
                        } else {
                            mView.getBusProductListSuccess(fromType);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        //防止activity的异常退出
                        if (mView == null) return;
                        mView.getBusProductListSuccess(fromType);
                    }
                }));
    }

    /**
     * Same flow as getProductListForCasualForSearch, but the products come from getScenicList;
     * they are stored through the same success handler.
     */
    @Override
    public void getScenicListForSearch(String productType, String paramJson, String token, String cityId, final int fromType) {
        addSubscribe(dataManager
                .getScenicList(productType, paramJson, token, cityId, "")
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ProductResponse>>() {
                    @Override
                    public void accept(DataBean<ProductResponse> productResponse) throws Exception {

                        //防止activity的异常退出
                        if (mView == null) return;

                        if (productResponse == null) {
                            mView.getBusProductListSuccess(fromType);
                            return;
                        }

                        if (200 == productResponse.getCode()) {
                            try {
                                getProductListForCasualForSearchSuccess(productResponse.getData(), fromType);
                            } finally {
                                mView.getBusProductListSuccess(fromType);
                            }
                        } else {
                            mView.getBusProductListSuccess(fromType);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        //防止activity的异常退出
                        if (mView == null) return;
                        mView.getBusProductListSuccess(fromType);
                    }
                }));
    }


    /**
     * Stores a non-empty product list: it is cached as JSON under outofproduct and set as the
     * current user's products. Then, if Global._ProductInfo has an id, it is replaced by the entry
     * in the new list with the same id, so it refers to the fresh object. A null or empty result,
     * or a missing current user, leaves everything unchanged.
     */
    public void getProductListForCasualForSearchSuccess(ProductResponse result, int fromType) {
        if (result == null || result.getList() == null || result.getList().isEmpty()) return;

        if (Global._CurrentUserInfo == null) return;

        // Caching happens before the _ProductInfo check, so the list is stored even when no
        // product is selected.
        ACache.getInstance().put("outofproduct", JSON.toJSONString(result));


        Global._CurrentUserInfo.setTheProducts(result.getList());

        if (Global._ProductInfo == null || StringUtils.isNullOrEmpty(Global._ProductInfo.getId()))
            return;

        if (Global._CurrentUserInfo.getTheProducts() == null) return;
        if (Global._CurrentUserInfo.getTheProducts().isEmpty()) return;


        // Entries with a null or empty id are skipped. If several entries share the selected id
        // the last one wins, and if none match, _ProductInfo keeps its old object.
        for (ProductInfo info : Global._CurrentUserInfo.getTheProducts()) {

            if (info == null || StringUtils.isNullOrEmpty(info.getId()))
                continue;

            if (Global._ProductInfo.getId().equals(info.getId())) {
                Global._ProductInfo = info;
            }
        }
    }
}
