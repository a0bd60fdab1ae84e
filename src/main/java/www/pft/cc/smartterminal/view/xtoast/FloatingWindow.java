/*
 * Shows a 45dp icon over an activity that starts an ID card search when tapped. The constructor
 * builds the icon view and pins it to the right edge, vertically centred, with a spring drag. Each
 * click asks ReadIdcardFactory for a broadcast reader bound to the host activity and calls
 * searchCard. onDestory releases the last reader and has to be called by the owner. Exceptions in
 * either path are only logged.
 */
package www.pft.cc.smartterminal.view.xtoast;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.hjq.xtoast.XToast;
import com.hjq.xtoast.draggable.SpringDraggable;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.BaseFragmentActivity;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.IIdcard;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.ReadIdcardFactory;
import www.pft.cc.smartterminal.modules.base.BaseEidActivity;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;

public final class FloatingWindow extends XToast<FloatingWindow> implements XToast.OnClickListener<View> {
    IIdcard readIdcard;
    Activity activity;

    public FloatingWindow(Activity activity) {
        super(activity);
        this.activity = activity;

        ImageView imageView = new ImageView(activity.getApplicationContext());
        // The view needs this id because the click listener below is registered against
        // android.R.id.icon.
        imageView.setId(android.R.id.icon);
        imageView.setImageResource(R.drawable.idcard_seleector_floating);
        setContentView(imageView);

        int d = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, activity.getResources().getDisplayMetrics());
        setWidth(d);
        setHeight(d);
        setAnimStyle(android.R.style.Animation_Toast);
        setDraggable(new SpringDraggable());
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        setOnClickListener(android.R.id.icon, this);
    }

    @Override
    public void onClick(XToast toast, View view) {
        try {
            // The checks run in this order, so an activity matching several base types gets the
            // first matching overload. If none match, readIdcard keeps whatever it held before.
            if (activity instanceof BaseEidFragmentActivity) {
                readIdcard = ReadIdcardFactory.getBroadcastInstance(activity, (BaseEidFragmentActivity) activity);
            } else if (activity instanceof BaseEidActivity) {
                readIdcard = ReadIdcardFactory.getBroadcastInstance(activity, (BaseEidActivity) activity);
            } else if (activity instanceof BaseFragmentActivity) {
                readIdcard = ReadIdcardFactory.getBroadcastInstance(activity, (BaseFragmentActivity) activity);
            }

            if (readIdcard != null) {
                readIdcard.searchCard();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void onDestory() {
        try {
            if (readIdcard != null) {
                readIdcard.onDestroy();
            }
        } catch (Exception e) {

            L.e(e);
        }
    }
}
