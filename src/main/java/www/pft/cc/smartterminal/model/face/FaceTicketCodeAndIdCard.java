/*
 * Serializable triple of idx, code and faceUniqueId strings. It has the same shape as
 * TicketCodeAndIdCard, except that faceUniqueId takes the place of idcard.
 */
package www.pft.cc.smartterminal.model.face;

import java.io.Serializable;

public class FaceTicketCodeAndIdCard implements Serializable {
    private String idx;
    private String code;
    private String faceUniqueId;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFaceUniqueId() {
        return faceUniqueId;
    }

    public void setFaceUniqueId(String faceUniqueId) {
        this.faceUniqueId = faceUniqueId;
    }
}
