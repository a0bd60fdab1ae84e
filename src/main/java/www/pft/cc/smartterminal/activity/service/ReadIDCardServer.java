package www.pft.cc.smartterminal.activity.service;

import android.content.Context;
import android.os.Environment;

import com.milatro.otg.sdk.HSIDCardInfo;
import com.milatro.otg.sdk.HsSerialPortSDK;
import com.utils.DeviceConfig;

import www.pft.cc.smartterminal.activity.interfaces.IDCode;
import www.pft.cc.smartterminal.core.L;

/**
 * The terminal's serial-port ID card module, for ReadIDCardServers: serverStart opens it, each
 * readCard looks for a card once and hands a card read to the IDCode callback (code 200, name,
 * number), colsedServer closes it.
 */
public class ReadIDCardServer {

    private static final int BAUDRATE = 115200;
    private static final long AUTH_TIMEOUT = 1000;
    private static final long READ_TIMEOUT = 2300;

    private final Context mContext;
    private IDCode mIDCode;
    private HsSerialPortSDK mReader;

    public ReadIDCardServer(Context context) {
        this.mContext = context;
    }

    public void idCallBack(IDCode idCode) {
        this.mIDCode = idCode;
    }

    /**
     * Opens the module's serial port: 0 when open, anything else when it could not be opened.
     */
    public int serverStart() {
        try {
            String wltPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/wltlib";
            mReader = new HsSerialPortSDK(mContext, wltPath);
            return mReader.init(DeviceConfig.node(), BAUDRATE, 0);
        } catch (Exception e) {
            L.e(e);
            return -1;
        }
    }

    public void readCard() {
        if (mReader == null || mReader.Authenticate(AUTH_TIMEOUT) != 0) {
            return;
        }
        HSIDCardInfo info = new HSIDCardInfo();
        if (mReader.Read_Card(info, READ_TIMEOUT) == 0 && mIDCode != null) {
            mIDCode.SendIdCode(200, info.getPeopleName(), info.getIDCard(), null);
        }
    }

    public void colsedServer() {
        if (mReader != null) {
            mReader.close();
            mReader = null;
        }
    }
}
