/*
 * Holds a list of SummaryData rows and four text values: terminal name, terminal id, operator and
 * print time. The list and the strings are stored and returned as given, with no copying or
 * formatting.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class Daysum {
    private List<SummaryData> summaryData;
    private String terminalName;
    private String terminalId;
    private String operator;
    private String printTime;

    public List<SummaryData> getSummaryData() {
        return summaryData;
    }

    /**
     * Keeps the caller's list itself, so changes made to it afterwards are visible through
     * getSummaryData.
     */
    public void setSummaryData(List<SummaryData> summaryData) {
        this.summaryData = summaryData;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }
}
