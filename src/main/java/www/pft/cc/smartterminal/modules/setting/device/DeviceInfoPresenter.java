/*
 * Builds a QR code bitmap of the client id off the UI thread and hands it to the view.
 * loadBitmapWidthObservable wraps the work in an Observable that emits one value and then
 * completes. loadDeviceBitmap runs that Observable on the computation scheduler, delivers the
 * result on the UI scheduler and registers the subscription with addSubscribe.
 */
package www.pft.cc.smartterminal.modules.setting.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.QRCodeUtil;
import www.pft.cc.smartterminal.tools.SystemUtils;

public class DeviceInfoPresenter extends RxPresenter<DeviceInfoContract.View> implements DeviceInfoContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public DeviceInfoPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void loadDeviceBitmap() {
        // subscribeOn(computation) keeps the cache read, logo decode and QR encoding off the UI
        // thread.
        Disposable disposable = loadBitmapWidthObservable()
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // Results that arrive while no view is attached are dropped.
                        if (mView == null) return;
                        mView.loadDeviceBitmapSuccess(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.handleHttpException(mView, throwable);
                    }
                });
        addSubscribe(disposable);
    }

    private Observable<Bitmap> loadBitmapWidthObservable() {
        return Observable.create(e -> {
          try {
            // The cached "logobmp" bitmap is preferred; the bundled logo resource is decoded only
            // when the cache returns none.
            Bitmap logo = ACache.getInstance().getAsBitmap("logobmp");
            if (logo == null){
              logo = BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.logo);
            }
            // Encodes the client id into a 300 by 300 QR image with the logo, passing 0.4F through
            // to QRCodeUtil.
            e.onNext(QRCodeUtil.createQRCodeBitmap(
                    SystemUtils.getClientId(App.getInstance().getApplicationContext()), 300, 300, logo,
                    0.4F));
            e.onComplete();
          }catch (Exception exception){
            e.onNext(null);
            e.onComplete();
          }
        });
    }
}
