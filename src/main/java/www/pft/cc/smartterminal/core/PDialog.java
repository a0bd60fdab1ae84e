/*
 * A full-screen loading dialog with a message label and a close button, drawn on a transparent
 * background and immune to the back key. The show flag records whether setMessage has already
 * displayed it: while it is set, later setMessage calls leave the text alone, and closing or
 * hiding clears it. show() and hide() post to main-looper Handlers, so any thread may call them.
 * setMessage(String) touches the dialog directly, so it must run on the main thread. The close
 * button reports to HandleResult, or, after setCloseListener, to an ICloseListener instead.
 */
package www.pft.cc.smartterminal.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class PDialog {
    private Dialog dialog;
    private Context mContext;
    private RelativeLayout popView;
    private boolean show = false;
    TextView btnClose;

    public void setHandleResult(HandleResult mHandleResult) {
        this.mHandleResult = mHandleResult;
    }

    private HandleResult mHandleResult;

    public PDialog(Context context){
        // With a null context every field stays null; isShowing then returns false and
        // setMessage(String) returns at once.
        if(context == null)
            return ;

        dialog = new Dialog(context, R.style.pdialog);
        mContext = context;
        popView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.activity_pload, null);

        btnClose =  (TextView) popView.findViewById(R.id.load_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Clearing show lets the next setMessage call update the text and display the
                // dialog again.
                dialog.dismiss();
                show = false;
                if (mHandleResult != null) {
                     mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "200", "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(popView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);


        dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                // Returning true consumes the back key, so the dialog cannot be dismissed with it.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    return true;
                }
                return false;
            }
        });

    }

    public boolean isShowing()
    {
        if(dialog != null)
            return dialog.isShowing();

        return false;
    }
    /**
     * Bound to the main looper, so the dismiss runs on the UI thread whichever thread called hide.
     * Failures are only logged.
     */
    Handler hideHandler = new Handler(Looper.getMainLooper())
    {
        public void handleMessage(android.os.Message msg) {

            try {
                show = false;
                dialog.dismiss();
            }
            catch (Exception ex)
            {
                L.e(ex.getMessage());
            }
        };
    };

    Handler showHandler = new Handler(Looper.getMainLooper())
    {
        public void handleMessage(android.os.Message msg) {
            try {
                dialog.show();
            }
            catch (Exception ex)
            {
                L.e(ex.getMessage());
            }
        };
    };

    public void show()
    {
        // Showing through this path does not set the show flag.
        showHandler.sendMessage(new android.os.Message());
    }

    public void hide()
    {
        hideHandler.sendMessage(new android.os.Message());
    }

    public void setMessage(String msg){

        if(mContext == null)
            return ;

        // While the dialog is already marked as shown, a new message is ignored rather than
        // replacing the text.
        if(!show) {
            try {
                TextView lblMsg = ((TextView) popView.findViewById(R.id.load_lbl_msg));
                lblMsg.setText(msg);
                dialog.show();
                show = true;
            } catch (Exception ex) {
                L.e(ex.getMessage());
            }
        }
    }

    public void setMessage(String msg, TextToSpeech textToSpeech){

        try
        {
            // When speech is enabled in the global settings, the message is spoken through
            // Utils.call and the dialog is not shown at all.
            if(Global._SystemSetting.isEnableToSpeech())
                Utils.call(msg, textToSpeech);
            else {

                if (!show) {
                    TextView lblMsg = ((TextView) popView.findViewById(R.id.load_lbl_msg));
                    lblMsg.setText(msg);
                    // On the main thread this delegates to setMessage(String), which sets the text
                    // again and shows the dialog. From other threads, showing is posted through
                    // show().
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        setMessage(msg);
                    } else {
                        show();
                    }
                    // Set here as well because the posted show() path does not set it.
                    show = true;
                }
            }
        }catch (Exception ex)
        {
            L.e(ex.getMessage());
        }
    }

    public interface ICloseListener
    {
        void iClose();
    }

    /**
     * Replaces the constructor's close handler, so HandleResult is no longer notified. Hiding is
     * posted through hide().
     */
    public void setCloseListener(final ICloseListener iCloseListener)
    {
        btnClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view)
            {
                hide();
                show = false;
                iCloseListener.iClose();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }
}
