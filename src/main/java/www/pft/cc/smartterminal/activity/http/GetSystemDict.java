/*
 * Fetches the system dictionary from "Terminal_getSystemDict" and caches the raw response string
 * in ACache under the key "errname". It returns at once without a request when the App instance is
 * null.
 */
package www.pft.cc.smartterminal.activity.http;

import com.alibaba.fastjson.JSONObject;

import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class GetSystemDict {
    public static void getSystemDict() {

        if (App.getInstance() == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("query", 1);
        jsonObject.put("clientId", Global.clientId);
        String content = jsonObject.toString();

        String requestString;
        try {
            requestString = Utils.httpSyncPostResult(App.getInstance(),
                    "Terminal_getSystemDict", content);

            L.i("Terminal_getSystemDict", requestString);

            // An empty or null response leaves any earlier cached value in place instead of
            // overwriting it.
            if (!StringUtils.isNullOrEmpty(requestString)) {
                ACache mACache = ACache.get();
                mACache.put("errname", requestString);
            }
        } catch (Exception e) {
            L.postCatchedException(e);
        }
    }
}
