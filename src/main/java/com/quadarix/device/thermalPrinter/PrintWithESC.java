/*
 * Turns ESC/POS-style command bytes into bitmap print jobs for a thermal printer that is reached
 * over a binder service. ESCTransform walks the bytes: command codes update the shared style
 * fields, plain bytes collect in a line buffer, and each line terminator sends the buffered line
 * to printLine. printLine decodes the line as GBK, draws it from glyph tables, wraps it at
 * lineWidth dots and appends PrintData entries to printQueue, while feed commands append
 * FeedPaperData entries. StartPrinting starts StartPrintThread, which sends the queued entries in
 * one pass, publishes the first nonzero result (or 0) in lastError, clears the queue and resets
 * the style. printQueue is locked on the list itself, and the underline and bold flags are static,
 * so all instances share them.
 */
package com.quadarix.device.thermalPrinter;

import android.os.RemoteException;
import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.manager.IThermalPrinterManager;
import com.quadarix.device.util.HexDump;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Construction binds the service and opens the printer before any data is queued; the parser state
 * below then persists across ESCTransform calls until an ESC @ or the end of a print pass resets
 * it.
 */
public class PrintWithESC extends BaseInterface {
    /**
     * Used as the prefix of every log line and as the name passed to checkBinderAlive.
     */
    private static final String SERVICE_TAG = "StdcmdService";
    /**
     * Seconds passed to the service as the timeout of each queued print or feed entry.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * Sentinel in lastError meaning the worker has not published a result yet; getESCPrintResult
     * also treats a timeout of this value as unmet.
     */
    static final int NO_RESULT = -1;
    private IThermalPrinterManager printerService;
    /**
     * Written by the worker and read by the waiting caller, hence volatile; reset to NO_RESULT by
     * getESCPrintResult once consumed.
     */
    private volatile int lastError = NO_RESULT;
    private StartPrintThread printThread;
    /**
     * Printable width in dots; wrapping, alignment offsets and the fit test all compare against
     * it.
     */
    private int lineWidth = 384;
    /**
     * Only 16 and 24 have a rendering path in printLine.
     */
    private int fontHeight = 24;
    /**
     * Passed to setFontSize by resetState, so a reset with the value 3 restores fontHeight 24.
     */
    private int printDensity = 3;
    private int printMode = 0;
    private String alignment = "left";
    /**
     * Number of times printDataHex repeats each packed dot row, which makes the output taller.
     */
    private int widthScale = 1;
    /**
     * Number of times printDataHex repeats each glyph column within a row, which makes the output
     * wider.
     */
    private int heightScale = 1;
    /**
     * Only cleared by addData16 and addData24 in the code shown; it stays 0 unless set elsewhere.
     */
    private int indent = 0;
    private int lineSpacing = 8;
    /**
     * Multiplier for the ESC d feed count: ESC d 3 queues a feed of 3 * 32 = 96.
     */
    private int charSpacing = 32;
    /**
     * Blank dot columns added after every glyph; filled with dots on underline or bold rows.
     */
    private int marginLeft = 0;
    /**
     * Set by StartPrinting and cleared by the worker, StopPrint or a successful closeThermal; the
     * worker's loop runs while it is true.
     */
    private volatile boolean printing = false;
    /**
     * Static, so a style set through one instance affects lines rendered by every instance.
     */
    private static boolean underlined;
    private static boolean bold;

    private Font_12_16_24 fontLibrary = Font_12_16_24.getInstance();
    /**
     * Holds PrintData (type 0), FeedPaperData (type 1) and PrintBmpData (type 2) entries in print
     * order.
     */
    private List<PrintCmd> printQueue;
    private CrashHandler logger = CrashHandler.getInstance();
    private PrintData currentData;
    private FeedPaperData currentFeed;
    private PrintBmpData currentBmp;

    /**
     * The font library must be initialised before any line is rendered, so initIN runs first.
     */
    public PrintWithESC() {
        fontLibrary.initIN();
        printQueue = new ArrayList<>();
        this.bindService();
        // A nonzero open result triggers one fresh lookup and one more open; the second result is
        // ignored.
        if (openThermal() != 0) {
            this.bindService();
            openThermal();
        }
    }


    @Override
    public void bindService() {
        // If the lookup yields no binder, printerService ends up null and every helper below
        // returns 268435457 instead of calling it.
        printerService = IThermalPrinterManager.Stub
                .asInterface(ServiceManager.getService("ItepThermalPrinterService"));
    }
    @Override
    protected void openService() {
        // Delegates to openThermal and drops its result code.
        openThermal();
    }


    public int ESCTransform(byte[] ESCData) throws RemoteException {
        int escResult = 0;
        // parseEscData returns 0 on every path that completes, so this yields 0 unless an
        // exception escapes the parser.
        if ((escResult = parseEscData(ESCData)) != 0) {
            return escResult;
        }
        return 0;
    }

    /**
     * Starts a worker only if none is running, then blocks in getESCPrintResult with a 20-second
     * budget. Queue data with ESCTransform first: with nothing queued the worker sets lastError to
     * 0 at once, otherwise after its pass over the queue, and the wait ends only once it is set.
     */
    public int StartPrinting() throws RemoteException {
        // A second call while a pass is running does not start another worker; it only waits for
        // the running one.
        if (!printing) {
            printing = true;
            printThread = new StartPrintThread();
            printThread.start();
        }
        // The 20 is in seconds and is compared against the wall-clock time spent inside this wait.
        return getESCPrintResult(20);
    }

