// Stand-in for the XToast floating-window library: a view shown in its own window over an activity
// (through the activity's WindowManager), removed when the activity is destroyed.
package com.hjq.xtoast;

import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.hjq.xtoast.draggable.BaseDraggable;

public class XToast<X extends XToast<?>> {
    private final Activity activity;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View contentView;
    private BaseDraggable draggable;
    private boolean showing;

    public XToast(Activity activity) {
        this.activity = activity;
        this.windowManager = activity.getWindowManager();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.CENTER;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == XToast.this.activity) {
                    cancel();
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public View getView() {
        return contentView;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    public X setContentView(View view) {
        contentView = view;
        update();
        return self();
    }

    public X setWidth(int width) {
        params.width = width;
        update();
        return self();
    }

    public X setHeight(int height) {
        params.height = height;
        update();
        return self();
    }

    public X setAnimStyle(int id) {
        params.windowAnimations = id;
        update();
        return self();
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        update();
        return self();
    }

    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        if (contentView != null) {
            draggable.start(this);
        }
        return self();
    }

    public <V extends View> X setOnClickListener(int id, final OnClickListener<V> listener) {
        final V view = contentView.findViewById(id);
        if (view != null) {
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(XToast.this, view);
                }
            });
        }
        return self();
    }

    public X show() {
        if (contentView == null) {
            throw new IllegalArgumentException("WindowParams and view cannot be empty");
        }
        if (showing) {
            update();
            return self();
        }
        if (activity.isFinishing()) {
            return self();
        }
        windowManager.addView(contentView, params);
        showing = true;
        if (draggable != null) {
            draggable.start(this);
        }
        return self();
    }

    public void update() {
        if (showing) {
            windowManager.updateViewLayout(contentView, params);
        }
    }

    public void cancel() {
        if (showing) {
            windowManager.removeViewImmediate(contentView);
            showing = false;
        }
    }

    public interface OnClickListener<V extends View> {
        void onClick(XToast toast, V view);
    }
}
