/*
 * Counts tickets from various order, card and payment results and reports them to the server as a
 * business record with a checked number and a bought number. Each upLoad method sums per-ticket
 * quantities from its source, parsing string quantities with Integer.valueOf. It then either calls
 * uploadNumVerify, which reports the sum as both numbers or as the checked number only, or calls
 * uploadNum(0, sum) to report it as bought only. uploadNum builds the JSON with the device key,
 * the user account and the token, and posts it.
 */
package www.pft.cc.smartterminal.activity.handle;

import android.content.Context;

import org.json.JSONObject;

import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.FzCityCardDatas;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.model.HandTicket;
import www.pft.cc.smartterminal.model.OneCardData;
import www.pft.cc.smartterminal.model.OneCardTickets;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.PayVerifyTickets;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.YqCardInfos;
import www.pft.cc.smartterminal.model.YqCardTicketInfo;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class UploadNumHandle {

    private Context context;

    public UploadNumHandle(Context context) {
        this.context = context;
    }

    public void upLoadPrintOrder(OrderInfo orderInfo, boolean isServer, boolean isPush, boolean isAgreeToTicket) {
        // Nothing is reported for server-side or pushed orders. The count is the sum of each
        // ticket's UUtnum, so tickets with 2 and 3 give 5.
        if (isServer || isPush || orderInfo == null) {
            return;
        }
        int count = 0;
        if (Utils.notNull(orderInfo.getTickets())) {
            for (OrdersInfo orderTicketsInfo : orderInfo.getTickets()) {
                // Integer.valueOf throws NumberFormatException on a null or non-numeric quantity,
                // and that exception propagates to the caller.
                count += Integer.valueOf(orderTicketsInfo.getUUtnum());
            }
        }
        uploadNumVerify(count, isAgreeToTicket);
    }

    public void upLoadHandOrder(HandOrderInfo orderInfo, boolean isServerArrivals, boolean isAgreeToTicket) {
        if (isServerArrivals || orderInfo == null) {
            return;
        }
        int count = 0;
        if (Utils.notNull(orderInfo.getTicket())) {
            for (HandTicket handTicket : orderInfo.getTicket()) {
                count += Integer.valueOf(handTicket.getTnum());
            }
        }
        uploadNumVerify(count, isAgreeToTicket);
    }

    public void upLoadOneCardOrder(OneCardData oneCardData) {
        if (oneCardData == null) {
            return;
        }
        int number = 0;
        if (Utils.notNull(oneCardData.getTicket())) {
            for (OneCardTickets oneCardTickets : oneCardData.getTicket()) {
                number += Integer.valueOf(oneCardTickets.getTnum());
            }
        }
        // Card orders are reported as bought only, with 0 checked.
        uploadNum(0, number);
    }

    public void upLoadMCardShopping(String response) {
        // The response is comma-separated: field 7 holds the item count, and item i's quantity
        // sits at index 10 + 3*i. For example, if field 7 is 2, fields 10 and 13 are added, so
        // values 3 and 4 give 7. A response with too few fields throws
        // ArrayIndexOutOfBoundsException.
        String[] quantity = response.split(",");
        int num = 0;
        int position = Integer.valueOf(quantity[7]);
        for (int i = 0; i < position; i++) {
            num += Utils.toInt(quantity[7 + 3 * i + 3], 0);
        }
        uploadNumVerify(num, true);
    }

    public void upLoadShopping(TicketOrderInfo info) {
        if (info == null) {
            return;
        }
        int number = 0;
        // The main order's own quantity is added first, then the quantity of each sub-ticket of
        // the main order.
        if (info.getMainOrder() != null) {
            number += Integer.valueOf(info.getMainOrder().getUUtnum());
        }
        if (info.getMainOrder() != null && Utils.notNull(info.getMainOrder().getTickets())) {
            for (OrdersInfo orderInfo : info.getMainOrder().getTickets()) {
                number += Integer.valueOf(orderInfo.getUUtnum());
            }
        }
        uploadNum(0, number);
    }

    public void upLoadShopping(TradeQuickSearch search, boolean isShopping) {
        if (!isShopping || search == null) {
            return;
        }
        int number = 0;
        // Sums the parent's tnum and each child's tnum, so a parent of 1 with children of 2 and 2
        // gives 5.
        number += Integer.valueOf(search.getTnum());

        if (Utils.notNull(search.getChilds())) {
            for (TradeQuickSearch orderInfo : search.getChilds()) {
                number += Integer.valueOf(orderInfo.getTnum());
            }
        }
        uploadNum(0, number);
    }

    public void upLoadPayVerifyInfo(PayVerifyInfo payVerifyInfo, boolean isPay) {
        // Skipped when isPay is true; otherwise the sum is reported as both checked and bought.
        if (isPay || payVerifyInfo == null) {
            return;
        }
        int num = 0;

        if (Utils.notNull(payVerifyInfo.getTickets())) {
            for (PayVerifyTickets ticketInfo : payVerifyInfo.getTickets()) {
                num += Integer.valueOf(ticketInfo.getNum());
            }
        }
        uploadNumVerify(num, true);
    }

    public void upLoadPayVerifyInfo(TradeQuickSearch orderFastSearch, boolean isPay) {
        if (isPay || orderFastSearch == null) {
            return;
        }
        int num = 0;
        num += Integer.valueOf(orderFastSearch.getTnum());

        if (Utils.notNull(orderFastSearch.getChilds())) {
            for (TradeQuickSearch fastSearch : orderFastSearch.getChilds()) {
                num += Integer.valueOf(fastSearch.getTnum());
            }
        }
        uploadNumVerify(num, true);
    }

    public void upLoadFzCityCardInfo(FzCityCardDatas fzCityCardResult) {
        // Reports the result's single tnum value as both checked and bought.
        uploadNumVerify(Integer.valueOf(fzCityCardResult.getTnum()), true);
    }

    public void upLoadYqCardInfo(YqCardInfos yqCardResult) {
        if (yqCardResult == null) {
            return;
        }
        int number = 0;
        if (Utils.notNull(yqCardResult.getTicket())) {
            for (YqCardTicketInfo yqCardTicketInfo : yqCardResult.getTicket()) {
                number += Integer.valueOf(yqCardTicketInfo.getNum());
            }
        }
        uploadNum(0, number);
    }

    /**
     * 根据是否需要校验上传人数
     */
    public void uploadNumVerify(int sync_num, boolean isVerify) {
        // With verification the count goes into both fields, so 4 gives check_num 4 and buy_num 4;
        // without it, 4 gives check_num 4 and buy_num 0.
        if (isVerify) {
            uploadNum(sync_num, sync_num);
        } else {
            uploadNum(sync_num, 0);
        }
    }

    /**
     * 埋点
     */
    public void uploadNum(int check_num, int buy_num) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("device_key", Global.clientId);
            // Account and token are added only when a user and its login result are present, so
            // the record may carry just the device key and the counts.
            if (Utils.enableNull(Global._CurrentUserInfo)) {
                jsonObject.put("account", Global._CurrentUserInfo.getUserName());
                if (Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult())) {
                    jsonObject.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
                }
            }
            jsonObject.put("check_num", check_num);
            jsonObject.put("buy_num", buy_num);
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        final String data = jsonObject.toString();

        try {
            // Responses are only logged, and exceptions thrown while starting the post only print
            // a stack trace, so callers get no feedback.
            Utils.httpPostResult(context, "TerminalManage_saveDeviceBusiness", data, new OnPostResultListener() {
                @Override
                public void onPostSuccess(String str) {
                    L.i("TerminalManage_saveDeviceBusiness", str);
                }

                @Override
                public void onPostFailure(String str) {
                    L.i("TerminalManage_saveDeviceBusiness", str);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
