/*
 * Declares the public side of the binding for the terminal_year_card_setting_fragment layout: four
 * view references that callers can use directly, two bindable variables, and static factories.
 * Every inflate and bind overload passes the layout id to DataBindingUtil or the base bind helper
 * and casts the result to this type, so the concrete object comes from the data binding runtime
 * and not from this class. Overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalYearCardSettingFragmentBinding extends ViewDataBinding {
	// views
	public final RelativeLayout rlAnnualCardPhoneVerificationCode;
	public final ToggleButton tbMCardPayTel;
	public final ToggleButton tgbPhoneVerificationCode;
	public final TextView txtAnnualCardPhoneVerificationCode;
	// variables
	@Bindable protected SystemSetting mTerminalSettingInfo;
	/**
	 * Held here only for the getter; the shown subclass's setter stores it without marking
	 * anything dirty, and the phone-code row's visibility is computed from the SystemSetting
	 * instead of from this field.
	 */
	@Bindable protected boolean mShowAnnualCardPhoneVerificationCode;
	// setter
	public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);
	// getter
	@Nullable public SystemSetting getTerminalSettingInfo() {
		return mTerminalSettingInfo;
	}

	public boolean getShowAnnualCardPhoneVerificationCode(){
		return mShowAnnualCardPhoneVerificationCode;
	}

	public abstract void setShowAnnualCardPhoneVerificationCode(boolean showAnnualCardPhoneVerificationCode);

	/**
	 * The views arrive already resolved from the inflated layout; localFieldCount tells the base
	 * class how many observable objects this binding may register, and the shown subclass passes
	 * one.
	 */
	protected TerminalYearCardSettingFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout rlAnnualCardPhoneVerificationCode, ToggleButton tbMCardPayTel, ToggleButton tgbPhoneVerificationCode, TextView txtAnnualCardPhoneVerificationCode) {
		super(bindingComponent, root, localFieldCount);
		this.rlAnnualCardPhoneVerificationCode = rlAnnualCardPhoneVerificationCode;
		this.tbMCardPayTel = tbMCardPayTel;
		this.tgbPhoneVerificationCode = tgbPhoneVerificationCode;
		this.txtAnnualCardPhoneVerificationCode = txtAnnualCardPhoneVerificationCode;
	}
	// inflate
	@NonNull
	public static TerminalYearCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TerminalYearCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (TerminalYearCardSettingFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.terminal_year_card_setting_fragment, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static TerminalYearCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TerminalYearCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root view is not attached and gets no layout parameters
		// from a container.
		return (TerminalYearCardSettingFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.terminal_year_card_setting_fragment, null, false, bindingComponent);
	}
	public static TerminalYearCardSettingFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Wraps a view tree that was already inflated from this layout; the runtime uses the layout id
	 * to pick the binding class, which makes the cast valid.
	 */
	public static TerminalYearCardSettingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		return (TerminalYearCardSettingFragmentBinding)bind(bindingComponent, view, R.layout.terminal_year_card_setting_fragment);
	}
}
