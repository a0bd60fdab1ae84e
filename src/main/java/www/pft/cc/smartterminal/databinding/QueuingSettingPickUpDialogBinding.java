/*
 * Declares the pick-up dialog binding: two buttons, the number field, and two bindable strings,
 * title and num, whose setters the subclass implements to mark them dirty and request a rebind.
 * Num also has a getter, so the dialog's owner can read the value that the subclass keeps in step
 * with what is typed into etPopupNum.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_setting_pick_up_dialog layout: a number to enter: the title and the field.
 */
public abstract class QueuingSettingPickUpDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPopupCancel;

    @NonNull
    public final android.widget.Button btnPopupConfirm;

    @NonNull
    public final android.widget.EditText etPopupNum;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mNum;

    protected QueuingSettingPickUpDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnPopupCancel,
            android.widget.Button btnPopupConfirm,
            android.widget.EditText etPopupNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPopupCancel = btnPopupCancel;
        this.btnPopupConfirm = btnPopupConfirm;
        this.etPopupNum = etPopupNum;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setNum(@Nullable java.lang.String num);

    @Nullable
    public java.lang.String getNum() {
        // Null until setNum runs, whether a caller invokes it directly or the typing listener
        // does.
        return mNum;
    }
}
