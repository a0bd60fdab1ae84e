/*
 * Declares the binding for the ticket_detail_popup_window layout: two view references, ten String
 * variables, each with an abstract setter and a plain getter, and static inflate and bind
 * factories. The setters are left to the concrete class that DataBindingUtil returns. The getters
 * only return the last value stored in the protected fields, which start as null. The factory
 * overloads mirror each other: those without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), and the parentless inflate returns an unattached root.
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
import android.widget.RelativeLayout;

import www.pft.cc.smartterminal.R;

public abstract class TicketDetailPopupWindowBinding extends ViewDataBinding {
	// views
	@NonNull
	public final ImageView ivClose;
	@NonNull
	public final RelativeLayout rlTip;
	// variables
	@Bindable protected String mBookTime;
	/**
	 * All ten variables are plain Strings that stay null until a setter runs, so each getter may
	 * return null.
	 */
	@Bindable protected String mTouristInfo;
	@Bindable protected String mBuyLimitNum;
	@Bindable protected String mBuyLimitType;
	@Bindable protected String mRefundRule;
	@Bindable protected String mRevokeAudit;
	@Bindable protected String mRefundStair;
	@Bindable protected String mExpireAction;
	@Bindable protected String mPrintMode;
	@Bindable protected String mHtmlValid;
	// setter
	public abstract void setBookTime(@Nullable String bookTime);
	public abstract void setTouristInfo(@Nullable String touristInfo);
	public abstract void setBuyLimitNum(@Nullable String buyLimitNum);
	public abstract void setBuyLimitType(@Nullable String buyLimitType);
	public abstract void setRefundRule(@Nullable String refundRule);
	public abstract void setRevokeAudit(@Nullable String revokeAudit);
	public abstract void setRefundStair(@Nullable String refundStair);
	public abstract void setExpireAction(@Nullable String expireAction);
	public abstract void setPrintMode(@Nullable String printMode);
	public abstract void setHtmlValid(@Nullable String htmlValid);
	// getter
	@Nullable public String getBookTime() {
		return mBookTime;
	}
	@Nullable public String getTouristInfo() {
		return mTouristInfo;
	}
	@Nullable public String getBuyLimitNum() {
		return mBuyLimitNum;
	}
	@Nullable public String getBuyLimitType() {
		return mBuyLimitType;
	}
	@Nullable public String getRefundRule() {
		return mRefundRule;
	}
	@Nullable public String getRevokeAudit() {
		return mRevokeAudit;
	}
	@Nullable public String getRefundStair() {
		return mRefundStair;
	}
	@Nullable public String getExpireAction() {
		return mExpireAction;
	}
	@Nullable public String getPrintMode() {
		return mPrintMode;
	}
	@Nullable public String getHtmlValid() {
		return mHtmlValid;
	}

	/**
	 * ivClose and rlTip are the only views exposed; localFieldCount goes to the base class as the
	 * number of observable objects the subclass may register.
	 */
	protected TicketDetailPopupWindowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivClose, RelativeLayout rlTip) {
		super(bindingComponent, root, localFieldCount);
		this.ivClose = ivClose;
		this.rlTip = rlTip;
	}
	// inflate
	@NonNull
	public static TicketDetailPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TicketDetailPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// The cast holds only because the runtime maps this layout id to a subclass of this type.
		return (TicketDetailPopupWindowBinding)DataBindingUtil.inflate(inflater, R.layout.ticket_detail_popup_window, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static TicketDetailPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TicketDetailPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root has no container and gets no layout parameters from
		// one.
		return (TicketDetailPopupWindowBinding)DataBindingUtil.inflate(inflater, R.layout.ticket_detail_popup_window, null, false, bindingComponent);
	}
	public static TicketDetailPopupWindowBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Wraps a view tree already inflated from this layout, found by the same layout id.
	 */
	public static TicketDetailPopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		return (TicketDetailPopupWindowBinding)bind(bindingComponent, view, R.layout.ticket_detail_popup_window);
	}
}
