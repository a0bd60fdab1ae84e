// Stand-in for the Baidu face SDK's detected-face record: id, confidence and where the face is.
package com.baidu.idl.face.platform.model;

import android.graphics.Rect;

public class FaceExtInfo {
    private int faceId;
    private float confidence;
    private final Rect faceRect = new Rect();

    public int getFaceId() {
        return faceId;
    }

    public float getConfidence() {
        return confidence;
    }

    /** The face in the camera frame, where the image is cut. */
    public Rect getCutBitmapRect() {
        return new Rect(faceRect);
    }

    /** The face scaled from a frame of frameWidth x frameHeight to a view of viewWidth x viewHeight. */
    public Rect getFaceRect(int frameWidth, int frameHeight, int viewWidth, int viewHeight) {
        float sx = (float) viewWidth / frameWidth;
        float sy = (float) viewHeight / frameHeight;
        return new Rect((int) (faceRect.left * sx), (int) (faceRect.top * sy), (int) (faceRect.right * sx),
                (int) (faceRect.bottom * sy));
    }

    /** As getFaceRect, mirrored for the front camera. */
    public Rect getFaceRectByCameraFacingFront(int frameWidth, int frameHeight, int viewWidth, int viewHeight) {
        Rect rect = getFaceRect(frameWidth, frameHeight, viewWidth, viewHeight);
        return new Rect(viewWidth - rect.right, rect.top, viewWidth - rect.left, rect.bottom);
    }
}
