/*
 * Shows one face image in a dialog where the user can pinch to zoom, drag to pan and double-tap to
 * reset. initData loads the stored URL with Glide. A failed load turns on the binding's refresh
 * flag, and the refresh click reloads the same URL. Only a successful load installs the touch
 * detectors and fits the image, so gestures act on a loaded drawable. The matrix and scaleFactor
 * are the state that every gesture reads and changes. dismiss drops the matrix, the detectors and
 * the drawable.
 */
package www.pft.cc.smartterminal.modules.query.face.dialog;

import android.app.Activity;
import android.graphics.Matrix;
import android.support.annotation.NonNull;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.databinding.OrderFaceDetailZoomDialogBinding;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

/**
 * 人证核查详情
 */
public class OrderFaceDetailZoomDialog extends BaseDialog<OrderFaceDetailZoomDialogBinding> {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    /**
     * Kept so that refresh can retry the same image. A null or empty value means the default head
     * picture.
     */
    String url;
    private Activity context;
    private Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    /**
     * Current uniform scale of the image matrix. defaultMatrix sets it to the fit, and each pinch
     * moves it within 0.1 to 5.
     */
    private float scaleFactor = 1.f;
    /**
     * Last successfully loaded drawable. Double tap uses it to recompute the fit.
     */
    GlideDrawable glideDrawable;
    public OrderFaceDetailZoomDialog(@NonNull Activity context, String url) {
        super(context, R.style.imageUtil);
        this.context = context;
        this.url = url;
        init();
        // The refresh indicator starts hidden. The Glide listener turns it on only when a load
        // fails.
        binding.setShowRefresh(false);
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false);
        setWindowLayout();
    }

    @Override
    protected void initEvent() {
        ivClose.setOnClickListener((v) -> {
            OrderFaceDetailZoomDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        loadFaceInfo(url);
    }

    private void loadFaceInfo(String faceZoomUrl) {
        // A null or empty URL loads the bundled default image with no listener, so no zoom or pan
        // gestures are installed for it.
        if (StringUtils.isNullOrEmpty(faceZoomUrl)) {
            Glide.with(AppManager.getInstance().getCurrentActivity()).load(R.mipmap.head_default).into(ivImg);
        } else {
            Glide.with(AppManager.getInstance().getCurrentActivity()).load(faceZoomUrl)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // binding is checked before use because it may be gone when a late
                            // load finishes. Returning false lets Glide go on and show the error
                            // image.
                            if (binding != null) {
                                binding.setShowRefresh(true);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            if (binding != null) {
                                binding.setShowRefresh(false);
                            }
                            // The drawable is saved first for double tap, then the detectors are
                            // installed, then the image is fitted to the view.
                            glideDrawable = resource;
                            initGestureDetector();
                            setDefaultMatrix(resource);
                            return false;
                        }
                    }).error(R.mipmap.head_default).into(ivImg);
        }
    }

    @OnClick(R.id.ivRefresh)
    public void onRefresh(View view) {
        loadFaceInfo(url);
    }

    public void initGestureDetector() {
        // Without a context the detectors cannot be built, so the image is left without gestures.
        if (getContext() == null) {
            return;
        }
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureListener());
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener());
        // The MATRIX scale type is what makes the setImageMatrix calls below take effect.
        ivImg.setScaleType(ImageView.ScaleType.MATRIX);
        ivImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleGestureDetector.onTouchEvent(event);
                gestureDetector.onTouchEvent(event);
                // Consuming every event keeps the rest of the gesture (moves and up) coming to
                // this view, and both detectors see each event.
                return true;
            }
        });
    }

    /**
     * Any exception thrown while fitting is swallowed, and the image keeps whatever matrix it had.
     */
    public void setDefaultMatrix(GlideDrawable resource) {
        try {
            defaultMatrix(resource);
        } catch (Exception e) {
        }
    }
    private void defaultMatrix(GlideDrawable resource) {
        if (ivImg == null || resource == null) {
            return;
        }
        // The fit is written to the matrix field, so pinch and pan start from it together with
        // scaleFactor.
        matrix = new Matrix();
        // Center-crop fit: the larger ratio makes the image cover the view. For example, a 400x300
        // view and a 200x100 image give max(2.0, 3.0) = 3.0, which scales the image to 600x300. It
        // is then shifted by ((400-600)/2, (300-300)/2) = (-100, 0) to center it.
        scaleFactor = Math.max((float) ivImg.getWidth() / resource.getIntrinsicWidth(), (float) ivImg.getHeight() / resource.getIntrinsicHeight());
        matrix.setScale(scaleFactor, scaleFactor);
        matrix.postTranslate((ivImg.getWidth() - resource.getIntrinsicWidth() * scaleFactor) / 2, (ivImg.getHeight() - resource.getIntrinsicHeight() * scaleFactor) / 2);
        ivImg.setImageMatrix(matrix);
    }
    @Override
    public void dismiss() {
        // The parent dismiss runs first, and only after it are the gesture state and the drawable
        // references cleared.
        super.dismiss();
        try {
            if (matrix != null) {
                matrix = null;
            }
            if (scaleGestureDetector != null) {
                scaleGestureDetector = null;
            }
            if (gestureDetector != null) {
                gestureDetector = null;
            }
            if (glideDrawable != null) {
                glideDrawable = null;
            }
        } catch (Exception e) {
        }
    }

    private class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The per-event ratio minus one is added, not multiplied. A frame ratio of 1.1
            // starting from 2.0 gives 2.1, not 2.2.
            scaleFactor += detector.getScaleFactor() - 1.0f;
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 5.0f)); // 限制缩放范围
            matrix.setScale(scaleFactor, scaleFactor);
            ivImg.setImageMatrix(matrix);
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scroll distances are the previous position minus the current one, so they are
            // negated to move the image with the finger. postTranslate adds them to the existing
            // offset.
            matrix.postTranslate(-distanceX, -distanceY);
            ivImg.setImageMatrix(matrix);
            return true;
        }
    }

    private class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // When a drawable has loaded, double tap restores the center-crop fit. Otherwise it
            // falls back to unit scale.
            if (glideDrawable != null){
                setDefaultMatrix(glideDrawable);
            }else {
                // 重置变换矩阵和缩放因子
                matrix.setScale(1.0f, 1.0f);
                ivImg.setImageMatrix(matrix);
                scaleFactor = 1.0f;
            }

            return true;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.order_face_detail_zoom_dialog;
    }

}
