package www.pft.cc.smartterminal.modules.membershipcard;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface CardSellTicketContract {
    /**
     * The performance lookup used when the current product type is "H".
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 请求演出场次信息
         *
         * @param performInfoId: 场次id
         * @param usercode:      用户编号
         * @param playdate:      当前日期，格式为"yyyy-MM-dd"
         * @param productid:     产品id
         * @param type:          查询类型
         * @param siteid:        站点id
         */
        void getPerformInfo(String performInfoId, String usercode, String playdate,
                            String productid, int type, String siteid);
    }

    interface View extends BaseView {

        /**
         * 请求场次信息成功的回调
         *
         * @param result 场次信息JSON
         */
        void getPerformInfoSuccess(String result);

    }
}
