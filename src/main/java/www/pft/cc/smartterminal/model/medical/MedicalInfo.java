/*
 * Groups one OrderInfo and one DoctorInfo, both static nested classes, under a single object. Each
 * nested class has only getters and setters, with no checks and no link between the two.
 */
package www.pft.cc.smartterminal.model.medical;

public class MedicalInfo {
    private OrderInfo order;
    /**
     * The field is named dn, and getDn and setDn keep that name, so they are the way to reach the
     * DoctorInfo.
     */
    private DoctorInfo dn;

    public OrderInfo getOrder() {
        return order;
    }

    public void setOrder(OrderInfo order) {
        this.order = order;
    }

    public DoctorInfo getDn() {
        return dn;
    }

    public void setDn(DoctorInfo dn) {
        this.dn = dn;
    }

    public static class DoctorInfo {
        private String name;
        /**
         * Plain int with no range check; it reads zero when never set.
         */
        private int identity;
        private String promptName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public String getPromptName() {
            return promptName;
        }

        public void setPromptName(String promptName) {
            this.promptName = promptName;
        }
    }

    /**
     * Holds the ordernum, ltitle and ttitle strings and the int tnum, each exactly as the caller
     * set it.
     */
    public static class OrderInfo {
        private String ordernum;
        private String ltitle;
        /**
         * tnum is an int here, while MemberSaleOrderInfo.MemberOrderTicketInfo keeps its tnum as a
         * String, so moving values between them needs a conversion.
         */
        private int tnum;
        private String ttitle;

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getLtitle() {
            return ltitle;
        }

        public void setLtitle(String ltitle) {
            this.ltitle = ltitle;
        }

        public int getTnum() {
            return tnum;
        }

        public void setTnum(int tnum) {
            this.tnum = tnum;
        }

        public String getTtitle() {
            return ttitle;
        }

        public void setTtitle(String ttitle) {
            this.ttitle = ttitle;
        }
    }
}
