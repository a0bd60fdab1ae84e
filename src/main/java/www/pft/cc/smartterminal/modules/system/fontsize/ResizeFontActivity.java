/*
 * Settings screen that lets the user pick one of four font scale steps on a slider, previews the
 * chosen scale on a sample text, and saves the step. The step index is read from ACache under
 * currentIndex_key when the screen starts. It is written back there only when the save button is
 * pressed, which also posts a RESIZE_FONT MessageEvent through EventBus. The back button finishes
 * without saving, so slider moves are only a preview.
 */
package www.pft.cc.smartterminal.modules.system.fontsize;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.databinding.ResizeFontActivityBinding;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.view.fontseekbar.FontSeekBar;
import www.pft.cc.smartterminal.view.fontseekbar.ResizeFont;

/**
 * desc   : 设置字体大小
 */
public class ResizeFontActivity extends BaseActivity<ResizeFontPresenter, ResizeFontActivityBinding> implements ResizeFontContract.View {
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvTextView)
    TextView tvTextView;
    @BindView(R.id.llTextView)
    LinearLayout llTextView;
    private FontSeekBar fontSeekBar;
    private TextView tvContent;
    private int currentIndex;
    private float currentSizef;
    /**
     * Sample text size in pixels at scale 1, found by dividing the text's current size by the
     * stored step's scale.
     */
    private float textsize1;
    // 记录是改变了那个
    private static int textSizeIndex = -1;

    @Override
    protected void initEventAndData() {
        binding.setTitleName(getString(R.string.resize_font));
        llSearch.setVisibility(View.GONE);
        fontSeekBar = findViewById(R.id.fontSeekBar);
        tvContent = findViewById(R.id.tvContent);
        llTextView.setVisibility(View.VISIBLE);
        tvTextView.setText(getResources().getString(R.string.save));
        llTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
                setResult(1);
                finish();
            }
        });

        // 刻度
        currentIndex = ACache.getInstance().getInt("currentIndex_key", 1);
        // Seeded with the loaded step so that saving without moving the slider writes back the
        // same value.
        textSizeIndex = currentIndex;
        currentSizef = ResizeFont.getFontScale(currentIndex);
        // Example: if the sample text reports 30 px and the stored step's scale is 1.5, the base
        // is 20 px, and picking a step with scale 1.0 later previews 20 px.
        textsize1 = tvContent.getTextSize() / currentSizef;
        fontSeekBar.setTickCount(4)//刻度数
                .setTickHeight(ResizeFont.dip2px(this, 15))//刻度高度
                .setBarColor(Color.GRAY)//轨道的颜色
                .setTextColor(Color.BLACK)//选中文字颜色
                .setTextPadding(ResizeFont.dip2px(this, 10))//设置刻度和进度条文字的间距
                .setTextSize(ResizeFont.dip2px(this, 14))//进度条和刻度文字大小
                .setThumbRadius(ResizeFont.dip2px(this, 10))//设置半径
                .setThumbColorNormal(Color.GRAY)//滑块正常颜色
                .setThumbColorPressed(Color.GRAY)//滑块按下后的颜色
                .setOnSliderBarChangeListener(new FontSeekBar.OnSliderBarChangeListener() {
                    @Override
                    public void onIndexChanged(FontSeekBar fontSeekBar, int index) {
                        // The slider has four ticks, indices 0 to 3; any larger index is ignored
                        // and leaves the preview and pending step unchanged.
                        if (index > 3) return;
                        float fontScale = ResizeFont.getFontScale(index);
                        setTextSize(fontScale);
                        textSizeIndex = index;
                    }
                })
                .setThumbIndex(currentIndex)//初始位置
                .withAnimation(false)//滑动过程是否启动动画
                .applay();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.resize_font_activity;
    }

    /**
     * 设置字体的大小
     *
     * @param scale
     */
    private void setTextSize(float scale) {
        // Always scales the fixed base size rather than the current one, so repeated slider moves
        // never compound earlier changes.
        tvContent.setTextSize(ResizeFont.px2dip(this, textsize1 * scale));
    }

    private void refresh() {
        // Persists the pending step first; the save click then sets result 1 and finishes the
        // screen.
        ACache.getInstance().put("currentIndex_key", textSizeIndex);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.RESIZE_FONT));
        Toast.makeText(this, "设置成功，重新登录应用生效", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.llBack)
    public void onBack() {
        finish();
    }
}
