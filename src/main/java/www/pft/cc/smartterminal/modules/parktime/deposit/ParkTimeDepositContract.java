/*
 * Declares the two roles for the time-card deposit screen. Presenter exposes four ways to send a
 * deposit request, and View receives the result of each through its own success and failure
 * callbacks. In the presenter shown, each request ends in one of its pair: success receives the
 * server's data string, and failure receives a message ready to show.
 */
package www.pft.cc.smartterminal.modules.parktime.deposit;

import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositByCashDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositOnlineDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositParkCardDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface ParkTimeDepositContract {
    interface View extends BaseView{

        void theTimingCardDepositPaySuccess(String data);
        void theTimingCardDepositPayFail(String msg);

        void timeCardOrderRechargeDepositByParkCardSuccess(String data);
        void timeCardOrderRechargeDepositByParkCardFail(String msg);

        void timeCardOrderRechargeDepositByCashSuccess(String data);
        void timeCardOrderRechargeDepositByCashFail(String msg);

        /**
         * Unlike the other success callbacks, this one also carries payWay, which is copied from
         * the request that produced it.
         */
        void timeCardOrderRechargeDepositByOnlineSuccess(String data,int payWay);
        void timeCardOrderRechargeDepositByOnlineFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void timeCardOrderRechargeDepositByTimeCard(TimeCardRechargeDepositDTO timeCardRechargeDepositDTO);
        void timeCardOrderRechargeDepositByParkCard(TimeCardRechargeDepositParkCardDTO timeCardRechargeDepositParkCardDTO);
        void timeCardOrderRechargeDepositByCash(TimeCardRechargeDepositByCashDTO timeCardRechargeDepositByCashDTO);
        void timeCardOrderRechargeDepositByOnline(TimeCardRechargeDepositOnlineDTO timeCardRechargeDepositOnlineDTO);
    }
}
