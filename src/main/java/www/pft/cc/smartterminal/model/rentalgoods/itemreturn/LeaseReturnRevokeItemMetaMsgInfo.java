/*
 * Carries one message entry: an int code, the name of the field it refers to and a message text.
 * It is Java-serializable and mapped to JSON by fastjson.
 */
package www.pft.cc.smartterminal.model.rentalgoods.itemreturn;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 撤回提示
 */
public class LeaseReturnRevokeItemMetaMsgInfo implements Serializable{

    /**
     * The explicit JSON names equal the field names, so renaming a Java field leaves the JSON key
     * unchanged.
     */
    @JSONField(name = "code")
    private int code;

    @JSONField(name = "field")
    private String field;

    @JSONField(name = "message")
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
