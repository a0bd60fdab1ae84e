/*
 * Closes the scanning screen from a dialog. Cancelling or clicking any button stops the camera
 * preview, closes the camera driver and finishes the activity, in that order; clicks are also
 * reported to the analytics tracker.
 */
package com.dralero.smartzbar.qrscan.base.decode;

import android.app.Activity;
import android.content.DialogInterface;

import com.dralero.smartzbar.qrscan.base.camera.CameraManagerZbar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FinishListenerZbar
		implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
	private final Activity activityToFinish;

	public FinishListenerZbar(Activity activityToFinish) {
		this.activityToFinish = activityToFinish;
	}

	public void onCancel(DialogInterface dialogInterface) {
		run();
	}

	@SensorsDataInstrumented
	public void onClick(DialogInterface dialogInterface, int i) {
		run();
		SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
	}

	public void run() {
		// Stopping the preview comes before closing the driver, so the camera is idle when it is
		// released.
		CameraManagerZbar.get().stopPreview();
		CameraManagerZbar.get().closeDriver();
		activityToFinish.finish();
	}
}
