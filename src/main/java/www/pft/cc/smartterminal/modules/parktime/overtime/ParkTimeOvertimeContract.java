/*
 * Pairs the overtime screen with its presenter. The presenter's timeCardAddOrderFree takes a
 * TimeCardAddOrderFreeDTO, and the View declares the two outcomes it can receive: success with a
 * TimeCardAddOrderFreeInfo, or failure with a message.
 */
package www.pft.cc.smartterminal.modules.parktime.overtime;

import www.pft.cc.smartterminal.model.time.TimeCardAddOrderFreeInfo;
import www.pft.cc.smartterminal.model.time.dto.TimeCardAddOrderFreeDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface ParkTimeOvertimeContract {
    interface View extends BaseView{
        /**
         * Receives the result together with a DTO of the same type the presenter method takes, so
         * the view has both at hand.
         */
        void timeCardAddOrderFreeSuccess(TimeCardAddOrderFreeInfo info, TimeCardAddOrderFreeDTO dto);
        void timeCardAddOrderFreeFail(String msg);
    }
    interface Presenter extends BasePresenter<ParkTimeOvertimeContract.View>{
        /**
         * 增加订单（免费）
         */
        void timeCardAddOrderFree(TimeCardAddOrderFreeDTO dto);
    }
}
