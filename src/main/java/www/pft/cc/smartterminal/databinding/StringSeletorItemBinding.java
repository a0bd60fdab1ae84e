/*
 * Abstract binding for the string_seletor_item layout. The inflate overloads inflate that layout
 * through DataBindingUtil, and the bind overloads wrap a view already inflated from it; each
 * returns the subclass cast to this type. It keeps one bindable String, mText, which getText
 * reads; the abstract setText is implemented by the subclass so that changes reach the title view.
 * It also gives callers two final view references, llCurrentlyUsing and tvTitle. These come from
 * the subclass constructor and never change afterwards.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class StringSeletorItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public static StringSeletorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StringSeletorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on string_seletor_item being the layout whose binding class extends this
        // type.
        return (StringSeletorItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.string_seletor_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StringSeletorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StringSeletorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return (StringSeletorItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.string_seletor_item, null, false, bindingComponent);
    }
    public static StringSeletorItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StringSeletorItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StringSeletorItemBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.string_seletor_item);
    }

  @Bindable
  protected String mText;
  @NonNull
  public final android.widget.LinearLayout llCurrentlyUsing;
  @NonNull
  public final android.widget.TextView tvTitle;

  protected StringSeletorItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout llCurrentlyUsing
    , android.widget.TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount
      );
    // Both references are assigned once from the subclass's bindings array, so they are non-null
    // only if the layout contains those views.
    this.llCurrentlyUsing = llCurrentlyUsing;
    this.tvTitle = tvTitle;
  }
  public abstract void setText(@Nullable String Text);
  @Nullable
  public String getText() {
    return mText;
  }
}
