/*
 * Shows one bitmap scaled to fit, draws a white square frame over the centre of the shown image,
 * and can rotate the bitmap by a quarter turn. Rotation replaces the stored bitmap, so
 * getCroppedBitmap and the frame work on the image as it is currently shown. The cropped square is
 * the centred square of that bitmap. It matches the frame because FIT_CENTER keeps the image
 * centred and unstretched.
 */
package www.pft.cc.smartterminal.view.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图片裁剪控件：居中显示图片（可按90度旋转），中间的正方形取景框即裁剪区域
 */
public class CropImageView extends ImageView {

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Bitmap mBitmap;
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(3);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
    }

    /**
     * 旋转图片
     */
    public void rotateImage(RotateDegrees degrees) {
        if (mBitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        // The rotated copy goes through the overridden setImageBitmap, so it becomes mBitmap and
        // each further turn builds on it.
        setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
    }

    /**
     * 取景框内的图片：图片中心的最大正方形，没有图片时返回null
     */
    public Bitmap getCroppedBitmap() {
        if (mBitmap == null) {
            return null;
        }
        int size = Math.min(mBitmap.getWidth(), mBitmap.getHeight());
        // An 800 x 600 bitmap gives a 600-pixel square that starts at x 100, y 0.
        return Bitmap.createBitmap(mBitmap, (mBitmap.getWidth() - size) / 2, (mBitmap.getHeight() - size) / 2, size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        // 图片在控件中的显示区域，取其中心正方形画取景框
        RectF shown = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        // The image matrix maps bitmap coordinates to the content area, which excludes padding;
        // the next line therefore adds the padding offset.
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        float size = Math.min(shown.width(), shown.height());
        float left = shown.centerX() - size / 2;
        float top = shown.centerY() - size / 2;
        canvas.drawRect(left, top, left + size, top + size, mFramePaint);
    }
}
