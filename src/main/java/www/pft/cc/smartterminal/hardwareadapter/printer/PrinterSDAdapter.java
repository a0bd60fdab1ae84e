/*
 * Prints receipts through the SDService printer binding by turning four lists of print items and
 * an optional code string into text blocks and images. startPrinter builds a contentPrintThread,
 * whose constructor joins each list into one text block, and queues it on singleThreadPool. Its
 * run method prints copies of the first slip and then, outside summary and card-pay mode, waits
 * the configured interval and prints customer copies. Each copy writes the shared style fields to
 * the printer, then prints a logo, title, body, optional QR code and trailer, feeds paper and
 * checks the result code. Results go to the subclass through displayPrinterInfo, and failed jobs
 * are handed to addList.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.quadarix.device.thermalPrinter.ThremalPrinterException;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.service.SDService;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * The style fields below are fixed defaults written to the printer at the start of every copy;
 * subclasses decide how status messages are shown.
 */
public abstract class PrinterSDAdapter extends PrinterBaseAdapter {
    // 打印样式设置
    private boolean underlineFlag = false;// 下划线
    private boolean strikeThruFlag = false;// 删除线
    private boolean boldFlag = false;// 粗体配置
    private boolean italicFlag = false;// 斜体配置
    // 文字大小
    private int typeSizeType = 2;
    // 配置对齐方式
    private String alignType = "left";
    // 配置是否双倍宽
    private int doubleWFlag = 1;
    // 配置是否双倍高
    private int doubleHFlag = 1;
    /**
     * Font sizes for the centred title block and the left-aligned body; they replace typeSizeType
     * whenever the matching block is non-empty.
     */
    private int titlesize = 3;
    private int contentsize = 3;

    public PrinterSDAdapter(Context context) {
        super(context);
    }

    /**
     * The job is built on the calling thread, so the item texts are read now, and the method
     * returns once the job is queued; printing and all status reporting happen when the pool runs
     * it.
     */
    @Override
    protected void startPrinter(List<PrintItemObj> printList,
                                List<PrintItemObj> printList2, List<PrintItemObj> printList3,
                                List<PrintItemObj> printList4, String code) {
        singleThreadPool.execute(new contentPrintThread(printList, printList2, printList3, printList4, code));
    }


    /**
     * Submitted to an executor as a Runnable rather than started as its own thread; each instance
     * owns one job's lists, their joined text and the code.
     */
    private class contentPrintThread extends Thread {
        List<PrintItemObj> printList = new ArrayList<>();
        List<PrintItemObj> printList2 = new ArrayList<>();
        List<PrintItemObj> printList3 = new ArrayList<>();
        List<PrintItemObj> printList4 = new ArrayList<>();
        /**
         * PrintText is the body printed on every copy, PrintText4 the first slip's title,
         * PrintText3 the customer copy's title, and PrintText2 the trailer printed after the QR
         * code on the first slip only.
         */
        public StringBuilder PrintText = new StringBuilder();
        public StringBuilder PrintText2 = new StringBuilder();
        public StringBuilder PrintText3 = new StringBuilder();
        public StringBuilder PrintText4 = new StringBuilder();
        String code;

        public contentPrintThread(List<PrintItemObj> printList,
                                  List<PrintItemObj> printList2, List<PrintItemObj> printList3,
                                  List<PrintItemObj> printList4, String code) {
            this.printList = printList;
            this.printList2 = printList2;
            this.printList3 = printList3;
            this.printList4 = printList4;
            this.code = code;
            // Each item's text is trimmed and ended by a newline, e.g. items " A " and "B" give
            // "A\nB\n"; an empty list leaves its builder empty, and that block is then skipped
            // when printing. A null item text throws here, on the caller's thread.
            for (PrintItemObj pr : printList) {
                PrintText.append(pr.getText().trim());
                PrintText.append("\n");
            }
            for (PrintItemObj pr : printList2) {
                PrintText2.append(pr.getText().trim());
                PrintText2.append("\n");
            }
            for (PrintItemObj pr : printList3) {
                PrintText3.append(pr.getText().trim());
                PrintText3.append("\n");
            }
            for (PrintItemObj pr : printList4) {
                PrintText4.append(pr.getText().trim());
                PrintText4.append("\n");
            }
        }

