/*
 * Defines the two roles for the pre-check-in entry screen. The presenter takes a foreign code
 * request object, and the view receives the resolved ForeignCodeInfo on success; error display
 * comes from BaseView.
 */
package www.pft.cc.smartterminal.modules.precheckin.index;

import www.pft.cc.smartterminal.model.code.DTO.ForeignCodeInfoDTO;
import www.pft.cc.smartterminal.model.code.ForeignCodeInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface PreCheckInContract {

    interface View extends BaseView {
        void getForeignCodeHandleSuccess(ForeignCodeInfo foreignCodeInfo);
    }

    interface Presenter extends BasePresenter<View>{
        void getForeignCodeHandle(ForeignCodeInfoDTO auCodePrivildDTO);
    }
}
