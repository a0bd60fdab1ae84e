/*
 * Exposes typed handles to the face detail dialog's two buttons, close and navigation images, face
 * image and title. It also holds three bindable variables: a title, the face info record and a
 * share-terminal flag. A subclass receives the seven views through the constructor and implements
 * the three setters, each of which stores its value and schedules a rebind of just the views that
 * depend on it.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the order_face_details_dialog layout: one face of an order: photo, codes and states, with verify and edit.
 */
public abstract class OrderFaceDetailsDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnEditFace;

    @NonNull
    public final android.widget.Button btnVerify;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivFaceUrl;

    @NonNull
    public final android.widget.ImageView ivNext;

    @NonNull
    public final android.widget.ImageView ivPrevious;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected java.lang.String mTitle;

    /**
     * Supplies the codes, state names, remark and message texts. A null record sets those texts to
     * null.
     */
    @Bindable
    protected www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo mOrderFaceInfo;

    /**
     * Boxed so it can be null. The subclass treats null as false and hides the row it controls.
     */
    @Bindable
    protected java.lang.Boolean mIsShareTerminal;

    protected OrderFaceDetailsDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnEditFace,
            android.widget.Button btnVerify,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivFaceUrl,
            android.widget.ImageView ivNext,
            android.widget.ImageView ivPrevious,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditFace = btnEditFace;
        this.btnVerify = btnVerify;
        this.ivClose = ivClose;
        this.ivFaceUrl = ivFaceUrl;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setOrderFaceInfo(@Nullable www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo orderFaceInfo);

    public abstract void setIsShareTerminal(@Nullable java.lang.Boolean isShareTerminal);
}
