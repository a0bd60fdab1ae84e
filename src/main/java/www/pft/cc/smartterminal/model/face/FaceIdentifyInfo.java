package www.pft.cc.smartterminal.model.face;

import java.io.Serializable;

/**
 * FaceIdentifyInfo
 *
 */
public class FaceIdentifyInfo implements Serializable {

}
