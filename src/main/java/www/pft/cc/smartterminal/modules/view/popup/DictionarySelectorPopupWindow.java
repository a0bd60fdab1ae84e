/*
 * Shows a bottom popup listing PopupDictionary entries under a title, with a close icon. Tapping
 * an entry forwards it to the caller's listener and closes the popup. positionId is handed to
 * DictionarySelectorAdapter; to change it after showing, call setPositionId and then
 * changeAdapter. showPopup dims the host Activity window and the dismiss listener undoes that.
 */
package www.pft.cc.smartterminal.modules.view.popup;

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

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.entities.popup.PopupDictionary;
import www.pft.cc.smartterminal.modules.view.popup.adapter.DictionarySelectorAdapter;
import www.pft.cc.smartterminal.view.popupwindow.CommonPopupWindow;

/**
 * <b>类说明</b>： 选择界面
 */

public class DictionarySelectorPopupWindow extends CommonPopupWindow {
    OnItemClickListener onItemClickListener;
    String title;
    List<PopupDictionary> mData;
    DictionarySelectorAdapter adapter;
    Context context;
    View parentView;
    RecyclerView mRecyclerView;
    /**
     * Passed to the adapter on creation and again by changeAdapter; setPositionId alone does not
     * refresh the list.
     */
    String positionId;

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * context must be an Activity and mData non-null. More than ten entries give a popup 80% of
     * the screen height, otherwise 40%: on a 2000px screen, 12 entries give 1600px and 10 give
     * 800px.
     */
    public DictionarySelectorPopupWindow(Context context, View parentView, String title, List<PopupDictionary> mData, String positionId, OnItemClickListener onItemClickListener) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        this.context = context;
        this.title = title;
        this.mData = mData;
        this.onItemClickListener = onItemClickListener;
        this.parentView = parentView;
        this.positionId = positionId;
        double height = mData.size() > 10 ? screenHeight * 0.8 : screenHeight * 0.4;
        init(context, R.layout.popup_list_selector, ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
    }

    @Override
    protected void initView() {
        View view = getContentView();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rvItemList);
        ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the underlying PopupWindow directly, which still runs the dismiss
                // listener that restores the host window.
                getPopupWindow().dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new DictionarySelectorAdapter(mData, positionId);
        adapter.setOnItemClickListener(new DictionarySelectorAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(PopupDictionary data, View view) {
                if (onItemClickListener != null) {
                    // The listener gets the entry before the popup closes; with a null listener
                    // the tap only closes it.
                    onItemClickListener.OnItemClick(data);
                }
                getPopupWindow().dismiss();
            }

            @Override
            public void OnItemLongClick(PopupDictionary data, View view) {

            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    public void changeAdapter() {
        // Returns quietly if called before initView has created the adapter.
        if (adapter == null) {
            return;
        }
        try {
            // Pushes the current positionId and redraws every row.
            adapter.setPositionId(positionId);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void initWindow() {
        super.initWindow();
        getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                // Restores full alpha and clears the dim flag set by showPopup.
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 1.0f;
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(params);
            }
        });
    }


    public void showPopup() {
        getPopupWindow().setAnimationStyle(R.style.animTranslate);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        // Dims the host window to 0.3 alpha until dismissal.
        params.alpha = 0.3f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(params);
    }

    public interface OnItemClickListener {
        void OnItemClick(PopupDictionary data);
    }


}
