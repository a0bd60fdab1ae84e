/*
 * Wraps the single physical number returned for a converted digital code, read from the physics_no
 * JSON key; it stays null when absent.
 */
package www.pft.cc.smartterminal.model.payee;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 数字码转换为物理编号
 */
public class PayeeDynamicCodeToPhysicalInfo implements Serializable {
    @JSONField(name = "physics_no")
    private String physicsNo;//物理编号

    public String getPhysicsNo() {
        return physicsNo;
    }

    public void setPhysicsNo(String physicsNo) {
        this.physicsNo = physicsNo;
    }
}
