/*
 * Shows a bottom popup with a member's card pages in a ViewPager and a list of ticket rows built
 * from idMessageList, of which at most one can be selected. initData turns the entries into
 * IdCardInfoBean rows and assigns card backgrounds, initView builds the list and pager, and
 * onItemChildClick keeps the selected pid in tid. The confirm button is enabled only while tid is
 * non-empty and reports it through onSureClick. The cancel button reports onCancelClick(1), and
 * the dismiss listener restores the host window's dimming and reports onCancelClick(-1).
 */
package www.pft.cc.smartterminal.modules.view.popup;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.ShowIdCardInfoAdapter;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.model.IdCardInfoBean;
import www.pft.cc.smartterminal.model.IdMessageList;
import www.pft.cc.smartterminal.model.Member;
import www.pft.cc.smartterminal.model.annualcard.AnnualProductInfo;
import www.pft.cc.smartterminal.modules.view.popup.adapter.CardAdapter;
import www.pft.cc.smartterminal.modules.view.popup.adapter.ScaleTransformer;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.popupwindow.CommonPopupWindow;

/**
 * <b>类说明</b>： 年卡详情
 */

public class AnnualCardPopupWindow extends CommonPopupWindow {
    OnItemClickListener onItemClickListener;
    ShowIdCardInfoAdapter adapter;
    Context context;
    View parentView;
    private ViewPager viewpager;
    Member mMember;
    List<IdMessageList> idMessageList;

