/*
 * Pairs the travel screen's view and presenter types; neither adds anything beyond its base
 * interface.
 */
package www.pft.cc.smartterminal.modules.travel;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface TravelContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
