/*
 * A spinner overlay: a transparent dialog with a rotating image, optionally filled with a logo
 * through Glide. show() and hide() post to Handlers created without a looper argument, so they run
 * on the looper of the thread that built this object. Each show also starts a watchdog that
 * re-posts itself every 2 seconds and hides the overlay once more than 6 seconds have passed since
 * showTime. hide() stops the watchdog by removing its runnable and clearing handler.
 */
package www.pft.cc.smartterminal.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.Global;

public class PRefresh {
    private Dialog dialog;
    private RelativeLayout popView;
    private RotateAnimation mWaitAnimation;
    private ImageView mWaitImg;
    /**
     * The time of the last show or hide, read by the watchdog; it is 0 only before either has run.
     */
    private long showTime = 0;

    public PRefresh(Context context){
        if(context == null)
            return ;

        dialog = new Dialog(context, R.style.pdialog);
        popView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.activity_prefresh, null);
        mWaitImg = (ImageView) popView.findViewById(R.id.wait_img);

        // The logo is loaded from a resource id, and the launcher icon is used if that load fails.
        if(Global._imgLogo21 != 0)
            Glide.with(context).load(Integer.valueOf(Global._imgLogo21)).crossFade().error(R.mipmap.ic_launcher).into(mWaitImg);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(popView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);
    }

    public boolean isShowing()
    {
        if(dialog != null)
            return dialog.isShowing();

        return false;
    }

    public void show(){
        showHandler.sendMessage(new Message());
    }

    public void hide()
    {
        if(handler != null)
        {
            // Clearing handler stops further re-posts; the next updateDialog call creates a new
            // Handler.
            handler.removeCallbacks(runnable);
            handler = null;
        }

        hideHandler.sendMessage(new Message());
    }

    /**
     * A no-argument Handler binds to the current thread's looper, so this object must be built on
     * a thread that has one, such as the UI thread.
     */
    Handler hideHandler = new Handler()
    {
        public void handleMessage(android.os.Message msg)
        {
            try
            {
                if(mWaitAnimation != null)
                    mWaitAnimation.cancel();

                if(dialog != null)
                    dialog.cancel();

                // hide also stamps showTime, so a pending watchdog check measures from the hide.
                showTime = System.currentTimeMillis();
            }catch (Exception ex)
            {
                showTime = System.currentTimeMillis();
                L.e(ex);
            }
        }
    };

    Handler showHandler = new Handler()
    {
        public void handleMessage(android.os.Message msg) {

            try {

                // Spins 0 to 360 degrees around the image's own centre (type 1 with 0.5 pivots),
                // repeating indefinitely (-1) at one turn per second.
                mWaitAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                mWaitAnimation.setRepeatCount(-1);
                mWaitAnimation.setDuration(1000L);
                mWaitImg.setAnimation(mWaitAnimation);
                showTime = System.currentTimeMillis();

                // A repeated show does not reopen the dialog, but it still restarts the animation
                // and posts another watchdog run.
                if (dialog != null && !dialog.isShowing())
                    dialog.show();

                mWaitAnimation.startNow();
                updateDialog();
            }catch (Exception ex)
            {
                showTime = System.currentTimeMillis();
                L.e(ex);
            }
        };
    };

    public void delayhideLoadingDialog(Activity mActivity)
    {
        // Does nothing for a null or finishing activity; otherwise it hides after 500 ms.
        if (mActivity != null && !mActivity.isFinishing())
        {

            mActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    hideLoadingDialog(500);

                }
            });

        }
    }

    public void hideLoadingDialog(int timeExpired)
    {

        // This Handler binds to the calling thread's looper, which must exist.
        new Handler().postDelayed(new Runnable()
        {
            public void run() {
                hide();

            }


        }, timeExpired);

    }

    /**
     * Runs the watchdog; it is null after hide until updateDialog makes a new one.
     */
    Handler handler = new Handler();

    public void updateDialog()
    {
        if(handler == null)
            handler = new Handler();

        // The runnable is created once and reused, so removeCallbacks(runnable) in hide cancels
        // every pending copy.
        if(runnable == null) {
            runnable = new Runnable() {
                public void run() {

                    if(showTime == 0 && handler != null) {
                        postDelayedHandler();
                    }
                    else if (System.currentTimeMillis() - showTime > 6000) {
                        hide();
                        if(handler != null)
                        {
                            handler.removeCallbacks(runnable);
                            handler = null;
                        }
                    } else {
                        postDelayedHandler();
                    }
                }
            };
        }

        // Each call adds one more pending run, so several shows can leave several copies queued
        // until hide removes them.
        postDelayedHandler();
    }

    private Runnable runnable = null;

    private void postDelayedHandler()
    {
        // Does nothing once hide has cleared handler, which ends the re-posting loop.
        if(handler != null)
            handler.postDelayed(runnable, 2000);
    }

}
