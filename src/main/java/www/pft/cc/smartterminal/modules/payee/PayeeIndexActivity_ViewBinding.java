/*
 * Binds PayeeIndexActivity's views and click handlers from a root view, and undoes that binding on
 * unbind. The constructor looks up seven views by id and stores them in the activity's fields. It
 * wires four clickable containers to collection, payeeRefund, onDaySum and verBack through
 * DebouncingOnClickListener. Those four containers are kept in fields so unbind can remove their
 * listeners. unbind clears every activity field and listener and then drops the target, so it can
 * be called only once.
 */
package www.pft.cc.smartterminal.modules.payee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * 收款首页
 */
public class PayeeIndexActivity_ViewBinding<T extends PayeeIndexActivity> implements Unbinder {
    protected T target;

    private View collectionView;
    private View payeeRefundView;
    private View daySumView;
    private View backView;

    @UiThread
    public PayeeIndexActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup names the field it fills. ButterKnife uses that name in its error when a
        // required view is missing from the layout.
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
        target.tvCollectionBg = Utils.findRequiredViewAsType(source, R.id.tvCollectionBg, "field 'tvCollectionBg'", TextView.class);
        target.tvSumBg = Utils.findRequiredViewAsType(source, R.id.tvSumBg, "field 'tvSumBg'", TextView.class);
        target.tvPayeeRefund = Utils.findRequiredViewAsType(source, R.id.tvPayeeRefund, "field 'tvPayeeRefund'", TextView.class);
        target.tvPayeeRefundBg = Utils.findRequiredViewAsType(source, R.id.tvPayeeRefundBg, "field 'tvPayeeRefundBg'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        View view;

        view = Utils.findRequiredView(source, R.id.llCollection, "method 'collection'");
        collectionView = view;
        ((View) view).setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.collection(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPayeeRefund, "method 'payeeRefund'");
        payeeRefundView = view;
        ((View) view).setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.payeeRefund(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSum, "method 'onDaySum'");
        daySumView = view;
        ((View) view).setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDaySum(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBack, "method 'verBack'");
        backView = view;
        ((View) view).setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.verBack(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCollection = null;
        target.tvSum = null;
        target.tvCollectionBg = null;
        target.tvSumBg = null;
        target.tvPayeeRefund = null;
        target.tvPayeeRefundBg = null;
        target.llSearch = null;

        // Listeners are removed and the view references dropped, so the binding no longer keeps
        // the views or the activity reachable.
        collectionView.setOnClickListener(null);
        collectionView = null;
        payeeRefundView.setOnClickListener(null);
        payeeRefundView = null;
        daySumView.setOnClickListener(null);
        daySumView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
