/*
 * Builds a horizontal stepper in its constructor: a minus button, a number label and a plus
 * button. The buttons' click listeners call changeTo, which updates num, the label and the
 * listener together. setNum, setMinNum and setMaxNum change the state directly, without notifying
 * the listener or clamping num.
 */
package www.pft.cc.smartterminal.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number stepper: "-", the number and "+" in a row. The buttons move the number one step
 * within minNum and maxNum (default 1 to 100) and report each change to OnNumChangeListener.
 */
public class AddAndSubView extends LinearLayout {
    private final Button subButton;
    private final Button addButton;
    private final TextView numText;
    /**
     * Starts at 0, below the default minNum of 1: minus does nothing until num exceeds minNum, and
     * the first plus shows 1.
     */
    private int num = 0;
    private int maxNum = 100;
    private int minNum = 1;
    private OnNumChangeListener onNumChangeListener;

    public AddAndSubView(Context context) {
        this(context, null);
    }

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp in pixels, used for both button widths and for the label's minimum width; at
        // density 2 this is 96 px.
        int width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        subButton = new Button(context);
        subButton.setText("-");
        numText = new TextView(context);
        numText.setGravity(Gravity.CENTER);
        numText.setMinWidth(width);
        numText.setText(String.valueOf(num));
        addButton = new Button(context);
        addButton.setText("+");
        addView(subButton, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        addView(numText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(addButton, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        subButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps only while num is strictly inside the limits, so with minNum 1 and num 1 a
                // click changes nothing and the listener is not called.
                if (num > minNum) {
                    changeTo(num - 1);
                }
            }
        });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num < maxNum) {
                    changeTo(num + 1);
                }
            }
        });
    }

    /**
     * The only path that calls the listener, so it reports button clicks and never a setNum.
     */
    private void changeTo(int value) {
        num = value;
        numText.setText(String.valueOf(num));
        if (onNumChangeListener != null) {
            onNumChangeListener.onNumChange(this, num);
        }
    }

    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    /**
     * Shows the number as it is; the limits apply to the buttons only.
     */
    public void setNum(int num) {
        this.num = num;
        numText.setText(String.valueOf(num));
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * Takes effect on the next click; a num already outside the new limits stays shown as it is.
     */
    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public interface OnNumChangeListener {
        void onNumChange(View view, int num);
    }
}
