/*
 * Describes the popup dialog layout to callers. It exposes a close container and a title view and
 * holds the title and content strings as bindable properties. Instances come from the inflate
 * overloads or from bind on an existing view, and each of these resolves the common_popup_dialog
 * layout through DataBindingUtil. Title and content are set through abstract setters; the concrete
 * form stores the value and schedules the views to refresh. The getters return what was last
 * stored.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class CommonPopupDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final TextView tvPopupTitle;
    /**
     * Both strings start null and stay null until their setters run.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;

    /**
     * Only two views are exposed; the content text view stays private to the subclass.
     */
    protected CommonPopupDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llClose
        , TextView tvPopupTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
        this.tvPopupTitle = tvPopupTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setContent(@Nullable String Content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * Delegates to the four-argument form with the default binding component.
     */
    @NonNull
    public static CommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommonPopupDialogBinding)DataBindingUtil.<CommonPopupDialogBinding>inflate(inflater, R.layout.common_popup_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so the caller attaches the root view.
     */
    @NonNull
    public static CommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CommonPopupDialogBinding)DataBindingUtil.<CommonPopupDialogBinding>inflate(inflater, R.layout.common_popup_dialog, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from common_popup_dialog.
     */
    public static CommonPopupDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonPopupDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CommonPopupDialogBinding)bind(bindingComponent, view, R.layout.common_popup_dialog);
    }
}
