/*
 * Defines the two sides of the travel voucher verify screen: the presenter takes search, verify,
 * verify-record and reprint requests, and answers through the view's matching callbacks. Search
 * and reprint each have a success and a fail callback, while verify and record lookups have only a
 * success callback here.
 */
package www.pft.cc.smartterminal.modules.travel.voucher;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.model.travel.SearchTravelTicketDataInfo;
import www.pft.cc.smartterminal.model.travel.ServiceRecordParentInfo;
import www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo;
import www.pft.cc.smartterminal.model.travel.dto.TravelNewVerifyDTO;
import www.pft.cc.smartterminal.model.travel.dto.TravelReprintDTO;
import www.pft.cc.smartterminal.model.travel.dto.TravelSearchDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface TravelVoucherVerifyContract {
    interface Presenter extends BasePresenter<View> {
        //查询所有行程订单信息
        public void newSearchTravelOrder(TravelSearchDTO travelSearchModel);
        //新版核销行程订单
        public void newTravelVerify(TravelNewVerifyDTO orderVerifyCount
                , TravelTicketOrderInfo info);
        //查询核销记录
        public void getTravelTicketVerifyRecord(String identity);
        //补打印
        public void getTravelVerifyReprint(TravelReprintDTO model
        , TravelTicketOrderInfo info);

        /**
         * Records a handled order under an operation kind; the fragment passes VALIDATION after a
         * verify and REPRINT after a reprint.
         */
        public void addTravelTicketOrderInfo(OperationModle modle, TravelTicketOrderInfo info);

    }

    interface View extends BaseView {
        public void newSearchTravelOrderSuccess(SearchTravelTicketDataInfo searchInfo);
        public void newSearchTravelOrderFail();

        public void newTravelVerifySuccess(TravelTicketOrderInfo info);

        public void getTravelTicketVerifyRecordSuccess(List<ServiceRecordParentInfo> serviceRecordParentInfos);

        public void getTravelVerifyReprintSuccess(TravelTicketOrderInfo info);
        /**
         * Hands back the order that failed along with the message, so the view can tell which
         * reprint went wrong.
         */
        public void getTravelVerifyReprintFail(String msg, TravelTicketOrderInfo info);
    }
}
