/*
 * Drives the offline verification summary screen. It reads stored offline verification records for
 * a time range from OffLineVerInfoManager, filters them by status and totals their verification
 * counts, deletes records by range or by id, selects the records still waiting for upload, and
 * hands those to SyncOfflineDataManager. Each operation method wraps its work in an
 * Observable.create that turns outcomes into plain values, subscribes on the computation
 * scheduler, delivers on the ui scheduler, and registers the subscription through addSubscribe.
 * Results go back through OffVerifySumContract.View callbacks, each guarded by a null check on
 * mView.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysum;

import android.support.v4.util.CircularArray;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.activity.offdata.SyncOfflineDataManager;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.emergencyverify.EmergencyverifyDataInfo;
import www.pft.cc.smartterminal.model.offmodel.OffVerCode;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.store.manager.OffLineVerInfoManager;

public class OffVerifySumPresenter extends RxPresenter<OffVerifySumContract.View> implements OffVerifySumContract.Presenter {


    private DataManager dataManager;
    /**
     * Supplies the computation scheduler, which runs the database and filtering work, and the ui
     * scheduler, which delivers results to the view.
     */
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public OffVerifySumPresenter(DataManager manager, SchedulerProvider provider) {
        this.baseSchedulerProvider = provider;
        this.dataManager = manager;
    }

    /**
     * Loads the records in the time range and reports them together with their totals. A stream
     * error also ends in queryOrderByTimeSuccess, with an empty EmergencyverifyDataInfo, so to the
     * view a failure looks like an empty range.
     */
    @Override
    public void queryOrderByTime(String startTime, String endTime, String status) {
        addSubscribe(queryOrderByTimeObservable(startTime, endTime, status) .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(
                        new Consumer<EmergencyverifyDataInfo>() {
                            @Override
                            public void accept(EmergencyverifyDataInfo result) throws Exception {
                                // mView is null once the view has detached; the result is then
                                // dropped rather than delivered to a screen that no longer exists.
                                if (mView == null) return;
                                mView.queryOrderByTimeSuccess(result);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (mView == null) return;
                                L.i("queryOrderByTime error");
                                mView.queryOrderByTimeSuccess(new EmergencyverifyDataInfo());
                            }
                        }
                ));
    }

    @Override
    public void calcOfflineData(CircularArray<OffLineVerInfo> syncCircularArray, EmergencyVerifyActivity activity) {
        addSubscribe(calcOfflineDataWidthObservable(syncCircularArray,activity) .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(
                        new Consumer<List<OffLineVerInfo>>() {
                            @Override
                            public void accept(List<OffLineVerInfo> result) throws Exception {
                                if (mView == null) return;
                                if (result != null) {
                                    mView.calcOfflineDataSuccess(result);
                                } else {
                                    mView.calcOfflineDataFail(App.getInstance().getString(R.string.upload_offline_no_data));
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (mView == null) return;
                                L.i("syncOfflineData error");
                                mView.calcOfflineDataFail("");
                            }
                        }
                ));
    }

    @Override
    public void delectOrderByTime(String startTime, String endTime) {
        addSubscribe(delectOrderByTimeObservable(startTime, endTime) .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean result) throws Exception {
                                if (mView == null) return;
                                if (!result) {
                                    mView.delectOrderFail("删除失败");
                                    return;
                                }
                                mView.delectOrderByTimeSuccess();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (mView == null) return;
                                L.i("queryOrderByTime error");
                            }
                        }
                ));
    }


    /**
     * Keeps each entry whose status is neither "1" nor "2". For statuses "0", "1", "-1", "2", the
     * result holds the first and third entries in their original order. A null array yields an
     * empty list, not null.
     */
    private Observable<List<OffLineVerInfo>> calcOfflineDataWidthObservable(CircularArray<OffLineVerInfo> syncCircularArray, EmergencyVerifyActivity activity) {
        return Observable.create(e -> {
            try {
                List<OffLineVerInfo> offLineVerInfos = new ArrayList<>();
                if (syncCircularArray != null) {
                    for (int i = 0; i < syncCircularArray.size(); i++) {
                        if (!"1".equals(syncCircularArray.get(i).status)
                                && !"2".equals(syncCircularArray.get(i).status)) {
                            offLineVerInfos.add(syncCircularArray.get(i));
                        }
                    }
                }
                e.onNext(offLineVerInfos);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(null);
                e.onComplete();
            }
        });
    }

    @Override
    public void syncOfflineData(List<OffLineVerInfo> offLineVerInfos, EmergencyVerifyActivity activity) {
        addSubscribe(syncOfflineDataWidthObservable(offLineVerInfos,activity) .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(Integer result) throws Exception {
                                if (mView == null) return;
                                if (result == 0) {
                                    mView.syncOfflineDataFail(App.getInstance().getString(R.string.upload_offline_no_data));
                                } else {
                                    mView.syncOfflineDataSuccess();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (mView == null) return;
                                L.i("syncOfflineData error");
                                mView.syncOfflineDataSuccess();
                            }
                        }
                ));
    }

    /**
     * Posts the upload to the activity's UI thread and emits 1 at once without waiting for it, so
     * 1 means the upload was queued, not that it finished. A null list skips the upload but still
     * emits 1.
     */
    private Observable<Integer> syncOfflineDataWidthObservable(List<OffLineVerInfo> offLineVerInfos, EmergencyVerifyActivity activity) {
        return Observable.create(e -> {
            try {
                if (offLineVerInfos != null) {
                    // runOnUiThread moves the SyncOfflineDataManager construction and call off the
                    // computation thread that this emitter runs on and onto the activity's main
                    // thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new SyncOfflineDataManager(activity).syncOfflineData(offLineVerInfos);
                        }
                    });
                }
                e.onNext(1);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(-1);
                e.onComplete();
            }
        });
    }

    /**
     * Filters by status. An empty string takes every record; "1", "2", "0" or "-1" take only
     * records whose status matches exactly; any other value yields no items and zero totals. Each
     * kept record is appended to items, and setSyncData adds it to the counts.
     */
    private Observable<EmergencyverifyDataInfo> queryOrderByTimeObservable(String startTime, String endTime, String status) {
        return Observable.create(e -> {
            try {
                // A null result from the manager, or a non-numeric vernum inside setSyncData,
                // throws inside the try. The catch then emits a fresh empty
                // EmergencyverifyDataInfo and discards any partial totals built so far.
                CircularArray<OffLineVerInfo> result = OffLineVerInfoManager.getInstance().queryOrderByTime(startTime, endTime);
                EmergencyverifyDataInfo emergencyverifyDataInfo = new EmergencyverifyDataInfo();
                int size = result.size();
                for (int i = 0; i < size; i++) {
                    if ("".equals(status)) {
                        emergencyverifyDataInfo.getItems().addLast(result.get(i));
                        setSyncData(result.get(i), emergencyverifyDataInfo);
                    } else if ("1".equals(status) && "1".equals(result.get(i).getStatus())) {
                        emergencyverifyDataInfo.getItems().addLast(result.get(i));
                        setSyncData(result.get(i), emergencyverifyDataInfo);
                    } else if ("2".equals(status) && "2".equals(result.get(i).getStatus())) {
                        emergencyverifyDataInfo.getItems().addLast(result.get(i));
                        setSyncData(result.get(i), emergencyverifyDataInfo);
                    } else if ("0".equals(status) &&  "0".equals(result.get(i).getStatus())) {
                        emergencyverifyDataInfo.getItems().addLast(result.get(i));
                        setSyncData(result.get(i), emergencyverifyDataInfo);
                    } else if ("-1".equals(status) &&  "-1".equals(result.get(i).getStatus())) {
                        emergencyverifyDataInfo.getItems().addLast(result.get(i));
                        setSyncData(result.get(i), emergencyverifyDataInfo);
                    }
                }
                e.onNext(emergencyverifyDataInfo);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(new EmergencyverifyDataInfo());
                e.onComplete();
            }
        });
    }

    /**
     * Emits true when deleteByTime returns normally and false when it throws, so a failure arrives
     * as a value instead of through onError.
     */
    private Observable<Boolean> delectOrderByTimeObservable(String startTime, String endTime) {
        return Observable.create(e -> {
            try {
                OffLineVerInfoManager.getInstance().deleteByTime(startTime, endTime);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     * Adds vernum to the total and to either the verified or the unverified count. For example,
     * vernum "3" with status "1" adds 3 to both the total and verifyNum. Vernum "2" with status
     * "0" adds 2 to the total and to unVerifyNum, and also records an OffVerCode. A non-numeric or
     * null vernum makes Integer.parseInt throw.
     */
    private void setSyncData(OffLineVerInfo info, EmergencyverifyDataInfo emergencyverifyDataInfo) {
        emergencyverifyDataInfo.setTotalVerifyNum(emergencyverifyDataInfo.getTotalVerifyNum() + Integer.parseInt(info.vernum));
        if ("1".equals(info.status)) {
            emergencyverifyDataInfo.setVerifyNum(emergencyverifyDataInfo.getVerifyNum() + Integer.parseInt(info.vernum));
        } else {
            emergencyverifyDataInfo.setUnVerifyNum(emergencyverifyDataInfo.getUnVerifyNum() + Integer.parseInt(info.vernum));
            // Only records whose status is not "1" get an OffVerCode, which copies the record's
            // id, ypwOrder, code, salerid and terminal.
            OffVerCode offVerCode = new OffVerCode();
            offVerCode.setId(info.getId());
            offVerCode.setYpwOrder(info.getYpwOrder());
            offVerCode.setVercode(info.getCode());
            offVerCode.setSalerid(info.getSalerid());
            offVerCode.setTerminal(info.getTerminal());
            emergencyverifyDataInfo.getVercodes().add(offVerCode);
        }
    }
    @Override
    public void delectOrderById(int id) {
        addSubscribe(delectOrderByIdObservable(id) .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean result) throws Exception {
                                if (mView == null) return;
                                if (!result) {
                                    mView.delectOrderFail("删除失败");
                                    return;
                                }
                                mView.delectOrderByTimeSuccess();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (mView == null) return;
                                L.i("queryOrderByTime error");
                                mView.delectOrderFail("删除失败");
                            }
                        }
                ));
    }
    /**
     * Uses the same true/false convention as the time-range delete, applied to a single id.
     */
    private Observable<Boolean> delectOrderByIdObservable(int id) {
        return Observable.create(e -> {
            try {
                OffLineVerInfoManager.getInstance().deleteById(id);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }
}
