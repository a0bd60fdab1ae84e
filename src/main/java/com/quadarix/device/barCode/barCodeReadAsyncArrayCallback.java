/*
 * Receives the BarCode produced when a background scan poll ends.
 */
package com.quadarix.device.barCode;

import com.quadarix.device.bean.BarCode;

public interface barCodeReadAsyncArrayCallback {
	public void callbackMethod(BarCode barCode);
}
