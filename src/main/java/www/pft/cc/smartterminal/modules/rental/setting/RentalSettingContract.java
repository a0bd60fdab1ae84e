/*
 * Defines both sides of the rental-setting screen's presenter–view link. The Presenter starts
 * three requests: list the spots, load the handheld's saved setting, and save a chosen spot. It
 * reports back through the View callbacks. Listing and loading each have a success and a failure
 * callback. Saving has only a success callback, which carries the server's flag.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import java.util.List;

import www.pft.cc.smartterminal.model.rental.spot.RentalSpotDataInfo;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;
import www.pft.cc.smartterminal.model.rental.spot.dto.RentalSaveSpotInfoDTO;
import www.pft.cc.smartterminal.model.rental.spot.dto.RentalSpotInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalSettingContract {
    interface View extends BaseView {
        void getViewSpotSuccess(List<RentalSpotInfo> rentalSpotInfoList);
        void getViewSpotFail();
        void getRentalHandheldSettingSuccess(RentalSpotDataInfo rentalSpotDataInfo);
        void getRentalHandheldSettingFail(String message);
        /**
         * Receives the server's flag from a 200 reply; false means the save was refused even
         * though the call itself succeeded.
         */
        void rentalSaveHandheldSettingSuccess(boolean success);
    }
    interface Presenter extends BasePresenter<View> {
        void getViewSpot(RentalSpotInfoDTO rentalSpotInfoDTO);
        void getRentalHandheldSetting(RentalSpotInfoDTO rentalSpotInfoDTO);
        void rentalSaveHandheldSetting(RentalSaveSpotInfoDTO rentalSaveSpotInfoDTO);
    }
}
