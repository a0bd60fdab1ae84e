/*
 * Base screen that runs a face-detection SDK on raw camera preview frames inside the app's own
 * activity framework. initBaidu must run first: it reads the screen width and SDK config, adds a
 * SurfaceView sized to the preview ratio, and picks the front or back camera from settings. When
 * the surface reports its size, startPreview opens and configures the camera and starts frames
 * flowing to onPreviewFrame. That method builds the detection strategy once the face frame view
 * has a radius, then feeds it every frame unless the shared stillFaceCompare flag is set.
 * stopPreview, also called from onDestroy, releases the camera, the strategy and the layout.
 */
package www.pft.cc.smartterminal.modules.face.baidu;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.IDetectStrategy;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.strategy.FaceDetectStrategyExtModule;
import com.baidu.idl.face.platform.ui.FaceSDKResSettings;
import com.baidu.idl.face.platform.ui.utils.CameraPreviewUtils;
import com.baidu.idl.face.platform.ui.utils.CameraUtils;
import com.baidu.idl.face.platform.ui.utils.VolumeUtils;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.baidu.idl.face.platform.utils.APIUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.SystemSettingUtils;

public abstract class OnlyFaceDetectActivity<T extends BasePresenter, V extends ViewDataBinding> extends BaseActivity<T, V> implements SurfaceHolder.Callback, Camera.PreviewCallback, Camera.ErrorCallback, VolumeUtils.VolumeCallback, IDetectStrategyCallback {

    public static final String TAG = "OnlyFaceDetectActivity";

    /**
     * 预览区域
     */
    private Rect mPreviewRect = new Rect();
    /**
     * 人脸检测配置
     */
    protected FaceConfig mFaceConfig;
    /**
     * 相机预览宽和高
     */
    protected int mPreviewWidth;
    /**
     * Filled in by startPreview from the supported preview size, and paired with mPreviewWidth
     * with the axes swapped to form mPreviewRect.
     */
    protected int mPreviewHight;
    /**
     * surface 宽度和高度值
     */
    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;

    /**
     * 是否创建 surface
     */
    protected boolean mIsCreateSurface = false;

    /**
     * 相机旋转角度
     */
    protected int mPreviewDegree;
    /**
     * 相机索引
     */
    protected int mCameraId;
    /**
     * 相机实例
     */
    protected Camera mCamera;
    /**
     * 相机配置信息
     */
    protected Camera.Parameters mCameraParam;
    /**
     * SurfaceHolder，主要用于显示 surface
     */
    protected SurfaceHolder mSurfaceHolder;
    /**
     * SurfaceView 实例
     */
    protected SurfaceView mSurfaceView;
    /**
     * 检测策略框架实例（主要用于采集算法调度）
     */
    protected IDetectStrategy mIDetectStrategy;
    /*
     * 图片信息集合
     */
    protected HashMap<String, String> mBase64ImageMap = new HashMap<String, String>();
    /**
     * 相机数据源的宽度和高度：640 x 480
     */
    public static final int CAMERA_DATA_SOURCE_WIDTH = 640;
    /**
     * The camera is asked for the supported preview size nearest 640 by 480, and the on-screen
     * view is sized in this same ratio.
     */
    public static final int CAMERA_DATA_SOURCE_HEIGHT = 480;

    /**
     * 承载 SurfaceView 的布局
     */
    protected FrameLayout mFrameLayout;
    /**
     * 人脸框 view
     */
    protected FaceDetectRoundView mFaceDetectRoundView;
    /**
     * 检测界面控件
     */
    protected View mRootView;
    /**
     * 屏幕宽度
     */
    protected int mDisplayWidth = 0;

    /**
     * Static, so one flag is shared by every instance; while it is true, frames still arrive but
     * are not passed to the detector, which pauses detection without stopping the camera.
     */
    public static AtomicBoolean stillFaceCompare =new AtomicBoolean(false);

    /**
     * 摄像头朝向，默认后置
     */
    public int  cameraType = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * 是否开启检测提示音
     */
    private boolean detectStrategySoundEnable = false;


