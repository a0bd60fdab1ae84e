/*
 * Reports the back key to an optional listener from onKeyPreIme, which the view receives before
 * the input method handles the key.
 */
package www.pft.cc.smartterminal.view.edit;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * EditText that tells its ListenerKeyBack when the back key closes the soft keyboard.
 */
public class ListenerKeyBackEditText extends AppCompatEditText {

    private ListenerKeyBack listenerKeyBack;

    public ListenerKeyBackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerKeyBackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListenerKeyBack(ListenerKeyBack listenerKeyBack) {
        this.listenerKeyBack = listenerKeyBack;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key release is reported, so one press calls onBack once. The event still goes
        // to the superclass, so the usual back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && listenerKeyBack != null) {
            listenerKeyBack.onBack();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface ListenerKeyBack {
        void onBack();
    }
}
