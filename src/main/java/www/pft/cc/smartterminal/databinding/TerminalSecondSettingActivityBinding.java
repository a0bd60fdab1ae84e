/*
 * Typed view holder for the terminal_second_setting_activity layout. It exposes the content
 * FrameLayout and the included title header's own binding, and stores the titleName variable,
 * whose setter subclasses implement. The static inflate and bind methods hand the layout id to
 * DataBindingUtil, use the default component when none is given, and cast the result to this type.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class TerminalSecondSettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flIdContent;
    @NonNull
    public final TitleLabelIncludeBinding llHead;
    @Bindable
    protected String mTitleName;

    protected TerminalSecondSettingActivityBinding(DataBindingComponent bindingComponent, View root_, int sdk_int, FrameLayout flIdContent,
            TitleLabelIncludeBinding llHead) {
        super(bindingComponent, root_, sdk_int);
        this.flIdContent = flIdContent;
        this.llHead = llHead;
        // Marks the header binding as contained in this one, so the header's rebinds are driven
        // from this binding.
        setContainedBinding(this.llHead);
    }

    /**
     * Implementations store the value, flag it dirty and schedule a rebind that pushes it into the
     * header.
     */
    public abstract void setTitleName(@Nullable String titleName);

    @Nullable
    public String getTitleName() {
        return mTitleName;
    }

    @NonNull
    public static TerminalSecondSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalSecondSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToParent behave as in LayoutInflater.inflate: root supplies layout
        // params, and the view is added to root only when attachToParent is true.
        return android.databinding.DataBindingUtil.<TerminalSecondSettingActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.terminal_second_setting_activity, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static TerminalSecondSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalSecondSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is not attached anywhere.
        return android.databinding.DataBindingUtil.<TerminalSecondSettingActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.terminal_second_setting_activity, null, false, bindingComponent);
    }
    public static TerminalSecondSettingActivityBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TerminalSecondSettingActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TerminalSecondSettingActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.terminal_second_setting_activity);
    }
}
