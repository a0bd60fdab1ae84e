/*
 * Empty serializable type: it declares no fields, methods or behavior.
 */
package www.pft.cc.smartterminal.model.payee;

import java.io.Serializable;

public class PayeeRefundOperationInfo implements Serializable {
}
