/*
 * Declares the two roles of the search screen. The presenter sends a terminal command, and the
 * view receives each TCP reply that comes back.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysearch;

import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface OffVerifySearchContract {
    interface View extends BaseView {

        void onTcpResult(RecvData data);
    }

    interface Presenter extends BasePresenter<OffVerifySearchContract.View> {
        /**
         * The arguments are the terminal id, a main command such as "0401" and the payload string
         * that goes with it.
         */
        void sendDataByObservable(String terminal, String cmd, String data);
    }
}
