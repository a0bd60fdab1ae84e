/*
 * Observable order row with a numeric id and five string fields; four setters notify observers
 * through notifyPropertyChanged and the other two do not.
 */
package www.pft.cc.smartterminal.model.offmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class OffOrdersInfo extends BaseObservable {

    /**
     * Public and readable directly or through get_id; it defaults to 0 until set, and changing it
     * sends no change notice.
     */
    public int _id;
    private String ordertime;
    private String ordernumber;
    private String ordermessage;
    private String orderstatus;
    private String remarks;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getOrdertime() {
        return ordertime;
    }

    @Bindable
    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
        notifyPropertyChanged(318);
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    /**
     * Unlike the other string setters, this one calls no notifyPropertyChanged, so a bound view is
     * not refreshed when the order number changes.
     */
    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getOrdermessage() {
        return ordermessage;
    }

    @Bindable
    public void setOrdermessage(String ordermessage) {
        this.ordermessage = ordermessage;
        notifyPropertyChanged(50);
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    @Bindable
    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
        notifyPropertyChanged(209);
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Stores the remarks and then notifies with its fixed property id, the same order of steps as
     * the other notifying setters.
     */
    @Bindable
    public void setRemarks(String remarks) {
        this.remarks = remarks;
        notifyPropertyChanged(369);
    }
}
