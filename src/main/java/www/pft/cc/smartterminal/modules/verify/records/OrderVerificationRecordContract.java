/*
 * Pairs the verification-record popup with its presenter: the view passes a filled
 * OrderVerificationRecordInfoDTO to getOrderVerificationRecord, and the presenter sends the
 * fetched record list back through getOrderVerificationRecordSuccess or through the error methods
 * View inherits.
 */
package www.pft.cc.smartterminal.modules.verify.records;

import java.util.List;

import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface OrderVerificationRecordContract {

    interface Presenter extends BasePresenter<OrderVerificationRecordContract.View> {
        void getOrderVerificationRecord(OrderVerificationRecordInfoDTO orderVerificationRecordInfoDTO);
    }

    interface View extends BaseView {
        void getOrderVerificationRecordSuccess(List<OrderVerificationRecordInfo> orderVerificationRecordInfoList);
    }

}
