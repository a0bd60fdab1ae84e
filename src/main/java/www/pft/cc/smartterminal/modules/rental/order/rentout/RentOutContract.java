/*
 * Defines the two-way link for renting out a device: the view asks the presenter for device
 * categories and to pay an order, and the presenter replies through the matching success
 * callbacks.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentout;

import java.util.List;

import www.pft.cc.smartterminal.model.rental.order.RentalDeviceTypeListInfo;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalDeviceTypeDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalOrderPayDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentOutContract {

    interface View extends BaseView{
        void getRentalDeviceTypeListSuccess(List<RentalDeviceTypeListInfo> data);

        /**
         * Receives the device number that was sent with the order and the new order id as text.
         */
        void rentalOrderPaySuccess(String deviceNo, String orderId);
    }

    interface Presenter extends BasePresenter<View> {
        void getRentalDeviceTypeList(RentalDeviceTypeDTO rentalDeviceTypeDTO);

        void rentalOrderPay(RentalOrderPayDTO rentalOrderPayDTO);
    }
}
