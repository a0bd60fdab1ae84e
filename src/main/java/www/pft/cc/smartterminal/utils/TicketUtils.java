/*
 * Synchronises ticket quantities and time-slot selections between a main ticket and its additional
 * tickets. It also checks whether two time slots overlap or nest, counts how many ID cards an
 * order must check, and reads tag messages from a trade search result. buildAdditionalTickets
 * drives the sync: it copies quantities by tid and passes each ticket pair to buildTimeShareItem,
 * which sends every selected slice to findTimeShareItem to mark the slice with the same id. The
 * selection helpers walk TicketInfo, then TimeShareItem, then TimeSlices, and those that change
 * selections modify the TimeSlices objects in place. One shared instance is reached through
 * getInstance, and the class holds no state of its own.
 */
package www.pft.cc.smartterminal.utils;

import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.model.TimeSlices;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.ticket.TicketTagInfo;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class TicketUtils {
    /**
     * Returns the single instance held by SingleHolder. The JVM initialises the holder class on
     * first access, so the instance is created on the first call.
     */
    public static TicketUtils getInstance() {
        return TicketUtils.SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final TicketUtils instance = new TicketUtils();
    }

    /**
     * 构建附加票实体对象的参数
     *
     * @param mainTicketInfo 主票实体对象
     * @param ticketInfo     从主票实体对象查找附加票实体对象
     */
    public void buildAdditionalTickets(TicketInfo mainTicketInfo, TicketInfo ticketInfo) {
        // If either additional-ticket list is null or empty, every quantity and selection is left
        // untouched.
        if (mainTicketInfo.getAdditionalTickets() == null || mainTicketInfo.getAdditionalTickets().isEmpty()) {
            return;
        }
        if (ticketInfo.getAdditionalTickets() == null || ticketInfo.getAdditionalTickets().isEmpty()) {
            return;
        }
        for (TicketInfo mainTicket : mainTicketInfo.getAdditionalTickets()) {
            for (TicketInfo additionalTicket : ticketInfo.getAdditionalTickets()) {
                // Quantity is copied only on a tid match. When several entries in ticketInfo share
                // a tid, the last one in the list wins.
                if (additionalTicket.getTid().equals(mainTicket.getTid())) {
                    mainTicket.setNum(additionalTicket.getNum());
                }
                // Runs for every pair, not only for tid matches, so slot selections are matched
                // purely by slice id across all additional tickets.
                buildTimeShareItem(mainTicket, additionalTicket);
            }
        }
    }

    /**
     * 构建附加票分时段部分可用
     *
     * @param mainTicketInfo 主票实体对象
     * @param ticketInfo     从主票实体对象查找附加票实体对象
     */
    public void buildTimeShareItem(TicketInfo mainTicketInfo, TicketInfo ticketInfo) {
        // Only items whose useTimeShare is exactly "1" take part, on both sides. Any other value,
        // including null, is ignored.
        if (ticketInfo.getTimeShareItem() == null || ticketInfo.getTimeShareItem().isEmpty()) {
            return;
        }
        if (mainTicketInfo.getTimeShareItem() == null || mainTicketInfo.getTimeShareItem().isEmpty()) {
            return;
        }
        //选择附加商品任意票类的选中的时间票
        List<TimeShareItem> timeShareItemList = ticketInfo.getTimeShareItem();
        for (TimeShareItem timeShareItem : timeShareItemList) {
            if (!"1".equals(timeShareItem.getUseTimeShare())) {
                continue;
            }
            if (timeShareItem.getTimeSlices() == null || timeShareItem.getTimeSlices().isEmpty()) {
                continue;
            }
            for (TimeSlices timeSlices : timeShareItem.getTimeSlices()) {
                // Only selected slices are copied across. A slice that is deselected in ticketInfo
                // never clears a selection already set on mainTicketInfo.
                if ( timeSlices.getSelect()) {
                    findTimeShareItem(mainTicketInfo, timeSlices);
                }
            }
        }
    }

    /**
     * 查找附加票的票列表中的选择的时间票
     *
     * @param ticketInfo  从主票实体对象查找附加票实体对象
     * @param timeSlices 查找附加票选中的时间
     */
    private void findTimeShareItem(TicketInfo ticketInfo, TimeSlices timeSlices) {
        // The caller has already checked that the list is non-empty. Every slice with a matching
        // id in every enabled item receives the flag, not just the first match.
        for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()) {
            if (!"1".equals(timeShareItem.getUseTimeShare())) {
                continue;
            }
            if (timeShareItem.getTimeSlices() == null || timeShareItem.getTimeSlices().isEmpty()) {
                continue;
            }
            for (TimeSlices item : timeShareItem.getTimeSlices()) {
                if (item.getId().equals(timeSlices.getId())) {
                    item.setSelect(timeSlices.getSelect());
                }
            }
        }
    }

    /**
     * 主票数量为空或为0时,清空附加票的数量及选中的时间
     *
     * @param mainTicketInfo 主票实体对象
     */
    public void clearAdditionalTicketsInfo(TicketInfo mainTicketInfo) {
        // Acts only when enableDeputyTicket is 1 and num is null, empty or "0". For example, a num
        // of "2" returns at once and leaves the additional tickets unchanged.
        if (1 != mainTicketInfo.getEnableDeputyTicket()) {
            return;
        }
        if (!StringUtils.isNullOrEmpty(mainTicketInfo.getNum()) && !"0".equals(mainTicketInfo.getNum())) {
            return;
        }
        if (mainTicketInfo.getAdditionalTickets() == null || mainTicketInfo.getAdditionalTickets().isEmpty()) {
            return;
        }
        for (TicketInfo ticketInfo : mainTicketInfo.getAdditionalTickets()) {
            // A null entry ends the whole method, so any additional tickets after it keep their
            // quantities and selections.
            if (null == ticketInfo) {
                return;
            }
            // Sets the quantity to "0", then clears every selected slot through
            // setTimeSlicesSelectFalse.
            ticketInfo.setNum("0");
            getInstance().setTimeSlicesSelectFalse(ticketInfo);
        }
    }

    /**
     * 判断两段时间是否存在交集
     */
    public boolean additionalTicketOverlap(TimeSlices mainTimeSlices, TimeSlices ticketTimeSlices) {
        try {
            // All four begin and end strings get the same prefix built from
            // DateUtils.getYearMonth(), so the parsed Dates differ only by their begin and end
            // parts.
            String tn = DateUtils.getYearMonth() + " ";
            Date leftStartDate = DateUtils.parseStrToDate(tn + ticketTimeSlices.getBegin());
            Date leftEndDate = DateUtils.parseStrToDate(tn + ticketTimeSlices.getEnd());
            Date rightStartDate = DateUtils.parseStrToDate(tn + mainTimeSlices.getBegin());
            Date rightEndDate = DateUtils.parseStrToDate(tn + mainTimeSlices.getEnd());
            L.i("additionalTicketOverlap", "rightStartDate>" + rightStartDate.getTime() + "<leftStartDate>" + leftStartDate.getTime() + "<rightEndDate>" + rightEndDate.getTime() + "<leftEndDate>" + leftEndDate.getTime());
            // The ticket slot is "left" and the main slot is "right". Example: ticket 09:00–10:00
            // against main 09:30–11:00. The left start is before the right start, so the first two
            // checks fail; the third holds because 09:30 is at or after 09:00 and before 10:00.
            // Slots that only touch also count: ticket 10:00–11:00 against main 09:00–10:00 passes
            // the second check, since 10:00 is after 09:00 and equal to the right end.
            if (leftStartDate.getTime() >= rightStartDate.getTime() && leftStartDate.getTime() < rightEndDate.getTime()) {
                L.i("additionalTicketOverlap", "两段时间存在交集");
                return true;
            } else if (leftStartDate.getTime() > rightStartDate.getTime() && leftStartDate.getTime() <= rightEndDate.getTime()) {
                L.i("additionalTicketOverlap", "两段时间存在交集");
                return true;

            } else if (rightStartDate.getTime() >= leftStartDate.getTime() && rightStartDate.getTime() < leftEndDate.getTime()) {
                L.i("additionalTicketOverlap", "两段时间存在交集");
                return true;
            } else if (rightStartDate.getTime() > leftStartDate.getTime() && rightStartDate.getTime() <= leftEndDate.getTime()) {
                L.i("additionalTicketOverlap", "两段时间存在交集");
                return true;
            }
        } catch (Exception ex) {
            // Any parse or comparison exception is logged, and the method falls through to return
            // false.
            L.e("additionalTicketOverlap", ex);
        }
        L.i("additionalTicketOverlap", "两段时间不存在交集");
        return false;
    }

    /**
     * 判断时间段是否在主时间段内
     *
     * @param mainTimeSlices 主时间段
     * @param ticketTimeSlices    判断的时间段
     * @return 是否在主时间段内
     */
    public boolean additionalTicketInside(TimeSlices mainTimeSlices, TimeSlices ticketTimeSlices) {
        try {
            String tn = DateUtils.getYearMonth() + " ";
            Date leftStartDate = DateUtils.parseStrToDate(tn + ticketTimeSlices.getBegin());
            Date leftEndDate = DateUtils.parseStrToDate(tn + ticketTimeSlices.getEnd());
            Date rightStartDate = DateUtils.parseStrToDate(tn + mainTimeSlices.getBegin());
            Date rightEndDate = DateUtils.parseStrToDate(tn + mainTimeSlices.getEnd());
            L.i("additionalTicketInside", "rightStartDate>" + rightStartDate.getTime() + "<leftStartDate>" + leftStartDate.getTime() + "<rightEndDate>" + rightEndDate.getTime() + "<leftEndDate>" + leftEndDate.getTime());
            // Tests whether the ticket slot lies inside the main slot, ends included. Ticket
            // 09:00–10:00 inside main 08:00–12:00 passes the second check, while ticket
            // 11:00–13:00 fails because its end is after 12:00.
            if (rightStartDate.getTime() == leftStartDate.getTime() && rightEndDate.getTime() == leftEndDate.getTime()) {
                L.i("additionalTicketInside", "两段时间以内1");
                return true;
            } else if (leftStartDate.getTime() >= rightStartDate.getTime() && leftStartDate.getTime() <= rightEndDate.getTime() && leftEndDate.getTime() >= rightStartDate.getTime() && leftEndDate.getTime() <= rightEndDate.getTime()) {
                L.i("additionalTicketInside", "两段时间以内2");
                return true;
            }
        } catch (Exception ex) {
            // A parse failure returns false, the same result as a slot that lies outside the main
            // slot.
            L.e("additionalTicketInside", ex);
            L.i("additionalTicketInside", "不在两段时间以内");
            return false;
        }
        L.i("additionalTicketInside", "不在两段时间以内3");
        return false;
    }

    /**
     * 查找 选中的时间
     *
     * @param ticketInfo 票实体对象
     * @return 选中的时间, 没有则为null
     */
    public TimeSlices findTicketInfoTimeSlices(TicketInfo ticketInfo) {
        // Returns the first selected slice, scanning items in list order. Items with useTimeShare
        // "0", or whose list Utils.notNull rejects, are skipped. A null useTimeShare is still
        // scanned here, whereas buildTimeShareItem requires "1".
        if (ticketInfo.getTimeShareItem() == null || ticketInfo.getTimeShareItem().isEmpty()) {
            return null;
        }
        for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()) {
            if (timeShareItem == null) {
                continue;
            }
            String useTimeShare = timeShareItem.getUseTimeShare();
            if ("0".equals(useTimeShare)) {
                continue;
            }
            List<TimeSlices> timeSlices = timeShareItem.getTimeSlices();
            if (!www.pft.cc.smartterminal.tools.Utils.notNull(timeSlices)) {
                continue;
            }
            for (TimeSlices item : timeSlices) {
                if (item.getSelect()) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Copies each enabled item's first selected slice from ticketInfo onto ticketInfoItem,
     * matching the target item by tid and the slice by id. The break limits this to one selected
     * slice per item.
     */
    public void setTimeSlicesSelect(TicketInfo ticketInfo, TicketInfo ticketInfoItem) {
        if (ticketInfo.getTimeShareItem() == null || ticketInfo.getTimeShareItem().isEmpty()) {
            return;
        }
        for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()) {
            if (timeShareItem == null) {
                continue;
            }
            String useTimeShare = timeShareItem.getUseTimeShare();
            if ("0".equals(useTimeShare)) {
                continue;
            }
            List<TimeSlices> timeSlices = timeShareItem.getTimeSlices();
            if (!www.pft.cc.smartterminal.tools.Utils.notNull(timeSlices)) {
                continue;
            }
            for (TimeSlices item : timeSlices) {
                if (item.getSelect()) {
                    setTimeSlicesSelectTrue(timeShareItem.getTid(), item.getId(), ticketInfoItem);
                    break;
                }
            }
        }
    }

    /**
     * Changes only the first item whose tid equals tid, and in it the first slice whose id equals
     * id, then returns.
     */
    private void setTimeSlicesSelectTrue(String tid, String id, TicketInfo ticketInfo) {
        if (ticketInfo.getTimeShareItem() == null || ticketInfo.getTimeShareItem().isEmpty()) {
            return;
        }
        for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()) {
            if (timeShareItem == null) {
                continue;
            }
            String useTimeShare = timeShareItem.getUseTimeShare();
            if ("0".equals(useTimeShare)) {
                continue;
            }
            List<TimeSlices> timeSlices = timeShareItem.getTimeSlices();
            if (!www.pft.cc.smartterminal.tools.Utils.notNull(timeSlices)) {
                continue;
            }
            if (timeShareItem.getTid() == null || timeShareItem.getTid().isEmpty()) {
                continue;
            }
            if (!timeShareItem.getTid().equals(tid)) {
                continue;
            }
            for (TimeSlices item : timeSlices) {
                if (item.getId() == null || item.getId().isEmpty()) {
                    continue;
                }
                if (!item.getId().equals(id)) {
                    continue;
                }
                // Index 0 is cleared before the match is set. If the match is itself the first
                // slice, it ends up selected; any other earlier selections in the list are left as
                // they are.
                timeSlices.get(0).setSelect(false);//取消默认第一条信息
                item.setSelect(true);//设置新的选中的时间
                return;
            }
        }
    }

    //取消所有选中的时间
    public void setTimeSlicesSelectFalse(TicketInfo ticketInfo) {
        // Clears selections in every item except those whose useTimeShare is "0" or whose slice
        // list fails Utils.notNull.
        if (ticketInfo.getTimeShareItem() == null || ticketInfo.getTimeShareItem().isEmpty()) {
            return;
        }
        for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()) {
            if (timeShareItem == null) {
                continue;
            }
            String useTimeShare = timeShareItem.getUseTimeShare();
            if ("0".equals(useTimeShare)) {
                continue;
            }
            List<TimeSlices> timeSlices = timeShareItem.getTimeSlices();
            if (!www.pft.cc.smartterminal.tools.Utils.notNull(timeSlices)) {
                continue;
            }
            for (TimeSlices item : timeSlices) {
                if (item.getSelect()) {
                    item.setSelect(false);
                }
            }
        }
    }

    /**
     * @param ticketInfoList 主票,附加票的集合
     * @return 需要检查的身份证号码数量
     */
    public int buildNeedIdCardNum(List<TicketInfo> ticketInfoList) {
        // Entries with a null, empty or "0" num add nothing, and so does a tourist_info of "3" or
        // any unlisted value.
        if (ticketInfoList == null || ticketInfoList.isEmpty()) {
            return 0;
        }
        int idCardNumber = 0;
        boolean existGroup = false;
        for (TicketInfo ticketInfo : ticketInfoList) {
            if (StringUtils.isNullOrEmpty(ticketInfo.getNum())) {
                continue;
            }
            if ("0".equals(ticketInfo.getNum())) {
                continue;//数量为0 则不处理
            }
            //票类 tourist_info
            //        1：无需游客信息 2：团体票 3：个人票 4：时间票",
            if ("1".equals(ticketInfo.getTourist_info())) {
                // Type "1" adds one card per ticket entry whatever its num, whereas types "2" and
                // "4" add num cards each.
                idCardNumber += 1;
            }
            if ("2".equals(ticketInfo.getTourist_info())) {
                //2：团体票
                idCardNumber += www.pft.cc.smartterminal.tools.Utils.toInt(ticketInfo.getNum());
            }
            if ("4".equals(ticketInfo.getTourist_info())) {
                //4：时间票
                idCardNumber += www.pft.cc.smartterminal.tools.Utils.toInt(ticketInfo.getNum());
                existGroup = true;//存在时间票
            }
        }
        // Example: type 1 with num 2, type 2 with num 3 and type 4 with num 2 give 1 + 3 + 2 = 6.
        // One more is added because a type "4" entry exists, making 7. This extra card is added
        // once, however many type "4" entries there are.
        if (existGroup) {//如果存在时间票 需要多检查一个身份证信息
            idCardNumber += 1;
        }
        return idCardNumber;
    }

    /**
     * Counts like buildNeedIdCardNum, but only over the main ticket's additional tickets and
     * without the extra card for type "4". The main ticket's own num is not counted.
     */
    public int buildAdditionalNeedIdCardNum(TicketInfo mainTicketInfo) {
        if (null == mainTicketInfo) {
            return 0;
        }
        if (mainTicketInfo.getAdditionalTickets() == null || mainTicketInfo.getAdditionalTickets().isEmpty()) {
            return 0;
        }
        int idCardNumber = 0;
        for (TicketInfo ticketInfo : mainTicketInfo.getAdditionalTickets()) {
            if (StringUtils.isNullOrEmpty(ticketInfo.getNum())) {
                continue;
            }
            if ("0".equals(ticketInfo.getNum())) {
                continue;//数量为0 则不处理
            }
            //票类 tourist_info
            //        1：无需游客信息 2：团体票 3：个人票 4：时间票",
            if ("1".equals(ticketInfo.getTourist_info())) {
                idCardNumber += 1;
            }
            if ("2".equals(ticketInfo.getTourist_info()) || "4".equals(ticketInfo.getTourist_info())) {
                //2：团体票 4：时间票
                idCardNumber += www.pft.cc.smartterminal.tools.Utils.toInt(ticketInfo.getNum());
            }
        }
        return idCardNumber;
    }

    /**
     * 获取退票手续费
     */
    public String getReturnTicketHandlingFee(TradeQuickSearch tradeSearchInfo) {
        return getTagInfo(tradeSearchInfo,"退票手续费");
    }

    /**
     * 获取退票规则
     */
    public String getRefundRule(TradeQuickSearch tradeSearchInfo) {
        return getTagInfo(tradeSearchInfo,"退票规则");
    }
    /**
     * Returns the msg of the first tag whose title exactly equals tagInfo. A null search, a null
     * or empty tag list, or no match all give an empty string, so callers cannot tell a missing
     * tag from an empty message.
     */
    public String getTagInfo(TradeQuickSearch tradeSearchInfo, String tagInfo) {
        if (tradeSearchInfo == null) {
            return "";
        }
        if (tradeSearchInfo.getTagArr() == null || tradeSearchInfo.getTagArr().isEmpty()) {
            return "";
        }
        for (TicketTagInfo item : tradeSearchInfo.getTagArr()) {
            if (tagInfo.equals(item.getTitle())) {
                return item.getMsg();
            }
        }
        return "";
    }
}
