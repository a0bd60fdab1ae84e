package com.quadarix.device.serial;

/**
 * Called by the read thread; errCode 3 means the timeout elapsed.
 */
public interface SPReadListener {
	/**
	 * @param buff						读取的数据
	 * @param totalBytes			数据长度		
	 * @param errCode					返回码
	 */
	public void onSPRead(byte[] buff, int totalBytes,int errCode);
}
