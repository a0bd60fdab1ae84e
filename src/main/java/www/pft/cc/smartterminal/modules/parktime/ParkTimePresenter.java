/*
 * Drives the park-time screen by sending its requests for timing orders, timing and equipment
 * actions, deposit refunds, overtime payment, print/voice data and payee lookup to DataManager,
 * then passing each reply back to the view. Every call runs its request on the computation
 * scheduler, delivers the result on the UI scheduler, and registers the subscription through
 * RxPresenter's addSubscribe. Most replies follow one pattern: return if the view is detached,
 * show a generic network-data error for a null reply, call a success callback on code 200, and
 * otherwise show the server message. Transport errors go to the view's handleHttpException, except
 * in the print/voice lookup, which calls its own failure callback. The presenter holds only the
 * injected DataManager and scheduler provider, plus the mView kept by the base class.
 */
package www.pft.cc.smartterminal.modules.parktime;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.payee.dto.PayeeDynamicCodeToPhysicalInfoDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardDepositRefundDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardOvertimePayDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

public class ParkTimePresenter extends RxPresenter<ParkTimeContract.View>
        implements ParkTimeContract.Presenter {
    /**
     * Source of every request observable; this class only subscribes to what it returns.
     */
    private DataManager dataManager;
    /**
     * Held as the BaseSchedulerProvider type although a SchedulerProvider is injected, so every
     * call picks its threads through the interface.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Called by Dagger through ParkTimePresenter_Factory, which supplies both dependencies.
     */
    @Inject
    public ParkTimePresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Requests one page of timing orders; every filter and paging value is passed to DataManager
     * as the string it was given, with no checks here.
     */
    @Override
    public void getTimingOrderList(String begin_time, String ended_time, String billstate,
                                   String authorize, String car_number, String uperfix,
                                   String car_dispatch, String car_mfrs, String pagesize,
                                   String page, String clubid, String radix) {
        addSubscribe(dataManager
                .getTimingOrderList(begin_time, ended_time, billstate, authorize, car_number, uperfix,
                        car_dispatch, car_mfrs, pagesize, page, clubid, radix)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    // The reply arrives asynchronously, so the view may have been detached before
                    // it lands; each callback in this class checks this first.
                    if (mView == null) {
                        return;
                    }
                    // A null reply is shown as a generic data error from resources rather than as
                    // a crash on getCode.
                    if (bean == null) {
                        mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        return;
                    }

                    // 200 is the only code treated as success; any other code shows the server's
                    // message.
                    if (200 == bean.getCode()) {
                        mView.getTimingOrderListSuccess(bean.getData());
                    } else {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    // The view decides how each exception type is reported.
                    mView.handleHttpException(mView, e);
                }));
    }

    /**
     * Applies action to ordernums and reports back with the list position, so the view can tell
     * which row the reply belongs to.
     */
    @Override
    public void timingHandler(String ordernums, String action, String clubid, int position) {
        addSubscribe(dataManager.timingHandler(ordernums, action, clubid)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    if (bean == null) {
                        mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        return;
                    }

                    if (200 == bean.getCode()) {
                        // Every action other than "2" passes -1, which differs from the 0 that
                        // getMoneyCost returns when it finds no amount.
                        float moneyCost = -1;

                        // 提取补缴金额
                        if ("2".equals(action)) {
                            // The whole ordernums string is used as a single lookup key in the
                            // reply data.
                            moneyCost = getMoneyCost(bean, ordernums);
                        }

                        mView.timingHandlerSuccess(action, position, moneyCost);

                    } else {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.handleHttpException(mView, e);
                }));
    }

    /**
     * Reads data as a JSON object keyed by order number and returns that entry's money_cost; for
     * data {"A1":{"money_cost":12.5}} and ordernum "A1" it returns 12.5, while a missing key or
     * field gives 0.
     */
    private float getMoneyCost(DataBean<String> bean, String ordernum) {
        float moneyCost = 0;

        // Empty or null data returns 0 without attempting to parse.
        if (StringUtils.isNullOrEmpty(bean.getData())) {
            return 0;
        }

        try {
            final JSONObject jsonData = JSON.parseObject(bean.getData(), JSONObject.class);
            if (jsonData != null) {
                // Only an exact key match counts; "A1,A2" would not match an entry stored under
                // "A1".
                if (jsonData.containsKey(ordernum)) {
                    final JSONObject jsonOrdernum = jsonData.getObject(ordernum, JSONObject.class);
                    if (jsonOrdernum != null) {
                        if (jsonOrdernum.containsKey("money_cost")) {
                            // getFloatValue also converts a numeric string such as "12.5" to 12.5.
                            moneyCost = jsonOrdernum.getFloatValue("money_cost");
                        }
                    }
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
        return moneyCost;
    }

    /**
     * Same flow as the four-argument timingHandler, but forwards radix and also passes the server
     * message to the success callback.
     */
    @Override
    public void timingHandler(String ordernums, String action, String clubid, int position,
            int radix) {
        addSubscribe(dataManager.timingHandler(ordernums, action, clubid, radix)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    if (bean == null) {
                        mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        return;
                    }

                    if (200 == bean.getCode()) {
                        float moneyCost = -1;

                        // 提取补缴金额
                        if ("2".equals(action)) {
                            moneyCost = getMoneyCost(bean, ordernums);
                        }

                        // The message is passed even on success, so the view can show what the
                        // server returned.
                        mView.timingHandlerSuccess(action, position, bean.getMsg(), moneyCost);
                    } else {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.handleHttpException(mView, e);

                }));
    }

    /**
     * Sends an equipment action; on success only the action and list position go back, since the
     * reply payload is ignored.
     */
    @Override
    public void timingEquip(String clubid, String action, String shopid,
                            String goodsid, String equipid, String otherid, int position) {
        addSubscribe(dataManager.timingEquip(clubid, action, shopid, goodsid, equipid, otherid)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    if (bean == null) {
                        mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        return;
                    }

                    if (200 == bean.getCode()) {
                        mView.timingEquipSuccess(action, position);
                    } else {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.handleHttpException(mView, e);
                }));
    }

    /**
     * Same as the six-argument timingEquip except that radix is forwarded to DataManager.
     */
    @Override
    public void timingEquip(String clubid, String action, String shopid, String goodsid,
            String equipid, String otherid, int position, int radix) {
        addSubscribe(dataManager.timingEquip(clubid, action, shopid, goodsid, equipid, otherid, radix)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    if (bean == null) {
                        mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        return;
                    }

                    if (200 == bean.getCode()) {
                        mView.timingEquipSuccess(action, position);
                    } else {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.handleHttpException(mView, e);
                }));
    }

    /**
     * Unlike most calls here, a non-200 reply goes to a refund-specific failure callback instead
     * of the generic error message.
     */
    @Override
    public void timeCardOrderDepositRefund(TimeCardDepositRefundDTO timeCardDepositrefundDTO,
            int position) {
        addSubscribe(dataManager.timeCardOrderDepositRefund(timeCardDepositrefundDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    if (bean == null) {
                        mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        return;
                    }

                    if (200 == bean.getCode()) {
                        // The position lets the view update the refunded row; the server message
                        // goes with it.
                        mView.timeCardOrderDepositRefundSuccess(bean.getMsg(), position);
                    } else {
                        mView.timeCardOrderDepositRefundFail(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.handleHttpException(mView, e);
                }));
    }

    /**
     * The DTO's type is returned to the view in every outcome, so one callback pair can serve
     * several payment types.
     */
    @Override
    public void timeCardOvertimePay(TimeCardOvertimePayDTO timeCardOvertimepayDTO) {
        addSubscribe(dataManager.timeCardOvertimePay(timeCardOvertimepayDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {

                    if (mView == null) {
                        return;
                    }
                    if (bean == null) {
                        mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        return;
                    }

                    if (200 == bean.getCode()) {
                        mView.timeCardOvertimePaySuccess(bean.getData(),
                                timeCardOvertimepayDTO.getType());
                    } else {
                        // A server-side failure reports the message and type; the generic error
                        // dialog is not used here.
                        mView.timeCardOvertimePayFail(bean.getMsg(),
                                timeCardOvertimepayDTO.getType());
                    }

                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    // On a transport error the failure callback runs first, with an empty message,
                    // and the generic exception handling runs after it.
                    mView.timeCardOvertimePayFail("", timeCardOvertimepayDTO.getType());
                    mView.handleHttpException(mView, e);
                }));
    }

    /**
     * Fetches print and voice data for an order; type is only echoed back to the view.
     */
    @Override
    public void getPrintVoiceByOrdernum(String number, int type) {
        // The client id comes from static Global state rather than from a parameter, so it must be
        // set before this is called.
        addSubscribe(dataManager.getPrintVoiceByOrdernum(number, Global.clientId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    // The reply code is not checked; a null reply or null data still counts as
                    // success, with null as the payload.
                    if (null == bean || null == bean.getData()) {
                        mView.getPrintVoiceByOrdernumSuccess(null, type);
                        return;
                    }

                    mView.getPrintVoiceByOrdernumSuccess(bean.getData(), type);
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    // Errors are not passed to handleHttpException; the view only learns which
                    // type failed.
                    mView.getPrintVoiceByOrdernumFail(type);
                }));
    }

    /**
     * Resolves a dynamic code to physical info and passes the code back with the result, so the
     * view can match the reply to its request.
     */
    @Override
    public void payeeGetPhysicalInfoByDynamicCode(PayeeDynamicCodeToPhysicalInfoDTO payeeDynamicCodeToPhysicalInfoDTO) {
        addSubscribe(dataManager.payeeGetPhysicalInfoByDynamicCode(payeeDynamicCodeToPhysicalInfoDTO)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(bean -> {
                    if (mView == null) {
                        return;
                    }
                    if (bean == null) {
                        mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                        return;
                    }

                    if (200 == bean.getCode()) {
                        mView.payeeGetPhysicalInfoByDynamicCodeSuccess(bean.getData(),
                                payeeDynamicCodeToPhysicalInfoDTO.getDynamicCode());
                    } else {
                        mView.showErrorMsg(bean.getMsg());
                    }
                }, e -> {
                    if (mView == null) {
                        return;
                    }
                    mView.handleHttpException(mView, e);
                }));
    }
}
