package com.quadarix.device.serial;

/**
 * Receives write()'s return code once per queued buffer, in queue order.
 */
public interface SPWriteListener {
	/**
	 * @param code 返回码
	 */
	public void onSPWrite(int code);
}