        public void run() {
            // Thread.run with no target does nothing, so this call has no effect on the job.
            super.run();
            // Without a bound printer nothing is printed: the error is logged, the job is passed
            // to addList and status 101 is reported once.
            if (SDService._AidlPrinter == null) {
                writeErrorLog(mContext.getString(R.string.printer_init_error));
                addList(printList, printList2, printList3, printList4, code);

                displayPrinterInfo(101, mContext.getString(R.string.printer_init_error));
            } else {
                // si is an inherited counter reset for each job; in normal mode it counts
                // first-slip copies up to sprinterNum, e.g. sprinterNum 2 prints copies 1 and 2,
                // while in summary mode the condition stays true and the break below limits it to
                // one pass. failed is read only for the summary and card-pay final status.
                si = 1;
                boolean failed = false;
                while (si <= sprinterNum || summary) {
                    try {
                        if (Global._PrinterSetting.isPrintGainGround()) {
                            Bitmap bitmap = getPrinterLogo();
                            SDService._AidlPrinter.printBmp(bitmap, 10, 10, 5);
                        }
                        // The base style is set again for each copy because the title and body
                        // steps below change size and alignment, and the previous copy would
                        // otherwise leave the body settings in place.
                        SDService._AidlPrinter.setDoubleWH(doubleWFlag,doubleHFlag);
                        SDService._AidlPrinter.setFontAlignment(alignType);
                        SDService._AidlPrinter.setFontSize(typeSizeType);
                        SDService._AidlPrinter.setBoldAndSkew(boldFlag,italicFlag);
                        // The title block is centred at titlesize and printed before the body.
                        if (PrintText4.length() > 0){
                            SDService._AidlPrinter.setFontSize(titlesize);
                            SDService._AidlPrinter.setFontAlignment("center");
                            SDService._AidlPrinter.printStr(PrintText4.toString(),underlineFlag,strikeThruFlag,6);
                        }
                        if (PrintText.length() > 0) {
                            SDService._AidlPrinter.setFontSize(contentsize);
                            SDService._AidlPrinter.setFontAlignment("left");
                            SDService._AidlPrinter.printStr(PrintText.toString(), underlineFlag,
                                    strikeThruFlag, 5);
                        }
                        // This first result is overwritten below; only the value returned after
                        // feedPaper decides the status of the copy.
                        int ret = SDService._AidlPrinter.waitForResult();
                        // The QR code and the PrintText2 trailer are left out of card-pay slips;
                        // the QR code also needs a non-empty code and the QR setting switched on.
                        if (code != null && code.length() > 0
                                && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                            printQrcode(code);
                        }
                        if (PrintText2.length() > 0&& !cardpay) {
                            SDService._AidlPrinter.printStr(PrintText2.toString(), underlineFlag,
                                    strikeThruFlag, 5);
                        }
                        SDService._AidlPrinter.feedPaper(140, 10);
                        ret = SDService._AidlPrinter.waitForResult();
                        // A non-zero code marks this copy failed: a matching message goes out with
                        // status 102 and the whole job goes to addList, once per failed copy, and
                        // the loop still moves on to the next copy.
                        if (ret != 0) {
                            writeErrorLog("打印异常" + ret);
                            System.out.println("ret = " + ret);
                            // ret 是错误码
                            if (ret == 1098753) {
                                // 缺纸

                                displayPrinterInfo(102,
                                        mContext.getString(R.string.print_lack));
                            } else if (ret == 1098801) {
                                // 过热
                                displayPrinterInfo(102,
                                        mContext.getString(R.string.printer_too_high));
                            } else if (ret == 1098865 || ret == 1098880) {
                                // 电池电量低
                                displayPrinterInfo(102,
                                        mContext.getString(R.string.printer_battery_low));
                            } else if (ret == 1048596) {
                                // 打印机硬件错误
                                displayPrinterInfo(102,
                                        mContext.getString(R.string.printer_device_error));
                            } else {
                                // Unrecognised codes are written to the operator log and shown
                                // through the text of a ThremalPrinterException built from the
                                // code.
                                Utils.writeOperaterLog("打印机错误码：" + ret);
                                // 其他错误异常
                                displayPrinterInfo(102,
                                        mContext.getString(R.string.printer_error) +
                                                "1:" + (new ThremalPrinterException(ret)));
                            }
                            failed = true;
                            addList(printList, printList2, printList3, printList4, code);
                        } else if (!summary) {
                            displayPrinterInfo(200,
                                    mContext.getString(R.string.printer_success));
                        }
                    } catch (Exception e) {
                        // Any exception from the printer calls, the logo or the QR encoding lands
                        // here and is treated like a failed result code.
                        failed = true;
                        writeErrorLog("打印异常102," + e.getMessage());
                        addList(printList, printList2, printList3, printList4, code);
                        displayPrinterInfo(102,
                                mContext.getString(R.string.printer_error) +
                                        ":" + e.getMessage());
                    }
                    // Summary and card-pay jobs print one pass only, whatever sprinterNum is.
                    if (summary || cardpay) {
                        break;
                    }
                    si++;
                }
                // This final status is sent only when the single pass above did not fail and
                // report 102.
                if (summary || cardpay) {
                    // Card-pay success uses status 300 and summary success uses 200; card pay wins
                    // when both flags are set.
                    if (cardpay && !failed) {
                        displayPrinterInfo(300,
                                mContext.getString(R.string.printer_success));
                    } else if (!failed) {
                        displayPrinterInfo(200,
                                mContext.getString(R.string.printer_success));
                    }
                } else {
                    // The setting is read as seconds and turned into milliseconds by appending
                    // three zeros to its text, e.g. 3 becomes "3000", a 3000 ms pause between the
                    // first slip and the customer copies; a zero or negative setting skips the
                    // pause.
                    if (Global._PrinterSetting.getPrinttime() > 0) {
                        // 打印间隔（秒转毫秒）
                        long delay = Integer.valueOf(Global._PrinterSetting
                                .getPrinttime() + "000");
                        try {
                            Thread.sleep(delay);
                        } catch (Exception e) {
                            // A failed or interrupted sleep is only logged; the customer copies
                            // still print.
                            writeErrorLog("打印异常sleep");
                            L.e(e);
                        }
                    }
                    //客户联
                    ci = 1;
                    // Customer copies follow the same steps as the first slip, with PrintText3 as
                    // the title and no PrintText2 trailer, and each copy reports its own 200 or
                    // 102 status; a cprinterNum below 1 prints none.
                    while (ci <= cprinterNum) {
                        try {
                            if (Global._PrinterSetting.isPrintGainGround()) {
                                    Bitmap bitmap = getPrinterLogo();
                                    SDService._AidlPrinter.printBmp(bitmap, 10, 10, 5);
                            }
                            SDService._AidlPrinter.setDoubleWH(doubleWFlag,doubleHFlag);
                            SDService._AidlPrinter.setFontAlignment(alignType);
                            SDService._AidlPrinter.setFontSize(typeSizeType);
                            SDService._AidlPrinter.setBoldAndSkew(boldFlag,italicFlag);
                            if (PrintText3.length() > 0)  {
                                SDService._AidlPrinter.setFontSize(titlesize);
                                SDService._AidlPrinter.setFontAlignment("center");
                                SDService._AidlPrinter.printStr(PrintText3.toString(),underlineFlag,strikeThruFlag,6);
                            }
                            if (PrintText.length() > 0) {
                                SDService._AidlPrinter.setFontSize(contentsize);
                                SDService._AidlPrinter.setFontAlignment("left");
                                SDService._AidlPrinter.printStr(PrintText.toString(), underlineFlag,
                                        strikeThruFlag, 5);
                            }
                            int ret = SDService._AidlPrinter.waitForResult();
                            if (code != null && code.length() > 0
                                    && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                                printQrcode(code);
                            }
                            SDService._AidlPrinter.feedPaper(140, 10);
                            ret = SDService._AidlPrinter.waitForResult();
                            // No failed flag is kept in this loop; each failing copy reports its
                            // own message and passes the job to addList.
                            if (ret != 0) {
                                writeErrorLog("打印异常" + ret);
                                // ret 是错误码
                                if (ret == 1098753) {
                                    // 缺纸

                                    displayPrinterInfo(102,
                                            mContext.getString(R.string.print_lack));
                                } else if (ret == 1098801) {
                                    // 过热
                                    displayPrinterInfo(102,
                                            mContext.getString(R.string.printer_too_high));
                                } else if (ret == 1098865) {
                                    // 电池电量低
                                    displayPrinterInfo(102,
                                            mContext.getString(R.string.printer_battery_low));
                                } else if (ret == 1048596) {
                                    // 打印机硬件错误
                                    displayPrinterInfo(102,
                                            mContext.getString(R.string.printer_device_error));
                                } else {
                                    Utils.writeOperaterLog("打印机错误码：" + ret);
                                    // 其他错误异常
                                    displayPrinterInfo(102,
                                            mContext.getString(R.string.printer_error) +
                                                    "1:" + (new ThremalPrinterException(ret)));
                                }
                                addList(printList, printList2, printList3, printList4, code);
                            } else {
                                displayPrinterInfo(200,
                                        mContext.getString(R.string.printer_success));
                            }
                        } catch (Exception e) {
                            writeErrorLog("打印异常102," + e.getMessage());
                            addList(printList, printList2, printList3, printList4, code);
                            displayPrinterInfo(102,
                                    mContext.getString(R.string.printer_error) +
                                            ":" + e.getMessage());
                        }
                        ci++;
                    }
                }
            }
        }
    }

