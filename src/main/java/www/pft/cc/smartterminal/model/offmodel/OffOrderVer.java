/*
 * Data-binding model for one verification row with six string properties whose getters are
 * @Bindable; each setter stores its value and then notifies observers.
 */
package www.pft.cc.smartterminal.model.offmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Extending BaseObservable lets setters call notifyPropertyChanged so bound views refresh without
 * the object being replaced.
 */
public class OffOrderVer extends BaseObservable {

    private String code;
    private String num;
    private String terminal;
    private String operationname;
    private String vertime;
    private String status;

    @Bindable
    public String getCode() {
        return code;
    }

    /**
     * Assignment comes before the notify call so that observers reading getCode during the
     * callback see the new value.
     */
    public void setCode(String code) {
        this.code = code;
        //为某个字段做了更新，并使之生效
        notifyPropertyChanged(333);
    }

    @Bindable
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        //为某个字段做了更新，并使之生效
        notifyPropertyChanged(294);
    }

    @Bindable
    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
        //为某个字段做了更新，并使之生效
        notifyPropertyChanged(359);
    }

    @Bindable
    public String getOperationname() {
        return operationname;
    }

    public void setOperationname(String operationname) {
        this.operationname = operationname;
        //为某个字段做了更新，并使之生效
        notifyPropertyChanged(362);
    }

    @Bindable
    public String getVertime() {
        return vertime;
    }

    /**
     * Same pattern as the other setters; the literal 7 is the property id passed to the binding
     * framework and must stay in step with the generated ids.
     */
    public void setVertime(String vertime) {
        this.vertime = vertime;
        //为某个字段做了更新，并使之生效
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        //为某个字段做了更新，并使之生效
        notifyPropertyChanged(252);
    }
}
