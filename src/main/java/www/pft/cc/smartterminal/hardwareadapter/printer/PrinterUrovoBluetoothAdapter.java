/*
 * Formats receipt content as ESC/POS commands and sends them to a Urovo Bluetooth printer on a
 * background pool thread. startPrinter hands four item lists and a QR payload to
 * contentPrintThread, which checks the connection and then builds one command buffer per printed
 * copy. The helper methods all append to the shared esc buffer, so they only make sense between
 * the point where print() creates a new EscCommand and the point where it sends the buffer. Every
 * outcome goes back through displayPrinterInfo as a numeric code and a message.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lkl.cloudpos.aidl.printer.PrintItemObj;
import com.smart.command.EscCommand;
import com.smart.command.LabelCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo.UrovoUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

public abstract class PrinterUrovoBluetoothAdapter extends PrinterBaseAdapter {

    /**
     * Command buffer for the copy being built; print() replaces it for each copy, so the helper
     * methods below write into whichever copy is current.
     */
    EscCommand esc;

    public PrinterUrovoBluetoothAdapter(Context context) {
        super(context);
    }

    /**
     * Returns at once; the actual printing runs on singleThreadPool, so results arrive only
     * through displayPrinterInfo.
     */
    @Override
    protected void startPrinter(List<PrintItemObj> printPagerBigList, List<PrintItemObj> printMemberList, List<PrintItemObj> printpagers, List<PrintItemObj> printTerm, final String qcode) {
        singleThreadPool.execute(new contentPrintThread(printPagerBigList, printMemberList, printpagers, printTerm, qcode));
    }


    /**
     * Appends the logo bitmap only when the printer setting enables it; otherwise the copy starts
     * directly with text.
     */
    public void printerLogo() {
        if (Global._PrinterSetting.isPrintGainGround()) {
            Bitmap bitmap = BitmapFactory.decodeStream(mContext.getResources().openRawResource(Global.printerlogo));
            printBitmap(bitmap);
        }
    }


    /**
     * 根据打印项的对齐方式返回排版位置，默认居左
     */
    public EscCommand.JUSTIFICATION getAlignment(PrintItemObj info) {
        // A null alignment falls back to LEFT, the same as any value other than CENTER or RIGHT,
        // so callers never get null.
        if (info.getAlign() == null) {
            return EscCommand.JUSTIFICATION.LEFT;
        }
        if (info.getAlign().equals(PrintItemObj.ALIGN.CENTER)) {
            return EscCommand.JUSTIFICATION.CENTER;
        } else if (info.getAlign().equals(PrintItemObj.ALIGN.LEFT)) {
            return EscCommand.JUSTIFICATION.LEFT;
        } else if (info.getAlign().equals(PrintItemObj.ALIGN.RIGHT)) {
            return EscCommand.JUSTIFICATION.RIGHT;
        } else {
            return EscCommand.JUSTIFICATION.LEFT;
        }
    }

    /**
     * 打印文字（居左，末尾换行）
     */
    public void printText(String content, int fontSize) {
        // A newline is appended so that each call prints on its own line; the four-argument
        // overload adds no newline itself.
        content = content + "\n";
        printText(content, fontSize, EscCommand.JUSTIFICATION.LEFT, false);
    }

    /**
     * Same as the two-argument form, but keeps the caller's justification; print() uses this one
     * for every list item.
     */
    public void printText(String content, int fontSize, EscCommand.JUSTIFICATION justification) {
        content = content + "\n";
        printText(content, fontSize, justification, false);
    }

    /**
     * 打印文字
     */
    public void printText(String content, float fontSize, EscCommand.JUSTIFICATION justification, boolean bold) {
        // Any failure while appending is reported with code 102 and not rethrown, so a single bad
        // item does not stop the rest of the copy.
        try {
            if (bold) {
                esc.addTurnUnderlineModeOnOrOff(EscCommand.UNDERLINE_MODE.UNDERLINE_1DOT);
            } else {
                esc.addTurnUnderlineModeOnOrOff(EscCommand.UNDERLINE_MODE.OFF);
            }
            esc.addSelectJustification(justification);
            esc.addText(content); // 打印文字
        } catch (Exception e) {
            L.e(e);
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }

    /**
     * 换行
     *
     * @param lineNum 换行多少行
     */
    public void printLineWrap(int lineNum) {
        try {
            // The count is cast to byte, so only its low 8 bits are kept; for example, 2 stays 2
            // and 258 becomes 2.
            esc.addPrintAndFeedLines((byte) lineNum); // 打印并换行
        } catch (Exception e) {
            L.e(e);
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }


    public void printBitmap(Bitmap bitmap) {
        try {
            // The image is added as a raster with a width of 380 passed to the command.
            esc.addRasterBitImage(bitmap, 380, 0);
        } catch (Exception e) {
            L.e(e);
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }


    /**
     * Receives every status the adapter reports: 101 with the init-error string, 102 with an error
     * message, and 200 or 300 with the success string.
     */
    protected abstract void displayPrinterInfo(int code, String msg);

    public void printQr(String qrcode) {
        try {
            // QR payloads that start with "http" get module size 6 instead of 8; an empty or null
            // payload keeps 8.
            int qrcodeSize = 8;
            if (!StringUtils.isNullOrEmpty(qrcode) && qrcode.startsWith("http")) {
                qrcodeSize = 6;
            }
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);// 设置打印左对齐
            esc.addSelectErrorCorrectionLevelForQRCode((byte) 0x33); // 设置纠错等级
            esc.addSelectSizeOfModuleForQRCode((byte) qrcodeSize);// 设置qrcode模块大小
            esc.addStoreQRCodeData(qrcode);// 设置qrcode内容
            esc.addPrintQRCode();// 打印QRCode
            esc.addPrintAndLineFeed();
            // Justification is set back to LEFT so that text after the code is not affected by
            // this method.
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        } catch (Exception e) {
            L.e(e);
            displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
        }
    }


    /**
     * Holds the four lists and QR text for one print job; the lists are used as given and not
     * copied.
     */
    private class contentPrintThread extends Thread {
        List<PrintItemObj> mPrintList = new ArrayList<>();
        List<PrintItemObj> mPrintList2 = new ArrayList<>();
        List<PrintItemObj> mPrintList3 = new ArrayList<>();
        List<PrintItemObj> mPrintList4 = new ArrayList<>();
        String code;


        public contentPrintThread(List<PrintItemObj> list, List<PrintItemObj> list2, List<PrintItemObj> list3, List<PrintItemObj> list4, String code) {
            this.mPrintList = list;
            this.mPrintList2 = list2;
            this.mPrintList3 = list3;
            this.mPrintList4 = list4;
            this.code = code;
        }

        @Override
        public void run() {

            // When the connection check fails, nothing is sent; the job data is passed to addList
            // and code 101 is reported.
            if (!UrovoUtils.getInstance().checkPrintConnect()) {
                addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                displayPrinterInfo(101, mContext.getString(R.string.printer_init_error));
            } else {
                print();
            }

        }

        private void print() {
            boolean failed = false;

            // When summary is true, the condition stays true but the break below stops the loop
            // after one pass; otherwise it makes sprinterNum copies, counted in the shared field
            // si.
            for (si = 1; si <= sprinterNum || summary; si++) {
                // Each copy starts with a new buffer and an initialize command, so content from
                // the previous copy is not resent.
                esc = new EscCommand();
                esc.addInitializePrinter();
                // The width of 399 and the motion units are set only when the setting has small
                // paper turned off and _SystemSetting is not null.
                if (Global._SystemSetting != null && !Global._SystemSetting.isEnablePrintPagerSmall()) {
                    esc.addSetPrintingAreaWidth((short) 399);//设置打印宽度
                    esc.addSetHorAndVerMotionUnits((byte) 0, (byte) 1);
                }
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印居左

                try {
                    printerLogo();
                    // This first copy prints mPrintList4 as its header; the second set of copies
                    // below uses mPrintList3 instead.
                    for (PrintItemObj pio : mPrintList4) {
                        printText(pio.getText().trim(), 30, getAlignment(pio));
                    }
                    for (PrintItemObj pio : mPrintList) {
                        printText(pio.getText().trim(), 24, getAlignment(pio));
                    }
                    // The QR code is skipped for card payments, when the text is empty, and when
                    // QR printing is turned off.
                    if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                        printQr(code);
                    }
                    for (PrintItemObj pio : mPrintList2) {
                        // For card payments the list is still looped over, but this check stops
                        // any of its lines from printing.
                        if (mPrintList2.size() > 0 && !cardpay) {
                            printText(pio.getText().trim(), 24, getAlignment(pio));
                        }
                    }
                    printLineWrap(2);
                    esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);
                    esc.addUserCommand(new byte[]{});
                    // The whole copy goes out in one send; an exception here or earlier marks
                    // failed, passes the job to addList and reports 102.
                    Vector<Byte> data = esc.getCommand(); //发送数据
                    UrovoUtils.getInstance().sendDataImmediately(data);
                    // Summary jobs report success once, after the loop, not once per copy.
                    if (!summary) {
                        displayPrinterInfo(200, mContext.getString(R.string.printer_success));
                    }
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                    failed = true;
                    addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                    displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                }
                // A summary or card-payment job prints only one copy.
                if (summary || cardpay) {
                    break;
                }
            }
            // After a failure, no success code is sent for a summary or card job, since 102 was
            // already reported; card payments report 300 and summaries report 200.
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
                if (Global._PrinterSetting.getPrinttime() > 0) {
                    // Appending "000" turns seconds into milliseconds; for example, a print time
                    // of 3 becomes "3000", so the thread waits 3000 ms before the second set of
                    // copies.
                    long t = Integer.valueOf(Global._PrinterSetting.getPrinttime() + "000").intValue();
                    try {
                        Thread.sleep(t);
                    } catch (Exception ex) {
                        L.e(ex);
                    }
                }
                // Prints cprinterNum copies with mPrintList3 as the header and no paper-width
                // setup; each successful copy reports 200.
                for (ci = 1; ci <= cprinterNum; ci++) {
                    esc = new EscCommand();
                    esc.addInitializePrinter();
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印居左
                    try {
                        printerLogo();
                        for (PrintItemObj pio : mPrintList3) {
                            printText(pio.getText().trim(), 30, getAlignment(pio));
                        }
                        for (PrintItemObj pio : mPrintList) {
                            printText(pio.getText().trim(), 24, getAlignment(pio));
                        }

                        if (code != null && code.length() > 0 && Global._PrinterSetting.isPrintQcode() && !cardpay) {
                            printQr(code);
                        }
                        for (PrintItemObj pio : mPrintList2) {
                            if (mPrintList2.size() > 0 && !cardpay) {
                                printText(pio.getText().trim(), 24, getAlignment(pio));
                            }
                        }
                        printLineWrap(2);
                        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);
                        esc.addUserCommand(new byte[]{});
                        Vector<Byte> data = esc.getCommand(); //发送数据
                        UrovoUtils.getInstance().sendDataImmediately(data);
                        displayPrinterInfo(200, mContext.getString(R.string.printer_success));
                    } catch (Exception e) {
                        // A failed copy is reported and passed to addList, and the loop goes on to
                        // the next copy.
                        L.e(e);
                        addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
                        displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
                    }
                }
            }
        }
    }


}
