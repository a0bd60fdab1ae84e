/*
 * MVP contract for the rental goods index screen. Both interfaces add nothing to BaseView and
 * BasePresenter, so only the base members apply.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.index;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalGoodsContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
