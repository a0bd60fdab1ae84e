/*
 * Finds the fragment's three face toggles and its camera-type row in the inflated layout, assigns
 * them to its fields, and sets them back to null on unbind.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * 人脸设置
 *
 */
public class FaceSettingFragment_ViewBinding<T extends FaceSettingFragment> implements Unbinder {
    protected T target;

    @UiThread
    public FaceSettingFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is not the expected type, and the
        // quoted field name appears in the error. So the layout must contain all four views.
        target.tbVerifyFaceEdit = Utils.findRequiredViewAsType(source, R.id.tbVerifyFaceEdit, "field 'tbVerifyFaceEdit'", ToggleButton.class);
        target.tbSaleFaceEdit = Utils.findRequiredViewAsType(source, R.id.tbSaleFaceEdit, "field 'tbSaleFaceEdit'", ToggleButton.class);
        target.tgbCameraType = Utils.findRequiredViewAsType(source, R.id.tgbCameraType, "field 'tgbCameraType'", ToggleButton.class);
        target.rlFaceCameraType = Utils.findRequiredViewAsType(source, R.id.rlFaceCameraType, "field 'rlFaceCameraType'", RelativeLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call sets target to null after clearing the
        // four fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tbVerifyFaceEdit = null;
        target.tbSaleFaceEdit = null;
        target.tgbCameraType = null;
        target.rlFaceCameraType = null;

        this.target = null;
    }
}
