/*
 * Declares the contract between a payee summary view and its presenter. The presenter issues three
 * requests: a day summary by date range and operator, a day summary by device key, and a payee sum
 * query. The view receives a success or failure callback for the day summary and for the payee
 * sum, and failures carry a message string.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.collection.dto.CollectionDayInfoDTO;
import www.pft.cc.smartterminal.model.payee.PayeeSumDataInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeSumInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface PayeeSummaryContract {
    interface View extends BaseView {
        void summarySuccess(Daysum daysum);

        void summaryFail(String msg);

        void queryPayeeSumInfoSuccess(PayeeSumDataInfo payeeSumDataInfo);

        void queryPayeeSumInfoFail(String msg);
    }

    /**
     * Through BasePresenter, the presenter's type parameter is tied to this View interface, so
     * only a PayeeSummaryContract.View can be attached to it.
     */
    interface Presenter extends BasePresenter<PayeeSummaryContract.View> {
        void getCollectionDayInfo(String begindate, String enddate, String opName);

        void getCollectionDayInfoByDeviceKey(CollectionDayInfoDTO collectionDayInfoDTO);

        void queryPayeeSumInfo(PayeeSumInfoDTO payeeSumInfoDTO);
    }
}
