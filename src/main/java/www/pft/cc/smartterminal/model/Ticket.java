/*
 * Data-binding model for one ticket of an order: quantities, order number, price, status and
 * flags. Views read the @Bindable getters, but only setTnum and setStatus send change
 * notifications, so the other setters do not refresh bound views on their own. Two getters derive
 * display text: getStatusName maps the status code to a localized label through the App instance,
 * and getPrintTprice turns the integer price into a figure with at most two decimals.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.math.BigDecimal;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.tools.StringUtils;

public class Ticket extends BaseObservable implements Serializable {
    private String id;
    private String name;
    private int tnum;
    private int snum;
    private int tnum_s;
    private int verNum;
    private String ordernum;
    private String tprice;
    private String status;
    private String statusName;
    private String batch_check;
    private String refund_audit;
    /**
     * No parameter supplies id or verNum, so after construction id stays null and verNum stays 0
     * until their setters run; statusName is also left null.
     */
    public Ticket(String name, int tnum, int snum, int tnum_s, String ordernum, String tprice,String status, String batch_check, String refund_audit) {
        this.name = name;
        this.tnum = tnum;
        this.snum = snum;
        this.tnum_s = tnum_s;
        this.verNum = verNum;
        this.ordernum = ordernum;
        this.tprice = tprice;
        this.id = id;
        this.status = status;
        this.batch_check = batch_check;
        this.refund_audit = refund_audit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    @Bindable
    public int getTnum() {
        return tnum;
    }

    public void setTnum(int tnum) {
        this.tnum = tnum;
        notifyPropertyChanged(123);
    }

    public int getSnum() {
        return snum;
    }

    public void setSnum(int snum) {
        this.snum = snum;
    }

    public int getTnum_s() {
        return tnum_s;
    }

    public void setTnum_s(int tnum_s) {
        this.tnum_s = tnum_s;
    }
    @Bindable
    public String getOrdernum() {
        return ordernum;
    }

    public int getVerNum() {
        return verNum;
    }

    public void setVerNum(int verNum) {
        this.verNum = verNum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }
    @Bindable
    public String getTprice() {
        return tprice;
    }

    public void setTprice(String tprice) {
        this.tprice = tprice;
    }
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(252);
    }
    @Bindable
    public String getStatusName() {
        // A null or empty status yields an empty label instead of reaching the parse below.
        if (null == status || status.isEmpty()) {
            return "";
        }
        // A non-numeric status throws NumberFormatException here, since nothing catches it.
        int s = Integer.valueOf(status);
        // Codes 0 to 10 map one-to-one to string resources; anything else falls through to the
        // inner switch.
        switch (s) {
            case 0:
                return App.getInstance().getString(R.string.unused);
            case 1:
                return App.getInstance().getString(R.string.Used);
            case 2:
                return App.getInstance().getString(R.string.Expired);
            case 3:
                return App.getInstance().getString(R.string.Cancelled);
            case 4:
                return App.getInstance().getString(R.string.replaced);
            case 5:
                return App.getInstance().getString(R.string.Modified);
            case 6:
                return App.getInstance().getString(R.string.Cancelledby);
            case 7:
                return App.getInstance().getString(R.string.Partially);
            case 8:
                return App.getInstance().getString(R.string.order_end);
            case 9:
                return App.getInstance().getString(R.string.order_was_deleted);
            case 10:
                return App.getInstance().getString(R.string.order_appointment);
            default:
                // Reached only for codes outside 0 to 10: 80 and 81 get their own labels, and any
                // other code, for example 42, returns the unknown label with "42" appended.
                switch (s) {
                    case 80:
                        return App.getInstance().getString(R.string.order_delivered);
                    case 81:
                        return App.getInstance().getString(R.string.order_shipped);
                    default:
                        return App.getInstance().getString(R.string.unknow) + status;
                }
        }
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
    @Bindable
    public String getBatch_check() {
        return batch_check;
    }

    public void setBatch_check(String batch_check) {
        this.batch_check = batch_check;
    }
    @Bindable
    public String getRefund_audit() {
        return refund_audit;
    }

    public void setRefund_audit(String refund_audit) {
        this.refund_audit = refund_audit;
    }


    @Bindable
    public String getPrintTprice() {
        // Treats tprice as an integer count of hundredths, so "12345" becomes 123.45; empty input
        // returns an empty string.
        if (StringUtils.isNullOrEmpty(tprice)) {
            return "";
        }
        // parseInt rejects a price already written with a decimal point, such as "12.50", by
        // throwing NumberFormatException.
        int result = Integer.parseInt(tprice);
        double pr = 1d * result / 100;
        double rounded = new BigDecimal(pr).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // String.valueOf on a double drops trailing zeros, so "1250" prints as 12.5 and "100" as
        // 1.0, not 12.50 or 1.00.
        return String.valueOf(rounded);
    }
}
