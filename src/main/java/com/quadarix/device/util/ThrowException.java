/*
 * Turns a numeric error code into a readable message string; despite its name, it throws nothing.
 * Codes 1 to 0x15 get the same texts as the matching CommonConstants return codes. The message is
 * prefixed with the code written as eight uppercase hex digits.
 */
package com.quadarix.device.util;

public class ThrowException {
    /**
     * 将异常抛出给上层调用者
     *
     * @param exceptionCode 异常代码值
     * @return 返回信息
     */
    public String ThrowExceptionToCaller(int exceptionCode) {
        // The message starts out empty, so codes with no case (0, 22 to 28, or any other) keep
        // only the prefix.
        String msg = "";
        switch (exceptionCode) {
            case 0x01:
                msg = "未知错误";
                break;
            case 0x02:
                msg = "参数错误";
                break;
            case 0x03:
                msg = "操作超时";
                break;
            case 0x04:
                msg = "操作被取消";
                break;
            case 0x05:
                msg = "内存不足";
                break;
            case 0x06:
                msg = "已经被其他进程打开";
                break;
            case 0x07:
                msg = "权限不足";
                break;
            case 0x08:
                msg = "设备未打开";
                break;
            case 0x09:
                msg = "设备被占用，正在使用中";
                break;
            case 0x0a:
                msg = "非法服务ID";
                break;
            case 0x0b:
                msg = "参数长度错误";
                break;
            case 0x0c:
                msg = "LRC错误";
                break;
            case 0x0d:
                msg = "转义字符串出错";
                break;
            case 0x0e:
                msg = "没有STX";
                break;
            case 0x0f:
                msg = "没有ETX";
                break;
            case 0x10:
                msg = "解包长度有误";
                break;
            case 0x11:
                msg = "长度校验有误";
                break;
            case 0x12:
                msg = "空数据错误";
                break;
            case 0x13:
                msg = "未找到对应数据";
                break;
            case 0x14:
                msg = "包完整性错误";
                break;
            case 0x15:
                msg = "写设备失败";
                break;
            default:
                break;
        }
        // For example, 0x0c gives "错误码=0x0000000C: LRC错误". A negative code such as -1 prints in
        // two's complement as 0xFFFFFFFF.
        return String.format("错误码=0x%08X: %s", exceptionCode, msg);
    }
}
