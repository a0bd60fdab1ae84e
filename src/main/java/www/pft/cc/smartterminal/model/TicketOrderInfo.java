/*
 * Models an order lookup result: a main order with contact, payment and performance details, a
 * list of child orders of type TicketOrdersInfo, and overall status fields. Both the main order
 * and each child carry their own OrdersInfo ticket list. fastjson annotations on MainOrder fix its
 * JSON keys and keep derived or excluded values out of serialized output. getMainOrder creates an
 * empty MainOrder on first access, so callers can chain getters on it without a null check.
 */
package www.pft.cc.smartterminal.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.R;

public class TicketOrderInfo implements Serializable {

    private MainOrder mainOrder;
    private List<TicketOrdersInfo> childOrder;
    private String status;
    private int pay_status;

    /**
     * Creates and stores a MainOrder through setMainOrder when none is set, so it never returns
     * null. Repeated calls return that same instance. A later setMainOrder(null) is undone on the
     * next read, which builds a new empty MainOrder.
     */
    public MainOrder getMainOrder() {
        if (mainOrder == null) {
            // new MainOrder() compiles here only because this is an instance method: MainOrder is
            // an inner class and needs this TicketOrderInfo as its enclosing object.
            setMainOrder(new MainOrder());
        }
        return mainOrder;
    }

    public void setMainOrder(MainOrder mainOrder) {
        this.mainOrder = mainOrder;
    }

    public List<TicketOrdersInfo> getChildOrder() {
        return childOrder;
    }

    public void setChildOrder(List<TicketOrdersInfo> childOrder) {
        this.childOrder = childOrder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    /**
     * Non-static inner class, so each MainOrder keeps a hidden reference to its TicketOrderInfo.
     * Java serialization of a MainOrder therefore also writes that outer object, which is
     * Serializable too. Most fields are public and also have getters and setters.
     */
    public class MainOrder implements Serializable {
        @JSONField(name = "UUordernum")
        public String UUordernum;
        @JSONField(name = "UUcode")
        public String UUcode;
        @JSONField(name = "UUordername")
        public String UUordername;
        @JSONField(name = "UUordertel")
        public String UUordertel;
        @JSONField(name = "tickets")
        public List<OrdersInfo> tickets;
        @JSONField(name = "UUdname")
        public String UUdname;
        @JSONField(name = "UUltitle")
        public String UUltitle;
        /**
         * serialize = false keeps UUordertime out of fastjson output. Parsing can still fill it
         * from incoming JSON.
         */
        @JSONField(serialize = false)
        public String UUordertime;
        @JSONField(name = "UUpaystatus")
        public int UUpaystatus;
        public String UUendtime;
        public String UUbegintime;
        public String UUp_type;

        private String performTime;
        private String performNum;
        private String performPlace;
        /**
         * Each TicketRename pairs a ticket of this order, by tid and ordernum, with a short
         * display title and a voice title.
         */
        private List<TicketRename> ticketRename;

        public List<TicketRename> getTicketRename() {
            return ticketRename;
        }

        public void setTicketRename(List<TicketRename> ticketRename) {
            this.ticketRename = ticketRename;
        }


        public String getUUp_type() {
            return UUp_type;
        }

        public void setUUp_type(String UUp_type) {
            this.UUp_type = UUp_type;
        }

        public String getPerformPlace() {
            return performPlace;
        }

        public void setPerformPlace(String performPlace) {
            this.performPlace = performPlace;
        }

        public String getPerformNum() {
            return performNum;
        }

        public void setPerformNum(String performNum) {
            this.performNum = performNum;
        }

        /**
         * Maps the pay status to an Android string resource id, not to text, so callers must
         * resolve it with getString. 1 gives R.string.Paid and 2 gives R.string.UnPaid. Every
         * other value, including the int default 0, gives R.string.Pay. serialize = false stops
         * fastjson from writing this derived getter as a property.
         */
        @JSONField(serialize = false)
        public int getUUpaywayName() {
            switch (UUpaystatus) {
                case 1:
                    return R.string.Paid;
                case 2:
                    return R.string.UnPaid;
                default:
                    return R.string.Pay;
            }
        }

        public String UUttitle;
        public String UUtnum;
        public float UUtprice;

        public String getUUendtime() {
            return UUendtime;
        }

        public void setUUendtime(String UUendtime) {
            this.UUendtime = UUendtime;
        }

        public String getUUbegintime() {
            return UUbegintime;
        }

        public void setUUbegintime(String UUbegintime) {
            this.UUbegintime = UUbegintime;
        }


        public String getUUltitle() {
            return UUltitle;
        }

        public void setUUltitle(String UUltitle) {
            this.UUltitle = UUltitle;
        }


        public String getUUdname() {
            return UUdname;
        }

        public void setUUdname(String UUdname) {
            this.UUdname = UUdname;
        }

        public String getUUordernum() {
            return UUordernum;
        }

        public void setUUordernum(String UUordernum) {
            this.UUordernum = UUordernum;
        }

        public String getUUcode() {
            return UUcode;
        }

        public void setUUcode(String UUcode) {
            this.UUcode = UUcode;
        }

        public String getUUordername() {
            return UUordername;
        }

        public void setUUordername(String UUordername) {
            this.UUordername = UUordername;
        }

        public String getUUordertel() {
            return UUordertel;
        }

        public void setUUordertel(String UUordertel) {
            this.UUordertel = UUordertel;
        }

        public List<OrdersInfo> getTickets() {
            return tickets;
        }

        public void setTickets(List<OrdersInfo> tickets) {
            this.tickets = tickets;
        }


        public int getUUpaystatus() {
            return UUpaystatus;
        }

        public void setUUpaystatus(int UUpaystatus) {
            this.UUpaystatus = UUpaystatus;
        }

        public String getUUordertime() {
            return UUordertime;
        }

        public void setUUordertime(String UUordertime) {
            this.UUordertime = UUordertime;
        }

        public String getUUttitle() {
            return UUttitle;
        }

        public void setUUttitle(String UUttitle) {
            this.UUttitle = UUttitle;
        }

        public String getUUtnum() {
            return UUtnum;
        }

        public void setUUtnum(String UUtnum) {
            this.UUtnum = UUtnum;
        }

        public float getUUtprice() {
            return UUtprice;
        }

        public void setUUtprice(float UUtprice) {
            this.UUtprice = UUtprice;
        }

        public String getPerformTime() {
            return performTime;
        }

        public void setPerformTime(String performTime) {
            this.performTime = performTime;
        }
    }
}
