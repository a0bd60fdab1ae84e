/*
 * Prints N910 receipts by building printer script text from lists of print items and sending it to
 * the terminal printer on a pool thread. startPrinter queues a task with the four lists and the QR
 * code text. The task gets the printer from N910PrinterService and prints merchant copies. Unless
 * summary or cardpay is set, it then waits the configured delay and prints customer copies. Each
 * outcome goes to displayPrinterInfo with a numeric tag, and each failure also writes an error log
 * and passes every input to addList.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lkl.cloudpos.aidl.printer.PrintItemObj;
import com.newland.mtype.module.common.printer.PrintContext;
import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.printer.PrinterResult;
import com.newland.mtype.module.common.printer.ThrowType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.service.N910PrinterService;
import www.pft.cc.smartterminal.tools.Global;

/**
 * N910打印适配器
 */

public abstract class PrinterN910Adapter extends PrinterBaseAdapter {

    /**
     * Printer handle, fetched again from N910PrinterService at the start of every print task, so
     * it is only meaningful on the pool thread after that point.
     */
    private Printer printer;

    public PrinterN910Adapter(Context context) {
        super(context);
    }

    /**
     * NewlandPrinter   使用脚本实现打印
     *
     * @param printList 商户单
     */
    @Override
    protected void startPrinter(List<PrintItemObj> printList, List<PrintItemObj> printList2, List<PrintItemObj> printList3, List<PrintItemObj> printList4, String code) {
        // The task object is only handed to singleThreadPool.execute, so its run() executes on the
        // pool's thread rather than as a separately started Thread.
        singleThreadPool.execute(new contentPrintThread(printList, printList2, printList3, printList4, code));
    }

    /**
     * Tags used here: 101 printer missing, 102 print failure, 200 copy printed, 300 card-pay
     * printing finished.
     */
    protected abstract void displayPrinterInfo(int tag, String message);

    /**
     * Holds the caller's list references and QR text; run() must not be called before the
     * constructor fills them.
     */
    private class contentPrintThread extends Thread {
        List<PrintItemObj> mPrintList = new ArrayList<PrintItemObj>();
        List<PrintItemObj> mPrintList2 = new ArrayList<PrintItemObj>();
        List<PrintItemObj> mPrintList3 = new ArrayList<PrintItemObj>();
        List<PrintItemObj> mPrintList4 = new ArrayList<PrintItemObj>();
        String code;

        public contentPrintThread(List<PrintItemObj> printList, List<PrintItemObj> printList2, List<PrintItemObj> printList3, List<PrintItemObj> printList4, String code) {
            this.mPrintList = printList;
            this.mPrintList2 = printList2;
            this.mPrintList3 = printList3;
            this.mPrintList4 = printList4;
            this.code = code;
        }

