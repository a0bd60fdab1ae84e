/*
 * Collects printer commands as constants in two forms: String fields spell a command code as
 * hexadecimal text, two characters per byte (Init_Print is "1B40", two bytes), and byte[] fields
 * hold whole frames. Each frame either writes one value into a numbered register or queries one
 * register, and all of them share the same leading bytes. Nothing is computed; callers choose a
 * field by name. The arrays are shared mutable objects, so a caller that changes an element
 * changes it for every later user and should copy first.
 */
package com.quadarix.device.constants.printer;

/**
 * Every setter frame has twelve bytes: ten fixed leading bytes, a register byte and a value byte.
 * Query frames have eleven bytes and stop at the register byte. They also differ from setters at
 * the fourth byte (0x6 instead of 0x7) and at the ninth (0x22 instead of 0x31). Both kinds use
 * registers 0x09, 0x0D, 0x0E and 0x0F, and only PRINT_BLACK_STATUS uses 0x0C. PRINT_VERSION is the
 * one nine-byte frame. Among the strings, Set_PageLen_by_inch is Set_PageLen_by_line followed by
 * one 00 byte.
 */
public class PrinterConstants {

    // 格式设置指令
    /**
     * 设置右边距
     */
    public static final String Set_Right_Margin = "1B51";
    /**
     * 设置国际字符集指令
     */
    public static final String Set_International_Character_Set = "1B52";
    /**
     * 设置光栅位图
     */
    public static final String Set_Raster_Graphics = "1B2A";
    /**
     * 以英寸设置页长
     */
    public static final String Set_PageLen_by_inch = "1B4300";
    /**
     * 以行数设置页长
     */
    public static final String Set_PageLen_by_line = "1B43";
    // 格式设置指令
    /**
     * 设置字符右侧比例
     */
    public static final String Set_Character_Rigth_Scale = "1B20";
    /**
     * 选择字符印字格式
     */
    public static final String Set_Print_Format = "1B21";
    /**
     * 设置水平绝对位置(绝对定位指令)
     */
    public static final String Set_Absolute_Position_Level = "1B24";
    /**
     * 自定义字体功能的开关，开启此功能后即可以使用自定义字体功能
     */
    public static final String Enable_User_Defined_Character = "1B25";
    /**
     * 设置自定义字体
     */
    public static final String Set_User_Defined_Character = "1B26";
    /**
     * 取消自定义字体
     */
    public static final String Cancle_User_Defined_Character = "1B3F";
    /**
     * 设置自定义汉字
     */
    public static final String Set_User_Define_Chinese_Character = "1C32";
    /**
     * 取消自定义汉字
     */
    public static final String Cancle_User_Define_Chinese_Character = "1C3F";
    /**
     * 设定下划线
     */
    public static final String Set_Underline = "1B2D";
    /**
     * 设定上划线
     */
    public static final String Set_overline = "1B5F";
    /**
     * 设定粗体
     */
    public static final String Enable_Bold = "1B45";
    /**
     * 设定双重打印
     */
    public static final String Enable_Double = "1B47";
    /**
     * 设定倍宽
     */
    public static final String Enable_Double_Width = "1B57";
    /**
     * 设定单向打印
     */
    public static final String Enable_Single_derection = "1B55";
    /**
     * 解除/设置双高双宽
     */
    public static final String Set_Double_HWA = "1B49";
    /**
     * 初始化打印机
     */
    public static final String Init_Print = "1B40";
    /**
     * 选择字符表
     */
    public static final String Set_Character_Table = "1B74";
    /**
     * 设置汉字印字模式
     */
    public static final String Set_Chinese_Character_Print_Mode = "1C21";
    /**
     * 设置汉字字间距
     */
    public static final String Set_Chinese_Character_Space = "1C53";
    /**
     * 汉字下划线--有下划线
     */
    public static final String Set_Chinese_Character_Underline = "1C2D";
    /**
     * 取消汉字模式
     */
    public static final String Disable_Chinese_Character_Mode = "1C2E";
    /**
     * 汉字的四倍放大
     */
    public static final String Set_Chinese_4Double = "1C57";
    /**
     * 设置，选择汉字模式
     */
    public static final String Set_Chinese_Character__Mode = "1C26";
    /**
     * 相对位置定位
     */
    public static final String Set_Relative_Position = "1B5C";
    // ////////////////////打印控制/////////////////////////////////////
    /**
     * 打印并进纸
     */
    public static final String Print_Feed_n = "1B64";
    /**
     * 打印并进纸
     */
    public static final String Print_Feed_n_144 = "1B4A";
    /**
     * 打印并退纸
     */
    public static final String Print_Back_n = "1B65";
    /**
     * 打印并退纸
     */
    public static final String Print_Back_n_144 = "1B4B";
    /**
     * 移动打印机打印头到起始位置
     */
    public static final String Back_home = "1B3C";
    /**
     * 移动打印机打印头到起始位置
     */
    public static final String Feed_to_start = "1D0C";
    /**
     * 面板按键开关
     */
    public static final String Enable_Panel_Switch = "1B6335";
    // ///////////////////////////行间距设定Set line spacing//////////////////
    /**
     * 设定行间距为 1/6 英寸
     */
    public static final String Set_1_6_nInch_Space_Line = "1B32";
    /**
     * 设定行间距为 1/8 英寸
     */
    public static final String Set_1_8_nInch_Space_Line = "1B30";
    /**
     * 设定行间距为1/144 英寸（设定行间距，单位是 1/144 英寸）
     */
    public static final String Set_1_144_nInch_Space_Line = "1B33";
    // ///////////////////////////边距设定Set margin/////////////////////////////////
    /**
     * 设置左边距
     */
    public static final String Set_Left_Margin = "1B6C";
    // ///////////////////////////制表符设定Set Tab/////////////////////////////////
    /**
     * 设定水平制表符
     */
    public static final String Set_HT_Value = "1B4400";
    // ////////////////////////返回状态/////////////////////////////////////////////////////
    /**
     * 传送状态命令
     */
    public static final String Pass_Status = "1D72";
    /**
     * 实时传送状态命令
     */
    public static final String Realtime_Pass_Status = "1D04";
    // ///////////////////////////特殊功能打印设定Set special function/////////////////////
    /**
     * 设定光耦灵敏度
     */
    public static final String Set_Sensor = "1B6333";
    /**
     * 停止光耦指令
     */
    public static final String Stop_Sensor = "1B6334";
    /**
     * 测试打印
     */
    public static final String Test_Cmd = "1D2841";
    /**
     * 黑标打印
     */
    public static final String Set_Black_Label = "1D2846";
    /**
     * 切纸模式选择
     */
    public static final String Set_Cut_Paper_Mode = "1D56";
    /**
     * 设置对齐方式
     */
    public static final String Set_Align = "1B61";
    /**
     * 向主机传送状态
     */
    public static final String Pass_Status_to_Master = "1B7631";
    /**
     * 钱箱开启命令
     */
    public static final String Money_Box_CMD = "1B6370";

