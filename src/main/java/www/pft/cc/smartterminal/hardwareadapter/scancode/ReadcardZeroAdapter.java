/*
 * Fallback scanner that opens one of the app's own scanning activities for result under request
 * code 1, so the decoded data reaches the caller through onActivityResult. It has no callback of
 * its own, and close and setFrontOrBack do nothing.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.content.Intent;

import www.pft.cc.smartterminal.activity.MipcaActivity;
import www.pft.cc.smartterminal.activity.ScanQrcodActivity;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.RomUtil;

public class ReadcardZeroAdapter implements IReadcar {
    private Activity mContext = null;

    public ReadcardZeroAdapter(Activity pContext) {
        this.mContext = pContext;
    }

    @Override
    public void openReadcard() {
        Intent intent = null;
        // 部分系统和机型使用 ScanQrcodActivity，其余使用 MipcaActivity
        if (RomUtil.isEmui() || RomUtil.isMiui() || RomUtil.isOppo() || RomUtil.isVivo()
                || Enums.PhoneModelType.I900S.equals(Global._PhoneModelType) || Enums.PhoneModelType.I9100.equals(Global._PhoneModelType)) {
            // ScanQrcodActivity is chosen on EMUI, MIUI, OPPO or Vivo ROMs and on I900S or I9100
            // models. Every other device gets MipcaActivity.
            intent = new Intent(mContext, ScanQrcodActivity.class);
        } else {
            intent = new Intent(mContext, MipcaActivity.class);
        }
        // With FLAG_ACTIVITY_CLEAR_TOP, if the scanning activity is already in the task, the
        // activities above it are cleared and it is brought to the front, so repeated opens do not
        // stack scanner screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivityForResult(intent, 1);
    }

    @Override
    public void setFrontOrBack(boolean tag) {
    }

    @Override
    public void close() {

    }

}
