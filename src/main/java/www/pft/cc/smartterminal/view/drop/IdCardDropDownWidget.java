/*
 * A FrameLayout that shows a selected voucher type as a visible name plus an ID held in a second
 * TextView, and lets the user pick another type from a popup. Tapping the name or the arrow goes
 * through onDrop's repeat-click guard to chooseDialog, which fills the shared static option list
 * and opens a QuerySelectorPopupWindow. A pick writes both texts and then notifies the
 * OnDropDownSelectListener. The options come from Global.voucherTypeInfo when present, else from a
 * built-in default list, and are shared by every instance and by the static name lookup.
 */
package www.pft.cc.smartterminal.view.drop;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.site.SiteListInfo;
import www.pft.cc.smartterminal.model.voucher.VoucherTypeInfo;
import www.pft.cc.smartterminal.modules.login.QuerySelectorPopupWindow;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * Registers the name attribute for two-way binding; the static adapters below read and write
 * tvTypeName only, never the ID.
 */
@InverseBindingMethods({
        @InverseBindingMethod(
                type = IdCardDropDownWidget.class,
                attribute = "idcardDropDownWidgetVoucherTypeName",
                method = "idcardDropDownWidgetVoucherTypeName"
        )
})
public class IdCardDropDownWidget extends FrameLayout implements View.OnClickListener {

    private TextView tvTypeName;
    // Holds the selected type's ID as text; getVoucherTypeId parses it, and an empty value means
    // nothing has been picked yet.
    private TextView tvTypeId;
    private TextView tvArrowDown;

    // Recreated on every chooseDialog call, so it always refers to the latest popup.
    QuerySelectorPopupWindow sitePopupWindow;

    private OnDropDownSelectListener onDropDownSelectListener;

    public OnDropDownSelectListener getOnDropDownSelectListener() {
        return onDropDownSelectListener;
    }

    public void setOnDropDownSelectListener(OnDropDownSelectListener onDropDownSelectListener) {
        this.onDropDownSelectListener = onDropDownSelectListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to analytics; opening the picker is wired separately in
        // initEvent.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnDropDownSelectListener {
        void onDropDownSelect();
    }

    public IdCardDropDownWidget(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public IdCardDropDownWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    // Of the three constructors, only this one builds the shared option list eagerly; the others
    // leave it to chooseDialog.
    public IdCardDropDownWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
        buildSiteListInfo();
    }

