package www.pft.cc.smartterminal.modules.queuing.search;

import java.util.List;

import www.pft.cc.smartterminal.model.queuing.QueuingSearchInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 *  排队结果查询
 */
public interface QueuingSearchContract {
  /**
   * The list passed on success may be null or empty.
   */
  interface View extends BaseView {
    /**
     * 查询结果
     *
     * @param queuingSearchInfos
     */
    void queryLineNoInfoSuccess(List<QueuingSearchInfo> queuingSearchInfos);
  }

  interface Presenter extends BasePresenter<QueuingSearchContract.View> {
    /**
     * 查询
     *
     * @param ussid
     * @param userToken
     * @param cardNo
     * @param sid
     * @param opid
     * @param queueType
     */
    void queryQueueNoInfo(String ussid, String userToken, String cardNo, String sid, String opid, String queueType);
  }
}
