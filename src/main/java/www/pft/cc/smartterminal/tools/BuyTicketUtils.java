/*
 * Builds the JSON product array that is submitted with a ticket order, and checks time-slot stock
 * before submission. getTemTicketInfoArr walks the chosen tickets. For each one it picks the
 * package or the single time-share encoding through getFTimeShallInfo or getTimeShallInfo, then
 * appends that ticket's additional tickets through getAdditionalTicketsTimeShareInfo.
 * handleStorage sums the requested counts for each storage-rule and slice pair, uses
 * buildAdditionalTicket to add additional tickets into the same map, and compares each total with
 * the slice's stock. handleTimeOut reports a shortage through the callback when a time-shared item
 * has no selected slice.
 */
package www.pft.cc.smartterminal.tools;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.model.TimeSlices;

public class BuyTicketUtils {

    /**
     * 组装productarr【通过选中票种生成（包括附加票种）】
     */
    public static JSONArray getTemTicketInfoArr(List<TicketInfo> commitDetailList) {
        // Each element is an object with a single key, the pid. A ticket's additional tickets are
        // appended as one nested array element rather than flattened, so the result mixes objects
        // and arrays.
        JSONArray productArr = new JSONArray();
        try {
            JSONObject ticketObj;
            for (TicketInfo ticket: commitDetailList) {
                // Tickets with a count of "0" are left out of the submission.
                if (ticket.getNum().equals("0")) {
                    continue;
                }
                ticketObj = new JSONObject();
                JSONObject pOjb = new JSONObject();
                pOjb.put("count", ticket.getNum());//数量
                pOjb.put("aid", ticket.getSapply_did());//入园区域
                // Type "F" gets an array of selected slices, one entry per sub-item. Any other
                // type gets a single time_id/time_str object.
                if("F".equals(ticket.getP_type()))
                    pOjb.put("package_time_share_info", getFTimeShallInfo(ticket));//分时集
                else
                    pOjb.put("time_share_info", getTimeShallInfo(ticket));//分时
                ticketObj.put(ticket.getPid(), pOjb);

                productArr.put(ticketObj);

                // 附加票
                JSONArray additTicketsArray = getAdditionalTicketsTimeShareInfo(ticket);
                if (additTicketsArray != null && additTicketsArray.length() > 0) {
                    productArr.put(additTicketsArray);
                }
            }
        } catch (JSONException e) {
            // A JSON failure stops the loop, and the entries built so far are still returned.
            L.postCatchedException(e);
        }
        return productArr;
    }

    /**
     * 提交时格式化附加票种（含分时）
     */
    public static JSONArray getAdditionalTicketsTimeShareInfo(TicketInfo parentTicket) {
        JSONArray array = new JSONArray();
        // An empty array rather than null is returned here, so the caller's length check also
        // covers the case with no additional tickets.
        if (parentTicket == null || parentTicket.getAdditionalTickets() == null || parentTicket.getAdditionalTickets().isEmpty()) {
            return array;
        }
        try {
            JSONObject ticketObj;
            for (TicketInfo ticket: parentTicket.getAdditionalTickets()) {
                if (ticket.getNum().equals("0")) {
                    continue;
                }
                ticketObj = new JSONObject();
                JSONObject pOjb = new JSONObject();
                pOjb.put("count", ticket.getNum());//数量
                pOjb.put("aid", ticket.getSapply_did());//入园区域
                if("F".equals(ticket.getP_type()))
                    pOjb.put("package_time_share_info", getFTimeShallInfo(ticket));//分时集
                else
                    pOjb.put("time_share_info", getTimeShallInfo(ticket));//分时
                ticketObj.put(ticket.getPid(), pOjb);

                array.put(ticketObj);
            }
        } catch (JSONException e) {
            L.postCatchedException(e);
        }
        return array;
    }

    public static JSONArray getFTimeShallInfo(TicketInfo tickets) {
        JSONArray timeshare_array = new JSONArray();
        // A missing time-share list yields an empty array.
        if(!Utils.notNull(tickets.getTimeShareItem()))
            return timeshare_array;

        try{
            for(TimeShareItem item : tickets.getTimeShareItem()){
                // One ref is made per item and keyed by the item's tid. It is appended once for
                // every selected slice, and each later slice replaces the tid entry inside it.
                JSONObject ref = new JSONObject();
                if("1".equals(item.getUseTimeShare())){
                    for(TimeSlices ts :  item.getTimeSlices()){
                        if(ts.getSelect()){
                            JSONObject  js =  new JSONObject();
                            js.put("time_id",ts.getId());
                            js.put("time_str",ts.getExpirationDate());
                            ref.put(item.getTid(),js);
                            timeshare_array.put(ref);
                        }
                    }
                }
            }
        }catch (Exception e){
            L.postCatchedException(e);
        }
        return timeshare_array;
    }

