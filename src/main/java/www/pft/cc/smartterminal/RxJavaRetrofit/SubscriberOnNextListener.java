/*
 * Callbacks MySubscriber uses: onNext receives each result, and error receives the failure
 * message.
 */
package www.pft.cc.smartterminal.RxJavaRetrofit;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);

    void error(String msg);
}
