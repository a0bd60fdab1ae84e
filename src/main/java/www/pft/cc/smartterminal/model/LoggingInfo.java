/*
 * Observable record of one logged operation: type, operator id, operation name, user, time,
 * result, order number and account name, plus an integer _id. The fields are public, and writing
 * them directly skips the notifyPropertyChanged calls that the setters make. The five-argument
 * constructor fills only the operation name, user, time, saler name and result. operationType,
 * salerId, ordernum and _id stay at their defaults, and ordernum and _id have no accessors at all.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

//日志信息
public class LoggingInfo extends BaseObservable {

    public LoggingInfo() {
    }

    public int _id;
    public String operationType;// 操作类型
    public String salerId;//操作人id
    public String operationTname;//操作名称
    public String userName;//操作用户
    public String operationTime;//操作时间
    public String operationResult;//操作结果
    public String ordernum;//订单号
    public String salerName;//账号人姓名

    @Bindable
    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
        notifyPropertyChanged(147);
    }

    /**
     * Parameter order differs from field order: salerName comes fourth, before operationResult, so
     * callers must pass them in that sequence. Assignment here sends no notifications.
     */
    public LoggingInfo(String operationTname, String userName, String operationTime, String salerName, String operationResult) {
        this.operationTname = operationTname;
        this.userName = userName;
        this.operationTime = operationTime;
        this.salerName = salerName;
        this.operationResult = operationResult;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(188);
    }

    @Bindable
    public String getSalerId() {
        return salerId;
    }

    public void setSalerId(String salerId) {
        this.salerId = salerId;
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
        notifyPropertyChanged(320);
    }

    @Bindable
    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getOperationTname() {
        return operationTname;
    }

    public void setOperationTname(String operationTname) {
        this.operationTname = operationTname;
        notifyPropertyChanged(25);
    }

    /**
     * Unlike the other accessors, this pair is spelled with a lower-case o, so callers and
     * bindings must use getoperationResult and setoperationResult exactly as written.
     */
    @Bindable
    public String getoperationResult() {
        return operationResult;
    }

    public void setoperationResult(String operationResult) {
        this.operationResult = operationResult;
        notifyPropertyChanged(269);
    }
}
