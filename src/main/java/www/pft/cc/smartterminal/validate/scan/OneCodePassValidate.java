/*
 * Sends a scanned one-code pass to the server over the validation socket with command "0501"; the
 * reply is delivered through handleResult.
 */
package www.pft.cc.smartterminal.validate.scan;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.SocketValidateTHandle;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.validate.ValidateInterface;

public class OneCodePassValidate implements ValidateInterface {

    @Override
    public boolean handle(String data, HandleResult handleResult) {
        String tdata = Utils.getTData(App.instance, data);
        // Prefixes the saler id and "T", so saler id 123 with converted data X gives "123TX".
        // Global._ProductInfo and _SystemSetting must already be set, since neither is checked
        // here.
        tdata = Global._ProductInfo.getSalerid() + "T" + tdata;
        SocketValidateTHandle socket = new SocketValidateTHandle(handleResult);
        socket.sendData(Global._SystemSetting.getSubTerminal(), "0501", tdata);
        // Returns true as soon as the data is sent, before any reply.
        return true;
    }
}
