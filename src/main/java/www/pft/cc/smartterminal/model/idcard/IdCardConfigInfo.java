/*
 * Empty model class that declares no fields or methods, so instances carry no data.
 */
package www.pft.cc.smartterminal.model.idcard;

public class IdCardConfigInfo {
}