        @Override
        public void run() {
            super.run();
            // Without a printer service nothing is printed: the inputs are logged and passed to
            // addList, and tag 101 is reported.
            if (N910PrinterService._n910Printer == null) {
                writeErrorLog(mContext.getString(R.string.printer_init_error));
                addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                displayPrinterInfo(101, mContext.getString(R.string.printer_init_error));
                return;
            }
            printer = N910PrinterService._n910Printer.getPrinter();
            String successStr = mContext.getString(R.string.printer_success);
            /********↓↓↓↓↓↓商户联↓↓↓↓↓打印↓↓↓↓↓↓**********/
            si = 1;
            boolean failed = false;
            // Prints sprinterNum merchant copies counting si from 1, e.g. sprinterNum 2 prints si
            // 1 and 2; when summary or cardpay is set the break below stops it after one pass.
            while (si <= sprinterNum || summary) {
                try {
                    Map<String, Bitmap> imgs = new HashMap<>();
                    StringBuffer scriptByte = new StringBuffer();

                    // The logo bitmap is passed in imgs under the key "logo", and the script
                    // refers to it by that same key after path:.
                    if (Global._PrinterSetting.isPrintGainGround()) {
                        Bitmap logo = getPrinterLogo();
                        imgs.put("logo", logo);
                        // 左对齐打印logo图片，宽度370，高度80
                        scriptByte.append("*image l 370*80 path:");
                        scriptByte.append("logo\n");
                    }
                    // Header lines from mPrintList4 are centred with the first font setting; body
                    // lines from mPrintList follow, left aligned under the second font setting.
                    scriptByte.append("!hz l\n !asc l\n !gray 5\n");
                    //商户信息
                    scriptByte.append("!yspace 5\n");//行间距设5
                    for (PrintItemObj pio : mPrintList4) {
                        scriptByte.append("*text c " + pio.getText().trim() + "\n");
                    }
                    //商户详细信息
                    scriptByte.append("!hz n\n !asc n !gray 5\n");
                    for (PrintItemObj pio : mPrintList) {
                        scriptByte.append("*text l " + pio.getText().trim() + "\n");
                    }

                    //其它信息
                    for (PrintItemObj pio : mPrintList2) {
                        // Extra lines from mPrintList2 are left out for card payments.
                        if (mPrintList2.size() > 0 && !cardpay) {
                            scriptByte.append("*text l " + pio.getText().trim() + "\n");
                        }
                    }

                    // A QR code is added only when code is non-empty, the QR setting is on and
                    // this is not a card payment.
                    if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                        scriptByte.append("!qrcode 200 2\n *qrcode c " + code + "\n");
                    }

                    // 将脚本发送到本地进行打印（60秒超时）
                    PrinterResult result = printer.printByScript(PrintContext.defaultContext(), scriptByte.toString().getBytes("GBK"), imgs, 60, TimeUnit.SECONDS);
                    //走纸
                    printer.paperThrow(ThrowType.BY_LINE, 2);
                    // Success is judged by whether the result's text contains the localized
                    // success string; with summary set no per-copy message is shown, and one is
                    // sent after the loop.
                    if (result.toString().contains(successStr)) {
                        if (!summary) {
                            displayPrinterInfo(200, successStr);
                        }
                    } else {
                        // Marks the run as failed so the summary or card-pay branch below returns
                        // without a success message.
                        failed = true;
                        writeErrorLog("打印异常102," + mContext.getString(R.string.printer_failed));
                        addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                        displayPrinterInfo(102, mContext.getString(R.string.printer_failed));
                    }
                } catch (Exception e) {
                    failed = true;
                    writeErrorLog("打印异常102," + e.getMessage());
                    addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                    // An exception message containing "6" is reported with the print_lack text;
                    // any other message is shown after the printer_error text.
                    if (e.getMessage() != null && e.getMessage().contains("6")) {
                        displayPrinterInfo(102, mContext.getString(R.string.print_lack));
                    } else {
                        displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                    }
                }
                // Summary and card-pay runs print a single merchant copy regardless of
                // sprinterNum.
                if (summary || cardpay) {
                    break;
                }
                si++;
            }
            // For a successful card-pay run the caller gets 200 from the loop and then 300; for a
            // summary run only 200 here.
            if (summary || cardpay) {
                if (failed) {
                    return;
                }
                if (cardpay) {
                    displayPrinterInfo(300, successStr);
                } else {
                    displayPrinterInfo(200, successStr);
                }
            } else {
                /********↓↓↓↓↓↓顾客联↓↓↓↓↓打印↓↓↓↓↓↓**********/
                if (Global._PrinterSetting.getPrinttime() > 0) {
                    //延时处理以免打印不当
                    long delTime = Integer.valueOf(Global._PrinterSetting.getPrinttime() + "000");
                    // The delay joins the setting with "000", so a setting of 3 becomes 3000 ms;
                    // an interrupted sleep is only printed, and printing continues.
                    try {
                        Thread.sleep(delTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Customer copies are printed even if a merchant copy failed.
                ci = 1;
                while (ci <= cprinterNum) {
                    try {
                        Map<String, Bitmap> imgs = new HashMap<>();
                        StringBuffer scriptByte = new StringBuffer();
                        if (Global._PrinterSetting.isPrintGainGround()) {
                            Bitmap logo = getPrinterLogo();
                            imgs.put("logo", logo);
                            // 左对齐打印logo图片，宽度370，高度100
                            scriptByte.append("*image l 370*100 path:");
                            scriptByte.append("logo\n");
                        }
                        scriptByte.append("!hz l\n !asc l\n !gray 5\n");

                        scriptByte.append("!yspace 5\n");//行间距设5
                        // Customer copies use mPrintList3 as the centred header in place of
                        // mPrintList4, use a 100-high logo in place of 80, and omit mPrintList2.
                        for (PrintItemObj pio : mPrintList3) {
                            scriptByte.append("*text c " + pio.getText().trim() + "\n");
                        }
                        //商户详细信息
                        scriptByte.append("!hz n\n !asc n !gray 5\n");
                        for (PrintItemObj pio : mPrintList) {
                            scriptByte.append("*text l " + pio.getText().trim() + "\n");
                        }

                        if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                            scriptByte.append("!qrcode 200 2\n *qrcode c " + code + "\n");
                        }

                        // 将脚本发送到本地进行打印（60秒超时）
                        PrinterResult result = printer.printByScript(PrintContext.defaultContext(), scriptByte.toString().getBytes("GBK"), imgs, 60, TimeUnit.SECONDS);
                        //走纸
                        printer.paperThrow(ThrowType.BY_LINE, 2);
                        // Each successful customer copy reports 200 on its own, so cprinterNum 2
                        // yields two messages.
                        if (result.toString().contains(successStr)) {
                            displayPrinterInfo(200, successStr);
                        } else {
                            // A failed customer copy is logged and reported, but the loop goes on
                            // to the next copy.
                            writeErrorLog("打印异常102," + mContext.getString(R.string.printer_failed));
                            addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                            displayPrinterInfo(102, mContext.getString(R.string.printer_failed));
                        }
                    } catch (Exception e) {
                        writeErrorLog("打印异常102," + e.getMessage());
                        addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                        displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                    }
                    ci++;
                }
            }
        }
    }
}
