/*
 * Prints receipts on an LKL terminal through the printer object held in
 * LKLPrinterService._AidlPrinter. startPrinter wraps four item lists and a code into a job and
 * hands it to singleThreadPool. The job prints the merchant copies first. If neither cardpay nor
 * summary is set, it then waits for an optional pause and prints the cardholder copies. Each copy
 * is an optional logo, a leading list, the main list, an optional QR code drawn by CreateCode and
 * an optional trailing list. Results go to displayPrinterInfo as state codes, and on several
 * failure paths the lists and code are handed back to addList.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.lkl.cloudpos.aidl.printer.AidlPrinterListener;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.service.LKLPrinterService;
import www.pft.cc.smartterminal.tools.Global;

/**LKL 终端的打印基类
 */
public abstract class PrinterLKLAdapter extends PrinterBaseAdapter {

    /**
     * Receives each printing outcome as a state code plus a message. This class passes 101, 102
     * and 103 for errors, 200 when a normal or summary job finishes, and 300 when a cardpay job
     * finishes.
     */
    protected abstract void displayPrinterInfo(int state, String info);

    public PrinterLKLAdapter(Context context) {
        super(context);
    }

    @Override
    protected void startPrinter(List<PrintItemObj> slist1, List<PrintItemObj> slist2, List<PrintItemObj> slist3, List<PrintItemObj> slist4,String code) {
        // Only queues the job; printing happens when singleThreadPool runs it, so this method
        // returns before any output is produced.
        singleThreadPool.execute(new contentPrintThread(slist1,slist2,slist3,slist4,code));
    }

    /**
     * Although it extends Thread, it is only submitted to the executor as a task, so run executes
     * on a pool worker and this Thread is never started itself.
     */
    private class contentPrintThread extends Thread {
        /**
         * The initial empty lists are replaced by the constructor, which stores the caller's list
         * references rather than copies.
         */
        List<PrintItemObj> mPrintList = new ArrayList<PrintItemObj>();
        List<PrintItemObj> mPrintList2 = new ArrayList<PrintItemObj>();
        List<PrintItemObj> mPrintList3 = new ArrayList<PrintItemObj>();
        List<PrintItemObj> mPrintList4 = new ArrayList<PrintItemObj>();
        String code;

        public contentPrintThread(List<PrintItemObj> list1, List<PrintItemObj> list2, List<PrintItemObj> list3, List<PrintItemObj> list4,String scode) {
            mPrintList = list1;
            mPrintList2 = list2;
            mPrintList3 = list3;
            mPrintList4 = list4;
            code = scode;
        }

