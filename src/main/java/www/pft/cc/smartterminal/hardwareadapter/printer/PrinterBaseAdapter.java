package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.CircularArray;

import com.dralero.smartpos.aidl.printer.PrintDataObject;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.model.offmodel.OffOrderVer;
import www.pft.cc.smartterminal.model.payee.PayeeSumDataInfo;
import www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo;
import www.pft.cc.smartterminal.model.verify.VerifySummaryData;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.tools.Global;

/**
 * Base of the device printers. The receipts are laid out by PrinterZeroAdapter; instead of showing
 * the text, each receipt goes to the device as a print job through startPrinter:
 * <ul>
 * <li>list 1: the receipt's lines, on every copy;</li>
 * <li>list 2: extra lines after the receipt (none for these receipts);</li>
 * <li>list 3 / list 4: the centred head of the customer / merchant copy;</li>
 * <li>code: the QR code content (none for these receipts).</li>
 * </ul>
 * The device adapter prints sprinterNum merchant copies and then cprinterNum customer copies, one
 * merchant copy only for a summary or a card payment. A job that fails is kept (addList), and
 * rePrint prints it again.
 */
public abstract class PrinterBaseAdapter extends PrinterZeroAdapter {

    private static final String TAG = "PrinterBaseAdapter";

    /** Font size of receipt text. */
    protected static final int wordFont2 = 24;

    protected Context mContext;
    /** Print jobs run one after another on this thread. */
    protected ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
    /** Merchant and customer copies of the job being printed, and the copy under way. */
    protected int sprinterNum;
    protected int cprinterNum;
    protected int si;
    protected int ci;
    /** The job is a summary (one merchant copy, no customer copy). */
    protected boolean summary;
    /** The job is a card payment slip (one merchant copy, no QR code, no extra lines). */
    protected boolean cardpay;

    /** The kind of the receipt being laid out, set by the print call before its text comes. */
    private boolean nextSummary;
    private boolean nextCardpay;
    private boolean nextVerify;
    private List<PrintItemObj> failedList;
    private List<PrintItemObj> failedList2;
    private List<PrintItemObj> failedList3;
    private List<PrintItemObj> failedList4;
    private String failedCode;

    public PrinterBaseAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Prints on the device: the lists and code as described above. Each result goes to
     * displayPrinterInfo: 200 (or 300 for a card payment) printed, 101 printer not ready, 102 print
     * failed.
     */
    protected abstract void startPrinter(List<PrintItemObj> list1, List<PrintItemObj> list2, List<PrintItemObj> list3, List<PrintItemObj> list4, String code);

    public static void writeErrorLog(String message) {
        L.logFile(TAG, message);
    }

    private static InputStream sLogoSource;
    private static Bitmap sLogoBitmap;

    /**
     * The logo of Global._ImgLogo, decoded once per stream and reused, since the stream can be
     * read only once.
     */
    protected static synchronized Bitmap getPrinterLogo() {
        if (sLogoBitmap == null || sLogoSource != Global._ImgLogo) {
            sLogoSource = Global._ImgLogo;
            sLogoBitmap = BitmapFactory.decodeStream(Global._ImgLogo);
        }
        return sLogoBitmap;
    }

    /** The lines as the V8.4 / K9 printer service takes them: same text, size, weight and alignment. */
    protected List<PrintDataObject> PrintItemObjToPrintDataObject(List<PrintItemObj> items) {
        List<PrintDataObject> data = new ArrayList<>();
        for (PrintItemObj item : items) {
            PrintDataObject.ALIGN align = PrintDataObject.ALIGN.LEFT;
            if (item.getAlign() == PrintItemObj.ALIGN.CENTER) {
                align = PrintDataObject.ALIGN.CENTER;
            } else if (item.getAlign() == PrintItemObj.ALIGN.RIGHT) {
                align = PrintDataObject.ALIGN.RIGHT;
            }
            data.add(new PrintDataObject(item.getText(), item.getFontSize(), item.isBold(), align));
        }
        return data;
    }

    /** Keeps a job that did not print, for rePrint. */
    protected synchronized void addList(List<PrintItemObj> list1, List<PrintItemObj> list2, List<PrintItemObj> list3, List<PrintItemObj> list4, String code) {
        failedList = list1;
        failedList2 = list2;
        failedList3 = list3;
        failedList4 = list4;
        failedCode = code;
    }

