/*
 * Turns receipt jobs made of PrintItemObj lists and an optional code string into ESC/POS byte
 * streams and sends them to the built-in printer service reached through AidlInnerPrinter.
 * startPrinter hands each job to singleThreadPool. The worker checks the service and the printer
 * state, then builds every copy by joining ESCUtil commands for style, alignment, text, QR code
 * and line feeds, and sends each copy with one sendRAWData call. Results go to the abstract
 * displayPrinterInfo: 101 for service or state problems, 102 for build or send failures, and 200
 * or 300 for success. Failed jobs are handed to addList. The worker uses the inherited
 * sprinterNum, cprinterNum, summary and cardpay fields, and it rewrites the print_size field.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.os.RemoteException;

import com.alibaba.fastjson.JSON;
import com.dralero.nt.printer.AidlInnerPrinter;
import com.dralero.nt.printer.InnerResultCallback;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.service.DraleroQ7PrinterService;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.printerhelper.sunmi.BytesUtil;
import www.pft.cc.smartterminal.tools.printerhelper.sunmi.ESCUtil;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.utils.log.LogToFile;

public abstract  class PrinterDraleroQ7ESCAdapter extends PrinterBaseAdapter {

    /**
     * QR module size, rewritten by the worker before each QR: 6 when the code contains the
     * detail-page marker, otherwise 8. printQr still forces 6 for any code starting with "http".
     */
    private int print_size = 8;
    /**
     * Error-correction level, passed unchanged to every printQr call made by the worker.
     */
    private int error_level = 3;
    /**
     * Alignment codes returned by getAlignment. printText branches on the same literals 0, 1 and
     * 2, so changing these values breaks that mapping.
     */
    private int alignment_left = 0;
    private int alignment_center = 1;
    private int alignment_right = 2;

    /**
     * Read once, when the adapter is built, and never reassigned here. If the service is null at
     * that moment, every job takes the null branch in run.
     */
    private AidlInnerPrinter aidlInnerPrinter = DraleroQ7PrinterService.getAidlInnerPrinter();

    public PrinterDraleroQ7ESCAdapter(Context context) {
        super(context);
    }

    /**
     * Returns at once. The job's lists and code are captured in a contentPrintThread, whose run is
     * executed by singleThreadPool.
     */
    @Override
    protected void startPrinter(List<PrintItemObj> list, List<PrintItemObj> qrlist, List<PrintItemObj> footlist, List<PrintItemObj> toplist, String code) {
        singleThreadPool.execute(new contentPrintThread(list, qrlist, footlist, toplist, code));
    }

    /**
     * Called once per copy by run, with the complete byte stream for that copy.
     */
    public void sendRAWData(byte[] data) throws RemoteException {
        // Results from the printer service arrive through this callback and are only written
        // to the log. Exceptions thrown by the call itself go to the print job, which keeps the
        // job for reprinting and shows code 102.
        aidlInnerPrinter.sendRAWData(data, new InnerResultCallback() {
            @Override
            public void onRunResult(boolean b) throws RemoteException {
                writePrintLog("sendRAWData onRunResult："+b);
            }

            @Override
            public void onReturnString(String s) throws RemoteException {
                writePrintLog("sendRAWData onReturnString："+s);
            }

            @Override
            public void onRaiseExecption(int i, String s) throws RemoteException {
                writePrintLog("sendRAWData onRaiseExecption："+i+"<s>"+s);
            }

            @Override
            public void onPrinterResult(int i, String s) throws RemoteException {
                writePrintLog("sendRAWData onPrinterResult："+i+"<s>"+s);
            }

            @Override
            public IBinder asBinder() {
                writePrintLog("sendRAWData asBinder");
                return null;
            }
        });
    }

    /**
     * Polls the printer once before a job and returns true only for state 1. If the call throws,
     * it reports 101 with the init-error text and treats the printer as not ready.
     */
    public boolean queryPrintSatus(){
        try {
            int state = aidlInnerPrinter.updatePrinterState();
            writePrintLog("打印state"+state);
            return analysisPrinterStatus(state);
        } catch (Exception e) {
            writeErrorLog("打印异常101state," + mContext.getString(R.string.printer_init_error));
            displayPrinterInfo(101, mContext.getString(R.string.printer_init_error));
            return false;
        }
    }

    /**
     * Returns the logo as centered bitmap bytes when logo printing is enabled in settings,
     * otherwise null. run passes the result straight to byteMerger after the init command.
     */
    public byte[] printerLogo(){
        if(Global._PrinterSetting.isPrintGainGround()){
            return printBitmap(BitmapFactory.decodeStream(mContext.getResources().openRawResource(Global.printerlogo)));
        }
        return null;
    }

    /**
     * Maps the item's ALIGN to 0, 1 or 2. A null or unrecognised value falls back to left.
     */
    public int getAlignment(PrintItemObj printItemObj) {
        if (printItemObj.getAlign() == null) {
            return alignment_left;
        } else if (printItemObj.getAlign().equals(PrintItemObj.ALIGN.CENTER)) {
            return alignment_center;
        } else if (printItemObj.getAlign().equals(PrintItemObj.ALIGN.LEFT)) {
            return alignment_left;
        } else if (printItemObj.getAlign().equals(PrintItemObj.ALIGN.RIGHT)) {
            return alignment_right;
        }
        return alignment_left;
    }

    public void printText(String text,int size){
        printText(text+"\n",size,alignment_left,false,false);
    }

    public byte[] printText(String text,int size,int alignment){
        return printText(text,size,alignment,false,false);
    }

    public byte[] printText(String text,int size,int alignment,boolean isBold){
        return printText(text,size,alignment,isBold,false);
    }

    /**
     * Builds one printed line. Font size, bold and underline are set on every call, so no style
     * carries over from the line before. Then the text is normalised, aligned, encoded and ended
     * with one feed. On any exception it reports 102 and returns the bytes built so far. For
     * example, a null text returns only the style commands, because replaceAll then throws.
     */
    public byte[] printText(String text,int size,int alignment,boolean isBold,boolean isUnderLine){
        byte[] bytes = null;
        try {
            bytes = ESCUtil.setFontSize(0);
            if (isBold) {
                bytes = BytesUtil.byteMerger(bytes, ESCUtil.boldOn());
            } else {
                bytes = BytesUtil.byteMerger(bytes, ESCUtil.boldOff());
            }
            if (isUnderLine) {
                bytes = BytesUtil.byteMerger(bytes, ESCUtil.underlineWithOneDotWidthOn());
            } else {
                bytes = BytesUtil.byteMerger(bytes, ESCUtil.underlineOff());
            }
            // Dash runs of 25 or more become exactly 24 dashes. "----" is only a quick pre-check,
            // so runs of 4 to 24 dashes stay as they are.
            if (!StringUtils.isNullOrEmpty(text) && text.indexOf("----") > -1) {
                text = replaceDashes(text);
            }
            // Counts every ASCII space in the whole string, not one run. Example: "A" plus 12
            // spaces plus "B" has 12 spaces in a single run, so the else branch cuts it to 8. With
            // two wide runs, each group of 8 spaces becomes 6.
            if (!StringUtils.isNullOrEmpty(text) && countSpace(text) > 10) {
                if (!StringUtils.isNullOrEmpty(text) && containsTwoOrMoreSpaces(text)) {
                    text = text.replaceAll("        ", "      ");
                } else {
                    text = text.replaceAll(" {10,}", "        ");
                }
            }
            // Embedded line breaks are dropped, so the only feed is the nextLine(1) appended
            // below.
            text = text.replaceAll("\n","");
            // An alignment other than 0, 1 or 2 adds no command and keeps the previous one, such
            // as center after a bitmap or QR.
            if (alignment == 0) {
                bytes = BytesUtil.byteMerger(bytes, ESCUtil.alignLeft());
            } else if (alignment == 1) {
                bytes = BytesUtil.byteMerger(bytes, ESCUtil.alignCenter());
            } else if (alignment == 2) {
                bytes = BytesUtil.byteMerger(bytes, ESCUtil.alignRight());
            }
            // Encodes the text, Chinese characters included, as GB18030. If that charset is
            // unavailable, getBytes throws and the catch reports 102.
            bytes = BytesUtil.byteMerger(bytes, text.getBytes("GB18030"));
            bytes = BytesUtil.byteMerger(bytes,ESCUtil.nextLine(1));
        }catch (Exception e){
            writeErrorLog("打印异常102," + e.getMessage());
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
        return bytes;
    }

    /**
     * Checks the whole string with matches. It is true when two whitespace runs of two or more
     * occur, and also for one run of four or more, since the two groups can split it. "A  B  C"
     * and "A    B" match; "A  B C" does not.
     */
    public static boolean containsTwoOrMoreSpaces(String text) {
        String regex = ".*\\s{2,}.*\\s{2,}.*"; // 至少两处出现连续两个以上的空白字符
        return text.matches(regex);
    }

    /**
     * Example: 30 dashes become 24; a run of 24 is unchanged.
     */
    public static String replaceDashes(String text) {
        String pattern = "-{25,}";
        String replacement = "------------------------";
        return text.replaceAll(pattern, replacement);
    }

    /**
     * Counts only the ASCII space character; tabs and full-width spaces are not counted. Null or
     * empty input gives 0.
     */
    public static int countSpace(String str){
        if(StringUtils.isNullOrEmpty(str)){
            return 0;
        }
        int spaceNum = 0;//统计空格的个数
        char [] ch = str.toCharArray();
        for(char c : ch){

            if(c == ' '){
                spaceNum +=1;
            }
        }
        return spaceNum;
    }

    /**
     * Feeds paperCount lines. run uses 1, just before the final print-and-feed command.
     */
    public byte[] printLineWrap(int paperCount){
        return ESCUtil.nextLine(paperCount);
    }

    /**
     * Centers the bitmap, emits it in mode 0 and adds one feed. Center alignment stays active
     * until printText sets another.
     */
    public byte[] printBitmap(Bitmap bitmap){
        byte[] bytes = null;
        try {
            bytes = ESCUtil.alignCenter();
            bytes = BytesUtil.byteMerger(bytes,ESCUtil.printBitmap(bitmap,0));
            bytes = BytesUtil.byteMerger(bytes,ESCUtil.nextLine(1));
        }catch (Exception e){
            writeErrorLog("打印异常102," + e.getMessage());
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
        return bytes;
    }

    /**
     * Content starting with "http" always prints at module size 6, overriding size. Null, empty or
     * other content uses the given size; for example, a plain code like "AB123" prints at the
     * worker's 8. No line feed is appended here.
     */
    public byte[] printQr(String content,int size,int error_level){
        byte[] bytes = null;
        try{
            bytes = ESCUtil.alignCenter();
            if (StringUtils.isNullOrEmpty(content) || !content.startsWith("http")) {
                bytes = BytesUtil.byteMerger(bytes, ESCUtil.getPrintQRCode(content, size, error_level));
            } else {
                bytes = BytesUtil.byteMerger(bytes, ESCUtil.getPrintQRCode(content, 6, error_level));
            }
        }catch (Exception e){
            writeErrorLog("打印异常102," + e.getMessage());
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
        return bytes;
    }

    /**
     * Status 1 means ready. 4 maps to the lack-of-paper message and 5 to the printer_over_heigh
     * message. Any other code is shown with its number appended. Every non-ready status is logged
     * and reported as 101.
     */
    private boolean analysisPrinterStatus(int status) {
        if (status == 1) {
            return true;
        } else {
            writeErrorLog("打印异常101status," + status);
            if (status == 4) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_lack_paper));
            } else if (status == 5) {
                displayPrinterInfo(101, mContext.getString(R.string.printer_over_heigh));
            } else {
                displayPrinterInfo(101, mContext.getString(R.string.printer_other_exception_code) + status);
            }
            return false;
        }
    }

    /**
     * Implemented by subclasses. The code here calls it with 101, 102, 200 or 300.
     */
    protected abstract void displayPrinterInfo(int code, String message);

    /**
     * Holds one job's lists. mPrintList is the body, mPrintList2 the lines after the QR,
     * mPrintList3 the header of the second set of copies, and mPrintList4 the header of the first
     * set. It extends Thread but is run by the pool, so only run is used.
     */
    private class contentPrintThread extends Thread {

        List<PrintItemObj> mPrintList = new ArrayList<PrintItemObj>();
        List<PrintItemObj> mPrintList2 = new ArrayList<PrintItemObj>();
        List<PrintItemObj> mPrintList3 = new ArrayList<PrintItemObj>();
        List<PrintItemObj> mPrintList4 = new ArrayList<PrintItemObj>();
        String code;

        public contentPrintThread(List<PrintItemObj> mPrintList, List<PrintItemObj> qrlist, List<PrintItemObj> footlist, List<PrintItemObj> toplist, String code) {
            this.mPrintList = mPrintList;
            this.mPrintList2 = qrlist;
            this.mPrintList3 = footlist;
            this.mPrintList4 = toplist;
            this.code = code;
        }

        @Override
        public void run() {
            // With no service, the job goes back to addList and is reported as 101 before any
            // bytes are built.
            if (aidlInnerPrinter == null) {
                writePrintLog(mContext.getString(R.string.dralero_init_error));
                writeErrorLog(mContext.getString(R.string.dralero_init_error));
                addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                displayPrinterInfo(101, mContext.getString(R.string.dralero_init_error));
                return;
            }

            // If the printer is not ready, the job ends here without addList; queryPrintSatus has
            // already shown the reason.
            if(!queryPrintSatus()){
                writePrintLog("打印状态异常，未打印");
                return;
            }

            writePrintLog("订单打印开始");
            si = 1;
            boolean failed = false;
            // Prints the first set sprinterNum times. When summary is true the condition always
            // holds, but the break below ends the loop after one copy; cardpay does the same.
            while (si <= sprinterNum || summary) {
                try {
                    // Each copy starts from the init command and the logo bytes, so it carries no
                    // formatting from the previous send.
                    byte[] bytes = BytesUtil.byteMerger(ESCUtil.initPrinter(),printerLogo());
                    for (PrintItemObj printItemObj : mPrintList4) {
                        bytes = BytesUtil.byteMerger(bytes, printText(printItemObj.getText().trim(),30,getAlignment(printItemObj)));
                    }
                    for (PrintItemObj printItemObj : mPrintList) {
                        String text = printItemObj.getText().trim();
                        // The numeric character reference &#12288; becomes a plain space. Only
                        // this first set does this replacement and passes isBold.
                        if (!StringUtils.isNullOrEmpty(text) && text.contains("&#12288;")) {
                            text = text.replaceAll("&#12288;", " ");
                        }
                        bytes = BytesUtil.byteMerger(bytes, printText(text,24,getAlignment(printItemObj),printItemObj.isBold()));
                    }

                    // The QR is printed only when the code is non-empty, QR printing is enabled
                    // and cardpay is false.
                    if (code != null && code.length() > 0) {
                        if (Global._PrinterSetting.isPrintQcode() && !cardpay) {
                            if (code.indexOf("queue_system/detail.html")>-1) {
                                print_size = 6;
                            } else {
                                print_size = 8;
                            }
                            bytes = BytesUtil.byteMerger(bytes, printQr(code,print_size,error_level));
                        }
                    }
                    for (PrintItemObj printItemObj : mPrintList2) {
                        // The size check is always true inside the loop, so only cardpay
                        // suppresses these lines.
                        if (mPrintList2.size() > 0 && !cardpay) {
                            bytes = BytesUtil.byteMerger(bytes, printText(printItemObj.getText().trim(),24,getAlignment(printItemObj)));
                        }
                    }
                    bytes = BytesUtil.byteMerger(bytes, printLineWrap(1));
                    bytes = BytesUtil.byteMerger(bytes, ESCUtil.printAndLineFeed());
                    // Logs the full stream as hex and as JSON before sending it.
                    writePrintLog(BytesUtil.bytesToHexFun3(bytes));
                    writePrintLog(JSON.toJSONString(bytes));
                    sendRAWData(bytes);
                    writePrintLog("打印结束");
                    // For summary jobs, success is shown once after the loop instead of after each
                    // copy.
                    if (!summary) {
                        displayPrinterInfo(200, mContext.getString(R.string.printer_success));
                    }
                } catch (Exception e) {
                    // failed is read only for summary or cardpay jobs. Each failing copy calls
                    // addList again. Any message containing the character 6 is shown as lack of
                    // paper.
                    failed = true;
                    if (e.getMessage() != null) {
                        writePrintLog("打印异常" + e.getMessage());
                    }
                    e.printStackTrace();
                    addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                    if (e.getMessage() != null && e.getMessage().contains("6")) {
                        displayPrinterInfo(102, mContext.getString(R.string.printer_lack_paper));
                    } else {
                        displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                    }
                    writeErrorLog("打印异常102," + e.getMessage());
                }
                // summary and cardpay jobs print at most one copy in this loop.
                if (summary || cardpay) {
                    break;
                } else {
                    si++;
                }
            }

            // These jobs skip the second set. Success shows as 300 for cardpay and 200 for
            // summary. After a failure nothing more is shown, since the catch already reported
            // 102.
            if (summary || cardpay) {
                if (failed) {
                    return;
                }
                if (cardpay) {
                    displayPrinterInfo(300, mContext.getString(R.string.printer_success));
                } else {
                    displayPrinterInfo(200, mContext.getString(R.string.printer_success));
                }
            } else {
                // Waits getPrinttime seconds between the two sets. Appending "000" turns seconds
                // into milliseconds, so 3 becomes 3000.
                if (Global._PrinterSetting.getPrinttime() > 0) {
                    long time = Integer.valueOf(Global._PrinterSetting.getPrinttime() + "000");
                    try {
                        sleep(time);
                    } catch (Exception e) {
                        writeErrorLog("打印异常sleep");
                        L.e(e);
                    }
                }
                ci = 1;
                // Prints the second set cprinterNum times; zero or a negative count prints
                // nothing.
                while (ci <= cprinterNum) {
                    try {
                        byte[] bytes = BytesUtil.byteMerger(ESCUtil.initPrinter(),printerLogo());
                        // This set starts with mPrintList3. It prints body lines without the
                        // entity replacement or bold, and its size-6 marker is "qs/detail.html".
                        for (PrintItemObj printItemObj : mPrintList3) {
                            bytes = BytesUtil.byteMerger(bytes, printText(printItemObj.getText().trim(),30,getAlignment(printItemObj)));
                        }

                        for (PrintItemObj printItemObj : mPrintList) {
                            bytes = BytesUtil.byteMerger(bytes, printText(printItemObj.getText().trim(),24,getAlignment(printItemObj)));
                        }

                        if (code != null && code.length() > 0) {
                            if (Global._PrinterSetting.isPrintQcode() && !cardpay) {
                                if (code.indexOf("qs/detail.html")>-1) {
                                    print_size = 6;
                                } else {
                                    print_size = 8;
                                }
                                bytes = BytesUtil.byteMerger(bytes, printQr(code,print_size,error_level));
                            }
                        }

                        for (PrintItemObj printItemObj : mPrintList2) {
                            if (mPrintList2.size() > 0 && !cardpay) {
                                bytes = BytesUtil.byteMerger(bytes, printText(printItemObj.getText().trim(),24,getAlignment(printItemObj)));
                            }
                        }

                        bytes = BytesUtil.byteMerger(bytes, printLineWrap(1));
                        bytes = BytesUtil.byteMerger(bytes, ESCUtil.printAndLineFeed());
                        writePrintLog(BytesUtil.bytesToHexFun3(bytes));
                        writePrintLog(JSON.toJSONString(bytes));
                        sendRAWData(bytes);
                        writePrintLog("打印结束");
                        // Unlike the first set, success is shown after every copy.
                        displayPrinterInfo(200, mContext.getString(R.string.printer_success));
                    } catch (Exception e) {
                        // A failure here reports 102 and moves on to the next copy; failed is not
                        // set.
                        if (e.getMessage() != null) {
                            writePrintLog("打印异常" + e.getMessage());
                        }
                        addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                        displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                        writeErrorLog("打印异常102," + e.getMessage());
                    }
                    ci++;
                }
            }
        }
    }

    /**
     * Prefixes each message with the current timestamp and passes it to both L.i and
     * LogToFile.writeLog under the q7print tag.
     */
    public static void writePrintLog(String log) {
        L.i("q7print", DateUtils.getCurrentTimestamp()+" "+log);
        LogToFile.writeLog("q7print", DateUtils.getCurrentTimestamp()+" "+log);
    }



}
