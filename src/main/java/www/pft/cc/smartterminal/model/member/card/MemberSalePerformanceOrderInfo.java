/*
 * Serializable holder for one performance string, which stays null until setPerformanceInfo is
 * called.
 */
package www.pft.cc.smartterminal.model.member.card;

import java.io.Serializable;

public class MemberSalePerformanceOrderInfo implements Serializable{

    private String performanceInfo;

    public String getPerformanceInfo() {
        return performanceInfo;
    }

    public void setPerformanceInfo(String performanceInfo) {
        this.performanceInfo = performanceInfo;
    }
}
