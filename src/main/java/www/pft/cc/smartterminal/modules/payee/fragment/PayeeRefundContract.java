/*
 * Declares the refund screen's contract. The Presenter can fetch a day summary, query refund data
 * and resolve a dynamic code to physical card info, and View receives the results. Unlike the
 * payee contract, the summary and the refund query each have a paired fail callback that takes a
 * message.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.collection.dto.CollectionDayInfoDTO;
import www.pft.cc.smartterminal.model.payee.PayeeDynamicCodeToPhysicalInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundDataInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeDynamicCodeToPhysicalInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 退款相关接口
 */
public interface PayeeRefundContract {

    interface View extends BaseView {
        void summarySuccess(Daysum daysum);
        void  summaryFail(String msg);
        void queryPayeeRefundDataInfoSuccess(PayeeRefundDataInfo payeeRefundDataInfo);

        void queryPayeeRefundDataInfoFail(String msg);
        void  payeeGetPhysicalInfoByDynamicCodeSuccess(PayeeDynamicCodeToPhysicalInfo payeeDynamicCodeToPhysicalInfo, String dynamicCode);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Requests a day summary by a device key and time bounds passed as separate strings; the
         * next method takes a CollectionDayInfoDTO instead.
         */
        void getCollectionDayInfo(String deviceKey, String startTime, String endTime);

        void getCollectionDayInfoByDeviceKey(CollectionDayInfoDTO collectionDayInfoDTO);

        void queryPayeeRefundDataInfo(PayeeRefundInfoDTO payeeRefundInfoDTO);

        void payeeGetPhysicalInfoByDynamicCode(PayeeDynamicCodeToPhysicalInfoDTO payeeDynamicCodeToPhysicalInfoDTO);
    }
}
