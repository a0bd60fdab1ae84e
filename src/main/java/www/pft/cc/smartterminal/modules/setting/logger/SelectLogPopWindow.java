/*
 * Shows a bottom sheet listing log types to choose from. The constructor inflates the layout,
 * binds its views and keeps the host activity's window and attributes. initBottom then fills the
 * list, creates the inner mPopupWindow that actually displays the content, shows it at the bottom
 * and halves the host window's alpha. A tap on a row reports the item's title and position through
 * ItemClick and closes the popup, and any dismissal restores the host alpha to 1.
 */
package www.pft.cc.smartterminal.modules.setting.logger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.model.StrBean;

public class SelectLogPopWindow extends PopupWindow {
    private static SelectLogPopWindow selectLogPopWindow;
    private LayoutInflater mInflater;
    private Context mContext;
    private View view;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private SelectLogAdapter selectLogAdapter;



    WindowManager windowManager;
    Window window;
    WindowManager.LayoutParams params;
    /**
     * Created only in initBottom, so show must not be called before it; dismiss checks for null
     * instead.
     */
    private PopupWindow mPopupWindow;


    /**
     * Builds a fresh popup on each call and stores it in the static field, replacing any earlier
     * one.
     */
    public SelectLogPopWindow getInstance(Activity context) {
        selectLogPopWindow = new SelectLogPopWindow(context);
        return selectLogPopWindow;
    }

    public SelectLogPopWindow(Activity context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        view = mInflater.inflate(R.layout.select_log_type_popwindow, null);
        ButterKnife.bind(this, view);

        windowManager = context.getWindowManager();
        window = context.getWindow();
        // params is the host window's attribute object; alpha and dim changes made to it take
        // effect when it is passed to setAttributes.
        params = context.getWindow().getAttributes();
    }

    private ItemClick itemClick;



    @SuppressLint("WrongConstant")
    public void initBottom(String titleStr, List strList, ItemClick itemClick) {
        this.itemClick = itemClick;
        tvTitle.setText(titleStr);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        selectLogAdapter = new SelectLogAdapter(R.layout.select_item, strList);
        // Casts each tapped item to StrBean, so the list passed in must hold only StrBean entries;
        // the callback runs before the popup closes.
        selectLogAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtil.i("点击");
            itemClick.onItemClick(((StrBean)adapter.getItem(position)).getTitle(), position);
            dismiss();
        });
        recyclerView.setAdapter(selectLogAdapter);
        selectLogAdapter.notifyDataSetChanged();

        params.dimAmount = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Undoes the 0.5 alpha set in show, so closing by row tap, close button or outside touch
        // leaves the host fully opaque.
        mPopupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            window.setAttributes(params);
        });
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置PopupWindow的宽度
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置PopupWindow的高度
        /* 设置PopupWindow可触摸 */
        mPopupWindow.setTouchable(true);
        /* 设置PopupWindow可获得焦点 */
        mPopupWindow.setFocusable(true);
        /* 设置PopupWindow其他窗口可操作 */
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Applies the 0.5 host alpha that the dismiss listener later resets.
        show(Gravity.BOTTOM);

    }


    /**
     * 从指定位置显示出来
     *
     * @param gravity
     */
    public void show(int gravity) {
        mPopupWindow.showAtLocation(view, gravity, 0, 0);
        params.alpha = 0.5f;
        window.setAttributes(params);
    }


    /**
     * 隐藏
     */
    @Override
    public void dismiss() {
        // Does nothing when initBottom has not run or the popup is already hidden.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    @OnClick(R.id.imgClose)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * 自定义Item的点击事件
     */
    public interface ItemClick {
        /**
         * content is the tapped item's title, and position is its index in the adapter's list.
         */
        void onItemClick(String content, int position);
    }
}
