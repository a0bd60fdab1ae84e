package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the brush_id_dialog layout: reading ID cards for the tickets: how many are needed and the list read so far.
 */
public abstract class BrushIdDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.ExpandableListView elvIdList;

    @Bindable
    protected java.lang.String mIdCountSum;

    protected BrushIdDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.ExpandableListView elvIdList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.elvIdList = elvIdList;
    }

    public abstract void setIdCountSum(@Nullable java.lang.String idCountSum);
}
