/*
 * Pairs the printer screen's view and presenter roles; both interfaces add nothing to the base
 * view and presenter types.
 */
package www.pft.cc.smartterminal.modules.hardware;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface UrovoBluetoothPrinterContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter< UrovoBluetoothPrinterContract.View > {

    }

}
