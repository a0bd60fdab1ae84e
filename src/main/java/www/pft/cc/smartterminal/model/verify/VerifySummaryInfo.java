/*
 * Holds one row of a verification summary: its name, count and amount, all kept as Strings. With
 * no @JSONField, JSON keys must match the property names, such as sumNum.
 */
package www.pft.cc.smartterminal.model.verify;

import java.io.Serializable;

public class VerifySummaryInfo implements Serializable {
    private String sumName;
    private String sumNum;
    private String sumAmount;

    public String getSumName() {
        return sumName;
    }

    public void setSumName(String sumName) {
        this.sumName = sumName;
    }

    public String getSumNum() {
        return sumNum;
    }

    public void setSumNum(String sumNum) {
        this.sumNum = sumNum;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }
}
