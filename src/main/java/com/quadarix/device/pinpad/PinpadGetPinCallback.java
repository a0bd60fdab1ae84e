package com.quadarix.device.pinpad;

import com.quadarix.device.bean.Pinpad;

/**
 * 输入密码时的回调
 */
public interface PinpadGetPinCallback {
	 /**
     * 获取到PIN数据后调用
     * @param p PIN输入结果
     */
    public void onGetPinFinish(Pinpad p);
}