    /** Prints the job that failed last once more; with none kept it reports success as before. */
    @Override
    public void rePrint() {
        List<PrintItemObj> list1, list2, list3, list4;
        String code;
        synchronized (this) {
            list1 = failedList;
            list2 = failedList2;
            list3 = failedList3;
            list4 = failedList4;
            code = failedCode;
            failedList = null;
        }
        if (list1 == null) {
            super.rePrint();
            return;
        }
        startPrinter(list1, list2, list3, list4, code);
    }

    /**
     * Receives each receipt's text from PrinterZeroAdapter and prints it as one job of the kind the
     * print call set (a plain sale receipt unless it said otherwise).
     */
    @Override
    public void printSuccess(String content) {
        summary = nextSummary;
        cardpay = nextCardpay;
        boolean isVerify = nextVerify;
        nextSummary = false;
        nextCardpay = false;
        nextVerify = false;
        if (isVerify) {
            sprinterNum = Global._PrinterSetting.getSprinterVerifyNum();
            cprinterNum = Global._PrinterSetting.getCprinterVerifyNum();
        } else {
            sprinterNum = Global._PrinterSetting.getSprinterNum();
            cprinterNum = Global._PrinterSetting.getCprinterNum();
        }
        List<PrintItemObj> lines = new ArrayList<>();
        if (content != null) {
            for (String line : content.split("\n")) {
                lines.add(new PrintItemObj(line, wordFont2, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        List<PrintItemObj> customerHead = new ArrayList<>();
        customerHead.add(new PrintItemObj("顾客联", wordFont2, true, PrintItemObj.ALIGN.CENTER));
        List<PrintItemObj> merchantHead = new ArrayList<>();
        merchantHead.add(new PrintItemObj("商户联", wordFont2, true, PrintItemObj.ALIGN.CENTER));
        startPrinter(lines, new ArrayList<PrintItemObj>(), customerHead, merchantHead, null);
    }

    private void job(boolean isSummary, boolean isCardPay, boolean isVerify) {
        nextSummary = isSummary;
        nextCardpay = isCardPay;
        nextVerify = isVerify;
    }

    @Override
    public void printSummary(String sumdata, String stime, int orderType) {
        job(true, false, false);
        super.printSummary(sumdata, stime, orderType);
        job(false, false, false);
    }

    @Override
    public void printCollectionSum(Daysum daysum, String stime) {
        job(true, false, false);
        super.printCollectionSum(daysum, stime);
        job(false, false, false);
    }

    @Override
    public void printVerifySummary(VerifySummaryData data, String stime) {
        job(true, false, true);
        super.printVerifySummary(data, stime);
        job(false, false, false);
    }

    @Override
    public void printPayeeSum(PayeeSumDataInfo sumDataInfo, String sumdata) {
        job(true, false, false);
        super.printPayeeSum(sumDataInfo, sumdata);
        job(false, false, false);
    }

    @Override
    public void printOffOrderSummer(CircularArray<OffLineVerInfo> verInfos, String title, int errorCount, int totalCount, String ver) {
        job(true, false, true);
        super.printOffOrderSummer(verInfos, title, errorCount, totalCount, ver);
        job(false, false, false);
    }

    @Override
    public void printCardPay(CardPayInfo cardPayInfo) {
        job(false, true, false);
        super.printCardPay(cardPayInfo);
        job(false, false, false);
    }

    @Override
    public void printOrder(OrderInfo orderInfo, boolean isSummary, boolean isCardPay, boolean isCashierDesk) {
        job(isSummary, isCardPay, true);
        super.printOrder(orderInfo, isSummary, isCardPay, isCashierDesk);
        job(false, false, false);
    }

    @Override
    public void printTeamInfo(VerInformation verInformation, boolean isReWright) {
        job(false, false, true);
        super.printTeamInfo(verInformation, isReWright);
        job(false, false, false);
    }

    @Override
    public void printOffVerData(OffOrderVer orderVer) {
        job(false, false, true);
        super.printOffVerData(orderVer);
        job(false, false, false);
    }

    @Override
    public void printTravelVerifyOrder(TravelTicketOrderInfo orderInfo, boolean isSummary) {
        job(isSummary, false, true);
        super.printTravelVerifyOrder(orderInfo, isSummary);
        job(false, false, false);
    }

    @Override
    public void printPayVerifyInfo(PayVerifyInfo payVerifyInfo, boolean isCashierDesk) {
        job(false, false, true);
        super.printPayVerifyInfo(payVerifyInfo, isCashierDesk);
        job(false, false, false);
    }

    @Override
    public void printPayVerifyInfo(TradeQuickSearch verifyInfo, boolean isSummary) {
        job(false, false, true);
        super.printPayVerifyInfo(verifyInfo, isSummary);
        job(false, false, false);
    }
}
