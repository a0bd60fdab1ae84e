/*
 * Pairs the rental order view and presenter contracts; neither adds anything beyond BaseView and
 * BasePresenter.
 */
package www.pft.cc.smartterminal.modules.rental.order.index;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalOrderContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

    }
}
