/*
 * Wraps an EditText with a dropdown suggestion popup, configured through chained setters and then
 * built by build(). build() copies the stored style values into a new DictionarySearchPopupWindow,
 * so setters called after build() do not reach the popup. Row taps in the popup are passed to the
 * caller's TextClickListener. In timely mode, debounced text changes open the popup automatically.
 * Otherwise the caller shows it with showPopup() or showAsDropDown(). Callers supply the list
 * through setSearchList().
 */
package com.ixvinia.editlibrary.dictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixvinia.editlibrary.R;
import com.ixvinia.editlibrary.entity.DictionaryEntity;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Extends View but draws nothing; it is used as a holder for the popup and its settings. build()
 * must run before setSearchList, showPopup, showAsDropDown or dismiss, because those use
 * searchPopupWindow, which is null until then.
 */
public class DictionarySearchEdit extends View {
    private Activity activity;
    private DictionarySearchPopupWindow searchPopupWindow;
    private EditText editText;
    //text文本宽高
    private int textWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int textHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    //文本大小
    private int textSize = 14;
    //分割线高度
    private int line_height = 1;
    private int line_width = ViewGroup.LayoutParams.MATCH_PARENT;
    //文字颜色
    private int textColor;
    //分割线颜色
    private int line_color;
    //背景
    private int popup_bg;
    //是否设置分割线
    private boolean isLine = true;
    /**
     * Caller's row-click callback. It can be set before or after build(), because the popup's
     * listener reads this field each time a row is tapped.
     */
    private TextClickListener textClickListener;
    private int widthPopup;
    /**
     * Must be set before build(); init() reads it only once, to decide whether to subscribe to
     * text changes.
     */
    private boolean isTimely=false;
    /**
     * Holds the text-change subscription so a repeated build() or a finishing activity can cancel
     * it.
     */
    private Disposable textChangesDisposable;

    /**
     * The width is passed to the popup's constructor when it is built. The colour and background
     * defaults come from library resources and can be overridden before build().
     */
    public DictionarySearchEdit(Activity activity, EditText editText, int width) {
        super(activity);
        this.activity = activity;
        this.editText = editText;
        this.widthPopup = width;
        textColor = activity.getResources().getColor(R.color.txtTitleColor);
        line_color = activity.getResources().getColor(R.color.gray2);
        popup_bg = R.drawable.bs_popup_bg;
    }

    /**
     * Creates and styles the popup, wires row clicks, and optionally starts watching the text. The
     * order matters: every setter on the popup runs before its build().
     */
    @SuppressLint("CheckResult")
    private void init() {
        searchPopupWindow = new DictionarySearchPopupWindow(activity, widthPopup);
        searchPopupWindow.setTextSize(textSize);
        searchPopupWindow.setTextColor(textColor);
        searchPopupWindow.setTextHeight(textHeight);
        searchPopupWindow.setTextWidth(textWidth);
        searchPopupWindow.setLine_bg(line_color);
        searchPopupWindow.setLine_height(line_height);
        searchPopupWindow.setLine_width(line_width);
        searchPopupWindow.setPopup_bg(popup_bg);
        searchPopupWindow.setIsLine(isLine);
        searchPopupWindow.build();
        // A tap is forwarded and the popup closed only when a listener is set. With no listener,
        // tapping a row leaves the popup open.
        searchPopupWindow.setTextClickListener(new DictionarySearchPopupWindow.TextClickListener() {
            @Override
            public void onTextClick(int position, String cont) {
                if (textClickListener != null) {
                    textClickListener.onTextClick(position, cont);
                    searchPopupWindow.dismiss();
                }
            }
        });

        // Cancels any earlier subscription so calling build() twice does not leave two listeners
        // opening the popup.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
            textChangesDisposable = null;
        }
        // Text changes are debounced, so typing "a", "b", "c" within 500 ms yields a single "abc"
        // after the pause. RxTextView also emits the current text on subscribe, so text already in
        // the field can open the popup. observeOn moves delivery back to the main thread, because
        // debounce emits on a background scheduler and the popup must be shown from the UI thread.
        if (isTimely){
            //debounce：该操作符会过滤掉由Observable发射的速率过快的数据。当且仅当某段时已经过去并没有新的获取到时，才会将结果返回
            textChangesDisposable = RxTextView.textChanges(editText).debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<CharSequence, String>() {
                        @Override
                        public String apply(CharSequence charSequence) throws Exception {
                            return charSequence.toString();
                        }
                    })
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Stops listening once the activity is finishing instead of showing a
                            // popup on a closing screen.
                            if (activity.isFinishing()) {
                                textChangesDisposable.dispose();
                                return;
                            }
                            // Empty text, for example after the field is cleared, does not open
                            // the popup, and this branch does not close it either.
                            if (s.length()>0){
                                searchPopupWindow.showAsDropDown(editText);
                            }
                        }
                    });
        }
    }

    /**
     * Returns this, so it can end a setter chain.
     */
    public DictionarySearchEdit build() {
        init();
        return this;
    }

    public DictionarySearchEdit setTextWidth(int textWidth) {
        this.textWidth = textWidth;
        return this;
    }

    public DictionarySearchEdit setTextHeight(int textHeight) {
        this.textHeight = textHeight;
        return this;
    }

    public DictionarySearchEdit setTextSize(int sizePx) {
        this.textSize = sizePx;
        return this;
    }

    public DictionarySearchEdit setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public DictionarySearchEdit setLine_color(int line_color) {
        this.line_color = line_color;
        return this;
    }

    public DictionarySearchEdit setLine_height(int line_height) {
        this.line_height = line_height;
        return this;
    }

    public DictionarySearchEdit setLine_width(int line_width) {
        this.line_width = line_width;
        return this;
    }

    public DictionarySearchEdit setPopup_bg(int popup_bg) {
        this.popup_bg = popup_bg;
        return this;
    }

    public DictionarySearchEdit setIsLine(boolean isLine) {
        this.isLine = isLine;
        return this;
    }

    /**
     * Hands the list to the popup; it needs build() to have run first.
     */
    public void setSearchList(ArrayList<DictionaryEntity> list){
        searchPopupWindow.setList(list);
    }

    public DictionarySearchEdit setTimely(boolean timely) {
        isTimely = timely;
        return this;
    }

    /**
     * Does nothing in timely mode, where typing already opens the popup.
     */
    public void showPopup(){
        if (!isTimely){
            searchPopupWindow.showAsDropDown(editText);
        }
    }

    /**
     * Shows the popup under the EditText whatever the timely setting.
     */
    public void showAsDropDown() {
        searchPopupWindow.showAsDropDown(editText);

    }
    public void dismiss(){
        searchPopupWindow.dismiss();
    }

    public void setTextClickListener(TextClickListener textClickListener) {
        this.textClickListener = textClickListener;

    }

    public interface TextClickListener {
        void onTextClick(int position, String cont);
    }

}
