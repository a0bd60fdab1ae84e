/*
 * Declares the home screen's contract: the requests the view asks its presenter to make and the
 * callbacks each result comes back through. The requests cover version checks, scenic, product and
 * resource lists, the system dictionary, voucher types, server time, travel services, login and
 * rental settings. Only the scenic list, resource list and rental settings have a Fail callback as
 * well as a Success one.
 */
package www.pft.cc.smartterminal.modules.index;

import java.util.List;

import www.pft.cc.smartterminal.model.CheckeVersionInfo;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotDataInfo;
import www.pft.cc.smartterminal.model.rental.spot.dto.RentalSpotInfoDTO;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.model.travel.TravelTicketInfo;
import www.pft.cc.smartterminal.model.voucher.VoucherTypeInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface HomeContract {
    public interface Presenter extends BasePresenter<HomeContract.View> {
        void checkVersion(String appType, String deviceCode, String type, int oldVersionCode, String oldVersion, String infoUrl);
        /**
         * Page number and size are passed as strings here, while the quick-ticket search below
         * takes them as ints.
         */
        void getScenicListForSearch(String cityId, String keyWord, String pageNum, String pageSize, int productType);
        //快速买票
        void getProductListForCasualForSearch(String keyWord, String cityId, int type, int pageIndex, int pageSize, String orderBy, int direction);
        void getScenicList(String cityId, String limit, String index, String type);
        void getResourcesScenicList(String limit, String index, String type, String categorys);
        void getSystemDict();
        void getVoucherTypeInfo();
        void pftTimestamp();
        void getTravelService();
        void login();
        //获取租赁设备设置
        void getRentalHandheldSetting(RentalSpotInfoDTO spotInfo);
    }
    public interface View extends BaseView {
        /**
         * Receives only the product type, not a product list.
         */
        void getBusProductListSuccess(int productType);
        void scenicListSuccess(ProductResponse productResponse);
        void scenicListFail(String message);
        void resourceScenicListSuccess(ProductResponse productResponse);
        void resourceScenicListFail(String message);
        void checkVersionSuccess(CheckeVersionInfo baseModel);
        /**
         * The dictionary result is delivered as a raw String rather than a parsed model.
         */
        void getSystemDictSuccess(String baseModel);
        void getVoucherTypeInfoSuccess(List<VoucherTypeInfo> baseModel);
        /**
         * Server time comes back as a boxed Long, so an implementation has to allow for null.
         */
        void pftTimestampSuccess(Long baseModel);
        void getTravelServiceSuccess(List<TravelTicketInfo> baseModel);
        //获取租赁设备设置成功
        void getRentalHandheldSettingSuccess(RentalSpotDataInfo baseModel);
        //获取租赁设备设置失败
        void getRentalHandheldSettingFail(String message);
    }
}
