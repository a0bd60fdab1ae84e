/*
 * Serializable pair of ints, touristInfo and num. Both are zero until set, and neither has a range
 * check.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

public class SonTicket implements Serializable {
    private int touristInfo;
    private int num;

    public int getTouristInfo() {
        return touristInfo;
    }

    public void setTouristInfo(int touristInfo) {
        this.touristInfo = touristInfo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
