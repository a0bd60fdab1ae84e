/*
 * Pairs the search screen's view with its presenter; neither interface adds anything to BaseView
 * or BasePresenter.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalSpotSearchContract {
    interface View extends BaseView {

    }
    interface Presenter extends BasePresenter<RentalSpotSearchContract.View>{


    }
}
