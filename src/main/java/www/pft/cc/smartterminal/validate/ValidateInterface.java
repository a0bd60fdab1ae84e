/*
 * Declares the contract each validator meets: take scanned text and report through a result
 * callback.
 */
package www.pft.cc.smartterminal.validate;

import www.pft.cc.smartterminal.core.HandleResult;

public interface ValidateInterface {

    boolean handle(String data, HandleResult handleResult);
}
