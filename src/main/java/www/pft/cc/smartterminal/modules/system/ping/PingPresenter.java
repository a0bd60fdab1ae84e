/*
 * Runs the system ping command off the UI thread and hands its text output to the view. ping wraps
 * pingWidthObservable in a subscription that does the work on the computation scheduler and
 * delivers on the UI scheduler. The subscription is registered through addSubscribe from
 * RxPresenter. Both callbacks first check mView, so results that arrive after the view is gone are
 * dropped.
 */
package www.pft.cc.smartterminal.modules.system.ping;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class PingPresenter extends RxPresenter<PingContract.View> implements PingContract.Presenter {

    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public PingPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager  = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void ping(String url, int cloud) {
        // Subscribing is what starts the ping process; the result or error then hops to the UI
        // thread before touching mView.
        addSubscribe(pingWidthObservable(url,cloud).subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if (mView==null){
                            return;
                        }
                        // The result is every output line of ping concatenated, with no line
                        // separators.
                        mView.pingSuccess(result);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView==null){
                            return;
                        }
                        // Errors go to the view's shared handler, which receives the view itself
                        // as its first argument.
                        mView.handleHttpException(mView,throwable);
                    }
                }));
    }

    /**
     * 执行 ping 并返回其标准输出
     *
     * @param urlString 网址
     * @param type      0 单次 ping（带超时），其他为 3 次 ping
     */
    private Observable<String> pingWidthObservable(String urlString, int type) {
        // The body of create runs once per subscription, on the subscribing scheduler, so each
        // ping call spawns its own process.
        return Observable.create(emitter ->{
            try {
                Process process;
                // the host is passed as a single argument so it cannot add options
                if (type ==0) {
                    // Type 0 sends a single probe and passes -w 100 as an overall deadline;
                    // String.valueOf turns a null host into the text "null".
                    process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-w", "100", String.valueOf(urlString)});
                } else {
                    // Any other type sends three probes with no deadline, so emission waits until
                    // all three finish.
                    process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "3", String.valueOf(urlString)});
                }
                InputStream input = process.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(input));
                StringBuffer stringBuffer = new StringBuffer();
                String content = "";
                // readLine blocks until the process writes or closes its output; lines "PING h"
                // and "64 bytes" become "PING h64 bytes".
                while ((content = in.readLine()) != null) {
                    stringBuffer.append(content);
                }
                String result = stringBuffer.toString();
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onNext(null);
                emitter.onComplete();

            }
        });
    }

}
