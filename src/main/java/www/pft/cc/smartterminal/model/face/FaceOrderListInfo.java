/*
 * Maps one order row for face identification from fastjson keys that differ from the Java field
 * names, such as order_num to ordernum and ticket_name to ttitle, so the @JSONField names, not the
 * field names, must match the response. Besides the plain accessors it holds a share-terminal
 * flag, the entries parsed from the info array, and a derived validity text built from the begin
 * and end times.
 */
package www.pft.cc.smartterminal.model.face;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;

/**
 * * FaceOrderListInfo
 *
 */
public class FaceOrderListInfo implements Serializable {
    /**
     * ordernum : W202354645
     * ordertime : 2019-04-25 11:45
     * begintime : 2019-04-25 11:45
     * endtime : 有效期2019-06-11至2019-06-13
     * ttitle : 套票
     * isShareTerminal  是否共享终端
     * info : [{"ID":"1234567890","Name":"测试用户","IDCode":"000000000000000000","IDType":1},{"ID":"1234567890","Name":"测试用户","IDCode":"000000000000000000","IDType":1}]
     */

    @JSONField(name = "order_num")
    private String ordernum;
    @JSONField(name = "order_time")
    private String ordertime;
    @JSONField(name = "begin_time")
    private String begintime;
    @JSONField(name = "end_time")
    private String endtime;
    @JSONField(name = "ticket_name")
    private String ttitle;
    /**
     * Bound to is_share_terminal; the accessors drop the is prefix, as isShareTerminal and
     * setShareTerminal.
     */
    @JSONField(name = "is_share_terminal")
    private boolean isShareTerminal;
    /**
     * Filled from the info array; the sample shows each element carrying ID, Name, IDCode and
     * IDType.
     */
    @JSONField(name = "info")
    private List<FaceTicketCodeAndIdCard> allTicketCodeAndIdCard;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getTtitle() {
        return ttitle;
    }

    public void setTtitle(String ttitle) {
        this.ttitle = ttitle;
    }

    public List<FaceTicketCodeAndIdCard> getAllTicketCodeAndIdCard() {
        return allTicketCodeAndIdCard;
    }

    public void setAllTicketCodeAndIdCard(List<FaceTicketCodeAndIdCard> allTicketCodeAndIdCard) {
        this.allTicketCodeAndIdCard = allTicketCodeAndIdCard;
    }

    public boolean isShareTerminal() {
        return isShareTerminal;
    }

    public void setShareTerminal(boolean shareTerminal) {
        isShareTerminal = shareTerminal;
    }

    /**
     * Joins begintime, the localized R.string.to text and endtime with no spaces added, so it
     * needs the App instance to exist; a null time prints as the text null. With the sample values
     * the result starts with 2019-04-25 11:45, then the to text, then the end time string.
     */
    public String getOrderValidity() {
        return begintime + App.getInstance().getString(R.string.to) + endtime;
    }
}
