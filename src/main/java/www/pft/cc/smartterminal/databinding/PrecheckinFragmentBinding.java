/*
 * Declares the two variables of a pre-check-in result layout: the result data and whether the
 * result block is shown. It has no public views; a subclass finds them and implements both
 * setters.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the precheckin_fragment layout: the result of a pre-check-in: the order, ticket, place, counts.
 */
public abstract class PrecheckinFragmentBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo mPreCheckInInfo;

    /**
     * Starts false, the Java default for a boolean, until setShowPreCheckResult is called.
     */
    @Bindable
    protected boolean mShowPreCheckResult;

    protected PrecheckinFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPreCheckInInfo(@Nullable www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo preCheckInInfo);

    public abstract void setShowPreCheckResult(boolean showPreCheckResult);
}
