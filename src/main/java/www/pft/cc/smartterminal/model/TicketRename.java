/*
 * Links one ticket of an order, by tid and ordernum, to a short display title and a voice title
 * next to its actual title. Each renamed field carries both a Gson SerializedName and a fastjson
 * JSONField with the same snake_case key, so either parser maps ticket_title, simple_ticket_title
 * and simple_voice_title the same way. tid and ordernum use their own names as keys.
 */
package www.pft.cc.smartterminal.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketRename implements Serializable {

    @SerializedName("ticket_title")
    @JSONField(name="ticket_title")
    private String ticketTitle;//实际门票
    private String tid;
    private String ordernum;
    /**
     * The Java name ticketReTitle differs from its key, so incoming JSON must use
     * simple_ticket_title for either parser to fill it.
     */
    @SerializedName("simple_ticket_title")
    @JSONField(name="simple_ticket_title")
    private String ticketReTitle;//展示名称
    @SerializedName("simple_voice_title")
    @JSONField(name="simple_voice_title")
    private String voiceTitle;//语音名称

    public String getTicketTitle() {
        return ticketTitle;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getTicketReTitle() {
        return ticketReTitle;
    }

    public void setTicketReTitle(String ticketReTitle) {
        this.ticketReTitle = ticketReTitle;
    }

    public String getVoiceTitle() {
        return voiceTitle;
    }

    public void setVoiceTitle(String voiceTitle) {
        this.voiceTitle = voiceTitle;
    }
}
