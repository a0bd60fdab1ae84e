/*
 * Name-and-value pair for a summary line, both strings stored as given and null until their
 * setters run.
 */
package www.pft.cc.smartterminal.model;

public class SummaryInfo {
    private String sumName;
    private String sumNum;

    public String getSumName() {
        return sumName;
    }

    public String getSumNum() {
        return sumNum;
    }

    public void setSumNum(String sumNum) {
        this.sumNum = sumNum;
    }

    public void setSumName(String sumName) {
        this.sumName = sumName;
    }
}
