/*
 * Declares the typed binding for the overtime_record_item layout. It holds one
 * RentalAttachTimeInfo record and a reference to the tvContact text view. The setter is abstract,
 * so the subclass decides which views refresh when the record changes, while
 * getRentalAttachTimeInfo just returns the stored field. All inflate and bind overloads hand the
 * same layout id to DataBindingUtil and use the default component when none is supplied.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalAttachTimeInfo;

public abstract class OvertimeRecordItemBinding extends ViewDataBinding {
    /**
     * Record shown by this row. It may be null, in which case the subclass writes null into every
     * text view.
     */
    @Bindable
    protected RentalAttachTimeInfo mRentalAttachTimeInfo;
    @NonNull
    public final TextView tvContact;

    protected OvertimeRecordItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView tvContact
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from the view the subclass finds in its binding slots.
        this.tvContact = tvContact;
    }

    public abstract void setRentalAttachTimeInfo(@Nullable RentalAttachTimeInfo rentalAttachTimeInfo);

    @Nullable
    public RentalAttachTimeInfo getRentalAttachTimeInfo() {
        return mRentalAttachTimeInfo;
    }

    @NonNull
    public static OvertimeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OvertimeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast depends on DataBindingUtil building the binding for the overtime_record_item
        // layout passed here.
        return (OvertimeRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.overtime_record_item, root, attachToRoot, component);
    }

    @NonNull
    public static OvertimeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OvertimeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and unattached, leaving placement to the caller.
        return (OvertimeRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.overtime_record_item, null, false, component);
    }

    public static OvertimeRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OvertimeRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OvertimeRecordItemBinding) bind(component, view, R.layout.overtime_record_item);
    }
}
