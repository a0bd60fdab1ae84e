/*
 * Runs a queued print job on a background worker that drives the AIDL printer held by STService,
 * turning PrintItemObj lists into PrintDataObject lists for each text section. startPrinter hands
 * four item lists and a code string to a contentPrintThread on singleThreadPool. The worker prints
 * a first set of copies, then optionally waits and prints a second set with a different header.
 * Each section's status code is mapped to text by getMessStr. On failure the job goes back through
 * addList and the subclass hears about it through displayPrinterInfo. Copy counters and the
 * summary/cardpay flags are shared fields read from the base class.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.dralero.smartpos.aidl.printer.PrintDataObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.service.STService;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;

public abstract class PrinterST8_4Adapter extends PrinterBaseAdapter{

    public PrinterST8_4Adapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void startPrinter(List<PrintItemObj> mPrintList, List<PrintItemObj> mPrintList2, List<PrintItemObj> mPrintList3, List<PrintItemObj> mPrintList4, String code) {
        // Printing happens on the executor, so this returns before anything is printed; the
        // outcome reaches the caller only through displayPrinterInfo. The lists are passed by
        // reference, so later changes by the caller are seen by the worker.
        singleThreadPool.execute(new contentPrintThread(mPrintList, mPrintList2, mPrintList3, mPrintList4, code));
    }


    /**
     * Builds a one-item list holding a single newline at size 16, left aligned; if constructing
     * the item throws, the error is logged and an empty list is returned.
     */
    protected List<PrintDataObject> printBlankSpace() {
        List<PrintDataObject> mPrintDataList = new ArrayList<PrintDataObject>();
        try {
            PrintDataObject printData = new PrintDataObject("\n", 16, false, PrintDataObject.ALIGN.LEFT);
            mPrintDataList.add(printData);
        } catch (Exception e) {
            L.e(e);
        }
        return mPrintDataList;
    }

    /**
     * Encodes data as a barcode bitmap sized 140dp by 30dp for the current context and prints it.
     * It then prints the same data as centered text in wordFont2 beneath it. If the encoder
     * returns null, nothing is printed.
     */
    public void printBarCode(String data) throws Exception{
        //构建条形码编码图片
        Bitmap bitmap =
                QRCodeEncoder.syncEncodeBarcode(data,
                BGAQRCodeUtil.dp2px(ContextProviderHelper.getInstance().getContext(), 140),
                BGAQRCodeUtil.dp2px(ContextProviderHelper.getInstance().getContext(), 30),
                        0);
        if (bitmap != null) {
            //打印图片
            STService._AidlPrinter.printBmpFastSync(bitmap, 1);
            List<PrintItemObj> mPrintList = new ArrayList<>();
            mPrintList.add(new PrintItemObj(data, wordFont2, false, PrintItemObj.ALIGN.CENTER));
            //打印数字字符串
            STService._AidlPrinter.printTextSync(PrintItemObjToPrintDataObject(mPrintList));
        }
    }

    /**
     * Prints data as a 256x256 QR bitmap built by CreateCode; a WriterException propagates to the
     * caller, which in the worker ends the job with a 102 report.
     */
    public void printQrcode(String data) throws Exception{
        //构建二维码编码图片
        Bitmap bitmap = CreateCode(data, BarcodeFormat.QR_CODE, 256, 256);
        if (bitmap != null) {
            //打印图片
            STService._AidlPrinter.printBmpFastSync(bitmap, 1);
        }
    }

    /**
     * 生成条形码、二维码
     * @param contents:条形码、二维码的值
     * @param barcodeFormat:条形码、二维码
     * @param barcodeWidth:条形码、二维码的宽度
     * @param barcodeHeight:条形码、二维码的高度
     * @return
     * @throws WriterException
     */
    public  Bitmap CreateCode(String contents, BarcodeFormat barcodeFormat, final int barcodeWidth, final int barcodeHeight)
            throws WriterException {
        // UTF-8 lets non-ASCII contents be encoded, and level H is the highest ZXing
        // error-correction level, which needs more modules for the same content.
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        MultiFormatWriter writer = new MultiFormatWriter();
        // 生成条形码、二维码矩阵信息
        BitMatrix result = writer.encode(contents, barcodeFormat,
                barcodeWidth, barcodeHeight, hints);
        // The matrix size can exceed the requested size when the content needs more room, so the
        // bitmap is sized from the result, not from the arguments.
        int width = result.getWidth();
        int height = result.getHeight();
        // Pixels are stored row by row, so (x, y) lands at y*width+x; for width 256, pixel (3, 2)
        // is index 515. Set modules become opaque black and clear ones opaque white.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                if (result.get(x, y)) {
                    pixels[offset + x] = 0xff000000;
                } else {
                    pixels[offset + x] = 0xffffffff;
                }
            }
        }

        // ARGB_8888 matches the packed ARGB ints above, and the stride passed to setPixels equals
        // the width because rows are contiguous.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Maps a printer status to localized text: 0 gives the success string that callers compare
     * against, and known codes get their own message. Any other code gets the generic text with
     * the number appended, e.g. 4105 gives that text followed by "4105".
     */
    private String getMessStr(int retval) {
        String messStr;
        switch (retval) {
            case 0:
                messStr = mContext.getString(www.pft.cc.smartterminal.R.string.printer_success);
                break;
            case 4099:
                messStr = mContext.getString(www.pft.cc.smartterminal.R.string.printer_device_busy);
                break;
            case 4102:
                messStr = mContext.getString(www.pft.cc.smartterminal.R.string.printer_over_heat);
                break;
            case 4103:
                messStr = mContext.getString(www.pft.cc.smartterminal.R.string.printer_over_heigh);
                break;
            case 4104:
                messStr = mContext.getString(www.pft.cc.smartterminal.R.string.printer_lack_paper);
                break;
            case 4115:
                messStr = mContext.getString(www.pft.cc.smartterminal.R.string.printer_low_power);
                break;
            default:
                messStr = mContext.getString(www.pft.cc.smartterminal.R.string.printer_other_exception_code) + retval;
                break;
        }

        return messStr;
    }

    /**
     * The worker reports 101 when the printer is unavailable or a header section returns a
     * non-success status, and 102 when an exception stops printing. It reports 200 on success and
     * 300 on success with cardpay set.
     */
    protected abstract void displayPrinterInfo(int code,String msg);


    private class contentPrintThread extends Thread {
        List<PrintItemObj> mPrintList = new ArrayList<>();
        List<PrintItemObj> mPrintList2 = new ArrayList<>();
        List<PrintItemObj> mPrintList3 = new ArrayList<>();
        List<PrintItemObj> mPrintList4 = new ArrayList<>();
        String code;

        public contentPrintThread(List<PrintItemObj> mPrintList, List<PrintItemObj> mPrintList2, List<PrintItemObj> mPrintList3, List<PrintItemObj> mPrintList4, String code){
            this.mPrintList = mPrintList;
            this.mPrintList2 = mPrintList2;
            this.mPrintList3 = mPrintList3;
            this.mPrintList4 = mPrintList4;
            this.code = code;
        }

        @Override
        public void run() {
            super.run();
            // With no printer bound, nothing is printed: the job is handed back through addList
            // and reported as 101 with the init-error text.
            if(STService._AidlPrinter==null){
                writeErrorLog(mContext.getString(www.pft.cc.smartterminal.R.string.printer_init_error));
                addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                displayPrinterInfo(101, mContext.getString(www.pft.cc.smartterminal.R.string.printer_init_error));
                return;
            }

            // Success is detected by comparing the mapped message to this string, not by checking
            // the raw status.
            String okmess = mContext.getString(www.pft.cc.smartterminal.R.string.printer_success);
            si = 1;
            // The summary flag keeps the condition true, so the break after the first pass is what
            // limits a summary to one copy. For example, with sprinterNum 2 and neither flag set,
            // passes run for si 1 and 2.
            while (si <= sprinterNum||summary) {
                try {
                    // The logo bitmap, when enabled, heads every copy.
                    if (Global._PrinterSetting.isPrintGainGround()) {
                        Bitmap bm = getPrinterLogo();
                        STService._AidlPrinter.printBmpFastSync(bm,1);
                    }
                    // Only the header sections compare against the success text and stop with 101.
                    // The later sections reject just a null or empty message, so a non-zero status
                    // there lets printing go on.
                    if (mPrintList4 != null && mPrintList4.size() > 0) {
                        int retval = STService._AidlPrinter.printTextSync(PrintItemObjToPrintDataObject(mPrintList4));
                        String error = getMessStr(retval);
                        if (error != null && !error.isEmpty() ) {
                            if (!error.equals(okmess)) {
                                writeErrorLog("打印异常101," + retval + ",error" + error);
                                addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                                displayPrinterInfo(101, error);
                                return;
                            }
                        } else {
                            writeErrorLog("打印异常" + retval);
                            throw new NullPointerException(error);
                        }
                    }
                    //打印数据
                    if (mPrintList != null && mPrintList.size() > 0) {
                        int retval = STService._AidlPrinter.printTextSync(PrintItemObjToPrintDataObject(mPrintList));
                        String error = getMessStr(retval);
                        if (error == null || error.isEmpty()) {
                            writeErrorLog("打印异常" + retval);
                            throw new NullPointerException(error);
                        }
                    }
                    // The QR code follows the body only when a code is given, the setting allows
                    // it and cardpay is not set.
                    if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && cardpay != true) {
                        printQrcode(code);
                    }

                    // mPrintList2 is read without a null check, so a null list throws here and is
                    // reported through the catch as 102.
                    if (mPrintList2.size() > 0 && cardpay != true) {
                        int retval = STService._AidlPrinter.printTextSync(PrintItemObjToPrintDataObject(mPrintList2));
                        String error = getMessStr(retval);
                        if (error == null || error.isEmpty()) {
                            writeErrorLog("打印异常" + retval);
                            throw new NullPointerException(error);
                        }
                    }

                    // The K9 model gets an extra blank line at the end of each copy.
                    if (Global._PhoneModelType != null && Global._PhoneModelType == Enums.PhoneModelType.K9) {
                        //打印空行
                        int retval = STService._AidlPrinter.printTextSync(printBlankSpace());
                        String error = getMessStr(retval);
                        if (error == null || error.isEmpty()) {
                            writeErrorLog("打印异常" + retval);
                            throw new NullPointerException(error);
                        }
                    }

                } catch (Exception e) {
                    // Any exception lands here, including the NullPointerException raised for an
                    // empty message. All four lists and the code go back through addList
                    // regardless of how far printing got, and the remaining copies are skipped.
                    writeErrorLog("打印异常102," + e.getMessage());
                    addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                    displayPrinterInfo(102, mContext.getString(www.pft.cc.smartterminal.R.string.printer_error) + ":" + e.getMessage());
                    return;
                }

                // A summary or card payment prints exactly one pass of the first set.
                if(summary||cardpay)
                    break;

                si++;
            }
            // The second set is printed only for a normal job, after an optional pause set in the
            // printer settings.
            if (!summary&&cardpay!=true) {
                if (Global._PrinterSetting.getPrinttime() > 0) {
                    // Seconds become milliseconds by appending "000" to the decimal value: 3
                    // becomes "3000", i.e. 3000 ms.
                    long times = Integer.valueOf(Global._PrinterSetting.getPrinttime() + "000");
                    try {
                        // An interrupted pause is logged and printing still continues.
                        Thread.sleep(times);
                    } catch (Exception e) {
                        writeErrorLog("打印异常sleep");
                        L.e(e);
                    }
                }
                ci = 1;
                // Repeats the first set's section order cprinterNum times, with mPrintList3 as the
                // header in place of mPrintList4; a count of zero or less prints nothing here.
                while (ci <= cprinterNum) {

                    try {
                        if (Global._PrinterSetting.isPrintGainGround()) {
                            Bitmap bm = getPrinterLogo();
                            STService._AidlPrinter.printBmpFastSync(bm,1);
                        }

                        if (mPrintList3 != null && mPrintList3.size() > 0) {
                            int retval = STService._AidlPrinter.printTextSync(PrintItemObjToPrintDataObject(mPrintList3));
                            String error = getMessStr(retval);
                            if (error != null && !error.isEmpty()) {
                                if (!error.equals(okmess)) {
                                    writeErrorLog("打印异常101," + retval + ",error" + error);
                                    addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                                    displayPrinterInfo(101, error);
                                    return;
                                }
                            } else {
                                writeErrorLog("打印异常" + retval);
                                throw new NullPointerException(error);
                            }
                        }
                        if (mPrintList != null && mPrintList.size() > 0) {
                            int retval = STService._AidlPrinter.printTextSync(PrintItemObjToPrintDataObject(mPrintList));
                            String error = getMessStr(retval);
                            if (error == null || error.isEmpty()) {
                                writeErrorLog("打印异常" + retval);
                                throw new NullPointerException(error);
                            }
                        }

                        if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                            printQrcode(code);
                        }
                        if (mPrintList2.size() > 0 && !cardpay) {
                            int retval = STService._AidlPrinter.printTextSync(PrintItemObjToPrintDataObject(mPrintList2));
                            String error = getMessStr(retval);
                            if (error == null || error.isEmpty()) {
                                writeErrorLog("打印异常" + retval);
                                throw new NullPointerException(error);
                            }
                        }

                        if (Global._PhoneModelType != null && Global._PhoneModelType == Enums.PhoneModelType.K9) {
                            //打印空行
                            int retval = STService._AidlPrinter.printTextSync(printBlankSpace());
                            String error = getMessStr(retval);
                            if (error == null || error.isEmpty()) {
                                writeErrorLog("打印异常" + retval);
                                throw new NullPointerException(error);
                            }
                        }

                    } catch (Exception e) {
                        writeErrorLog("打印异常102," + e.getMessage());
                        addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                        displayPrinterInfo(102, mContext.getString(www.pft.cc.smartterminal.R.string.printer_error) + ":" + e.getMessage());
                        return;
                    }
                    ci++;
                }
            }
            // The job is reported only after every copy is done; both codes carry the success
            // text.
            if (cardpay) {
                displayPrinterInfo(300, okmess);
            } else {
                displayPrinterInfo(200, okmess);
            }
        }
    }
}
