/*
 * Drives retryWhen: each IOException within the budget of three gets a one-second timer, whose
 * emission makes RxJava resubscribe to the source; any other error, or a later IOException, is
 * passed on as the error.
 */
package www.pft.cc.smartterminal.RxJavaRetrofit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * retryWhen 用: 网络异常(IOException)时隔 RETRY_DELAY 秒重试, 最多 MAX_RETRIES 次;
 * 其余异常和超过次数的直接抛给订阅者。
 */
public class RxRetryFunc implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private static final int MAX_RETRIES = 3;
    private static final int RETRY_DELAY = 1;

    private int retryCount;

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        return errors.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                // The instanceof test runs first, so other errors use up no retries; the fourth
                // IOException makes retryCount 4, fails the check and ends the stream.
                if (throwable instanceof IOException && ++retryCount <= MAX_RETRIES) {
                    return Observable.timer(RETRY_DELAY, TimeUnit.SECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
