/*
 * Pairs the list screen's presenter with its view. Presenter methods start requests for a single
 * setting, adding a site, querying the list and deleting a configuration. View methods receive the
 * results, with matching names and success or failure variants where the screen needs both. The
 * list query has only a success callback here, so errors must reach the view by another route.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import java.util.List;

import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingQuerySettingDTO;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingSettingDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * Description: 智慧排队设置列表. <br>
 */
public interface QueuingSettingListContract {
    /**
     * 智慧排队设置列表
     */
    interface View extends BaseView {
        /**
         * Receives one setting, which may be null. The activity substitutes an empty object in
         * that case.
         */
        void getQueuingSettingInfoSuccess(QueuingSettingInfo queuingSettingInfo);

        void queuingSettingSuccess();

        void queuingSettingFail();

        /**
         * 查询景点设置列表
         * @param queuingSettingInfo
         */
        void queuingQuerySettingListSuccess(List<QueuingSettingInfo> queuingSettingInfo);

        /**
         * 删除景点配置
         */
        void deleteQueuingSettingInfoSuccess();

        /**
         * 删除景点配置
         */
        void deleteQueuingSettingInfoFail(String msg);
    }

    /**
     * Presenter
     */
    interface Presenter extends BasePresenter<QueuingSettingListContract.View> {
        /**
         * The activity passes "" as clientId for this call, unlike the list and delete requests,
         * which use the global client id.
         */
        void getQueuingSettingInfo(String account, String token, String sid, String opId, String clientId);

        /**
         * 添加一个景区
         * @param queuingSettingDTO
         */
        void queuingSetting(QueuingSettingDTO queuingSettingDTO);

        /**
         * 查询景点设置列表
         * @param queuingQuerySettingDTO
         */
        void queuingQuerySettingList(QueuingQuerySettingDTO queuingQuerySettingDTO);

        /**
         * 删除某个景点配置
         * @param account
         * @param token
         * @param sid
         * @param opId
         * @param configId
         * @param clientId
         */
        void deleteQueuingSettingInfo(String account, String token, String sid, String opId, String configId, String clientId);

    }
}
