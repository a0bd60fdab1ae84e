/*
 * Declares typed handles to the face comparison dialog's two images and two buttons, plus one
 * bindable variable, and leaves the rebinding to a subclass. The subclass passes the four views in
 * through the constructor and implements the setter, which stores the info in the protected field
 * and schedules the score text to be redrawn.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the order_face_comparison_dialog layout: a face comparison: the order photo, the gate photo and their score.
 */
public abstract class OrderFaceComparisonDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnBack;

    @NonNull
    public final android.widget.Button btnClose;

    @NonNull
    public final android.widget.ImageView ivGateImg;

    @NonNull
    public final android.widget.ImageView ivOrderImg;

    /**
     * Holds the last value passed to setOrderFaceComparisonInfo. It may be null, and then the
     * bound score text is set to null.
     */
    @Bindable
    protected www.pft.cc.smartterminal.entities.order.terminal.OrderFaceComparisonInfo mOrderFaceComparisonInfo;

    protected OrderFaceComparisonDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnBack,
            android.widget.Button btnClose,
            android.widget.ImageView ivGateImg,
            android.widget.ImageView ivOrderImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.ivGateImg = ivGateImg;
        this.ivOrderImg = ivOrderImg;
    }

    public abstract void setOrderFaceComparisonInfo(@Nullable www.pft.cc.smartterminal.entities.order.terminal.OrderFaceComparisonInfo orderFaceComparisonInfo);
}
