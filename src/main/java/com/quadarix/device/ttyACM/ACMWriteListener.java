/*
 * Callback invoked after each queued async write with write's result code.
 */
package com.quadarix.device.ttyACM;

public interface ACMWriteListener {
	public void onWrite(int code);
}
