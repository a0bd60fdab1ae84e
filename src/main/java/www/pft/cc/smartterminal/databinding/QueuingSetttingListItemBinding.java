/*
 * Declares the binding for one queue-setting row. llOperation and tvQueuingSettingDel are exposed
 * by id for the caller to wire up. Name, phone and sizes come from the bound QueuingSettingInfo
 * through setQueuingSettingInfo.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_settting_list_item layout: one queue setting: name, phone, sizes, and delete.
 */
public abstract class QueuingSetttingListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llOperation;

    @NonNull
    public final android.widget.TextView tvQueuingSettingDel;

    /**
     * Changes inside this object are not watched; the row updates only when a value is passed to
     * setQueuingSettingInfo again.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo mQueuingSettingInfo;

    protected QueuingSetttingListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llOperation,
            android.widget.TextView tvQueuingSettingDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOperation = llOperation;
        this.tvQueuingSettingDel = tvQueuingSettingDel;
    }

    public abstract void setQueuingSettingInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo queuingSettingInfo);
}
