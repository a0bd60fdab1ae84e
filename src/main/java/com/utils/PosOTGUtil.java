/*
 * Switches OTG power for devices handled outside the per-model node table, choosing a method by
 * Build.VERSION.RELEASE. On "8.1.0" it uses PogoNative calls, on "4.3" it writes a GPIO control
 * file, and on any other release it toggles the scanner debug switch and the 5V control file.
 * Results are only logged or printed, and nothing is returned to the caller.
 */
package com.utils;

import android.device.PogoNative;
import android.device.ScanManager;
import android.os.Build;
import android.util.Log;

import com.ivsign.android.IDCReader.prop;

import java.io.File;
import java.io.FileWriter;

public class PosOTGUtil {

    public static final String TAG = "PosOTGUtil";

    public static void posPowerEnable(boolean isEnable){

        String version = Build.VERSION.RELEASE;
        if(version.equals("8.1.0")){
            power8_1_0(isEnable);
        }
        else if(version.equals("4.3")){
            power4_3(isEnable);
        }
        else{
            powerOther(isEnable);
        }

    }

    private static void power8_1_0(boolean isEnable){
        byte[] data = null;
        if (isEnable){
            data = new byte[]{1};
        }else {
            data = new byte[]{0};
        }
        // Only enabling switches to pogo USB first; disabling sends just the status write with
        // data 0.
        if (isEnable == true) {
            int result = PogoNative.seSwitchToPogoUsb((byte) 1);
            Log.i(TAG, "power8_1_0: " + result);
        }
        int result = PogoNative.sePogoStatusRW((byte) 2,(byte) 2, data);
        Log.i(TAG, "power8_1_0: " + result);
    }

    private static void power4_3(boolean isEnable){
        FileWriter writer = null;
        try {
            // Writes "1" to enable or "0" to disable; any failure is printed and dropped.
            writer = new FileWriter(new File("sys/urovo_control/led/sys_gpio_ctl"));
            if (isEnable){
                writer.write("1");
            }else {
                writer.write("0");
            }
            writer.close();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private static void powerOther(boolean isEnable){
        byte[] b = new byte[6];
        try {
            // Fills six bytes with the product name, decoded as GB2312 and compared with the
            // six-character names below.
            prop.getpropCharTojstringa(b);
            String mDevice =   new String(b,"GB2312");
            Log.i(TAG, "PRODUCT:"+mDevice);
            // SQ27TE and SQ27TC skip the scanner step and get only the 5V write.
            if (!(mDevice.equals("SQ27TE") || mDevice.equals("SQ27TC"))) {
                ScanManager mScanManager = new ScanManager();
                FileWriter writer = new FileWriter(new File("/sys/class/ugp_ctrl/gp_scan_debug_switch/enable"));
                if (isEnable){
                    // Enabling closes the scanner unless getScannerType() returns 13, then writes
                    // "0" to the debug switch. Disabling reopens the scanner and writes "1", the
                    // opposite of the value sent to the 5V node.
                    if(mScanManager.getScannerType() != 13) {
                        mScanManager.closeScanner();
                    }
                    writer.write("0");
                }else {
                    mScanManager.openScanner();
                    writer.write("1");
                }
                writer.close();
            }
            // Runs for every product, but an exception in the scanner step above jumps to the
            // catch and skips this write.
            FileWriter writer = new FileWriter(new File("/sys/class/ugp_ctrl/gp_sys_5v_ctrl/enable"));
            if (isEnable){
                writer.write("1");
            }else {
                writer.write("0");
            }
            writer.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
