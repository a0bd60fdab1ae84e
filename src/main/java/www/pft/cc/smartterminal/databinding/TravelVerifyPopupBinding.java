/*
 * Declares the binding for the travel_verify_popup layout: final references to its two buttons,
 * the line container, the service row and six text views, assigned once by the constructor. It
 * also holds a TravelTicketOrderInfo variable that a subclass's setter stores and
 * getTravelTicketOrderInfo returns. The static inflate and bind factories load or wrap that layout
 * through DataBindingUtil and cast the result to this type.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo;

    public abstract class TravelVerifyPopupBinding extends ViewDataBinding {

        @NonNull
        public final Button btnPopupCancel;
        @NonNull
        public final Button btnReprint;
        @NonNull
        public final LinearLayout llLine;
        @NonNull
        public final RelativeLayout rlService;
        @NonNull
        public final TextView tvBelong;
        @NonNull
        public final TextView tvContacts;
        @NonNull
        public final TextView tvOrderNum;
        @NonNull
        public final TextView tvService;
        @NonNull
        public final TextView tvSession;
        @NonNull
        public final TextView tvVerifyNum;
        @Bindable
        protected TravelTicketOrderInfo mTravelTicketOrderInfo;

        /**
         * localFieldCount tells ViewDataBinding how many observable fields the subclass watches;
         * each view is stored once and never reassigned.
         */
        protected TravelVerifyPopupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnPopupCancel
            , Button btnReprint
            , LinearLayout llLine
            , RelativeLayout rlService
            , TextView tvBelong
            , TextView tvContacts
            , TextView tvOrderNum
            , TextView tvService
            , TextView tvSession
            , TextView tvVerifyNum
        ) {
            super(bindingComponent, root, localFieldCount);
            this.btnPopupCancel = btnPopupCancel;
            this.btnReprint = btnReprint;
            this.llLine = llLine;
            this.rlService = rlService;
            this.tvBelong = tvBelong;
            this.tvContacts = tvContacts;
            this.tvOrderNum = tvOrderNum;
            this.tvService = tvService;
            this.tvSession = tvSession;
            this.tvVerifyNum = tvVerifyNum;
        }
        /**
         * Implemented by the subclass; the getter below only returns what that setter stored.
         */
        public abstract void setTravelTicketOrderInfo(@Nullable TravelTicketOrderInfo TravelTicketOrderInfo);
        @Nullable
        public TravelTicketOrderInfo getTravelTicketOrderInfo() {
            return mTravelTicketOrderInfo;
        }
        /**
         * Uses the default DataBindingComponent. With attachToRoot false, root only lends layout
         * parameters and the popup view is left unattached.
         */
        @NonNull
        public static TravelVerifyPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static TravelVerifyPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            return (TravelVerifyPopupBinding)DataBindingUtil.<TravelVerifyPopupBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.travel_verify_popup, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static TravelVerifyPopupBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Passes a null parent and false, so the view comes back detached and without layout
         * parameters from a parent.
         */
        @NonNull
        public static TravelVerifyPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            return (TravelVerifyPopupBinding)DataBindingUtil.<TravelVerifyPopupBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.travel_verify_popup, null, false, bindingComponent);
        }
        /**
         * Wraps a view already inflated from travel_verify_popup instead of inflating it again,
         * using the default component.
         */
        public static TravelVerifyPopupBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static TravelVerifyPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            return (TravelVerifyPopupBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.travel_verify_popup);
        }
    }
