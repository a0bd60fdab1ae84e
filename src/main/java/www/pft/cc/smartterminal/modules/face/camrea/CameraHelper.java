package www.pft.cc.smartterminal.modules.face.camrea;

import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;

import www.pft.cc.smartterminal.core.L;

/**
 * The camera behind the face capture screens: MaskSurfaceView opens it on its surface, the
 * screens page it (preview, focus, zoom) and take pictures, which are saved under the folder set
 * with init (below external storage) and reported through OnCaptureCallback.
 */
public class CameraHelper {

    private static final CameraHelper INSTANCE = new CameraHelper();

    private Camera mCamera;
    private String filePath = new File(Environment.getExternalStorageDirectory(), "pft").getAbsolutePath();

    private CameraHelper() {
    }

    public static CameraHelper getInstance() {
        return INSTANCE;
    }

    /** Sets the picture folder, e.g. "/pft", below external storage. */
    public void init(String path) {
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + path;
    }

    public String getFilePath() {
        return filePath;
    }

    /** Opens the camera (again) and shows its preview on the holder's surface. */
    public synchronized void openCamera(SurfaceHolder holder) throws Exception {
        releaseCamera();
        mCamera = Camera.open();
        mCamera.setPreviewDisplay(holder);
        mCamera.startPreview();
    }

    public synchronized void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (Exception e) {
                L.e(e);
            }
            mCamera.release();
            mCamera = null;
        }
    }

    public synchronized void startPreview() {
        if (mCamera != null) {
            try {
                mCamera.startPreview();
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    public synchronized void focus() {
        if (mCamera != null) {
            try {
                mCamera.autoFocus(null);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /** Zooms to the share (0 to 1) of the camera's greatest zoom. */
    public synchronized void setCameraZoom(float scale) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.isZoomSupported()) {
                float share = Math.max(0f, Math.min(1f, scale));
                parameters.setZoom((int) (parameters.getMaxZoom() * share));
                mCamera.setParameters(parameters);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Takes a picture and saves it as a JPEG in the picture folder; the callback gets whether that
     * worked and the file's path. With no camera open it fails at once.
     */
    public synchronized void tackPicture(final OnCaptureCallback callback) {
        if (mCamera == null) {
            callback.onCapture(false, null);
            return;
        }
        try {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    if (data == null || data.length == 0) {
                        callback.onCapture(false, null);
                        return;
                    }
                    File dir = new File(filePath);
                    File file = new File(dir, System.currentTimeMillis() + ".jpg");
                    try {
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            out.write(data);
                        } finally {
                            out.close();
                        }
                        callback.onCapture(true, file.getAbsolutePath());
                    } catch (Exception e) {
                        L.e(e);
                        callback.onCapture(false, null);
                    }
                }
            });
        } catch (Exception e) {
            L.e(e);
            callback.onCapture(false, null);
        }
    }
}
