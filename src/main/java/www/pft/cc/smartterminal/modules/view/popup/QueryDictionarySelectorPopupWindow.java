/*
 * Shows a bottom-anchored list of PopupDictionary entries with a title, a close button and a
 * search box, and dims the host activity while it is open. The list goes to
 * QueryDictionarySelectorAdapter together with positionId, and tapping an entry hands it to
 * OnItemClickListener and then dismisses the popup. initView wires the views and then starts
 * initData, which fills each entry's pinyin name on a background executor and reveals the search
 * row only when that work succeeds. Each text change in the search box runs productFilter, which
 * switches the adapter between the full list and a filtered copy.
 */
package www.pft.cc.smartterminal.modules.view.popup;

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

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.popup.PopupDictionary;
import www.pft.cc.smartterminal.modules.view.popup.adapter.QueryDictionarySelectorAdapter;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.PinYin4j;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.view.popupwindow.CommonPopupWindow;

public class QueryDictionarySelectorPopupWindow extends CommonPopupWindow {
    RecyclerView mRecyclerView;
    QueryDictionarySelectorAdapter adapter;
    OnItemClickListener onItemClickListener;
    Activity context;
    String title;
    List<PopupDictionary> mData;
    View parentView;
    /**
     * Passed to the adapter at creation. setPositionId only stores a new value, and changeAdapter
     * is what hands it to the adapter.
     */
    String positionId;

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    PinYin4j pinyin;
    LinearLayout llClear;
    LinearLayout llQueryPopup;
    AutoCompleteTextView atxSearch;
    /**
     * Latest filtered result; mData keeps the full list.
     */
    List<PopupDictionary> queryData;

    public QueryDictionarySelectorPopupWindow(Activity context, View parentView, String title, List<PopupDictionary> data, String positionId, OnItemClickListener onItemClickListener) {
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        this.context = context;
        this.title = title;
        this.mData = data;
        this.onItemClickListener = onItemClickListener;
        this.parentView = parentView;
        this.positionId = positionId;

        // The popup height is 40% of the screen height, or 80% when there are more than ten
        // entries. With a 2000-pixel screen, 10 entries give 800 and 11 give 1600. data must not
        // be null here.
        double height_ratio = 0.4;
        if (data.size() > 10) {
            height_ratio = 0.8;
        }
        init(context, R.layout.query_popup_list_selector, ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * height_ratio));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        pinyin = new PinYin4j();
        View approve = getContentView();
        mRecyclerView = approve.findViewById(R.id.rvItemList);

