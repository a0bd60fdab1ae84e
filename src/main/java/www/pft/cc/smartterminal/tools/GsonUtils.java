/*
 * Converts objects to JSON text and back through one shared Gson instance that both methods use.
 */
package www.pft.cc.smartterminal.tools;

import com.google.gson.Gson;

/**
 * Gson conversions.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static String getJsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
