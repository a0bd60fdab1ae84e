/*
 * Bridges the queuing screen's view to the DataManager. Each remote-call method builds a
 * DataManager request Observable, runs it on the provider's computation scheduler, delivers the
 * result on the ui scheduler and registers the subscription through addSubscribe. Every
 * server-response handler does the same three things in order. It drops the result when no view is
 * attached, reports a null response with a localized error string, and otherwise branches on the
 * response code: 305 goes to queuingQuerySettingFailAndSetting and unmatched codes go to
 * showErrorMsg. Stream errors go to the view's handleHttpException, while one method reads a
 * locally cached setting instead of the server.
 */
package www.pft.cc.smartterminal.modules.queuing;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.queuing.QueuingDataInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingNoInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingWaitInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingQuerySettingDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * Holds no per-request state beyond its two collaborators. Results reach the UI only through the
 * mView reference inherited from RxPresenter, so every callback re-checks it before use.
 */
public class QueuingPresenter extends RxPresenter<QueuingContract.View> implements QueuingContract.Presenter {

    /**
     * Source of every server Observable used below; the presenter keeps none of the results and
     * only forwards them to the view.
     */
    private DataManager dataManager;
    /**
     * Declared as BaseSchedulerProvider but filled with a SchedulerProvider from the constructor,
     * which compiles only because SchedulerProvider is assignable to it. Both computation() and
     * ui() are read from it for every call.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Constructor injection: QueuingPresenter_Factory in this package calls this constructor with
     * the values its providers supply.
     */
    @Inject
    public QueuingPresenter(DataManager dataManager,SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Loads the queue number list. Every argument, including begin and token, is passed straight
     * through to DataManager in the same order, and a 200 response hands its QueuingDataInfo
     * payload to queryListSuccess.
     */
    @Override
    public void getQueueNoList(String deptId, String roomIds, String windowsId, String ip, String mac, String begin, String token) {
        // subscribeOn moves the request onto the computation scheduler and observeOn brings both
        // consumers back to the ui scheduler, so the view methods below are called there. Dropping
        // observeOn would call the view from a background thread.
        addSubscribe(dataManager.getQueueNoList(deptId,roomIds,windowsId, ip, mac, begin, token)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<QueuingDataInfo>>() {
                    @Override
                    public void accept(DataBean<QueuingDataInfo> dataBean) throws Exception {
                        // The response can arrive when no view is attached; with mView null the
                        // result is dropped instead of causing a NullPointerException on the next
                        // line.
                        if (mView == null) {
                            return;
                        }

                        // A null envelope has no code or message to read, so the view gets the
                        // localized network_service_data_error text instead.
                        if (dataBean == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Branch on the envelope code: 200 forwards getData(), 305 forwards
                        // getMsg() to queuingQuerySettingFailAndSetting, and any other code, for
                        // example 500, falls through to showErrorMsg with the server's message.
                        if (200 == dataBean.getCode()) {
                            mView.queryListSuccess(dataBean.getData());
                        } else if (305 == dataBean.getCode()) {
                            mView.queuingQuerySettingFailAndSetting(dataBean.getMsg());
                        } else {
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    // Stream errors skip the code checks entirely and are handed, together with
                    // the view itself, to the view's handleHttpException; every remote method
                    // below repeats this error consumer.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Takes a new queue number for the person described by idCard, name and telphone. Unlike the
     * list call it sends no token, and a 200 response passes the QueuingNoInfo payload to
     * getQueueNoSuccess.
     */
    @Override
    public void getQueueNo(String idCard, String name, String telphone, String typeid, String deptid,
                           String roomId,String windowsId, String ip,  String macAddress) {

        addSubscribe(dataManager.getQueueNo(idCard,name,telphone,typeid,deptid,roomId,windowsId,
                ip,macAddress)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<QueuingNoInfo>>() {
                    @Override
                    public void accept(DataBean<QueuingNoInfo> queuingNoInfoDataBean) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if(queuingNoInfoDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == queuingNoInfoDataBean.getCode()){
                            mView.getQueueNoSuccess(queuingNoInfoDataBean.getData());
                        }else if(305 == queuingNoInfoDataBean.getCode()){
                            mView.queuingQuerySettingFailAndSetting(queuingNoInfoDataBean.getMsg());
                        }else{
                            mView.showErrorMsg(queuingNoInfoDataBean.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Sends a reminder for a queue number. The request carries deptId, roomId, windowsId, ip,
     * macAddress and token; lineno is not part of the request and is only handed back unchanged to
     * remindLineNoSuccess.
     */
    @Override
    public void remindLineNo(String deptId, String roomId, String windowsId, String lineno, String ip,
                             String macAddress, String token) {
        addSubscribe(dataManager.remindLineNo(deptId,roomId,windowsId,ip,macAddress, token)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        if(stringDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // Only the success branch leaves the list alone. Both failure branches
                        // also call updateList after reporting the message, and enterLineNo,
                        // passLineNo and cancelQueueNo repeat this shape.
                        if(200 == stringDataBean.getCode()){
                            mView.remindLineNoSuccess(lineno);
                        }else if(305 == stringDataBean.getCode()){
                            mView.queuingQuerySettingFailAndSetting(stringDataBean.getMsg());
                            mView.updateList();
                        }else{
                            mView.showErrorMsg(stringDataBean.getMsg());
                            mView.updateList();
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Calls a queue number in. Here lineno comes after macAddress in the argument order, unlike
     * remindLineNo; it stays out of the request and is echoed to enterLineNoSuccess on 200.
     */
    @Override
    public void enterLineNo(String deptId, String roomId,String windowsId, String ip, String macAddress, String lineno, String token) {
        addSubscribe(dataManager.enterLineNo(deptId, roomId,windowsId, ip, macAddress, token)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        if(stringDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if(200 == stringDataBean.getCode()){
                            mView.enterLineNoSuccess(lineno);
                        }else if(305 == stringDataBean.getCode()){
                            mView.queuingQuerySettingFailAndSetting(stringDataBean.getMsg());
                            mView.updateList();
                        }else{
                            mView.showErrorMsg(stringDataBean.getMsg());
                            mView.updateList();
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Marks a number as passed, with the same request shape, argument order and
     * updateList-on-failure rule as enterLineNo, ending in passLineNoSuccess on 200.
     */
    @Override
    public void passLineNo(String deptId, String roomId,String windowsId, String ip, String macAddress, String lineno, String token) {
        addSubscribe(dataManager.passLineNo(deptId, roomId,windowsId, ip, macAddress, token)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        if(stringDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if(200 == stringDataBean.getCode()){
                            mView.passLineNoSuccess(lineno);
                        }else if(305 == stringDataBean.getCode()){
                            mView.queuingQuerySettingFailAndSetting(stringDataBean.getMsg());
                            mView.updateList();
                        }else{
                            mView.showErrorMsg(stringDataBean.getMsg());
                            mView.updateList();
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Cancels a queue number with the same argument order and failure handling as passLineNo; on
     * 200 the view receives lineno through cancelQueueNoSuccess.
     */
    @Override
    public void cancelQueueNo(String deptId, String roomId,String windowsId, String ip, String macAddress, String lineno, String token) {
        addSubscribe(dataManager.cancelQueueNo(deptId, roomId,windowsId, ip, macAddress, token)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        if(stringDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if(200 == stringDataBean.getCode()){
                            mView.cancelQueueNoSuccess(lineno);
                        }else if(305 == stringDataBean.getCode()){
                            mView.queuingQuerySettingFailAndSetting(stringDataBean.getMsg());
                            mView.updateList();
                        }else{
                            mView.showErrorMsg(stringDataBean.getMsg());
                            mView.updateList();
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * Fetches waiting information without a token. Failures here only show a message and, unlike
     * the call-state methods, never ask the view to updateList.
     */
    @Override
    public void getWaitInfo(String deptId, String roomId,String windowsId, String ip, String macAddress) {
        addSubscribe(dataManager.getWaitInfo(deptId,roomId, windowsId,ip,macAddress)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<QueuingWaitInfo>>() {
                    @Override
                    public void accept(DataBean<QueuingWaitInfo> queuingWaitInfoDataBean
                    ) throws Exception {
                        if(mView == null){
                            return;
                        }
                        if(queuingWaitInfoDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == queuingWaitInfoDataBean.getCode()){
                            mView.getWaitInfoSuccess(queuingWaitInfoDataBean.getData());
                        }else if(305 == queuingWaitInfoDataBean.getCode()){
                            mView.queuingQuerySettingFailAndSetting(queuingWaitInfoDataBean.getMsg());
                        }else{
                            mView.showErrorMsg(queuingWaitInfoDataBean.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }


    /**
     * 清零取号
     * @param deptId
     * @param roomId
     * @param windowsId
     * @param ip
     * @param macAddress
     */
    @Override
    public void zeroLineInfo(String deptId, String roomId, String windowsId, String ip, String macAddress) {
        // The success callback takes no argument, so any data in the 200 envelope is ignored; 305
        // and other codes are reported without an updateList call.
        addSubscribe(dataManager.zeroLineInfo(deptId,roomId, windowsId,ip,macAddress)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        if(stringDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == stringDataBean.getCode()){
                            mView.zeroLineInfoSuccess();
                        }else if(305 == stringDataBean.getCode()){
                            mView.queuingQuerySettingFailAndSetting(stringDataBean.getMsg());
                        }else{
                            mView.showErrorMsg(stringDataBean.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 获取排队机叫号详情
     */
    @Override
    public void getQueuingSettingInfo(String deptId, String roomId,String windowsId,String ip, String macAddress) {

        // Fetches the machine's call settings; this handler is the only one with a fourth outcome
        // besides success, 305 and generic error.
        addSubscribe(dataManager.getQueuingSettingInfo(deptId,roomId,windowsId,ip,macAddress)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<QueuingSettingInfo>>() {
                    @Override
                    public void accept(DataBean<QueuingSettingInfo> queuingSettingInfoDataBean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        if(queuingSettingInfoDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        // 400 is checked before 200 and sent with the server message to
                        // getQueuingSettingInfoEmpty, a separate view callback from the other
                        // failures. Removing this branch would route 400 to the generic
                        // showErrorMsg.
                        if(400 == queuingSettingInfoDataBean.getCode()){
                            mView.getQueuingSettingInfoEmpty(queuingSettingInfoDataBean.getMsg());
                        }else if(200 == queuingSettingInfoDataBean.getCode()){
                            mView.getQueuingSettingInfoSuccess(queuingSettingInfoDataBean.getData());
                        }else if(305 == queuingSettingInfoDataBean.getCode()){
                            mView.queuingQuerySettingFailAndSetting(queuingSettingInfoDataBean.getMsg());
                        }else{
                            mView.showErrorMsg(queuingSettingInfoDataBean.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 批量呼叫
     * @param deptId
     * @param roomId
     * @param windowsId
     * @param ip
     * @param macAddress
     * @param token
     */
    @Override
    public void multiEnterLineNo(String deptId, String roomId,String windowsId, String ip, String macAddress, String token) {
        // Issues a batch call with no lineno at all. multiEnterLineNoSuccess receives no data on
        // 200, and failures are not followed by updateList.
        addSubscribe(dataManager.multiEnterLineNo(deptId,roomId,windowsId, ip, macAddress, token)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<String>>() {
                    @Override
                    public void accept(DataBean<String> stringDataBean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        if(stringDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        if(200 == stringDataBean.getCode()){
                            mView.multiEnterLineNoSuccess();
                        }else if(305 == stringDataBean.getCode()){
                            mView.queuingQuerySettingFailAndSetting(stringDataBean.getMsg());
                        }else{
                            mView.showErrorMsg(stringDataBean.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 根据排队记录ID获取排队机排队号
     */
    @Override
    public void getQueueInfoById(String deptId, String roomId,String windowsId, String ip, String macAddress, String queueInfoId) {
        // queueInfoId is the last argument passed to DataManager. On 200 the QueuingNoInfo goes to
        // getQueueNoByIdSuccess, a separate callback from the getQueueNoSuccess used by
        // getQueueNo.
        addSubscribe(dataManager.getQueueInfoById(deptId,roomId,windowsId,ip, macAddress, queueInfoId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<QueuingNoInfo>>() {
                    @Override
                    public void accept(DataBean<QueuingNoInfo> queuingNoInfoDataBean) throws Exception {
                        if(mView == null){
                            return;
                        }
                        if(queuingNoInfoDataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }
                        if(200 == queuingNoInfoDataBean.getCode()){
                            mView.getQueueNoByIdSuccess(queuingNoInfoDataBean.getData());
                        }else if(305 == queuingNoInfoDataBean.getCode()){
                            mView.queuingQuerySettingFailAndSetting(queuingNoInfoDataBean.getMsg());
                        }else{
                            mView.showErrorMsg(queuingNoInfoDataBean.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                    }
                }));
    }

    /**
     * 根据参数查询叫号设置
     */
    @Override
    public void queuingQuerySettingList(QueuingQuerySettingDTO querySettingDTO) {
        // All query criteria travel inside the DTO, which is passed through as-is; a 200 response
        // passes the list of QueuingSettingInfo to queuingQuerySettingListSuccess.
        addSubscribe(dataManager.queuingQuerySettingList(querySettingDTO)
        .subscribeOn(baseSchedulerProvider.computation())
        .observeOn(baseSchedulerProvider.ui())
        .subscribe(new Consumer<DataBean<List<QueuingSettingInfo>>>() {
            @Override
            public void accept(DataBean<List<QueuingSettingInfo>> listDataBean) throws Exception {
                if(mView == null){
                    return;
                }
                if(listDataBean == null){
                    mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                    return;
                }
                if(200 == listDataBean.getCode()){
                    mView.queuingQuerySettingListSuccess(listDataBean.getData());
                }else if(305 == listDataBean.getCode()){
                    mView.queuingQuerySettingFailAndSetting(listDataBean.getMsg());
                }else{
                    mView.showErrorMsg(listDataBean.getMsg());
                }
            }
        },new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView == null) {
                    return;
                }
                mView.handleHttpException(mView, throwable);
            }
        }));
    }

    /**
     * 缓存当前排队机叫号设置
     */
    @Override
    public void getCurrentQueuingSettingByCache() {
        // Reads the setting saved under the cache key instead of calling the server, still off the
        // ui thread. Any error, including a cache miss, ends in
        // getCurrentQueuingSettingByCacheFail rather than handleHttpException.
        addSubscribe(getQueuingSettingInfoObservable()
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<QueuingSettingInfo>() {
                    @Override
                    public void accept(QueuingSettingInfo settingInfo) throws Exception {
                        if(mView == null){
                            return;
                        }
                        mView.getCurrentQueuingSettingByCacheSuccess(settingInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        // The fail callback takes no argument, so the view cannot tell an empty
                        // cache from unparsable cached text.
                        mView.getCurrentQueuingSettingByCacheFail();
                    }
                }));
    }


    /**
     * Wraps the cache read in a cold Observable, so the read runs at subscription time on the
     * computation scheduler chosen by the caller, not when this method is called.
     */
    private Observable<QueuingSettingInfo> getQueuingSettingInfoObservable() {
        return Observable.create(emitter -> {
            QueuingSettingInfo queuingSettingInfo = getQueuingSettingInfoByCache();
            // RxJava 2's create emitter turns a null onNext into a NullPointerException error, so
            // an empty cache reaches the fail consumer rather than the success one. A parse
            // exception thrown above is likewise routed to onError, and the following onComplete
            // then has no effect.
            emitter.onNext(queuingSettingInfo);
            emitter.onComplete();
        });
    }

    /**
     * 缓存当前排队机叫号设置
     */
    public QueuingSettingInfo getQueuingSettingInfoByCache() {
        // The setting is stored as a JSON string under the key queuingSettingInfo. This method is
        // public, so callers can also read the cache synchronously without the Observable.
        String queuingSettingInfo = ACache.get().getAsString("queuingSettingInfo");
        // A missing or empty entry yields null rather than an exception.
        if (StringUtils.isNullOrEmpty(queuingSettingInfo)) {
            return null;
        }else{
            // fastjson maps the stored JSON back onto QueuingSettingInfo; malformed text makes
            // parseObject throw, and that exception reaches whoever called this method.
            return JSON.parseObject(queuingSettingInfo, QueuingSettingInfo.class);
        }
    }
}
