/*
 * Empty class with no fields or methods; it carries no data.
 */
package www.pft.cc.smartterminal.entities.pay;

public class OnlinePaymentInfo {
}
