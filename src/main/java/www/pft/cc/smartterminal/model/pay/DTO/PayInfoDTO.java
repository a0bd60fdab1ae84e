/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package www.pft.cc.smartterminal.model.pay.DTO;

public class PayInfoDTO {
}
