/*
 * ButterKnife binding for the ping screen. The constructor looks up nine required views in the
 * source view and assigns them to the activity's fields; no click listeners are set here, since
 * initView attaches them itself. unbind nulls every field and may run only once.
 */
package www.pft.cc.smartterminal.modules.system.ping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class PingActivity_ViewBinding<T extends PingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, so binding fails
    // before initView touches any field.
    target.mPing = Utils.findRequiredViewAsType(source, R.id.btnPing, "field 'mPing'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.btnCancle, "field 'back'", Button.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'sure'", Button.class);
    target.mIpAddr = Utils.findRequiredViewAsType(source, R.id.etIpaddr, "field 'mIpAddr'", EditText.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tvPingContent, "field 'mTextView'", TextView.class);
    target.setUrl = Utils.findRequiredViewAsType(source, R.id.etSetUrl, "field 'setUrl'", EditText.class);
    target.spinnerId = Utils.findRequiredViewAsType(source, R.id.spSpinnerId, "field 'spinnerId'", Spinner.class);
    target.backHome = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'backHome'", Button.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.btnAbout, "field 'about'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws because the target has already been cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPing = null;
    target.back = null;
    target.sure = null;
    target.mIpAddr = null;
    target.mTextView = null;
    target.setUrl = null;
    target.spinnerId = null;
    target.backHome = null;
    target.about = null;

    this.target = null;
  }
}
