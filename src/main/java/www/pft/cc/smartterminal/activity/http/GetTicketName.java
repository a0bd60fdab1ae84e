/*
 * Fetches the ticket-rename entries configured for an order from
 * "TerminalManage_getPrintVoiceByOrdernum" and parses the reply with Gson into TicketRenameInfo.
 * No request is made, and a new empty list is returned, when tenant weak-network mode is on or the
 * printer setting disables the lookup.
 */
package www.pft.cc.smartterminal.activity.http;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TicketRenameInfo;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class GetTicketName {

    /**
     * This static list is shared across calls. If a request fails or comes back empty, an empty
     * list is returned.
     */
    private static List<TicketRename> ticketRename;

    /**
     * 获取打印小票配置的名称
     * @return ticketRename
     */
    public static List<TicketRename> getTicketRename(Context context, String ordernum) {
        if (Global.isOpenTenantAndWeakNetwork()) {
            return new ArrayList<>();
        }

        if (Global._PrinterSetting != null && Global._PrinterSetting.isCloseGetPrintTicket()) {
            return new ArrayList<>();
        }

        JSONObject object = new JSONObject();
        Gson gson = new Gson();
        try {
            object.put("ordernum", ordernum);
            object.put("clientId", Global.clientId);
        } catch (JSONException e) {
            L.postCatchedException(e);
        }
        String content = object.toString();
        String requestString;
        // Reset before each request, so an empty response or a thrown exception returns an empty
        // list rather than the previous order's entries.
        ticketRename = new ArrayList<>();
        try {
            requestString = Utils.httpSyncPostResult(context, "TerminalManage_getPrintVoiceByOrdernum", content);
            if (!StringUtils.isNullOrEmpty(requestString)) {
                // Gson maps data to a list, so an empty object from the server is rewritten as an
                // empty array, e.g. "data":{} becomes "data":[], to avoid a type mismatch.
                requestString = requestString.replace("\"data\":{}", "\"data\":[]");
                TicketRenameInfo mTicketRenameInfo = gson.fromJson(requestString, TicketRenameInfo.class);
                // Any code other than 200 gives an empty list; only a 200 reply takes the server's
                // data.
                if (mTicketRenameInfo.getCode() != 200) {
                    ticketRename = new ArrayList<>();
                } else {
                    ticketRename = mTicketRenameInfo.getData();
                }
            }
        } catch (Exception e) {
            L.postCatchedException(e);
        }

        return ticketRename;
    }
}
