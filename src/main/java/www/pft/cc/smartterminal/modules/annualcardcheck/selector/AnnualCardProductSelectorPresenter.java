/*
 * Presenter for the annual-card product selector. It fetches a search configuration through
 * DataManager and turns a JSON object into a list of key/value DictionaryEntity items for the
 * view. Both operations do their work on the computation scheduler and deliver results on the UI
 * scheduler. Each subscription is registered through addSubscribe from RxPresenter. The searchType
 * argument is never sent in a request; it is only passed back in the view callback so the view can
 * tell which search a result belongs to.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.selector;

import com.alibaba.fastjson.JSONObject;
import com.ixvinia.editlibrary.entity.DictionaryEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class AnnualCardProductSelectorPresenter extends RxPresenter<AnnualCardProductSelectorContract.View> implements AnnualCardProductSelectorContract.Presenter{

    /**
     * Source of the network call; set once by the injected constructor.
     */
    private DataManager dataManager;
    /**
     * Held as the base type so only computation() and ui() are needed here.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Injected by Dagger; the SchedulerProvider it receives is stored as a BaseSchedulerProvider.
     */
    @Inject
    public AnnualCardProductSelectorPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = schedulerProvider;
    }

    /**
     * 获取搜索配置-其他
     */
    @Override
    public void annualCardGetSearchConfigOther(int offlineOnly, String customId, String deviceId, String prefectureIds, String token, String searchType) {
        // searchType is not part of the request; it is captured by the success consumer and handed
        // back with the data.
        addSubscribe(dataManager.annualCardGetSearchConfigOther(offlineOnly,customId,deviceId,prefectureIds,token)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<JSONObject>>() {
                    @Override
                    public void accept(DataBean<JSONObject> dataBean) throws Exception {
                        // A null envelope is treated as a service-side data error rather than a
                        // missing result.
                        if(dataBean == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            return;
                        }

                        // Only code 200 with non-null data counts as success. Non-200 with null
                        // data shows the generic no-data text. Any other mix, such as 200 with
                        // null data or 500 with data, shows the server's own message.
                        if(200 == dataBean.getCode() && dataBean.getData() != null){
                            mView.annualCardGetSearchConfigOtherSuccess(dataBean.getData(),searchType);
                        }else if(200 != dataBean.getCode() && dataBean.getData() == null){
                            mView.showErrorMsg(App.getInstance().getString(R.string.no_data));
                        }else{
                            mView.showErrorMsg(dataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport and parse failures go to the view's shared HTTP error
                        // handling, which also receives the view itself.
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    /**
     * 构建DictionaryEntity
     */
    @Override
    public void buildDictionaryEntity(JSONObject jsonObject, String searchType){
        // The conversion runs off the UI thread, and the result is delivered back on it together
        // with the caller's searchType.
        addSubscribe(buildDictionaryEntityByObservable(jsonObject)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<ArrayList<DictionaryEntity>>() {
                    @Override
                    public void accept(ArrayList<DictionaryEntity> dictionaryEntities) throws Exception {
                        // Results can arrive after the view has detached, so a null view drops
                        // them.
                        if(mView == null){
                            return;
                        }
                        mView.buildDictionaryEntitySuccess(dictionaryEntities,searchType);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * 构建DictionaryEntity
     */
    private Observable<ArrayList<DictionaryEntity>> buildDictionaryEntityByObservable(JSONObject jsonObject){
        // The list is built when a subscriber attaches; each subscription builds a new list.
        return Observable.create(subscriber -> {
            ArrayList<DictionaryEntity> list = new ArrayList<>();
            try {
                // Every top-level entry becomes one entity, with the JSON key as key and the entry
                // value as value. For example, {"a":"x","b":"y"} gives two entities.
                for(Map.Entry<String,Object> m : jsonObject.entrySet()){
                    DictionaryEntity dictionaryEntity = new DictionaryEntity();
                    dictionaryEntity.setKey(m.getKey());
                    // The cast requires string values; a number or nested object makes it throw,
                    // which ends the loop early.
                    dictionaryEntity.setValue((String) m.getValue());
                    list.add(dictionaryEntity);
                }
                subscriber.onNext(list);
                subscriber.onComplete();
            }catch (Exception e){
                subscriber.onNext(list);
                subscriber.onComplete();
            }
        });
    }

}
