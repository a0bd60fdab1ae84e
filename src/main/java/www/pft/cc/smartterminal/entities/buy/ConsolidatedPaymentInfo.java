/*
 * Payment result holder: a list of per-order payment entries plus two strings, tradeId and
 * leaseNo, read and written through plain accessors with no checks.
 */
package www.pft.cc.smartterminal.entities.buy;

import java.util.List;

public class ConsolidatedPaymentInfo {
    /**
     * Null until setData; each entry wraps one nested DataBean describing an order.
     */
    private List<ConsolidatedPaymentInfo.PaymentDataInfo> data;
    private String tradeId;
    private String leaseNo;

    public List<ConsolidatedPaymentInfo.PaymentDataInfo> getData() {
        return data;
    }

    public void setData(List<ConsolidatedPaymentInfo.PaymentDataInfo> data) {
        this.data = data;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getLeaseNo() {
        return leaseNo;
    }

    public void setLeaseNo(String leaseNo) {
        this.leaseNo = leaseNo;
    }

    /**
     * Adds one level of nesting: its only field is a nested DataBean, so reaching an order number
     * takes getData().get(i).getData().getOrdernum().
     */
    public static class PaymentDataInfo {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Order-level values with no validation; any of the strings may be null.
         */
        public static class DataBean {
            private String ordernum;
            /**
             * tid is an int, so it reads 0 until set, while the String fields read null.
             */
            private int tid;
            private String productName;
            private String salerid;
            private String sapply_did;
            private String terminal;

            public String getOrdernum() {
                return ordernum;
            }

            public void setOrdernum(String ordernum) {
                this.ordernum = ordernum;
            }

            public int getTid() {
                return tid;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSalerid() {
                return salerid;
            }

            public void setSalerid(String salerid) {
                this.salerid = salerid;
            }

            public String getSapply_did() {
                return sapply_did;
            }

            public void setSapply_did(String sapply_did) {
                this.sapply_did = sapply_did;
            }

            public String getTerminal() {
                return terminal;
            }

            public void setTerminal(String terminal) {
                this.terminal = terminal;
            }
        }
    }
}
