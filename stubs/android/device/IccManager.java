// Stand-in for the Urovo device SDK's contact IC card slot: opens and closes, holds no card.
package android.device;

public class IccManager {
    public int open(byte slot, byte cardType, byte volt) {
        return 0;
    }

    public int close() {
        return 0;
    }
}
