/*
 * Pairs the view and presenter interfaces for the verification-record screen: the view receives
 * the fetched record list, and a presenter bound to that view starts the fetch from a query DTO.
 */
package www.pft.cc.smartterminal.modules.query.records;

import java.util.List;

import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface OrderVerificationRecordContract {

    interface View extends BaseView {
        void getOrderVerificationRecordSuccess(List<OrderVerificationRecordInfo> datas);
    }

    interface Presenter extends BasePresenter<OrderVerificationRecordContract.View> {
        void getOrderVerificationRecord(OrderVerificationRecordInfoDTO orderVerificationRecordInfoDTO);
    }
}
