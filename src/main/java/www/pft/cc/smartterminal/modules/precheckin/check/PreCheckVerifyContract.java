/*
 * Contract pairing the pre-check-in presenter with its view. The presenter receives a filled
 * PreCheckInInfoDTO for the pre-check request and can log an operation for a PreCheckInInfo. The
 * view receives either the resulting PreCheckInInfo or a failure message.
 */
package www.pft.cc.smartterminal.modules.precheckin.check;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo;
import www.pft.cc.smartterminal.model.precheckin.dto.PreCheckInInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface PreCheckVerifyContract {

    interface Presenter extends BasePresenter<View> {

        void orderPreCheck(PreCheckInInfoDTO preCheckDTO);
        void addPreCheckInInfoLog(OperationModle op, PreCheckInInfo mPreCheckInInfo);
    }

    interface View extends BaseView {
        void orderPreCheckSuccess(PreCheckInInfo preCheckInInfo);
        /**
         * The fragment that implements this treats a null or empty msg as a failure that only
         * hides the result area, without any dialog.
         */
        void orderPreCheckFail(String msg);
    }
}
