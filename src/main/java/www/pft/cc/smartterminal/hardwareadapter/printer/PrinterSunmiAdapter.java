/*
 * Drives a receipt printer through the IWoyouService AIDL interface. startPrinter hands four item
 * lists and a QR string to a task on singleThreadPool. That task checks the printer state, then
 * prints a first set of copies (header list, body, optional QR, footer). Unless summary or cardpay
 * is set, it waits the configured delay and prints a second set that uses the third list as its
 * header. Failures pass the lists to addList and are reported through displayPrinterInfo, which
 * subclasses implement; the inherited fields si, ci, sprinterNum, cprinterNum, summary and cardpay
 * steer the loops.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;

import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

import woyou.aidlservice.jiuiv5.IWoyouService;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.service.SunmiPrinterService;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.printerhelper.sunmi.ESCUtil;

/**
 * 商米公用打印模板基类
 */
public abstract class PrinterSunmiAdapter extends PrinterBaseAdapter {
    /**
     * Changed on every QR print: 6 when the code matches a detail path, otherwise 8. error_level
     * stays 3 and goes straight to printQRCode.
     */
    private int print_size = 8;
    private int error_level = 3;
    /**
     * Values passed to setAlignment: 0 left, 1 center, 2 right. printBitmap and printQr pass the
     * literal 1, so logos and QR codes are centered.
     */
    private int alignment_left = 0;
    private int alignment_center = 1;
    private int alignment_right = 2;

    /**
     * Read once, when the adapter is constructed. If SunmiPrinterService.woyouService is still
     * null at that moment, this field stays null even after the static is set, which is why run()
     * checks both.
     */
    private IWoyouService woyouService = SunmiPrinterService.woyouService;

    public PrinterSunmiAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void startPrinter(List<PrintItemObj> _printList, List<PrintItemObj> _printList2,
                                List<PrintItemObj> _printList3, List<PrintItemObj> headerPrintList, String code) {
        // The job goes to an executor instead of printing inline, so the service calls and the
        // optional sleep happen inside the task.
        singleThreadPool.execute(new PrinterSunmiAdapter.contentPrintThread(_printList, _printList2, _printList3, headerPrintList, code));
    }

    private class contentPrintThread extends Thread {
        /**
         * These empty initial lists are replaced by the constructor arguments; mPrintList4 holds
         * the header list used by the first set of copies.
         */
        List<PrintItemObj> mPrintList = new ArrayList<>();
        List<PrintItemObj> mPrintList2 = new ArrayList<>();
        List<PrintItemObj> mPrintList3 = new ArrayList<>();
        List<PrintItemObj> mPrintList4 = new ArrayList<>();
        String code;

        public contentPrintThread(List<PrintItemObj> _printList, List<PrintItemObj> _printList2,
                                  List<PrintItemObj> _printList3, List<PrintItemObj> headerPrintList, String code) {
            this.mPrintList = _printList;
            this.mPrintList2 = _printList2;
            this.mPrintList3 = _printList3;
            this.mPrintList4 = headerPrintList;
            this.code = code;
        }

