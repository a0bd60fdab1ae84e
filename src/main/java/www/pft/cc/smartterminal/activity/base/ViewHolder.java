/*
 * Caches a list row's root view and its child lookups; recycled rows reuse the holder stored in
 * the view's tag instead of inflating and searching again.
 */
package www.pft.cc.smartterminal.activity.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private View convertView;
    private SparseArray<View> views;
    private ViewHolder(View convertView) {
        this.views = new SparseArray<>();
        this.convertView = convertView;
        this.convertView.setTag(this);
    }

    /**
     * A non-null convertView must come from an earlier call here, since its tag is cast back to
     * ViewHolder.
     */
    public static ViewHolder getInstance(Context context, View convertView, int layoutId,
                                         ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, parent, false);
            return new ViewHolder(convertView);
        } else {
            return (ViewHolder) convertView.getTag();
        }
    }

    /**
     * Each id is looked up once and kept in the SparseArray; the result is cast without checks to
     * the type the caller assigns it to.
     */
    public <T extends View> T findViewById(int resId) {
        View view = this.views.get(resId);
        if (view == null) {
            view = this.convertView.findViewById(resId);
            this.views.append(resId,view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return this.convertView ;
    }
}
