// Stand-in for the Urovo device SDK's pogo-pin switch: there are no pins here; each call succeeds.
package android.device;

public class PogoNative {
    public static int seSwitchToPogoUsb(byte channel) {
        return 0;
    }

    public static int sePogoStatusRW(byte mode, byte io, byte[] status) {
        return 0;
    }
}
