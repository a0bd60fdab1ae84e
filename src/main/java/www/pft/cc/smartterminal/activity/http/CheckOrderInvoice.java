/*
 * Decides whether an electronic-invoice QR code should be printed for an order. Only when the
 * global system setting enables order invoices is a synchronous POST sent to
 * "Terminal_invoiceCheckByOrderNum" carrying the order number, an is_print flag of 1 and the
 * client id. Any JSON, network or parsing failure is logged and yields false.
 */
package www.pft.cc.smartterminal.activity.http;

import org.json.JSONException;
import org.json.JSONObject;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class CheckOrderInvoice {

    /**
     * 是否开启打印订单发票
     */
    public static boolean isPrintOrderInvoice() {
        // A null settings object counts as disabled, so no request is made before settings load.
        return Global._SystemSetting != null && Global._SystemSetting.isEnableOrderInvoice();
    }

    /**
     * 是否打印电子发票二维码
     */
    public static boolean checkOrderInvoice(String orderNum) {
        if (isPrintOrderInvoice()) {
            return checkOrderInvoiceByOrdernum(orderNum);
        }

        return false;
    }

    private static boolean checkOrderInvoiceByOrdernum(String ordernum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ordernum", ordernum);
            jsonObject.put("is_print", 1);
            jsonObject.put("clientId", Global.clientId);
        } catch (JSONException e) {
            L.postCatchedException(e);
        }
        String content = jsonObject.toString();

        String requestString;
        try {
            requestString = Utils.httpSyncPostResult(
                    ContextProviderHelper.getInstance().getContext(),
                    "Terminal_invoiceCheckByOrderNum", content);

            L.i("判断订单是否打印电子发票二维码>" + requestString);

            if (!StringUtils.isNullOrEmpty(requestString)) {
                // Rewrites an empty data array into an empty object so getJSONObject does not
                // throw, e.g. {"code":200,"data":[]} becomes {"code":200,"data":{}}, which lacks
                // print_invoices and returns false.
                requestString = requestString.replace("\"data\":[]", "\"data\":{}");
                JSONObject json = new JSONObject(requestString);
                if (json.has("code") && json.getInt("code") == 200) {
                    if (json.has("data")) {
                        JSONObject data = json.getJSONObject("data");
                        if (data != null && data.has("print_invoices") && data.getBoolean("print_invoices")) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        return false;
    }
}
