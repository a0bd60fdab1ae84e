/*
 * Serializable model type for annual card face data that declares no fields or methods.
 */
package www.pft.cc.smartterminal.model.annualcard;

import java.io.Serializable;

public class AnnualFaceInfo implements Serializable {
}
