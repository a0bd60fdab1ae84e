/*
 * Prints receipts on a Landi terminal printer. startPrinter copies the four item lists and the QR
 * text into fields, then starts a Printer.Progress. The progress first runs the step added in the
 * constructor, then runs doPrint, which reads those fields and prints one or more copies of a
 * first section and then a second one. Print errors set printFailed and are reported with code
 * 102. onFinish reads printFailed and reports success (200 or 300) or the device error code
 * through the abstract displayPrinterInfo.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.annotation.SuppressLint;
import android.content.Context;

import com.landicorp.android.eptapi.device.Printer;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.QrCode;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public abstract class PrinterLDAdapter extends PrinterBaseAdapter {

    /**
     * These four lists start empty, and startPrinter replaces them with the caller's lists before
     * each job. doPrint prints mPrintList4 and mPrintList3 centred as headers, mPrintList as the
     * body, and mPrintList2 as a trailer.
     */
    List<PrintItemObj> mPrintList = new ArrayList<>();
    List<PrintItemObj> mPrintList2 = new ArrayList<>();
    List<PrintItemObj> mPrintList3 = new ArrayList<>();
    List<PrintItemObj> mPrintList4 = new ArrayList<>();

    String codes;

    /**
     * Cleared at the start of doPrint and set by any failed copy. onFinish reads it so that a job
     * already reported as 102 is not also reported as a success.
     */
    boolean printFailed;


    public PrinterLDAdapter(Context context) {
        super(context);
        // The progress field is initialized before this constructor body runs, so it is not null
        // here. This step runs before doPrint on every start, so every job prints with auto
        // truncation and mode 1.
        progress.addStep(new Printer.Step() {
            @Override
            public void doPrint(Printer printer) throws Exception {
                printer.setAutoTrunc(true);
                printer.setMode(1);
            }
        });
    }

    @Override
    protected void startPrinter(List<PrintItemObj> mPrintList, List<PrintItemObj> mPrintList2, List<PrintItemObj> mPrintList3, List<PrintItemObj> mPrintList4, String codes) {
        try {
            // These assignments must come before progress.start(), because doPrint reads the
            // fields rather than the parameters.
            this.mPrintList = mPrintList;
            this.mPrintList2 = mPrintList2;
            this.mPrintList3 = mPrintList3;
            this.mPrintList4 =mPrintList4;
            this.codes = codes;
            // If start() throws RequestException, nothing is printed, the job is passed to addList
            // and 102 is reported.
            progress.start();
        } catch (RequestException e) {
            e.printStackTrace();
            onDeviceServiceCrash();
            PrinterBaseAdapter.writeErrorLog( "打印异常102," + e.getMessage());
            addList(mPrintList,mPrintList2,mPrintList3,mPrintList4,codes);
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }

    }

    private Printer.Progress progress = new Printer.Progress() {
        @Override
        @SuppressLint("SimpleDateFormat")
        public void doPrint(Printer printer) throws Exception {
            Printer.Format format = new Printer.Format();
            Printer.Format lineFormat = new Printer.Format();
            Printer.Format wideFormat = new Printer.Format();

            // Only lineFormat is applied below; format and wideFormat are built but never passed
            // to setFormat.
            format.setHzSize(Printer.Format.HZ_DOT16x16);
            format.setHzScale(Printer.Format.HZ_SC2x2);
            format.setAscSize(Printer.Format.ASC_DOT7x7);
            format.setAscScale(Printer.Format.ASC_SC2x2);


            lineFormat.setHzSize(Printer.Format.HZ_DOT24x24);
            lineFormat.setHzScale(Printer.Format.HZ_SC1x1);
            lineFormat.setAscSize(Printer.Format.ASC_DOT7x7);
            lineFormat.setAscScale(Printer.Format.ASC_SC1x1);

            wideFormat.setHzSize(Printer.Format.HZ_DOT24x24);
            wideFormat.setHzScale(Printer.Format.HZ_SC1x2);
            wideFormat.setAscSize(Printer.Format.ASC_DOT7x7);
            wideFormat.setAscScale(Printer.Format.ASC_SC1x2);

            printFailed = false;
            si=1;
            // The summary flag keeps this loop going even when sprinterNum is 0 or less. The break
            // below then limits summary and card-payment jobs to a single pass.
            while (si<=sprinterNum || summary){
                try {

                    if (Global._PrinterSetting.isPrintGainGround()){
                        printer.printImage(0,getPrintImg());
                    }

                    printer.setFormat(lineFormat);
                    for (PrintItemObj info : mPrintList4) {
                        // Centres a header within 36 columns using half the free width as left
                        // padding. For example, a width of 20 from Utils.getLength gives k = 16,
                        // so 8 spaces are printed. For a width over 36, k is negative and no
                        // padding is printed.
                        int k = 36 - Utils.getLength(info.getText());
                        for (int i = 0; i < k / 2; i++) {
                            printer.printText(" ");
                        }
                        printer.printText(info.getText());
                        printer.printText("\n");
                        printer.setFormat(lineFormat);
                    }
                    printer.printText("\n");

                    for (PrintItemObj info : mPrintList) {
                        printer.setFormat(lineFormat);
                        printer.printText(Printer.Alignment.LEFT, info.getText().trim());
                        printer.printText("\n");
                    }
                    // The QR code is printed only when codes is non-empty, the setting allows it,
                    // and the job is not a card payment.
                    if (null != codes && codes.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                        QrCode code3 = new QrCode(codes, 3);
                        printer.printQrCode(Printer.Alignment.CENTER, code3, 256);
                    }
                    if (mPrintList2.size() > 0 && !cardpay) {
                        for (PrintItemObj info : mPrintList2) {
                            printer.setFormat(lineFormat);
                            printer.printText(Printer.Alignment.LEFT, info.getText().trim());
                            printer.printText("\n");
                        }
                    }
                    printer.feedLine(3);

                }catch (Exception e){
                    printFailed = true;
                    PrinterBaseAdapter.writeErrorLog( "打印异常102," + e.getMessage());
                    addList(mPrintList,mPrintList2,mPrintList3,mPrintList4,codes);
                    displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                }
                // Only ordinary jobs advance the counter. A summary or card-payment job leaves
                // after its first pass, whether that pass succeeded or failed.
                if (!summary && !cardpay){
                    si++;
                }else {
                    break;
                }

            }

            // Summary and card-payment jobs end here without printing the second section;
            // onFinish reports them.
            if (summary || cardpay){
                return;
            }

            //打印客户联
            ci=1;
            // Counts from 1 to cprinterNum inclusive, so a value of 0 or less prints no second
            // section. The layout matches the first section except that mPrintList3 is the header
            // and the QrCode is built with 2 instead of 3.
            while (ci<=cprinterNum){
                try {

                    if (Global._PrinterSetting.isPrintGainGround()){
                        printer.printImage(0,getPrintImg());
                    }


                    printer.setFormat(lineFormat);
                    for (PrintItemObj info : mPrintList3) {
                        int k = 36 - Utils.getLength(info.getText());
                        for (int i = 0; i < k / 2; i++) {
                            printer.printText(" ");
                        }
                        printer.printText(info.getText());
                        printer.printText("\n");
                        printer.setFormat(lineFormat);
                    }
                    printer.printText("\n");

                    for (PrintItemObj info : mPrintList) {
                        printer.setFormat(lineFormat);
                        printer.printText(Printer.Alignment.LEFT, info.getText().trim());
                        printer.printText("\n");
                    }
                    if (null != codes && codes.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                        QrCode code3 = new QrCode(codes, 2);
                        printer.printQrCode(Printer.Alignment.CENTER, code3, 256);
                    }
                    if (mPrintList2.size() > 0 && !cardpay) {
                        for (PrintItemObj info : mPrintList2) {
                            printer.setFormat(lineFormat);
                            printer.printText(Printer.Alignment.LEFT, info.getText().trim());
                            printer.printText("\n");
                        }
                    }
                    printer.feedLine(3);

                } catch (Exception e){
                    printFailed = true;
                    PrinterBaseAdapter.writeErrorLog( "打印异常102," + e.getMessage());
                    addList(mPrintList,mPrintList2,mPrintList3,mPrintList4,codes);
                    displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                }
                // The counter advances even after a failure, so a failing copy is not retried.
                ci++;
            }


        }

        @Override
        public void onCrash() {
            onDeviceServiceCrash();
        }

        @Override
        public void onFinish(int errCode) {
            // errCode 0 with printFailed set means doPrint caught an exception and already showed
            // 102. Returning here avoids a second, contradictory success message.
            if (errCode == 0) {
                if (printFailed) {
                    return;
                }

                // Card payments report 300 and other jobs report 200, so displayPrinterInfo can
                // tell the two apart.
                if (cardpay){
                    displayPrinterInfo(300, mContext.getString(R.string.printer_success));
                }else {
                    displayPrinterInfo(200, mContext.getString(R.string.printer_success));
                }


            } else {
                // On a non-zero device code the job is logged, handed to addList, and reported
                // with that code itself instead of 102.
                PrinterBaseAdapter.writeErrorLog( mContext.getString(R.string.printer_error) + ":" + errCode);
                addList(mPrintList,mPrintList2,mPrintList3,mPrintList4,codes);
                displayPrinterInfo(errCode, mContext.getString(R.string.printer_error) + ":" + errCode);
            }
        }
    };

    private InputStream getPrintImg() {
        // Selects the header image by the tt value from the login result. Values "2" to "6" each
        // map to one raw resource, and any other value falls back to printerlogo.
        String tt = Global._CurrentUserInfo.getLoginAndroidResult().getTt();
        if (tt.equals("2")){
            return  mContext.getResources().openRawResource(R.mipmap.ttxc);
        }else if (tt.equals("3")){
            return  mContext.getResources().openRawResource(R.mipmap.ttwnly);
        }else if (tt.equals("4")){
            return  mContext.getResources().openRawResource(R.mipmap.ttfzm);
        }else if (tt.equals("5")){
            return  mContext.getResources().openRawResource(R.mipmap.huantu);
        }else if (tt.equals("6")){
            return  mContext.getResources().openRawResource(R.mipmap.qiaobanglogo);
        }else {
            return  mContext.getResources().openRawResource(R.mipmap.printerlogo);
        }
    }


    private void onDeviceServiceCrash() {

    }


    /**
     * Receives the outcome of each print attempt: 102 for exceptions, 200 or 300 for success, and
     * otherwise the errCode passed to onFinish. The message holds the localized success or error
     * text.
     */
    protected abstract void displayPrinterInfo(int finish, String msg);
}
