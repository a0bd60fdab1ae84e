/*
 * Holds a taken queue number as produced by fastjson parsing. It includes the number itself,
 * contact fields, how many numbers wait ahead, an estimated wait, the take time, a QR code address
 * and a person count.
 */
package www.pft.cc.smartterminal.model.queuing;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class QueuingNoInfo implements Serializable {
    /**
     * id, phone and name start as empty strings, so a reply that lacks them yields "" rather than
     * null.
     */
    private String id = "";
    private String phone = "";
    private String name = "";
    /**
     * Unlike most string fields here, queueNo has no preset and stays null when absent.
     */
    @JSONField(name = "queue_no")
    private String queueNo;
    @JSONField(name = "wait_no_num")
    private String waitNoNum = "";//等待号码数（前面还有多少个号码在等待）
    @JSONField(name = "wait_minute")
    private String waitMinute = "";//预估等待时间
    /**
     * The field and its accessors are spelled takeTme, while the JSON key is take_time, so callers
     * must use getTakeTme.
     */
    @JSONField(name = "take_time")
    private String takeTme;
    @JSONField(name = "qr_url")
    private String qrUrl = "";//二维码地址
    @JSONField(name = "nop")
    private int nop;

    public int getNop() {
        return nop;
    }

    public void setNop(int nop) {
        this.nop = nop;
    }

    /**
     * Returns the count with 人 appended, so nop 2 gives "2人".
     */
    public String getNopStr() {
        return nop + "人";
    }

    public String getQueueNo() {
        return queueNo;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTakeTme() {
        return takeTme;
    }

    public void setTakeTme(String takeTme) {
        this.takeTme = takeTme;
    }

    public String getWaitNoNum() {
        return waitNoNum;
    }

    public void setWaitNoNum(String waitNoNum) {
        this.waitNoNum = waitNoNum;
    }

    public String getWaitMinute() {
        return waitMinute;
    }

    public void setWaitMinute(String waitMinute) {
        this.waitMinute = waitMinute;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }
}
