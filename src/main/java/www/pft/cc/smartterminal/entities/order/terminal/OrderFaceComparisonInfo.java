/*
 * Holds one face match result: the photo taken at the gate from pass_face_url, the photo bound at
 * purchase from bind_face_url, and their similarity score.
 */
package www.pft.cc.smartterminal.entities.order.terminal;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderFaceComparisonInfo {
    @JSONField(name = "pass_face_url")
    private String gateImg; //闸机拍摄的
    @JSONField(name = "bind_face_url")
    private String orderImg; //购票绑定的
    /**
     * score is stored as text, so any numeric threshold check has to parse it first.
     */
    @JSONField(name = "score")
    private String score;  //相似度

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getGateImg() {
        return gateImg;
    }

    public void setGateImg(String gateImg) {
        this.gateImg = gateImg;
    }

    public String getOrderImg() {
        return orderImg;
    }

    public void setOrderImg(String orderImg) {
        this.orderImg = orderImg;
    }
}