    /**
     * 显示打印像消息
     */
    protected abstract void displayPrinterInfo(int isok, String printInfo);

    /**
     * 打印条形码
     */
    public void printBarCode(String code) throws Exception {
        // Encodes code as a barcode 140 by 30 dp, converted to pixels for the current screen
        // density, prints it, then prints the code text centred at titlesize beneath it; if the
        // encoder returns null nothing is printed. Exceptions reach the caller.
        Bitmap barcodebitmap = null;
        // 设置条形码
        Bitmap bitmapsign = QRCodeEncoder.syncEncodeBarcode(code,
                BGAQRCodeUtil.dp2px(ContextProviderHelper.getInstance().getContext(), 140),
                BGAQRCodeUtil.dp2px(ContextProviderHelper.getInstance().getContext(), 30), 0);
        barcodebitmap = bitmapsign;
        if (barcodebitmap != null) {

            // 打印条形码
            SDService._AidlPrinter.printBmp(barcodebitmap, 40,10,5);
            // These calls leave the printer centred at titlesize, so a later printStr keeps that
            // style unless it is reset.
            SDService._AidlPrinter.setFontSize(titlesize);
            SDService._AidlPrinter.setFontAlignment("center");
            SDService._AidlPrinter.printStr(code,
                    underlineFlag, strikeThruFlag, 6);

        }
    }

