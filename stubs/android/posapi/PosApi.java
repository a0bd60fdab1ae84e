// Stand-in for the POS SDK's device channel; the stand-in print queue needs no device, so it sends
// no events.
package android.posapi;

public class PosApi {
    public void setOnComEventListener(OnCommEventListener listener) {
    }

    public void closeDev() {
    }

    public interface OnCommEventListener {
        void onCommState(int cmdFlag, int state, byte[] resp, int respLen);
    }
}
