/*
 * Holds a single verification time that fastjson reads from the verify_time key; it stays null
 * when that key is absent.
 */
package www.pft.cc.smartterminal.model.travel;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TravelVerifyInfo implements Serializable {

    @JSONField(name = "verify_time")
    private String verifyTime;

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }
}
