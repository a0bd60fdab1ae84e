/*
 * Shows the device info screen. initEventAndData runs initView, which hides the search row, sets
 * the title through the data binding, shows Global.clientName and asks the presenter for the QR
 * code bitmap. That bitmap arrives later in loadDeviceBitmapSuccess. The back control finishes the
 * activity.
 */
package www.pft.cc.smartterminal.modules.setting.device;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.DeviceInfoActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.Global;

public class DeviceInfoActivity extends BaseActivity<DeviceInfoPresenter, DeviceInfoActivityBinding> implements DeviceInfoContract.View{
    @BindView(R.id.ivDeviceQrCode)
    ImageView ivDeviceQrCode;
    @BindView(R.id.tvClientName)
    TextView clientName;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @Override
    protected int getLayout() {
        return R.layout.device_info_activity;
    }

    protected void initView() {
        llSearch.setVisibility(View.GONE);

        binding.setTitleName(getResources().getString(R.string.client_info));
        clientName.setText(Global.clientName);

        // 显示二维码图片
        mPresenter.loadDeviceBitmap();
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    @Override
    protected void initInject() {
        // Injection fills mPresenter, and initView calls mPresenter, so injection must happen
        // before initEventAndData runs.
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void loadDeviceBitmapSuccess(Bitmap bitmap) {
        // A null bitmap leaves the image view showing whatever it already had.
        if (bitmap != null) {
            ivDeviceQrCode.setImageBitmap(bitmap);
        }
    }
}