    /**
     * Spins without sleeping until the worker has published a result and the queue has been
     * emptied; the elapsed time is checked only then, so the timeout turns a late result into 3
     * rather than ending the wait early.
     */
    public int getESCPrintResult(int timeout) throws RemoteException {
        long startTime = System.currentTimeMillis();
        boolean isWait = true;
        int result = 0;
        while (isWait) {
            // The empty-queue test matters because the worker writes lastError mid-pass on a
            // failure; the caller waits until the final clear after the pass.
            if (this.lastError != NO_RESULT
                    && this.printQueue.size() == 0
                    && timeout != NO_RESULT) {
                // Example: a result that shows up 25 s after the call with timeout 20 returns 3
                // instead of the worker's code.
                if ((System.currentTimeMillis() - startTime) / 1000.0F > timeout) {
                    result = 3;
                } else {
                    result = this.lastError;
                }
                // Consumes the result so that the next wait blocks until the worker publishes
                // again.
                this.lastError = NO_RESULT;
                isWait = false;
            }
        }
        return result;
    }

    public int ClearPrintPool() throws RemoteException {
        // Locks on the same list the parser and worker lock on, so an append cannot interleave
        // with the clear.
        synchronized (this.printQueue) {
            this.printQueue.clear();
        }
        return 0;
    }

    public int StopPrint() throws RemoteException {
        // The worker only checks this flag between passes, so a pass already under way still sends
        // every queued entry; the thread is not interrupted.
        this.printing = false;
        this.printThread = null;
        return 0;
    }

