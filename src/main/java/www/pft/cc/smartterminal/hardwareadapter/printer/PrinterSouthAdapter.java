/*
 * Prints receipts on a PosApi device by loading each copy into a PrintQueue and then printing the
 * whole queue in one run. startPrinter refuses to print on low battery and otherwise passes to
 * printText. printText flattens the four item lists into text blocks and queues one or more
 * copies, each with an optional logo, heading, body, optional QR code and trailing blank lines.
 * init must run first, because it creates the queue and registers the listeners that report
 * results through displayPrinterInfo and reset isCanPrint. The static helpers use ZXing to render
 * text as a barcode or QR bitmap with its white border cropped.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.posapi.PosApi;
import android.posapi.PrintQueue;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.HashMap;
import java.util.List;

import www.pft.cc.smartterminal.activity.service.SouthService;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.tools.BitmapTools;
import www.pft.cc.smartterminal.tools.Global;

/**
 * Subclasses decide how status codes are shown; this class sends 200 for finished or successful,
 * 300 for card-payment success, and 100 to 103 for paper, failure, voltage and exception problems.
 */
public abstract class PrinterSouthAdapter extends PrinterBaseAdapter {

    /**
     * 打印队列
     **/
    private PrintQueue mPrintQueue = null;
    /**
     * Set to false just before printStart and back to true by onFinish, onFailed and
     * onPrinterSetting; nothing in this class reads it.
     */
    boolean isCanPrint = true;
    /**
     * Rebuilt on every printText call: PrintText from data, PrintText2 from crdata, PrintText3
     * from drdata and PrintText4 from merdata.
     */
    public StringBuilder PrintText,PrintText2,PrintText3,PrintText4;
    public PrinterSouthAdapter(Context context) {
        super(context);
    }


    @Override
    protected void startPrinter(List<PrintItemObj> data, List<PrintItemObj> crdata, List<PrintItemObj> drdata,List<PrintItemObj> merdata, String content) {
        // At 12 or below the job is refused before anything is queued, so a reading of 12 reports
        // 101 and a reading of 13 prints.
        if(SouthService.level_battry<=12){
            writeErrorLog("打印异常101,"+"电量过低，无法打印");
            displayPrinterInfo(101, "电量过低，无法打印");
            return;
        }
        printText(data, crdata, drdata,merdata, content);
    }

    public void init() {

        // The comm listener is only registered when the SDK object exists, but the queue is built
        // with it either way.
        if (SouthService.mPosSDK != null) {
            SouthService.mPosSDK.setOnComEventListener(mCommEventListener);
        }
        /** 实例化PrintQueue，针对所有要打印内容，全部填充到队列里，然后循环打印队列里的内容。**/
        mPrintQueue = new PrintQueue(mContext, SouthService.mPosSDK);
        // printText and destroyPrint use mPrintQueue, so this method must run before any printing.
        mPrintQueue.init();
        mPrintQueue.setOnPrintListener(new PrintQueue.OnPrintListener() {
            @Override
            public void onFinish() {
                LogUtil.i("====打印完成");
                displayPrinterInfo(200, "打印完成");
                isCanPrint = true;
            }
            @Override
            public void onFailed(int errorCode) {
                writeErrorLog("打印异常" + errorCode);
                // Codes 1 to 4 map to 100 to 103; any other code is only written to the error log
                // and nothing is displayed.
                switch (errorCode) {
                    case 1:
                        displayPrinterInfo(100, "打印缺纸");
                        break;
                    case 2:
                        displayPrinterInfo(101, "打印失败");
                        break;
                    case 3:
                        displayPrinterInfo(102, "电压过低");
                        break;
                    case 4:
                        displayPrinterInfo(103, "电压过高");
                        break;
                }
                isCanPrint = true;
            }

            @Override
            public void onPrinterSetting(int state) {
                // Only state 1 (paper out) is shown, as 101; isCanPrint is reset for every state.
                switch (state) {
                    case 1:
                        writeErrorLog("打印异常101缺纸"+ state);
                        displayPrinterInfo(101, "缺纸");
                        break;
                    default:
                }
                isCanPrint = true;
            }

            @Override
            public void onGetState(int arg0) {
                // 获取打印机状态回调，可以忽略
            }
        });
    }

