/*
 * Abstract binding for the string_item layout. The static inflate overloads inflate that layout
 * through DataBindingUtil, and the bind overloads attach to a view already inflated from it; each
 * returns the concrete subclass cast to this type. It holds one bindable String, mText, which
 * getText reads back. Writes go only through the abstract setText, which the subclass implements
 * so that the change is flagged and rebound into the view. Overloads without a
 * DataBindingComponent pass the library's default component.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class StringItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public static StringItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StringItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the layout resource is string_item, and DataBindingUtil returns
        // the binding class tied to that layout.
        return (StringItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.string_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StringItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StringItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false inflates the view detached, so the caller must add
        // it to a parent.
        return (StringItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.string_item, null, false, bindingComponent);
    }
    public static StringItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StringItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StringItemBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.string_item);
    }

  @Bindable
  protected String mText;

  protected StringItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      
  ) {
    super(_bindingComponent, _root, _localFieldCount
      );
  }
  public abstract void setText(@Nullable String Text);
  @Nullable
  public String getText() {
    return mText;
  }
}
