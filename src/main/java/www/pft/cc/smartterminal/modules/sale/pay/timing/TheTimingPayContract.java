/*
 * MVP contract for the time-card payment screen; neither View nor Presenter adds anything to its
 * base interface.
 */
package www.pft.cc.smartterminal.modules.sale.pay.timing;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 计时卡缴费
 */

public interface TheTimingPayContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<TheTimingPayContract.View> {

    }
}
