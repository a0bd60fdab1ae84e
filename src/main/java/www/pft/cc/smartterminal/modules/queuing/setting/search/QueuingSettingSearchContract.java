/*
 * Pairs the search screen with its presenter. The view asks for data through
 * queuingQuerySettingList with a query DTO, or through buildProductData with a ready list. Results
 * come back through the matching success methods on View.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.search;

import java.util.List;

import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingQuerySettingDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface QueuingSettingSearchContract {

    interface View extends BaseView {

        /**
         * 查询
         */
        void queuingQuerySettingListSuccess(List<QueuingSettingInfo> queuingSettingInfos);

        /**
         * Receives a prepared list to display; the activity also calls it itself after a
         * successful query.
         */
        void buildProductSuccess(List<QueuingSettingInfo> queuingSettingInfos);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 查询排队信息
         */
        void queuingQuerySettingList(QueuingQuerySettingDTO dto);

        void buildProductData(List<QueuingSettingInfo> queuingSettingInfos);
    }
}
