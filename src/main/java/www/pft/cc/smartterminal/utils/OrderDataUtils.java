/*
 * Builds and adjusts ticket-order data for the terminal. It turns a scanned TradeQuickSearch into
 * an OrderInfo for printing, formats seat and time-period strings, picks ticket codes to verify,
 * checks time windows against server time, and maps zone stock onto ticket quantities. A static
 * queue keeps recent scan results: putOrderVerifyQueue adds to it and queryTradeQuickSearch finds
 * entries by order number. The two update methods therefore only change print data for orders that
 * were queued earlier. Callers normally reach the class through getInstance.
 */
package www.pft.cc.smartterminal.utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.PerformRounds;
import www.pft.cc.smartterminal.model.RoundInfo;
import www.pft.cc.smartterminal.model.TicketCodeAndIdCard;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.click.LimitQueue;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class OrderDataUtils {
    //订单列表扫码获取二维码排队机制
    private static LimitQueue<TradeQuickSearch> orderVerifyQueue=new LimitQueue<>(3);


    /**
     * Returns the instance held by SingleHolder; the JVM initialises the holder class on first
     * access, so the instance is created once without explicit locking.
     */
    public static OrderDataUtils getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final OrderDataUtils instance = new OrderDataUtils();
    }


    /**
     * Public, so instances besides the singleton can exist; they still read and write the same
     * static queue.
     */
    public OrderDataUtils() {

    }

    /**
     * 组建打印实体类
     */
    public OrderInfo buildOrderInfoByTradeQuick(TradeQuickSearch trade,int num){
        // Copies the order header fields from the scan result and wraps a single OrdersInfo line
        // whose quantity is num, so the print entity always carries exactly one ticket row.
        OrderInfo orderInfo=new OrderInfo();
        orderInfo.setPtype(trade.getpType());
        orderInfo.setDistributor(trade.getDname());
        orderInfo.setUUordername(trade.getOrdername());
        orderInfo.setUUordertel(trade.getOrdertel());
        orderInfo.setUUordernum(trade.getOrdernum());
        orderInfo.setSTitle(trade.getLtitle());
        if(trade.getPmode()!=null&&!StringUtils.isNullOrEmpty(trade.getPmode())){
            // pmode must be numeric text; Integer.parseInt throws NumberFormatException otherwise,
            // and nothing in this method catches it.
            orderInfo.setUUpaystatus(Integer.parseInt(trade.getPmode()));
        }

        if(trade.getPayModeText()!=null&&!StringUtils.isNullOrEmpty(trade.getPayModeText())){
            orderInfo.setPayModeText(trade.getPayModeText());
        }

        orderInfo.setUUcode(trade.getCode());

        orderInfo.setOrderDate(trade.getOrdertime());
        orderInfo.setUpdatetime("");
        orderInfo.setStarttime(trade.getBegintime());
        orderInfo.setEndtime(trade.getEndtime());
        // Comma-joined usable periods, or an empty string when the scan has none.
        orderInfo.setUseTimePeriod(getUseStringTimePeriod(trade));
        orderInfo.setLid(trade.getLid());
        ArrayList<OrdersInfo> tempListOrdersInfo=new ArrayList<>();
          OrdersInfo ordersInfo = new OrdersInfo();
          if(trade.getTtitle()!=null)
            ordersInfo.setUUttitle(trade.getTtitle());
          else
              ordersInfo.setUUttitle("");
          // A non-empty short ticket title replaces the full title on the printed line.
          if(!StringUtils.isNullOrEmpty(trade.getSimpleTicketTitle())){
            ordersInfo.setUUttitle(trade.getSimpleTicketTitle());
              orderInfo.setSimpleTicketTitle(true);
          }else{
              orderInfo.setSimpleTicketTitle(true);
          }
          try {
              // Only performance tickets (ptype H) get performance fields; they are first set to
              // empty strings so each has a value even when roundInfo is null.
              if ("H".equals(trade.getpType())) {
                  orderInfo.setPerformTime("");
                  orderInfo.setPerformPlace("");
                  orderInfo.setPerformNum("");
                  RoundInfo roundInfo = trade.getRoundInfo();
                  if (roundInfo != null) {
                      // Start and end are joined by a single space.
                      orderInfo.setPerformTime(roundInfo.getSeries_start_time() + " " + roundInfo.getSeries_end_time());
                      if (roundInfo.getPartition() != null && !StringUtils.isNullOrEmpty(roundInfo.getPartition())) {
                          if (!StringUtils.isNullOrEmpty(roundInfo.getPartition()))
                              orderInfo.setPerformPlace("座位分区：" + roundInfo.getPartition());
                      }
                      String performNum = "";
                      // The seat string from buildRoundRowColInfo2 follows the label; with no
                      // seats the label is printed with nothing after it.
                      performNum = buildRoundRowColInfo2(roundInfo);
                      orderInfo.setPerformNum("座位号：" + performNum);
                  }
              }
          }catch (Exception e){
          }

          try {
              // A missing or non-numeric price is caught here and leaves the line's price unset,
              // while the order is still returned.
              ordersInfo.setUUtprice(Float.parseFloat(trade.getTprice()));
          } catch (Exception e) {
              L.e(e);
          }
        ordersInfo.setUUtnum(num);
        tempListOrdersInfo.add(ordersInfo);
        orderInfo.setTickets(tempListOrdersInfo);
        return orderInfo;
    }

    /**
     * 表演区域打印信息
     */
    public String buildRoundRowColInfo2(RoundInfo roundInfo){
        // Returns empty for a null round or no seats; otherwise each seat adds row, "-", col and
        // "_", and the final underscore is cut, so seats (3,7) and (3,8) become "3-7_3-8".
        if(roundInfo==null){
            return "";
        }
        if(roundInfo.getSeat_info()==null||roundInfo.getSeat_info().isEmpty()){
            return "";
        }
        StringBuilder stringBuilderRowCol=new StringBuilder();
        for(RoundInfo.SeatInfoBean seatInfoBean:roundInfo.getSeat_info()){
            stringBuilderRowCol.append(seatInfoBean.getRow());
            stringBuilderRowCol.append("-");
            stringBuilderRowCol.append(seatInfoBean.getCol());
            stringBuilderRowCol.append("_");
        }
        String rowCol=stringBuilderRowCol.toString();
        if(!StringUtils.isNullOrEmpty(rowCol)&&rowCol.endsWith("_")){
            rowCol=rowCol.substring(0,rowCol.length()-1);
        }
        return rowCol;
    }

    /**
     * 获取可用时间段
     */
    public String getUseStringTimePeriod(TradeQuickSearch trade){
        // Skips null or empty periods and joins the rest with commas, e.g. ["09:00-11:00", "",
        // "14:00-16:00"] gives "09:00-11:00,14:00-16:00"; a null trade, no list, or only empty
        // entries give "".
        String  useStringTimePeriod="";
        if(trade==null)
            return "";
        if(trade.getUseTimePeriod()==null||trade.getUseTimePeriod().isEmpty())
            return "";
        for(String timePeriod:trade.getUseTimePeriod()){
            if(StringUtils.isNullOrEmpty(timePeriod))
                continue;
            useStringTimePeriod+=timePeriod+",";
        }
        if(StringUtils.isNullOrEmpty(useStringTimePeriod))
            return "";
        // Drops the trailing comma left by the loop; the check above guarantees at least one
        // character is present.
        useStringTimePeriod=useStringTimePeriod.substring(0,useStringTimePeriod.length()-1);
        return useStringTimePeriod;
    }

    /**
     * 检票强制验证，必须与身份证号码或验证码一致
     */
    public String forciblyVerifyTicketCodes(TradeQuickSearch trade,int num,String idCardNum){
        // Walks the remaining codes in order and collects the code of each entry whose ID card or
        // code equals idCardNum, stopping at num matches. The comma-joined result is returned only
        // when exactly num were found: num 2 with matches c1, c2, c3 yields "c1,c2", a single
        // match yields "", and num of zero or less always yields "". idCardNum must not be null.
        String costCode="";
        if(trade==null||trade.getLeftTicketCodeAndIdCard()==null||trade.getLeftTicketCodeAndIdCard().isEmpty()){
            return costCode;
        }
        int count = 0;
        for(TicketCodeAndIdCard ticketCodeAndIdCard:trade.getLeftTicketCodeAndIdCard()){
            if(idCardNum.equals(ticketCodeAndIdCard.getIdcard())||idCardNum.equals(ticketCodeAndIdCard.getCode())){
                if(StringUtils.isNullOrEmpty(costCode)){
                    costCode=""+ticketCodeAndIdCard.getCode();
                }else{
                    costCode=costCode+","+ticketCodeAndIdCard.getCode();
                }
                count++;
                if(num==count){
                    break;
                }
            }
        }
        if(num==count)
            return costCode;
        return "";
    }

    /**
     * 判断是否在可用时间段内
     */
    public boolean useTimePeriodValidReservation(TradeQuickSearch trade){
        // True only when server time lies inside the first usable period on the play day, both
        // ends inclusive. playtime is expected as yyyy-MM-dd and the period as HH:mm-HH:mm, so
        // period "09:00-11:00" with server time 10:30 that day passes and 11:01 fails.
        String playtime=trade.getPlaytime();
        String serverTime=trade.getServerTime();
        if(trade.getUseTimePeriod()==null||trade.getUseTimePeriod().isEmpty()){
            //没有时间段
            return false;
        }

        // Package products (ifpack "1") skip the window check and report false, the same as orders
        // without periods.
        if("1".equals(trade.getIfpack())){
            //打包产品不判断时间段
            return false;
        }

        try{
             Date nowTime= DateUtils.formatStrToDate(serverTime,"yyyy-MM-dd HH:mm");
             // Only the first period is checked; a period without "-" makes times[1] throw, and
             // the catch below turns that into false.
             String times[]=trade.getUseTimePeriod().get(0).split("-");
             String beginTime =playtime+" "+times[0];
             String endTime =playtime+" "+times[1];
             Date beginTimeDate= DateUtils.formatStrToDate(beginTime, "yyyy-MM-dd HH:mm");
             Date endTimeDate= DateUtils.formatStrToDate(endTime, "yyyy-MM-dd HH:mm");
             if(beginTimeDate.getTime()<=nowTime.getTime()&&endTimeDate.getTime()>=nowTime.getTime()){
                 // 时间段合法
                 return true;
             }else{
                 return false;
             }

        }catch (Exception e){
            L.e(e);
            return false;
        }

    }

    /**
     * 获取票种类型名称
     */
    public String getPTypeName(String ptype){
        // A null or empty type and any letter not listed fall back to the single-ticket label.
        // Matching goes through toUpperCase, so "h" and "H" give the same name. Labels are read
        // from Android string resources through the application instance.
        if(StringUtils.isNullOrEmpty(ptype)){
            return App.getInstance().getString(R.string.single_ticket);
        }
        switch (ptype.toUpperCase()){
            case "G":
                return App.getInstance().getString(R.string.ticket_ptype_name_g);
            case "C":
                return App.getInstance().getString(R.string.ticket_ptype_name_c);
            case "A":
                return App.getInstance().getString(R.string.ticket_ptype_name_a);
            case "B":
                return App.getInstance().getString(R.string.ticket_ptype_name_b);
            case "F":
                return App.getInstance().getString(R.string.ticket_ptype_name_f);
            case "K":
                return App.getInstance().getString(R.string.ticket_ptype_name_k);
            case "J":
                return App.getInstance().getString(R.string.ticket_ptype_name_j);
            case "I":
                return App.getInstance().getString(R.string.ticket_ptype_name_i);
            case "Q":
                return App.getInstance().getString(R.string.ticket_ptype_name_q);
            case "H":
                return App.getInstance().getString(R.string.ticket_ptype_name_h);
            default:
                return App.getInstance().getString(R.string.single_ticket);
        }
    }

    /**
     * 根据场次的区域库存设置票的库存
     */
    public void performanceStorage(TicketInfo ticketInfo,PerformRounds performRounds) {
        // Writes the zone's stock into ticketInfo as text: "-1" for zone 0, and "-2" when rounds
        // or area_storage are missing or the zone is not listed. Otherwise it writes the parsed
        // stock, or "0" when the stock field is empty.
        if (ticketInfo.getZoneId() == 0) {
            ticketInfo.setStroage("-1");
            return;
        }
        boolean checkSuccess = false;
        if (performRounds == null || StringUtils.isNullOrEmpty(performRounds.getArea_storage())) {
            ticketInfo.setStroage("-2");
            return;
        }
        // area_storage is a "|"-separated list of "zoneId,stock" entries; e.g. "12,30|15," gives
        // "30" for zone 12 and "0" for zone 15.
        String[] areaStorage = performRounds.getArea_storage().split("\\|");
        for (String storage :
                areaStorage) {
            // The -1 limit keeps a trailing empty field, so "15," still has an index 1; the first
            // entry whose id matches wins.
            if (storage.split(",", -1)[0].equals("" + ticketInfo.getZoneId())) {
                String stroage = storage.split(",", -1)[1];
                if (!StringUtils.isNullOrEmpty(stroage)) {
                    // Parsing normalises the text, so "030" is stored as "30"; non-numeric stock
                    // throws out of the method.
                    ticketInfo.setStroage("" + Integer.parseInt(stroage));
                } else {
                    ticketInfo.setStroage("0");
                }

                checkSuccess = true;
                break;
            }
        }
        if (!checkSuccess) {
            ticketInfo.setStroage("-2");
        }
    }


    /**
     * True only when the begin time is later than the server time, both parsed with the yyyy-MM-dd
     * pattern. Missing values or a parse error return false.
     */
    public boolean orderUseTime(TradeQuickSearch trade) {
        String serverTime = trade.getServerTime();
        if (StringUtils.isNullOrEmpty(trade.getBegintime()) || StringUtils.isNullOrEmpty(serverTime))
            return false;
        try {
            //服务器时间转换成格式化时间
            Date nowTime = DateUtils.formatStrToDate(serverTime, "yyyy-MM-dd");
            //开始时间转换成格式化时间
            Date beginTime = DateUtils.formatStrToDate(trade.getBegintime(), "yyyy-MM-dd");
            //如果开始时间大于当前时间则是时间未来时间，否则为当前时间以及过去时间
            if (beginTime.getTime() > nowTime.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            L.e(e);
        }
        return false;
    }






    /**
     * 票量库存提示
     *-1订单剩余数量未知 -2 订单数量超库存未知 -3 订单数量超库存有值
     */
    public int performanceStorage(TicketInfo ticketInfo) {
        // Checks the requested quantity against the zone stock of the current round and may lower
        // ticketInfo's num. -1 means no change: no quantity, zone 0, or enough stock. -2 means no
        // round, no storage, or the zone is not listed, with num set to 0. -3 means num was cut to
        // the stock (num 5 with entry "12,3" for zone 12 becomes 3), or to 0 when the stock field
        // is empty.
        if(StringUtils.isNullOrEmpty(ticketInfo.getNum())||"0".equals(ticketInfo.getNum()) )
            return -1;//没有票量信息
        // Non-numeric num throws NumberFormatException from Integer.valueOf.
        int num=Integer.valueOf(ticketInfo.getNum());
        if(num<=0)
            return -1;//没有票量信息
        if(ticketInfo.getZoneId()==0){
            return -1;
        }
        String stroage="-1";
        if(ticketInfo.getCurrentPerformanceRounndsInfo()==null){
            ticketInfo.setNum(""+0);
            return -2;
        }else{
            if(StringUtils.isNullOrEmpty(ticketInfo.getCurrentPerformanceRounndsInfo().getArea_storage())) {
                ticketInfo.setNum(""+0);
                return -2;
            }else{
                String[] areaStorage = ticketInfo.getCurrentPerformanceRounndsInfo().getArea_storage().split("\\|");
                for (String storage :
                        areaStorage) {
                    if (storage.split(",", -1)[0].equals("" + ticketInfo.getZoneId())) {
                        stroage = storage.split(",", -1)[1];
                        if (!StringUtils.isNullOrEmpty(stroage)) {
                            int stock=Integer.parseInt(stroage);
                            if(num>stock){
                                ticketInfo.setNum(""+stock);
                                return -3;
                            }else{
                                return -1;
                            }
                        } else {
                            //没有票量信息
                            ticketInfo.setNum(""+0);
                            return -3;
                        }
                    }
                }

                ticketInfo.setNum(""+0);
                return -2;
            }

        }
    }

    /**
     * 组装座位的排座信息
     */
    public void buildRoundRowColInfo(TradeQuickSearch tradeQuickSearch){
        // Same walk as buildRoundRowColInfo2, but each seat gets the row and seat suffixes, so
        // seats (3,7) and (3,8) become "3排-7座_3排-8座". The result is stored on the round info
        // rather than returned, and nothing changes when the trade, round or seats are missing.
        if(tradeQuickSearch==null||tradeQuickSearch.getRoundInfo()==null)
            return;
        if(tradeQuickSearch.getRoundInfo().getSeat_info()==null||tradeQuickSearch.getRoundInfo().getSeat_info().isEmpty())
            return;
        StringBuilder stringBuilderRowCol=new StringBuilder();
        for(RoundInfo.SeatInfoBean seatInfoBean:tradeQuickSearch.getRoundInfo().getSeat_info()){
            stringBuilderRowCol.append(seatInfoBean.getRow());
            stringBuilderRowCol.append("排-");
            stringBuilderRowCol.append(seatInfoBean.getCol());
            stringBuilderRowCol.append("座_");
        }
        String rowCol=stringBuilderRowCol.toString();
        if(!StringUtils.isNullOrEmpty(rowCol)&&rowCol.endsWith("_")){
            rowCol=rowCol.substring(0,rowCol.length()-1);
        }
        tradeQuickSearch.getRoundInfo().setRowcolinfo(rowCol);
    }

    /**
     * 打印所用
     */
    public String getOrderPrintInfoByOrderVerifyQueue(String orderNum){
        // Returns the queued order's ltitle, or "" when the order is not queued or has no title.
        TradeQuickSearch orderTempCache=queryTradeQuickSearch(orderNum);
        if(orderTempCache==null){
            return "";
        }
        if(!StringUtils.isNullOrEmpty(orderTempCache.getLtitle()))
            return orderTempCache.getLtitle();
        return "";

    }

    /**
     * Overlays fields from the queued scan of orderNum onto an already built print entity; nothing
     * changes when the order is not in the queue.
     */
    public void  updateOrderPrintInfoByOrderVerifyQueue(OrderInfo orderInfo,String orderNum){
        TradeQuickSearch orderTempCache=queryTradeQuickSearch(orderNum);
        if(orderTempCache==null){
            return;
        }
        if(!StringUtils.isNullOrEmpty(orderTempCache.getLtitle()))
         orderInfo.setSTitle(orderTempCache.getLtitle());
        if(orderTempCache.isRePrintQrcode()){
            orderInfo.setRePrintQrcode(orderTempCache.isRePrintQrcode());
        }
        // Copied without a check, so a cached null code replaces the existing one.
        orderInfo.setUUcode(orderTempCache.getCode());

        if(!StringUtils.isNullOrEmpty(orderTempCache.getSimpleTicketTitle())){
            try{
                // The short title replaces only the first ticket line, and only when that line
                // still carries the full title; a null full title throws inside the try and sets
                // the flag to false.
                if(orderInfo.getTickets()!=null&&orderInfo.getTickets().size()>=1
                        &&orderTempCache.getTtitle().equals(orderInfo.getTickets().get(0).getUUttitle())){
                    orderInfo.getTickets().get(0).setUUttitle(orderTempCache.getSimpleTicketTitle());
                    orderInfo.setSimpleTicketTitle(true);
                }
            }catch (Exception e){
                orderInfo.setSimpleTicketTitle(false);
            }

        }else{
            orderInfo.setSimpleTicketTitle(true);
        }
        if(!StringUtils.isNullOrEmpty(orderTempCache.getSimpleVoiceTitle())){
            orderInfo.setVoiceTitle(orderTempCache.getSimpleVoiceTitle());
        }

        if(orderTempCache.getPayModeText()!=null&&!StringUtils.isNullOrEmpty(orderTempCache.getPayModeText())){
            orderInfo.setPayModeText(orderTempCache.getPayModeText());
        }

    }
    /**
     * Synchronized linear search that returns the first queued entry whose order number equals
     * orderNum. It returns null for an empty number, an empty queue or no match, and errors raised
     * while iterating are caught and also give null.
     */
    public synchronized TradeQuickSearch queryTradeQuickSearch(String orderNum){
        if(StringUtils.isNullOrEmpty(orderNum))
            return null;
        if(orderVerifyQueue==null||orderVerifyQueue.getArrayList()==null||orderVerifyQueue.getArrayList().isEmpty()){
            return null;
        }
        try {
            for(TradeQuickSearch item:orderVerifyQueue.getArrayList()){
                if(item==null){
                    continue;
                }
                if(orderNum.equals(item.getOrdernum())){
                    return item;
                }
            }
        }catch (Exception e){
            L.e(e);
        }
        return null;

    }

    /**
     * Adds a scan result so later print updates can find it by order number.
     */
    public void putOrderVerifyQueue(TradeQuickSearch tradeQuickSearch){
        orderVerifyQueue.offer(tradeQuickSearch);
    }

    /**
     * 线下核销，从剩余验证码中依次取出指定数量的验证码
     */
    public String exchangeVerifyTicketCodes(TradeQuickSearch trade,int num){
        // Takes the first num codes in list order without matching any ID, comma-joined, e.g. num
        // 2 over codes a, b, c gives "a,b". Fewer than num codes, or num of zero or less, give "".
        // The list itself is not modified.
        String costCode="";
        if(trade==null||trade.getLeftTicketCodeAndIdCard()==null||trade.getLeftTicketCodeAndIdCard().isEmpty()){
            return costCode;
        }
        int count = 0;
        Iterator<TicketCodeAndIdCard> iterator = trade.getLeftTicketCodeAndIdCard().iterator();
        while(iterator.hasNext()){
            TicketCodeAndIdCard ticketCodeAndIdCard = iterator.next();
            if(StringUtils.isNullOrEmpty(costCode)){
                costCode=""+ticketCodeAndIdCard.getCode();
            }else{
                costCode=costCode+","+ticketCodeAndIdCard.getCode();
            }
            count++;
            if(num==count){
                break;
            }
        }
        if(num==count)
            return costCode;
        return "";
    }


    /**
     * Builds one TicketRename for each order ticket whose order number is queued, using the short
     * ticket and voice titles when set and the full title otherwise; tickets that are not queued
     * are skipped. The new list replaces orderInfo's rename list even when empty, but a null order
     * or no tickets return before any change.
     */
    public void  updateOrderPrintInfoByOrderVerifyQueue(MemberSaleOrderInfo orderInfo){
        List<TicketRename> tempTicketReName=new ArrayList<>();
        if(orderInfo==null||orderInfo.getOrderTicket()==null||orderInfo.getOrderTicket().isEmpty()){
            return;
        }
        for(MemberSaleOrderInfo.MemberOrderTicketInfo ticketItem:orderInfo.getOrderTicket()){
            TradeQuickSearch  tempVar=queryTradeQuickSearch(ticketItem.getOrderNum());

            if(tempVar==null){
                continue;
            }
            TicketRename item=new TicketRename();
            item.setTicketTitle(tempVar.getTtitle());
            item.setTid(ticketItem.getTid());
            item.setOrdernum(ticketItem.getOrderNum());
            if(!StringUtils.isNullOrEmpty(tempVar.getSimpleTicketTitle())){
                item.setTicketReTitle(tempVar.getSimpleTicketTitle());
            }else{
                item.setTicketReTitle(tempVar.getTtitle());
            }

            if(!StringUtils.isNullOrEmpty(tempVar.getSimpleVoiceTitle())){
                item.setVoiceTitle(tempVar.getSimpleVoiceTitle());
            }else{
                item.setVoiceTitle(tempVar.getTtitle());
            }

            tempTicketReName.add(item);
        }
        orderInfo.setTicketRename(tempTicketReName);

    }
}
