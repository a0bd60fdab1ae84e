/*
 * Declares the payee index screen's view and presenter pair, neither adding anything to the base
 * contracts.
 */
package www.pft.cc.smartterminal.modules.payee;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface PayeeIndexContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
