/*
 * Sends a scanned ticket code over the validation socket with command "2601", in the same way as
 * the one-code pass.
 */
package www.pft.cc.smartterminal.validate.scan;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.SocketValidateTHandle;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.validate.ValidateInterface;

public class TicketCodeValidate implements ValidateInterface {

    @Override
    public boolean handle(String data, HandleResult handleResult) {
        String tdata = Utils.getTData(App.instance, data);
        // The payload takes the form saler id + "T" + converted code. Both globals must be
        // non-null here or this throws.
        tdata = Global._ProductInfo.getSalerid() + "T" + tdata;
        SocketValidateTHandle socket = new SocketValidateTHandle(handleResult);
        // A new socket handler is created per scan, each bound to this call's handleResult.
        socket.sendData(Global._SystemSetting.getSubTerminal(), "2601", tdata);
        return true;
    }
}
