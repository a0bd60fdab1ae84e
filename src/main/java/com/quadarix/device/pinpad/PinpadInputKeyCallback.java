package com.quadarix.device.pinpad;

/**
 * 输入数据的回调
 */
public interface PinpadInputKeyCallback {
	/**
	 * 输入长度变化时回调
	 */
	 public void onInputKeyLenChanged(int keyLen);
    /**
     * 获取到输入数据后调用
     */
    public void onInputKeyFinished(int StatusFinishCode);
}