    private TextView tvFraction;
    private Button btnCancel;
    private Button btnSure;
    RecyclerView rvTicketInfo;
    /**
     * Backing list for the ticket adapter; filled once by initData and then changed in place by
     * selection toggles.
     */
    private List<IdCardInfoBean> list = new ArrayList<>();
    /**
     * pid of the selected row, or null or empty when nothing is selected; the confirm button is
     * enabled exactly when it is non-empty.
     */
    private String tid;
    AnnualProductInfo annualProductInfo;
    /**
     * context must be an Activity, since it is cast for window access here and when dimming.
     * Fields are stored before init(...) so any view setup it triggers can read them.
     */
    public AnnualCardPopupWindow(Context context, View parentView, Member bean, List<IdMessageList> idMessageList, AnnualProductInfo annualProductInfo, OnItemClickListener onItemClickListener) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.context = context;
        mMember = bean;
        this.idMessageList = idMessageList;
        this.onItemClickListener = onItemClickListener;
        this.parentView = parentView;
        this.annualProductInfo = annualProductInfo;
        init(context, R.layout.annual_card_popup_window, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected void initView() {

        View view = getContentView();

        tvFraction = (TextView) view.findViewById(R.id.tvFraction);
        // Starts at the first page, e.g. "1/3" for three avatars; onPageSelected updates it.
        tvFraction.setText(1 +"/" +  mMember.getAvatars().size());
        btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnSure = (Button) view.findViewById(R.id.btnSure);
        // Disabled before initData, which re-enables it when a single entry is auto-selected;
        // btnSure must be looked up first because initData styles it.
        btnSure.setEnabled(false);
        // Runs before the adapters are built: it fills list for the ticket adapter and sets the
        // member backgrounds that CardAdapter receives with mMember.
        initData();
        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        rvTicketInfo = (RecyclerView) view.findViewById(R.id.rvTicketInfo);
        rvTicketInfo.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new ShowIdCardInfoAdapter(R.layout.item_id_card_list_check, list);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        rvTicketInfo.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        rvTicketInfo.clearFocus();
        CardAdapter cardAdapter = new CardAdapter(context, mMember, annualProductInfo);
        viewpager.setAdapter(cardAdapter);
        // 16dp page gap converted to pixels, e.g. 32px at a density of 2.0.
        viewpager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()));
        viewpager.setPageTransformer(false, new ScaleTransformer(context));
        // Keeping as many offscreen pages as there are avatars leaves every card page alive while
        // swiping.
        viewpager.setOffscreenPageLimit(mMember.getAvatars().size());

    }

    @Override
    protected void initEvent() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When AntiShake.check returns true for the id, only a toast is shown and the
                // popup stays open.
                if (AntiShake.check(view.getId())) {
                    ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                } else {
                    dismiss();
                    onItemClickListener.onCancelClick(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AntiShake.check(view.getId())) {
                    ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                } else {
                    dismiss();
                    // tid is passed as set by initData or by the last selection; the button is
                    // disabled while it is empty.
                    onItemClickListener.onSureClick(tid);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third page of five shows "3/5".
                tvFraction.setText((position + 1) + "/" + mMember.getAvatars().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    protected void initWindow() {
        super.initWindow();
        getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                // Undoes showPopup's dimming: alpha goes back to 1.0 and the dim flag is cleared.
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 1.0f;
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(params);
                if (onItemClickListener != null) {
                    // Runs whenever the popup window is dismissed, so -1 reaches the listener
                    // however the popup was closed.
                    onItemClickListener.onCancelClick(-1);
                }
            }
        });
    }


    public void showPopup() {
        // The animation style is set before showAtLocation so it applies to this showing.
        getPopupWindow().setAnimationStyle(R.style.animTranslate);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        // The host window drops to 0.3 alpha with dimming behind; the dismiss listener restores
        // it.
        params.alpha = 0.3f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(params);
    }

    private void initData() {
        // Null entries are skipped; each other entry becomes one unselected row, e.g. three valid
        // entries give three rows.
        for (IdMessageList idMessage : idMessageList) {
            if (idMessage == null) {
                continue;
            }
            String use_time = "";
            // A missing holiday tag becomes an empty string instead of null.
            if (idMessage.getHolidayLimitTag() != null) {
                use_time = idMessage.getHolidayLimitTag();
            }
            list.add(new IdCardInfoBean(idMessage.getTitle(), idMessage.getLeft(), idMessage.getUse_time_limit(), false, idMessage.getPid(), use_time));
        }

        // With exactly one row, that row is preselected and its pid becomes tid, so the user can
        // confirm without tapping; with zero or several rows nothing is selected.
        if (list.size() == 1) {
            list.get(0).setSelect(true);
            tid = list.get(0).getPid();
        }
        if (!StringUtils.isNullOrEmpty(tid)) {
            btnSure.setEnabled(true);
            btnSure.setBackgroundResource(R.drawable.bg_blue);
            btnSure.setTextColor(context.getResources().getColor(R.color.white));
        }

        List<Integer> backgrounds = new ArrayList<>();
        // Backgrounds cycle blue, green, yellow by index mod 3, e.g. four avatars get blue, green,
        // yellow, blue; when Utils.notNull rejects the avatar list a single blue background is
        // used.
        if (Utils.notNull(mMember.getAvatars())) {
            for (int i = 0; i < mMember.getAvatars().size(); i++) {
                switch (i % 3) {
                    case 0:
                        backgrounds.add(R.mipmap.img_vipcardbg_blue);
                        break;
                    case 1:
                        backgrounds.add(R.mipmap.img_vipcardbg_green);
                        break;
                    case 2:
                        backgrounds.add(R.mipmap.img_vipcardbg_yellow);
                        break;
                }

            }
            mMember.setBackground(backgrounds);
        } else {
            backgrounds.add(R.mipmap.img_vipcardbg_blue);
        }
        mMember.setBackground(backgrounds);
    }


    /**
     * Toggles the tapped row and clears every other row, so at most one row is selected. Tapping
     * the selected row again deselects it, sets tid to "" and disables the confirm button; tapping
     * another row moves the selection and its pid into tid.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<IdCardInfoBean> data = adapter.getData();
        data.get(position).setSelect(!data.get(position).isSelect());
        for (int i = 0; i < data.size(); i++) {
            if (i != position) {
                data.get(i).setSelect(false);
            }
        }
        if (data.get(position).isSelect()) {
            tid = data.get(position).getPid();
        } else {
            tid = "";
        }
        if (!StringUtils.isNullOrEmpty(tid)) {
            btnSure.setEnabled(true);
            btnSure.setBackgroundResource(R.drawable.bg_blue);
            btnSure.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            btnSure.setEnabled(false);
            btnSure.setBackgroundResource(R.drawable.disable_bg);
            btnSure.setTextColor(context.getResources().getColor(R.color.disable_text));
        }
        // Full refresh so both the newly selected row and the cleared rows redraw.
        adapter.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * Called with 1 from the cancel button and -1 from the dismiss listener.
         */
        void onCancelClick(int isSure);

        /**
         * Receives the pid of the selected row.
         */
        void onSureClick(String cardNo);
    }


    @Override
    public void dismiss() {
        try {
            super.dismiss();
            // viewpager is null if dismiss runs before initView; otherwise its adapter is the
            // CardAdapter installed there, which is told the popup closed.
            if (viewpager != null && viewpager.getAdapter() != null) {
                CardAdapter cardAdapter = (CardAdapter) viewpager.getAdapter();
                if (cardAdapter != null) {
                    cardAdapter.onAnnualCardFaceDetailDialogDismiss();
                }
            }
        } catch (Exception e) {
        }
    }
}
