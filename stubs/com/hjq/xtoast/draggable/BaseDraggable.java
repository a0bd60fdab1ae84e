// Stand-in for the XToast library's base of window drag behaviours.
package com.hjq.xtoast.draggable;

import android.view.MotionEvent;
import android.view.View;

import com.hjq.xtoast.XToast;

public abstract class BaseDraggable implements View.OnTouchListener {
    private XToast<?> toast;

    public void start(XToast<?> toast) {
        this.toast = toast;
        toast.getView().setOnTouchListener(this);
    }

    /** Moves the window so that its top-left corner is at (x, y) on the screen. */
    protected void updateLocation(float x, float y) {
        toast.getWindowParams().gravity = android.view.Gravity.TOP | android.view.Gravity.START;
        toast.getWindowParams().x = (int) x;
        toast.getWindowParams().y = (int) y;
        toast.update();
    }

    @Override
    public abstract boolean onTouch(View v, MotionEvent event);
}
