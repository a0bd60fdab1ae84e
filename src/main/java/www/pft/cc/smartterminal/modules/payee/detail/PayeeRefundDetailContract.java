/*
 * Defines the two sides of the refund-detail screen: the presenter takes DTOs to query a refund's
 * details or to perform a refund, and the view gets one success or failure callback per request.
 * The presenter shown passes an empty string to the query failure callback and the server message
 * to the operation failure callback.
 */
package www.pft.cc.smartterminal.modules.payee.detail;

import www.pft.cc.smartterminal.model.payee.PayeeRefundDetailDataInfo;
import www.pft.cc.smartterminal.model.payee.PayeeRefundOperationInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundDetailInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeRefundOperationInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface PayeeRefundDetailContract {


  public interface Presenter
      extends BasePresenter<View> {

    //  退款明细查询
    void queryPayeeRefundDetailInfo(PayeeRefundDetailInfoDTO dto);

    //  应收退款操作
    void payeeRefundOperation(PayeeRefundOperationInfoDTO dto);
  }

  interface View extends BaseView {

    // 退款明细查询成功
    void queryPayeeRefundDetailInfoSuccess(PayeeRefundDetailDataInfo dataInfo);

    // 退款明细查询失败
    void queryPayeeRefundDetailInfoFail(String tradeNo);

    // 应收退款操作成功
    void payeeRefundOperationSuccess(PayeeRefundOperationInfo dataInfo,String remark);

    // 应收退款操作失败
    void payeeRefundOperationFail(String remark);

  }
}
