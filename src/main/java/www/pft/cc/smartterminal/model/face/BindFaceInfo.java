/*
 * Holds one faceUrl string, stored and returned unchanged.
 */
package www.pft.cc.smartterminal.model.face;

public class BindFaceInfo {
    private String faceUrl;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
