/*
 * Abstract binding for the sub_terminal_summary_fragment layout. The inflate overloads inflate
 * that layout through DataBindingUtil, and the bind overloads wrap an existing view; each is cast
 * to this type. It declares four bindable values: a String mAll, a boolean mShow, a String mMsg
 * and a SystemSetting mTerminalSettingInfo. Getters read these values back, and the abstract
 * setters leave it to the subclass to decide which changes trigger a rebind. It also exposes the
 * print button, the expandable sub-terminal list and the print container as final references for
 * callers to drive directly.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.view.widget.SuperExpandableListView;

public abstract class SubTerminalSummaryFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public static SubTerminalSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubTerminalSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid only while the layout resource is sub_terminal_summary_fragment.
        return (SubTerminalSummaryFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.sub_terminal_summary_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SubTerminalSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubTerminalSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is created detached; the caller is responsible for attaching it.
        return (SubTerminalSummaryFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.sub_terminal_summary_fragment, null, false, bindingComponent);
    }
    public static SubTerminalSummaryFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SubTerminalSummaryFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SubTerminalSummaryFragmentBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.sub_terminal_summary_fragment);
    }

  @Bindable
  protected String mAll;
  @Bindable
  protected boolean mShow;
  @Bindable
  protected String mMsg;
  @Bindable
  protected SystemSetting mTerminalSettingInfo;
  @NonNull
  public final android.widget.Button btnPrint;
  @NonNull
  public final SuperExpandableListView elvSubTerminalList;
  @NonNull
  public final android.widget.LinearLayout llPrint;

  protected SubTerminalSummaryFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button btnPrint
    , SuperExpandableListView elvSubTerminalList
    , android.widget.LinearLayout llPrint
  ) {
    // _localFieldCount is the number of observable slots the subclass watches; it passes 1, for
    // the settings object.
    super(_bindingComponent, _root, _localFieldCount
      );
    this.btnPrint = btnPrint;
    this.elvSubTerminalList = elvSubTerminalList;
    this.llPrint = llPrint;
  }
  /**
   * setAll, setShow and setTerminalSettingInfo each flag a change and request a rebind; setMsg
   * only stores the value.
   */
  public abstract void setAll(@Nullable String All);
  public abstract void setShow(boolean Show);
  public abstract void setMsg(@Nullable String Msg);
  public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);
  @Nullable
  public String getAll() {
    return mAll;
  }
  public boolean getShow() {
    return mShow;
  }
  @Nullable
  public String getMsg() {
    return mMsg;
  }
  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    // Returns whatever object was last set, not a copy, so changes made through it reach the
    // binding only if the object notifies them.
    return mTerminalSettingInfo;
  }
}
