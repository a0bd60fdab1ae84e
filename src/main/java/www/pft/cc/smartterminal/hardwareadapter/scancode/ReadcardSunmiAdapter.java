package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;

/**
 * Sunmi V2 scanning: the camera scan screen of ReadQrCodeSunmiV2Adapter, whose result comes back
 * to the calling activity.
 */
public abstract class ReadcardSunmiAdapter extends ReadQrCodeSunmiV2Adapter {

    public ReadcardSunmiAdapter(Activity mContext) {
        super(mContext);
    }

    protected abstract void displayPrinterInfo(int flag, String info);
}
