/*
 * Builds a four-row digit pad and a full-width confirm button in code, with no layout file, and
 * every button passes its own label to onKey. onKey edits one StringBuilder that holds at most
 * four digits and never starts with 0. It then reports the current text to the listener. Confirm
 * reports the text without changing it. The listener is optional and can be set at any time.
 */
package www.pft.cc.smartterminal.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The number pad of the queuing screen: digits, "清空", "删除" and "确定". It keeps the typed
 * number and reports it after every key (onKeyClick) and on "确定" (onConfirm).
 */
public class QueuingKeyBoardView extends LinearLayout {
    /**
     * Cap on typed digits; after "1234" a further digit key is ignored, and "1234" is still
     * reported.
     */
    private static final int MAX_LENGTH = 4;
    private final StringBuilder input = new StringBuilder();
    private KeyboardListener keyboardListener;

    public QueuingKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The labels double as the commands onKey matches on, so renaming a key also means
        // changing onKey.
        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"清空", "0", "删除"}};
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                // Width 0 with weight 1 splits each row into three equal columns.
                line.addView(button(context, key), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(button(context, "确定"), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private Button button(Context context, final String key) {
        Button button = new Button(context);
        button.setText(key);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onKey(key);
            }
        });
        return button;
    }

    /**
     * Confirm returns early, so it never also fires onKeyClick.
     */
    void onKey(String key) {
        if ("确定".equals(key)) {
            if (keyboardListener != null) {
                keyboardListener.onConfirm(input.toString());
            }
            return;
        }
        if ("清空".equals(key)) {
            input.setLength(0);
        } else if ("删除".equals(key)) {
            if (input.length() > 0) {
                input.deleteCharAt(input.length() - 1);
            }
        } else if (input.length() < MAX_LENGTH && !(input.length() == 0 && "0".equals(key))) {
            input.append(key);
        }
        if (keyboardListener != null) {
            keyboardListener.onKeyClick(input.toString());
        }
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public interface KeyboardListener {
        void onKeyClick(String key);

        void onConfirm(String key);
    }
}
