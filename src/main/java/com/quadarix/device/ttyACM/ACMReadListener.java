/*
 * Callback that readThread invokes with the buffer, the byte count and a status code, where 3
 * means timeout.
 */
package com.quadarix.device.ttyACM;

public interface ACMReadListener
{
	public void onRead(byte[] buffer, int len, int code);
}
