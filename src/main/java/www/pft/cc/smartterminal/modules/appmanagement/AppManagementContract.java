/*
 * MVP contract for the app-management screen. The Presenter sends three requests, each built from
 * a DTO: query the app lists, bind a license and unbind a license. For each request, the View
 * receives either a success callback with the result and server message or a fail callback with a
 * message. AppManagementActivity implements View.
 */
package www.pft.cc.smartterminal.modules.appmanagement;

import www.pft.cc.smartterminal.model.appmanagement.AppLicenseBindInfo;
import www.pft.cc.smartterminal.model.appmanagement.AppLicenseUnBindInfo;
import www.pft.cc.smartterminal.model.appmanagement.AppsDataInfo;
import www.pft.cc.smartterminal.model.appmanagement.dto.AppLicenseBindDTO;
import www.pft.cc.smartterminal.model.appmanagement.dto.AppLicenseUnBindDTO;
import www.pft.cc.smartterminal.model.appmanagement.dto.MoreAppsInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface AppManagementContract {

    interface View extends BaseView{

        /**
         * 移除 App 成功
         * @param appLicenseUnBindInfo
         */
        void appLicenseUnBindSuccess(AppLicenseUnBindInfo appLicenseUnBindInfo, String type, String msg);

        void appLicenseUnBindFail(String msg);

        /**
         * 获取更多App 成功
         * @param appsDataInfo
         */
        void queryMoreAppsInfoSuccess(AppsDataInfo appsDataInfo);

        void queryMoreAppsInfoFail(String msg);

        /**
         * 开通成功
         * @param appLicenseBindInfo
         */
        void appLicenseBindSuccess(AppLicenseBindInfo appLicenseBindInfo, String msg);

        void appLicenseBindFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Fetches both the bound and unbound app lists in one request; the result goes to
         * queryMoreAppsInfoSuccess or queryMoreAppsInfoFail.
         */
        void queryMoreAppsInfo(MoreAppsInfoDTO moreAppsInfoDTO);

        void appLicenseBind(AppLicenseBindDTO appLicenseBindDTO);

        /**
         * The classify inside the DTO is expected back as the type argument of
         * appLicenseUnBindSuccess.
         */
        void appLicenseUnBind(AppLicenseUnBindDTO appLicenseUnBindDTO);
    }

}
