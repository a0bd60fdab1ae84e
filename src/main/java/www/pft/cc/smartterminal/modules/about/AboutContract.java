/*
 * Declares the About screen's view and presenter pair. The presenter starts a device repair
 * request from an order number, type, content and template, and a successful result comes back
 * through deviceRepairSuccess.
 */
package www.pft.cc.smartterminal.modules.about;

import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.device.DeviceResult;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface AboutContract {
    interface View extends BaseView {

        void deviceRepairSuccess(DataBean<DeviceResult> dataBean);
    }

    interface Presenter extends BasePresenter<AboutContract.View> {

        void deviceRepair(String orderNum, int type,String content,String template);
    }
}
