/*
 * Holds a deposit twice, once as an int and once as a float.
 */
package www.pft.cc.smartterminal.model.time;

import java.io.Serializable;

public class TimeCardTicketData implements Serializable {
    private int deposit;
    /**
     * A float cannot store amounts such as 0.1 exactly. Nothing here keeps this value consistent
     * with deposit.
     */
    private float depositYun;

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public float getDepositYun() {
        return depositYun;
    }

    public void setDepositYun(float depositYun) {
        this.depositYun = depositYun;
    }
}
