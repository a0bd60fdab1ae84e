/*
 * Declares the binding for the annual_card_face_dialog layout: four view fields (ivClose, ivImg,
 * ivRefresh, tvTitle) and two bindable values, mShowRefresh and mTitle. Subclasses must implement
 * the two setters, while the getters just return the stored fields. All of the static inflate and
 * bind methods use the same layout id, and the overloads without a component fall back to
 * DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AnnualCardFaceDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable protected boolean mShowRefresh;
    @Bindable protected String mTitle;

    /**
     * localFieldCount is forwarded to ViewDataBinding for the subclass's observed fields, and the
     * views are stored as passed in, already found by the subclass.
     */
    protected AnnualCardFaceDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivClose
        , ImageView ivImg
        , ImageView ivRefresh
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.ivRefresh = ivRefresh;
        this.tvTitle = tvTitle;
    }
    public abstract void setShowRefresh(boolean showRefresh);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public boolean getShowRefresh() {
        return mShowRefresh;
    }
    public abstract void setTitle(@Nullable java.lang.String title);
    @NonNull
    public static AnnualCardFaceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnnualCardFaceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AnnualCardFaceDialogBinding)DataBindingUtil.<AnnualCardFaceDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.annual_card_face_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AnnualCardFaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
     * view group.
     */
    @NonNull
    public static AnnualCardFaceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AnnualCardFaceDialogBinding)DataBindingUtil.<AnnualCardFaceDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.annual_card_face_dialog, null, false, bindingComponent);
    }
    public static AnnualCardFaceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view hierarchy under the annual_card_face_dialog layout id; the cast
     * expects the result to be this binding type.
     */
    public static AnnualCardFaceDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AnnualCardFaceDialogBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.annual_card_face_dialog);
    }
}