    public void printText(List<PrintItemObj> data, List<PrintItemObj> crdata, List<PrintItemObj> drdata, List<PrintItemObj> merdata,String content) {
        // Each item is trimmed and ended with a newline, so items " A " and "B" become "A\nB\n";
        // an empty list leaves its block empty and its section is skipped.
        PrintText=new StringBuilder();
        PrintText2=new StringBuilder();
        PrintText3=new StringBuilder();
        PrintText4=new StringBuilder();
        for (PrintItemObj item : data) {
            PrintText.append(item.getText().trim());
            PrintText.append("\n");
        }
        for (PrintItemObj item : crdata) {
            PrintText2.append(item.getText().trim());
            PrintText2.append("\n");
        }
        for (PrintItemObj item : drdata) {
            PrintText3.append(item.getText().trim());
            PrintText3.append("\n");
        }
        for (PrintItemObj item : merdata) {
            PrintText4.append(item.getText().trim());
            PrintText4.append("\n");
        }
        LogUtil.i("数据",PrintText.toString()+"===="+PrintText2.toString()+"==="+PrintText3.toString()+"===="+PrintText4.toString());
        Log.i("=====","11111"+ PrintText.toString()+"2222"+PrintText2+"3333"+PrintText3.toString()+"44444"+PrintText4.toString());
        // First stage: one copy per pass, with si running from 1 to sprinterNum; summary forces at
        // least one pass even when sprinterNum is 0, and the break below stops summary or card-pay
        // jobs after their first copy.
        si  = 1;
        while(si<=sprinterNum||summary) {
            try {
                // Each copy is queued in a fixed order: logo, centred merchant block, left-aligned
                // body, QR code, blank feed.
                if(Global._PrinterSetting.isPrintGainGround()){
                    Bitmap map = getPrinterLogo();
                    byte[] bmp = BitmapTools.bitmap2PrinterBytes(map);
                    mPrintQueue.addBmp(50, 20, map.getWidth(), map.getHeight(), bmp);
                }
                if(PrintText4.length()>0){
                    PrintQueue.TextData textdata4= mPrintQueue.new TextData();
                    textdata4.addParam(PrintQueue.PARAM_TEXTSIZE_1X);
                    textdata4.addParam(PrintQueue.PARAM_ALIGN_MIDDLE);
                    textdata4.addText(PrintText4.toString());
                    mPrintQueue.addText(30, textdata4);
                }
                if(PrintText.length()>0){
                    PrintQueue.TextData textdata= mPrintQueue.new TextData();
                    textdata.addParam(PrintQueue.PARAM_TEXTSIZE_1X);
                    textdata.addParam(PrintQueue.PARAM_ALIGN_LEFT);
                    textdata.addText(PrintText.toString());
                    mPrintQueue.addText(30, textdata);
                }
                // The QR code needs non-empty content, the QR setting and a non-card payment;
                // 300x300 is only requested, because deleteWhite crops the result.
                if(content!=null&&content.length()>0&& Global._PrinterSetting.isPrintQcode()&&!cardpay) {
                    Bitmap map = encode2dAsBitmap(content, 300, 300, 2);
                    byte[] bmp = BitmapTools.bitmap2PrinterBytes(map);
                    mPrintQueue.addBmp(50, 80, map.getWidth(), map.getHeight(), bmp);
                }
                // Five blank lines are encoded in GBK, the charset the queue's text is sent in
                // here, to end each copy.
                mPrintQueue.addText(30, "\n\n\n\n\n".getBytes("GBK"));
            } catch (Exception e) {
                writeErrorLog("打印异常102,"+ e.getMessage());
                addList(data,crdata,drdata,merdata,content);
                displayPrinterInfo(102, "打印异常:"+e.getMessage());
            }
            if(summary||cardpay) {
                break;
            }
            si++;
        }

        // Summary and card-pay jobs skip the second stage and report success here, before
        // printStart runs, so the message reflects queued content rather than finished paper.
        if(summary||cardpay) {
            if(cardpay){
                displayPrinterInfo(300, "打印成功");
            }else {
                displayPrinterInfo(200, "打印成功");
            }
        }else {
            if(Global._PrinterSetting.getPrinttime()>0){
                // The setting is read as seconds and turned into milliseconds by appending "000",
                // so 3 becomes 3000; the sleep blocks the calling thread.
                Integer printtime = Integer.valueOf(Global._PrinterSetting.getPrinttime() + "000") ;
                try {
                    Thread.sleep(printtime);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Second stage: cprinterNum copies that use PrintText3 as the centred heading and
            // place the logo at a different offset. cardpay is false in this branch, so the QR
            // depends only on content and the setting.
            ci = 1;
            while(ci<=cprinterNum) {
                try {
                    if(Global._PrinterSetting.isPrintGainGround()){
                        Bitmap map = getPrinterLogo();
                        byte[] bmp = BitmapTools.bitmap2PrinterBytes(map);
                        mPrintQueue.addBmp(50, 50, map.getWidth(), map.getHeight(), bmp);
                    }
                    if(PrintText3.length()>0){
                        PrintQueue.TextData textdata3= mPrintQueue.new TextData();
                        textdata3.addParam(PrintQueue.PARAM_TEXTSIZE_1X);
                        textdata3.addParam(PrintQueue.PARAM_ALIGN_MIDDLE);
                        textdata3.addText(PrintText3.toString());
                        mPrintQueue.addText(30, textdata3);
                    }
                    if(PrintText.length()>0){
                        PrintQueue.TextData textdata= mPrintQueue.new TextData();
                        textdata.addParam(PrintQueue.PARAM_TEXTSIZE_1X);
                        textdata.addParam(PrintQueue.PARAM_ALIGN_LEFT);
                        textdata.addText(PrintText.toString());
                        mPrintQueue.addText(30, textdata);
                    }
                    if(content!=null&&content.length()>0&& Global._PrinterSetting.isPrintQcode()&&!cardpay){
                        Bitmap map = encode2dAsBitmap(content, 300, 300, 2);
                        byte[] bmp = BitmapTools.bitmap2PrinterBytes(map);
                        mPrintQueue.addBmp(50, 80, map.getWidth(), map.getHeight(), bmp);
                    }
                    mPrintQueue.addText(30, "\n\n\n\n\n".getBytes("GBK"));
                } catch (Exception e) {
                    writeErrorLog("打印异常102,"+ e.getMessage());
                    addList(data,crdata,drdata,merdata,content);
                    displayPrinterInfo(102, "打印异常:"+e.getMessage());
                }
                ci++;
            }
        }
        // All copies are queued first; printStart then prints them together, and the listeners
        // later report the outcome.
        isCanPrint = false;
        /** 开始打印队列里的内容 **/
        mPrintQueue.printStart();

    }

    /**
     * 功能：将字符串转换为二维码图片 1 code_128 2 二维码
     */
    public static Bitmap encode2dAsBitmap(String str, int bitmapWidth, int bitmapHeight, int codeType) {
        // Any codeType other than 2 gives CODE_128.
        BarcodeFormat format = BarcodeFormat.CODE_128;
        if (codeType == 1) {
            format = BarcodeFormat.CODE_128;
        } else if (codeType == 2) {
            format = BarcodeFormat.QR_CODE;
        }

        Bitmap bitmap = null;
        try {
            // On a WriterException the stack trace is printed and null is returned, so callers
            // must cope with a null bitmap.
            bitmap = encodeAsBitmap(str, format, bitmapWidth, bitmapHeight);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap encodeAsBitmap(String str, BarcodeFormat format, int desiredWidth, int desiredHeight) throws WriterException {
        final int WHITE = 0xFFFFFFFF;
        final int BLACK = 0xFF000000;

        // A character-set hint is passed to ZXing only when guessAppropriateEncoding finds a need
        // for one; otherwise hints stays null.
        String encoding = guessAppropriateEncoding(str);
        HashMap<EncodeHintType, String> hints = null;
        if (encoding != null) {
            hints = new HashMap<EncodeHintType, String>(2);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result1 = writer.encode(str, format, desiredWidth, desiredHeight, hints);
        // The encoded matrix includes quiet-zone margins, which deleteWhite trims before pixels
        // are produced.
        BitMatrix result = deleteWhite(result1);
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row at y*width+x, the layout that setPixels expects
                // with stride width.
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static String guessAppropriateEncoding(CharSequence contents) {
        // Very crude at the moment
        for (int i = 0; i < contents.length(); i++) {
            // Any character above 0xFF, such as a Chinese character, selects GBK; pure Latin-1
            // text like "abc" returns null, leaving ZXing's default charset.
            if (contents.charAt(i) > 0xFF) {
                return "GBK";
            }
        }
        return null;
    }

    /**
     * 删除多余白边
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // rec holds left, top, width and height of the set bits.
        int[] rec = matrix.getEnclosingRectangle();
        // The copy is one column and one row larger than the box, so for a box {10, 10, 280, 280}
        // it is 281x281, read from source columns and rows 10 to 290.
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    //////////////////////////回调监听/////////////////////////////////////////

    public void destroyPrint() {
        // The null check covers a call made before init has created the queue.
        if (mPrintQueue != null)
            mPrintQueue.close();
    }

    /**
     * Registered on the SDK in init; any cmdFlag other than 0 is ignored.
     */
    PosApi.OnCommEventListener mCommEventListener = new PosApi.OnCommEventListener() {
        @Override
        public void onCommState(int cmdFlag, int state, byte[] resp, int respLen) {
            // cmdFlag 0: device init, state 1: success
            if (cmdFlag == 0) {
                if (state == 1) {
                    LogUtil.i("设备初始化成功");
                } else {
                    writeErrorLog("设备初始化失败");
                    LogUtil.i("设备初始化失败");
                }

            }
        }
    };

    /**
     * errorNum is one of the status codes sent above, and errorMsg is the matching Chinese message
     * text.
     */
    protected abstract void displayPrinterInfo(int errorNum, String errorMsg);
}
