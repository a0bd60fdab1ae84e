/*
 * Mutable record of a member-card order. It holds order-level strings (orderNum, code, orderTel,
 * title, cardNo, orderName, startTime and name), an int printType, a list of TicketRename and a
 * list of MemberOrderTicketInfo entries. The nested entries repeat orderNum and code for each
 * ticket, and nothing here ties them to the outer values, so a caller building an order must set
 * both levels. Both lists are stored and returned by reference, not copied.
 */
package www.pft.cc.smartterminal.model.member.card;

import java.util.List;
import www.pft.cc.smartterminal.model.TicketRename;

public class MemberSaleOrderInfo {
    private String orderNum;
    private String code;
    private String orderTel;
    /**
     * Null until setOrderTicket is called. An empty list and null are distinct states, and readers
     * must handle each.
     */
    private List<MemberSaleOrderInfo.MemberOrderTicketInfo> orderTicket;
    private String title;
    private String cardNo;
    /**
     * Holds TicketRename items as given; the class neither fills nor checks this list.
     */
    private List<TicketRename> ticketRename;
    private String orderName;
    private String startTime;
    private String name;
    /**
     * Plain int with no range check; it reads zero when never set.
     */
    private int printType;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrderTel() {
        return orderTel;
    }

    public void setOrderTel(String orderTel) {
        this.orderTel = orderTel;
    }

    public List<MemberSaleOrderInfo.MemberOrderTicketInfo> getOrderTicket() {
        return orderTicket;
    }

    public void setOrderTicket(List<MemberSaleOrderInfo.MemberOrderTicketInfo> orderTicket) {
        this.orderTicket = orderTicket;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public List<TicketRename> getTicketRename() {
        return ticketRename;
    }

    public void setTicketRename(List<TicketRename> ticketRename) {
        this.ticketRename = ticketRename;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrintType() {
        return printType;
    }

    public void setPrintType(int printType) {
        this.printType = printType;
    }

    /**
     * Per-ticket line of the order. Every field is a String, including tnum and tid, so numbers
     * arrive as text and whoever uses them must parse them.
     */
    public static class MemberOrderTicketInfo {
        private String ttitle;
        /**
         * Unlike the int tnum in MedicalInfo.OrderInfo and SyncLogInfo, this tnum is text, so a
         * value such as "2" must be converted before any arithmetic.
         */
        private String tnum;
        private String code;
        private String orderNum;
        private String tid;

        public String getTtitle() {
            return ttitle;
        }

        public void setTtitle(String ttitle) {
            this.ttitle = ttitle;
        }

        public String getTnum() {
            return tnum;
        }

        public void setTnum(String tnum) {
            this.tnum = tnum;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }
}
