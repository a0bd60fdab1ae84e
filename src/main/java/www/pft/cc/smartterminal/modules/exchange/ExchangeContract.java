/*
 * Contract between the exchange-code screen and its presenter. The presenter converts a hand
 * card's physical number and looks up a foreign code. The view receives the looked-up info through
 * getForeignCodeHandleSuccess, and it gets errors through its BaseView methods.
 */
package www.pft.cc.smartterminal.modules.exchange;

import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 兑换码页面契约：刷手持卡换卡号、查询外部码
 */
public interface ExchangeContract {

    /**
     * 换得的卡号以 onresult(Readcard, "200", 卡号) 交回页面，与读卡结果走同一条路
     */
    interface View extends BaseView, HandleResult {
        void getForeignCodeHandleSuccess(ForeignCodeInfo foreignCodeInfo);
    }

    interface Presenter extends BasePresenter<View> {
        void transformHandCardNum(String handCardNum);

        void getForeignCodeHandle(ForeignCodeInfoDTO foreignCodeInfoDTO);
    }
}
