/*
 * Declares the view and presenter roles for product search; neither adds anything to BaseView or
 * BasePresenter.
 */
package www.pft.cc.smartterminal.modules.travel.travelsearch;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface TravelSearchContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<TravelSearchContract.View> {

    }
}
