/*
 * Empty serializable type: it declares no fields, methods or behavior.
 */
package www.pft.cc.smartterminal.model.pay;

import java.io.Serializable;

public class PayInfo implements Serializable {
}
