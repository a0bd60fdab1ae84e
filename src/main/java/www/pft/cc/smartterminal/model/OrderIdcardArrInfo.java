/*
 * Holds one check result as a verification code and a check state, mapped by fastjson to the keys
 * chk_code and check_state; the state starts as "" and the code starts as null.
 */
package www.pft.cc.smartterminal.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 核销效验
 */
public class OrderIdcardArrInfo implements Serializable {
    // 核销验证码
    @JSONField(name = "chk_code")
    private String chkCode;
    // 效验结果
    @JSONField(name = "check_state")
    private String checkState = "";

    public String getChkCode() {
        return chkCode;
    }

    public void setChkCode(String chkCode) {
        this.chkCode = chkCode;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

}
