/*
 * Looks up ten text views and one RecyclerView in a source view by resource id and stores each in
 * a field of the given EquipmentOperationActivity. The constructor has to run before the activity
 * reads those fields. unbind sets every field back to null and drops the target, so a binding can
 * be unbound only once.
 */
package www.pft.cc.smartterminal.modules.parktime;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class EquipmentOperationActivity_ViewBinding<T extends EquipmentOperationActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the same activity. Null after unbind marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public EquipmentOperationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the source view or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvAccessTime = Utils.findRequiredViewAsType(source, R.id.tvAccessTime, "field 'tvAccessTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvProjectContent = Utils.findRequiredViewAsType(source, R.id.tvProjectContent, "field 'tvProjectContent'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.physicalNum = Utils.findRequiredViewAsType(source, R.id.physicalNum, "field 'physicalNum'", TextView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tvOverTime, "field 'tvOverTime'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // The only binding that is not a TextView; the device list returned by the presenter is shown
    // through this RecyclerView.
    target.rvDeviceList = Utils.findRequiredViewAsType(source, R.id.rvDeviceList, "field 'rvDeviceList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing that follows both act on one reference.
    T target = this.target;
    // A second unbind call fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderNumber = null;
    target.tvAccessTime = null;
    target.tvOrderTime = null;
    target.tvStatus = null;
    target.tvProjectContent = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.physicalNum = null;
    target.tvOverTime = null;
    target.tvBalance = null;
    target.rvDeviceList = null;

    // Cleared last, so any later unbind call reaches the check above.
    this.target = null;
  }
}
