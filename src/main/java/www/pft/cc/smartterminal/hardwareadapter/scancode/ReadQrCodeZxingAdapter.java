/*
 * Launches ScanQrcodeZbarActivity with FLAG_ACTIVITY_CLEAR_TOP and request code 1, the same screen
 * as the Zbar adapter but without any permission step.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.content.Intent;

import www.pft.cc.smartterminal.activity.ScanQrcodeZbarActivity;

public class ReadQrCodeZxingAdapter implements IReadcar {
    private Activity mContext;

    public ReadQrCodeZxingAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public void openReadcard() {
        Intent intent = new Intent(mContext, ScanQrcodeZbarActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivityForResult(intent, 1);
    }

    @Override
    public void close() {

    }

    /**
     * Intentionally empty, like close: camera side selection has no effect here.
     */
    @Override
    public void setFrontOrBack(boolean mflag) {

    }
}