    /**
     * Returns the service's code, 268435457 when no service is bound, or 268435458 when the remote
     * call throws.
     */
    private int openThermal() {
        int result;
        try {
            if (this.printerService != null) {
                result = this.printerService.ThermalOpen(0);
            } else {
                result = 268435457;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            result = 268435458;
        }
        return result;
    }

    /**
     * Uses the same two local error codes as openThermal but catches any exception and logs it
     * instead of printing a stack trace.
     */
    private int closeThermal() {
        int ret;
        try {
            if (this.printerService != null) {
                ret = this.printerService.ThermalClose();
                // Only a successful close clears the printing flag and drops the worker reference.
                if (ret == 0) {
                    printing = false;
                    this.printThread = null;
                }
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            ret = 268435458;
            logger.logShowSwitch("e", SERVICE_TAG + "--" + e.getLocalizedMessage());
        }
        return ret;
    }

    /**
     * Sends one hex-encoded bitmap strip; the worker passes a PrintData's width in dots, height in
     * rows and x/y offsets straight through.
     */
    private int printBmp(String bitmapHexStr, int width, int height, int xAxis, int yAxis, int timeoutSecond) {
        int ret;
        try {
            if (this.printerService != null) {
                // Checked on each call, before the remote method is invoked.
                this.checkBinderAlive(printerService.asBinder(), SERVICE_TAG);
                ret = this.printerService.ThermalPrintBmp(bitmapHexStr, width, height, xAxis, yAxis, timeoutSecond);
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            // Any exception, remote or not, is reported as 268435458 and logged rather than thrown
            // to the worker.
            ret = 268435458;
            logger.logShowSwitch("e", SERVICE_TAG + "--" + e.getMessage());
        }
        return ret;
    }

    /**
     * Feeds feedDotRow rows; called by the worker for each FeedPaperData entry.
     */
    private int feedPaper(int feedDotRow, int timeoutSecond) {
        int ret;
        try {
            if (this.printerService != null) {
                this.checkBinderAlive(printerService.asBinder(), SERVICE_TAG);
                ret = this.printerService.ThermalFeedPaper(feedDotRow, timeoutSecond);
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            ret = 268435458;
            logger.logShowSwitch("e", SERVICE_TAG + "--" + e.getMessage());
        }
        return ret;
    }

    /**
     * Same null-service and exception handling as the other helpers, with a timeout in seconds.
     */
    private int findBlackLabel(int timeoutSecond) {
        int ret;
        try {
            if (this.printerService != null) {
                this.checkBinderAlive(printerService.asBinder(), SERVICE_TAG);
                ret = this.printerService.ThermalFindBlackLabel(timeoutSecond);
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            ret = 268435458;
            logger.logShowSwitch("e", SERVICE_TAG + "--" + e.getLocalizedMessage());
        }
        return ret;
    }

    /**
     * Same pattern; the density value is passed through unchecked.
     */
    private int setDensity(int density, int timeoutSecond) {
        int ret;
        try {
            if (this.printerService != null) {
                this.checkBinderAlive(printerService.asBinder(), SERVICE_TAG);
                ret = this.printerService.ThermalSetDensity(density, timeoutSecond);
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            ret = 268435458;
            logger.logShowSwitch("e", SERVICE_TAG + "--" + e.getLocalizedMessage());
        }
        return ret;
    }


    /**
     * Returns the raw status code from the service or one of the two local error codes.
     */
    private int getStatus(int timeoutSecond) {
        int ret = 0;
        try {
            if (this.printerService != null) {
                this.checkBinderAlive(printerService.asBinder(), SERVICE_TAG);
                ret = this.printerService.ThermalStatus(timeoutSecond);
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            ret = 268435458;
            logger.logShowSwitch("e", SERVICE_TAG + "--" + e.getLocalizedMessage());
        }
        return ret;
    }

    /**
     * Every command byte must be followed by its parameter bytes, which are read without a bounds
     * check; an ESC or GS as the last byte makes the index run past the array.
     */
    private int parseEscData(byte[] escData) {

        int line_index = 0;
        // Each input byte adds at most one byte to the buffer, so sizing it to the input length
        // keeps line_index in bounds.
        byte[] tempLine = new byte[escData.length];

        for (int i = 0; i < escData.length; ++i) {
            switch (escData[i]) {
                // Inner cases that end in continue keep the partly built line; only ESC J and ESC
                // d reach the reset of line_index below.
                case 0x1B: {
                    int escParam;
                    ++i;
                    switch (escData[i]) {
                        case 0x20:
                        {
                            ++i;
                            // Stored unsigned, so a parameter of 0xFF gives a 255-dot gap after
                            // every glyph.
                            this.marginLeft = escData[i] & 0xff;
                            continue;
                        }

                        case 0x21:
                        {
                            ++i;
                            int escParam13 = escData[i] & 0xff;
                            // One byte carries underline (bit 7), bold (bit 6) and the two scale
                            // doublings (bits 5 and 4).
                            setStyle(escParam13);
                            continue;
                        }

                        case 0x24:
                        {
                            // Consumes the two parameter bytes without changing any state.
                            ++i;
                            byte mech_possi = escData[i];
                            ++i;
                            byte mech_moveDots = escData[i];
                            continue;
                        }

                        case 0x2D:
                        {
                            i++;
                            int escParam5 = escData[i] & 0xff;
                            // Both binary and ASCII digit forms are accepted; 1 and 2 both turn
                            // underline on, and any other value leaves it unchanged.
                            switch (escParam5) {
                                case 0x00:
                                case '0': {
                                    underlined = false;
                                    break;
                                }
                                case 0x01:
                                case '1': {
                                    underlined = true;
                                    break;
                                }
                                case 0x02:
                                case '2': {
                                    underlined = true;
                                    break;
                                }
                            }
                            continue;
                        }

                        case 0x32:
                            // Restores the default spacing that printLine passes as each strip's y
                            // offset.
                            this.lineSpacing = 8;
                            continue;

                        case 0x33:
                        {
                            ++i;
                            // Unsigned, so the spacing ranges 0 to 255.
                            lineSpacing = escData[i] & 0xff;
                            continue;
                        }

                        case 0x40:
                        {
                            // Resets only style state; text already buffered for the current line
                            // stays.
                            this.resetState();
                            continue;
                        }

                        case 0x43:
                        {
                            // This and the next two commands each consume one parameter byte and
                            // change nothing.
                            ++i;
                            byte escParam7 = escData[i];
                            continue;
                        }

                        case 0x45:
                        {
                            ++i;
                            int d1 = escData[i] & 0xff;
                            continue;
                        }

                        case 0x47:
                        {
                            ++i;
                            continue;
                        }

                        case 0x4A:
                        {
                            ++i;
                            int escParam4 = escData[i] & 0xff;


                            // The buffered text is rendered before the feed is queued so the feed
                            // lands after it; an empty buffer queues only the feed.
                            if (line_index != 0) {
                                byte[] addBC = new byte[line_index];
                                System.arraycopy(tempLine, 0, addBC, 0, line_index);
                                // The pending bytes are dumped to standard output as hex before
                                // rendering.
                                System.out.println("" + (HexDump.toHexString(addBC)));

                                try {
                                    if (line_index != 0) {
                                        byte[] btPrintData12 = new byte[line_index];
                                        System.arraycopy(tempLine, 0, btPrintData12, 0, line_index);
                                        printLine(btPrintData12);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            addFeed(escParam4, DEFAULT_TIMEOUT);
                            break;
                        }

                        case 0x4D:
                        {
                            i++;
                            int escParam3 = escData[i] & 0xff;
                            // 0 selects the 24-row font and 1 the 16-row font; other values leave
                            // fontHeight unchanged.
                            switch (escParam3) {
                                case 0x00:
                                case '0': {
                                    this.fontHeight = 24;
                                    break;
                                }
                                case 0x01:
                                case '1': {
                                    fontHeight = 16;
                                    break;
                                }
                            }
                            continue;
                        }

                        case 0x61:
                        {
                            ++i;
                            int escParam9 = escData[i] & 0xff;
                            // Unknown values leave the alignment as it was.
                            switch (escParam9) {
                                case 0x01:
                                case '1': {
                                    this.setAlignment("center");
                                    break;
                                }
                                case 0x02:
                                case '2': {
                                    this.setAlignment("right");
                                    break;
                                }
                                case 0x00:
                                case '0': {
                                    this.setAlignment("left");
                                    break;
                                }
                            }
                            continue;
                        }

                        case 0x64: {
                            ++i;
                            escParam = escData[i] & 0xff;

                            if (line_index != 0) {
                                byte[] addBC = new byte[line_index];
                                System.arraycopy(tempLine, 0, addBC, 0, line_index);
                                System.out.println("" + (HexDump.toHexString(addBC)));

                                try {
                                    if (line_index != 0) {
                                        byte[] btPrintData12 = new byte[line_index];
                                        System.arraycopy(tempLine, 0, btPrintData12, 0, line_index);
                                        printLine(btPrintData12);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                            // The count is scaled by charSpacing, so ESC d 2 queues a feed of 64.
                            addFeed(escParam * (this.charSpacing), DEFAULT_TIMEOUT);

                            break;
                        }

                        default:
                            // An unrecognised ESC code is dropped and the byte after it is treated
                            // as text.
                            tempLine[line_index] = escData[i];
                            line_index++;
                            continue;
                    }
                    break;
                }

                case 0x1D:
                {
                    ++i;
                    // Only GS ! is handled; for any other code the following byte is skipped with
                    // no effect.
                    if (escData[i] == 0x21) {
                        ++i;

                        // Each nibble doubles only at exactly 1: 0x11 sets both scales to 2, 0x10
                        // doubles only heightScale, and 0x22 leaves both at 1.
                        int height = (escData[i] & 0xF0) == 0x10 ? 2 : 1;
                        int width = (escData[i] & 0x0F) == 0x01 ? 2 : 1;

                        this.heightScale = height;
                        this.widthScale = width;
                    }
                    continue;
                }

                case 0x0A: {
                    // An empty buffer queues nothing, so a bare LF produces no blank line.
                    if (line_index != 0) {
                        byte[] btPrintData11 = new byte[line_index];
                        System.arraycopy(tempLine, 0, btPrintData11, 0, line_index);
                        try {
                            printLine(btPrintData11);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }

                case 0x0D: {
                    if (line_index != 0) {
                        byte[] astBuf = new byte[line_index];
                        System.arraycopy(tempLine, 0, astBuf, 0, line_index);
                        // Same flush as LF, plus the hex dump to standard output.
                        System.out.println("" + (HexDump.toHexString(astBuf)));
                        try {
                            printLine(astBuf);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }

                // Plain bytes, including GBK lead and trail bytes, are buffered as they come and
                // decoded together at flush time.
                default: {
                    tempLine[line_index] = escData[i];

                    line_index++;
                    continue;
                }
            }
            // Reached only after a line was flushed (LF, CR, ESC J, ESC d)
            line_index = 0;
        }
        return 0;
    }


    /**
     * Called by ESC @ and by the worker after each pass, so the next job starts from default
     * style.
     */
    private void resetState() {

        this.widthScale = 1;
        this.heightScale = 1;
        this.marginLeft = 0;
        this.lineSpacing = 8;

        bold = false;
        underlined = false;

        this.setAlignment("left");
        // With printDensity 3 this restores fontHeight 24.
        this.setFontSize(printDensity);
        // With both scales just set to 1, this call leaves them at 1.
        this.setCharScale(heightScale, widthScale);
        // Traced with the values above: setSpacing(0, 8) leaves lineSpacing at 8 because 0 is not
        // above 0, and sets marginLeft to 0.
        this.setSpacing(marginLeft, lineSpacing);
    }

    /**
     * With both arguments at least 1, the first goes to heightScale and the second to widthScale;
     * a first argument below 1 sets only heightScale to 1 and ignores the second.
     */
    private void setCharScale(int width, int height) {
        if (width < 1) {
            this.heightScale = 1;
        } else if (height < 1) {
            this.widthScale = 1;
        } else {
            this.widthScale = height;
            this.heightScale = width;
        }
    }

    /**
     * Sizes 1, 2 and 3 map to 12, 16 and 24 rows; anything else gives 16. A height of 12 matches
     * neither branch of printLine, so such lines queue nothing.
     */
    private void setFontSize(int size) {
        if (size == 1) {
            this.fontHeight = 12;
        } else if (size == 2) {
            this.fontHeight = 16;
        } else if (size == 3) {
            this.fontHeight = 24;
        } else {
            this.fontHeight = 16;
        }
    }

    /**
     * Any value other than center, right or left falls back to left, so alignment only ever holds
     * those three.
     */
    private void setAlignment(String style) {
        if ("center".equals(style)) {
            this.alignment = style;
        } else if ("right".equals(style)) {
            this.alignment = style;
        } else if ("left".equals(style)) {
            this.alignment = style;
        } else {
            this.alignment = "left";
        }
    }

    /**
     * lineSpacing takes lineSpace when it is 1 to 255, is clamped to 255 above that, and is kept
     * for zero or less.
     */
    private void setSpacing(int lineSpace, int charSpace) {
        if (lineSpace > 0 && lineSpace <= 255) {
            this.lineSpacing = lineSpace;
        } else if (lineSpace > 255) {
            this.lineSpacing = 255;
        }
        // The range test uses charSpace but marginLeft receives lineSpace: setSpacing(10, 20) sets
        // both lineSpacing and marginLeft to 10; a charSpace of 0 leaves marginLeft unchanged.
        if (charSpace > 0 && charSpace <= 255) {
            this.marginLeft = lineSpace;
        } else if (charSpace < 0) {
            this.marginLeft = 0;
        } else if (charSpace > 255) {
            this.marginLeft = 255;
        }
    }

    /**
     * Example: 0xB0 (bits 7, 5 and 4 set) turns underline on, bold off and both scales to 2; 0x00
     * clears all four.
     */
    private void setStyle(int style) {
        if (((style >> 7) & 0x01) == 1) {
            underlined = true;
        } else {
            underlined = false;
        }
        if (((style >> 6) & 0x01) == 1) {
            bold = true;
        } else {
            bold = false;
        }
        if (((style >> 5) & 0x01) == 1) {
            this.heightScale = 2;
        } else {
            this.heightScale = 1;
        }
        if (((style >> 4) & 0x01) == 1) {
            this.widthScale = 2;
        } else {
            this.widthScale = 1;
        }
    }

    /**
     * Turns one buffered line into one PrintData per wrapped strip, each carrying the hex bitmap,
     * its size in dots and its offsets; the spacing and gap are read once so every strip of the
     * line uses the same values.
     */
    private int printLine(byte[] text) throws Exception {

        int gap = this.marginLeft;
        int lineSpace = this.lineSpacing;

        List<String> strings = new ArrayList<>();

        // The bytes go out as hex and back through hexToGbk, which reads the string as two-digit
        // pairs, so the line is decoded as GBK text.
        String orgStr = HexDump.toHexString(text);


        orgStr = hexToGbk(orgStr);

        if (fontHeight == 16) {

            strings = wrapText16(orgStr, gap, this.indent);
            for (int i = 0; i < strings.size(); i++) {

                int hexCharNum = strings.get(i).length();

                // Each of the 16 rows holds bits/4 hex digits and is repeated widthScale times, so
                // dividing by 4 * widthScale gives the strip width in dots: a 96-dot strip at
                // scale 1 is 16 * 24 = 384 digits, and 384 / 4 = 96.
                int wide = (hexCharNum / (this.widthScale * 4));
                // Row count after the vertical repeat in printDataHex.
                int height = this.widthScale * 16;

                int startY = 0;
                // Despite its name this is the x offset: a 96-dot strip centred in 384 dots starts
                // at (384 - 96) / 2 = 144, right-aligned at 288, left at 0.
                if ("center".equals(alignment)) {
                    startY = (lineWidth - wide) / 2;
                } else if ("right".equals(alignment)) {
                    startY = (lineWidth - wide);
                }

                currentData = new PrintData();
                currentData.type = 0;
                currentData.setData(strings.get(i));
                currentData.setWide(wide);
                currentData.setHeight(height);
                // Every strip gets the current line spacing as its y offset.
                currentData.setOffsetY(lineSpace);
                currentData.setOffsetX(startY);
                currentData.setTimeout(DEFAULT_TIMEOUT);
                // Appended under the list lock because the worker may be reading the queue at the
                // same time.
                synchronized (this.printQueue) {
                    printQueue.add(currentData);
                }
            }
            return 0;
        }
        if (fontHeight == 24) {

            strings = wrapText24(orgStr, gap, this.indent);
            for (int i = 0; i < strings.size(); i++) {

                int hexCharNum = strings.get(i).length();

                // Same derivation with 24 rows: hex length = 24 * widthScale * bits / 4, so
                // dividing by 6 * widthScale gives the width in dots.
                int wide = (hexCharNum / (this.widthScale * 6));
                int height = this.widthScale * 24;

                int startY = 0;
                if ("center".equals(alignment)) {
                    startY = (lineWidth - wide) / 2;
                } else if ("right".equals(alignment)) {
                    startY = (lineWidth - wide);
                }
                currentData = new PrintData();
                currentData.type = 0;
                currentData.setData(strings.get(i));
                currentData.setWide(wide);
                currentData.setHeight(height);
                currentData.setOffsetY(lineSpace);
                currentData.setOffsetX(startY);
                currentData.setTimeout(DEFAULT_TIMEOUT);

                synchronized (this.printQueue) {
                    printQueue.add(currentData);
                }

            }
            return 0;
        }


        // Any other fontHeight renders nothing and still reports success.
        return 0;
    }

    /**
     * Builds one bit-per-entry glyph array per character and hands each text line to addData16 for
     * wrapping.
     */
    private List<String> wrapText16(String text, int margin, int indent) {

        List<byte[]> align8arr;
        List<String> result = new ArrayList<>();
        // Splits on CRLF, LF or CR, so each embedded break starts a new printed line.
        String[] lines = text.split("\r\n|\n|\r");
        for (String line : lines) {
            // "".endsWith(line) holds only for an empty line, which is replaced by a space so it
            // still yields a strip.
            if ("".endsWith(line)) {
                line = " ";
            }
            List<byte[]> fontList = new ArrayList<>();
            int chLength = 0;

            byte[] fontBit12;
            char[] words = line.toCharArray();
            for (char ch : words) {
                // ASCII characters are half width, taken from the 8x16 table as 128 bits and
                // counted in chLength; all others come from the font library as 256 bits.
                if (ch < 0x80) {
                    chLength++;
                    fontBit12 = expandBits(128, getFontBytes16(String.valueOf(ch)));
                } else {
                    fontBit12 = expandBits(256, fontLibrary.returnString(16, String.valueOf(ch)));
                }
                fontList.add(fontBit12);
            }

            align8arr = fontList;

            result.addAll(addData16(align8arr, chLength, margin, indent));
        }
        return result;
    }

    /**
     * Same flow as wrapText16 with the 24-row tables: ASCII glyphs expand to 384 bits, others to
     * 576.
     */
    private List<String> wrapText24(String text, int margin, int indent) {

        List<byte[]> align8arr;
        List<String> result = new ArrayList<>();
        String[] lines = text.split("\r\n|\n|\r");
        for (String line : lines) {
            if ("".endsWith(line)) {
                line = " ";
            }
            List<byte[]> fontList = new ArrayList<>();
            int chLength = 0;

            byte[] fontBit12;
            char[] words = line.toCharArray();
            for (char ch : words) {
                if (ch < 0x80) {
                    chLength++;
                    fontBit12 = expandBits(384, getFontBytes24(String.valueOf(ch)));
                } else {
                    fontBit12 = expandBits(576, fontLibrary.returnString(24, String.valueOf(ch)));
                }
                fontList.add(fontBit12);
            }

            align8arr = fontList;

            result.addAll(addData24(align8arr, chLength, margin, indent));
        }
        return result;
    }

    /**
     * Splits the glyphs into strips that fit lineWidth and renders each through printDataHex;
     * full-width glyphs are recognised by their 256-entry length.
     */
    private List<String> addData16(List<byte[]> align8arr, int chLength, int margin, int indent) {

        // Full-width glyphs take 16 columns and half-width ones 8, each widened by heightScale.
        int charWidth = heightScale << 4;
        int halfCharWidth = heightScale << 3;

        byte[][] bitData = new byte[align8arr.size()][];
        for (int i = 0; i < align8arr.size(); i++) {
            bitData[i] = align8arr.get(i);
        }

        String hexBitData = "";
        List<String> result = new ArrayList<>();
        // Estimated width in dots: with 10 full-width and 4 ASCII glyphs at scale 1 and margin 0
        // it is (14 * 256 - 4 * 128) / 16 = 192, which fits in one strip.
        int line = ((bitData.length << 8) - (chLength << 7)) / 16 * heightScale + bitData.length * margin;


        // Number of printer rows the line should take; e.g. 500 dots gives 500 / 384 + 1 = 2. The
        // final segment is emitted at the last glyph, after any wrap it causes.
        int isLastLine = 1;
        if (line / this.lineWidth + 1 != 1) {
            isLastLine = line / this.lineWidth + 1;
        }
        // Only a line wider than lineWidth goes through the glyph-by-glyph wrap; the else branch
        // renders it whole.
        if (line > this.lineWidth) {

            // A nonzero indent argument clears the field and seeds the running width; otherwise
            // the running width starts at 0.
            if (indent != 0) {
                this.indent = 0;
            } else {
                indent = 0;
            }
            int startOffset = 0;

            for (int offset = 0; offset < bitData.length; offset++) {


                if (bitData[offset].length == 256) {
                    int step = charWidth + margin;
                    indent += step;

                    // Example: 30 full-width glyphs at scale 1, margin 0 reach 400 at the 25th, so
                    // glyphs 0 to 23 go out as a 384-dot strip and the running width restarts at
                    // 16 with glyph 24.
                    if (indent > this.lineWidth) {


                        hexBitData = printDataHex(bitData, indent - charWidth - margin, startOffset, offset, 16, 8, 16, margin);
                        isLastLine--;
                        indent = step;
                        startOffset = offset;
                        result.add(hexBitData);
                        offset = startOffset;
                    }

                    // The last glyph flushes whatever remains, here glyphs 24 to 29 as a 96-dot
                    // strip.
                    if (offset == bitData.length - 1) {
                        hexBitData = printDataHex(bitData, indent, startOffset, bitData.length, 16, 8, 16, margin);

                        result.add(hexBitData);
                    }
                } else {
                    // Half-width glyphs follow the same wrap rule with half the step.
                    int step = halfCharWidth + margin;
                    indent += step;
                    if (indent > this.lineWidth) {

                        hexBitData = printDataHex(bitData, indent - halfCharWidth - margin, startOffset, offset, 16, 8, 16, margin);
                        isLastLine--;
                        indent = step;
                        result.add(hexBitData);
                        startOffset = offset;
                    }
                    if (offset == bitData.length - 1) {
                        hexBitData = printDataHex(bitData, indent, startOffset, bitData.length, 16, 8, 16, margin);

                        result.add(hexBitData);
                    }
                }
            }
        } else {
            // Passes the estimated width as the strip width for the single-strip case.
            hexBitData = printDataHex(bitData, line, 0, bitData.length, 16, 8, 16, margin);
            result.add(hexBitData);
        }

        return result;
    }

    /**
     * The 24-row counterpart of addData16: full-width glyphs are 576 entries and take 24 columns,
     * half-width ones take 12, both times heightScale.
     */
    private List<String> addData24(List<byte[]> align8arr, int chLength, int margin, int indent) {

        byte[][] bitData = new byte[align8arr.size()][];
        for (int i = 0; i < align8arr.size(); i++) {
            bitData[i] = align8arr.get(i);
        }

        String hexBitData = "";
        List<String> result = new ArrayList<>();


        // Example: 8 full-width and 8 ASCII glyphs at scale 1, margin 2 give (16 * 576 - 8 * 288)
        // / 24 + 16 * 2 = 288 + 32 = 320 dots, which fits.
        int line = (bitData.length * 576 - chLength * 288) / 24 * heightScale + bitData.length * margin;
        int isLastLine = 1;
        if (line / this.lineWidth + 1 != 1) {
            isLastLine = line / this.lineWidth + 1;
        }
        if (line > this.lineWidth) {

            if (indent != 0) {
                this.indent = 0;
            } else {
                indent = 0;
            }
            int startOffset = 0;
            for (int i = 0; i < bitData.length; i++) {

                // On overflow the strip ending before this glyph is emitted and the running width
                // restarts with this glyph's step.
                if (bitData[i].length == 576) {
                    indent += 24 * heightScale + margin;

                    if (indent > this.lineWidth) {
                        hexBitData = printDataHex(bitData, indent - 24 * heightScale - margin, startOffset, i, 24, 16, 24, margin);
                        isLastLine--;
                        result.add(hexBitData);
                        indent = 24 * heightScale + margin;
                        startOffset = i;
                    }
                    if (i == bitData.length - 1) {
                        hexBitData = printDataHex(bitData, indent, startOffset, bitData.length, 24, 16, 24, margin);
                        result.add(hexBitData);
                    }
                } else {
                    indent += 12 * heightScale + margin;
                    if (indent > this.lineWidth) {
                        hexBitData = printDataHex(bitData, indent - 12 * heightScale - margin, startOffset, i, 24, 16, 24, margin);
                        isLastLine--;
                        result.add(hexBitData);
                        indent = 12 * heightScale + margin;
                        startOffset = i;
                    }
                    if (i == bitData.length - 1) {
                        hexBitData = printDataHex(bitData, indent, startOffset, bitData.length, 24, 16, 24, margin);
                        result.add(hexBitData);
                    }
                }

            }
        } else {
            hexBitData = printDataHex(bitData, line, 0, bitData.length, 24, 16, 24, margin);
            result.add(hexBitData);
        }

        return result;
    }

    /**
     * Renders glyphs start to end-1 as stride rows of packed dots, line dots wide, and returns the
     * rows as one hex string, top row first, each row repeated widthScale times.
     */
    private String printDataHex(byte[][] bitData, int line, int start, int end, int charHeight, int halfHeight, int stride, int margin) {

        byte[][] temp = new byte[stride][];
        // Bit count of a full-width glyph; half-width glyphs have fewer
        int unit = charHeight * stride;
        StringBuilder result = new StringBuilder(unit);
        int toggle;
        for (int i = 0; i < stride; i++) {
            // An underlined line fills the last row with dots and a bold line fills the middle row
            // (8 of 16, 12 of 24), glyph gaps included.
            if ((underlined && i == stride - 1) || (bold && i == (stride / 2))) {
                toggle = 1;
            } else {
                toggle = 0;
            }
            // Rounded up to whole bytes: a 100-dot strip is packed into 104 entries, and the
            // unused tail stays 0.
            int remain = line % 8;
            byte[] wordBit;
            if (remain != 0) {
                wordBit = new byte[line + 8 - remain];
            } else {
                wordBit = new byte[line];
            }

            int position = 0;
            for (int bitSeg = start; bitSeg < end; bitSeg++) {
                // Any glyph whose length differs from a full glyph is drawn half width: its first
                // charHeight/2 columns, read with a row stride of halfHeight.
                if (bitData[bitSeg].length != unit) {
                    for (int j = 0; j < charHeight / 2; j++) {
                        // Each source column is written heightScale times side by side, which is
                        // what widens the text.
                        for (int k = 0; k < heightScale; k++) {
                            if (toggle == 1) {
                                wordBit[position + k] = 1;
                            } else {
                                wordBit[position + k] = bitData[bitSeg][j + i * halfHeight];
                            }
                        }
                        position += heightScale;
                        // The margin gap follows every glyph, including the last one in the strip.
                        if (j == charHeight / 2 - 1) {
                            for (int divide2Dots = 0; divide2Dots < margin; divide2Dots++) {
                                if (toggle == 1) {
                                    wordBit[position + divide2Dots] = 1;
                                } else {
                                    wordBit[position + divide2Dots] = 0;
                                }
                            }
                            position += margin;
                        }
                    }
                } else {
                    for (int j = 0; j < charHeight; j++) {
                        for (int k = 0; k < heightScale; k++) {
                            if (toggle == 1) {
                                wordBit[position + k] = 1;
                            } else {
                                wordBit[position + k] = bitData[bitSeg][j + i * charHeight];
                            }
                        }
                        position += heightScale;
                        if (j == charHeight - 1) {
                            for (int ii = 0; ii < margin; ii++) {
                                if (toggle == 1) {
                                    wordBit[position + ii] = 1;
                                } else {
                                    wordBit[position + ii] = 0;
                                }
                            }
                            position += margin;
                        }
                    }
                }
                // The row is kept only after the last glyph of the strip has been written.
                if (bitSeg == end - 1) {
                    temp[i] = wordBit;
                    wordBit = null;
                }
            }

            // Packs 8 entries per byte, most significant first.
            byte[] hexBitData = new byte[temp[i].length / 8];
            for (int i1 = 0; i1 < temp[i].length; i1++) {
                if (i1 == 0 || (i1 % 8 == 0)) {
                    // Example: entries 1,0,1,1,0,0,0,0 pack to 0xB0.
                    int mark = (temp[i][i1] << 7) | (temp[i][i1 + 1] << 6) | (temp[i][i1 + 2] << 5) |
                            (temp[i][i1 + 3] << 4) | (temp[i][i1 + 4] << 3) | (temp[i][i1 + 5] << 2) |
                            (temp[i][i1 + 6] << 1) | (temp[i][i1 + 7]);
                    hexBitData[i1 / 8] = (byte) (mark & 0xff);
                }
            }

            // Repeating the row's hex widthScale times stretches the text vertically.
            for (int copyLine = 0; copyLine < widthScale; copyLine++) {
                String s2 = HexDump.toHexString(hexBitData);
                result.append(s2);
            }
        }

        return result.toString();
    }

    /**
     * Looks up a half-width glyph by the GB2312 byte value of the character; the last byte wins,
     * and since callers pass only characters below 0x80 the single byte is a non-negative index.
     */
    private byte[] getFontBytes16(String word) {
        byte[] zimo = null;
        byte[] buf;
        try {
            buf = word.getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            logger.logShowSwitch("e", SERVICE_TAG + "--" + e.getLocalizedMessage());
            buf = null;
        }
        int j;
        for (j = 0; j < buf.length; j++) {

            zimo = EnFont16x16.FontSystem8x16[buf[j]];
        }
        return zimo;
    }

    /**
     * Same lookup against the 24-row table.
     */
    private byte[] getFontBytes24(String word) {
        byte[] zimo = null;
        byte[] buf;
        try {
            buf = word.getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            logger.logShowSwitch("e", SERVICE_TAG + "--" + e.getLocalizedMessage());
            buf = null;
        }
        int j;
        for (j = 0; j < buf.length; j++) {

            zimo = EnFont16x24.FontSystem16x24[buf[j]];
        }
        return zimo;
    }

    /**
     * Unpacks bytes most significant bit first into fontLength entries of 0 or 1; 0xA5 becomes
     * 1,0,1,0,0,1,0,1, and fontLength / 8 source bytes are read.
     */
    private static byte[] expandBits(int fontLength, byte[] bytesArr) {
        byte[] out = new byte[fontLength];
        int iBit = 0;
        int byteSeg = 0;
        while (iBit < out.length) {
            try {
                // Moves to the next source byte every 8 output entries.
                if ((iBit != 0) && (iBit % 8 == 0)) {
                    byteSeg++;
                }
                // out starts zeroed, so += 1 just sets the entry.
                out[iBit] += ((bytesArr[byteSeg] >> 7) & 0x01) == 1 ? 0x01 : 0x00;
                out[iBit + 1] += ((bytesArr[byteSeg] >> 6) & 0x01) == 1 ? 0x01 : 0x00;
                out[iBit + 2] += ((bytesArr[byteSeg] >> 5) & 0x01) == 1 ? 0x01 : 0x00;
                out[iBit + 3] += ((bytesArr[byteSeg] >> 4) & 0x01) == 1 ? 0x01 : 0x00;
                out[iBit + 4] += ((bytesArr[byteSeg] >> 3) & 0x01) == 1 ? 0x01 : 0x00;
                out[iBit + 5] += ((bytesArr[byteSeg] >> 2) & 0x01) == 1 ? 0x01 : 0x00;
                out[iBit + 6] += ((bytesArr[byteSeg] >> 1) & 0x01) == 1 ? 0x01 : 0x00;
                out[iBit + 7] += ((bytesArr[byteSeg] >> 0) & 0x01) == 1 ? 0x01 : 0x00;
                iBit += 8;
            } catch (Exception e) {
                CrashHandler.getInstance().logShowSwitch("e", e.getLocalizedMessage());
                break;
            }
        }
        return out;
    }

    /**
     * Reads consecutive hex digit pairs into bytes and decodes them as GBK; an odd final digit is
     * ignored, and an empty string yields an empty string.
     */
    private static String hexToGbk(String result) throws Exception {
        byte[] baKeyword = null;
        baKeyword = new byte[result.length() / 2];

        for (int i = 0; i < baKeyword.length; i++) {
            // Each digit is parsed alone, so the pair C4 gives high 12, low 4 and the byte 0xC4.
            byte high = Byte.parseByte(result.substring(i * 2, i * 2 + 1), 16);
            byte low = Byte.parseByte(result.substring(i * 2 + 1, i * 2 + 2), 16);
            baKeyword[i] = (byte) (high << 4 | low);
        }

        return baKeyword.length > 0 ? new String(baKeyword, "gbk") : "";
    }

    /**
     * Queues a feed entry whose step the worker passes to feedPaper as its row count.
     */
    private int addFeed(int step, int timeout) {

        FeedPaperData data = new FeedPaperData();
        data.type = 1;
        data.setPoint(step);
        data.setTimeout(timeout);
        synchronized (this.printQueue) {
            printQueue.add(data);
        }
        return 0;
    }


    /**
     * Sends the queue to the printer in one pass and publishes the outcome for getESCPrintResult.
     */
    class StartPrintThread extends Thread {
        int lastStatus;

        private StartPrintThread() {
        }

        @Override
        public void run() {
            while (printing) {
                // An empty queue (e.g. text with no line terminator queues nothing) ends the run
                // with result 0, so getESCPrintResult stops waiting.
                if (printQueue.size() == 0) {
                    lastError = 0;
                    printing = false;
                    continue;
                }
                int result = 0;
                int firstError = 0;

                // A failure does not end the loop; later entries are still sent, and only the
                // first failing code is kept for the final result.
                for (int i = 0; i < printQueue.size(); i++) {
                    int type;
                    // Only the type is read under the lock; the entry itself is read again without
                    // it.
                    synchronized (printQueue) {
                        type = printQueue.get(i).type;
                    }
                    if (type == 0) {
                        new PrintData();
                        PrintData data = (PrintData) printQueue.get(i);
                        result = printBmp(data.data, data.wide, data.height, data.offsetX, data.offsetY, data.timeout);
                        // Publishing early is harmless to the waiter, which also needs the queue
                        // to be empty.
                        if (result != 0) {
                            lastError = result;
                            printing = false;
                        }
                    } else if (type == 1) {
                        new FeedPaperData();
                        FeedPaperData data = (FeedPaperData) printQueue.get(i);
                        result = feedPaper(data.point, data.timeout);
                        if (result != 0) {
                            lastError = result;
                            printing = false;
                        }
                    } else if (type == 2) {
                        new PrintBmpData();
                        PrintBmpData data = (PrintBmpData) printQueue.get(i);
                        result = printBmp(data.hexStringPixelsArray, data.bmpWith, data.bmpHeight, data.x, data.y, data.timeout);
                        if (result != 0) {
                            lastError = result;
                            printing = false;
                        }
                    }

                    if (result != 0 && firstError == 0) {
                        firstError = result;
                    }

                    // After the last entry, the first failing result of the pass (0 if none)
                    // becomes lastError, which is what getESCPrintResult waits for. Clearing
                    // printing makes the queue go through only one pass.
                    if (i == printQueue.size()-1) {
                        lastError = firstError;
                        printing = false;
                        resetState();
                    }
                }
            }
            // Runs once the loop ends, after a normal pass, an empty queue or StopPrint; emptying
            // the list is what lets getESCPrintResult return.
            synchronized (printQueue) {
                printQueue.clear();
            }
            // Restores default style so the next parse starts clean even if the pass ended early.
            resetState();
        }
    }
}
