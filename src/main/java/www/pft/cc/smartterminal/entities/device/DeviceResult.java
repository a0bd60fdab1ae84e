/*
 * Empty class with no fields or methods, so it holds no data.
 */
package www.pft.cc.smartterminal.entities.device;

public class DeviceResult {
}
