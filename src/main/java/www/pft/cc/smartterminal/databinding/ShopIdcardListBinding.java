/*
 * Base binding for an ID-card list item layout, holding its two text views and the name and
 * ID-card values. A concrete subclass provides the setters that update them. The static inflate
 * methods build the layout through DataBindingUtil, using the default binding component when none
 * is given. bind attaches to a view already inflated from that layout.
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

public abstract class ShopIdcardListBinding extends ViewDataBinding {

    @NonNull
    public final TextView idcardName;
    @NonNull
    public final TextView idcardNumber;

    @Bindable
    protected String mName;
    @Bindable
    protected String mIdcard;

    /**
     * localFieldCount is the number of observed-object slots the concrete subclass needs, passed
     * straight to the superclass.
     */
    protected ShopIdcardListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView idcardName
        , TextView idcardNumber
        ) {
        super(bindingComponent, root, localFieldCount);
        this.idcardName = idcardName;
        this.idcardNumber = idcardNumber;
    }
    /**
     * The getters below return the last value the subclass stored, which is null until a setter
     * runs.
     */
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setIdcard(@Nullable String Idcard);
    @Nullable
    public String getIdcard() {
        return mIdcard;
    }

    @NonNull
    public static ShopIdcardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopIdcardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ShopIdcardListBinding>inflate(inflater, R.layout.shop_idcard_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopIdcardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopIdcardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means no parent's layout params are applied, and
        // the caller must add the returned root view itself.
        return android.databinding.DataBindingUtil.<ShopIdcardListBinding>inflate(inflater, R.layout.shop_idcard_list, null, false, bindingComponent);
    }
    public static ShopIdcardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopIdcardListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ShopIdcardListBinding)bind(bindingComponent, view, R.layout.shop_idcard_list);
    }
}
