/*
 * Declares the typed handle for the tools_activity layout: seven views, one of them the nested
 * binding of the title bar, plus three bindable values (a title, a code string and a boolean
 * status) whose setters a subclass supplies. The constructor registers the nested title binding as
 * contained, which ties it to this one. The static inflate and bind overloads resolve the instance
 * through DataBindingUtil with the layout id, using the default component when none is given.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import www.pft.cc.smartterminal.R;

public abstract class ToolsActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout idContent;
    @NonNull
    public final LinearLayout include;
    /**
     * Unlike the other fields this is a binding rather than a view, and its own fields reach the
     * widgets of the included title layout.
     */
    @NonNull
    public final TitleLabelIncludeBinding llHead;
    @NonNull
    public final LinearLayout llInputContext;
    @NonNull
    public final LinearLayout llReadCard;
    @NonNull
    public final RelativeLayout rlVerticket;
    @NonNull
    public final EditText verEt;
    /**
     * These three fields hold the values last passed to the abstract setters, and the getters
     * return them directly. The strings read null and mVerticketStatus reads false until they are
     * set.
     */
    @Bindable
    protected String mTitleName;
    @Bindable
    protected String mCode;
    @Bindable
    protected boolean mVerticketStatus;
    protected ToolsActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout idContent
        , LinearLayout include
        , TitleLabelIncludeBinding llHead
        , LinearLayout llInputContext
        , LinearLayout llReadCard
        , RelativeLayout rlVerticket
        , EditText verEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idContent = idContent;
        this.include = include;
        this.llHead = llHead;
        // Registers llHead as contained right after storing it, which makes this binding its
        // container.
        setContainedBinding(this.llHead);
        this.llInputContext = llInputContext;
        this.llReadCard = llReadCard;
        this.rlVerticket = rlVerticket;
        this.verEt = verEt;
    }
    public abstract void setTitleName(@Nullable String TitleName);
    @Nullable
    public String getTitleName() {
        return mTitleName;
    }
    public abstract void setCode(@Nullable String Code);
    @Nullable
    public String getCode() {
        return mCode;
    }
    /**
     * A primitive boolean, so there is no null state; the subclass uses it to switch the
     * focusability of the input area.
     */
    public abstract void setVerticketStatus(boolean VerticketStatus);
    public boolean getVerticketStatus() {
        return mVerticketStatus;
    }
    @NonNull
    public static ToolsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ToolsActivityBinding)DataBindingUtil.<ToolsActivityBinding>inflate(inflater, R.layout.tools_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view tree, which the caller has
        // to add to a parent itself.
        return (ToolsActivityBinding)DataBindingUtil.<ToolsActivityBinding>inflate(inflater, R.layout.tools_activity, null, false, bindingComponent);
    }
    public static ToolsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolsActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from tools_activity, selected by this layout id. The cast
        // assumes the library returns this type for that id.
        return (ToolsActivityBinding)bind(bindingComponent, view, R.layout.tools_activity);
    }
}
