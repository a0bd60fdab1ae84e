/*
 * RxJava subscriber that hands each result to a SubscriberOnNextListener. On failure it logs the
 * error, sets a message on a PDialog for the foreground activity and passes the error text to the
 * listener. The listener may be null, in which case results and errors are simply dropped.
 */
package www.pft.cc.smartterminal.RxJavaRetrofit;

import android.app.Activity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;

public class MySubscriber<T> extends Subscriber<T> {
    private SubscriberOnNextListener mSubscriberOnNextListener;

    public MySubscriber(SubscriberOnNextListener mSubscriberOnNextListener) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        L.e(e);
        Activity currentActivity = CurrentActivity.getCurrentActivity();

        // With no usable activity the method returns here, so the listener's error callback is not
        // called either.
        if (currentActivity == null || currentActivity.isFinishing()) {
            return;
        }


        PDialog dialog = new PDialog(currentActivity);

        // Timeouts and refused connections both get the same network-interrupted text instead of
        // the raw exception message.
        if(e instanceof SocketTimeoutException){
            dialog.setMessage("网络中断，请检查您的网络状态");
        }else if(e instanceof ConnectException){
            dialog.setMessage("网络中断，请检查您的网络状态");
        }else{
            dialog.setMessage(e.getMessage());
        }

        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.error(e.getMessage());
        }

    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }

    }

}
