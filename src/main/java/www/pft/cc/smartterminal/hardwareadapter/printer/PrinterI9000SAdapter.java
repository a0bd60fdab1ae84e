/*
 * Drives a PrinterManager printer: each print request is queued as a ContentPrintThread on the
 * inherited singleThreadPool, which checks printer status and then lays out every receipt copy on
 * a 384-dot-wide page before printing it. Layout uses a running vertical cursor, currentYPoint,
 * that printText, printBitmap, printQr and feedLine all advance, so these helpers belong between
 * setupPage and printPage of the same copy. The PrinterManager is opened lazily on first use and
 * closed by onDestroy. Outcomes are reported only through the abstract displayPrinterInfo callback
 * with codes such as 101, 102, 200 or 300.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.device.PrinterManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

public abstract class PrinterI9000SAdapter extends PrinterBaseAdapter {


    /**
     * Opens the manager on the first call, checking again under a lock on this adapter before
     * constructing it; later calls return the cached instance.
     */
    private PrinterManager getPrinterManager() {
        if (mPrinterManager == null) {
            synchronized (this) {//执行为整个codeblock中的语句建立lock
                if (mPrinterManager == null) {
                    mPrinterManager = new PrinterManager();
                    mPrinterManager.open();
                }
            }
        }
        return mPrinterManager;
    }

    String mFontName = "simsun";//字体名称
    int fontStyle = 0;//字体样式设置
    /**
     * Vertical drawing position in dots on the current page; reset to 0 for each copy and raised
     * by every drawn line, image or code.
     */
    int currentYPoint = 0;

    //对齐方式
    int alignmentLeft = 0;//左对齐
    int alignmentCenter = 1;//居中
    int alignmentRight = 2;//右对齐

    PrinterManager mPrinterManager;
    /**
     * Holds the last Paint built by getPaint, which replaces it on every call.
     */
    Paint mPaint = null;

    public PrinterI9000SAdapter(Context context) {
        super(context);

    }

    protected void onDestroy() {
        if (mPrinterManager != null) {
            mPrinterManager.close();
        }
    }

    /**
     * Prints the first set of copies and then the second set for one request; printList is the
     * body, printList2 the lines after the QR code, printList4 the header of the first set and
     * printList3 the header of the second set.
     */
    private class ContentPrintThread extends Thread {//打印请求内容线程
        List<PrintItemObj> mPrintList = new ArrayList<>();
        List<PrintItemObj> mPrintList2 = new ArrayList<>();
        List<PrintItemObj> mPrintList3 = new ArrayList<>();
        List<PrintItemObj> mPrintList4 = new ArrayList<>();
        String code;

        public ContentPrintThread(List<PrintItemObj> printList, List<PrintItemObj> printList2, List<PrintItemObj> printList3, List<PrintItemObj> printList4, String code) {
            mPrintList = printList;
            mPrintList2 = printList2;
            mPrintList3 = printList3;
            mPrintList4 = printList4;
            this.code = code;

        }

        @Override
        public void run() {


            // On this path the request lists go to addList and code 101 is reported before any
            // page is set up.
            if (getPrinterManager() == null) {
                addList(mPrintList, mPrintList2,mPrintList3, mPrintList4, code);
                displayPrinterInfo(101, mContext.getString(R.string.printer_init_error));
                return;
            }

            // A status other than ready ends the job here; analysisPrinterStatus has already
            // reported any known cause.
            if (!queryPrintSatus()) {
                return;
            }
            // The cursor is reset and the 384-dot-wide page set up at the start of every copy.
            si = 1;
            // Prints sprinterNum copies counted by si; when summary or cardpay is set, the break
            // below ends the loop after one pass, e.g. sprinterNum 3 with cardpay true prints one
            // copy.
            while (si <= sprinterNum || summary) {
                try {
                    currentYPoint = 0;
                    getPrinterManager().setupPage(384, -1);

                    printerLogo();

                    // Header lines use size 30, body lines size 24 and keep each item's bold flag.
                    for (PrintItemObj item : mPrintList4) {
                        String text = item.getText().trim();
                        printText(text, 30, getAlignment(item));
                    }

                    for (PrintItemObj item : mPrintList) {

                        String text = item.getText().trim();
                        printText(text, 24, getAlignment(item), item.isBold());
                    }
                    // The QR code is drawn only when a non-empty code is given, QR printing is on
                    // in settings and this is not a card payment.
                    if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                        printQr(code);
                    }
                    for (PrintItemObj item : mPrintList2) {
                        // Lines after the QR code are skipped for card payments.
                        if (mPrintList2.size() > 0 && !cardpay) {
                            String text = item.getText().trim();
                            printText(text, 24, getAlignment(item));
                        }
                    }

                    printAndPaperFeed();
                    displayPrinterInfo(200, mContext.getString(R.string.printer_success));

                } catch (Exception e) {
                    L.e(e);
                    addList(mPrintList, mPrintList2,mPrintList3, mPrintList4, code);
                    // A failure whose message contains the character 6 is reported as lack of
                    // paper, anything else as a general error with the message appended; both use
                    // code 102, and unless summary or cardpay ends the loop the next copy is still
                    // tried.
                    if (e.getMessage() != null && e.getMessage().contains("6")) {
                        displayPrinterInfo(102, mContext.getString(R.string.printer_lack_paper));
                    } else {
                        displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                    }
                }

                if (summary || cardpay) {
                    break;
                }
                si++;
            }

            // The second set is printed only for ordinary jobs; summary and card-payment jobs
            // instead send one final success report, code 300 for card payments and 200 otherwise.
            if (!summary && !cardpay) {

                if(Global._PrinterSetting.getPrinttime()>0){
                    // Seconds become milliseconds by appending three zeros to the decimal text,
                    // e.g. 3 becomes "3000", so the printer pauses 3 s between the two sets.
                    long printtime =Integer.valueOf(Global._PrinterSetting.getPrinttime()+ "000");

                    try {
                        Thread.sleep(printtime);
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
                ci =1;
                // Prints cprinterNum copies counted by ci with printList3 as header; any exception
                // here is reported as a general error with code 102.
                while (ci <= cprinterNum) {
                    try {
                        currentYPoint = 0;
                        getPrinterManager().setupPage(384, -1);

                        printerLogo();

                        for (PrintItemObj item : mPrintList3) {
                            String text = item.getText().trim();
                            printText(text, 30, getAlignment(item));
                        }

                        for (PrintItemObj item : mPrintList) {

                            String text = item.getText().trim();
                            printText(text, 24, getAlignment(item), item.isBold());
                        }
                        if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                            printQr(code);
                        }
                        for (PrintItemObj item : mPrintList2) {
                            if (mPrintList2.size() > 0 && !cardpay) {
                                String text = item.getText().trim();
                                printText(text, 24, getAlignment(item));
                            }
                        }

                        printAndPaperFeed();
                        displayPrinterInfo(200, mContext.getString(R.string.printer_success));

                    } catch (Exception e) {
                        L.e(e);
                        addList(mPrintList, mPrintList2,mPrintList3, mPrintList4, code);
                        displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                    }
                    ci++;
                }
            }else {
                if(cardpay){
                    displayPrinterInfo(300, mContext.getString(R.string.printer_success));
                }else{
                    displayPrinterInfo(200, mContext.getString(R.string.printer_success));
                }
            }
        }
    }

    @Override
    protected void startPrinter(List<PrintItemObj> printList, List<PrintItemObj> printList2,List<PrintItemObj> printList3, List<PrintItemObj> printList4, String code) {
        // Returns at once; printing runs on singleThreadPool and its outcome arrives only through
        // displayPrinterInfo.
        singleThreadPool.execute(new ContentPrintThread(printList, printList2, printList3, printList4, code));
    }

    /**
     * 打印页面并走纸
     */
    private void printAndPaperFeed() {
        // Fifteen blank lines are laid onto the page first, then the page is printed and the paper
        // advanced by 5.
        feedLine(15);
        getPrinterManager().printPage(0);
        getPrinterManager().paperFeed(5);
    }


    /**
     * 查询打印机状态
     */
    public boolean queryPrintSatus() {
        try {
            // Any exception while reading status is reported as an initialisation error (101) and
            // treated as not ready.
            return analysisPrinterStatus(getPrinterManager().getStatus());
        } catch (Exception e) {
            L.e(e);
            displayPrinterInfo(101, mContext.getString(R.string.printer_init_error));
        }
        return false;
    }

    /**
     * 打印logo
     */
    public void printerLogo() {
        if (!Global._PrinterSetting.isPrintGainGround())
            return;
        // The logo is the raw resource named by Global.printerlogo and is drawn only when the logo
        // setting is on.
        Bitmap bitmap = BitmapFactory.decodeStream(mContext.getResources().openRawResource(Global.printerlogo));
        printBitmap(bitmap);
    }

    /**
     * 获取排版
     *
     * @return 对齐方式
     */
    public int getAlignment(PrintItemObj item) {
        // Null or unrecognised alignment falls back to left.
        if (item.getAlign() == null) {
            return alignmentLeft;
        }
        if (item.getAlign().equals(PrintItemObj.ALIGN.CENTER)) return alignmentCenter;
        if (item.getAlign().equals(PrintItemObj.ALIGN.LEFT)) return alignmentLeft;
        if (item.getAlign().equals(PrintItemObj.ALIGN.RIGHT)) return alignmentRight;
        return alignmentLeft;

    }

    /**
     * 默认打印文字方法-不加粗
     *
     * @param text     打印内容
     * @param textSize 字体大小
     * @param aliment  文本对齐方式 0：左对齐 1:居中 2:右对齐
     */
    public void printText(String text, int textSize, int aliment) {
        // Appends a line break and prints without bold; because split drops trailing empty
        // strings, an item trimmed to "" becomes "\n" and draws nothing.
        printText(text + "\n", textSize, aliment, false);
    }

    /**
     * 打印文本
     *
     * @param text     打印内容
     * @param textSize 字体大小
     * @param aliment  对齐方式
     * @param isBold   是否加粗
     */
    public void printText(String text, int textSize, int aliment, boolean isBold) {
        // Null or empty text becomes two blank feed lines instead of being drawn.
        if (StringUtils.isNullOrEmpty(text)) {
            feedLine(2);
            return;
        }
        int startX = 0;
        try {
            Paint paint = getPaint(textSize, isBold, false);
            // Each line-break-separated segment is placed on its own and moves currentYPoint down
            // by the height drawTextEx returns plus 5 dots of spacing.
            String[] texts = text.split("\n");
            for (String t : texts) {
                if (aliment == alignmentLeft) {//左对齐
                    startX = 0;
                } else if (aliment == alignmentCenter) {//居中
                    // Centring uses the Paint's measured width: a segment 184 dots wide on the
                    // 384-dot page starts at (384-184)/2 = 100, and right alignment starts it at
                    // 200.
                    int fontTotalWidth = (int) (384 - paint.measureText(t));
                    startX = fontTotalWidth / 2;
                } else if (aliment == alignmentRight) {//右对齐
                    int fontTotalWidth = (int) (384 - paint.measureText(t));
                    startX = fontTotalWidth;
                }
                // Drawing uses mFontName and fontStyle; the Paint built above serves only to
                // measure width for alignment.
                currentYPoint += (5 + getPrinterManager().drawTextEx(t, startX, currentYPoint, 384, -1,
                        mFontName, textSize, 0, fontStyle, 0));
            }
        } catch (Exception e) {
            L.e(e);
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }


    /**
     * 走纸换行
     *
     * @param lineNum 换行行数
     */
    public void feedLine(int lineNum) {
        for (int i = 0; i < lineNum; i++) {
            // Each blank line is one space at size 0, left aligned, sent through printText so it
            // advances currentYPoint like real text.
            printText(" ", 0, 0);
        }
    }

    /**
     * Creates a new Paint on every call and stores it in mPaint; bold sets both fake bold and a
     * bold sans-serif typeface.
     */
    private Paint getPaint(int fontSize, boolean isBold, boolean isItalic) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.reset();// 重置
        mPaint.setColor(Color.BLACK);//字体颜色
        mPaint.setTextSize(fontSize);//字体大小
        mPaint.setFakeBoldText(isBold);//是否加粗
        if (isBold) {
            Typeface fontBold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            mPaint.setTypeface(fontBold);
        }
        if (isItalic) {
            mPaint.setTextSkewX(-0.5f);//设置字体倾斜度
        }
        return mPaint;
    }

    /**
     * 走纸方法
     *
     * @param lineNum 走纸距离
     */
    public void paperFeed(int lineNum) {
        try {
            getPrinterManager().paperFeed(lineNum);//走纸距离
        } catch (Exception e) {
            L.e(e);
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }

//////////////////////////////////////bitmap/////////////////////////////////////////////

    /**
     * 打印图片（打印宽度384dot）
     *
     * @param bitmap 图片格式
     */
    public void printBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try {
            int lineHeight = bitmap.getHeight();
            // Images are drawn 30 dots from the left edge at the cursor; the cursor moves down by
            // the bitmap height only when drawBitmap returns 0, so a failed draw leaves no gap.
            int result = getPrinterManager().drawBitmap(bitmap, 30, currentYPoint);
            if (result == 0) {//绘制成功后才移动纵坐标
                currentYPoint += lineHeight;
            }
        } catch (Exception e) {
            L.e(e);
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }


    /**
     * 打印二维码
     *
     * @param text 二维码内容
     */
    public void printQr(String text) {
        try {
            feedLine(2);
            // After two feed lines the code is drawn at x 50, three dots below the cursor; the
            // cursor then moves by the height drawBarcode returns plus 4, followed by three more
            // feed lines.
            currentYPoint += (getPrinterManager().drawBarcode(text, 50, currentYPoint + 3, 58, 8, 120, 0));
            currentYPoint += 4;

            feedLine(3);

        } catch (Exception e) {
            L.e(e);
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }

    /**
     * 分析打印机状态
     */
    private boolean analysisPrinterStatus(int status) {
        // Only status 0 counts as ready; the six listed negative codes each report their own
        // message with code 101, and any other non-zero status returns false with no message.
        if (status == 0) {
            return true;
        } else if (status == -1) {// 打印机缺纸
            displayPrinterInfo(101, mContext.getString(R.string.printer_lack_paper));
        } else if (status == -2) {// 打印机过热
            displayPrinterInfo(101, mContext.getString(R.string.printer_over_heigh));
        } else if (status == -3) {// 打印机电量低
            displayPrinterInfo(101, mContext.getString(R.string.printer_low_power));
        } else if (status == -4) {// 打印机设备忙，正在打印
            displayPrinterInfo(101, mContext.getString(R.string.printer_device_busy));
        } else if (status == -256) {// 打印机一般错误
            displayPrinterInfo(101, mContext.getString(R.string.printer_common_error));
        } else if (status == -257) {// 打印驱动错误
            displayPrinterInfo(101, mContext.getString(R.string.printer_driver_error));
        }
        return false;
    }

    /**
     * Receives every status and result of this adapter; during a job it is called from the pool
     * thread, not from the thread that called startPrinter.
     */
    protected abstract void displayPrinterInfo(int resultCode, String msg);

}
