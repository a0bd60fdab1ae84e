/*
 * Holds display settings in fields and entries in an owned list, then turns them into a
 * non-focusable popup whose content is a ListView. build() creates the adapter and ListView and
 * wires the tap callback, so at least one build() call must come before the window is shown. The
 * adapter reads the style fields inside getView each time a row is drawn, so setters called after
 * build() show up on the next redraw. setList() may run before or after build(); it only asks for
 * a redraw once an adapter exists.
 */
package com.ixvinia.editlibrary.dictionary;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvinia.editlibrary.entity.DictionaryEntity;

import java.util.ArrayList;

/**
 * Drop-down list under a search field: one row per entry showing its value, split by lines when
 * isLine is set. A tap hands the row's position and value to the TextClickListener. Configure with
 * the setters, then build().
 */
public class DictionarySearchPopupWindow extends PopupWindow {
    private final Activity activity;
    /**
     * Owned copy of the caller's entries; getView and the click handler both index it by row
     * position.
     */
    private final ArrayList<DictionaryEntity> list = new ArrayList<>();
    /**
     * Read as sp in getView, so 16 gives 16sp text; it stays 0 until setTextSize is called.
     */
    private int textSize;
    private int textColor;
    private int textHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int textWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int line_bg;
    /**
     * Height of the separator view in pixels; the default 1 gives a one-pixel line under each row.
     */
    private int line_height = 1;
    private int line_width = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Drawable resource id for the popup background; 0 selects the white fallback in build().
     */
    private int popup_bg;
    private boolean isLine = true;
    private TextClickListener textClickListener;
    /**
     * Stays null until build(), which lets setList skip the redraw request before then.
     */
    private BaseAdapter adapter;

    /**
     * width goes straight to PopupWindow, so it is pixels or a LayoutParams constant; height
     * always wraps the rows.
     */
    public DictionarySearchPopupWindow(Activity activity, int width) {
        super(activity);
        this.activity = activity;
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextHeight(int textHeight) {
        this.textHeight = textHeight;
    }

    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    public void setLine_bg(int line_bg) {
        this.line_bg = line_bg;
    }

    public void setLine_height(int line_height) {
        this.line_height = line_height;
    }

    public void setLine_width(int line_width) {
        this.line_width = line_width;
    }

    public void setPopup_bg(int popup_bg) {
        this.popup_bg = popup_bg;
    }

    public void setIsLine(boolean isLine) {
        this.isLine = isLine;
    }

    public void setTextClickListener(TextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    /**
     * Copies rather than keeps the caller's list, so later edits to that list show only after
     * another setList; null leaves the popup empty.
     */
    public void setList(ArrayList<DictionaryEntity> entities) {
        list.clear();
        if (entities != null) {
            list.addAll(entities);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call makes a new ListView and adapter and replaces the content view, so repeated calls
     * rebuild the list instead of adding to it.
     */
    public DictionarySearchPopupWindow build() {
        ListView listView = new ListView(activity);
        // Removes the ListView's own divider, so the optional line view added in getView is the
        // only separator between rows.
        listView.setDivider(null);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Builds a new row on every call without reusing convertView: the text on top,
                // then, if isLine is set, the separator below it.
                LinearLayout row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView text = new TextView(activity);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                text.setTextColor(textColor);
                text.setText(list.get(position).getValue());
                row.addView(text, new LinearLayout.LayoutParams(textWidth, textHeight));
                if (isLine) {
                    View line = new View(activity);
                    line.setBackgroundColor(line_bg);
                    row.addView(line, new LinearLayout.LayoutParams(line_width, line_height));
                }
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (textClickListener != null) {
                    // The position indexes the same list the adapter showed, so the callback gets
                    // the tapped row's value, not its key.
                    textClickListener.onTextClick(position, list.get(position).getValue());
                }
            }
        });
        setContentView(listView);
        if (popup_bg != 0) {
            // Loads popup_bg as a drawable resource; a nonzero id that is not a drawable makes
            // Resources throw here.
            setBackgroundDrawable(activity.getResources().getDrawable(popup_bg));
        } else {
            // Opaque white in ARGB, used when no background resource was set.
            setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        }
        // Keeps focus and key input with the activity's views, such as the search field under the
        // popup, while the list is open.
        setFocusable(false);
        // Lets a touch outside the list dismiss the popup.
        setOutsideTouchable(true);
        return this;
    }

    /**
     * Receives the tapped row's position and its entry's value.
     */
    public interface TextClickListener {
        void onTextClick(int position, String cont);
    }
}
