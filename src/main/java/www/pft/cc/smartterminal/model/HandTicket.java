/*
 * Observable model for one ticket line within an order: order number, title, ticket count, check
 * count and status code. getStatusName turns the int status into the same Chinese labels that
 * HandOrderList uses. That includes 被删除 for 9, which the status field's comment does not list.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class HandTicket extends BaseObservable {
    private String ordernum;//订单号
    private String title;//票务标题
    private int  tnum;//票务张数
    private int check_num;//核销次数
    private int status;//状态0未使用，1、已使用、2、已过期、3、被取消 4,被替代 5.被终端修改 6.被终端撤销 7，部分使用
    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTnum() {
        return tnum;
    }

    public void setTnum(int tnum) {
        this.tnum = tnum;
    }

    public int getCheck_num() {
        return check_num;
    }

    public void setCheck_num(int check_num) {
        this.check_num = check_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * Unlisted codes such as 8 or a negative value return 未知: followed by the number, e.g. 未知:8.
     * setStatus does not notify, so bound views refresh only on rebind.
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
