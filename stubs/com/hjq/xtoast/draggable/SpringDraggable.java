// Stand-in for the XToast library's drag behaviour that lets a window be dragged and, on release,
// springs it back to the nearer side edge of the screen. A touch that does not move stays a click.
package com.hjq.xtoast.draggable;

import android.view.MotionEvent;
import android.view.View;

public class SpringDraggable extends BaseDraggable {
    private float downX;
    private float downY;
    private float viewX;
    private float viewY;
    private boolean moved;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                viewX = location[0];
                viewY = location[1];
                moved = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (moved || Math.abs(dx) > 8 || Math.abs(dy) > 8) {
                    moved = true;
                    updateLocation(viewX + dx, viewY + dy);
                }
                return moved;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    int screenWidth = v.getResources().getDisplayMetrics().widthPixels;
                    float x = event.getRawX() < screenWidth / 2f ? 0 : screenWidth - v.getWidth();
                    updateLocation(x, viewY + event.getRawY() - downY);
                }
                return moved;
            default:
                return false;
        }
    }
}
