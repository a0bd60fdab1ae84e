/*
 * Serializable triple of strings: idx, idcard and code. All three start null, and none is
 * validated or trimmed.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

public class TicketCodeAndIdCard implements Serializable {
    private String idx;
    private String idcard;
    private String code;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
