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

import www.pft.cc.smartterminal.R;

/**
 * Binding for the queuing_list_item layout: one waiting queue number: number, people, calls made, and call, admit and pass.
 */
public abstract class QueuingListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCount;

    @NonNull
    public final android.widget.LinearLayout llQueuingAdmission;

    @NonNull
    public final android.widget.LinearLayout llQueuingCall;

    @NonNull
    public final android.widget.LinearLayout llQueuingOver;

    @NonNull
    public final android.widget.LinearLayout llShow;

    @Bindable
    protected www.pft.cc.smartterminal.model.queuing.QueuingListInfo mQueuingListInfo;

    @Bindable
    protected java.lang.String mCount;

    protected QueuingListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llCount,
            android.widget.LinearLayout llQueuingAdmission,
            android.widget.LinearLayout llQueuingCall,
            android.widget.LinearLayout llQueuingOver,
            android.widget.LinearLayout llShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCount = llCount;
        this.llQueuingAdmission = llQueuingAdmission;
        this.llQueuingCall = llQueuingCall;
        this.llQueuingOver = llQueuingOver;
        this.llShow = llShow;
    }

    public abstract void setQueuingListInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingListInfo queuingListInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.queuing.QueuingListInfo getQueuingListInfo() {
        return mQueuingListInfo;
    }

    public abstract void setCount(@Nullable java.lang.String count);

    @Nullable
    public java.lang.String getCount() {
        return mCount;
    }

    @NonNull
    public static QueuingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (QueuingListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QueuingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_list_item, null, false, bindingComponent);
    }

    public static QueuingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QueuingListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingListItemBinding) bind(bindingComponent, view, R.layout.queuing_list_item);
    }
}
