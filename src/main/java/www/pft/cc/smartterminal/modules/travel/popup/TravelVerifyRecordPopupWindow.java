/*
 * Shows a bottom-anchored popup listing service verification records over the host activity. The
 * constructor only captures the activity's window and its attribute object. initBottom inflates
 * the content, wires the RecyclerView to the adapter, creates the PopupWindow and shows it at the
 * bottom. It must run before show is called, and dismiss does nothing until it has run. setData
 * can replace the adapter's rows at any time, and the dismiss listener returns the activity window
 * to full opacity.
 */
package www.pft.cc.smartterminal.modules.travel.popup;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.travel.ServiceRecordParentInfo;
import www.pft.cc.smartterminal.modules.travel.adapter.TravelVerifyRecordAdapter;

public class TravelVerifyRecordPopupWindow {

    private ImageView ivClose;
    WindowManager windowManager;
    Window window;
    WindowManager.LayoutParams params;
    private View view;
    /**
     * The adapter is created with an empty list at construction, so setData works even before
     * initBottom has run.
     */
    private TravelVerifyRecordAdapter travelVerifyRecordAdapter = new TravelVerifyRecordAdapter(R.layout.travel_verify_record_item,new ArrayList<>());
    private Context mContext;
    private LayoutInflater mInflater;
    private RecyclerView mRecyclerView;
    private PopupWindow mPopupWindow;

    public TravelVerifyRecordPopupWindow(Activity mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        windowManager=mContext.getWindowManager();
        window = mContext.getWindow();
        // params is the activity window's own attribute object. Changes to it are applied through
        // window.setAttributes in show and in the dismiss listener.
        params = mContext.getWindow().getAttributes();
    }

    public void initBottom() {
        view = mInflater.inflate(R.layout.travel_verify_record_pop_view, null);
        // Sets the dim amount and the dim-behind flag on the activity window. The popup is then
        // shown at the bottom right away, using this content view as the anchor.
        params.dimAmount = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(travelVerifyRecordAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOnDismissListener(() -> {
            //在dismiss中恢复透明度
            params.alpha = 1f;
            window.setAttributes(params);
        });
        //设置PopupWindow的宽度和高度
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可触摸
        mPopupWindow.setTouchable(true);
        //设置非PopupWindow区域可触摸
        mPopupWindow.setFocusable(true);
        // Because the popup is focusable and accepts outside touches, a tap outside it closes the
        // popup, which fires the dismiss listener above.
        mPopupWindow.setOutsideTouchable(true);
        //设置PopupWindow显示的位置，在屏幕底部显示
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Shows the existing popup at the given gravity and fades the activity window to alpha 0.5
     * until dismissal.
     */
    public void show(int gravity) {
        mPopupWindow.showAtLocation(view, gravity, 0, 0);
        params.alpha = 0.5f;
        window.setAttributes(params);
    }

    public void setData(List<ServiceRecordParentInfo> list){
        if (travelVerifyRecordAdapter != null){
            travelVerifyRecordAdapter.setNewData(list);
        }
    }

    /**
     * Does nothing before initBottom has run or when the popup is not showing.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
