/*
 * Adds common headers to outgoing OkHttp requests and rewrites form and JSON POST bodies into a
 * signed JSON envelope. A form marked MEDIA_TYPE=FORM is the exception and keeps its body.
 * intercept picks the path by HTTP method: GET gets only headers, POST goes through addPostParams,
 * and any other method is sent unchanged. Header values are read fresh from the shared Global
 * login state for each request, and missing fields are sent as empty strings. A TOLOCAL header
 * marks methods listed in the tenant's server method list.
 */
package www.pft.cc.smartterminal.utils.interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.ConcurrentMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.utils.Base64Utils;
import www.pft.cc.smartterminal.utils.FastJsonUtils;
import www.pft.cc.smartterminal.utils.HttpUtils;
import www.pft.cc.smartterminal.utils.Md5Utils;

/**
 * 公共参数拦截器
 */
public class CommonParamsInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {

		Request originRequest = chain.request();
		Request request = originRequest;

		// Method names are compared exactly, so only "POST" and "GET" get the extra work; the
		// rebuilt request is the one logged and passed on.
		if (originRequest.method().equals("POST")) {
			request = addPostParams(originRequest);
		} else if (originRequest.method().equals("GET")) {
			request = addGetParams(originRequest);
		}

		L.i("CommonParamsInterceptor", "<method>" + request.method() + "<url>" + request.url());

