/*
 * Picks the ID card reader adapter that matches the device model in Global._PhoneModelType and
 * hands it the caller's context and result callback.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard;

import android.content.Context;

import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.dralero.DraleroQ7IDCardAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.urovo.NewHXYUrovoIDCardAdapter;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;

public class ReadIdcardFactory {
    /**
     * Chooses the adapter by Global._PhoneModelType. Constructing the Dralero adapter binds its
     * service at once.
     */
    public static IIdcard getBroadcastInstance(Context context, IdcardCallback mIdcardCallback){
        if(Global._PhoneModelType==Enums.PhoneModelType.I900S){
            return new NewHXYUrovoIDCardAdapter(context, mIdcardCallback);
        }else if(Global._PhoneModelType==Enums.PhoneModelType.CTAQ7){
            return new DraleroQ7IDCardAdapter(context, mIdcardCallback);
        }
        // Any other model gets null, so callers must check the result before calling searchCard or
        // onDestroy on it.
        return null;
    }
}
