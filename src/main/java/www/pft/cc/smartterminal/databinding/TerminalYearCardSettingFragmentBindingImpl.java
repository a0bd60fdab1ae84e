/*
 * Keeps the year card settings screen in two-way sync with a SystemSetting object. Setting the
 * object registers it as observed field 0, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x4 instead. executeBindings takes and clears the dirty bits under the
 * lock and reads the setting's flags. It then pushes checked states to five toggles and
 * visibilities to five layouts, and on a full invalidate it installs one InverseBindingListener
 * per toggle. Each listener writes its toggle's new checked state back into the current
 * SystemSetting, so a user tap changes the model directly.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class TerminalYearCardSettingFragmentBindingImpl extends TerminalYearCardSettingFragmentBinding  {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// mapBindings puts the text view at index 11 of the bindings array, which is the index the
		// private constructor reads it from.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.txtAnnualCardPhoneVerificationCode, 11);
	}

	@NonNull
	private final ScrollView mboundView0;
	@NonNull
	private final RelativeLayout mboundView1;
	@NonNull
	private final ToggleButton mboundView10;
	@NonNull
	private final ToggleButton mboundView2;
	@NonNull
	private final RelativeLayout mboundView3;
	@NonNull
	private final RelativeLayout mboundView7;
	@NonNull
	private final ToggleButton mboundView8;
	@NonNull
	private final RelativeLayout mboundView9;
	// bind InverseBindingAdapter
	private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
		// Fires when mboundView10's checked state changes and copies it into the setting's
		// EnableAnnualCardVerifyOrder.
		@Override
		public void onChange() {
			// Inverse of terminalSettingInfo.EnableAnnualCardVerifyOrder
			//         is terminalSettingInfo.setEnableAnnualCardVerifyOrder((boolean) callbackArg_0)
			boolean callbackArg_0 = mboundView10.isChecked();
			// localize variables for thread safety
			// terminalSettingInfo
			SystemSetting terminalSettingInfo = mTerminalSettingInfo;
			// terminalSettingInfo != null
			boolean terminalSettingInfoJavaLangObjectNull = false;

			// The field is read once into a local so the null check and the write see the same
			// object; with no setting bound, the tap is not stored anywhere.
			terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
			if (terminalSettingInfoJavaLangObjectNull) {

				terminalSettingInfo.setEnableAnnualCardVerifyOrder(((boolean) (callbackArg_0)));
			}
		}
	};
	private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
		// Same pattern for mboundView2, written into EnableMCardPay.
		@Override
		public void onChange() {
			// Inverse of terminalSettingInfo.EnableMCardPay
			//         is terminalSettingInfo.setEnableMCardPay((boolean) callbackArg_0)
			boolean callbackArg_0 = mboundView2.isChecked();
			// localize variables for thread safety
			// terminalSettingInfo != null
			boolean terminalSettingInfoJavaLangObjectNull = false;
			// terminalSettingInfo
			SystemSetting terminalSettingInfo = mTerminalSettingInfo;

			terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
			if (terminalSettingInfoJavaLangObjectNull) {

				// This write does not rebind by itself: mboundView3 and mboundView7 only change
				// visibility on the next executeBindings that sees bit 0x1 or 0x4.
				terminalSettingInfo.setEnableMCardPay(((boolean) (callbackArg_0)));
			}
		}
	};
	private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
		// Same pattern for mboundView8, written into EnableToShowIdCardMessage.
		@Override
		public void onChange() {
			// Inverse of terminalSettingInfo.EnableToShowIdCardMessage
			//         is terminalSettingInfo.setEnableToShowIdCardMessage((boolean) callbackArg_0)
			boolean callbackArg_0 = mboundView8.isChecked();
			// localize variables for thread safety
			// terminalSettingInfo
			SystemSetting terminalSettingInfo = mTerminalSettingInfo;
			// terminalSettingInfo != null
			boolean terminalSettingInfoJavaLangObjectNull = false;

			terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
			if (terminalSettingInfoJavaLangObjectNull) {

				terminalSettingInfo.setEnableToShowIdCardMessage(((boolean) (callbackArg_0)));
			}
		}
	};
	private InverseBindingListener tbMCardPayTelandroidCheckedAttrChanged = new InverseBindingListener() {
		// Same pattern for tbMCardPayTel, written into EnableMCardPayTel.
		@Override
		public void onChange() {
			// Inverse of terminalSettingInfo.EnableMCardPayTel
			//         is terminalSettingInfo.setEnableMCardPayTel((boolean) callbackArg_0)
			boolean callbackArg_0 = tbMCardPayTel.isChecked();
			// localize variables for thread safety
			// terminalSettingInfo != null
			boolean terminalSettingInfoJavaLangObjectNull = false;
			// terminalSettingInfo
			SystemSetting terminalSettingInfo = mTerminalSettingInfo;

			terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
			if (terminalSettingInfoJavaLangObjectNull) {

				terminalSettingInfo.setEnableMCardPayTel(((boolean) (callbackArg_0)));
			}
		}
	};
	private InverseBindingListener tgbPhoneVerificationCodeandroidCheckedAttrChanged = new InverseBindingListener() {
		// Same pattern for tgbPhoneVerificationCode, written into
		// EnableAnnualCardPhoneVerificationCode.
		@Override
		public void onChange() {
			// Inverse of terminalSettingInfo.EnableAnnualCardPhoneVerificationCode
			//         is terminalSettingInfo.setEnableAnnualCardPhoneVerificationCode((boolean) callbackArg_0)
			boolean callbackArg_0 = tgbPhoneVerificationCode.isChecked();
			// localize variables for thread safety
			// terminalSettingInfo
			SystemSetting terminalSettingInfo = mTerminalSettingInfo;
			// terminalSettingInfo != null
			boolean terminalSettingInfoJavaLangObjectNull = false;

			terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
			if (terminalSettingInfoJavaLangObjectNull) {

				terminalSettingInfo.setEnableAnnualCardPhoneVerificationCode(((boolean) (callbackArg_0)));
			}
		}
	};
	// variables
	private long mDirtyFlags = -1L;

	/**
	 * This entry point receives the inflated root; mapBindings fills a 12-slot array of views, and
	 * the private constructor unpacks that array.
	 */
	public TerminalYearCardSettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private TerminalYearCardSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes one local field, matching the single object registered at id 0 in
		// setTerminalSettingInfo; indexes 5, 4, 6 and 11 supply the public views.
		super(bindingComponent, root, 1
			, (RelativeLayout) bindings[5]
			, (ToggleButton) bindings[4]
			, (ToggleButton) bindings[6]
			, (TextView) bindings[11]
			);
		this.mboundView0 = (ScrollView) bindings[0];
		// Clears the tag that each bound view carried in the inflated layout.
		this.mboundView0.setTag(null);
		this.mboundView1 = (RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (ToggleButton) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView2 = (ToggleButton) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (RelativeLayout) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView7 = (RelativeLayout) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (ToggleButton) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (RelativeLayout) bindings[9];
		this.mboundView9.setTag(null);
		this.rlAnnualCardPhoneVerificationCode.setTag(null);
		this.tbMCardPayTel.setTag(null);
		this.tgbPhoneVerificationCode.setTag(null);
		// setRootTag ties this binding to its root view; invalidateAll then schedules the first
		// full bind, which is also the bind that installs the toggle listeners.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs: 0x4 alone passes every branch guarded by 0x5 and also
				// the listener setup guarded by 0x4.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any non-zero bit means executeBindings has not yet consumed a change.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 131 and 290 are the only variable ids accepted; any other id returns false so the caller
		// knows the variable was not set.
		if (131 == variableId) {
			setShowAnnualCardPhoneVerificationCode((boolean) variable);
		}
		else if (290 == variableId) {
			setTerminalSettingInfo((SystemSetting) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setShowAnnualCardPhoneVerificationCode(boolean ShowAnnualCardPhoneVerificationCode) {
		// Only stores the flag: no dirty bit is set and no rebind is requested.
		this.mShowAnnualCardPhoneVerificationCode = ShowAnnualCardPhoneVerificationCode;
	}

	@Override
	public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
		// Registers the new object as observed field 0, replacing any earlier one, so its
		// notifications reach onFieldChange.
		updateRegistration(0, TerminalSettingInfo);
		this.mTerminalSettingInfo = TerminalSettingInfo;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Uses the same id 290 that setVariable maps to this property.
		notifyPropertyChanged(290);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Local field 0 is the only observed object; notifications for any other local id are
			// ignored.
			case 0 :
				return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTerminalSettingInfo(SystemSetting terminalSettingInfo, int fieldId) {
		// Only field id 0 marks the setting dirty; any other field id returns false and leaves the
		// views as they are.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and zeroing the flags under the lock means a change that arrives during binding
		// sets fresh bits for the next pass and is not lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// terminalSettingInfo.ShowAnnualCardPhoneVerificationCode
		boolean showAnnualCardPhoneVerificationCode = false;
		// terminalSettingInfo
		SystemSetting terminalSettingInfo = mTerminalSettingInfo;
		// terminalSettingInfo.EnableAnnualCardPhoneVerificationCode
		boolean terminalSettingInfoEnableAnnualCardPhoneVerificationCode = false;
		// terminalSettingInfo.EnableMCardPayTel
		boolean terminalSettingInfoEnableMCardPayTel = false;
		// terminalSettingInfo.EnableYearCardMenu
		boolean stringUtilTerminalSettingInfoEnableYearCardMenuJavaLangObjectNull = false;
		// EnableYearCardMenu ? (ShowAnnualCardPhoneVerificationCode ? View.VISIBLE : View.GONE) : View.GONE
		int rlAnnualCardPhoneVerificationCodeViewVISIBLEViewGONE = 0;
		// ShowAnnualCardPhoneVerificationCode ? View.VISIBLE : View.GONE
		int showAnnualCardPhoneVerificationCodeViewVISIBLEViewGONE = 0;
		// terminalSettingInfo.EnableMCardPay
		boolean stringUtilTerminalSettingInfoEnableMCardPayJavaLangObjectNull = false;
		// EnableYearCardMenu ? View.VISIBLE : View.GONE
		int mBooleanTerminalSettingInfoEnableYearCardMenuViewVISIBLEViewGONE = 0;
		// EnableYearCardMenu ? (EnableMCardPay ? View.VISIBLE : View.GONE) : View.GONE
		int mBooleanTerminalSettingInfoEnableYearCardMenuViewVISIBLEViewGONEJavaLangObjectNullm = 0;
		// EnableMCardPay ? View.VISIBLE : View.GONE
		int mBooleanTerminalSettingInfoEnableMCardPayViewVISIBLEViewGONE = 0;
		// terminalSettingInfo.EnableAnnualCardVerifyOrder
		boolean terminalSettingInfoEnableAnnualCardVerifyOrder = false;
		// terminalSettingInfo.EnableToShowIdCardMessage
		boolean terminalSettingInfoEnableToShowIdCardMessage = false;

		// 0x5 covers 0x1 (the setting changed) and 0x4 (full invalidate). With a null setting the
		// reads below are skipped and every flag stays false, so the toggles end up unchecked and
		// the year card rows end up GONE.
		if ((dirtyFlags & 0x5L) != 0) {
				if (terminalSettingInfo != null) {
					// read terminalSettingInfo.EnableToShowIdCardMessage
					terminalSettingInfoEnableToShowIdCardMessage = terminalSettingInfo.isEnableToShowIdCardMessage();
					// read terminalSettingInfo.EnableMCardPay
					stringUtilTerminalSettingInfoEnableMCardPayJavaLangObjectNull = (terminalSettingInfo.isEnableMCardPay());
					// read terminalSettingInfo.EnableAnnualCardVerifyOrder
					terminalSettingInfoEnableAnnualCardVerifyOrder = terminalSettingInfo.isEnableAnnualCardVerifyOrder();
					// read terminalSettingInfo.EnableYearCardMenu
					stringUtilTerminalSettingInfoEnableYearCardMenuJavaLangObjectNull = (terminalSettingInfo.isEnableYearCardMenu());
					// read terminalSettingInfo.EnableMCardPayTel
					terminalSettingInfoEnableMCardPayTel = terminalSettingInfo.isEnableMCardPayTel();
					// read terminalSettingInfo.EnableAnnualCardPhoneVerificationCode
					terminalSettingInfoEnableAnnualCardPhoneVerificationCode = terminalSettingInfo.isEnableAnnualCardPhoneVerificationCode();
				}
				// Records which EnableMCardPay branch applies only when 0x1000 is already set at
				// this point.
				if ((dirtyFlags & 0x1000L) != 0) {
					if (stringUtilTerminalSettingInfoEnableMCardPayJavaLangObjectNull) {
						dirtyFlags |= 0x100L;
					}
					else {
						dirtyFlags |= 0x80L;
					}
				}
				// Branch bits record which side of the EnableYearCardMenu choice is taken: when it
				// is true, 0x400 and 0x1000 make the phone-code and MCardPay visibilities get
				// computed below; when false, those stay 0 and GONE replaces them anyway.
				if ((dirtyFlags & 0x5L) != 0) {
					if (stringUtilTerminalSettingInfoEnableYearCardMenuJavaLangObjectNull) {
						dirtyFlags |= 0x40L | 0x400L | 0x1000L;
					}
					else {
						dirtyFlags |= 0x20L | 0x200L | 0x800L;
					}
				}

				// read terminalSettingInfo.EnableYearCardMenu ? View.VISIBLE : View.GONE
				mBooleanTerminalSettingInfoEnableYearCardMenuViewVISIBLEViewGONE = ((stringUtilTerminalSettingInfoEnableYearCardMenuJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// Example: EnableYearCardMenu true and EnableMCardPay false give bit 0x1000 and GONE here,
		// so mboundView1 and mboundView9 show while mboundView3 and mboundView7 hide.
		if ((dirtyFlags & 0x1000L) != 0) {
			// read terminalSettingInfo.EnableMCardPay ? View.VISIBLE : View.GONE
			mBooleanTerminalSettingInfoEnableMCardPayViewVISIBLEViewGONE = ((stringUtilTerminalSettingInfoEnableMCardPayJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x400L) != 0) {
			// The phone-code row's visibility comes from the setting's own
			// isShowAnnualCardPhoneVerificationCode, and is read only when the year card menu is
			// enabled.
			if (terminalSettingInfo != null) {
				// read terminalSettingInfo.ShowAnnualCardPhoneVerificationCode
				showAnnualCardPhoneVerificationCode = terminalSettingInfo.isShowAnnualCardPhoneVerificationCode();
			}
			if ((dirtyFlags & 0x400L) != 0) {
				if (showAnnualCardPhoneVerificationCode) {
					dirtyFlags |= 0x10L;
				}
				else {
					dirtyFlags |= 0x8L;
				}
			}

			// read terminalSettingInfo.ShowAnnualCardPhoneVerificationCode ? View.VISIBLE : View.GONE
			showAnnualCardPhoneVerificationCodeViewVISIBLEViewGONE = ((showAnnualCardPhoneVerificationCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// Nested choice: a disabled year card menu forces the dependent rows GONE whatever their
		// own flags say.
		if ((dirtyFlags & 0x5L) != 0) {
			// read EnableYearCardMenu ? (ShowAnnualCardPhoneVerificationCode ? View.VISIBLE : View.GONE) : View.GONE
			rlAnnualCardPhoneVerificationCodeViewVISIBLEViewGONE = ((stringUtilTerminalSettingInfoEnableYearCardMenuJavaLangObjectNull) ? (showAnnualCardPhoneVerificationCodeViewVISIBLEViewGONE) : (android.view.View.GONE));
			// read EnableYearCardMenu ? (EnableMCardPay ? View.VISIBLE : View.GONE) : View.GONE
			mBooleanTerminalSettingInfoEnableYearCardMenuViewVISIBLEViewGONEJavaLangObjectNullm = ((stringUtilTerminalSettingInfoEnableYearCardMenuJavaLangObjectNull) ? (mBooleanTerminalSettingInfoEnableMCardPayViewVISIBLEViewGONE) : (android.view.View.GONE));
		}

		// Every view is written together whenever the setting changed or everything was
		// invalidated.
		if ((dirtyFlags & 0x5L) != 0) {
			//noinspection ConstantConditions
			this.mboundView1.setVisibility(mBooleanTerminalSettingInfoEnableYearCardMenuViewVISIBLEViewGONE);
			CompoundButtonBindingAdapter.setChecked(this.mboundView10, terminalSettingInfoEnableAnnualCardVerifyOrder);
			CompoundButtonBindingAdapter.setChecked(this.mboundView2, stringUtilTerminalSettingInfoEnableMCardPayJavaLangObjectNull);
			//noinspection ConstantConditions
			this.mboundView3.setVisibility(mBooleanTerminalSettingInfoEnableYearCardMenuViewVISIBLEViewGONEJavaLangObjectNullm);
			this.mboundView7.setVisibility(mBooleanTerminalSettingInfoEnableYearCardMenuViewVISIBLEViewGONEJavaLangObjectNullm);
			CompoundButtonBindingAdapter.setChecked(this.mboundView8, terminalSettingInfoEnableToShowIdCardMessage);
			//noinspection ConstantConditions
			this.mboundView9.setVisibility(mBooleanTerminalSettingInfoEnableYearCardMenuViewVISIBLEViewGONE);
			//noinspection ConstantConditions
			this.rlAnnualCardPhoneVerificationCode.setVisibility(rlAnnualCardPhoneVerificationCodeViewVISIBLEViewGONE);
			CompoundButtonBindingAdapter.setChecked(this.tbMCardPayTel, terminalSettingInfoEnableMCardPayTel);
			CompoundButtonBindingAdapter.setChecked(this.tgbPhoneVerificationCode, terminalSettingInfoEnableAnnualCardPhoneVerificationCode);
		}
		// Listeners are installed only on a full invalidate because the listener objects never
		// change; passing null as the plain listener leaves only the inverse path that writes back
		// to the setting.
		if ((dirtyFlags & 0x4L) != 0) {
			CompoundButtonBindingAdapter.setListeners(this.mboundView10, (CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
			CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
			CompoundButtonBindingAdapter.setListeners(this.mboundView8, (CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
			CompoundButtonBindingAdapter.setListeners(this.tbMCardPayTel, (CompoundButton.OnCheckedChangeListener)null, tbMCardPayTelandroidCheckedAttrChanged);
			CompoundButtonBindingAdapter.setListeners(this.tgbPhoneVerificationCode, (CompoundButton.OnCheckedChangeListener)null, tgbPhoneVerificationCodeandroidCheckedAttrChanged);
		}
	}
}
