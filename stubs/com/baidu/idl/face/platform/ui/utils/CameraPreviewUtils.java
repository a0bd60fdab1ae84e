// Stand-in for the Baidu face SDK's preview size chooser: the supported preview size nearest in area
// to the one wanted (the wanted size when the camera lists none).
package com.baidu.idl.face.platform.ui.utils;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

public class CameraPreviewUtils {
    public static Point getBestPreview(Camera.Parameters parameters, Point wanted) {
        List<Camera.Size> sizes = parameters == null ? null : parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return new Point(wanted);
        }
        long wantedArea = (long) wanted.x * wanted.y;
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (Math.abs((long) size.width * size.height - wantedArea)
                    < Math.abs((long) best.width * best.height - wantedArea)) {
                best = size;
            }
        }
        return new Point(best.width, best.height);
    }
}
