/*
 * Pairs the device-search view and presenter: the presenter takes a RentalDeviceListDTO and the
 * view receives the RentalDeviceListInfo result, while error display comes from BaseView.
 */
package www.pft.cc.smartterminal.modules.rental.order.search;

import www.pft.cc.smartterminal.model.rental.order.RentalDeviceListInfo;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalDeviceListDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalDeviceSearchContract {

    interface View extends BaseView {

        void getRentalDeviceListSuccess(RentalDeviceListInfo rentalDeviceListInfo);


    }

    interface Presenter extends BasePresenter<View> {

        void getRentalDeviceList(RentalDeviceListDTO rentalDeviceListDTO);
    }
}
