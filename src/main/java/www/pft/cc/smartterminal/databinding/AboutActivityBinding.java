/*
 * Gives typed access to the about_activity layout: fourteen of its views are exposed as final
 * fields, and four bindable values (new version, old version, title and a show flag) are read
 * through getters and written through abstract setters that a subclass supplies. The inflate
 * overloads build the view tree from R.layout.about_activity through DataBindingUtil. The bind
 * overloads wrap a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Each result is cast to this type, so the binding
 * registered for the layout must be a subclass of it.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTxtVerNew;

  @NonNull
  public final TextView aboutTxtVerOld;

  @NonNull
  public final ImageView ivVersionList;

  @NonNull
  public final RelativeLayout rlBrowser;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlExplorer;

  @NonNull
  public final RelativeLayout rlSelfTest;

  @NonNull
  public final RelativeLayout rlTenant;

  @NonNull
  public final RelativeLayout rlUpdateApp;

  @NonNull
  public final TextView tvAllRightsReserved;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvIpc;

  @NonNull
  public final TextView versionMsg;

  /**
   * Backing values are protected so the subclass setters can store them directly; the getters
   * below only read them back and never touch the views.
   */
  @Bindable
  protected String mNewVersion;

  @Bindable
  protected String mOldVersion;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mShowCustomVerifyIp;

  /**
   * The view arguments are stored exactly as passed, so a subclass must hand them over in this
   * parameter order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected AboutActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView aboutTxtVerNew, TextView aboutTxtVerOld, ImageView ivVersionList,
      RelativeLayout rlBrowser, RelativeLayout rlExit, RelativeLayout rlExplorer,
      RelativeLayout rlSelfTest, RelativeLayout rlTenant, RelativeLayout rlUpdateApp,
      TextView tvAllRightsReserved, TextView tvClick, TextView tvCopyright, TextView tvIpc,
      TextView versionMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTxtVerNew = aboutTxtVerNew;
    this.aboutTxtVerOld = aboutTxtVerOld;
    this.ivVersionList = ivVersionList;
    this.rlBrowser = rlBrowser;
    this.rlExit = rlExit;
    this.rlExplorer = rlExplorer;
    this.rlSelfTest = rlSelfTest;
    this.rlTenant = rlTenant;
    this.rlUpdateApp = rlUpdateApp;
    this.tvAllRightsReserved = tvAllRightsReserved;
    this.tvClick = tvClick;
    this.tvCopyright = tvCopyright;
    this.tvIpc = tvIpc;
    this.versionMsg = versionMsg;
  }

  /**
   * Writing a value does not change a view at once; the implementing class records it as dirty and
   * a later rebind copies it to the view.
   */
  public abstract void setNewVersion(@Nullable String newVersion);

  @Nullable
  public String getNewVersion() {
    return mNewVersion;
  }

  public abstract void setOldVersion(@Nullable String oldVersion);

  @Nullable
  public String getOldVersion() {
    return mOldVersion;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Holds the flag that decides whether the version bar is shown; a primitive, so it cannot be
   * null, unlike the three String values.
   */
  public abstract void setShowCustomVerifyIp(boolean showCustomVerifyIp);

  public boolean getShowCustomVerifyIp() {
    return mShowCustomVerifyIp;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while the binding created for about_activity extends this class;
    // otherwise it throws ClassCastException.
    return (AboutActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.about_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root view has no parent, and its
    // layout params are not resolved against one until the caller adds it to a container.
    return (AboutActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.about_activity, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an about_activity layout; the overload below passes the layout
   * id, so another layout does not produce this binding.
   */
  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AboutActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to the protected ViewDataBinding.bind with the layout id, then narrows the result
    // to this type.
    return (AboutActivityBinding)bind(bindingComponent, view, R.layout.about_activity);
  }
}