    private void initView(Context context) {
        // 绑定布局和控件属性
        View view = LayoutInflater.from(context).inflate(R.layout.idcard_drop_down_widget, null);
        // If inflation yields nothing, the TextViews stay null and no click listeners are set;
        // every accessor below null-checks for that case.
        if (view == null) {
            return;
        }
        tvTypeName = (TextView) view.findViewById(R.id.tvTypeName);
        tvTypeId = (TextView) view.findViewById(R.id.tvTypeId);
        tvArrowDown = (TextView) view.findViewById(R.id.tvArrowDown);
        // Inflated with no parent, so the root's layout_ attributes are not applied and addView
        // attaches it with FrameLayout defaults.
        addView(view);
        initEvent();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IdcardDropDownWidget);
        // Index 0 is the first attribute of the IdcardDropDownWidget styleable. Only the name is
        // set, so tvTypeId stays empty and getVoucherTypeName still returns the default until a
        // pick or setVoucherTypeId fills the ID.
        String typeName = typedArray.getString(0);
        // 设置属性值
        if (tvTypeName != null && !StringUtils.isNullOrEmpty(typeName)) {
            tvTypeName.setText(typeName);
        }
    }

    private void initEvent() {

        // Shared by the name and arrow views so either one opens the picker; onDrop runs before
        // the analytics call.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onDrop(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        if (tvTypeName != null) {
            tvTypeName.setOnClickListener(onClickListener);
        }
        if (tvArrowDown != null) {
            tvArrowDown.setOnClickListener(onClickListener);
        }
    }

    private void onDrop(View view) {

        // 防止快速点击
        if (AntiShake.check(view.getId(), 1000)) {
            // A repeat tap that AntiShake flags for this view ID within the 1000 window only shows
            // a toast and opens nothing.
            ToastUtils.showLong(App.instance.getString(R.string.click_repeatedly));
            return;
        }

        // Any failure while building or showing the popup, such as having no current Activity, is
        // logged and swallowed so the tap cannot crash the view.
        try {
            chooseDialog();
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void buildSiteListInfo() {
        // The list is built once per process: a non-empty list is kept, so later changes to
        // Global.voucherTypeInfo are not picked up. If Global holds only null entries, the list
        // stays empty and is rebuilt on the next call.
        if (siteListInfoList != null && !siteListInfoList.isEmpty()) {
            return;
        }
        siteListInfoList = new ArrayList<>();

        if (Global.voucherTypeInfo == null || Global.voucherTypeInfo.isEmpty()) {
            siteListInfoList = createSiteListInfoList();
        } else {
            for (VoucherTypeInfo info : Global.voucherTypeInfo) {
                if (info == null) continue;
                // The numeric type becomes its string ID, e.g. voucher type 2 → "2". This matches
                // how getVoucherTypeId parses tvTypeId and how the static lookup compares IDs.
                SiteListInfo siteListInfo = new SiteListInfo(info.getName(), info.getVoucherType() + "");
                siteListInfoList.add(siteListInfo);
            }
        }
    }

    // Static, so every widget instance and getVoucherTypeName(int) share one list.
    static List<SiteListInfo> siteListInfoList;

    public void chooseDialog() {
        // The current selection as text, passed to the popup as the preselected ID; with no pick
        // yet this is "1".
        String voucherTypeIdText = getVoucherTypeId()+"";
        buildSiteListInfo();
        sitePopupWindow = new QuerySelectorPopupWindow(AppManager.getInstance().getCurrentActivity(), AppManager.getInstance().getCurrentActivity().getCurrentFocus(),
                getResources().getString(R.string.select_voucher_type_title), siteListInfoList, voucherTypeIdText,
                false,
                new QuerySelectorPopupWindow.OnItemClickListener() {
                    @Override
                    public void OnItemClick(SiteListInfo siteListInfo) {
                        if (siteListInfo == null) return;
                        // The texts are updated before the listener runs, so the listener can read
                        // the new values through the getters.
                        if (tvTypeName != null) {
                            tvTypeName.setText(siteListInfo.getSname());
                        }
                        if (tvTypeId != null) {
                            tvTypeId.setText(siteListInfo.getId());
                        }
                        if (onDropDownSelectListener != null) {
                            onDropDownSelectListener.onDropDownSelect();
                        }
                    }
                });

        sitePopupWindow.showPopup();
    }

    public String getVoucherTypeName() {
        // Falls back to the default name whenever the ID text is empty, even if tvTypeName shows
        // something else, e.g. a name set through the XML attribute with no ID.
        if (tvTypeName == null || tvTypeName.getText() == null || tvTypeId == null
                || tvTypeId.getText() == null || StringUtils.isNullOrEmpty(tvTypeId.getText().toString())) {
            return "身份证";
        }
        return tvTypeName.getText().toString();
    }

    public int getVoucherTypeId() {
        // Empty or non-numeric ID text yields 1, the ID of the first default entry; e.g. "99" →
        // 99, while "abc" is logged and returns 1.
        if (tvTypeId == null || tvTypeId.getText() == null || StringUtils.isNullOrEmpty(tvTypeId.getText().toString())) {
            return 1;
        } else {
            try {
                return Integer.valueOf(tvTypeId.getText().toString());
            } catch (Exception e) {
                L.e(e);
                return 1;
            }
        }
    }

    // Sets only the displayed name; without a matching setVoucherTypeId call, getVoucherTypeName
    // keeps returning the default.
    public void setVoucherTypeName(String typeName) {
        if (tvTypeName != null) {
            tvTypeName.setText(typeName);
        }
    }

    // Takes the ID as text; non-numeric text makes getVoucherTypeId fall back to 1.
    public void setVoucherTypeId(String typeId) {
        if (tvTypeId != null) {
            tvTypeId.setText(typeId);
        }
    }

    @InverseBindingAdapter(attribute = "idcardDropDownWidgetVoucherTypeName")
    public static String getIdcardDropDownWidgetVoucherTypeName(IdCardDropDownWidget idCardDropDownWidget) {
        // Returns the displayed name, or "" when the widget or its name view is missing; the ID is
        // not part of the binding.
        if (idCardDropDownWidget != null && idCardDropDownWidget.tvTypeName != null) {
            return idCardDropDownWidget.tvTypeName.getText().toString();
        } else {
            return "";
        }
    }

    @BindingAdapter ("idcardDropDownWidgetVoucherTypeName")
    public static void setIdcardDropDownWidgetVoucherTypeName(IdCardDropDownWidget idCardDropDownWidget, String typeName) {
        if (idCardDropDownWidget != null && idCardDropDownWidget.tvTypeName != null) {
            idCardDropDownWidget.tvTypeName.setText(typeName);
        }
    }

    // Fallback options used when Global.voucherTypeInfo is null or empty: eleven entries with IDs
    // "1" to "10" and "99", in display order.
    private static List<SiteListInfo> createSiteListInfoList() {

        List<SiteListInfo> siteListInfos = new ArrayList<>();
        SiteListInfo siteListInfo1 = new SiteListInfo("身份证", "1");
        SiteListInfo siteListInfo2 = new SiteListInfo("护照", "2");
        SiteListInfo siteListInfo3 = new SiteListInfo("军官证", "3");
        SiteListInfo siteListInfo4 = new SiteListInfo("回乡证", "4");
        SiteListInfo siteListInfo5 = new SiteListInfo("台胞证", "5");
        SiteListInfo siteListInfo6 = new SiteListInfo("外国人永久居留证", "6");
        SiteListInfo siteListInfo7 = new SiteListInfo("港澳通行证", "7");
        SiteListInfo siteListInfo8 = new SiteListInfo("台湾通行证", "8");
        SiteListInfo siteListInfo9 = new SiteListInfo("港澳居民居住证", "9");
        SiteListInfo siteListInfo10 = new SiteListInfo("台湾居民居住证", "10");
        SiteListInfo siteListInfo11 = new SiteListInfo("其他", "99");

        siteListInfos.add(siteListInfo1);
        siteListInfos.add(siteListInfo2);
        siteListInfos.add(siteListInfo3);
        siteListInfos.add(siteListInfo4);
        siteListInfos.add(siteListInfo5);
        siteListInfos.add(siteListInfo6);
        siteListInfos.add(siteListInfo7);
        siteListInfos.add(siteListInfo8);
        siteListInfos.add(siteListInfo9);
        siteListInfos.add(siteListInfo10);
        siteListInfos.add(siteListInfo11);

        return siteListInfos;
    }

    // Looks up a name by numeric type in the shared list by string comparison, e.g. 7 → "7" → that
    // entry's name. It returns the default first-entry name when the list has not been built yet
    // or no ID matches.
    public static String getVoucherTypeName(int voucherType) {
        if (siteListInfoList == null || siteListInfoList.isEmpty()) {
            return "身份证";
        }
        for (SiteListInfo info : siteListInfoList) {
            if (info.getId().equals(String.valueOf(voucherType))) {
                return info.getSname();
            }
        }
        return "身份证";
    }
}
