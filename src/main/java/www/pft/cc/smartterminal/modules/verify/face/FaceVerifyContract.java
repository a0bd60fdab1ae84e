/*
 * Defines the two sides of the face verification screen. The presenter takes query DTOs or a
 * parameter map and issues the requests, and the results come back through the view's success and
 * fail callbacks. The fragment in this package implements the view and calls the presenter.
 */
package www.pft.cc.smartterminal.modules.verify.face;

import java.util.List;
import java.util.Map;

import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.model.face.FaceIdentifyInfo;
import www.pft.cc.smartterminal.model.face.FaceOrderListInfo;
import www.pft.cc.smartterminal.model.face.dto.QueryFaceOrderDTO;
import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface FaceVerifyContract {

    interface View extends BaseView {
        void queryOrderByNewTicketPrintSuccess(List<FaceOrderListInfo> orderInfoV2);

        void queryOrderByNewTicketPrintFail();

        void faceIdentifySuccess(FaceIdentifyInfo orderInfoV2);

        void faceIdentifyFail(String msg);

        /**
         * Verification records have only a success callback; the fragment treats a null or empty
         * list as no records.
         */
        void getOrderVerificationRecordSuccess(List<OrderVerificationRecordInfo> records);

    }

    interface Presenter extends BasePresenter<View> {
        void queryOrderByNewTicketPrint(QueryOrderDTO queryOrderDTO, boolean isShowFraudDialog);

        void queryFaceOrderByNewTicketPrint(QueryFaceOrderDTO queryOrderDTO);

        void faceIdentify(Map<String, String> params);

        void getOrderVerificationRecord(OrderVerificationRecordInfoDTO params);

    }
}
