/*
 * Holds the two views of the payee_note_popup_dialog layout, a close row and a title text, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * DataBindingUtil picks the concrete subclass for R.layout.payee_note_popup_dialog, and the casts
 * in the factories depend on that choice.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class PayeeNotePopupDialogBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final TextView tvPopupTitle;

    /**
     * Takes views the subclass has already located; localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected PayeeNotePopupDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout llClose
        , TextView tvPopupTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llClose = llClose;
        this.tvPopupTitle = tvPopupTitle;
    }

    @NonNull
    public static PayeeNotePopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeNotePopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayeeNotePopupDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.payee_note_popup_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayeeNotePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeNotePopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (PayeeNotePopupDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.payee_note_popup_dialog, null, false, bindingComponent);
    }
    public static PayeeNotePopupDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PayeeNotePopupDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view inflated earlier from this same layout instead of inflating a new one.
        return (PayeeNotePopupDialogBinding)bind(bindingComponent, view, R.layout.payee_note_popup_dialog);
    }
}
