/*
 * Routes scanned code strings to validation handlers. Handlers are registered per command byte in
 * a map, and the private constructor fills it once with the ticket, one-code and medical handlers.
 * Each scan method first checks length and prefix, then looks up its handler and runs it.
 */
package www.pft.cc.smartterminal.validate;

import java.util.HashMap;
import java.util.Map;

import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.validate.scan.MedicalCodePassValidate;
import www.pft.cc.smartterminal.validate.scan.OneCodePassValidate;
import www.pft.cc.smartterminal.validate.scan.TicketCodeValidate;

public class ValidateDispatcher {

    /**
     * Keys are the Command byte values, so registering the same command again replaces the earlier
     * handler.
     */
    private final Map<Byte, ValidateInterface> handlers = new HashMap<>(2);

    private static class ValidateDispatcherSingletonHolder {
        private final static ValidateDispatcher INSTANCE = new ValidateDispatcher();
    }

    private ValidateDispatcher() {
        register(Command.TICKETCODE, new TicketCodeValidate());
        register(Command.ONECODEPASS, new OneCodePassValidate());
        register(Command.MEDICALCODEPASS, new MedicalCodePassValidate());
    }

    public static ValidateDispatcher getInstance() {
        return ValidateDispatcher.ValidateDispatcherSingletonHolder.INSTANCE;
    }

    public void register(Command cmd, ValidateInterface handler) {
        handlers.put(cmd.cmd, handler);
    }

    // 票码正合
    public boolean scanTicketCodeHandle(String data, HandleResult handleResult) {
        // Accepts 10 to 16 characters starting with "8", for example "8123456789". The prefixes
        // here and in the other two scan methods ("97", "96") never overlap, so at most one of
        // them accepts a given string. A null data string throws.
        if (data.length() >= 10 && data.length() <= 16 && data.startsWith("8")) {
            ValidateInterface handler = handlers.get(Command.TICKETCODE.cmd);
            if (null == handler) {
                return false;
            }
            handler.handle(data, handleResult);
            // True means a handler ran; the handler's own boolean result is ignored, and the
            // outcome arrives through handleResult.
            return true;
        }

        return false;
    }

    // 分配一个一人一码
    public boolean scanOneCodePassHandle(String data, HandleResult handleResult) {
        // Exactly 14 characters starting with "97", for example "97000000000001".
        if (data.length() == 14 && data.startsWith("97")) {
            ValidateInterface handler = handlers.get(Command.ONECODEPASS.cmd);
            if (null == handler) {
                return false;
            }
            handler.handle(data, handleResult);
            return true;
        }

        return false;
    }

    public boolean scanMedicalCodePassHandle(String data, HandleResult handleResult) {
        // Exactly 14 characters starting with "96"; a non-matching string returns false and
        // nothing is reported to handleResult.
        if (data.length() == 14 && data.startsWith("96")){
            ValidateInterface handler = handlers.get(Command.MEDICALCODEPASS.cmd);
            if (null == handler) {
                return false;
            }
            handler.handle(data, handleResult);
            return true;
        }

        return false;
    }
}
