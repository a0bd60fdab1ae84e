package www.pft.cc.smartterminal.modules.queuing;

import java.util.List;

import www.pft.cc.smartterminal.model.queuing.QueuingDataInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingNoInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingWaitInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingQuerySettingDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * Contract for the queuing screen. Presenter lists the requests and View the callbacks that report
 * their outcome. Every argument is a String, even numeric ones: waitTime "0" falls back to 60, and
 * weChatType takes "1" to "4" for web, WeChat, mini program and Android app.
 */
public interface QueuingContract {

    /**
     * Each request returns void, so results can only reach the screen through View. cancelQueueNo,
     * enterLineNo, remindLineNo and passLineNo share one parameter list ending in remark.
     * multiEnterLineNo takes the same values without remark. According to their docs, companyId
     * may be left out for web access but is needed from WeChat or an app. getQueueInfoById adds
     * optType and sTime after id.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 根据cookie和公司编号获取叫号参数设置列表缓存
         *
         * @param dto
         */
        void queuingQuerySettingList(QueuingQuerySettingDTO dto);

        /**
         * 获取叫号参数信息
         *
         * @param cookie
         * @param userid
         * @param setId
         * @param areaName
         * @param service
         */
        void getQueuingSettingInfo(String cookie, String userid, String setId, String areaName, String service);

        /**
         * 获取等待服务数
         *
         * @param cookie    cookie
         * @param userid    员工账户
         * @param setId     叫号参数设置ID
         * @param waitTime  秒计费时长，默认60 传0返回默认值60
         * @param waitCount 秒钱等待数
         */
        void getWaitInfo(String cookie, String userid, String setId, String waitTime, String waitCount);

        /**
         * 获取新的排号号码
         *
         * @param cookie     cookie
         * @param vipCard    会员卡编号 可空
         * @param cardType   会员卡类型 可空
         * @param number     手机号码 可空
         * @param typeId     类型名称 可空
         * @param weixinId   微信号或openid 可空
         * @param setId      叫号参数的ID
         * @param lineParam  缘由 可空
         * @param weChatType 1:web 2: //微信 3: //小程序 4：//安卓APP
         */
        void getQueueNo(String cookie, String vipCard, String cardType, String number, String typeId, String weixinId, String setId,
                        String lineParam, String weChatType);

        /**
         * 取消排号
         *
         * @param cookie    cookie
         * @param userid    员工账户
         * @param setId     叫号参数设置ID
         * @param companyId 公司ID	网页访问不需要传，微信，APP等需要
         * @param id        主键
         * @param name      排号系统中的客户姓名
         */
        void cancelQueueNo(String cookie, String userid, String setId, String companyId, String id, String name, String remark);

        /**
         * 订单叫号
         *
         * @param cookie    cookie
         * @param userid    员工账户
         * @param setId     叫号参数设置ID
         * @param companyId 公司ID	网页访问不需要传，微信，APP等需要
         * @param id        主键
         * @param name      排号系统中的客户姓名
         */
        void enterLineNo(String cookie, String userid, String setId, String companyId, String id, String name, String remark);

        /**
         * 重新叫号
         *
         * @param cookie    cookie
         * @param userid    员工账户
         * @param setId     叫号参数设置ID
         * @param companyId 公司ID	网页访问不需要传，微信，APP等需要
         * @param id        主键
         * @param name      排号系统中的客户姓名
         */
        void remindLineNo(String cookie, String userid, String setId, String companyId, String id, String name, String remark);

        /**
         * 订单过号
         *
         * @param cookie    cookie
         * @param userid    员工账户
         * @param setId     叫号参数设置ID
         * @param companyId 公司ID	网页访问不需要传，微信，APP等需要
         * @param id        主键
         * @param name      排号系统中的客户姓名
         */
        void passLineNo(String cookie, String userid, String setId, String companyId, String id, String name, String remark);


