/*
 * Requests that carry a non-empty SETPAYTIMEOUT header get 30-second connect, read and write
 * timeouts for this call only. All other requests keep the client's own settings. The header's
 * value is not parsed, and the header stays on the request as it goes out.
 */
package www.pft.cc.smartterminal.utils.interceptor;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * 动态设置超时时间
 */
public class DynamicTimeoutInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {

		Request request = chain.request();

		try {
			String payTimeOut = request.header("SETPAYTIMEOUT");
			L.i("payTimeout>>>>>>>>>>>>" + payTimeOut);
			if (!StringUtils.isNullOrEmpty(payTimeOut)) {
				return chain.withConnectTimeout(30, TimeUnit.SECONDS).withReadTimeout(30, TimeUnit.SECONDS).withWriteTimeout(30, TimeUnit.SECONDS).proceed(request);
			}
		} catch (Exception ex) {
			// IOExceptions are rethrown unchanged; any other exception is logged and the request
			// then goes out with the default timeouts.
			L.e(ex);
			if (ex instanceof IOException) {
				throw (IOException) ex;
			}
		}

		return chain.proceed(request);
	}

	/**
	 * When the header is present, sets the client's connectTimeout and readTimeout fields to 1000
	 * through reflection; reflection failures are only logged.
	 */
	private void setDynamicTimeout(Request request, OkHttpClient client) {

		String payTimeout = request.header("SETPAYTIMEOUT");
		if (StringUtils.isNullOrEmpty(payTimeout)) {
			return;
		}
		try {
			Field readTimeout = client.getClass().getDeclaredField("readTimeout");
			readTimeout.setAccessible(true);
			Field connectTimeout = client.getClass().getDeclaredField("connectTimeout");
			connectTimeout.setAccessible(true);

			int timeout = 1000;
			connectTimeout.setInt(client, timeout);
			readTimeout.setInt(client, timeout);

		} catch (IllegalAccessException e) {
			L.e(e);
		} catch (NoSuchFieldException e) {
			L.e(e);
		} catch (Exception e) {
			L.e(e);
		}
	}
}
