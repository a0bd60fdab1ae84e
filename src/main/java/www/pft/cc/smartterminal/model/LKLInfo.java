/*
 * Holds two text values, batchno and systraceno, each null until its setter runs, with no format
 * check on either.
 */
package www.pft.cc.smartterminal.model;

public class LKLInfo {
    private String batchno;
    private String systraceno;

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getSystraceno() {
        return systraceno;
    }

    public void setSystraceno(String systraceno) {
        this.systraceno = systraceno;
    }
}
