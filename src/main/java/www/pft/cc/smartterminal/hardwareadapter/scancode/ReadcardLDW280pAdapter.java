/*
 * Scans through a Landi Scanner on serial port "COM2". openReadcard opens the port and starts a
 * scan, and the listener attached in the constructor reports the outcome through
 * displayPrinterInfo. Success gives flag 200 with the formatted code, a scan failure gives 103
 * with error text, and a module crash gives 102. Each of these outcomes closes the scanner. The
 * Context argument is not used.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.content.Context;

import com.landicorp.android.eptapi.device.Scanner;

import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;

/**
 * 使用LDW280p二维码扫描基类。 可工厂生成，也可继承使用。
 *
 */

public abstract class ReadcardLDW280pAdapter implements IReadcar {

    private Scanner.OnScanListener listener = new Scanner.OnScanListener() {
        //扫码成功
        @Override
        public void onScanSuccess(String barcode) {

            String data = ScanCodeHandle.getInstance().formatScanCodeData(barcode);
            displayPrinterInfo(200, data);
            scanner.close();
        }

        //扫码失败
        @Override
        public void onScanFail(int error) {
            // On failure the scanner is closed before reporting, whereas on success and crash it
            // is closed after reporting.
            scanner.close();
            displayPrinterInfo(103, "OPEN ERR - " + getErrorDescription(error));
        }

        //扫码模块崩溃
        @Override
        public void onCrash() {
            displayPrinterInfo(102, "onCrash:");
            scanner.close();
        }

        // For example, error 2 yields "OPEN ERR - Communicate timeout", and error 7 yields
        // "unknown error (7)".
        String getErrorDescription(int err) {
            switch (err) {
                case 1:
                    return "Communicate error";

                case 2:
                    return "Communicate timeout";

                case 3:
                    return "Other error(OS error,etc)";
                default:
                    return "unknown error (" + err + ")";
            }
        }
    };

    /**
     * Field initialisers run in textual order, so listener already exists when scanner is
     * assigned, and both exist before the constructor body attaches the listener.
     */
    private Scanner scanner = new Scanner("COM2");

    public ReadcardLDW280pAdapter(Context context) {

        scanner.setOnScanListener(listener);

    }

    // 打开扫码枪
    @Override
    public void openReadcard() {

        // A non-zero open result reports 101 and returns without scanning.
        int res = scanner.open();
        if (res != 0) {
            displayPrinterInfo(101, "#SCANNER OPEN ERROR#");
            return;
        }

        scanner.scan();
    }


    @Override
    public void close() {
        if (scanner != null) {
            scanner.close();
        }
    }

    protected abstract void displayPrinterInfo(int flag, String info);

    @Override
    public void setFrontOrBack(boolean tag) {

    }


}
