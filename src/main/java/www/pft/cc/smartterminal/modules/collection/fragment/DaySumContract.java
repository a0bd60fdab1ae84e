/*
 * Defines the two-way contract for the day summary screen: the presenter runs a summary query and
 * answers through the view's success or failure callback.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.collection.dto.CollectionDayInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public  interface DaySumContract {
    interface View extends BaseView {
        void summarySuccess(Daysum daysum);
        void summaryFail(String msg);
    }

    interface Presenter extends BasePresenter<DaySumContract.View> {
        void getCollectionDayInfo(String beginDay, String endDay,String account);
        /**
         * Takes every query field in one DTO; DaySumFragment uses this variant.
         */
        void getCollectionDayInfoByDeviceKey(CollectionDayInfoDTO dto);
    }
}
