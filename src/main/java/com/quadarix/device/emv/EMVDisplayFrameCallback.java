package com.quadarix.device.emv;

import com.quadarix.device.bean.EMVDisplayFrame;
import com.quadarix.device.bean.EMVDisplayFrameReponse;

/**
 * EMV事务过程中，发现特定的tag域或者获取不到卡应用列表时，EMV流程会执行回调
 *
 */
public interface EMVDisplayFrameCallback {
    /**
     * EMV核心层会在典型的tag域上返回特定的信息，以帮助APP将相关的信息render到UI上面
     *
     * @param request - 包括显示界面的ID和请求的title与内容
     * @return EMVDisplayFrameReponse - 返回错误码和需要等待的倒计时事件和操作码
     */
    EMVDisplayFrameReponse onDisplayFrameRequest(EMVDisplayFrame request);
}