        ImageView ivClose = (ImageView) approve.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> {
            // Dismissing fires the initWindow listener, which removes the dim, and the click is
            // then reported to the Sensors Analytics tracker.
            getPopupWindow().dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //标题
        TextView tvTitle = (TextView) approve.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new QueryDictionarySelectorAdapter(positionId);
        adapter.setOnItemClickListener(new QueryDictionarySelectorAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(PopupDictionary dictionary, View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(dictionary);
                }
                // Closes after every item tap, whether or not a listener is set.
                getPopupWindow().dismiss();
            }

            @Override
            public void OnItemLongClick(PopupDictionary dictionary, View view) {

            }
        });
        mRecyclerView.setAdapter(adapter);
        // The list starts out showing the full data.
        adapter.setNewData(mData);
        adapter.notifyDataSetChanged();

        atxSearch = approve.findViewById(R.id.atxSearch);

        llClear = approve.findViewById(R.id.llClear);
        llQueryPopup = approve.findViewById(R.id.llQueryPopup);
        // The search listeners can only be attached after atxSearch and llClear have been looked
        // up above.
        initSearch();
        initData();
    }

    public void initData() {
        // The pinyin build runs on the shared executor. The Observable has no scheduler, so
        // subscribe, buildQueryData and onNext all run synchronously on that executor thread.
        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                CompositeDisposable compositeDisposable = new CompositeDisposable();
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                        //生成拼音数据后发送结果
                        e.onNext(buildQueryData());
                        e.onComplete();
                    }
                }).subscribe(new Observer<Integer>() {
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer s) {
                        // 1 means the pinyin names were built. 0 (no data, or no converter) leaves
                        // the search row as it is.
                        if (1 == s) {
                            showQueryPopup();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                    }

                    @Override
                    public void onComplete() {
                        L.i("end");
                    }
                });
                // The synchronous stream has already finished by this point, so clearing only
                // releases the subscription.
                compositeDisposable.clear();
            }
        });
    }

    /**
     * Stores each entry's name, converted by PinYin4j, as its pyName, which productFilter matches
     * against. Returns 0 without changing anything when the list is null or empty or pinyin is not
     * created yet; otherwise returns 1.
     */
    public int buildQueryData() {
        if (mData == null || mData.isEmpty() || pinyin == null) {
            return 0;
        }
        for (PopupDictionary temp : mData) {
            temp.setPyName(pinyin.getPinyinList(temp.getName()));
        }
        return 1;
    }

    public void showQueryPopup() {
        if (context == null || context.isFinishing()) {
            return;
        }
        // onNext arrives on the executor thread, so the visibility change is posted to the UI
        // thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (llQueryPopup != null) {
                    llQueryPopup.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void changeAdapter() {
        if (adapter == null) {
            return;
        }

        // Clearing a non-empty search box fires onTextChanged, which refilters with an empty
        // string and so restores the full list. An already empty box is left alone.
        if (atxSearch != null && !StringUtils.isNullOrEmpty(atxSearch.getText().toString())) {
            atxSearch.setText("");
        }
        try {
            // Hands the current positionId to the adapter and redraws the list; any exception here
            // is ignored.
            adapter.setPositionId(positionId);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {

        }

    }

    @Override
    protected void initWindow() {
        super.initWindow();
        getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity and removes the dim that showPopup added.
                final WindowManager.LayoutParams params = context.getWindow().getAttributes();
                params.alpha = 1f;
                //去背景遮盖
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(params);
            }
        });
    }

    public void showPopup() {
        // Slides in with the translate animation at the bottom of the parent view. The activity
        // window then drops to 30% opacity with the dim flag.
        getPopupWindow().setAnimationStyle(R.style.animTranslate);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.3f;
        //添加背景遮盖
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    /**
     * 按名称或拼音过滤数据
     *
     * @param filterStr
     */
    public void productFilter(String filterStr) {
        // With no data at all, a long toast is shown and the list is left unchanged.
        if (mData == null || mData.isEmpty()) {
            Toast.makeText(context, "暂无员工数据", Toast.LENGTH_LONG).show();
            return;
        }
        List<PopupDictionary> filterDataList = null;
        // An empty query restores the full list without any pinyin conversion.
        if (StringUtils.isNullOrEmpty(filterStr)) {
            adapter.setNewData(mData);
            adapter.notifyDataSetChanged();
            return;
        }
        // The query is also converted to pinyin, so either characters or pinyin letters can match.
        // An entry is kept when its name contains the query, or when its pyName contains the query
        // or the query's pinyin, so a query typed in letters matches through pyName directly.
        String filterPyStr = pinyin.getPinyinList(filterStr);
        // Streams need API 24, so older devices take the loop below, which applies the same test.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            filterDataList = mData.stream().filter(item ->
                    item.getName().indexOf(filterStr) >= 0
                            || item.getName().indexOf(filterStr) >= 0
                            || item.getPyName().indexOf(filterPyStr) >= 0
                            || item.getPyName().indexOf(filterStr) >= 0
            ).collect(Collectors.toList());
        } else {
            filterDataList = new ArrayList<>();
            for (PopupDictionary temp : mData) {
                if (temp.getName().indexOf(filterStr) >= 0
                        || temp.getName().indexOf(filterStr) >= 0
                        || temp.getPyName().indexOf(filterPyStr) >= 0
                        || temp.getPyName().indexOf(filterStr) >= 0) {
                    filterDataList.add(temp);
                }
            }
        }

        // Both branches build a new list, so filtering never alters mData.
        this.queryData = filterDataList;
        adapter.setNewData(queryData);
        adapter.notifyDataSetChanged();
    }

    private void initSearch() {
        // Clearing goes through setText, so the watcher refilters and the full list returns.
        llClear.setOnClickListener(view -> {
            atxSearch.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        atxSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every change, using the whole current text.
                productFilter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Receives the entry the user tapped.
     */
    public interface OnItemClickListener {
        void OnItemClick(PopupDictionary dictionary);
    }
}
