/*
 * Describes entry status for one sub-park: its name and parent park, the maximum entry count, how
 * many have entered, an entry remark and a status index. fastjson maps name to terminalName and
 * enter_num to enterNum, while idx binds by its field name.
 */
package www.pft.cc.smartterminal.entities.order.terminal;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderSubTerminalInfo {
    @JSONField(name = "name")
    private String terminalName; //分公园
    @JSONField(name = "preTerminal")
    private String preTerminal; //上一级公园
    /**
     * total and enterNum are stored separately and nothing checks one against the other; missing
     * keys read as 0, so a total of 0 may mean the key was absent.
     */
    @JSONField(name = "total")
    private int total; //进园最大人数
    @JSONField(name = "enter_num")
    private int enterNum; //当前入园人数
    @JSONField(name = "enter_remark")
    private String enterRemark;   // 入园状态描述（检几人 入几人）
    private int idx;//进园状态

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getPreTerminal() {
        return preTerminal;
    }

    public void setPreTerminal(String preTerminal) {
        this.preTerminal = preTerminal;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getEnterNum() {
        return enterNum;
    }

    public void setEnterNum(int enterNum) {
        this.enterNum = enterNum;
    }


    public String getEnterRemark() {
        return enterRemark;
    }

    public void setEnterRemark(String enterRemark) {
        this.enterRemark = enterRemark;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

}
