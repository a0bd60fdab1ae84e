/*
 * Serializable holder for a scenic name with its check count and total; the check count is an int
 * while the total stays a string, so total_num must be parsed before the two can be compared.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

public class SortTerminalBean implements Serializable {
    private int check_num;
    private String total_num;
    private String scenic_name;

    public int getCheck_num() {
        return check_num;
    }

    public void setCheck_num(int check_num) {
        this.check_num = check_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }
}
