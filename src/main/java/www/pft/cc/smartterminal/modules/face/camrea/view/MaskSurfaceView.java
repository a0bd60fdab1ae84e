/*
 * A FrameLayout that stacks a full-size SurfaceView under a full-size mask view. It ties the
 * shared CameraHelper camera to the surface's lifecycle through SurfaceHolder callbacks.
 * mSurfaceReady records whether a surface exists, and initCamera depends on it because there is
 * nothing to preview onto before surfaceCreated.
 */
package www.pft.cc.smartterminal.modules.face.camrea.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.modules.face.camrea.CameraHelper;

/**
 * Camera preview with a mask: the area outside a centred window of setMaskSize pixels is dimmed
 * (a size of 0 shows no mask). The camera opens when the surface is ready, reopens on initCamera
 * and is released when the surface goes.
 */
public class MaskSurfaceView extends FrameLayout implements SurfaceHolder.Callback {

    private SurfaceView mSurfaceView;
    private MaskView mMaskView;
    /**
     * True from surfaceCreated until surfaceDestroyed.
     */
    private boolean mSurfaceReady;

    public MaskSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        // Children draw in the order they are added, so the mask, added second, is drawn over the
        // preview.
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMaskView = new MaskView(context);
        addView(mMaskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMaskSize(int width, int height) {
        mMaskView.maskWidth = width;
        mMaskView.maskHeight = height;
        // invalidate schedules onDraw, which reads the new size. Sizes are in pixels and are not
        // clamped to the view's own size.
        mMaskView.invalidate();
    }

    /** Opens the camera on the preview surface again, once the surface exists. */
    public void initCamera() throws Exception {
        // Before the surface exists, this does nothing, and surfaceCreated opens the camera when
        // it arrives.
        if (mSurfaceReady) {
            CameraHelper.getInstance().openCamera(mSurfaceView.getHolder());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        try {
            // openCamera releases any previous camera first. A failure to open is logged and
            // swallowed, which leaves the preview blank.
            CameraHelper.getInstance().openCamera(holder);
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        // Releasing here frees the shared camera whenever the surface is torn down, so it is not
        // held while nothing shows it.
        CameraHelper.getInstance().releaseCamera();
    }

    private static class MaskView extends View {
        private final Paint paint = new Paint();
        int maskWidth;
        int maskHeight;

        MaskView(Context context) {
            super(context);
            // An alpha of 0x99 over black gives a translucent dark tint, so the preview stays
            // visible behind the mask.
            paint.setColor(Color.argb(0x99, 0, 0, 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A zero or negative width or height turns the mask off entirely.
            if (maskWidth <= 0 || maskHeight <= 0) {
                return;
            }
            // Worked example: a 1080x1920 view with a 600x600 mask gives left 240, top 660, right
            // 840 and bottom 1260.
            int left = (getWidth() - maskWidth) / 2;
            int top = (getHeight() - maskHeight) / 2;
            int right = left + maskWidth;
            int bottom = top + maskHeight;
            // Four rectangles cover everything outside the window. Full-width bands go above and
            // below it, and side bands run only between top and bottom, so no area is dimmed
            // twice.
            canvas.drawRect(0, 0, getWidth(), top, paint);
            canvas.drawRect(0, bottom, getWidth(), getHeight(), paint);
            canvas.drawRect(0, top, left, bottom, paint);
            canvas.drawRect(right, top, getWidth(), bottom, paint);
        }
    }
}
