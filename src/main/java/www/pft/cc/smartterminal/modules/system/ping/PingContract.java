/*
 * Contract for the ping screen: the presenter's ping receives the address and a type, 0 or 1 from
 * the activity, and answers with the view's pingSuccess.
 */
package www.pft.cc.smartterminal.modules.system.ping;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface PingContract {

    interface View extends BaseView {
        void pingSuccess(String ms);
    }

    interface Presenter extends BasePresenter<View> {
        void ping(String ip, int type);
    }

}