        /**
         * 批量叫号
         *
         * @param cookie    cookie
         * @param userid    员工账户
         * @param setId     叫号参数设置ID
         * @param companyId 公司ID
         * @param id        主键
         * @param name      排号系统中的客户姓名
         */
        void multiEnterLineNo(String cookie, String userid, String setId, String companyId, String id, String name);

        /**
         * 叫号归零
         *
         * @param cookie  cookie
         * @param userid  员工账户
         * @param setId   叫号参数设置ID
         * @param oTypeId oldTypeId
         * @param nTypeId newTypeId
         */
        void zeroLineInfo(String cookie, String userid, String setId, String oTypeId, String nTypeId);

        /**
         * 获取叫号记录列表
         *
         * @param cookie   cookie
         * @param userid   员工账户
         * @param setId    叫号参数设置ID
         * @param tDate    今天日
         * @param employee 员工ID
         * @param qDate    起始日期
         * @param wDate    终止日期
         */
        void getQueueNoList(String cookie, String userid, String setId, String tDate, String employee, String qDate, String wDate);

        /**
         * 根据主键ID获取相关信息
         *
         * @param cookie cookie
         * @param userid 员工账户
         * @param setId  叫号参数设置ID
         * @param id     主键ID
         */
        void getQueueInfoById(String cookie, String userid, String setId, String id, String optType, String sTime);


        /**
         * 获取当前用户队列显示设置
         */
        void getCurrentQueuingSettingByCache();
    }

    /**
     * Callbacks matching the presenter's requests. Only the setting list, the setting info and the
     * cached setting have an empty or failed variant declared here; the other requests declare
     * success alone. cancelQueueNoSuccess and passLineNoSuccess carry a result string,
     * enterLineNoSuccess and remindLineNoSuccess a message, and multiEnterLineNoSuccess and
     * zeroLineInfoSuccess nothing.
     */
    interface View extends BaseView {

        /**
         * 根据cookie和公司编号获取叫号参数设置列表缓存 成功
         *
         * @param result
         */
        void queuingQuerySettingListSuccess(List<QueuingSettingInfo> result);

        /**
         *  根据cookie和公司编号获取叫号参数设置列表缓存 没有查到数据
         * @param msg
         */
        void queuingQuerySettingFailAndSetting(String msg);

        /**
         * 获取叫号参数信息 没有数据
         * @param msg
         */
        void getQueuingSettingInfoEmpty(String msg);

        /**
         * 获取叫号参数信息 成功
         *
         * @param result
         */
        void getQueuingSettingInfoSuccess(QueuingSettingInfo result);

        /**
         * 获取等待服务数 成功
         *
         * @param obj
         */
        void getWaitInfoSuccess(QueuingWaitInfo obj);

        /**
         * 获取新的排号号码 成功
         *
         * @param obj
         */
        void getQueueNoSuccess(QueuingNoInfo obj);

        /**
         * 取消排号 成功
         *
         * @param result
         */
        void cancelQueueNoSuccess(String result);

        /**
         * 订单叫号 成功
         *
         * @param msg
         */
        void enterLineNoSuccess(String msg);

        /**
         * 重新叫号 成功
         *
         * @param msg
         */
        void remindLineNoSuccess(String msg);

        /**
         * 订单过号 成功
         *
         * @param result
         */
        void passLineNoSuccess(String result);

        /**
         * 批量叫号 成功
         *
         */
        void multiEnterLineNoSuccess();


        /**
         * 队列查询 成功
         *
         * @param result
         */
        void queryListSuccess(QueuingDataInfo result);

        /**
         * 更新待叫信息 成功
         */
        void updateList();

        /**
         * 根据主键ID获取相关信息 成功
         *
         * @param result
         */
        void getQueueNoByIdSuccess(QueuingNoInfo result);

        /**
         * 叫号归零 成功
         */
        void zeroLineInfoSuccess();

        /**
         * 获取当前用户队列显示设置缓存 失败
         */
        void getCurrentQueuingSettingByCacheFail();

        /**
         * 获取当前用户队列显示设置缓存 成功
         *
         * @param result
         */
        void getCurrentQueuingSettingByCacheSuccess(QueuingSettingInfo result);
    }
}
