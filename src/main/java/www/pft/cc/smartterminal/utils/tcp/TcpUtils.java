/*
 * Splits raw text that may carry a JSON block after a fixed separator tag. It copies the block's
 * "lid" into the given OrderInfo and returns the text before the tag.
 */
package www.pft.cc.smartterminal.utils.tcp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.OrderInfo;

public class TcpUtils {
    public final String TCP_TAG = "<-<-JSON-SEP->->";

    private static final class SingleHolder {
        private static final TcpUtils instance = new TcpUtils();
    }

    public static TcpUtils getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Example: "abc,<-<-JSON-SEP->->{"lid":"7"}" has the tag at index 4, so "7" is set as the lid
     * and "abc" is returned, because the end index startIndex - 1 also drops the character just
     * before the tag. Input without the tag, or any exception while parsing, returns tdata
     * unchanged.
     */
    public String buildValidationData(String tdata, OrderInfo orderInfo) {
        try {
            if (tdata.contains(TCP_TAG)) {
                int startIndex = tdata.indexOf(TCP_TAG);
                String json = tdata.substring(startIndex, tdata.length());
                json = json.replace(TCP_TAG, "");
                JSONObject jsonObject = JSON.parseObject(json, JSONObject.class);
                String lid = jsonObject.getString("lid");
                orderInfo.setLid(lid);

                return tdata.substring(0, startIndex -1);
            }
        } catch (Exception e) {
            L.e(e);
        }
        return tdata;
    }
}
