/*
 * Declares an empty public class with no fields or methods of its own.
 */
package www.pft.cc.smartterminal.model;

public class DeviceUserInfo {
}
