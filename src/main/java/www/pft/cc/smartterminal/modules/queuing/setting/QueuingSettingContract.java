/*
 * Pairs the queue-settings screen with its presenter: the presenter loads a configuration by id
 * and submits an edited DTO, reporting back through the View's three callbacks.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingSettingDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface QueuingSettingContract {
    interface View extends BaseView {
        void getQueuingSettingInfoSuccess(QueuingSettingInfo response);

        void queuingSettingSuccess();

        void queuingSettingFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getQueuingSettingInfo(String account, String token, String sid, String opid, String configId);

        void queuingSetting(QueuingSettingDTO queuingSettingDTO);
    }
}
