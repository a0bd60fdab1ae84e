/*
 * Keeps the lease-pickup data that several screens share in one lazily created instance, and
 * checks whether a pickup record still has items left to return. The two fields are set and read
 * through plain accessors, so callers see whatever value was set last. Both checks scan the
 * record's payment entries and stop at the first entry that qualifies.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.utils;

import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnPaymentInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTake;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo;

public class LeaseUtils {

    public LeaseTakeDataInfo leaseTakeDataInfo;

    public LeaseTake leaseTake;

    /**
     * The nested holder class is initialized on first use, so the JVM creates the single instance
     * lazily and only once.
     */
    public static LeaseUtils getInstance() {
        return SingleHolder.instance;
    }

    public LeaseTake getLeaseTake() {
        return leaseTake;
    }

    public void setLeaseTake(LeaseTake leaseTake) {
        this.leaseTake = leaseTake;
    }

    public LeaseTakeDataInfo getLeaseTakeDataInfo() {
        return this.leaseTakeDataInfo;
    }

    public void setLeaseTakeDataInfo(LeaseTakeDataInfo leaseTakeDataInfo) {
        this.leaseTakeDataInfo = leaseTakeDataInfo;
    }

    /**
     * Returns true as soon as any payment entry has a left count above zero; a null or empty
     * payment list gives false.
     */
    public boolean isAvaliable(LeaseTakeInfo leaseTakeInfo) {
        boolean isAv = false;
        if (leaseTakeInfo.getPayment() != null && !leaseTakeInfo.getPayment().isEmpty()) {
            for (LeaseReturnPaymentInfo info : leaseTakeInfo.getPayment()) {
                if (info.getLeftNum() > 0) {
                    isAv = true;
                    break;
                }
            }
        }

        return isAv;
    }

    /**
     * Stricter than isAvaliable: an entry qualifies only if it has items left and its remaining
     * deposit in fen is above zero.
     */
    public boolean isAbnormalReturnAvailable(LeaseTakeInfo leaseTakeInfo) {
        boolean isAv = false;
        if (leaseTakeInfo.getPayment() != null && !leaseTakeInfo.getPayment().isEmpty()) {
            for (LeaseReturnPaymentInfo info : leaseTakeInfo.getPayment()) {
                if (info.getLeftNum() > 0 && info.getLeftDepositFen().intValue() > 0) {
                    isAv = true;
                    break;
                }
            }
        }

        return isAv;
    }


    private static final class SingleHolder {
        private static final LeaseUtils instance = new LeaseUtils();
    }


}