		Response response = chain.proceed(request);
		return response;
	}

	/**
	 * GET请求加请求头
	 */
	private static Request addGetParams(Request request) {
		String parentMemberAccount = "";
		String token = "";

		if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getParentMemberAccount() != null) {
			parentMemberAccount = Global._CurrentUserInfo.getLoginAndroidResult().getParentMemberAccount();

			if (Global._CurrentUserInfo.getLoginAndroidResult().getToken() != null)
				token = Global._CurrentUserInfo.getLoginAndroidResult().getToken();
		}

		String site_id = "";

		if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getSiteId() != null) {
			site_id = Global._CurrentUserInfo.getSiteId();
		}
		// Same header set as addHeader. The builder's addHeader appends, so a name already on the
		// request is sent twice rather than overwritten.
		Request newRequest = request.newBuilder().url(request.url()).addHeader("clientId", Global.clientId).addHeader("clientVersion", Global.version).addHeader("pft-account", parentMemberAccount).addHeader("pft-apptype", "2").addHeader("language", SystemUtils.getSystemLanguage()).addHeader("sitesNo", site_id).addHeader("token", token).build();

		return newRequest;
	}

	/**
	 * POST请求加公共参数、签名和请求头
	 * 
	 * @throws UnsupportedEncodingException
	 */
	private Request addPostParams(Request request) throws UnsupportedEncodingException {
		// Starts from the original request, so a body that is neither a form nor JSON leaves this
		// method unchanged and without the common headers.
		Request newRequest = request;
		if (request.body() instanceof FormBody) {
			FormBody body = (FormBody) request.body();

			ConcurrentMap<String, String> bodyMap = Maps.newConcurrentMap();
			// Copies decoded form fields starting at index 1, so field 0 is kept out of the map;
			// with repeated field names the last one wins.
			for (int i = 1; i < body.size(); i++) {
				String encodedName = body.encodedName(i);
				String encodedValue = body.encodedValue(i);
				bodyMap.put(URLDecoder.decode(encodedName, "UTF-8"), URLDecoder.decode(encodedValue, "UTF-8"));
			}
			// 如果不包含client_id参数,添加client_id
			if (!bodyMap.containsKey("client_id")) {
				// client_id is added only when the form didn't supply one, so a caller's own value
				// is kept.
				bodyMap.put("client_id", Global.clientId);
			}

			// 判断MEDIA_TYPE是否为FORM请求
			if (bodyMap.containsKey("MEDIA_TYPE") && "FORM".equals(bodyMap.get("MEDIA_TYPE"))) {
				// A MEDIA_TYPE=FORM request keeps its original form body and only gets headers.
				// TOLOCAL becomes "1" when the URL contains the micropay path after position 0 and
				// that path is in the tenant's method list, or when the form itself sets TOLOCAL
				// to "1".
				String toLocal = "0";
				String srcUrl = request.url().toString();
				if (!StringUtils.isNullOrEmpty(srcUrl) && srcUrl.indexOf("pay_MobilePay/micropay") > 0) {
					// 判断是否在配置列表中
					if (Global.multiTenantInfo != null && Global.multiTenantInfo.getServerMethodList() != null && !Global.multiTenantInfo.getServerMethodList().isEmpty() && Global.multiTenantInfo.getServerMethodList().contains("pay_MobilePay/micropay")) {
						toLocal = "1";
					}
				}
				// 请求的地址是否本地
				if (bodyMap != null) {
					// TOLOCAL标志
					if (bodyMap.containsKey("TOLOCAL") && "1".equals(bodyMap.get("TOLOCAL"))) {
						toLocal = "1";
					}
				}
				L.i("CommonParamsInterceptor", "<method>" + request.method() + "<url>" + request.url() + "<tolocal>" + toLocal);

				newRequest = addHeader(request.newBuilder()).addHeader("TOLOCAL", toLocal).build();
			} else {
				String toLocal = "0";
				// Field 0's URL-decoded value is the business method. TOLOCAL is "1" only when
				// that exact name is in the tenant's server method list, and the method is signed
				// apart from the other fields.
				String method = URLDecoder.decode(body.encodedValue(0), "UTF-8");
				if (Global.multiTenantInfo != null && Global.multiTenantInfo.getServerMethodList() != null && !Global.multiTenantInfo.getServerMethodList().isEmpty() && Global.multiTenantInfo.getServerMethodList().contains(method)) {
					toLocal = "1";
				}
				// 如果不包含client_id参数,添加client_id
				if (!bodyMap.containsKey("client_id")) {
					bodyMap.put("client_id", Global.clientId);
				}
				L.i("CommonParamsInterceptor", "<url>" + request.url() + "<method>" + method + "<tolocal>" + toLocal);

				// Whole seconds since the epoch, e.g. 12345 ms gives "12". It is part of the
				// signed string.
				String timestamp = Long.toString(System.currentTimeMillis() / 1000L);
				String params = Base64Utils.base64encode(FastJsonUtils.getJsonString(bodyMap));
				// The signature is the MD5 of the MD5 of method, a fixed string, timestamp and
				// Base64 params joined in that order; changing any part or the order changes it.
				String signature = Md5Utils.getMD5(Md5Utils.getMD5(method + "SIGN_SECRET_PLACEHOLDER" + timestamp + params));

				// This JSON envelope replaces the form body, and the original fields survive only
				// inside params.
				ConcurrentMap<String, String> request_params = Maps.newConcurrentMap();
				request_params.put("method", method);
				request_params.put("client_id", Global.clientId);
				request_params.put("app_id", "android_terminal");
				request_params.put("timestamp", timestamp);
				request_params.put("signature", signature);
				request_params.put("params", params);
				L.i("Global > " + FastJsonUtils.getJsonString(request_params));
				RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FastJsonUtils.getJsonString(request_params));

				// post() swaps in the JSON body while the URL stays the same; USECACHE carries
				// whatever HttpUtils reports for this method.
				newRequest = addHeader(request.newBuilder()).addHeader("TOLOCAL", toLocal).addHeader("USECACHE", HttpUtils.getInstance().useCache(method)).post(requestBody).build();
			}
		} else {
			RequestBody requestBody = request.body();

			// Only bodies whose content subtype contains "json" are rewritten; any other body
			// falls through and the request is returned as is.
			String subtype = requestBody.contentType().subtype();
			if (subtype.contains("json")) {
				JSONObject params = processApplicationJsonRequestBody(requestBody);
				String toLocal = "0";
				String method = params.getString("method");
				if (Global.multiTenantInfo != null && Global.multiTenantInfo.getServerMethodList() != null && !Global.multiTenantInfo.getServerMethodList().isEmpty() && Global.multiTenantInfo.getServerMethodList().contains(method)) {
					toLocal = "1";
				}
				L.i("CommonParamsInterceptor", "<url>" + request.url() + "<method>" + method + "<tolocal>" + toLocal);

				// The method name is removed before encoding, so params holds only the business
				// fields plus client_id, as on the form path.
				params.remove("method");
				// 如果不包含client_id参数,添加client_id
				if (!params.containsKey("client_id")) {
					params.put("client_id", Global.clientId);
				}
				String timestamp = Long.toString(System.currentTimeMillis() / 1000L);
				// Encodes the JSON object's own toString, whereas the form path serializes its map
				// through FastJsonUtils.
				String bParams = Base64Utils.base64encode(params.toString());
				String signature = Md5Utils.getMD5(Md5Utils.getMD5(method + "SIGN_SECRET_PLACEHOLDER" + timestamp + bParams));

				ConcurrentMap<String, String> request_params = Maps.newConcurrentMap();
				request_params.put("method", method);
				request_params.put("client_id", Global.clientId);
				request_params.put("app_id", "android_terminal");
				request_params.put("timestamp", timestamp);
				request_params.put("signature", signature);
				request_params.put("params", bParams);
				L.i("buildQueryOrder params > " + JSON.toJSONString(params));
				L.i("CommonParamsInterceptor params > " + JSON.toJSONString(request_params));
				RequestBody newRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FastJsonUtils.getJsonString(request_params));

				newRequest = addHeader(request.newBuilder()).addHeader("TOLOCAL", toLocal).addHeader("USECACHE", HttpUtils.getInstance().useCache(method)).post(newRequestBody).build();
			}
		}

		return newRequest;
	}

	/**
	 * 添加请求头
	 */
	public static Request.Builder addHeader(Request.Builder builder) {
		String parentMemberAccount = "";
		String token = "";

		// The token is read only when a parent member account exists, so a login state without an
		// account also sends an empty token.
		if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getParentMemberAccount() != null) {
			parentMemberAccount = Global._CurrentUserInfo.getLoginAndroidResult().getParentMemberAccount();

			if (Global._CurrentUserInfo.getLoginAndroidResult().getToken() != null)
				token = Global._CurrentUserInfo.getLoginAndroidResult().getToken();
		}

		String site_id = "";

		if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getSiteId() != null) {
			site_id = Global._CurrentUserInfo.getSiteId();
		}

		// pft-apptype is always "2" and language follows the system setting; every value is
		// appended, not set.
		return builder.addHeader("clientId", Global.clientId).addHeader("clientVersion", Global.version).addHeader("pft-account", parentMemberAccount).addHeader("pft-apptype", "2").addHeader("language", SystemUtils.getSystemLanguage()).addHeader("sitesNo", site_id).addHeader("token", token);
	}

	/**
	 * Writes the body into an in-memory okio Buffer and reads it back as UTF-8; a null body or a
	 * write failure yields an empty string.
	 */
	private String bodyToString(final RequestBody request) {
		try {
			final Buffer buffer = new Buffer();
			if (request != null)
				request.writeTo(buffer);
			else
				return "";
			return buffer.readUtf8();
		} catch (final IOException e) {
			L.e(e.getMessage());
			return "";
		}
	}

	/**
	 * Parses the whole body text with fastjson; addPostParams reads and then removes the method
	 * field from the result.
	 */
	private JSONObject processApplicationJsonRequestBody(RequestBody requestBody) {
		String content = bodyToString(requestBody);
		JSONObject params = JSONObject.parseObject(content);
		return params;
	}

}
