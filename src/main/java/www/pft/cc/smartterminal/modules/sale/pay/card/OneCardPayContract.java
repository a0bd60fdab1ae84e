/*
 * Empty MVP contract that pairs the activity view with its presenter type.
 */
package www.pft.cc.smartterminal.modules.sale.pay.card;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface OneCardPayContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<OneCardPayContract.View> {
    }
}
