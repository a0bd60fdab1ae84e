/*
 * Holds a count, an orderName and a list of TicketDataBean entries. Each entry carries tid, title,
 * touristInfo, stroage, js and aid. Every field is mutable, and none is validated.
 */
package www.pft.cc.smartterminal.model.member.card;

import java.util.List;

public class MemberSaleInfo {
    /**
     * count is stored apart from ticketData and is never computed from it, so the two can disagree
     * unless the caller keeps them in step.
     */
    private int count;
    private List<MemberSaleInfo.TicketDataBean> ticketData;
    private String orderName;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<MemberSaleInfo.TicketDataBean> getTicketData() {
        return ticketData;
    }

    public void setTicketData(List<MemberSaleInfo.TicketDataBean> ticketData) {
        this.ticketData = ticketData;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * Static nested bean; each of its fields starts at zero or null until set.
     */
    public static class TicketDataBean {
        private int tid;
        private String title;
        private String touristInfo;
        /**
         * The spelling is stroage, and getStroage and setStroage match it, so renaming the field
         * alone would leave the accessors on the old spelling.
         */
        private String stroage;
        /**
         * Held as float, so values carry single-precision rounding. For example, 0.1f widened to
         * double reads about 0.100000001.
         */
        private float js;
        private String aid;

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTouristInfo() {
            return touristInfo;
        }

        public void setTouristInfo(String touristInfo) {
            this.touristInfo = touristInfo;
        }

        public String getStroage() {
            return stroage;
        }

        public void setStroage(String stroage) {
            this.stroage = stroage;
        }

        public float getJs() {
            return js;
        }

        public void setJs(float js) {
            this.js = js;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }
    }
}
