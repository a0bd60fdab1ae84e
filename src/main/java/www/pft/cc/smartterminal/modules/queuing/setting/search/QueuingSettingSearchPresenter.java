/*
 * Prepares queuing-setting data for a search screen and loads the setting list from the server.
 * buildProductData fills each item's pinyin title on the computation scheduler, then hands the
 * list back to the view on the UI scheduler. queuingQuerySettingList asks DataManager for the list
 * and reports one of three outcomes to the view: success, a server message, or an HTTP error.
 * Every subscription is registered through addSubscribe. Every callback checks mView first, so
 * nothing is delivered once the view reference is null. The only state is DataManager and the
 * scheduler provider, both set once by injection.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.search;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo;
import www.pft.cc.smartterminal.model.queuing.dto.QueuingQuerySettingDTO;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.PinYin4j;
import www.pft.cc.smartterminal.tools.StringUtils;

public class QueuingSettingSearchPresenter extends RxPresenter<QueuingSettingSearchContract.View> implements QueuingSettingSearchContract.Presenter {

    private DataManager dataManager;
    /**
     * Typed as the base provider but filled with the injected SchedulerProvider. Both chains in
     * this class use its computation() and ui() schedulers.
     */
    private BaseSchedulerProvider baseSchedulerProvider;


    @Inject
    public QueuingSettingSearchPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Returns an empty list when the string is null or empty. It also returns an empty list when
     * parsing yields null, so a normal return is never null.
     */
    private List<QueuingSettingInfo> buildProductInfo(String data) {
        List<QueuingSettingInfo> productInfoList = new ArrayList<>();

        if (StringUtils.isNullOrEmpty(data)) {
            return productInfoList;
        }
        productInfoList = JSON.parseObject(data, new TypeReference<List<ProductInfo>>() {
        }.getType());
        if (productInfoList == null) {
            productInfoList = new ArrayList<>();
        }
        if (productInfoList != null && !productInfoList.isEmpty()) {
            for (QueuingSettingInfo productUnit : productInfoList) {
                if (productUnit == null || StringUtils.isNullOrEmpty(productUnit.getName())) {

                }
            }
        }
        return productInfoList;
    }

    /**
     * Defers buildProductInfo(String) until subscription, emits its single result and completes.
     * An exception thrown inside the lambda is routed by Observable.create to the observer's error
     * path.
     */
    private Observable<List<QueuingSettingInfo>> getProductInfo(final String data) {
        return Observable.create(e -> {

            List<QueuingSettingInfo> productInfoList = buildProductInfo(data);
            e.onNext(productInfoList);
            e.onComplete();
        });
    }

    @Override
    public void buildProductData(List<QueuingSettingInfo> data) {
        // The pinyin pass runs off the main thread on computation(). The result arrives on ui()
        // and is the same list instance that was passed in, now with titles filled. The error
        // consumer only checks mView and calls nothing on the view.
        addSubscribe(getProductInfo(data)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<List<QueuingSettingInfo>>() {
                               @Override
                               public void accept(List<QueuingSettingInfo> result) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   mView.buildProductSuccess(result);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable e) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                               }
                           }
                ));
    }

    /**
     * Sets a pinyin title on each entry in place and returns the very list it was given. Entries
     * that are null or have an empty name are skipped and keep whatever pyTitle they had. A single
     * PinYin4j instance serves the whole loop.
     */
    private List<QueuingSettingInfo> buildProductInfo(List<QueuingSettingInfo> data) {
        PinYin4j pinyin4j = new PinYin4j();
        for (QueuingSettingInfo productUnit : data) {
            if (productUnit == null || StringUtils.isNullOrEmpty(productUnit.getName())) {
                continue;
            }
            productUnit.setPyTitle(pinyin4j.getPinyinList(productUnit.getName()));
        }
        return data;
    }

    /**
     * Same shape as the String overload: the pinyin pass runs when subscribed, then the Observable
     * emits once and completes.
     */
    private Observable<List<QueuingSettingInfo>> getProductInfo(final List<QueuingSettingInfo> data) {
        return Observable.create(e -> {
            List<QueuingSettingInfo> productInfoList = buildProductInfo(data);
            e.onNext(productInfoList);
            e.onComplete();
        });
    }

    // 查询排队设置列表
    @Override
    public void queuingQuerySettingList(QueuingQuerySettingDTO msg) {
        // A null DataBean shows the generic network data error string. Code 200 passes getData()
        // to queuingQuerySettingListSuccess without a null check. Any other code shows the
        // server's getMsg(). Throwables from the request go to handleHttpException with the view
        // itself as the first argument.
        addSubscribe(dataManager.queuingQuerySettingList(msg)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<List<QueuingSettingInfo>>>() {
                               @Override
                               public void accept(DataBean<List<QueuingSettingInfo>> result) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   if (result == null) {
                                       mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                                       return;
                                   }

                                   if (200 == result.getCode()) {
                                       mView.queuingQuerySettingListSuccess(result.getData());
                                   } else {
                                       mView.showErrorMsg(result.getMsg());
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   mView.handleHttpException(mView, throwable);
                               }
                           }
                ));
    }

}