    /**
     * Must run after the content view is set, since it looks up the root and surface layouts by
     * id; adding the SurfaceView is what later fires the surface callbacks that start the preview.
     */
    public void initBaidu(){
        // The subclass hook runs before the SDK resource ids are initialised.
        initFaceViewPaint();

        FaceSDKResSettings.initializeResId();

        // 初始化相机相关配置
        // 获取当前屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDisplayWidth = dm.widthPixels;
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();

            // 获取布局控件
            mRootView = findViewById(R.id.detect_baidu_root_layout);
            mFrameLayout = mRootView.findViewById(R.id.detectBaiDuSurfaceLayout);
            // 调用系统 API 接口初始化 SurfaceView
            mSurfaceView = new SurfaceView(this);
            // 设定 surface 类型
            mSurfaceHolder = mSurfaceView.getHolder();
            mSurfaceHolder.setSizeFromLayout();
            mSurfaceHolder.addCallback(this);
            mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            /**
             * 按 640*480 的比例计算控件高度
             */

            float surfaceLayoutWidth = mDisplayWidth * 0.75f * 0.9f;
            // Width is 67.5% of the screen (0.75 × 0.9) and height is width × 640 / 480; on a
            // 1080-pixel screen this gives 729 by 972, a portrait 3:4 view matching the rotated
            // camera frame.
            float surfaceLayoutHeight = surfaceLayoutWidth * CAMERA_DATA_SOURCE_WIDTH / CAMERA_DATA_SOURCE_HEIGHT;


            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                    (int) surfaceLayoutWidth, (int) surfaceLayoutHeight, Gravity.CENTER);
            mSurfaceView.setLayoutParams(frameLayoutParams);
            mFrameLayout.addView(mSurfaceView);


        // 清除图片信息集合
        if (mBase64ImageMap != null) {
            mBase64ImageMap.clear();
        }



