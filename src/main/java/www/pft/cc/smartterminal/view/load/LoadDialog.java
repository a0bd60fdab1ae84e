/*
 * Builds the dialog's view in code rather than from a layout resource. The view is a horizontal
 * row holding a spinner and then a text view. setMessage fills in the text only after
 * construction.
 */
package www.pft.cc.smartterminal.view.load;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wait dialog: a spinner with a message; the user cannot cancel it by touching outside.
 */
public class LoadDialog extends Dialog {

    private TextView mMessage;

    public LoadDialog(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 16 density-independent pixels to pixels, e.g. 32 px at density 2.0, with the
        // cast truncating any fraction.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        mMessage = new TextView(activity);
        // Padding only on the left side spaces the text one padding away from the spinner.
        mMessage.setPadding(padding, 0, 0, 0);
        layout.addView(mMessage);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        mMessage.setText(message);
    }
}
