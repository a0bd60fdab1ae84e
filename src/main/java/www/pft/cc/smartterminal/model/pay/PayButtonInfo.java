/*
 * Describes one payment choice button: its label, whether it is disabled or selected, and integer
 * codes linking it to a pay mode and an interface type. State is only set and read through
 * accessors, and nothing here keeps the flags or codes consistent with each other.
 */
package www.pft.cc.smartterminal.model.pay;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PayButtonInfo implements Serializable{
    /**
     * Starts as an empty string, so an unset label reads as empty rather than null.
     */
    private String name = "";//显示名称
    @JSONField(name = "is_forbidden")
    private boolean isForbidden;//是否禁止点击
    @JSONField(name = "is_selected")
    private boolean isSelected;//是否被选中
    private int payMode;//选择的支付方式枚举值
    private int sourceT;//对应的枚举值
    @JSONField(name = "code")
    private int code;//对应的接口type值

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isForbidden() {
        return isForbidden;
    }

    public void setForbidden(boolean forbidden) {
        isForbidden = forbidden;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public int getSourceT() {
        return sourceT;
    }

    public void setSourceT(int sourceT) {
        this.sourceT = sourceT;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