        // The front camera is used only when the settings flag is on; otherwise cameraType keeps
        // its back-camera default.
        if (SystemSettingUtils.getInstance().getFaceCameraType()) {
            cameraType = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }

    }



    /**
     * 打开摄像头
     */
    private Camera open() {
        // Returns null when the device has no camera; Camera.open may also throw, which
        // startPreview catches and logs.
        Camera camera = null;
        // 获取摄像头 cameraId
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            return null;
        }
        int index = 0;
        // Scans for the first camera facing cameraType; if none matches, index ends equal to
        // numCameras and camera 0 is opened instead, so a back-camera request on a front-only
        // device still gets a camera.
        while (index < numCameras) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(index, cameraInfo);
            if (cameraInfo.facing == cameraType) {
                break;
            }
            index++;
        }
        if (index < numCameras) {
            camera = Camera.open(index);
            // Recorded so displayOrientation can read this camera's mounting angle.
            mCameraId = index;
        } else {
            // 找不到指定朝向的摄像头时，打开第一个摄像头
            camera = Camera.open(0);
            mCameraId = 0;
        }
        return camera;
    }


    /**
     * 启动预览
     */
    protected  void startPreview() {
        // Adds this activity back as surface callback, because stopPreview removes it.
        if (mSurfaceView != null && mSurfaceView.getHolder() != null) {
            mSurfaceHolder = mSurfaceView.getHolder();
            mSurfaceHolder.addCallback(this);
        }
        if (mCamera != null) {
            // Any camera already held is released first so each call reopens from scratch; opening
            // a camera that is still held would throw.
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
        if (mCamera == null) {
            try {
                mCamera = open();
            } catch (RuntimeException e) {
                // 摄像头打开异常处理
                L.e(e);
            } catch (Exception e) {
                L.e(e);
            }
        }
        // With no camera, or after a logged open failure, the screen stays without a preview and
        // no error reaches the caller.
        if (mCamera == null) {
            // 没有摄像头设备时，直接返回
            return;
        }

        // Parameters are read once and reused, so later calls keep the settings object taken from
        // the first camera opened.
        if (mCameraParam == null) {
            mCameraParam = mCamera.getParameters();
        }
        // 设置相机参数
        mCameraParam.setPictureFormat(ImageFormat.JPEG);
        mCamera.setDisplayOrientation(90);


        // The front camera gives 90 and the back camera gives 270; the same value is written as
        // the JPEG rotation and passed to the detector as the preview degree, so both turn the
        // frame the same way.
        int rotate = -1;
        if (cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotate = 90;
            mCamera.setDisplayOrientation(90);
        } else {
            rotate = 270;
        }


        // On the two device models checked through Global, fixed values replace the per-camera
        // rotation chosen above.
        if (Global.isUrovoRt40s()||Global.isUrovoI9000S()){
            mCamera.setDisplayOrientation(90);
            mCameraParam.set("rotation", 90);
            mPreviewDegree = 270;
            if (mIDetectStrategy != null) {
                mIDetectStrategy.setPreviewDegree(90);
            }
        }else {
            mCameraParam.set("rotation", rotate);
            mPreviewDegree = rotate;
            if (mIDetectStrategy != null) {
                mIDetectStrategy.setPreviewDegree(rotate);
            }
        }


        // 设置parameters的预览分辨率
        Point cameraPreviewSize = CameraPreviewUtils.getBestPreview(mCameraParam, new Point(CAMERA_DATA_SOURCE_WIDTH,
                CAMERA_DATA_SOURCE_HEIGHT));
        // mPreviewRect swaps the axes, so a 640 by 480 preview gives a rect 480 wide by 640 high,
        // the frame as seen in portrait.
        mPreviewWidth = cameraPreviewSize.x;
        mPreviewHight = cameraPreviewSize.y;
        mPreviewRect.set(0, 0, mPreviewHight, mPreviewWidth);
        mCameraParam.setPreviewSize(mPreviewWidth, mPreviewHight);

        //设置parameters相关参数
        mCamera.setParameters(mCameraParam);
        // The preview is stopped before the callbacks are set and then restarted so the surface
        // and parameters take effect; any failure releases the camera and leaves mCamera null, so
        // the next call opens it again.
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.stopPreview();
            mCamera.setErrorCallback(this);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (RuntimeException e) {
            L.e(e);
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        } catch (Exception e) {
            L.e(e);
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }


    }

    /**
     * 停止预览
     */
    protected  void stopPreview() {
        // Callbacks are cleared before stopping so no frame or error reaches this activity during
        // release, and the finally block releases the camera even when stopping throws.
        if (mCamera != null) {
            try {
                mCamera.setErrorCallback(null);
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                L.e(e);
            } catch (Exception e) {
                L.e(e);
            } finally {
                CameraUtils.releaseCamera(mCamera);
                mCamera = null;
            }
        }
        if (mSurfaceHolder != null) {
            mSurfaceHolder.removeCallback(this);
        }
        // Dropping the strategy makes onPreviewFrame build a fresh one after a restart; removing
        // all views detaches the SurfaceView, and mFrameLayout stays null until initBaidu runs
        // again.
        if (mIDetectStrategy != null) {
            mIDetectStrategy.reset();
            mIDetectStrategy = null;
        }
        if (mFrameLayout != null) {
            mFrameLayout.removeAllViews();
            mFrameLayout = null;
        }
    }

    /**
     * 获取当前展示角度
     */
    private int displayOrientation(Context context) {
        // Returns the clockwise degrees to turn the preview for the current screen rotation, or 90
        // when no window manager is available.
        int rotation = 0;

        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (manager == null) {
            return 90;
        }
        switch (manager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                rotation = 90;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_270:
                rotation = 270;
                break;
            default:
                rotation = 0;
                break;
        }
        // Without the camera info API this is just the inverse of the screen turn (90 gives 270);
        // otherwise the mounting angle is used, e.g. a front camera at 270 with the screen at 0
        // gives (270+0)%360=270, then (360-270)%360=90 to mirror it, and a back camera at 90 with
        // the screen at 90 gives (90-90+360)%360=0.
        int directionValue = (0 - rotation + 360) % 360;
        if (APIUtils.hasGingerbread()) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, info);
            directionValue = info.orientation;

            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                directionValue = (directionValue + rotation) % 360;
                directionValue = (360 - directionValue) % 360;
            } else {
                directionValue = (directionValue - rotation + 360) % 360;
            }
        }

        return directionValue;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // 表示 surface 已经创建
        mIsCreateSurface = true;

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Every size change restarts the preview through startPreview, which reopens the camera;
        // surfaceCreated only sets the flag and does not start anything.
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        if (holder.getSurface() == null) {
            // 预览 surface 不存在
            return;
        }

        startPreview();
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // surface 已经销毁
        mIsCreateSurface = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The strategy is built lazily on the first frame after the face frame view reports a
        // positive radius, and its detect area is derived from the screen width and preview size;
        // frames before that are dropped.
        if (mIDetectStrategy == null
                && mFaceDetectRoundView != null
                && mFaceDetectRoundView.getRound() > 0) {
            // 初始化获取检测策略接口
            mIDetectStrategy = FaceSDKManager.getInstance().getDetectStrategyModule();
            // 设置检测角度
            mIDetectStrategy.setPreviewDegree(mPreviewDegree);
            mIDetectStrategy.setDetectStrategySoundEnable(detectStrategySoundEnable);
            // 计算识别区域
            Rect detectRect = FaceDetectRoundView.getPreviewDetectRect(
                    mDisplayWidth, mPreviewHight, mPreviewWidth);
            // 配置区域大小
            mIDetectStrategy.setDetectStrategyConfig(mPreviewRect, detectRect, this);
        }
        // Frames are skipped, not queued, while stillFaceCompare is true.
        if (mIDetectStrategy != null&&!stillFaceCompare.get()) {
            mIDetectStrategy.detectStrategy(data);
        }
    }

    /**
     * 更新界面显示和人脸状态动画表现
     *
     * @param status     刷新的状态码
     * @param message    状态提示信息
     */
    protected void onRefreshView(FaceStatusNewEnum status, String message){
        // Every status, including the head-angle warnings, ends up as the tip text shown above the
        // face frame.
        switch (status){
            case OK:
                if (mFaceDetectRoundView != null) {
                    mFaceDetectRoundView.setTipTopText(message);
                }
                break;
            case DetectRemindCodePitchOutofUpRange:
            case DetectRemindCodePitchOutofDownRange:
            case DetectRemindCodeYawOutofLeftRange:
            case DetectRemindCodeYawOutofRightRange:
                if (mFaceDetectRoundView != null) {
                    mFaceDetectRoundView.setTipTopText(message);
                }
                break;
            default:
                if (mFaceDetectRoundView != null) {
                    mFaceDetectRoundView.setTipTopText(message);
                }
                break;

        }
    }

    /**
     * Abstract hooks that each subclass must provide; initFaceViewPaint is called from the start
     * of initBaidu.
     */
    public abstract void initFaceViewPaint();
    public abstract void initFaceBefore();

    protected void soundPlayerRelease() {
        if (!detectStrategySoundEnable) {
            return;
        }
        if (mIDetectStrategy != null) {
            return;
        }
        FaceDetectStrategyExtModule mIDetectStrategy = (FaceDetectStrategyExtModule) this.mIDetectStrategy;
        if (mIDetectStrategy == null) {
            return;
        }
        mIDetectStrategy.soundPlayerRelease();
    }



    /**
     * Picks the entry with the highest score, read from the third underscore-separated part of its
     * key (a_b_0.95 beats a_b_0.80), and decodes its base64 image into a Bitmap; a null or empty
     * map returns null.
     */
    public  Bitmap getImage(ConcurrentHashMap<String, ImageInfo> imageMap){
        String base64 ="";
        if (imageMap != null && imageMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(imageMap.entrySet());
            // Sorts in descending order; a key with fewer than three parts, or a third part that
            // is not a number, throws from inside the sort.
            Collections.sort(list, (o1, o2) -> {
                String[] split0 = o1.getKey().split("_");
                String valueKey = split0[2];

                String[] split = o2.getKey().split("_");
                String valueKey2 = split[2];


                Float o2val = Float.valueOf(valueKey2);
                Float o1val = Float.valueOf(valueKey);

                return o2val.compareTo(o1val);
            });
            base64 = list.get(0).getValue().getBase64();
            return Base64Utils.baiDuBase64ToBitmap(base64);
        }

       return null;
    }


    @Override
    public void onError(int i, Camera camera) {

    }

    @Override
    public void volumeChanged() {

    }


    @Override
    protected void onDestroy() {
        // stopPreview runs after the parent's teardown, and any exception from it is caught so a
        // release failure does not stop onDestroy from finishing.
        super.onDestroy();
        try {
            stopPreview();
        }catch (Exception e){

        }

    }
}
