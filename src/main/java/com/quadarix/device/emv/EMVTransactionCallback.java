package com.quadarix.device.emv;

import com.quadarix.device.bean.EMVRetData;

/**
 * EMV事务在结束之后会返回完成事务的返回码，包括交易成功和失败以及停止的情况下
 *
 */
public interface EMVTransactionCallback {
    /**
     * 该方法将会返回交易的基本信息，包括交易状态，交易计算金额以及交易TVR等
     *
     * @param response 返回事务的工具类
     */
    void onTransactionFinish(EMVRetData response);
}