    /**
     * All selected slices across all items write into one object, so when several are selected the
     * last one visited sets time_id and time_str.
     */
    public static JSONObject getTimeShallInfo(TicketInfo tickets) {
        JSONObject ref = new JSONObject();
        if(!Utils.notNull(tickets.getTimeShareItem()))
            return ref;
        try{
            for(TimeShareItem item : tickets.getTimeShareItem()){
                if("1".equals(item.getUseTimeShare())){
                    for(TimeSlices ts : item.getTimeSlices()){
                        if(ts.getSelect()){
                            ref.put("time_id",ts.getId());
                            ref.put("time_str",ts.getExpirationDate());
                        }
                    }
                }
            }
        }catch (Exception e){
            L.postCatchedException(e);
        }
        return ref;
    }

    public static boolean handleStorage(List<TicketInfo> detailList){
        // The key is "storageRuleId-sliceId", so tickets that share a stock rule and slice are
        // summed together. For example, tickets with counts 2 and 3 on rule 7 and slice 12 both
        // map to "7-12", and the second slice ends up with num 5.
        HashMap<String, TimeSlices> disMap = new HashMap<>();
        for(TicketInfo tr : detailList) {
            if(Utils.notNull(tr.getTimeShareItem())) {   // 分时
                String num = tr.getNum();
                if(StringUtils.isNullOrEmpty(num) || "0".equals(num))
                    continue;

                for(TimeShareItem gt : tr.getTimeShareItem()){
                    if("0".equals(gt.getUseTimeShare()) || !Utils.notNull(gt.getTimeSlices()))
                        continue;
                    for(TimeSlices ts :  gt.getTimeSlices()){
                        if(!ts.getSelect())
                            continue;
                        String storageKey = gt.getStorageRuleId() + "-" + ts.getId();   //库存规则ID-分时ID
                        if(disMap.containsKey(storageKey)){
                            TimeSlices timeSlices = disMap.get(storageKey);
                            // The running total is written onto the current slice object, which
                            // then replaces the earlier one in the map. As a side effect, each
                            // selected slice's num is overwritten.
                            ts.setNum(timeSlices.getNum() + Integer.valueOf(tr.getNum()));
                        }else{
                            ts.setNum(Integer.valueOf(tr.getNum()));
                        }

                        disMap.put(storageKey, ts);
                    }
                }

                // 附加票种
                buildAdditionalTicket(tr, disMap);
            }
        }

        List<TimeSlices> list = new ArrayList<>();

        for(Map.Entry<String, TimeSlices> en : disMap.entrySet()){
            list.add(en.getValue());
        }

        for(TimeSlices gt : list){
            // The stock is held as a string and parsed here, so a non-numeric value throws
            // NumberFormatException.
            int remain = Integer.valueOf(gt.getStorage());

            // For example, a stock of "4" against a summed count of 5 returns false at once.
            if(remain < gt.getNum())
                return false;
        }

        // This is also reached when no slice was selected at all, because the map is then empty.
        return true;
    }

    public static void buildAdditionalTicket(TicketInfo parentTicket, HashMap<String, TimeSlices> disMap) {
        // When the flag is 0 or there are no additional tickets, the shared map is left unchanged.
        if (parentTicket == null || parentTicket.getEnableDeputyTicket() == 0 || parentTicket.getAdditionalTickets() == null || parentTicket.getAdditionalTickets().isEmpty()) {
            return;
        }

        for (TicketInfo deputyTicket : parentTicket.getAdditionalTickets()) {
            if (!Utils.notNull(deputyTicket.getTimeShareItem())) continue;
            String num = deputyTicket.getNum();
            if (StringUtils.isNullOrEmpty(num) || "0".equals(num)) continue;

            for (TimeShareItem gt : deputyTicket.getTimeShareItem()){
                if("0".equals(gt.getUseTimeShare()) || !Utils.notNull(gt.getTimeSlices()))
                    continue;
                for(TimeSlices ts :  gt.getTimeSlices()){
                    if(!ts.getSelect())
                        continue;
                    String storageKey = gt.getStorageRuleId() + "-" + ts.getId();   //库存规则ID-分时ID
                    if(disMap.containsKey(storageKey)){
                        TimeSlices timeSlices = disMap.get(storageKey);
                        // This uses the same accumulation as handleStorage, so additional and
                        // parent tickets on the same rule and slice add into one total.
                        ts.setNum(timeSlices.getNum() + Integer.valueOf(deputyTicket.getNum()));
                    }else{
                        ts.setNum(Integer.valueOf(deputyTicket.getNum()));
                    }

                    disMap.put(storageKey, ts);
                }
            }
        }
    }

    public static void handleTimeOut(Context context, TicketInfo ticketInfo, HandleResult ret){
        if(!Utils.notNull(ticketInfo.getTimeShareItem()))
            return;

        for(TimeShareItem item : ticketInfo.getTimeShareItem()){
            if("0".equals(item.getUseTimeShare()))
                continue;

            // noSelect becomes true once any slice of the item is selected.
            boolean noSelect = false;
            for(TimeSlices ts :  item.getTimeSlices()){
                if(ts.getSelect()){
                    noSelect = true;
                    break;
                }
            }
            if(!noSelect){
                // The first time-shared item with no selected slice reports code "110" with the
                // inventory-shortage string and ends the check. If every such item has a
                // selection, ret is never called.
                ret.onresult(HandleResult.HandleResultType.PFTService, "110",  context.getString(R.string.public_inventory_shortage));
                return;
            }
        }
    }
}
