/*
 * Declares an empty public class with no fields or methods.
 */
package www.pft.cc.smartterminal.utils.obdelor;

public class ObdeLorUtils {
}
