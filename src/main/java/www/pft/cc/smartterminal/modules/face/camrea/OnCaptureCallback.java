/*
 * Callback that reports whether a capture succeeded, along with the file path it gives.
 */
package www.pft.cc.smartterminal.modules.face.camrea;

public interface OnCaptureCallback {
    
    void onCapture(boolean isSuccess, String filePath);
    
}
