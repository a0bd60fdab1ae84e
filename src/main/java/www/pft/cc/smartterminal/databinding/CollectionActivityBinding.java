/*
 * Declares the view references and four string variables for the binding of the
 * collection_activity layout, leaving each setter abstract so a subclass decides how a change
 * reaches the views. The static inflate and bind methods create that binding from a LayoutInflater
 * or from an existing view, and fall back to the default DataBindingComponent when none is passed.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.CountKeyboardView;

public abstract class CollectionActivityBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText etCode;
  @NonNull
  public final FrameLayout idContent;
  /**
   * inLabel is the binding of an included layout, not a view, so it has its own variables and
   * pending bindings.
   */
  @NonNull
  public final TitleLabelIncludeBinding inLabel;
  @NonNull
  public final LinearLayout include;
  @NonNull
  public final CountKeyboardView keyboardview;
  // variables
  @Bindable
  protected String mCode;
  @Bindable
  protected String mLabel1;
  @Bindable
  protected String mLabel2;
  @Bindable
  protected String mTitle;

  protected CollectionActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , EditText etCode
      , FrameLayout idContent
      , TitleLabelIncludeBinding inLabel
      , LinearLayout include
      , CountKeyboardView keyboardview
      ) {
    super(bindingComponent, root, localFieldCount);
    this.etCode = etCode;
    this.idContent = idContent;
    this.inLabel = inLabel;
    // Marks this binding as the one containing inLabel, so rebinds requested by inLabel are routed
    // through this binding.
    setContainedBinding(this.inLabel);
    this.include = include;
    this.keyboardview = keyboardview;
  }
  /**
   * Each variable pairs an abstract setter with a plain getter that returns the stored field,
   * which is null until it is set.
   */
  public abstract void setCode(@Nullable String Code);
  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setLabel1(@Nullable String Label1);
  @Nullable
  public String getLabel1() {
    return mLabel1;
  }

  public abstract void setLabel2(@Nullable String Label2);
  @Nullable
  public String getLabel2() {
    return mLabel2;
  }

  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CollectionActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.collection_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to the
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (CollectionActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.collection_activity, null, false, bindingComponent);
  }
  public static CollectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CollectionActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a collection_activity layout; the result is cast to this type.
    return (CollectionActivityBinding)bind(bindingComponent, view, R.layout.collection_activity);
  }
}
