/*
 * Crop screen that reads its source image from the intent data and its destination from the
 * EXTRA_OUTPUT extra. The image goes into the crop view at setup, and the screen then waits for
 * the back, rotate or confirm buttons. Back finishes without setting a result. Confirm writes the
 * crop and finishes with RESULT_OK.
 */
package www.pft.cc.smartterminal.modules.face.crop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;

import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.PhotoCropActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.view.cropview.CropImageView;

/**
 * 图片裁剪：载入 intent 数据中的图片，可左右旋转，确认后把裁剪结果写到 MediaStore.EXTRA_OUTPUT 指定的位置并返回 RESULT_OK
 */
public class CropActivity extends BaseActivity<CropPresenter, PhotoCropActivityBinding> implements CropContract.View {

    /**
     * Null when the caller passed no EXTRA_OUTPUT, in which case done skips writing but still
     * returns RESULT_OK.
     */
    Uri outputUri;

    @Override
    protected int getLayout() {
        return R.layout.photo_crop_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding.setName(getString(R.string.screens_crop_title));
        outputUri = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Uri source = getIntent().getData();
        if (source != null) {
            // A source that cannot be opened or decoded is only logged, and the screen stays open.
            // try-with-resources closes the input stream once the bitmap has been decoded.
            try (InputStream in = getContentResolver().openInputStream(source)) {
                binding.cropImageView.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                L.e(e);
            }
        }
        binding.llBack.setOnClickListener(v -> finish());
        // Left and right rotation turn the image by minus and plus 90 degrees inside the crop
        // view, before cropping.
        binding.buttonRotateLeft.setOnClickListener(v -> binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D));
        binding.buttonRotateRight.setOnClickListener(v -> binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D));
    }

    @OnClick(R.id.btnConfirm)
    public void done(View view) {
        // A null crop result shows a failure toast and keeps the screen open so the user can try
        // again.
        Bitmap cropped = binding.cropImageView.getCroppedBitmap();
        if (cropped == null) {
            showToast(getString(R.string.screens_crop_failed));
            return;
        }
        if (outputUri != null) {
            try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
                // The crop is written as a JPEG at quality 100, and the stream is closed even if
                // compress throws.
                cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Exception e) {
                L.e(e);
                // On a write failure, no result is set and the activity stays open.
                showToast(getString(R.string.screens_crop_failed));
                return;
            }
        }
        setResult(Activity.RESULT_OK);
        finish();
    }
}
