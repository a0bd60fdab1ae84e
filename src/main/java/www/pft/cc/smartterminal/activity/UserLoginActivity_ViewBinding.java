/*
 * Binds UserLoginActivity's view fields and click handlers to a layout. The constructor looks up
 * each view by id in the source, casts it to the field's type, and wires four clickable views to
 * activity methods through debouncing listeners. unbind reverses this by nulling the activity's
 * fields and detaching those listeners. A binding can be cleared once; a second unbind throws.
 */
package www.pft.cc.smartterminal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.view.layout.CombineEdit;

public class UserLoginActivity_ViewBinding<T extends UserLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry listeners are kept here so unbind can detach them; llSiteName has no field on
   * the activity, so this is its only reference.
   */
  private View loginView;

  private View llPopupLoginView;

  private View ivMultiTenantView;

  private View llSiteNameView;

  @UiThread
  public UserLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tvSystemSetting = Utils.findRequiredViewAsType(source, R.id.tvSystemSetting, "field 'tvSystemSetting'", TextView.class);
    target.ckRemember = Utils.findRequiredViewAsType(source, R.id.ckRemember, "field 'ckRemember'", AppCompatCheckBox.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUserName'", CombineEdit.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", CombineEdit.class);
    target.ivDeviceQrCode = Utils.findRequiredViewAsType(source, R.id.ivDeviceQrCode, "field 'ivDeviceQrCode'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivVerify, "field 'imageView'", ImageView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'version'", TextView.class);
    // Lookup and cast are split here because the listener needs the raw view while the field needs
    // the cast Button.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'login' and method 'login'");
    target.login = Utils.castView(view, R.id.btnLogin, "field 'login'", Button.class);
    loginView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.llVerify, "field 'verifyCode'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.etVerify, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llPopupLogin, "field 'llPopupLogin' and method 'hideKeyboard'");
    target.llPopupLogin = view;
    llPopupLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboard(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMultiTenant, "field 'ivMultiTenant' and method 'onMultiTenant'");
    target.ivMultiTenant = Utils.castView(view, R.id.ivMultiTenant, "field 'ivMultiTenant'", ImageView.class);
    ivMultiTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultiTenant(p0);
      }
    });
    // Only a click handler is bound for llSiteName; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.llSiteName, "method 'site'");
    llSiteNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.site(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so calling unbind twice fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSystemSetting = null;
    target.ckRemember = null;
    target.etUserName = null;
    target.etPwd = null;
    target.ivDeviceQrCode = null;
    target.imageView = null;
    target.version = null;
    target.login = null;
    target.verifyCode = null;
    target.editText = null;
    target.llPopupLogin = null;
    target.llTop = null;
    target.ivMultiTenant = null;

    // Each listener captures the final target, so removing the listeners releases the activity
    // from these views.
    loginView.setOnClickListener(null);
    loginView = null;
    llPopupLoginView.setOnClickListener(null);
    llPopupLoginView = null;
    ivMultiTenantView.setOnClickListener(null);
    ivMultiTenantView = null;
    llSiteNameView.setOnClickListener(null);
    llSiteNameView = null;

    // Clearing target last is what makes a later unbind throw.
    this.target = null;
  }
}
