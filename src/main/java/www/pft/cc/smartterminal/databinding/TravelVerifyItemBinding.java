/*
 * Declares the binding for the travel_verify_item layout: final references to its buttons, images,
 * containers and text views, filled once by the constructor, plus a TravelVerifyDetail variable
 * that a subclass sets and getTravelVerifyDetail returns. Static inflate and bind factories go
 * through DataBindingUtil with that layout id and cast the result to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.model.travel.TravelVerifyDetail;

    public abstract class TravelVerifyItemBinding extends ViewDataBinding {

        /**
         * Each view reference is final and non-null, assigned once by the constructor from the
         * subclass's binding array.
         */
        @NonNull
        public final Button btnVerify;
        @NonNull
        public final LinearLayout input;
        @NonNull
        public final ImageView ivAdd;
        @NonNull
        public final ImageView ivLess;
        @NonNull
        public final LinearLayout llOperate;
        @NonNull
        public final RelativeLayout rlLastUseTime;
        @NonNull
        public final TextView tvBelong;
        @NonNull
        public final TextView tvContact;
        @NonNull
        public final TextView tvOrderNum;
        @NonNull
        public final TextView tvOrderStatusName;
        @NonNull
        public final TextView tvPeriodOfValidity;
        @NonNull
        public final TextView tvSession;
        @NonNull
        public final TextView tvTicketName;
        @NonNull
        public final TextView tvTicketNum;
        @NonNull
        public final TextView tvTravelNumber;
        @NonNull
        public final TextView txtAmountTitle;
        @Bindable
        protected TravelVerifyDetail mTravelVerifyDetail;

        /**
         * localFieldCount is the number of observable fields the subclass tracks; the views arrive
         * already cast by the subclass.
         */
        protected TravelVerifyItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnVerify
            , LinearLayout input
            , ImageView ivAdd
            , ImageView ivLess
            , LinearLayout llOperate
            , RelativeLayout rlLastUseTime
            , TextView tvBelong
            , TextView tvContact
            , TextView tvOrderNum
            , TextView tvOrderStatusName
            , TextView tvPeriodOfValidity
            , TextView tvSession
            , TextView tvTicketName
            , TextView tvTicketNum
            , TextView tvTravelNumber
            , TextView txtAmountTitle
        ) {
            super(bindingComponent, root, localFieldCount);
            this.btnVerify = btnVerify;
            this.input = input;
            this.ivAdd = ivAdd;
            this.ivLess = ivLess;
            this.llOperate = llOperate;
            this.rlLastUseTime = rlLastUseTime;
            this.tvBelong = tvBelong;
            this.tvContact = tvContact;
            this.tvOrderNum = tvOrderNum;
            this.tvOrderStatusName = tvOrderStatusName;
            this.tvPeriodOfValidity = tvPeriodOfValidity;
            this.tvSession = tvSession;
            this.tvTicketName = tvTicketName;
            this.tvTicketNum = tvTicketNum;
            this.tvTravelNumber = tvTravelNumber;
            this.txtAmountTitle = txtAmountTitle;
        }
        /**
         * Implemented by the subclass, which stores the value that getTravelVerifyDetail reads
         * back.
         */
        public abstract void setTravelVerifyDetail(@Nullable TravelVerifyDetail TravelVerifyDetail);
        @Nullable
        public TravelVerifyDetail getTravelVerifyDetail() {
            return mTravelVerifyDetail;
        }
        /**
         * Uses the default DataBindingComponent. attachToRoot has the usual LayoutInflater
         * meaning: when it is false, root only supplies layout parameters and the view is not
         * added to it.
         */
        @NonNull
        public static TravelVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static TravelVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            return (TravelVerifyItemBinding)DataBindingUtil.<TravelVerifyItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.travel_verify_item, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static TravelVerifyItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates with a null parent and attachToRoot false, so the returned view is detached and
         * gets no layout parameters from a parent.
         */
        @NonNull
        public static TravelVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            return (TravelVerifyItemBinding)DataBindingUtil.<TravelVerifyItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.travel_verify_item, null, false, bindingComponent);
        }
        /**
         * Wraps a view already inflated from travel_verify_item instead of inflating a new one,
         * using the default component.
         */
        public static TravelVerifyItemBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static TravelVerifyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            return (TravelVerifyItemBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.travel_verify_item);
        }
    }
