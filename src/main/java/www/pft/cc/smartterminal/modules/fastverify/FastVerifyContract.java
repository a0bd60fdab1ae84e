/*
 * Declares what the fast-verify screen and its presenter expect from each other: the presenter
 * takes a hand card number and a foreign-code lookup, and the view gets a successful lookup
 * through getForeignCodeHandleSuccess.
 */
package www.pft.cc.smartterminal.modules.fastverify;

import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface FastVerifyContract {

    interface View extends BaseView{

        void getForeignCodeHandleSuccess(ForeignCodeInfo result);

    }

    interface Presenter extends BasePresenter<View>{

        /**
         * Description: <功能描述>转换十进制卡号<br>
         */
        public void transformHandCardNum(String handCardNum);

        public void getForeignCodeHandle(ForeignCodeInfoDTO phoneInfo);
    }

}
