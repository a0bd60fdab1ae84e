/*
 * Declares the binding for the verification_button layout: nine view references plus one nullable
 * string property, Qtitle. The static inflate and bind methods pass the layout id to
 * DataBindingUtil and cast the result to this type. The subclass's setQtitle stores the title and
 * schedules the view update.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class VerificationButtonBinding extends android.databinding.ViewDataBinding {
  /**
   * Null until setQtitle runs; getQtitle returns it as stored.
   */
  @Bindable
  protected String mQtitle;
  @NonNull
  public final TextView QuerenIv;

  @NonNull
  public final TextView QuerenTv;

  @NonNull
  public final TextView handIv;

  @NonNull
  public final TextView handTv;

  @NonNull
  public final LinearLayout llHandVer;

  @NonNull
  public final LinearLayout llQuerenVer;

  @NonNull
  public final LinearLayout llVer;

  @NonNull
  public final TextView verIv;

  @NonNull
  public final TextView verTv;

  /**
   * localFieldCount is the number of observable fields the subclass tracks; each view argument
   * goes unchanged into the final field of the same name.
   */
  protected VerificationButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      TextView QuerenIv, TextView QuerenTv, TextView handIv, TextView handTv,
                                      LinearLayout llHandVer, LinearLayout llQuerenVer, LinearLayout llVer,
                                      TextView verIv, TextView verTv) {
    super(bindingComponent, root, localFieldCount);
    this.QuerenIv = QuerenIv;
    this.QuerenTv = QuerenTv;
    this.handIv = handIv;
    this.handTv = handTv;
    this.llHandVer = llHandVer;
    this.llQuerenVer = llQuerenVer;
    this.llVer = llVer;
    this.verIv = verIv;
    this.verTv = verTv;
  }

  /**
   * Implementations store the value and schedule a rebind that copies it into the views.
   */
  public abstract void setQtitle(@Nullable String Qtitle);

  @Nullable
  public String getQtitle() {
    return mQtitle;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller adds the view.
   */
  @NonNull
  public static VerificationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VerificationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (VerificationButtonBinding)android.databinding.DataBindingUtil.inflate(inflater, www.pft.cc.smartterminal.R.layout.verification_button, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with a null parent and attachToRoot false, so the view starts detached.
   */
  @NonNull
  public static VerificationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VerificationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (VerificationButtonBinding)android.databinding.DataBindingUtil.inflate(inflater, www.pft.cc.smartterminal.R.layout.verification_button, null, false, bindingComponent);
  }
  /**
   * Returns the binding for a view already inflated from verification_button, using the default
   * component.
   */
  public static VerificationButtonBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static VerificationButtonBinding bind(@NonNull android.view.View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (VerificationButtonBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.verification_button);
  }
}
