// Stand-in for the POS SDK's print queue: texts and pictures queued are written to the printer
// output (standin.PrintOut) in order by printStart, which then reports onFinish.
package android.posapi;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import standin.PrintOut;

public class PrintQueue {
    public static final int PARAM_TEXTSIZE_1X = 1;
    public static final int PARAM_ALIGN_LEFT = 10;
    public static final int PARAM_ALIGN_MIDDLE = 11;

    private final List<Runnable> queue = new ArrayList<>();
    private OnPrintListener listener;

    public PrintQueue(Context context, PosApi posApi) {
    }

    public void init() {
        queue.clear();
    }

    public void setOnPrintListener(OnPrintListener listener) {
        this.listener = listener;
    }

    public void addBmp(int concentration, int left, final int width, final int height, byte[] data) {
        queue.add(new Runnable() {
            @Override
            public void run() {
                PrintOut.image(width, height);
            }
        });
    }

    public void addText(int concentration, final TextData textData) {
        queue.add(new Runnable() {
            @Override
            public void run() {
                PrintOut.text(textData.text.toString());
            }
        });
    }

    /** Raw text bytes in GBK. */
    public void addText(int concentration, final byte[] data) {
        queue.add(new Runnable() {
            @Override
            public void run() {
                PrintOut.text(new String(data, Charset.forName("GBK")));
            }
        });
    }

    public void printStart() {
        for (Runnable item : queue) {
            item.run();
        }
        queue.clear();
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void close() {
        queue.clear();
    }

    public class TextData {
        private final StringBuilder text = new StringBuilder();

        public void addParam(int param) {
        }

        public void addText(String content) {
            if (content != null) {
                text.append(content);
            }
        }
    }

    public interface OnPrintListener {
        void onFinish();

        void onFailed(int errorCode);

        void onPrinterSetting(int state);

        void onGetState(int state);
    }
}
