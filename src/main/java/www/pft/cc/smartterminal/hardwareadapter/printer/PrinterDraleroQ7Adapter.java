/*
 * Drives a printer reached through an AidlInnerPrinter remote interface, fetched once from
 * DraleroQ7PrinterService when the adapter is built. startPrinter queues a worker that prints a
 * first batch of copies and then, after an optional pause, a second batch. Each copy is a logo,
 * heading rows, body rows, an optional QR code and footer rows. Job settings such as copy counts,
 * the summary and card-pay flags, the context and the thread pool are inherited from
 * PrinterBaseAdapter. Results reach the UI only through the abstract displayPrinterInfo.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;

import com.dralero.nt.printer.AidlInnerPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.service.DraleroQ7PrinterService;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.printerhelper.sunmi.ESCUtil;

public abstract class PrinterDraleroQ7Adapter extends PrinterBaseAdapter {
    /**
     * Mutable QR module size that each QR print overwrites: 6 for queue detail links and 8
     * otherwise. error_level is passed unchanged to printQRCode.
     */
    private int print_size = 8;
    private int error_level = 3;
    /**
     * Alignment codes passed to setAlignment. printBitmap and printQr hard-code 1, the same value
     * as alignment_center.
     */
    private int alignment_left = 0;
    private int alignment_center = 1;
    private int alignment_right = 2;
    private AidlInnerPrinter aidlInnerPrinter;

    public PrinterDraleroQ7Adapter(Context context) {
        super(context);
        // Read only here. If the service has no printer yet, this stays null and every later job
        // takes the init-error path in run.
        aidlInnerPrinter = DraleroQ7PrinterService.getAidlInnerPrinter();
    }

    @Override

    protected void startPrinter(List<PrintItemObj> mPrintList, List<PrintItemObj> mPrintList2, List<PrintItemObj> mPrintList3, List<PrintItemObj> mPrintList4, String code) {
        // Runs the job on the inherited singleThreadPool, so printing happens off the caller's
        // thread.
        singleThreadPool.execute(new PrinterDraleroQ7Adapter.contentPrintThread(mPrintList, mPrintList2, mPrintList3, mPrintList4, code));
    }

    /**
     * Each list has a fixed role. mPrintList is the body. mPrintList2 is the footer, skipped for
     * card payments. mPrintList4 heads first-batch copies and mPrintList3 heads second-batch
     * copies.
     */
    private class contentPrintThread extends Thread {

        List<PrintItemObj> mPrintList = new ArrayList<>();
        List<PrintItemObj> mPrintList2 = new ArrayList<>();
        List<PrintItemObj> mPrintList3 = new ArrayList<>();
        List<PrintItemObj> mPrintList4 = new ArrayList<>();
        String code;

        public contentPrintThread(List<PrintItemObj> mPrintList, List<PrintItemObj> mPrintList2, List<PrintItemObj> mPrintList3, List<PrintItemObj> mPrintList4, String code) {
            this.mPrintList = mPrintList;
            this.mPrintList2 = mPrintList2;
            this.mPrintList3 = mPrintList3;
            this.mPrintList4 = mPrintList4;
            this.code = code;
        }

        @Override
        public void run() {
            String msg = "";
            // With no printer, the lists are handed back through addList, status 101 is reported,
            // and nothing is printed.
            if (aidlInnerPrinter == null) {
                PrinterBaseAdapter.writeErrorLog(mContext.getString(R.string.printer_init_error));
                addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                displayPrinterInfo(101, mContext.getString(R.string.printer_init_error));
                return;
            } else {
                init();
            }

            // Prints sprinterNum copies, but a summary or card-pay job stops after one pass.
            // Example: sprinterNum 2 with both flags false gives two copies; summary true gives
            // one copy even if sprinterNum is 0.
            si = 1;
            boolean failed = false;
            while (si <= sprinterNum || summary) {
                try {

                    printerLogo();

                    for (PrintItemObj itemObj : mPrintList4) {
                        printText(itemObj.getText().trim(), 30, getAlignment(itemObj));
                    }
                    for (PrintItemObj itemObj : mPrintList) {
                        String isstr = itemObj.getText().trim();
                        // The literal text &#12288; is replaced with a plain space only in this
                        // first batch; the second batch prints body rows unchanged.
                        if (!StringUtils.isNullOrEmpty(isstr) && isstr.contains("&#12288;")) {
                            isstr = isstr.replaceAll("&#12288;", " ");
                        }
                        printText(isstr, 24, getAlignment(itemObj), itemObj.isBold());
                    }

                    // A QR code is printed only when code is non-empty, the QR setting is on and
                    // the job is not a card payment.
                    if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                        if (code.indexOf("queue_system/detail.html") > -1) {
                            print_size = 6;
                        } else {
                            print_size = 8;
                        }
                        printQr(code, print_size, error_level);
                    }
                    for (PrintItemObj itemObj : mPrintList2) {
                        if (mPrintList2.size() > 0) {
                            // Card-pay slips leave out the footer rows.
                            if (!cardpay) {
                                printText(itemObj.getText().trim(), 24, getAlignment(itemObj));
                            }
                        }
                    }
                    printLineWrap(1);

                    msg = mContext.getString(R.string.printer_success);
                    // Summary jobs hold back the per-copy success so that only the single result
                    // after the loop is shown.
                    if (!summary) {
                        displayPrinterInfo(200, msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Print helpers rethrow RemoteException as RuntimeException, so device errors
                    // land here. A message containing "6" gets the lack-of-paper text; any other
                    // message gets the generic error text. Both use status 102, and the loop moves
                    // on to the next copy.
                    failed = true;
                    addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                    if (e.getMessage() != null && e.getMessage().contains("6")) {
                        msg = mContext.getString(R.string.printer_lack_paper);
                        displayPrinterInfo(102, msg);
                    } else {
                        msg = mContext.getString(R.string.printer_error) + ":" + e.getMessage();
                        displayPrinterInfo(102, msg);
                    }
                    PrinterBaseAdapter.writeErrorLog("打印异常102," + e.getMessage());
                }
                if (summary) {
                    break;
                }
                if (cardpay) {
                    break;
                }
                si++;
            }
            // Summary and card-pay jobs end here without a second batch. If any copy failed, the
            // error is already shown; otherwise card pay reports 300 and summary reports 200.
            if (summary || cardpay) {
                if (failed) {
                    return;
                }
                if (cardpay) {
                    displayPrinterInfo(300, mContext.getString(R.string.printer_success));
                } else {
                    displayPrinterInfo(200, mContext.getString(R.string.printer_success));
                }
                return;
            }
            if (Global._PrinterSetting.getPrinttime() > 0) {
                // Builds milliseconds by appending "000" to the setting, e.g. 3 becomes "3000", a
                // 3000 ms pause before the second batch.
                long time = Integer.valueOf(Global._PrinterSetting.getPrinttime() + "000");
                try {
                    Thread.sleep(time);
                } catch (Exception ex) {
                    PrinterBaseAdapter.writeErrorLog("打印异常sleep");
                    L.e(ex);
                }
            }

            // Prints cprinterNum copies headed by mPrintList3. Each copy reports its own success
            // or error, with no failed flag.
            ci = 1;
            while (ci <= cprinterNum) {
                try {

                    printerLogo();
                    for (PrintItemObj itemObj : mPrintList3) {
                        printText(itemObj.getText().trim(), 30, getAlignment(itemObj));
                    }
                    for (PrintItemObj itemObj : mPrintList) {
                        printText(itemObj.getText().trim(), 24, getAlignment(itemObj));
                    }

                    if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                        // This batch matches "qs/detail.html", not the first batch's substring. A
                        // queue_system/detail.html link therefore gets size 6 in the first batch
                        // and size 8 here.
                        if (code.indexOf("qs/detail.html") > -1) {
                            print_size = 6;
                        } else {
                            print_size = 8;
                        }
                        printQr(code, print_size, error_level);
                    }

                    for (PrintItemObj itemObj : mPrintList2) {
                        if (mPrintList2.size() > 0) {
                            if (!cardpay) {
                                printText(itemObj.getText().trim(), 24, getAlignment(itemObj));
                            }
                        }
                    }
                    printLineWrap(1);

                    msg = mContext.getString(R.string.printer_success);
                    displayPrinterInfo(200, msg);

                } catch (Exception e) {

                    addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                    msg = mContext.getString(R.string.printer_error) + ":" + e.getMessage();
                    displayPrinterInfo(102, msg);
                    PrinterBaseAdapter.writeErrorLog("打印异常102," + e.getMessage());
                }
                ci++;
            }
        }
    }

    public boolean queryPrintSatus() {
        try {
            // Any exception, including a null printer, is caught below and reported as init error
            // 101 with false.
            int status = aidlInnerPrinter.updatePrinterState();
            return analysisPrinterStatus(status);
        } catch (Exception e) {
            String msg = mContext.getString(R.string.printer_init_error);
            PrinterBaseAdapter.writeErrorLog("打印异常101state," + msg);
            displayPrinterInfo(101, msg);
            return false;
        }
    }

    /**
     * 解析打印机返回的状态码
     */
    private boolean analysisPrinterStatus(int state) {
        String msg = "";
        // Only state 1 returns true. State 4 is shown with the lack-of-paper text, 5 with the
        // printer_over_heigh text, and any other code with a generic text plus the number. Each of
        // these is logged and reported as 101.
        switch (state) {
            case 1:
                return true;
            case 4:
                PrinterBaseAdapter.writeErrorLog("打印异常101status," + state);
                msg = mContext.getString(R.string.printer_lack_paper);
                displayPrinterInfo(101, msg);
                break;
            case 5:
                PrinterBaseAdapter.writeErrorLog("打印异常101status," + state);
                msg = mContext.getString(R.string.printer_over_heigh);
                displayPrinterInfo(101, msg);
                break;
            default:
                PrinterBaseAdapter.writeErrorLog("打印异常101status," + state);
                msg = mContext.getString(R.string.printer_other_exception_code) + state;
                displayPrinterInfo(101, msg);
                break;
        }
        return false;
    }

    public void printerLogo() {
        // The logo prints only when the setting is on. It is decoded from the raw resource
        // Global.printerlogo and printed centred.
        if (Global._PrinterSetting.isPrintGainGround()) {
            Bitmap bitmap = BitmapFactory.decodeStream(mContext.getResources().openRawResource(Global.printerlogo));
            printBitmap(bitmap);
        }
    }

    public int getAlignment(PrintItemObj printItem) {
        // A null or unrecognised alignment falls back to left.
        if (printItem.getAlign() == null) {
            return alignment_left;
        } else if (printItem.getAlign().equals(PrintItemObj.ALIGN.CENTER)) {
            return alignment_center;
        } else if (printItem.getAlign().equals(PrintItemObj.ALIGN.LEFT)) {
            return alignment_left;
        } else if (printItem.getAlign().equals(PrintItemObj.ALIGN.RIGHT)) {
            return alignment_right;
        } else {
            return alignment_left;
        }
    }

    /**
     * 驱动初始化接口
     */
    private void init() {
        if (aidlInnerPrinter == null) {
            return;
        }
        // Exceptions from printerInit are discarded, so the job goes on to print even when init
        // fails.
        try {
            aidlInnerPrinter.printerInit();
        } catch (Exception e) {
        }
    }

    public void printText(String msg, int size) {
        // The newline added here is stripped again by the five-argument overload, so the output
        // matches printText(msg, size, alignment_left).
        printText(msg + "\n", size, alignment_left, false, false);
    }

    public void printText(String msg, int size, int alignment) {
        printText(msg, size, alignment, false, false);
    }

    public void printText(String msg, int size, int alignment, boolean isBold) {
        printText(msg, size, alignment, isBold, false);
    }

    public void printText(String context, float fontSize, int alignment, boolean boldLine, boolean underLine) {
        // Bold and underline are set with raw ESC commands on every call and switched off
        // explicitly when not wanted, so a previous row's style does not carry over.
        try {
            if (boldLine) {
                aidlInnerPrinter.sendRAWData(ESCUtil.boldOn(), null);
            } else {
                aidlInnerPrinter.sendRAWData(ESCUtil.boldOff(), null);
            }
            if (underLine) {
                aidlInnerPrinter.sendRAWData(ESCUtil.underlineWithOneDotWidthOn(), null);
            } else {
                aidlInnerPrinter.sendRAWData(ESCUtil.underlineOff(), null);
            }
            context = context.replaceAll("\n", "");
            aidlInnerPrinter.setAlignment(alignment, null);
            // Font size is fixed at 20 here; the fontSize argument (24 or 30 from run) does not
            // reach the printer.
            aidlInnerPrinter.setFontSize(20, null);
            aidlInnerPrinter.printText(context, null);
        } catch (RemoteException e) {
            // Wrapped as unchecked so that the catch in run handles it as a failed copy.
            throw new RuntimeException(e);
        }

    }

    /**
     * 打印并走纸
     *
     * @param lines 需要打印并走纸的行数
     */

    public void printLineWrap(int lines) {
        try {
            // Feeds the given number of lines; run calls it with 1 at the end of each copy.
            aidlInnerPrinter.lineWrap(lines, null);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void printBitmap(Bitmap bitmap) {
        try {
            // Leaves the printer centred afterwards; the next printText resets alignment itself.
            aidlInnerPrinter.setAlignment(1, null);
            aidlInnerPrinter.printBitmap(bitmap, null);
            aidlInnerPrinter.lineWrap(1, null);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void printQr(String qr, int size, int erroLevel) {
        try {
            aidlInnerPrinter.setAlignment(1, null);
            // Centred like the logo, followed by a one-line feed. size and erroLevel come from
            // print_size and error_level.
            aidlInnerPrinter.printQRCode(qr, size, erroLevel, null);
            aidlInnerPrinter.lineWrap(1, null);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }

    }


    /**
     * Subclasses decide how results are shown. This class uses 101 for init or status errors, 102
     * for print errors, 200 for success and 300 for card-pay success.
     */
    protected abstract void displayPrinterInfo(int errorState, String message);

}
