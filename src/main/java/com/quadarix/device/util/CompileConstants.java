package com.quadarix.device.util;

/**
 * 编译的配置常量类
 */
public class CompileConstants {
    //SDK编译时间， 精确到10毫秒
    public static final String COMPILE_DATETIME = "2017/07/09 16:56:44.94";
}
