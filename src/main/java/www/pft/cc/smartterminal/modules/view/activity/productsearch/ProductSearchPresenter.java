/*
 * Runs product requests and product-list parsing off the UI thread and reports each result to the
 * view on the UI thread. Every public method builds an RxJava chain that subscribes on the
 * computation scheduler, observes on the UI scheduler and is registered through addSubscribe. The
 * two server fetches treat response code 200 as success and a null response, any other code or an
 * error as scenicListFail. loadProductData parses a JSON product array, while buildProductData
 * fills each titled product's pinyin title in place.
 */
package www.pft.cc.smartterminal.modules.view.activity.productsearch;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.PinYin4j;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * 搜索产品
 */

public class ProductSearchPresenter extends RxPresenter<ProductSearchContract.View>
        implements ProductSearchContract.Presenter {
    private DataManager dataManager;

    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Injected with the concrete scheduler provider, kept as the base type for scheduling.
     */
    @Inject
    public ProductSearchPresenter(DataManager dataManager
            , SchedulerProvider baseSchedulerProvider) {

        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Success goes to productSuccess, but every failure of this request shares scenicListFail with
     * the scenic request.
     */
    @Override
    public void getProductListForCasual(String uid, String mobile, int pageNum, int pageSize, int type, String mtype, String tag) {
        addSubscribe(dataManager.getProductListForCasual(uid, mobile, pageNum, pageSize, type, mtype, tag)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ProductResponse>>() {
                               @Override
                               public void accept(DataBean<ProductResponse> response) throws Exception {
                                   // The view may have detached before the response arrives, so
                                   // the result is dropped then.
                                   if (mView == null) {
                                       return;
                                   }
                                   if (response == null) {
                                       mView.scenicListFail("");
                                       return;
                                   }
                                   // Only code 200 counts as success; any other code is reported
                                   // as a failure even when data is present.
                                   if (200 == response.getCode()) {
                                       mView.productSuccess(response.getData());
                                   } else {
                                       mView.scenicListFail("");
                                   }
                               }
                           }

                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.scenicListFail("");
                    }
                }));

    }

    /**
     * Same shape as the casual-customer request, but success goes to scenicListSuccess.
     */
    @Override
    public void getScenicList(String uid, String userName, String sid, String mType, String tag) {
        addSubscribe(dataManager.getScenicList(uid, userName, sid, mType, tag)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<ProductResponse>>() {
                               @Override
                               public void accept(DataBean<ProductResponse> response) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   if (response == null) {
                                       mView.scenicListFail("");
                                       return;
                                   }
                                   if (200 == response.getCode()) {
                                       mView.scenicListSuccess(response.getData());
                                   } else {
                                       mView.scenicListFail("");
                                   }
                               }
                           }

                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        mView.scenicListFail("");
                    }
                }));

    }

    /**
     * 获取产品信息
     *
     * @param detailDto
     * @return
     */
    private List<ProductInfo> buildProductInfo(String detailDto) {
        // Null or empty input yields an empty list; a null parse result is also turned into an
        // empty list.
        ArrayList<ProductInfo> newDetailDto = new ArrayList<>();
        if (StringUtils.isNullOrEmpty(detailDto)) {
            return newDetailDto;
        }
        // A malformed string makes the parser throw, and through getProductInfo that exception
        // reaches the error consumer of loadProductData.
        List<ProductInfo> detail = JSON.parseObject(detailDto, new TypeReference<List<ProductInfo>>() {
        }.getType());
        if (detail == null) {
            detail = new ArrayList<>();
        }
        if (detail == null || detail.isEmpty()) {
            return detail;
        }
        new PinYin4j();
        for (ProductInfo d : detail) {
            if (d == null) {
                continue;
            }
            StringUtils.isNullOrEmpty(d.getTitle());
        }
        return detail;
    }

    private Observable<List<ProductInfo>> getProductInfo(String detailDto) {
        // Emits the parsed list once and completes; an exception thrown inside the lambda is
        // delivered as onError, and the work runs on whatever scheduler subscribeOn picks.
        return Observable.create(emitter -> {
            emitter.onNext(buildProductInfo(detailDto));
            emitter.onComplete();
        });
    }


    @Override
    public void loadProductData(String detailDto) {
        // The parsed list, empty or not, goes to getProductSuccess; any parse error goes to
        // buildProductFail.
        addSubscribe(getProductInfo(detailDto)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<List<ProductInfo>>() {
                               @Override
                               public void accept(List<ProductInfo> productInfos) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   mView.getProductSuccess(productInfos);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.buildProductFail();
                            }
                        }));
    }

    @Override
    public void buildProductData(List<ProductInfo> oldProductInfos) {
        // The list argument selects the List overload of getProductInfo, which changes the items
        // in place and emits the same list to buildProductSuccess; errors go to getProductFail.
        addSubscribe(getProductInfo(oldProductInfos)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<List<ProductInfo>>() {
                               @Override
                               public void accept(List<ProductInfo> productInfos) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   mView.buildProductSuccess(productInfos);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView == null) {
                                    return;
                                }
                                mView.getProductFail("");
                            }
                        }));
    }


    /**
     * Null items and items with an empty title are skipped; the rest get a pinyin title from their
     * title. Example: for [null, title "", title "Cable"] only the third item is changed. A null
     * list makes the loop throw, which the caller's Observable reports as an error.
     */
    private List<ProductInfo> buildProductInfo(List<ProductInfo> detail) {
        PinYin4j p = new PinYin4j();
        for (ProductInfo d : detail) {
            if (d == null) {
                continue;
            }
            if (StringUtils.isNullOrEmpty(d.getTitle())) {
                continue;
            }
            d.setPyTitle(p.getPinyinList(d.getTitle()));
        }
        return detail;
    }

    private Observable<List<ProductInfo>> getProductInfo(List<ProductInfo> detailDto) {
        // Same single-emission wrapper as the String overload, over the in-place pinyin build.
        return Observable.create(emitter -> {
            emitter.onNext(buildProductInfo(detailDto));
            emitter.onComplete();
        });
    }
}