    /**
     * 打印二维码
     */
    public void printQrcode(String code) throws Exception {
        // Requests a 360 by 300 QR image from CreateCode and prints it; encoding errors propagate,
        // which in the print loops means they land in its catch and fail that copy.
        Bitmap barcodebitmap = null;
        // 生成二维码
        Bitmap bitmapsign = CreateCode(
                code, BarcodeFormat.QR_CODE, 360, 300);
        barcodebitmap = bitmapsign;
        if (barcodebitmap != null) {
            // 打印二维码
            SDService._AidlPrinter.printBmp(barcodebitmap, 10, 10,5);

        }
    }
    /**
     * Encodes str with zxing using UTF-8 and error-correction level H, then paints the module
     * matrix into an ARGB_8888 bitmap, one pixel per matrix cell, black for set cells and opaque
     * white otherwise. The bitmap takes the matrix's own width and height rather than the
     * requested ones.
     */
    public Bitmap CreateCode(String str, BarcodeFormat type, int bmpWidth, int bmpHeight) throws WriterException {
        // 设置编码和容错率
        Hashtable<EncodeHintType, Object> hashtable = new Hashtable();
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        Bitmap bitmap = null;
        BitMatrix matrix = new MultiFormatWriter().encode(str, type, bmpWidth, bmpHeight, hashtable);

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are laid out row by row, so cell (x, y) sits at y * width + x; with width 360,
        // cell (2, 1) is index 362.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {//选取element为1的点，黑色（0xff000000)
                    pixels[y * width + x] = 0xff000000;
                } else {//选取element为0的点，白色（0xffffffff)
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        //利用生成的二维码点阵生成一个ARGB_8888的bitmap,并将该点阵画到这个bitmap上
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Offset 0 and a stride of width match that row-major layout, so each matrix row fills one
        // bitmap row.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;

    }
}
