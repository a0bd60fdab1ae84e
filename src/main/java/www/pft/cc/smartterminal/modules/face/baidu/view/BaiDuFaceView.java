/*
 * Draws a tracking frame over a detected face. setFaces stores the latest face info and asks for a
 * redraw, and clearRect removes it. onDraw maps the face box from the 640x480 camera frame to this
 * view's size and stretches the rect_track image into it. initPaint must run before any face is
 * drawn, since onDraw uses the bitmap and paint it creates.
 */
package www.pft.cc.smartterminal.modules.face.baidu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.idl.face.platform.model.FaceExtInfo;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.utils.SystemSettingUtils;

public class BaiDuFaceView extends View {
    /**
     * Size of the camera frame that face coordinates refer to; onDraw scales from these to the
     * view's width and height.
     */
    public static final int CAMERA_DATA_SOURCE_WIDTH = 640;
    public static final int CAMERA_DATA_SOURCE_HEIGHT = 480;

    private FaceExtInfo faceExtInfo;

    /**
     * Read once when the view is built, so a later change to the camera setting needs a new view.
     */
    boolean cameraFacingFront = SystemSettingUtils.getInstance().getFaceCameraType();

    private Paint mLinePaint;
    private Bitmap bmpNormal;

    public BaiDuFaceView(Context context, AttributeSet attrs) {

        super(context, attrs);

    }

    public void setFaces(FaceExtInfo faceExtInfo) {

        this.faceExtInfo = faceExtInfo;

        try {

            invalidate();

        } catch (Exception e) {

            L.e(e);

        }

    }

    public void clearRect() {

        faceExtInfo = null;

        try {

            invalidate();

        } catch (Exception e) {

            L.e(e);

        }

    }

    public void initPaint() {

        bmpNormal = BitmapFactory.decodeResource(getResources(), R.drawable.rect_track);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (faceExtInfo != null) {

            Rect rect = null;

            if (cameraFacingFront) {

                rect = faceExtInfo.getFaceRectByCameraFacingFront(CAMERA_DATA_SOURCE_WIDTH, CAMERA_DATA_SOURCE_HEIGHT, getWidth(), getHeight());

            } else {

                rect = faceExtInfo.getFaceRect(CAMERA_DATA_SOURCE_WIDTH, CAMERA_DATA_SOURCE_HEIGHT, getWidth(), getHeight());

            }

            // A null source rect draws the whole bitmap, scaled to fill the face box.
            canvas.drawBitmap(bmpNormal, null, rect, mLinePaint);

        }

        super.onDraw(canvas);

    }

}