        @Override
        public void run() {
            // If either reference is null, nothing is printed: the lists go to addList and code
            // 101 is reported.
            if (SunmiPrinterService.woyouService == null || woyouService == null) {
                PrinterBaseAdapter.writeErrorLog(mContext.getString(R.string.printer_init_error));
                addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                displayPrinterInfo(101, mContext.getString(R.string.printer_init_error));
                return;
            }
            // queryPrintSatus reports any bad state itself, so returning here is enough.
            if (!queryPrintSatus()) {
                return;
            }

            // si numbers the first set from 1 to sprinterNum; with sprinterNum 2 and neither flag
            // set, two copies print. When summary is true the condition always holds, and the
            // break below stops it after one pass.
            si = 1;
            // Set only in the first loop. It decides whether the summary or cardpay path reports
            // success at the end.
            boolean failed = false;
            while (si <= sprinterNum || summary) {
                try {
                    printerLogo();//优先打印凭证头
                    for (PrintItemObj item : mPrintList4) {
                        // Headers print at size 30, body and footer at 24.
                        printText(item.getText().trim(), 30, getAlignment(item));
                    }
                    for (PrintItemObj item : mPrintList) {
                        String text=item.getText().trim();
                        // The entity &#12288; is printed as a plain space so its markup does not
                        // reach the paper.
                        if(!StringUtils.isNullOrEmpty(text)&&text.contains("&#12288;")){
                            text=text.replaceAll("&#12288;"," ");
                        }
                        printText(text, 24, getAlignment(item),item.isBold());
                    }
                    // The QR code needs a non-empty code, the print-QR setting and cardpay false.
                    // A code containing the queue detail path prints at size 6, any other at 8.
                    if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                        if (code.indexOf("queue_system/detail.html") > -1) {
                            print_size = 6;
                        } else {
                            print_size = 8;
                        }
                        printQr(code, print_size, error_level);
                    }
                    for (PrintItemObj item : mPrintList2) {
                        // Footer lines are skipped entirely for cardpay jobs.
                        if (mPrintList2.size() > 0 && !cardpay) {
                            printText(item.getText().trim(), 24, getAlignment(item));
                        }
                    }

                    printLineWrap(1);
                    // In summary mode success is not reported per pass; the branch after the loops
                    // reports it once.
                    if (!summary) {
                        displayPrinterInfo(200, mContext.getString(R.string.printer_success));
                    }
                } catch (Exception e) {
                    // The print helpers catch RemoteException themselves, so this catch sees other
                    // exceptions, such as a null item text.
                    e.printStackTrace();
                    failed = true;
                    addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                    //错误信息含 6 时按缺纸处理
                    if (e.getMessage() != null && e.getMessage().contains("6")) {
                        displayPrinterInfo(102, mContext.getString(R.string.printer_lack_paper));
                    } else {
                        displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                    }
                    PrinterBaseAdapter.writeErrorLog("打印异常102," + e.getMessage());
                }
                // Summary and cardpay jobs print exactly one copy.
                if (summary || cardpay) {
                    break;
                }
                si++;
            }
            if (!summary && !cardpay) {
                if (Global._PrinterSetting.getPrinttime() > 0) {
                    // Seconds become milliseconds by appending "000" to the decimal text: a
                    // printtime of 3 becomes "3000", which is 3000 ms.
                    int sleepTime = Integer.valueOf(Global._PrinterSetting.getPrinttime() + "000");
                    //休眠
                    try {
                        Thread.sleep(sleepTime);
                    } catch (Exception e) {
                        PrinterBaseAdapter.writeErrorLog("打印异常sleep");
                        L.e(e);
                    }
                }
                // ci numbers the second set from 1 to cprinterNum; zero or less prints none.
                ci = 1;

                while (ci <= cprinterNum) {
                    try {
                        printerLogo();
                        // The second set uses mPrintList3 as its header in place of mPrintList4.
                        for (PrintItemObj item : mPrintList3) {
                            printText(item.getText().trim(), 30, getAlignment(item));
                        }
                        // Unlike the first loop, this loop prints neither the &#12288; replacement
                        // nor bold.
                        for (PrintItemObj item : mPrintList) {
                            printText(item.getText().trim(), 24, getAlignment(item));
                        }
                        if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                            // The path matched here is "qs/detail.html", not the first loop's
                            // queue path, so the same code can get a different QR size in the two
                            // sets.
                            if (code.indexOf("qs/detail.html") > -1) {
                                print_size = 6;
                            } else {
                                print_size = 8;
                            }
                            printQr(code, print_size, error_level);
                        }
                        for (PrintItemObj item : mPrintList2) {
                            if (mPrintList2.size() > 0 && !cardpay) {
                                printText(item.getText().trim(), 24, getAlignment(item));
                            }
                        }

                        printLineWrap(1);
                        // Success is reported after each copy of the second set.
                        displayPrinterInfo(200, mContext.getString(R.string.printer_success));
                    } catch (Exception e) {
                        // Every failure here gets the generic error message; there is no paper
                        // check, and failed is not set.
                        addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                        displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                        PrinterBaseAdapter.writeErrorLog("打印异常102," + e.getMessage());
                    }
                    ci++;
                }
            } else if (!failed) {
                if (cardpay) {
                    displayPrinterInfo(300, mContext.getString(R.string.printer_success));
                } else {
                    displayPrinterInfo(200, mContext.getString(R.string.printer_success));
                }
            }
        }
    }

    /**
     * Returns true only when updatePrinterState yields 1. A RemoteException is logged and reported
     * as code 101 with the init-error text.
     */
    public boolean queryPrintSatus() {
        try {
            int status = woyouService.updatePrinterState();
            return analysisPrinterStatus(status);
        } catch (RemoteException e) {
            PrinterBaseAdapter.writeErrorLog("打印异常101state," + mContext.getString(R.string.printer_init_error));
            displayPrinterInfo(101, mContext.getString(R.string.printer_init_error));
            return false;
        }
    }

    /**
     * Prints only when isPrintGainGround is on; the raw resource Global.printerlogo is decoded and
     * printed through printBitmap.
     */
    public void printerLogo() {
        if (Global._PrinterSetting.isPrintGainGround()) {
            printBitmap(BitmapFactory.decodeStream(mContext.getResources().openRawResource(Global.printerlogo)));
        }
    }

    /**
     * A null or unrecognized alignment falls back to left.
     */
    public int getAlignment(PrintItemObj item) {
        if (item.getAlign() == null) {
            return alignment_left;
        }
        if (item.getAlign().equals(PrintItemObj.ALIGN.CENTER)) {
            return alignment_center;
        } else if (item.getAlign().equals(PrintItemObj.ALIGN.LEFT)) {
            return alignment_left;
        } else if (item.getAlign().equals(PrintItemObj.ALIGN.RIGHT)) {
            return alignment_right;
        }
        return alignment_left;
    }

    /**
     * The shorter overloads append a newline so each item ends its own line, then call the
     * five-argument form. Direct callers of that form must add the newline themselves.
     */
    public void printText(String text, int size) {
        printText(text + "\n", size, alignment_left, false, false);
    }

    public void printText(String text, int size, int alignment) {
        printText(text + "\n", size, alignment, false, false);
    }

    public void printText(String text, int size, int alignment, boolean isBold) {
        printText(text + "\n", size, alignment, isBold, false);
    }

    /**
     * Bold and underline are sent explicitly on or off on every call, so one line's style is never
     * inherited by the next.
     */
    public void printText(String text, float size, int alignment, boolean isBold, boolean isUnderLine) {
        try {
            if (isBold) {
                woyouService.sendRAWData(ESCUtil.boldOn(), null);
            } else {
                woyouService.sendRAWData(ESCUtil.boldOff(), null);
            }

            if (isUnderLine) {
                woyouService.sendRAWData(ESCUtil.underlineWithOneDotWidthOn(), null);
            } else {
                woyouService.sendRAWData(ESCUtil.underlineOff(), null);
            }

            woyouService.setAlignment(alignment, null);
            woyouService.printTextWithFont(text, null, size, null);
        } catch (RemoteException e) {
            PrinterBaseAdapter.writeErrorLog("打印异常102," + e.getMessage());
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }

    public void printLineWrap(int lineNum) {
        try {
            woyouService.lineWrap(lineNum, null);
        } catch (RemoteException e) {
            PrinterBaseAdapter.writeErrorLog("打印异常102," + e.getMessage());
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }

    public void printBitmap(Bitmap bitmap) {
        try {
            woyouService.setAlignment(1, null);
            woyouService.printBitmap(bitmap, null);
            woyouService.lineWrap(1, null);
        } catch (RemoteException e) {
            PrinterBaseAdapter.writeErrorLog("打印异常102," + e.getMessage());
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }

    public void printQr(String code, int print_size, int error_level) {
        try {
            woyouService.setAlignment(1, null);
            woyouService.printQRCode(code, print_size, error_level, null);
            woyouService.lineWrap(1, null);
        } catch (RemoteException e) {
            PrinterBaseAdapter.writeErrorLog("打印异常102," + e.getMessage());
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }

    /**
     * Status 1 means ready. Every other value is logged and reported as 101 with a matching
     * message (3 and 4 share the lack-of-paper text), and unlisted values have their number
     * appended to a generic message.
     */
    private boolean analysisPrinterStatus(int status) {
        if (status == 1) {
            return true;
        } else {
            PrinterBaseAdapter.writeErrorLog("打印异常101status," + status);
            if (status == 2) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_preparing));
            } else if (status == 3) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_lack_paper));
            } else if (status == 4) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_lack_paper));
            } else if (status == 5) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_over_heigh));
            } else if (status == 6) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_opened));
            } else if (status == 7) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_cutter_abnormality));
            } else if (status == 8) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_cutter_recover));
            } else if (status == 9) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_no_black_mark));
            } else if (status == 505) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_not_detected));
            } else if (status == 507) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_firmware_upgrade_failed));
            } else {
                displayPrinterInfo(101, mContext.getString(R.string.printer_other_exception_code) + status);
            }
            return false;
        }
    }

    /**
     * Codes used in this class: 101 for setup or state problems, 102 for print errors, 200 for
     * success, 300 for cardpay success.
     */
    protected abstract void displayPrinterInfo(int code, String msg);
}
