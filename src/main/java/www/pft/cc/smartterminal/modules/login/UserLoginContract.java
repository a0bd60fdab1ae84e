/*
 * Pairs the login screen's view callbacks with the presenter requests that drive it, within the
 * app's BaseView and BasePresenter scheme. The View side receives outcomes such as login success
 * or failure, tenant server lookups, site lists, a device bitmap, domain checks and product or
 * scenic lists. The Presenter side, bound to that View, starts the login, DNS setup, site, tenant,
 * domain and product requests.
 */
package www.pft.cc.smartterminal.modules.login;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import www.pft.cc.smartterminal.entities.site.SiteListInfo;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;
import www.pft.cc.smartterminal.model.userinfo.UserLoginData;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface UserLoginContract {

    interface View extends BaseView {


        void loginSuccess(UserLoginData userInfo);

        void loginVerifyCode(String msg);

        void loginFail();

        void loginAuthorizationFail(String msg);

        void getTenantServerSuccess(MultiTenantInfo tenantInfo);

        void getTenantServerFail(String errorMessage);

        void getNewTenantServerSuccess(MultiTenantInfo tenantInfo);

        void getNewTenantServerFail();

        /**
         * 加载站点信息
         * @param data
         */
        void loadSiteInfo(List<SiteListInfo> data);

        /**
         * 加载设备Bitmap 信息
         */
        void loadDeviceBitmapSuccess(Bitmap mDeviceBitmap);

        void showDomainSuccess();

        void showDomainError();

        void productSuccess(ProductResponse productResponse);

        void scenicListFail(String msg);

        void scenicListSuccess(ProductResponse productResponse);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * login and loginMutl take the same three strings: user name, password and a further
         * string argument.
         */
        void login(String UserName, String Password, String bytesObjAsString);

        void loginMutl(String UserName, String Password, String bytesObjAsString);

        void initHttpDns(Context context);

        /**
         * 获取供应商、集团站点信息
         * @param accessToken
         */
        void getSiteList(String accessToken);

        /**
         * 加载设备Bitmap 信息
         */
        void loadDeviceBitmap();

        void getTenantServer(String domain);

        void getNewTenantServer(String domain);

        void getCloudDomainList();

        /**
         * Paging is given as page number and page size, narrowed by productType and searchKey.
         */
        void getProductListForCasual(String accessToken,String siteId,int productType, int pageNum, int pageSize, String searchKey);

        void getScenicList(String accessToken,String siteId, String scenicId, String date);
    }
}
