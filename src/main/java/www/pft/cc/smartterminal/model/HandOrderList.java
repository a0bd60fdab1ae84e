/*
 * Observable row model for one order in a card's order list: number, time, buyer, mobile, status
 * code, tickets and a package flag. getVerTime formats ordertime through GetTimeUtil after an
 * Integer.valueOf parse. getStatusName maps the int status to a Chinese label and is marked
 * Bindable for data binding. Gson's SerializedName binds isPackage to the JSON key is_package,
 * while the other fields use their own names.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import www.pft.cc.smartterminal.tools.GetTimeUtil;

public class HandOrderList extends BaseObservable {
    private String ordernum;//订单号
    private String ordertime;//下单日期
    private String name;//下单人
    private String mobile;//下单人手机号
    private int status;//卡的状态 默认异常，0未使用，1、已使用、2、已过期、3、被取消 4,被替代 5.被终端修改 6.被终端撤销 7.部分使用
    private List<HandTicket> ticket;
    @SerializedName("is_package")
    private int isPackage = 0;

    public List<HandTicket> getTicket() {
        return ticket;
    }

    public void setTicket(List<HandTicket> ticket) {
        this.ticket = ticket;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getOrdertime() {
        return ordertime;
    }

    /**
     * Parses ordertime with Integer.valueOf before formatting, so ordertime must be a decimal int
     * string; null or non-numeric text throws NumberFormatException.
     */
    public String getVerTime(){
        return GetTimeUtil.getTime(Integer.valueOf(ordertime));
    }
    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    /**
     * setStatus sends no notification, so a bound view shows a changed status only when it
     * rebinds. Status 8 has no case and, like any other unlisted value, returns 未知:8 form text.
     */
    @Bindable
    public String getStatusName() {
        if (String.valueOf(status)==null||String.valueOf(status).isEmpty()){
            return "";
        }
        switch (status) {
            case 0:
                return "未使用";

            case 1:
                return "已使用";

            case 2:
                return "已过期";

            case 3:
                return "被取消";

            case 4:
                return "被替代";

            case 5:
                return "被终端修改";

            case 6:
                return "被终端撤销";

            case 7:
                return "部分使用";
            case 9:
                return "被删除";

            default:
                return "未知:"+status;
        }
    }
}
