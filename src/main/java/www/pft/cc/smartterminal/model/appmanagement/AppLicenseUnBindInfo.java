/*
 * Serializable model type for app licence unbinding that declares no fields or methods.
 */
package www.pft.cc.smartterminal.model.appmanagement;

import java.io.Serializable;

public class AppLicenseUnBindInfo implements Serializable {
}
