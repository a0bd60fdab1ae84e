/*
 * Sets the contract between the verify screen and its presenter. The presenter converts hand-card
 * numbers and resolves foreign codes, and the view receives each result through the matching
 * callback.
 */
package www.pft.cc.smartterminal.modules.verify.index;

import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface VerifyContract {

    interface View extends BaseView {


        void transformHandCardNumSuccess(String handCardNum);

        void transformHandCardNumFail(String msg);

        /**
         * Receives the data of a foreign code lookup that returned code 200.
         */
        void getForeignCodeHandleSuccess(ForeignCodeInfo data);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 转换手持卡
         */
        void transformHandCardNum(String handCardNum);


        /**
         * 获取国外码处理结果
         */
        void getForeignCodeHandle(ForeignCodeInfoDTO param);

    }

}
