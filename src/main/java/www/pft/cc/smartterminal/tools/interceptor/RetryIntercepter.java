/*
 * OkHttp interceptor that loops over chain.proceed, counting thrown IOExceptions and unsuccessful
 * statuses against one shared retry counter.
 */
package www.pft.cc.smartterminal.tools.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request again, up to maxRetry more times, while it fails with an IOException or an
 * unsuccessful HTTP status.
 */
public class RetryIntercepter implements Interceptor {
    private final int maxRetry;

    public RetryIntercepter(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retryNum = 0;
        while (true) {
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                // With maxRetry 2, the third failed attempt arrives here with retryNum 2 and
                // rethrows, so there are three attempts in all.
                if (retryNum >= maxRetry) {
                    throw e;
                }
                retryNum++;
                continue;
            }
            // Once retries run out, the last unsuccessful response is returned rather than thrown,
            // so the caller still sees its status.
            if (response.isSuccessful() || retryNum >= maxRetry) {
                return response;
            }
            // The discarded response is closed before the request is sent again, releasing its
            // resources.
            response.close();
            retryNum++;
        }
    }
}
