/*
 * Pairs a view that receives one device list with a presenter that requests that list for a
 * RentalDeviceListDTO; error feedback comes from the base interfaces.
 */
package www.pft.cc.smartterminal.modules.rental.order.devicelist;

import www.pft.cc.smartterminal.model.rental.order.RentalDeviceListInfo;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalDeviceListDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalDeviceListContract {
    interface View extends BaseView {
        void getRentalDeviceListSuccess(RentalDeviceListInfo rentalDeviceListInfo);
    }

    interface Presenter extends BasePresenter<View> {
        void getRentalDeviceList(RentalDeviceListDTO rentalDeviceListDTO);
    }
}
