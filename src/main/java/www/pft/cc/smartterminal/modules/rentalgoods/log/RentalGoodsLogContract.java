/*
 * Pairs a view and a presenter for loading lease print information by purchase ID: the presenter
 * takes a LeasePrintInfoDTO and reports back through the view's success or failed callback.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.log;

import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.LeasePrintInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalGoodsLogContract {

  interface View extends BaseView {
    //根据购票ID获取印票信息成功
    void leasePrintInfoSuccess(LeasePrintInfo info);
    //根据购票ID获取印票信息失败
    void leasePrintInfoFailed(String errMsg);
  }

  interface  Presenter extends BasePresenter<View> {
    //根据购票ID获取印票信息
    void  getLeasePrintInfo(LeasePrintInfoDTO infoDTO);
  }
}
