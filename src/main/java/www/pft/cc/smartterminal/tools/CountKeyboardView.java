package www.pft.cc.smartterminal.tools;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The keyboard view of the counting keyboard (digits, plus, minus) of the collection screen;
 * CustomKeyboard gives it its keys.
 */
public class CountKeyboardView extends KeyboardView {
    public CountKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
