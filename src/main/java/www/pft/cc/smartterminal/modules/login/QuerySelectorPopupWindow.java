/*
 * Shows a bottom-anchored, screen-dimming popup that lists SiteListInfo entries in a RecyclerView
 * and hands the tapped entry to a caller-supplied listener before closing. The constructor stores
 * its arguments, sizes the window from the list length and then calls init(), while the overridden
 * hooks bind the title, adapter and close button. When search is enabled, each entry gets a pinyin
 * form of its name, and every edit of the search box re-filters the list against the name and that
 * pinyin. showPopup() dims the activity window, and the dismiss listener set in initWindow()
 * undoes it.
 */
package www.pft.cc.smartterminal.modules.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.QueryPopupListSelectorBinding;
import www.pft.cc.smartterminal.entities.site.SiteListInfo;
import www.pft.cc.smartterminal.modules.login.adapter.SiteInfoSelectorAdapter;
import www.pft.cc.smartterminal.tools.PinYin4j;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

public class QuerySelectorPopupWindow extends DataBindingPopupWindow<QueryPopupListSelectorBinding> {


    @BindView(R.id.rvItemList)
    RecyclerView rvItemList;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.atxSearch)
    AutoCompleteTextView atxSearch;
    @BindView(R.id.llClear)
    LinearLayout llClear;


    @BindView(R.id.llQueryPopup)
    LinearLayout llQueryPopup;

    OnItemClickListener onItemClickListener;
    PinYin4j pinyin;

    /**
     * When false, neither the search listeners nor the pinyin names are set up, and this class
     * does not make llQueryPopup visible.
     */
    boolean showSearch = true;

    public interface OnItemClickListener {
        void OnItemClick(SiteListInfo item);
    }

    Activity mActivity;
    SiteInfoSelectorAdapter adapter;
    View parentView;
    String title;
    List<SiteListInfo> mData;
    String positionId;
    /**
     * Fields are assigned before calcHeight() and init() because the height reads mActivity and
     * mData, and the view setup reads title, positionId and the listener.
     */
    public QuerySelectorPopupWindow(Activity mActivity, View parentView, String title, List<SiteListInfo> v, String positionId, boolean showSearch, OnItemClickListener onItemClickListener) {
        super(mActivity);
        this.mActivity = mActivity;
        this.title = title;
        this.mData = v;
        this.onItemClickListener = onItemClickListener;
        this.parentView = parentView;
        this.positionId = positionId;
        this.showSearch = showSearch;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(calcHeight());
        init();
    }

    /**
     * Returns 80% of the display height for lists longer than 10 entries, else 40%; e.g. a 1920 px
     * display gives 1536 px for 11 entries and 768 px for exactly 10.
     */
    private int calcHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        double imgRatio = mData.size() > 10 ? 0.8 : 0.4;
        double dHeight = imgRatio * height;
        return (int) dHeight;
    }

    @Override
    protected void initData() {
        binding.setTitle(title);

    }

    @Override
    protected void initView() {
        // Created here so buildQueryData() and siteInfoFilter() have a converter; buildQueryData()
        // skips its work while this is still null.
        pinyin = new PinYin4j();
        tvTitle.setText(title);
        rvItemList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new SiteInfoSelectorAdapter(positionId);
        adapter.setOnItemClickListener(new SiteInfoSelectorAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(SiteListInfo item, View view) {
                // A null outer listener is allowed; the popup still closes after a tap.
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(item);
                }
                dismiss();
            }

            @Override
            public void OnItemLongClick(SiteListInfo item, View view) {

            }
        });
        rvItemList.setAdapter(adapter);

        adapter.setNewData(mData);
        adapter.notifyDataSetChanged();

        // Search wiring and pinyin names are built only when search is enabled, which is also the
        // only case where typing can reach siteInfoFilter().
        if (showSearch) {
            initSearch();
            buildQueryData();
        }

    }

    @Override
    protected void initEvent() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.query_popup_list_selector;
    }

    @Override
    protected void initWindow() {
        super.initWindow();

        // Undoes the dimming that showPopup() applies, restoring full opacity and clearing the dim
        // flag whichever way the popup closes.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变化
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            }
        });
    }


    @SuppressLint("WrongConstant")
    public void showPopup() {
        setAnimationStyle(R.style.animTranslate);
        // Focusable so the search box can receive keyboard input; the resize mode lets the window
        // shrink above the soft keyboard.
        setFocusable(true);
        setSoftInputMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        //设置背景颜色变化
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Dims the activity to 30% alpha behind the popup; the dismiss listener from initWindow()
        // sets it back to 1.
        lp.alpha = 0.3f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    private void initSearch() {
        llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clearing the text fires the watcher with an empty string, so the full list comes
                // back.
                atxSearch.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        atxSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change using the whole current text, not just the changed
                // range.
                siteInfoFilter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * Stores each entry's pinyin name in place via setPyName, which siteInfoFilter() later matches
     * against; it needs pinyin, so it must run after initView().
     */
    public void buildQueryData() {
        if (mData == null || mData.isEmpty() || pinyin == null) {
            return;
        }

        for (SiteListInfo info : mData) {
            info.setPyName(pinyin.getPinyinList(info.getSname()));
        }

        if (llQueryPopup != null && showSearch) {
            llQueryPopup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Last filtered result; replaced by a new list on every non-empty query and left untouched
     * when the query is empty.
     */
    List<SiteListInfo> queryData;

    /**
     * Rebuilds the visible rows from mData: an empty or null query shows all entries, otherwise an
     * entry stays if its name contains the query or its pinyin name contains either the query's
     * pinyin or the raw query. For example, the query "ab" keeps an entry whose pinyin name
     * contains "ab" even when its name does not.
     */
    public void siteInfoFilter(String query) {
        // Stops when the window's activity is gone or finishing, so no toast or list update
        // touches a closing screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // With nothing to filter, a long toast is shown on every edit and the adapter is left as
        // it is.
        if (mData == null || mData.isEmpty()) {
            Toast.makeText(mActivity, activity.getString(R.string.no_data), Toast.LENGTH_LONG).show();
            return;
        }

        if (StringUtils.isNullOrEmpty(query)) {
            adapter.setNewData(mData);
            adapter.notifyDataSetChanged();
            return;
        }
        String py = pinyin.getPinyinList(query);

        // Streams need API 24 (N); the loop below keeps the same entries in the same order on
        // older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            queryData = mData.stream()
                    .filter(item -> (item.getSname().indexOf(query) >= 0 || item.getSname().indexOf(query) >= 0) || (item.getPyName().indexOf(py) >= 0 || item.getPyName().indexOf(query) >= 0))
                    .collect(Collectors.toList());
        } else {
            queryData = new ArrayList<>();
            for (SiteListInfo item : mData) {
                if (item.getSname().indexOf(query) >= 0 || item.getSname().indexOf(query) >= 0) {
                    queryData.add(item);
                } else {
                    if (item.getPyName().indexOf(py) >= 0 || item.getPyName().indexOf(query) >= 0) {
                        queryData.add(item);
                    }
                }
            }
        }

        adapter.setNewData(queryData);
        adapter.notifyDataSetChanged();
    }
}
