package www.pft.cc.smartterminal.tools;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The on-screen keyboard of the code entry screens, shown in a KeyboardView of the screen's
 * layout (MyKeyboardView, CountKeyboardView) with the keys of an XML keyboard (R.xml.hexkbd,
 * R.xml.keyutile ...). Keys act on the edit field that has the focus:
 * <ul>
 * <li>a key whose code is a character code types that character;</li>
 * <li>CODE_DELETE (-5) deletes the character before the cursor, CODE_CLEAR (-2) empties the field,
 * CODE_CANCEL (-3) hides the keyboard;</li>
 * <li>CODE_DONE (-4) is Enter: the screen receives KEYCODE_ENTER in onKeyDown, or, after
 * setCustomPftKeyboard, the field's search action (onEditorAction);</li>
 * <li>any other negative code -n sends key code n to the screen's onKeyDown (-81 plus, -69
 * minus).</li>
 * </ul>
 */
public class CustomKeyboard {
    public static final int CODE_CLEAR = -2;
    public static final int CODE_CANCEL = -3;
    public static final int CODE_DONE = -4;
    public static final int CODE_DELETE = -5;

    private final Activity mHostActivity;
    private final KeyboardView mKeyboardView;
    private boolean pftKeyboard = false;

    private final KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            handleKey(primaryCode);
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
            View focus = mHostActivity.getWindow().getCurrentFocus();
            if (focus instanceof EditText && text != null) {
                EditText edit = (EditText) focus;
                edit.getText().replace(Math.max(edit.getSelectionStart(), 0), Math.max(edit.getSelectionEnd(), 0), text);
            }
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    public CustomKeyboard(Activity host, int viewid, int layoutid) {
        mHostActivity = host;
        mKeyboardView = (KeyboardView) host.findViewById(viewid);
        mKeyboardView.setKeyboard(new Keyboard(host, layoutid));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
        mHostActivity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Enter fires the focused field's search action instead of a key press on the screen.
     */
    public void setCustomPftKeyboard() {
        pftKeyboard = true;
    }

    void handleKey(int primaryCode) {
        View focus = mHostActivity.getWindow().getCurrentFocus();
        if (primaryCode == CODE_CANCEL) {
            hideCustomKeyboard();
            return;
        }
        if (primaryCode == CODE_DONE) {
            if (pftKeyboard && focus instanceof EditText) {
                ((EditText) focus).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            } else {
                sendKey(KeyEvent.KEYCODE_ENTER);
            }
            return;
        }
        if (primaryCode < 0 && primaryCode != CODE_DELETE && primaryCode != CODE_CLEAR) {
            sendKey(-primaryCode);
            return;
        }
        if (!(focus instanceof EditText)) {
            return;
        }
        EditText edit = (EditText) focus;
        Editable editable = edit.getText();
        int start = Math.max(edit.getSelectionStart(), 0);
        int end = Math.max(edit.getSelectionEnd(), 0);
        if (primaryCode == CODE_CLEAR) {
            editable.clear();
        } else if (primaryCode == CODE_DELETE) {
            if (start != end) {
                editable.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                editable.delete(start - 1, start);
            }
        } else {
            editable.replace(Math.min(start, end), Math.max(start, end), String.valueOf((char) primaryCode));
        }
    }

    private void sendKey(int keyCode) {
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        mHostActivity.onKeyDown(keyCode, event);
    }

    public void registerEditText(int resid) {
        registerEditText((EditText) mHostActivity.findViewById(resid));
    }

    /**
     * The field takes its input from this keyboard: the keyboard shows when it gets the focus or
     * a tap, hides when it loses the focus, and the system keyboard stays away.
     */
    public void registerEditText(EditText edittext) {
        if (edittext == null) {
            return;
        }
        edittext.setShowSoftInputOnFocus(false);
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showCustomKeyboard(v);
                } else {
                    hideCustomKeyboard();
                }
            }
        });
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomKeyboard(v);
            }
        });
    }

    public void showCustomKeyboard(View v) {
        mKeyboardView.setVisibility(View.VISIBLE);
        mKeyboardView.setEnabled(true);
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) mHostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    public void hideCustomKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
        mKeyboardView.setEnabled(false);
    }
}
