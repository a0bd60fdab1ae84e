/*
 * Builds its spinner and message text in code as a centred vertical column and starts out hidden.
 * Callers then switch its state with setErrorType, using the int constants. Each shown state sets
 * the visibility of both children and the message text, so a new state fully replaces the previous
 * one.
 */
package www.pft.cc.smartterminal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Page-state layer laid over a screen's content: shows a network error, a loading spinner or a
 * "no data" note, or hides itself, as setErrorType says.
 */
public class EmptyLayout extends LinearLayout {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private ProgressBar mLoading;
    private TextView mMessage;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mLoading = new ProgressBar(context);
        addView(mLoading);
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        addView(mMessage);
        setErrorType(HIDE_LAYOUT);
    }

    public void setErrorType(int type) {
        // The layout is made visible first, so no shown case needs its own call; only the default
        // branch hides it again.
        setVisibility(VISIBLE);
        switch (type) {
            case NETWORK_ERROR:
                mLoading.setVisibility(GONE);
                mMessage.setVisibility(VISIBLE);
                mMessage.setText("网络异常，请检查网络后重试");
                break;
            case NETWORK_LOADING:
                mLoading.setVisibility(VISIBLE);
                mMessage.setVisibility(VISIBLE);
                mMessage.setText("加载中...");
                break;
            case NODATA:
                mLoading.setVisibility(GONE);
                mMessage.setVisibility(VISIBLE);
                mMessage.setText("暂无数据");
                break;
            // HIDE_LAYOUT and any other unknown value hide the whole layer and leave the
            // children's last visibility and text as they were.
            default:
                setVisibility(GONE);
                break;
        }
    }
}
