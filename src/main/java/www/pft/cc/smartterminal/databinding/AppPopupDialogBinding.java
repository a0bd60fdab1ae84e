/*
 * Declares the close view that a popup dialog exposes, plus the title and content values that the
 * subclass writes into its two private text views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the app_popup_dialog layout: a message dialog with a title, its content and a close button.
 */
public abstract class AppPopupDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llClose;

    /**
     * Both Strings are stored by their setters in the subclass and may be null.
     */
    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mContent;

    /**
     * Only the close view is passed up; the title and content views stay private in the subclass.
     */
    protected AppPopupDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setContent(@Nullable java.lang.String content);
}
