/*
 * Declares the title dialog's binding: the cancel and confirm buttons and the etPopupNum field,
 * fixed once by the constructor, plus a bindable title whose setter subclasses must supply.
 * getTitle hands back the stored field, so in the implementing binding it also reflects text typed
 * into etPopupNum.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_setting_title_dialog layout: the name of a queue setting to enter.
 */
public abstract class QueuingSettingTitleDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPopupCancel;

    @NonNull
    public final android.widget.Button btnPopupConfirm;

    @NonNull
    public final android.widget.EditText etPopupNum;

    /**
     * Only set through setTitle; writing it directly would skip the dirty flag and leave the view
     * showing the old value.
     */
    @Bindable
    protected java.lang.String mTitle;

    protected QueuingSettingTitleDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnPopupCancel,
            android.widget.Button btnPopupConfirm,
            android.widget.EditText etPopupNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPopupCancel = btnPopupCancel;
        this.btnPopupConfirm = btnPopupConfirm;
        this.etPopupNum = etPopupNum;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
}
