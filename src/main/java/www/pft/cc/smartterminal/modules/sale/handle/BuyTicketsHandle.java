/*
 * Turns shopping-cart ticket selections into request DTOs and parameter maps for the terminal's
 * order submit, quick-pay, online-pay, order-query and annual-card calls. Cart data is regrouped
 * by getTicketInfoData or getChooseTicketInfoData so that add-on tickets hang off their main
 * ticket. The order builders then compact positive counts into a first pid plus a pids string,
 * check time-share slot choices, and attach add-on and time-share JSON made by the static helpers.
 * The build methods read login, token and settings from the Global state, so that state must be
 * populated before they run. The submit builders have two modes: isSubmit true places the order,
 * false builds the verification request.
 */
package www.pft.cc.smartterminal.modules.sale.handle;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QuickPayOfflineDTO;
import www.pft.cc.smartterminal.entities.buy.dto.YearCardDTO;
import www.pft.cc.smartterminal.manager.constant.CommonConstants;
import www.pft.cc.smartterminal.model.PerformTickets;
import www.pft.cc.smartterminal.model.ShoppingCardDataBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.model.TimeSlices;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo;
import www.pft.cc.smartterminal.tools.BuyTicketUtils;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.FastJsonUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;

/**
 * Holds no fields of its own; every method works from its arguments and the shared Global data,
 * and callers reach the single instance through getInstance.
 */
public class BuyTicketsHandle {