    // --------------------------精浓度-----------------------------------
    public static final byte[] Efforts0 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x9, 0x0};
    /**
     * Efforts0 to Efforts4 differ only in the last byte, which equals the digit in the name (0x1
     * here). The (byte) cast on 0xB7 is needed because Java bytes are signed: 183 exceeds 127 and
     * is stored as -73.
     */
    public static final byte[] Efforts1 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x9, 0x1};
    public static final byte[] Efforts2 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x9, 0x2};
    public static final byte[] Efforts3 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x9, 0x3};
    /**
     * Efforts4 ends the group; no frame writes a value above 0x4 to register 0x09.
     */
    public static final byte[] Efforts4 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x9, 0x4};

    // --------------------------黑标敏感度-----------------------------------
    public static final byte[] BLACK_S0 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0D, 0x3};
    /**
     * BLACK_S1 writes 0x2. S0 to S3 count down from 0x3 to 0x0, while S4 to S7 count up from 0x4
     * to 0x7, so for the first four names the digit is not the value.
     */
    public static final byte[] BLACK_S1 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0D, 0x2};
    public static final byte[] BLACK_S2 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0D, 0x1};
    /**
     * BLACK_S3 carries the smallest value, 0x0, even though it is fourth in the list.
     */
    public static final byte[] BLACK_S3 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0D, 0x0};
    /**
     * From BLACK_S4 on, the digit in the name and the last byte agree (0x4 here).
     */
    public static final byte[] BLACK_S4 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0D, 0x4};
    public static final byte[] BLACK_S5 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0D, 0x5};
    public static final byte[] BLACK_S6 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0D, 0x6};
    /**
     * 0x7 here is the largest final byte in any frame, and only FEED_S0 shares it.
     */
    public static final byte[] BLACK_S7 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0D, 0x7};

    // --------------------------进纸敏感度-----------------------------------

    public static final byte[] FEED_S0 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0E, 0x7};
    /**
     * FEED_Sn uses the same last-byte values as the BLACK_S group in another order, but writes
     * register 0x0E instead of 0x0D. Choose arrays by name, not by comparing contents.
     */
    public static final byte[] FEED_S1 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0E, 0x6};
    /**
     * FEED_S2 writes 0x0. From here to FEED_S7 the value is the name's digit minus two (FEED_S5
     * ends in 0x3), which leaves 0x7 and 0x6 to FEED_S0 and FEED_S1.
     */
    public static final byte[] FEED_S2 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0E, 0x0};
    public static final byte[] FEED_S3 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0E, 0x1};
    public static final byte[] FEED_S4 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0E, 0x2};
    public static final byte[] FEED_S5 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0E, 0x3};
    public static final byte[] FEED_S6 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0E, 0x4};
    /**
     * FEED_S7 ends in 0x5, not 0x7, so the highest digit does not give the highest value.
     */
    public static final byte[] FEED_S7 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0E, 0x5};


    // --------------------------查询打印机版本-----------------------------------
    public static final byte[] PRINT_VERSION = {0x1B, 0x7C, 0x0, 0x4, 0x0, 0x4A, (byte) 0xB5, 0x25, 0x21};//查询版本

    // --------------------------查询黑标状态-----------------------------------
    public static final byte[] PRINT_BLACK_STATUS = {0x1B, 0x7C, 0x0, 0x6, 0x0, 0x48, (byte) 0xB7, 0x24, 0x22, 0x2, 0xC};//查询黑标状态

    // --------------------------查询精浓度-----------------------------------
    public static final byte[] PRINT_Efforts = {0x1B, 0x7C, 0x0, 0x6, 0x0, 0x48, (byte) 0xB7, 0x24, 0x22, 0x2, 0x9};//查询精浓度

    // --------------------------查询黑标敏感度----------------------------------
    public static final byte[] PRINT_BLACK_sens = {0x1B, 0x7C, 0x0, 0x6, 0x0, 0x48, (byte) 0xB7, 0x24, 0x22, 0x2, 0x0D};
    // --------------------------查询进纸敏感度-----------------------------------
    public static final byte[] PRINT_feed_sens = {0x1B, 0x7C, 0x0, 0x6, 0x0, 0x48, (byte) 0xB7, 0x24, 0x22, 0x2, 0x0E};//查询进纸敏感度
    // --------------------------查询散热时间-------------------------------------------
    public static final byte[] PRINT_radiating_time = {0x1B, 0x7C, 0x0, 0x6, 0x0, 0x48, (byte) 0xB7, 0x24, 0x22, 0x2, 0x0F};//查询散热时间
    // --------------------------散热时间-------------------------------------------
    public static final byte[] radiating0 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0F, 0x2};
    /**
     * The radiating frames write register 0x0F with the values 0x2, 0x1, 0x0 and 0x3 in name
     * order; only radiating1 and radiating3 match their digit.
     */
    public static final byte[] radiating1 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0F, 0x1};
    public static final byte[] radiating2 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0F, 0x0};
    /**
     * radiating3 holds the largest value in the group; PRINT_radiating_time is the eleven-byte
     * query frame for the same register.
     */
    public static final byte[] radiating3 = {0x1B, 0x7C, 0x0, 0x7, 0x0, 0x48, (byte) 0xB7, 0x24, 0x31, 0x2, 0x0F, 0x3};

    /**
     * CR and LF are the control characters themselves, one char each, unlike the constants after
     * them.
     */
    public static final String CR = "\r";
    public static final String LF = "\n";
    /**
     * DC1 is the two-character text "11", the hex code of ASCII DC1, not the character U+0011. DC3
     * and DC4 follow the same rule, so each must be converted from hex before it matches the one
     * byte it names.
     */
    public static final String DC1 = "11";
    public static final String DC3 = "13";
    public static final String DC4 = "14";
    /**
     * BEEP is "07", the hex text of the ASCII BEL code.
     */
    public static final String BEEP = "07";
    /**
     * HT is the hex text of the ASCII horizontal tab code, not a tab character.
     */
    public static final String HT = "09";
    /**
     * FF is the hex text of the ASCII form feed code.
     */
    public static final String FF = "0C";
    /**
     * SO is "0E" as text, the ASCII shift-out code in hex.
     */
    public static final String SO = "0E";
}
