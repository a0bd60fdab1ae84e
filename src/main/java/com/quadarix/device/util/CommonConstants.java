/*
 * Holds the SDK's shared constants: a version string, internal SDK error codes in the 0x1000000x
 * range, and public return codes where 0 means success and any positive value is an error. It also
 * holds device machine-mode codes and release-level values, and picks one of those levels as the
 * configured one.
 */
package com.quadarix.device.util;

/**
 * Only static final values and no methods; the public return codes run from 0 to 28 in steps of
 * one, with the LRC code written in hex as 0x0C, which equals 12 and so fills the slot between 11
 * and 13.
 */
public class CommonConstants {
    // SDK版本号
    public static final String SDK_VERSION = "V1.0.24.5_2017/07/09 16:56:44.94";
    // SDK内部错误码
    // 打开系统服务管理器错误码
    public static final int GET_SERVICE_MGR_ER = 0x10000001;
    // 打开系统服务维护ID错误
    public static final int GET_SERVICE_MID_ER = 0x10000002;
    // SDK未知错误
    public static final int SDK_UNKNOWN_ER = 0x10000000;

    // SDK返回错误码定义：0代表成功，大于0代表错误
    // 成功
    public static final int COMMON_ER_OK = 0;
    // 未知错误
    public static final int COMMON_ER_UNKNOWN = 1;
    // 参数错误
    public static final int COMMON_ER_PARAM = 2;
    // 操作超时
    public static final int COMMON_ER_TIMEOUT = 3;
    // 操作被取消
    public static final int COMMON_ER_CANCEL = 4;
    // 内存不足
    public static final int COMMON_ER_MEM = 5;
    // 已经被其他进程打开
    public static final int COMMON_ER_OPENED = 6;
    // 权限不足
    public static final int COMMON_ER_PERMISSION = 7;
    // 设备未打开
    public static final int COMMON_ER_NOT_OPEN = 8;
    // 设备被占用，正在使用中
    public static final int COMMON_ER_OCCUPIED = 9;
    // 非法服务ID
    public static final int COMMON_ER_ILLEAGLE_SERVICE = 10;
    // 参数长度错误
    public static final int COMMON_ER_PARAM_LEN = 11;
    // LRC错误
    public static final int COMMON_ER_LRC = 0x0C;
    // 转义字符串出错
    public static final int COMMON_ER_TRANSLATE = 13;
    // 没有STX
    public static final int COMMON_ER_NOSTX = 14;
    // 没有ETX
    public static final int COMMON_ER_NOETX = 15;
    // 解包长度有误
    public static final int COMMON_ER_UNPACK_LEN = 16;
    // 长度校验有误
    public static final int COMMON_ER_CHECK_LEN = 17;
    // 空数据错误
    public static final int COMMON_ER_EMPTY = 18;
    // 未找到对应数据
    public static final int COMMON_ER_NOT_FOUND = 19;
    // 包完整性错误
    public static final int COMMON_ER_PACKET_INTEGRITY = 20;
    // 写设备失败
    public static final int COMMON_ER_WRITE_DEVICE = 21;
    // 读设备失败
    public static final int COMMON_ER_READ_DEVICE = 22;
    // 文件不存在
    public static final int COMMON_ER_FILE_NOT_EXIST = 23;
    // 执行错误
    public static final int COMMON_ER_EXEC = 24;
    // 包格式错误
    public static final int COMMON_ER_FORMAT = 25;
    // CRC32错误
    public static final int COMMON_ER_CRC32 = 26;
    // 打开文件失败
    public static final int COMMON_ER_FOPEN = 27;
    //服务绑定异常
    public static final int COMMON_ER_BINDER_EXCEPTION = 28;

    // 设备状态常量
    public static final int SYSTEM_MACHINE_STATUS_REPAIR   = 0x31000100;	/**< 维修模式 */
    /**
     * The four machine-status codes share the prefix 0x310001 and differ only in the low byte,
     * 0x00 to 0x03, in the order repair, engineer, user, factory.
     */
    public static final int SYSTEM_MACHINE_STATUS_ENGINEER = 0x31000101;	/**< 工程师模式 */
    public static final int SYSTEM_MACHINE_STATUS_USER     = 0x31000102;	/**< 用户模式 */
    public static final int SYSTEM_MACHINE_STATUS_FACTORY  = 0x31000103;	/**< 出厂模式 */

    // 发行等级常量
    public static final int RELEASE_LEVEL_ALL = 0;
    /**
     * Release levels are plain ordinals from 0 to 5 with no bit meaning, so only one level can be
     * selected at a time.
     */
    public static final int RELEASE_LEVEL_DEPARTMENT = 1;
    public static final int RELEASE_LEVEL_COMPANY = 2;
    public static final int RELEASE_LEVEL_CUSTOM = 3;
    public static final int RELEASE_LEVEL_CUSTOM_CUSTOM = 4;
    /**
     * RELEASE_LEVEL below is a compile-time constant set from another constant, so Java copies its
     * value (2) into every class that reads it, and changing it only takes effect in callers that
     * are recompiled.
     */
    public static final int RELEASE_LEVEL_IOTPAY_COMPANY = 5;
    /** 配置发行等级 */
    public static final int RELEASE_LEVEL = RELEASE_LEVEL_COMPANY;
}
