/*
 * Defines the calls between a screen that lists offline verification records and the presenter
 * that computes, uploads, deletes and queries them. View holds the success and failure callbacks
 * named after the presenter's requests. Presenter receives its View through BasePresenter's type
 * parameter.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysum;

import android.support.v4.util.CircularArray;

import java.util.List;

import www.pft.cc.smartterminal.model.emergencyverify.EmergencyverifyDataInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;

public interface OffVerifySumContract {
    interface View extends BaseView{

        void calcOfflineDataSuccess(List<OffLineVerInfo> calcData);

        void calcOfflineDataFail(String message);

        void syncOfflineDataSuccess();

        void syncOfflineDataFail(String message);

        /**
         * The only delete callback that reports failure; in the fragment it both toasts the
         * message and reloads the list.
         */
        void delectOrderFail(String message);

        void queryOrderByTimeSuccess(EmergencyverifyDataInfo items);

        void queryOrderByTimeFail(String message);

        void delectOrderByTimeSuccess();
    }

    interface Presenter extends BasePresenter<OffVerifySumContract.View> {
        /**
         * Takes the displayed CircularArray, while syncOfflineData takes a List; the fragment
         * passes the List from calcOfflineDataSuccess straight into syncOfflineData.
         */
        void calcOfflineData(CircularArray<OffLineVerInfo> data, EmergencyVerifyActivity mActivity);

        void syncOfflineData(List<OffLineVerInfo> syncData,EmergencyVerifyActivity mActivity);

        void delectOrderById(int id);

        /**
         * The fragment passes day strings with " 00:00:00" and " 23:59:59" appended, and an empty
         * status when no status filter is chosen.
         */
        void queryOrderByTime(String beginTime, String endTime, String status);

        void delectOrderByTime(String beginTime, String endTime);

    }
}