    /**
     * Returns the one shared instance held by SingleHolder; the JVM creates it when SingleHolder
     * is first initialized, which happens on the first call here.
     */
    public static BuyTicketsHandle getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final BuyTicketsHandle instance = new BuyTicketsHandle();
    }


    /**
     * Regroups a flat list in which each main ticket is followed by its add-on tickets (those with
     * a non-empty parentTid). Walking from the end, add-ons are collected and removed from the
     * caller's list, then attached to the main ticket whose tid matches. The result comes out in
     * reverse input order. Example: [A, A1(parent A), B] gives j=2 B added, j=1 A1 stored and
     * removed, j=0 A receives [A1]; the result is [B, A] and the input list becomes [A, B].
     */
    public List<TicketInfo> getChooseTicketInfoData(List<TicketInfo> ticketInfos) {
        List<TicketInfo> chooseTicketInfos = new ArrayList<TicketInfo>();
        List<TicketInfo> temTicketInfos = null;
        String tid = "";
        // Iterating backwards lets remove(j) run inside the loop without shifting the indices
        // still to be visited.
        for (int j = ticketInfos.size() - 1; j >= 0; j--) {
            if (!ticketInfos.get(j).getParentTid().isEmpty()) {
                // tid is overwritten by each add-on; because the walk runs backwards, a main
                // ticket must sit before its add-ons in the input to be matched.
                tid = ticketInfos.get(j).getParentTid();
                // 储存附加票

                if (temTicketInfos == null) {
                    temTicketInfos = new ArrayList<TicketInfo>();
                }
                temTicketInfos.add(ticketInfos.get(j));
                // The add-on is removed from the caller's list, so after this call the input no
                // longer holds add-ons as separate rows.
                ticketInfos.remove(j);
            } else if (!tid.isEmpty() && tid.equals(ticketInfos.get(j).getTid())) {
                tid = "";
                // 主票
                ticketInfos.get(j).setAdditionalTickets(temTicketInfos);
                // A fresh list per group stops the next main ticket from sharing this one's add-on
                // list.
                temTicketInfos = new ArrayList<TicketInfo>();
                chooseTicketInfos.add(ticketInfos.get(j));
            } else {
                // Plain tickets, and main tickets with no pending add-ons, pass through and keep
                // whatever additionalTickets they already had.
                chooseTicketInfos.add(ticketInfos.get(j));
            }
        }

        return chooseTicketInfos;
    }

    /**
     * Same regrouping as getChooseTicketInfoData, applied to each cart bean's list in turn; every
     * main or plain ticket is also stamped with its bean's terminal before being added. Add-ons
     * are removed from the beans' own lists. tid and temTicketInfos live outside the bean loop, so
     * a pending group carries into the next bean if its main ticket isn't in the same list. Output
     * follows bean order, with each bean's tickets reversed.
     */
    public List<TicketInfo> getTicketInfoData(List<ShoppingCardDataBean> shoppingCardDataBeans) {
        List<TicketInfo> ticketInfos = new ArrayList<TicketInfo>();
        List<TicketInfo> temTicketInfos = null;
        String tid="";
        for (ShoppingCardDataBean shoppingCardDataBean : shoppingCardDataBeans) {
            String terminal = shoppingCardDataBean.getTerminal();
            // Beans with a null or empty list contribute nothing.
            if (shoppingCardDataBean.getList() != null && shoppingCardDataBean.getList().size() > 0) {
                for (int j = shoppingCardDataBean.getList().size() - 1; j >= 0; j--) {
                    if (!shoppingCardDataBean.getList().get(j).getParentTid().isEmpty()) {
                        tid = shoppingCardDataBean.getList().get(j).getParentTid();
                        // 储存附加票

                        if (temTicketInfos == null) {
                            temTicketInfos = new ArrayList<TicketInfo>();
                        }
                        temTicketInfos.add(shoppingCardDataBean.getList().get(j));
                        // Removing the add-on from the bean's list changes the caller's cart data,
                        // not just the returned list.
                        shoppingCardDataBean.getList().remove(j);
                    } else if (!tid.isEmpty() && tid.equals(shoppingCardDataBean.getList().get(j).getTid())) {
                        tid = "";
                        // 主票
                        shoppingCardDataBean.getList().get(j).setAdditionalTickets(temTicketInfos);
                        temTicketInfos = new ArrayList<TicketInfo>();
                        // The terminal is copied onto the ticket because getTemTicketInfoArr later
                        // reads it per ticket.
                        shoppingCardDataBean.getList().get(j).setTerminal(terminal);
                        ticketInfos.add(shoppingCardDataBean.getList().get(j));
                        // 无附加票
                    } else {
                        shoppingCardDataBean.getList().get(j).setTerminal(terminal);
                        ticketInfos.add(shoppingCardDataBean.getList().get(j));
                    }
                }
            }

        }
        return ticketInfos;
    }

    /**
     * 组织下单对象
     */
     public BuyTicketOrderSubmitInfoDTO buildBuyTicketOrderSubmitInfo(Context context, List<TicketInfo> ticketInfos, String ordertel, String sfz, String idCardNumber, String sapplyDid, String beginTime, String physicsNo, String terminal, String payType, String lid, Boolean isSubmit,JSONArray idcardinfo, JSONObject pickContactInfo, int cardType){

        // Builds the submit or verification DTO for ordinary tickets. On any failed check it
        // returns early with only msg set, so callers must look at msg before sending. The count
        // arrays are sized to the whole list but filled compactly: z counts only tickets with a
        // positive count, so pids[0..z-1] and nums[0..z-1] hold them in list order.
        int length = ticketInfos.size();

        String pids[] = new String[length];
        int nums[] = new int[length];
        JSONArray sapplyDids = new JSONArray();
        JSONArray lids = new JSONArray();
        JSONArray roundIds = new JSONArray();
        JSONArray venusIds = new JSONArray();

        BuyTicketOrderSubmitInfoDTO buyTicketOrderSubmitInfoDTO = new BuyTicketOrderSubmitInfoDTO();

        //实时库存
        boolean isSuccess = BuyTicketUtils.handleStorage(ticketInfos);
        // When the storage helper above returns false, the DTO carries only the inventory-shortage
        // message and no request fields.
        if (!isSuccess){
            buyTicketOrderSubmitInfoDTO.setMsg(context.getString(R.string.inventory_shortage));
            return buyTicketOrderSubmitInfoDTO;
        }

        // Collects add-ons for all main tickets, keyed by main-ticket tid; buildAdditionalTicket
        // fills it and it is attached to the DTO only when non-empty.
        JSONObject additionalTicket =  new JSONObject();

        // z is both the number of tickets with a positive count so far and the next free slot in
        // pids and nums.
        int z = 0;
        String ticketSapplyDid = "";
        // zoneid, like ticketSapplyDid above it, ends up holding the value of the last ticket with
        // a positive count; with none, zoneid stays "0" and ticketSapplyDid stays "".
        String zoneid = "0";
        for (int i = 0; i < length; i++) {
            TicketInfo ticketInfo = ticketInfos.get(i);
            // A missing count is set to "0" on the caller's ticket object, so the later
            // equals("0") checks and getTemTicketInfoArr see a value. Integer.valueOf runs outside
            // the try block, so a non-numeric count throws NumberFormatException out of this
            // method.
            if (ticketInfo.getNum() == null || ticketInfo.getNum().isEmpty()){
                ticketInfo.setNum("0");
            }
            // Tickets with a count of zero add nothing to pids, round ids, venue ids or add-ons.
            if (Integer.valueOf(ticketInfo.getNum()) > 0){
                // roundIds and venusIds get one entry per counted ticket, in the same order as
                // pids.
                roundIds.add(ticketInfo.getRoundId());
                venusIds.add(ticketInfo.getVenusId());
                zoneid = "" + ticketInfo.getZoneId();
                pids[z] = ticketInfo.getPid();
                nums[z] = Integer.valueOf(ticketInfo.getNum());
                z++;
                ticketSapplyDid = ticketInfo.getSapply_did();
                // Every time-share item whose useTimeShare isn't "0" must have slices and at least
                // one selected slice; otherwise the method stops with a message prefixed by the
                // ticket title. Items marked "0" are skipped.
                if (Utils.notNull(ticketInfo.getTimeShareItem())){
                    for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()){
                        if ("0".equals(timeShareItem.getUseTimeShare())){
                            continue;
                        }
                        if (!Utils.notNull(timeShareItem.getTimeSlices())){
                            buyTicketOrderSubmitInfoDTO.setMsg(ticketInfo.getTitle() + ":" + context.getString(R.string.configuration_time));
                            return buyTicketOrderSubmitInfoDTO;
                        }
                        boolean result = false;
                        // One selected slice is enough to pass; which slice is sent is decided
                        // later by getTimeShallInfo or getFTimeShallInfo.
                        for (TimeSlices timeSlices: timeShareItem.getTimeSlices()){
                            if (timeSlices.getSelect()){
                                result = true;
                                break;
                            }
                        }
                        if (!result){
                            buyTicketOrderSubmitInfoDTO.setMsg(ticketInfo.getTitle() + ":" + context.getString(R.string.selection_period));
                            return buyTicketOrderSubmitInfoDTO;
                        }
                    }
                }

                // 附加票处理逻辑 不需要检查门票库存
                buildAdditionalTicket(buyTicketOrderSubmitInfoDTO, ticketInfo,additionalTicket);
            }


            // The add-on call just above has its return value ignored; any message it sets lands
            // on this same DTO and the loop goes on. This block runs for every ticket, and the
            // equals("0") check limits it to non-zero counts.
            if (!ticketInfo.getNum().equals("0")  && isSubmit){
                if (StringUtils.isNullOrEmpty(sapplyDid)){
                    // In submit mode each non-zero ticket adds one sapply did and one lid; a
                    // non-empty sapplyDid or lid argument replaces the per-ticket value for every
                    // entry.
                    sapplyDids.add(ticketInfo.getProductSapplyDid());
                }else {
                    sapplyDids.add(sapplyDid);
                }
                if (lid != null && !lid.isEmpty()){
                    lids.add(lid);
                }else {
                    lids.add(ticketInfo.getLid());
                }
            }
        }

        // pidsJson lists every counted ticket except the first, whose pid and count go into pid
        // and tnum instead. Example: pids p1, p2, p3 with counts 2, 3, 1 make the loop yield
        // {"p2":"3","p3":"1", and the trim and brace below turn it into {"p2":"3","p3":"1"}.
        String pidsJson = "{";
        for (int a = 1; a < z; a++){
            pidsJson = pidsJson + "\"" + pids[a] + "\":\"" + nums[a] + "\",";
        }

        // Drops the trailing comma; when z is 0 or 1 the string is only "{", so the trim leaves an
        // empty string and no brace is added.
        pidsJson = pidsJson.substring(0,pidsJson.length()-1);
        if (z > 1){
            pidsJson = pidsJson + "}";
        }

        buyTicketOrderSubmitInfoDTO.setMethod("Terminal_submitOrder");

        buyTicketOrderSubmitInfoDTO.setRoundID(roundIds);
        buyTicketOrderSubmitInfoDTO.setVenusId(venusIds);

        // Everything from here reads Global state inside one try; any exception is reported
        // through L.postCatchedException, and the partly filled DTO is still logged and returned.
        try {
            buyTicketOrderSubmitInfoDTO.setAccount(Global._CurrentUserInfo.getUserName());
            // For mtype "2" or "3" the buyer ids come from the last counted ticket's sapply did;
            // otherwise from the logged-in uid. In verification mode sapplyDidStr is set too, from
            // the ticket value here or from the sapplyDid argument in the else branch, and later
            // becomes sapply_did.
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")){
                buyTicketOrderSubmitInfoDTO.setAid(ticketSapplyDid);
                buyTicketOrderSubmitInfoDTO.setMid(ticketSapplyDid);
                if (!isSubmit){
                    buyTicketOrderSubmitInfoDTO.setSapplyDidStr(ticketSapplyDid);
                }
            }else {
                buyTicketOrderSubmitInfoDTO.setAid(Global._CurrentUserInfo.getLoginAndroidResult().getUid());
                buyTicketOrderSubmitInfoDTO.setMid(Global._CurrentUserInfo.getLoginAndroidResult().getUid());
                if (!isSubmit){
                    buyTicketOrderSubmitInfoDTO.setSapplyDidStr(sapplyDid);
                }
            }
            //是否启用售票验真码
            if (!Global._SystemSetting.isEnableSellTicketPhone() || !Global._SystemSetting.isEnableSellTicketSendSMS()) {
                // isNotSendSms is 0 only when both the sell-ticket phone setting and the SMS
                // setting are on; either one off gives 1.
                buyTicketOrderSubmitInfoDTO.setIsNotSendSms( 1);
            }else {
                buyTicketOrderSubmitInfoDTO.setIsNotSendSms( 0);
            }
            buyTicketOrderSubmitInfoDTO.setAreaId(zoneid);
            // pid and tnum carry the first counted ticket; the others travel in pidsJson.
            buyTicketOrderSubmitInfoDTO.setPid(pids[0]);
            buyTicketOrderSubmitInfoDTO.setTnum("" + nums[0] + "");
            buyTicketOrderSubmitInfoDTO.setAppId("android_terminal");
            buyTicketOrderSubmitInfoDTO.setBegintime(beginTime);
            buyTicketOrderSubmitInfoDTO.setEndtime("");
            buyTicketOrderSubmitInfoDTO.setSfz(sfz);
            buyTicketOrderSubmitInfoDTO.setOrdername(App.getInstance().getString(R.string.intelligent_terminal));
            buyTicketOrderSubmitInfoDTO.setPids(pidsJson);
            /** 智能终端特有*/
            buyTicketOrderSubmitInfoDTO.setChannel(CommonConstants.CHANNEL); //根据后台提供
            // payType "9" switches to paymode 18 with isMember 1; every other payType uses paymode
            // 1 with isMember 0.
            if ("9".equals(payType)){
                buyTicketOrderSubmitInfoDTO.setPaymode(18); //根据后台提供
                buyTicketOrderSubmitInfoDTO.setIsMember(1); //根据后台提供
            }else{
                buyTicketOrderSubmitInfoDTO.setPaymode(1); //根据后台提供
                buyTicketOrderSubmitInfoDTO.setIsMember(0); //根据后台提供
            }

            // AIO codes that SuperOneCardUitls recognises are split: an "AIO-" prefix keeps the
            // value as physicsNo, any other such code is sent as identify with physicsNo blank.
            // Anything else, null included, goes through as physicsNo.
            if(!StringUtils.isNullOrEmpty(physicsNo) && physicsNo.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(physicsNo)){
                if (physicsNo.startsWith("AIO-")){
                    buyTicketOrderSubmitInfoDTO.setPhysicsNo(physicsNo);
                    buyTicketOrderSubmitInfoDTO.setIdentify("");
                }else {
                    buyTicketOrderSubmitInfoDTO.setPhysicsNo("");
                    buyTicketOrderSubmitInfoDTO.setIdentify(physicsNo);
                }
            }else {
                buyTicketOrderSubmitInfoDTO.setPhysicsNo(physicsNo);
                buyTicketOrderSubmitInfoDTO.setIdentify("");
            }
            buyTicketOrderSubmitInfoDTO.setCardType(cardType);

            buyTicketOrderSubmitInfoDTO.setOrdertel(ordertel);

            /**下单备注*/
            buyTicketOrderSubmitInfoDTO.setMemo("");
            buyTicketOrderSubmitInfoDTO.setToken(Global.userToken);

            // Sub-merchant logins send the sub sid as op; other logins send the login account.
            if (Global.isSubmerchant()){
                buyTicketOrderSubmitInfoDTO.setOp(Utils.getSubSid());
            }else {
                buyTicketOrderSubmitInfoDTO.setOp(Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
            }

            buyTicketOrderSubmitInfoDTO.setTerminal(terminal);
            buyTicketOrderSubmitInfoDTO.setSiteId(Global._CurrentUserInfo.getSiteId());
            // This check tolerates a null _SystemSetting; checkIdCard is 1 only when the
            // force-buy-limit setting is on.
            if (Global._SystemSetting != null && Global._SystemSetting.isEnableForceCheckBuyLimit()){
                buyTicketOrderSubmitInfoDTO.setCheckIdCard(1);
            }else {
                buyTicketOrderSubmitInfoDTO.setCheckIdCard(0);
            }

            // 附加票处理
            if (!additionalTicket.isEmpty()){
                // Skipped when no main ticket had counted add-ons, so no empty map is attached.
                buyTicketOrderSubmitInfoDTO.setAdditionalTicket(additionalTicket);
            }

            // Submit mode sends per-ticket arrays (lids, sapply dids, tickets info); verification
            // mode sends the single id card number plus time-share info and copies sapplyDidStr
            // into sapply_did.
            if(isSubmit) {
                //下单时
                buyTicketOrderSubmitInfoDTO.setPids(pidsJson); //下单时
                buyTicketOrderSubmitInfoDTO.setLidArr(lids);
                buyTicketOrderSubmitInfoDTO.setSapply_did(sapplyDids);
                // getTemTicketInfoArr skips zero-count tickets and places each main ticket's
                // add-on entries right after it.
                buyTicketOrderSubmitInfoDTO.setTicketsInfo(getTemTicketInfoArr(ticketInfos));
                // The idcardinfo array is attached only when it has entries.
                if (idcardinfo != null && idcardinfo.size() > 0){
                    buyTicketOrderSubmitInfoDTO.setIdCardInfo(idcardinfo);
                }
            }else {
                //验证时
                if (!idCardNumber.equals("")) {
                    // idCardNumber must be non-null in verification mode; a null throws inside the
                    // try and the remaining fields stay unset.
                    JSONArray idCardInfo = new JSONArray();
                    idCardInfo.add(idCardNumber);
                    buyTicketOrderSubmitInfoDTO.setIdCardInfo(idCardInfo);
                }

                // Each pass overwrites packageInfo or timeInfo, so the DTO keeps the value of the
                // last package (p_type "F") ticket and of the last other ticket; zero-count
                // tickets are included in this loop.
                for (TicketInfo ticketInfo : ticketInfos) {
                    if ("F".equals(ticketInfo.getP_type())) {
                        buyTicketOrderSubmitInfoDTO.setPackageInfo(getFTimeShallInfo(ticketInfo));
                    } else {
                        buyTicketOrderSubmitInfoDTO.setTimeInfo(getTimeShallInfo(ticketInfo));
                    }
                }
                // In verification mode sapply_did is the single string from sapplyDidStr rather
                // than the array used for submit.
                buyTicketOrderSubmitInfoDTO.setSapply_did(buyTicketOrderSubmitInfoDTO.getSapplyDidStr());
            }


            if(pickContactInfo != null){
                buyTicketOrderSubmitInfoDTO.setPickContactInfo(pickContactInfo);
            }
        } catch (Exception ex) {
            L.postCatchedException(ex);
        }
        // 日志中不输出 token
        SimplePropertyPreFilter logFilter = new SimplePropertyPreFilter();
        // The token field is left out of the logged JSON only; the returned DTO still carries it.
        logFilter.getExcludes().add("token");
        L.i("下单数据  = " + JSON.toJSONString(buyTicketOrderSubmitInfoDTO, logFilter));

        return buyTicketOrderSubmitInfoDTO;
    }




    /**
     * Adds one entry to additionalTicket for the main ticket: its tid maps to a comma-joined
     * "tid:count" list of add-ons with a positive count. Example: main tid 10 with add-ons 21×2,
     * 22×0, 23×1 gives {"10":"21:2,23:1"}. Null or empty add-on counts are set to "0" on the
     * objects. The only change made to the DTO is msg.
     */
    private BuyTicketOrderSubmitInfoDTO buildAdditionalTicket(BuyTicketOrderSubmitInfoDTO buyTicketOrderSubmitInfoDTO, TicketInfo ticketInfo,JSONObject  additionalTicket){

        if (ticketInfo.getAdditionalTickets() != null && !ticketInfo.getAdditionalTickets().isEmpty()){

            int a = 0;
            String getAdditionalTickets = "";
            for (TicketInfo additionalTicketInfo : ticketInfo.getAdditionalTickets()){

                if (additionalTicketInfo.getNum() == null || additionalTicketInfo.getNum().isEmpty()){
                    additionalTicketInfo.setNum("0");
                }

                if (Integer.valueOf(additionalTicketInfo.getNum()) > 0){


                    if (Utils.notNull(additionalTicketInfo.getTimeShareItem())){
                        for (TimeShareItem timeShareItem : additionalTicketInfo.getTimeShareItem()){
                            if ("0".equals(timeShareItem.getUseTimeShare())){
                                continue;
                            }
                            // A failed time-share check returns before the put below, so none of
                            // this main ticket's add-ons are recorded; the message text comes from
                            // ContextProviderHelper's context because no Context is passed in.
                            if (!Utils.notNull(timeShareItem.getTimeSlices())){
                                buyTicketOrderSubmitInfoDTO.setMsg(additionalTicketInfo.getTitle() + ":" + ContextProviderHelper.getInstance().getContext().getString(R.string.configuration_time));
                                return buyTicketOrderSubmitInfoDTO;
                            }
                            boolean result = false;
                            for (TimeSlices timeSlices: timeShareItem.getTimeSlices()){
                                if (timeSlices.getSelect()){
                                    result = true;
                                    break;
                                }
                            }
                            if (!result){
                                buyTicketOrderSubmitInfoDTO.setMsg(additionalTicketInfo.getTitle() + ":" + ContextProviderHelper.getInstance().getContext().getString(R.string.selection_period));
                                return buyTicketOrderSubmitInfoDTO;
                            }
                        }
                    }



                    // a counts entries already added, so the comma goes before every entry except
                    // the first.
                    if (a > 0){
                        getAdditionalTickets  = getAdditionalTickets + ",";
                    }
                    getAdditionalTickets  = getAdditionalTickets  + additionalTicketInfo.getTid() + ":" + additionalTicketInfo.getNum();
                    a++;
                }

            }

            // Nothing is put when every add-on count is zero.
            if (!StringUtils.isNullOrEmpty(getAdditionalTickets)){
                additionalTicket.put(ticketInfo.getTid(), getAdditionalTickets);
            }

        }

        return buyTicketOrderSubmitInfoDTO;
    }


    /**
     * 票务使用时间 下单时
     */
    public static JSONArray getTemTicketInfoArr(List<TicketInfo> shoppingTicketInfo) {
        // Builds one array entry per non-zero ticket, shaped {pid: {count, aid, terminal, optional
        // area_id, time_share_info or package_time_share_info}}, followed by that ticket's add-on
        // entries. Only JSONException is caught and the whole loop sits in one try, so such an
        // exception stops at the failing ticket and the entries built so far are returned.
        JSONArray jsonArray = new JSONArray();
        try {
            for (TicketInfo bean : shoppingTicketInfo) {
                // Counts must already be non-null; buildBuyTicketOrderSubmitInfo sets missing
                // main-ticket counts to "0" before calling this.
                if (!bean.getNum().equals("0")) {
                    JSONObject temJsonObj = new JSONObject();
                    JSONObject detailJsonObj = new JSONObject();

                    detailJsonObj.put("count", bean.getNum());
                    detailJsonObj.put("aid", bean.getSapply_did());
                    detailJsonObj.put("terminal", bean.getTerminal());

                    // area_id is sent only for p_type "H" tickets with a non-zero zone.
                    if (bean.getP_type() != null && "H".equals(bean.getP_type())  && bean.getZoneId() != 0){
                        detailJsonObj.put("area_id", bean.getZoneId());
                    }
                    // Package tickets ("F") carry an array of per-item slots from
                    // getFTimeShallInfo; all others a single object from getTimeShallInfo.
                    if ("F".equals(bean.getP_type())) {
                        detailJsonObj.put("package_time_share_info", (getFTimeShallInfo(bean)));
                    } else {
                        detailJsonObj.put("time_share_info", (getTimeShallInfo(bean)));
                    }
                    // Each ticket gets its own one-key object keyed by pid, so two tickets with
                    // the same pid stay as separate array entries.
                    temJsonObj.put(bean.getPid(), detailJsonObj);
                    jsonArray.add(temJsonObj);

                    // 附加票
                    JSONArray additionalTicketsArr = getAdditionalTicketsTimeShareInfo(bean);
                    if (additionalTicketsArr != null && additionalTicketsArr.size() > 0){
                        jsonArray.addAll(additionalTicketsArr);
                    }

                }

            }
        } catch (JSONException e) {
            L.postCatchedException(e);
        }
        L.i("shoppingTicketInfo", FastJsonUtils.getJsonString(jsonArray));
        return jsonArray;
    }


    /**
     * 获取附加票时间
     */
    public static JSONArray getAdditionalTicketsTimeShareInfo(TicketInfo ticketInfo){
        // Returns an empty array, not null, when there is no ticket or no add-on.
        JSONArray jsonArray = new JSONArray();
        if (ticketInfo == null || ticketInfo.getAdditionalTickets() == null || ticketInfo.getAdditionalTickets().isEmpty()){
            return jsonArray;
        }
        try {
            for (TicketInfo bean : ticketInfo.getAdditionalTickets()) {
                if (!bean.getNum().equals("0")) {
                    JSONObject temJsonObj = new JSONObject();
                    JSONObject detailJsonObj = new JSONObject();

                    detailJsonObj.put("count", bean.getNum());
                    detailJsonObj.put("aid", bean.getSapply_did());
                    // Add-on entries leave out the terminal and area_id that main-ticket entries
                    // carry.
                    if ("F".equals(bean.getP_type())) {
                        detailJsonObj.put("package_time_share_info", (getFTimeShallInfo(bean)));
                    } else {
                        detailJsonObj.put("time_share_info", (getTimeShallInfo(bean)));
                    }
                    temJsonObj.put(bean.getPid(), detailJsonObj);
                    jsonArray.add(temJsonObj);
                }
            }
        } catch (JSONException e) {
            L.postCatchedException(e);
        }
        return jsonArray;
    }

    /**
     * 组织套票购票支付时间段参数
     */
    public static JSONArray getFTimeShallInfo(TicketInfo ticketInfo) {
        // For package tickets, yields one JSON object per time-share item in use, keyed by the
        // item's tid and holding the selected slice's time_id and time_str. A null item list, or
        // null slices on an item in use, throws into the catch and the array built so far is
        // returned.
        JSONArray timeShallInfo = new JSONArray();
        try {
            for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()) {

                JSONObject packgeJson = new JSONObject();

                if ("1".equals(timeShareItem.getUseTimeShare())) {

                    for (TimeSlices timeSlices : timeShareItem.getTimeSlices()) {
                        if (timeSlices != null && timeSlices.getSelect()) {
                            JSONObject temJSONObj = new JSONObject();
                            temJSONObj.put("time_id", timeSlices.getId());
                            temJSONObj.put("time_str", timeSlices.getExpirationDate());

                            // The same packgeJson object is added once per selected slice; with
                            // one selected slice per item, the array holds one object per item.
                            packgeJson.put(timeShareItem.getTid(), temJSONObj);
                            timeShallInfo.add(packgeJson);
                        }
                    }

                }
            }
        } catch (Exception e) {
            L.postCatchedException(e);
        }

        return timeShallInfo;
    }


    /**
     * 组织购票支付时间段参数
     */
    public static JSONObject getTimeShallInfo(TicketInfo ticketInfo) {
        // Flattens the selection into one object with time_id and time_str; each selected slice
        // across all in-use items overwrites the previous one, so the last selected wins. Null
        // fields are skipped, leaving earlier values in place. Exceptions such as a null item list
        // are logged and the object built so far is returned.
        JSONObject timeShallInfo = new JSONObject();
        try {
            for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()) {

                if ("1".equals(timeShareItem.getUseTimeShare())) {

                    for (TimeSlices timeSlices : timeShareItem.getTimeSlices()) {
                        if (timeSlices != null && timeSlices.getSelect()) {
                            if(timeSlices.getId() != null)
                                timeShallInfo.put("time_id", timeSlices.getId());
                            if(timeSlices.getExpirationDate() != null)
                                timeShallInfo.put("time_str", timeSlices.getExpirationDate());

                        }
                    }
                }

            }
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        return timeShallInfo;
    }

    //一站式验证接口
    public QuickPayOfflineDTO buildQuickPayOfflineDTO(String ordernum,String terminal,String ordertel) {
        // Builds the one-step offline pay request for an order that already exists. sorceT is 4
        // here and 14 in the POS builder below; the two are otherwise identical.
        QuickPayOfflineDTO quickPayOfflineDTO = new QuickPayOfflineDTO();
        quickPayOfflineDTO.setAccount(Global._CurrentUserInfo.getUserName()); // 销售端终端账号
        quickPayOfflineDTO.setMethod("Order_quickPayOfflineV2"); // 接口名称
        quickPayOfflineDTO.setOrdernum(ordernum); // 订单号
        quickPayOfflineDTO.setSorceT(4); // 下单渠道
        quickPayOfflineDTO.setPayAccount(Global._CurrentUserInfo.getUserName()); // 智能终端自有账号
        quickPayOfflineDTO.setBuyAccount(Global._CurrentUserInfo.getUserName()); // 同
        quickPayOfflineDTO.setTerminal(terminal); // 终端号
        quickPayOfflineDTO.setToken(Global.userToken);
        quickPayOfflineDTO.setAnnualCardOrderType(false);

        // verify is 1 when the sell-ticket-use setting is on, 0 otherwise.
        if (Global._SystemSetting.isEnableSellTicketUse()){
            quickPayOfflineDTO.setVerify(1);
        }else {
            quickPayOfflineDTO.setVerify(0);
        }

        //是否启用售票验真码
        if (!Global._SystemSetting.isEnableSellTicketPhone() || !Global._SystemSetting.isEnableSellTicketSendSMS()) {
            // isSms follows the same rule as isNotSendSms in the submit DTO; ordertel is sent only
            // in the else branch, when both the phone and SMS settings are on.
            quickPayOfflineDTO.setIsSms(1);
        }else {
            quickPayOfflineDTO.setIsSms(0);
            quickPayOfflineDTO.setOrdertel(ordertel);
        }
        // 判断是商户还是分商户
        if (Global.isSubmerchant()) {
            // Sub-merchants record the sub sid as pay-track operator and the login account as
            // subOpid; main merchants record the account and subOpid "0".
            quickPayOfflineDTO.setPayTrackOpid(Utils.getSubSid());
            quickPayOfflineDTO.setSubOpid(getOpid());
        } else {
            quickPayOfflineDTO.setPayTrackOpid(getOpid());
            quickPayOfflineDTO.setSubOpid("0");
        }
        return quickPayOfflineDTO;
    }

    //一站式验证接口 POS
    public QuickPayOfflineDTO buildQuickPayOfflinePosDTO(String ordernum,String terminal,String ordertel) {
        // POS counterpart of buildQuickPayOfflineDTO; only the channel code sorceT, here 14,
        // differs.
        QuickPayOfflineDTO quickPayOfflineDTO = new QuickPayOfflineDTO();
        quickPayOfflineDTO.setAccount(Global._CurrentUserInfo.getUserName()); // 销售端终端账号
        quickPayOfflineDTO.setMethod("Order_quickPayOfflineV2"); // 接口名称
        quickPayOfflineDTO.setOrdernum(ordernum); // 订单号
        quickPayOfflineDTO.setSorceT(14); // 下单渠道
        quickPayOfflineDTO.setPayAccount(Global._CurrentUserInfo.getUserName()); // 智能终端自有账号
        quickPayOfflineDTO.setBuyAccount(Global._CurrentUserInfo.getUserName()); // 同
        quickPayOfflineDTO.setTerminal(terminal); // 终端号
        quickPayOfflineDTO.setToken(Global.userToken);
        quickPayOfflineDTO.setAnnualCardOrderType(false);

        if (Global._SystemSetting.isEnableSellTicketUse()){
            quickPayOfflineDTO.setVerify(1);
        }else {
            quickPayOfflineDTO.setVerify(0);
        }

        //是否启用售票验真码
        if (!Global._SystemSetting.isEnableSellTicketPhone() || !Global._SystemSetting.isEnableSellTicketSendSMS()) {
            quickPayOfflineDTO.setIsSms(1);
        }else {
            quickPayOfflineDTO.setIsSms(0);
            quickPayOfflineDTO.setOrdertel(ordertel);
        }
        // 判断是商户还是分商户
        if (Global.isSubmerchant()) {
            quickPayOfflineDTO.setPayTrackOpid(Utils.getSubSid());
            quickPayOfflineDTO.setSubOpid(getOpid());
        } else {
            quickPayOfflineDTO.setPayTrackOpid(getOpid());
            quickPayOfflineDTO.setSubOpid("0");
        }
        return quickPayOfflineDTO;
    }

    /**
     * Checks each link of the login chain for null and returns "" if any link or the account is
     * missing, so the pay builders get "" rather than null from here.
     */
    public String getOpid() {
        if (Global._CurrentUserInfo != null){
            if (Global._CurrentUserInfo.getLoginAndroidResult() != null){
                if (Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null){
                    return Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
                }
            }
        }
        return "";
    }

     /**
      * Builds the online pay parameter map. payType "10" is sent as pay_type "5"; every other
      * value passes through. verify is "1" only with the sell-ticket-use setting on and a
      * ticketType other than "F", so package orders always send "0". Sub-merchants also get
      * sub_sid; other logins omit it.
      */
     public Map<String,String > buildOnelinePayInfo(String payType,String authCode,String orderNum,String terminal,String ticketType) {
        Map<String,String> buildOnelinePayInfo = new HashMap<String, String>();
        if ("10".equals(payType)) {
            buildOnelinePayInfo.put("pay_type", "5");
        }else {
            buildOnelinePayInfo.put("pay_type", payType);//标准类型
        }
        buildOnelinePayInfo.put("auth_code", authCode);// 授权码
        buildOnelinePayInfo.put("ordernum", orderNum);// 订单号
        buildOnelinePayInfo.put("is_member", "0");// 下单是否为会员余额支付 0为否 1为是
        buildOnelinePayInfo.put("from", "3");// 下单渠道
        buildOnelinePayInfo.put("pay_scen", "1");// 支付场景

        if (Global._SystemSetting.isEnableSellTicketUse() && !"F".equals(ticketType)){
            buildOnelinePayInfo.put("verify","1");
        }else {
            buildOnelinePayInfo.put("verify","0");
        }
        // Unlike getOpid, this reads the login result without null checks, so login state must be
        // present.
        buildOnelinePayInfo.put("merchant_id", Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
        buildOnelinePayInfo.put("terminal", terminal);
        buildOnelinePayInfo.put("account", Utils.getAccount());
        buildOnelinePayInfo.put("token", Utils.getUserToken());
        if (Global.isSubmerchant()) {
            buildOnelinePayInfo.put("pay_track_op_id", Utils.getSubSid());// 支付记录所属 分商户账号
            buildOnelinePayInfo.put("sub_sid", getOpid());
        } else {
            buildOnelinePayInfo.put("pay_track_op_id", getOpid());// 支付记录所属操作
        }
        return buildOnelinePayInfo;
    }

    //正式售票 查询订单结果
    public QueryOrderDTO buildQueryOrder(String ordernum,String code,String physicsNo,String allPackOrder){
        // The initial value is replaced in both branches: "0|1|7" with the sell-ticket-use setting
        // on, "0|7" otherwise.
        String orderStatus = "0|7";
        if (Global._SystemSetting.isEnableSellTicketUse()){
            orderStatus = "0|1|7";
        }else {
            orderStatus = "0|7";
        }
        QueryOrderDTO queryOrderModel = new QueryOrderDTO();
        queryOrderModel.setOrdernum(ordernum); // 订单号
        queryOrderModel.setPayStatus("1");
        queryOrderModel.setAllPackOrder(allPackOrder);
        queryOrderModel.setCode(code); //验码值
        queryOrderModel.setPhysicsNo(physicsNo);//实体卡
        queryOrderModel.setOrderStatus(orderStatus);//订单状态
        // isMerchLogin mirrors Global.isSubmerchant as 1 or 0.
        if (Global.isSubmerchant()){
            queryOrderModel.setIsMerchLogin(1);
        }else {
            queryOrderModel.setIsMerchLogin(0);
        }
        return queryOrderModel;
    }


    //用余票码确认
    public QueryOrderDTO buildVerifyQueryOrder(String orderNum,String code,String physicsNo,String allPackOrder){
        // Same fields as buildQueryOrder except the order status, which here is "0|1|7" whatever
        // the settings.
        QueryOrderDTO queryOrderModel = new QueryOrderDTO();
        queryOrderModel.setOrdernum(orderNum); // 订单号
        queryOrderModel.setPayStatus("1");
        queryOrderModel.setAllPackOrder(allPackOrder);
        queryOrderModel.setCode(code); //验码值
        queryOrderModel.setPhysicsNo(physicsNo);//实体卡
        queryOrderModel.setOrderStatus("0|1|7");//订单状态
        if (Global.isSubmerchant()){
            queryOrderModel.setIsMerchLogin(1);
        }else {
            queryOrderModel.setIsMerchLogin(0);
        }
        return queryOrderModel;
    }



    public YearCardDTO buildYearCardOrder(String identify,String type ,String vcode, String terminal,String tickets,String landAccount){
        // Builds the annual-card consume request; aid and op come from the login result, and
        // landAccount is sent only for mtype "2" or "3".
        YearCardDTO yearCardDTO = new YearCardDTO();
        yearCardDTO.setAid(Global._CurrentUserInfo.getLoginAndroidResult().getUid());
        yearCardDTO.setMethod("AnnualCard_annualConsume");
        yearCardDTO.setTickets(tickets);
        yearCardDTO.setIdentify(identify);
        yearCardDTO.setType(type);
        yearCardDTO.setVcode(vcode);
        yearCardDTO.setOp(Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        yearCardDTO.setTerminal(terminal);
        yearCardDTO.setSiteId(Global._CurrentUserInfo.getSiteId());
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")){
            yearCardDTO.setLandAccount(landAccount);
        }
        return yearCardDTO;
    }

    //获取会员卡基本信息
    public YearCardDTO buildYearCardIDInfo(String identify,String type ,String vcode, String pids, String landAccount,String tickets){
        // Builds the member-detail lookup with the same aid and landAccount rules as
        // buildYearCardOrder, but without op, terminal or siteId, and with pids added.
        YearCardDTO yearCardDTO = new YearCardDTO();
        yearCardDTO.setAid(Global._CurrentUserInfo.getLoginAndroidResult().getUid());
        yearCardDTO.setMethod("AnnualCard_getMemberDetail");
        yearCardDTO.setIdentify(identify);
        yearCardDTO.setType(type);
        yearCardDTO.setVcode(vcode);
        yearCardDTO.setPids(pids);
        yearCardDTO.setTickets(tickets);
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")){
            yearCardDTO.setLandAccount(landAccount);
        }
        return yearCardDTO;
    }

    //获取下单门票参数
    public String getTickets(List<TicketInfo> ticketInfos){
        // Joins tickets with positive counts as pid,count pairs separated by "|". Example: (p1,2),
        // (p2,0), (p3,1) give "p1,2|p3,1". Counts are parsed only when Utils.enableNull accepts
        // them; a null or empty list, or no positive count, gives "".
        String tickets = "";
        if (ticketInfos == null || ticketInfos.isEmpty()){
            return tickets;
        }
        int length = ticketInfos.size();

        String pids[] = new String[length];
        int nums[] = new int[length];

        int z = 0;
        for (int i = 0; i < length; i++) {
            TicketInfo ticketInfo = ticketInfos.get(i);
            if (Utils.enableNull(ticketInfo.getNum())){
                if (Integer.valueOf(ticketInfo.getNum()) > 0){
                    pids[z] = ticketInfo.getPid();
                    nums[z] = Integer.valueOf(ticketInfo.getNum());
                    z++;
                }
            }

        }
        if (z > 0){
            for (int a = 0; a < z; a++){
                tickets = tickets + pids[a] + "," + nums[a] + "|";
            }

            // Removes the trailing "|"; the z > 0 guard keeps the empty string from being trimmed.
            tickets = tickets.substring(0,tickets.length()-1);
        }
        Log.i("testData",tickets);
        return tickets;
    }



    //获取下单门票参数 仅限指定pid
    public String getTickets(List<TicketInfo> ticketInfos, String pid){
        // Same format as getTickets(List) but limited to entries whose pid equals the given pid;
        // several matching entries give repeated pairs such as "p1,2|p1,1".
        String tickets = "";
        if (ticketInfos == null || ticketInfos.isEmpty()){
            return tickets;
        }
        int length = ticketInfos.size();

        String pids[] = new String[length];
        int nums[] = new int[length];

        int z = 0;
        for (int i = 0; i < length; i++) {
            TicketInfo ticketInfo = ticketInfos.get(i);
            if (ticketInfo.getPid().equals(pid)){
                if (Utils.enableNull(ticketInfo.getNum())){
                    if (Integer.valueOf(ticketInfo.getNum()) > 0){
                        pids[z] = ticketInfo.getPid();
                        nums[z] = Integer.valueOf(ticketInfo.getNum());
                        z++;
                    }
                }
            }


        }
        if (z > 0){
            for (int a = 0; a < z; a++){
                tickets = tickets + pids[a] + "," + nums[a] + "|";
            }

            tickets = tickets.substring(0,tickets.length()-1);
        }
        Log.i("testData",tickets);
        return tickets;
    }


    /**
     * 组织下单对象 场次票务
     */
    public BuyTicketOrderSubmitInfoDTO buildBuyPerformTicketOrderSubmitInfo(List<PerformTickets> performTickets, String ordertel, String sfz, String aid, String beginTime,String roundId,String venusId,String terminal){


        // Builds the submit DTO for session tickets. It uses the same pid, tnum and pidsJson
        // compaction as buildBuyTicketOrderSubmitInfo, but takes roundId, venusId and aid as plain
        // strings, has no storage, time-share or add-on checks and no try block, and always sends
        // paymode 1, isMember 0 and the login account as op.
        int length = performTickets.size();

        String pids[] = new String[length];
        int nums[] = new int[length];

        String zoneid = "0";
        int z = 0;
        for (int i = 0; i < length; i++) {
            PerformTickets ticketInfo = performTickets.get(i);
            if (ticketInfo.getNum() == null || ticketInfo.getNum().isEmpty()){
                ticketInfo.setNum("0");
            }
            if (Integer.valueOf(ticketInfo.getNum()) > 0){
                // zoneid ends up as the zone of the last ticket with a positive count.
                zoneid = ticketInfo.getZone_id();
                pids[z] = ticketInfo.getPid();
                nums[z] = Integer.valueOf(ticketInfo.getNum());
                z++;
            }
        }

        // Same layout as in buildBuyTicketOrderSubmitInfo: the first counted ticket is left out
        // here and sent as pid and tnum.
        String pidsJson = "{";
        for (int a = 1; a < z; a++){
            pidsJson = pidsJson + "\"" + pids[a] + "\":\"" + nums[a] + "\",";
        }

        pidsJson = pidsJson.substring(0,pidsJson.length()-1);
        if (z > 1){
            pidsJson = pidsJson + "}";
        }


        BuyTicketOrderSubmitInfoDTO buyTicketOrderSubmitInfoDTO = new BuyTicketOrderSubmitInfoDTO();


        buyTicketOrderSubmitInfoDTO.setMethod("Terminal_submitOrder");
        buyTicketOrderSubmitInfoDTO.setAccount(Global._CurrentUserInfo.getUserName());
        // For mtype "2" or "3" the aid argument is also the buyer id; otherwise the logged-in uid
        // is used.
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")){
            buyTicketOrderSubmitInfoDTO.setAid(aid);
            buyTicketOrderSubmitInfoDTO.setMid(aid);
        }else {
            buyTicketOrderSubmitInfoDTO.setAid(Global._CurrentUserInfo.getLoginAndroidResult().getUid());
            buyTicketOrderSubmitInfoDTO.setMid(Global._CurrentUserInfo.getLoginAndroidResult().getUid());
        }
        buyTicketOrderSubmitInfoDTO.setPid(pids[0]);
        // sapply_did is the aid string itself, not an array.
        buyTicketOrderSubmitInfoDTO.setSapply_did(aid);
        buyTicketOrderSubmitInfoDTO.setTnum("" + nums[0] + "");
        buyTicketOrderSubmitInfoDTO.setAppId("android_terminal");
        buyTicketOrderSubmitInfoDTO.setBegintime(beginTime);
        buyTicketOrderSubmitInfoDTO.setEndtime("");
        buyTicketOrderSubmitInfoDTO.setSfz(sfz);
        buyTicketOrderSubmitInfoDTO.setOrdername(App.getInstance().getString(R.string.intelligent_terminal));
        buyTicketOrderSubmitInfoDTO.setPids(pidsJson);
        buyTicketOrderSubmitInfoDTO.setChannel(CommonConstants.CHANNEL); //根据后台提供
        buyTicketOrderSubmitInfoDTO.setPaymode(1); //根据后台提供

        buyTicketOrderSubmitInfoDTO.setRoundID(roundId); //场次id
        buyTicketOrderSubmitInfoDTO.setVenusId(venusId); //场馆id
        buyTicketOrderSubmitInfoDTO.setAreaId(zoneid);

        buyTicketOrderSubmitInfoDTO.setOrdertel(ordertel);

        buyTicketOrderSubmitInfoDTO.setIsMember(0); //根据后台提供
        buyTicketOrderSubmitInfoDTO.setMemo("");
        buyTicketOrderSubmitInfoDTO.setToken(Global.userToken);

        buyTicketOrderSubmitInfoDTO.setOp(Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        buyTicketOrderSubmitInfoDTO.setTerminal(terminal);
        buyTicketOrderSubmitInfoDTO.setSiteId(Global._CurrentUserInfo.getSiteId());
        if (Global._SystemSetting != null && Global._SystemSetting.isEnableForceCheckBuyLimit()){
            buyTicketOrderSubmitInfoDTO.setCheckIdCard(1);
        }else {
            buyTicketOrderSubmitInfoDTO.setCheckIdCard(0);
        }
        return buyTicketOrderSubmitInfoDTO;
    }


    /**
     * 组织租赁物品下单对象
     */
    public BuyTicketOrderSubmitInfoDTO buildRentalGoodsOrderSubmitInfo(Context context, List<RentSaleInfo> ticketInfos, String ordertel, String sfz, String idCardNumber, String sapplyDid, String beginTime, String physicsNo, String terminal, String payType, String lid, Boolean isSubmit, JSONArray idcardinfo, JSONObject pickContactInfo, int cardType){

        // Rental-goods version of buildBuyTicketOrderSubmitInfo with the same two modes and
        // early-return messages. Differences: no storage check, roundIds and venusIds go out
        // empty, submit-mode sapply dids fall back to each item's sapply_did, every recognised AIO
        // code goes to identify, and submit mode adds leaseInfo from getTicketLeaseInfoArr as a
        // JSON string.
        int length = ticketInfos.size();

        String pids[] = new String[length];
        int nums[] = new int[length];
        JSONArray sapplyDids = new JSONArray();
        JSONArray lids = new JSONArray();
        // Nothing is added to roundIds or venusIds in this method, so both are sent as empty
        // arrays.
        JSONArray roundIds = new JSONArray();
        JSONArray venusIds = new JSONArray();

        BuyTicketOrderSubmitInfoDTO buyTicketOrderSubmitInfoDTO = new BuyTicketOrderSubmitInfoDTO();

        JSONObject additionalTicket =  new JSONObject();

        int z = 0;
        String ticketSapplyDid = "";
        String zoneid = "0";
        for (int i = 0; i < length; i++) {
            // RentSaleInfo items are handled as TicketInfo, so the shared time-share and add-on
            // helpers apply to them unchanged.
            TicketInfo ticketInfo = ticketInfos.get(i);
            if (ticketInfo.getNum() == null || ticketInfo.getNum().isEmpty()){
                ticketInfo.setNum("0");
            }
            if (Integer.valueOf(ticketInfo.getNum()) > 0){
                zoneid = "" + ticketInfo.getZoneId();
                pids[z] = ticketInfo.getPid();
                nums[z] = Integer.valueOf(ticketInfo.getNum());
                z++;
                ticketSapplyDid = ticketInfo.getSapply_did();
                if (Utils.notNull(ticketInfo.getTimeShareItem())){
                    for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()){
                        if ("0".equals(timeShareItem.getUseTimeShare())){
                            continue;
                        }
                        if (!Utils.notNull(timeShareItem.getTimeSlices())){
                            buyTicketOrderSubmitInfoDTO.setMsg(ticketInfo.getTitle() + ":" + context.getString(R.string.configuration_time));
                            return buyTicketOrderSubmitInfoDTO;
                        }
                        boolean result = false;
                        for (TimeSlices timeSlices: timeShareItem.getTimeSlices()){
                            if (timeSlices.getSelect()){
                                result = true;
                                break;
                            }
                        }
                        if (!result){
                            buyTicketOrderSubmitInfoDTO.setMsg(ticketInfo.getTitle() + ":" + context.getString(R.string.selection_period));
                            return buyTicketOrderSubmitInfoDTO;
                        }
                    }
                }

                // 附加票处理逻辑 不需要检查门票库存
                buildAdditionalTicket(buyTicketOrderSubmitInfoDTO, ticketInfo,additionalTicket);
            }


            if (!ticketInfo.getNum().equals("0") && isSubmit){
                if (StringUtils.isNullOrEmpty(sapplyDid)){
                    // Falls back to getSapply_did, where the ticket builder uses
                    // getProductSapplyDid.
                    sapplyDids.add(ticketInfo.getSapply_did());
                }else {
                    sapplyDids.add(sapplyDid);
                }
                if (lid != null && !lid.isEmpty()){
                    lids.add(lid);
                }else {
                    lids.add(ticketInfo.getLid());
                }
            }
        }

        String pidsJson = "{";
        for (int a = 1; a < z; a++){
            pidsJson = pidsJson + "\"" + pids[a] + "\":\"" + nums[a] + "\",";
        }

        pidsJson = pidsJson.substring(0,pidsJson.length()-1);
        if (z > 1){
            pidsJson = pidsJson + "}";
        }

        buyTicketOrderSubmitInfoDTO.setMethod("Terminal_submitOrder");

        buyTicketOrderSubmitInfoDTO.setRoundID(roundIds);
        buyTicketOrderSubmitInfoDTO.setVenusId(venusIds);

        try {
            buyTicketOrderSubmitInfoDTO.setAccount(Global._CurrentUserInfo.getUserName());
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")){
                buyTicketOrderSubmitInfoDTO.setAid(ticketSapplyDid);
                buyTicketOrderSubmitInfoDTO.setMid(ticketSapplyDid);
                if (!isSubmit){
                    buyTicketOrderSubmitInfoDTO.setSapplyDidStr(ticketSapplyDid);
                }
            }else {
                buyTicketOrderSubmitInfoDTO.setAid(Global._CurrentUserInfo.getLoginAndroidResult().getUid());
                buyTicketOrderSubmitInfoDTO.setMid(Global._CurrentUserInfo.getLoginAndroidResult().getUid());
                if (!isSubmit){
                    buyTicketOrderSubmitInfoDTO.setSapplyDidStr(sapplyDid);
                }
            }
            //是否启用售票验真码
            if (!Global._SystemSetting.isEnableSellTicketPhone() || !Global._SystemSetting.isEnableSellTicketSendSMS()) {
                buyTicketOrderSubmitInfoDTO.setIsNotSendSms( 1);
            }else {
                buyTicketOrderSubmitInfoDTO.setIsNotSendSms( 0);
            }
            buyTicketOrderSubmitInfoDTO.setAreaId(zoneid);
            buyTicketOrderSubmitInfoDTO.setPid(pids[0]);
            buyTicketOrderSubmitInfoDTO.setTnum("" + nums[0] + "");
            buyTicketOrderSubmitInfoDTO.setAppId("android_terminal");
            buyTicketOrderSubmitInfoDTO.setBegintime(beginTime);
            buyTicketOrderSubmitInfoDTO.setEndtime("");
            buyTicketOrderSubmitInfoDTO.setSfz(sfz);
            buyTicketOrderSubmitInfoDTO.setOrdername(App.getInstance().getString(R.string.intelligent_terminal));
            buyTicketOrderSubmitInfoDTO.setPids(pidsJson);
            /** 智能终端特有*/
            buyTicketOrderSubmitInfoDTO.setChannel(CommonConstants.CHANNEL); //根据后台提供
            if ("9".equals(payType)){
                buyTicketOrderSubmitInfoDTO.setPaymode(18); //根据后台提供
                buyTicketOrderSubmitInfoDTO.setIsMember(1); //根据后台提供
            }else{
                buyTicketOrderSubmitInfoDTO.setPaymode(1); //根据后台提供
                buyTicketOrderSubmitInfoDTO.setIsMember(0); //根据后台提供
            }

            // No "AIO-" split here: any AIO code that SuperOneCardUitls recognises is sent as
            // identify with physicsNo blank.
            if(!StringUtils.isNullOrEmpty(physicsNo) && physicsNo.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(physicsNo)){
                buyTicketOrderSubmitInfoDTO.setPhysicsNo("");
                buyTicketOrderSubmitInfoDTO.setIdentify(physicsNo);
            }else {
                buyTicketOrderSubmitInfoDTO.setPhysicsNo(physicsNo);
                buyTicketOrderSubmitInfoDTO.setIdentify("");
            }
            buyTicketOrderSubmitInfoDTO.setCardType(cardType);

            buyTicketOrderSubmitInfoDTO.setOrdertel(ordertel);

            /**下单备注*/
            buyTicketOrderSubmitInfoDTO.setMemo("");
            buyTicketOrderSubmitInfoDTO.setToken(Global.userToken);

            if (Global.isSubmerchant()){
                buyTicketOrderSubmitInfoDTO.setOp(Utils.getSubSid());
            }else {
                buyTicketOrderSubmitInfoDTO.setOp(Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
            }

            buyTicketOrderSubmitInfoDTO.setTerminal(terminal);
            buyTicketOrderSubmitInfoDTO.setSiteId(Global._CurrentUserInfo.getSiteId());
            if (Global._SystemSetting != null && Global._SystemSetting.isEnableForceCheckBuyLimit()){
                buyTicketOrderSubmitInfoDTO.setCheckIdCard(1);
            }else {
                buyTicketOrderSubmitInfoDTO.setCheckIdCard(0);
            }

            // 附加票处理
            if (!additionalTicket.isEmpty()){
                buyTicketOrderSubmitInfoDTO.setAdditionalTicket(additionalTicket);
            }

            if(isSubmit) {
                //下单时
                buyTicketOrderSubmitInfoDTO.setPids(pidsJson); //下单时
                buyTicketOrderSubmitInfoDTO.setLidArr(lids);
                buyTicketOrderSubmitInfoDTO.setSapply_did(sapplyDids);
                buyTicketOrderSubmitInfoDTO.setTicketsInfo(getRentSaleInfoArr(ticketInfos));
                JSONArray ticketLeaseInfoArr = getTicketLeaseInfoArr(ticketInfos);
                // leaseInfo is set as a serialized string, while ticketsInfo above is set as an
                // array.
                buyTicketOrderSubmitInfoDTO.setLeaseInfo(ticketLeaseInfoArr.toJSONString());
                if (idcardinfo != null && idcardinfo.size() > 0){
                    buyTicketOrderSubmitInfoDTO.setIdCardInfo(idcardinfo);
                }
            }else {
                //验证时
                if (!idCardNumber.equals("")) {
                    JSONArray idCardInfo = new JSONArray();
                    idCardInfo.add(idCardNumber);
                    buyTicketOrderSubmitInfoDTO.setIdCardInfo(idCardInfo);
                }

                for (TicketInfo ticketInfo : ticketInfos) {
                    if ("F".equals(ticketInfo.getP_type())) {
                        buyTicketOrderSubmitInfoDTO.setPackageInfo(getFTimeShallInfo(ticketInfo));
                    } else {
                        buyTicketOrderSubmitInfoDTO.setTimeInfo(getTimeShallInfo(ticketInfo));
                    }
                }
                buyTicketOrderSubmitInfoDTO.setSapply_did(buyTicketOrderSubmitInfoDTO.getSapplyDidStr());
            }


            if(pickContactInfo != null){
                buyTicketOrderSubmitInfoDTO.setPickContactInfo(pickContactInfo);
            }
        } catch (Exception ex) {
            L.postCatchedException(ex);
        }
        // 日志中不输出 token
        SimplePropertyPreFilter logFilter = new SimplePropertyPreFilter();
        logFilter.getExcludes().add("token");
        L.i("下单数据  = " + JSON.toJSONString(buyTicketOrderSubmitInfoDTO, logFilter));
        return buyTicketOrderSubmitInfoDTO;
    }


    /**
     * Builds one lease object per item whose count isn't "0". Each item has its own try, so a
     * failing item, such as one with a null count, is logged with L.e and skipped while the rest
     * are still added.
     */
    public static JSONArray getTicketLeaseInfoArr(List<RentSaleInfo> ticketInfos) {
        JSONArray jsonArray = new JSONArray();

        for (RentSaleInfo rentSale: ticketInfos){
            try {
                if (rentSale.getNum().equals("0")){
                    continue;
                }
                // { "count": "1", "tid": "33", "lease_rule_id": "33", "sid": "44" }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("count",rentSale.getNum());
                jsonObject.put("tid",rentSale.getTid());
                jsonObject.put("lease_rule_id",rentSale.getLeaseRuleId());
                jsonObject.put("sid",rentSale.getSapply_did());
                jsonArray.add(jsonObject);
            } catch (Exception e) {
                L.e(e);
            }
        }
        return jsonArray;
    }

    /**
     * Same shape as getTemTicketInfoArr, for rental items: pid-keyed entries with count, aid,
     * terminal, optional area_id and time-share info, each followed by its add-on entries.
     */
    public static JSONArray getRentSaleInfoArr(List<RentSaleInfo> shoppingTicketInfo) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (RentSaleInfo bean : shoppingTicketInfo) {
                if (!bean.getNum().equals("0")) {
                    JSONObject temJsonObj = new JSONObject();
                    JSONObject detailJsonObj = new JSONObject();

                    detailJsonObj.put("count", bean.getNum());
                    detailJsonObj.put("aid", bean.getSapply_did());
                    detailJsonObj.put("terminal", bean.getTerminal());

                    if (bean.getP_type() != null && "H".equals(bean.getP_type())  && bean.getZoneId() != 0){
                        detailJsonObj.put("area_id", bean.getZoneId());
                    }
                    if ("F".equals(bean.getP_type())) {
                        detailJsonObj.put("package_time_share_info", (getFTimeShallInfo(bean)));
                    } else {
                        detailJsonObj.put("time_share_info", (getTimeShallInfo(bean)));
                    }
                    temJsonObj.put(bean.getPid(), detailJsonObj);
                    jsonArray.add(temJsonObj);

                    // 附加票
                    JSONArray additionalTicketsArr = getAdditionalTicketsTimeShareInfo(bean);
                    if (additionalTicketsArr != null && additionalTicketsArr.size() > 0){
                        jsonArray.addAll(additionalTicketsArr);
                    }

                }

            }
        } catch (JSONException e) {
            L.postCatchedException(e);
        }
        L.i("shoppingTicketInfo", FastJsonUtils.getJsonString(jsonArray));
        return jsonArray;
    }


}
