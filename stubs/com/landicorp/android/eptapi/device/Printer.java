// Stand-in for the Landi device SDK's printer: a Progress runs its steps and its doPrint against the
// printer, whose output goes to the printer output (standin.PrintOut), then reports onFinish(0); a
// step that throws ends the job with onFinish(ERROR_FAIL).
package com.landicorp.android.eptapi.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.QrCode;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import standin.PrintOut;

/**
 * Progress.start runs every step and then doPrint on the caller's thread before returning, and
 * never throws RequestException or calls onCrash, whereas the SDK hands the job to its device
 * service. Format, mode, truncation, alignment, image offset and QR height are ignored, so the
 * output holds content only.
 */
public class Printer {
    public static final int ERROR_FAIL = 0xEF;

    public enum Alignment {
        LEFT, CENTER, RIGHT
    }

    public void setAutoTrunc(boolean autoTrunc) {
    }

    public void setMode(int mode) {
    }

    public void setFormat(Format format) {
    }

    public void printText(String text) {
        PrintOut.text(text);
    }

    public void printText(Alignment alignment, String text) {
        PrintOut.text(text);
    }

    public void printImage(int offset, InputStream image) {
        Bitmap bitmap = image == null ? null : BitmapFactory.decodeStream(image);
        if (bitmap != null) {
            PrintOut.image(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    public void printQrCode(Alignment alignment, QrCode qrCode, int height) {
        PrintOut.qrCode(qrCode.getContent());
    }

    public void feedLine(int lines) {
        for (int i = 0; i < lines; i++) {
            PrintOut.text("\n");
        }
    }

    public static class Format {
        public static final int HZ_DOT16x16 = 0;
        public static final int HZ_DOT24x24 = 1;
        public static final int HZ_SC1x1 = 0;
        public static final int HZ_SC1x2 = 1;
        public static final int HZ_SC2x2 = 2;
        public static final int ASC_DOT7x7 = 0;
        public static final int ASC_SC1x1 = 0;
        public static final int ASC_SC1x2 = 1;
        public static final int ASC_SC2x2 = 2;

        public void setHzSize(int size) {
        }

        public void setHzScale(int scale) {
        }

        public void setAscSize(int size) {
        }

        public void setAscScale(int scale) {
        }
    }

    public abstract static class Step {
        public abstract void doPrint(Printer printer) throws Exception;
    }

    public abstract static class Progress extends Step {
        private final List<Step> steps = new ArrayList<>();

        public void addStep(Step step) {
            steps.add(step);
        }

        public void start() throws RequestException {
            Printer printer = new Printer();
            try {
                for (Step step : steps) {
                    step.doPrint(printer);
                }
                doPrint(printer);
            } catch (Exception e) {
                onFinish(ERROR_FAIL);
                return;
            }
            onFinish(0);
        }

        public abstract void onFinish(int error);

        public abstract void onCrash();
    }
}
