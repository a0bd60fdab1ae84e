/*
 * Shows a bottom-anchored popup listing plain strings, sized to 40% of the screen height, and
 * reports the tapped row's index and text to a caller-supplied listener before closing. The
 * constructor stores its arguments and passes the layout and size to CommonPopupWindow.init(); the
 * overridden hooks then find the list, title and close button in the content view. showPopup()
 * dims the owning activity and the dismiss listener from initWindow() restores it, so the context
 * must be an Activity throughout.
 */
package www.pft.cc.smartterminal.modules.login;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.login.adapter.StringSelectorAdapter;
import www.pft.cc.smartterminal.view.popupwindow.CommonPopupWindow;

public class SelectorPopupWindow extends CommonPopupWindow {

    OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {
        void OnItemClick(int postion,String item);
    }
    Context context;
    RecyclerView mRecyclerView;
    String title;
    int position;
    ArrayList<String> mData;

    View parentView;


    /**
     * The context is cast to Activity to read display metrics; e.g. a 1920 px tall display gives a
     * 768 px popup.
     */
    public SelectorPopupWindow(Context context, View parentView, String title, ArrayList<String> v, int position, OnItemClickListener onItemClickListener) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        this.context = context;
        this.title = title;
        this.mData = v;
        this.onItemClickListener = onItemClickListener;
        this.parentView = parentView;
        this.position = position;
        init(context, R.layout.popup_list_selector, ViewGroup.LayoutParams.MATCH_PARENT, (int) (height*0.4d));
    }

    @Override
    protected void initView() {
        View view = getContentView();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rvItemList);
        ImageView close = (ImageView) view.findViewById(R.id.ivClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getPopupWindow().dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        StringSelectorAdapter adapter = new StringSelectorAdapter(mData,position);
        adapter.setOnItemClickListener(new StringSelectorAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int item,View view) {
                // A null listener is allowed; the popup still closes.
                if(onItemClickListener != null){
                    onItemClickListener.OnItemClick(item,mData.get(item));
                }
                getPopupWindow().dismiss();
            }

            @Override
            public void OnItemLongClick(int item, View view) {

            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * No listeners are needed here beyond those set in initView().
     */
    @Override
    protected void initEvent() {

    }

    @Override
    protected void initWindow() {
        super.initWindow();

        // Resets alpha to 1 and clears the dim flag that showPopup() set, on any dismissal.
        getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变化
                WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity)context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity)context).getWindow().setAttributes(lp);
            }
        });
    }


    public void showPopup() {
        getPopupWindow().setAnimationStyle(R.style.animTranslate);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        //设置背景颜色变化
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        // Dims the activity to 30% alpha while the popup is open.
        lp.alpha = 0.3f;
        ((Activity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity)context).getWindow().setAttributes(lp);
    }

}
