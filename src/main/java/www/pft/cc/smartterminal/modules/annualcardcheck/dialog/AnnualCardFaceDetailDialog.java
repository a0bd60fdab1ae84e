/*
 * Shows a face photo in a dialog, loaded with Glide from a URL, with close and refresh buttons. A
 * null or empty URL shows the default head image. For any other URL, a failed load switches the
 * binding's showRefresh flag on, a successful load switches it off, and ibRefresh repeats the same
 * load. The constructor stores the URL before calling init() and starts with the refresh control
 * hidden.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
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
import www.pft.cc.smartterminal.databinding.AnnualCardFaceDialogBinding;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class AnnualCardFaceDetailDialog extends BaseDialog<AnnualCardFaceDialogBinding> {

    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    private Activity context;
    /**
     * Kept so the refresh button can reload the same image.
     */
    String url;

    public AnnualCardFaceDetailDialog(@NonNull Activity context, String url) {
        super(context, R.style.imageUtil);
        this.context = context;
        this.url = url;
        init();
        // Stays hidden until a load fails; the request listener below turns it on.
        binding.setShowRefresh(false);
    }

    @Override
    protected void initView() {
        // Taps outside the dialog don't close it, which leaves ivClose to dismiss it.
        setCanceledOnTouchOutside(false);
        setWindowLayout();
    }

    @Override
    protected void initEvent() {
        ivClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initData() {
        loadFaceInfo(url);
    }

    private void loadFaceInfo(String url) {
        if (StringUtils.isNullOrEmpty(url)) {
            // Glide is tied to AppManager's current activity, not to the context field.
            Glide.with(AppManager.getInstance().getCurrentActivity())
                    .load(R.mipmap.head_default)
                    .into(ivImg);
        } else {
            Glide.with(AppManager.getInstance().getCurrentActivity())
                    .load(url)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Both callbacks return false, so Glide still places the error image
                            // or the loaded drawable into ivImg itself.
                            if (binding != null)
                                binding.setShowRefresh(true);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            if (binding != null)
                                binding.setShowRefresh(false);
                            return false;
                        }
                    })
                    .error(R.mipmap.head_default)
                    .into(ivImg);
        }

    }

    @OnClick(R.id.ibRefresh)
    public void onRefresh(View view) {
        // Retries with the stored url; a successful load hides the refresh control again through
        // onResourceReady.
        loadFaceInfo(url);
    }

    @Override
    protected int getLayout() {
        return R.layout.annual_card_face_dialog;
    }
}