        @Override
        public void run() {
            super.run();
            // Without a bound printer service nothing is printed: the job is returned through
            // addList and state 101 is reported.
            if(LKLPrinterService._AidlPrinter == null){
                writeErrorLog(mContext.getString(R.string.printer_init_error));
                PrinterLKLAdapter.this.addList(mPrintList,mPrintList2,mPrintList3,mPrintList4,code);
                PrinterLKLAdapter.this.displayPrinterInfo(101, mContext.getString(R.string.printer_init_error));
                return;
            }
            // Built once and declared final so the listener callbacks below can capture it.
            final String pinfo = mContext.getString(R.string.printer_success);
            //循环打印 商户联
            si = 1;
            boolean failed = false;
            // si starts at 1, so with sprinterNum 2 and neither flag set the loop body runs for si
            // 1 and 2. When summary or cardpay is set, the break statements after the try limit it
            // to exactly one pass, even if sprinterNum is 0.
            while (si <= sprinterNum||summary){
                try{
                    if(Global._PrinterSetting.isPrintGainGround()){
                        Bitmap bitmapLogo = getPrinterLogo();
                        // The logo's finish and error callbacks are empty, so a logo problem is
                        // neither reported nor retried.
                        LKLPrinterService._AidlPrinter.printBmp(5,bitmapLogo.getWidth(),bitmapLogo.getHeight(),bitmapLogo,new AidlPrinterListener.Stub() {
                            @Override
                            public void onPrintFinish() throws RemoteException {

                            }

                            @Override
                            public void onError(int arg0) throws RemoteException {

                            }
                        });
                    }
                    // mPrintList4 leads every merchant copy and is printed before the main list.
                    // Its result is ignored.
                    LKLPrinterService._AidlPrinter.printText(mPrintList4, new AidlPrinterListener.Stub() {
                        @Override
                        public void onPrintFinish() throws RemoteException {
                        }
                        @Override
                        public void onError(int arg0) throws RemoteException {
                        }
                    });
                    LKLPrinterService._AidlPrinter.printText(mPrintList, new AidlPrinterListener.Stub() {
                        @Override
                        public void onPrintFinish() throws RemoteException {
                            // Success is announced from the main list only when nothing else
                            // remains: the last merchant copy, no trailing list2 and no cardholder
                            // copies. Otherwise a later callback reports the outcome.
                            if(!summary&&si>=sprinterNum&&mPrintList2.size()<=0&&cprinterNum==0){
                                displayPrinterInfo(200, pinfo);
                            }
                        }
                        @Override
                        public void onError(int arg) throws RemoteException {
                            if(si>=sprinterNum&&mPrintList2.size()<=0&&cprinterNum==0){
                                // Printer error 1 is shown with print_lack, error 2 with
                                // print_too_hot, and any other value with printer_error plus the
                                // numeric code, for example "…:5".
                                if(arg == 1){
                                    displayPrinterInfo(101, mContext.getString(R.string.print_lack));
                                }else if(arg == 2){
                                    displayPrinterInfo(102, mContext.getString(R.string.print_too_hot));
                                }else{
                                    displayPrinterInfo(103, mContext.getString(R.string.printer_error)+":"+arg);
                                }
                                writeErrorLog("打印异常arg,"+arg);
                                PrinterLKLAdapter.this.addList(mPrintList,mPrintList2,mPrintList3,mPrintList4,code);
                            }
                        }
                    });
                    // The QR code needs a non-empty code, the print-QR setting enabled and a
                    // non-cardpay job. Any exception from it falls into the catch below.
                    if(code!=null&&code.length()>0&&Global._PrinterSetting.isPrintQcode()&&!cardpay){
                        //打印二维码
                        printQrcode(code);
                    }
                    // The trailing list is printed after the QR code and is skipped entirely for
                    // cardpay jobs.
                    if(mPrintList2.size()>0&&!cardpay){
                        LKLPrinterService._AidlPrinter.printText(mPrintList2, new AidlPrinterListener.Stub() {
                            @Override
                            public void onPrintFinish() throws RemoteException {
                                if(!summary&&si>=sprinterNum&&cprinterNum==0){
                                    displayPrinterInfo(200, pinfo);
                                }
                            }
                            @Override
                            public void onError(int arg) throws RemoteException {
                                if(si>=sprinterNum&&cprinterNum==0){
                                    if(arg == 1){
                                        displayPrinterInfo(101, mContext.getString(R.string.print_lack));
                                    }else if(arg == 2){
                                        displayPrinterInfo(102, mContext.getString(R.string.print_too_hot));
                                    }else{
                                        displayPrinterInfo(103, mContext.getString(R.string.printer_error)+":"+arg);
                                    }
                                    writeErrorLog("打印异常arg,"+arg);
                                    PrinterLKLAdapter.this.addList(mPrintList,mPrintList2,mPrintList3,mPrintList4,code);
                                }
                            }
                        });
                    }
                }catch(Exception e){
                    // An exception sets failed, so the final summary or cardpay success message is
                    // suppressed. In a normal job the loop still moves on to the next merchant
                    // copy.
                    failed = true;
                    writeErrorLog("打印异常102,"+e.getMessage());
                    displayPrinterInfo(102, mContext.getString(R.string.printer_error)+":"+e.getMessage());
                    PrinterLKLAdapter.this.addList(mPrintList,mPrintList2,mPrintList3,mPrintList4,code);
                }
                // The summary check comes before the si increment, so summary jobs leave si at 1.
                if(summary)break;
                if(cardpay)break;
                si ++;
            }
            //循环打印 持卡人联
            if(cardpay){
                // Cardpay success is reported here, after the loop, instead of from a list2
                // callback, because cardpay jobs never print list2.
                if(!failed){
                    displayPrinterInfo(300, pinfo);
                }
            }else if(summary){
                if(!failed){
                    displayPrinterInfo(200, pinfo);
                }
            }else{
                // Printtime is treated as seconds: appending "000" turns 3 into "3000", which
                // parses to a 3000 ms sleep before the cardholder copies start.
                if(Global._PrinterSetting.getPrinttime()>0){
                    long t = Integer.valueOf(Global._PrinterSetting.getPrinttime()+"000");
                    try{
                        Thread.sleep(t);//线程休眠
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
                ci = 1;
                // Runs cprinterNum times. If cprinterNum is 0, no cardholder copy is printed and
                // the merchant-loop callbacks have already reported the result.
                while (ci <= cprinterNum){
                    try{
                        if(Global._PrinterSetting.isPrintGainGround()){
                            Bitmap bitmapLogo = getPrinterLogo();
                            LKLPrinterService._AidlPrinter.printBmp(5,bitmapLogo.getWidth(),bitmapLogo.getHeight(),bitmapLogo,new AidlPrinterListener.Stub() {
                                @Override
                                public void onPrintFinish() throws RemoteException {

                                }

                                @Override
                                public void onError(int arg0) throws RemoteException {

                                }
                            });
                        }
                        // mPrintList3 takes the place of mPrintList4 as the leading list on
                        // cardholder copies.
                        LKLPrinterService._AidlPrinter.printText(mPrintList3, new AidlPrinterListener.Stub() {
                            @Override
                            public void onPrintFinish() throws RemoteException {
                            }
                            @Override
                            public void onError(int arg0) throws RemoteException {
                            }
                        });
                        LKLPrinterService._AidlPrinter.printText(mPrintList, new AidlPrinterListener.Stub() {
                            @Override
                            public void onPrintFinish() throws RemoteException {
                                // When a trailing list exists, completion is announced by its
                                // callback instead of this one.
                                if(ci>=cprinterNum&&mPrintList2.size()<=0){
                                    if(cardpay){
                                        displayPrinterInfo(300, pinfo);
                                    }else{
                                        displayPrinterInfo(200, pinfo);
                                    }
                                }
                            }
                            @Override
                            public void onError(int arg) throws RemoteException {
                                // Errors on cardholder copies are reported and logged here only
                                // for the last copy, and these callbacks do not pass the job back
                                // to addList.
                                if(ci>=cprinterNum&&mPrintList2.size()<=0){
                                    if(arg == 1){
                                        displayPrinterInfo(101, mContext.getString(R.string.print_lack));
                                    }else if(arg == 2){
                                        displayPrinterInfo(102, mContext.getString(R.string.print_too_hot));
                                    }else{
                                        displayPrinterInfo(103, mContext.getString(R.string.printer_error)+":"+arg);
                                    }
                                    writeErrorLog("打印异常arg,"+arg);
                                }
                            }
                        });
                        if(code!=null&&code.length()>0&&Global._PrinterSetting.isPrintQcode()&&!cardpay){
                            //打印二维码
                            printQrcode(code);
                        }
                        if(mPrintList2.size()>0&&!cardpay){
                            LKLPrinterService._AidlPrinter.printText(mPrintList2, new AidlPrinterListener.Stub() {
                                @Override
                                public void onPrintFinish() throws RemoteException {
                                    // This is the final output of the last cardholder copy, so its
                                    // finish ends the job.
                                    if(ci>=cprinterNum){
                                        if(cardpay){
                                            displayPrinterInfo(300, pinfo);
                                        }else{
                                            displayPrinterInfo(200, pinfo);
                                        }
                                    }
                                }
                                @Override
                                public void onError(int arg) throws RemoteException {
                                    if(ci>=cprinterNum){
                                        if(arg == 1){
                                            displayPrinterInfo(101, mContext.getString(R.string.print_lack));
                                        }else if(arg == 2){
                                            displayPrinterInfo(102, mContext.getString(R.string.print_too_hot));
                                        }else{
                                            displayPrinterInfo(103, mContext.getString(R.string.printer_error)+":"+arg);
                                        }
                                        writeErrorLog("打印异常arg,"+arg);
                                    }
                                }
                            });
                        }
                    }catch(Exception e){
                        // A thrown exception on one cardholder copy is reported and the job is
                        // passed to addList, but ci still advances, so the remaining copies are
                        // still attempted.
                        writeErrorLog("打印异常102,"+e.getMessage());
                        displayPrinterInfo(102, mContext.getString(R.string.printer_error)+":"+e.getMessage());
                        PrinterLKLAdapter.this.addList(mPrintList,mPrintList2,mPrintList3,mPrintList4,code);
                    }
                    ci ++;
                }
            }
        }
    }

    /**
     * 二维码打印
     *
     * @param code
     * @throws Exception
     */
    public void printQrcode(String code) throws Exception {
        // A 256 by 256 QR code is requested. Any WriterException propagates to the caller, which
        // is the run loop's catch in this class.
        Bitmap bitmapCode = CreateCode(code, BarcodeFormat.QR_CODE, 256, 256);
        if (bitmapCode != null) {
            // The print result is ignored: both callbacks are empty.
            LKLPrinterService._AidlPrinter.printBmp(65, bitmapCode.getWidth(), bitmapCode.getHeight(), bitmapCode,new AidlPrinterListener.Stub() {
                @Override
                public void onPrintFinish() throws RemoteException {
                }
                @Override
                public void onError(int arg0) throws RemoteException {
                }
            });
        }
    }

    /**
     * 二维码生成
     *
     * @param content
     * @param format
     * @param desiredWidth
     * @param desiredHeight
     * @return
     * @throws WriterException
     */
    public Bitmap CreateCode(String content, BarcodeFormat format, int desiredWidth, int desiredHeight) throws WriterException {
        // UTF-8 lets non-ASCII content be encoded, and level H is ZXing's highest error-correction
        // level.
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        BitMatrix result = new MultiFormatWriter().encode(content, format, desiredWidth, desiredHeight, hints);
        // The size is read back from the matrix instead of reusing desiredWidth and desiredHeight,
        // so the bitmap always matches the encoded matrix.
        int width = result.getWidth();
        int height = result.getHeight();
        // One ARGB int per module, stored row by row: a 256 by 256 matrix needs 65536 entries, and
        // the module at x 5, y 2 lands at index 2*256+5 = 517.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                if (result.get(x, y)) {
                    // Set modules become opaque black and unset ones opaque white, giving a
                    // two-tone image.
                    pixels[offset + x] = 0xff000000;
                } else {
                    pixels[offset + x] = 0xffffffff;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the pixel rows are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
