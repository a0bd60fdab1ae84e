package www.pft.cc.smartterminal.hardwareadapter.scancode.algorithm;

/**
 * Holder for Intent keys; the private constructor below keeps it from being instantiated.
 */
public final class Intents {

    private Intents() {
    }

    /**
     * Keys for Intents to drive the scanning activity.
     */
    public static final class Scan {

        /**
         * Action for Intents to request a barcode from the client.
         */
        public static final String ACTION = "android.intent.action.CAMERA_SCAN_DECODE";

        /**
         * Each string is an extra's name. Sender and scanner must use the same text, so renaming a
         * value breaks both.
         */
        public static final String VIBRATE = "SCAN_VIBRATE";
        public static final String AUTOFOCUS = "SCAN_AUTOFOCUS";
        public static final String BEEP = "SCAN_BEEP";

        /**
         * Hints for new transparent flash light button
         */
        public static final String TORCH = "SCAN_TORCH";

        public static final String BITMAP = "SCAN_BITMAP";

        /**
         * Char set of scanned message
         */
        public static final String CHARACTER_SET = "CHARACTER_SET";
    }

}
