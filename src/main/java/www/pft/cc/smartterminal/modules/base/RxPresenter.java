/*
 * Keeps a reference to the attached view and collects every Rx subscription that subclasses add.
 * detachView can then drop the view and cancel all of those subscriptions together.
 */
package www.pft.cc.smartterminal.modules.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.utils.log.LogToFile;

/**
 * 基于Rx的Presenter封装：持有View，统一管理订阅，detachView时全部解除
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    private CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        // Created lazily on the first subscription. detachView calls clear() rather than dispose,
        // which keeps the container usable, so subscriptions added after a later attach still
        // work.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * 写入系统日志文件（LogToFile，按tag区分），带时间戳
     */
    protected void writeLog(String tag, String msg) {
        LogToFile.writeLog(tag, DateUtils.getCurrentTimestamp() + " " + msg);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
