/*
 * Opens the default back camera when the preview surface is created, draws the preview on that
 * surface and runs ZXing on every preview frame. The surface callbacks drive start and stop, and
 * both return early when there is nothing to do, so they can also be called directly. The first
 * frame that decodes is reported through Listener.onDecoded, and a failure to open or set up the
 * camera goes to onCameraError. The decoded flag is never cleared, so one instance reports at most
 * one code.
 */
package www.pft.cc.smartterminal.activity;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import www.pft.cc.smartterminal.core.L;

/**
 * 相机扫码：在 SurfaceHolder 上预览，逐帧用 ZXing 识别，识别到的第一个码交给 listener
 */
class CameraQrScanner implements SurfaceHolder.Callback, Camera.PreviewCallback {

    interface Listener {
        void onDecoded(String text);

        void onCameraError();
    }

    private final Listener listener;
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceHolder holder;
    private boolean decoded;

    CameraQrScanner(SurfaceHolder holder, Listener listener) {
        this.holder = holder;
        this.listener = listener;
        holder.addCallback(this);
    }

    void start() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // Camera.open() returns null when the device has no back-facing camera.
            if (camera == null) {
                listener.onCameraError();
                return;
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            L.e(e);
            // Releases whatever was opened before setup failed, so a later start can try again.
            stop();
            listener.onCameraError();
        }
    }

    void stop() {
        if (camera == null) {
            return;
        }
        try {
            // Clearing the callback first stops frames arriving during and after release; release
            // still runs if stopPreview throws.
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } catch (Exception e) {
            L.e(e);
        }
        camera.release();
        camera = null;
    }

    /**
     * 开关闪光灯，返回开关后的状态
     */
    boolean toggleTorch() {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        // on is true unless torch is the current mode, so a null or off mode turns the torch on
        // and torch mode turns it off.
        boolean on = !Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        return on;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (decoded || data == null || cam == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        try {
            // Uses the whole frame as the crop area, reading the first width*height bytes as the
            // luminance plane of the default NV21 preview format.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            decoded = true;
            listener.onDecoded(result.getText());
        } catch (Exception e) {
            // 本帧没有可识别的码，等下一帧
        } finally {
            // Clears the reader's decoding state after every frame, whether or not a code was
            // found.
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        stop();
    }
}
