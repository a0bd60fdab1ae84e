/*
 * Converts between objects and JSON text with fastjson. Serialization logs any failure and falls
 * back to an empty string, and the two parse helpers cast fastjson's result to the type the caller
 * expects.
 */
package www.pft.cc.smartterminal.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import www.pft.cc.smartterminal.core.L;

public class FastJsonUtils {


    /**
     * 对象转json
     */
    public static String getJsonString(Object obj) {
        String result;
        try {
            result = JSONObject.toJSONString(obj);
        } catch (Exception exc) {
            L.e(exc.getMessage());
            result = "";
        }
        return result;
    }

    public static <T> T jsonToBean(String json, Class<?> clazz) {
        return (T) JSON.parseObject(json, clazz);
    }

    /**
     * Parses a JSON array into a list whose elements are built as instances of clazz.
     */
    public static <T> List<T> jsonToListBean(String json, Class<?> clazz) {
        return (List<T>) JSON.parseArray(json, clazz);
    }
}
