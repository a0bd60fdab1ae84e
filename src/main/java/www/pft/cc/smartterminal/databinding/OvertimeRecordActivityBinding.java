/*
 * Declares the typed binding for the overtime_record_activity layout. It holds the editCard and
 * title strings and references to an included title binding, two linear layouts, a recycler view
 * and a swipe-refresh container. The constructor registers the included binding as a child of this
 * one. Static inflate and bind overloads all pass the same layout id to DataBindingUtil, using the
 * default component when none is given.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;

public abstract class OvertimeRecordActivityBinding extends ViewDataBinding {
    /**
     * Value last given to setEditCard and returned by getEditCard.
     */
    @Bindable
    protected String mEditCard;
    /**
     * Value last given to setTitle, which the subclass forwards to the included title binding.
     */
    @Bindable
    protected String mTitle;
    /**
     * A binding for the included title layout, not a plain view, so its own properties can be set
     * through it.
     */
    @NonNull
    public final TitleLabelIncludeBinding include;
    @NonNull
    public final LinearLayout llQueuingSearchList;
    @NonNull
    public final LinearLayout llSearchNull;
    @NonNull
    public final RecyclerView rvQueuingSearch;
    @NonNull
    public final SwipeRefreshLayout sRefresh;

    protected OvertimeRecordActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TitleLabelIncludeBinding include, LinearLayout llQueuingSearchList, LinearLayout llSearchNull, RecyclerView rvQueuingSearch, SwipeRefreshLayout sRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the included binding to this one as its container. This must follow the
        // assignment, because it is passed the field.
        setContainedBinding(this.include);
        this.llQueuingSearchList = llQueuingSearchList;
        this.llSearchNull = llSearchNull;
        this.rvQueuingSearch = rvQueuingSearch;
        this.sRefresh = sRefresh;
    }

    public abstract void setEditCard(@Nullable String editCard);

    @Nullable
    public String getEditCard() {
        return mEditCard;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static OvertimeRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OvertimeRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast depends on DataBindingUtil building the binding for the
        // overtime_record_activity id passed here.
        return (OvertimeRecordActivityBinding) DataBindingUtil.inflate(inflater, R.layout.overtime_record_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OvertimeRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OvertimeRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached with no parent, so the caller must attach the returned root.
        return (OvertimeRecordActivityBinding) DataBindingUtil.inflate(inflater, R.layout.overtime_record_activity, null, false, component);
    }

    public static OvertimeRecordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OvertimeRecordActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OvertimeRecordActivityBinding) bind(component, view, R.layout.overtime_record_activity);
    }
}
