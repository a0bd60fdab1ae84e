/*
 * Observable ticket row for Android data binding: the @Bindable getters expose insert time, id,
 * count, title and order number, and their setters notify observers so bound views refresh.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class FPticket extends BaseObservable {

    private String tid;
    private String tnum;
    private String ttitle;
    private String ordernum;
    private String id;
    private String insertTime;

    @Bindable
    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
        // The integer passed must match the id the data-binding layer assigned to this property; a
        // mismatched id leaves the view showing the old value.
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(226);
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
    @Bindable
    public String getTnum() {
        return tnum;
    }

    public void setTnum(String tnum) {
        this.tnum = tnum;
        notifyPropertyChanged(123);
    }
    @Bindable
    public String getTtitle() {
        return ttitle;
    }

    public void setTtitle(String ttitle) {
        this.ttitle = ttitle;
        notifyPropertyChanged(177);
    }

    @Bindable
    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
        notifyPropertyChanged(187);
    }
}
