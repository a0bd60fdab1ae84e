package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.content.Intent;

import www.pft.cc.smartterminal.activity.DraleroNewAidlScanActivity;
import www.pft.cc.smartterminal.core.L;

/**
 * @Description:适配器 新aidl扫码
 */

public class ReadCardDraleroSecondAdapter implements IReadcar {

    private Activity mContext;
    public ReadCardDraleroSecondAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public void openReadcard() {
        initQuickScannerZbar();
    }

    @Override
    public void close() {

    }

    /**
     * This only launches DraleroNewAidlScanActivity. The code comes back through mContext's
     * onActivityResult with request code DEFAULT_KEYS_DIALER, and a failed launch is only logged.
     */
    public void initQuickScannerZbar() {
        try {
            Intent intent2 = new Intent(mContext, DraleroNewAidlScanActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivityForResult(intent2, Activity.DEFAULT_KEYS_DIALER);

        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void setFrontOrBack(boolean isFront) {

    }
}
