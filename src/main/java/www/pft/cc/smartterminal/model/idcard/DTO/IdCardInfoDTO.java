/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package www.pft.cc.smartterminal.model.idcard.DTO;

public class IdCardInfoDTO {
}
