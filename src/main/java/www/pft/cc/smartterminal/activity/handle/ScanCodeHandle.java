/*
 * Provides a lazily created singleton that turns raw scanned barcode text into decoded data
 * through PftHashidsUtils, using either the invoice decoding or the rental-invoice decoding. Null
 * or empty input is returned unchanged.
 */
package www.pft.cc.smartterminal.activity.handle;

import www.pft.cc.smartterminal.tools.PftHashidsUtils;
import www.pft.cc.smartterminal.tools.StringUtils;

public class ScanCodeHandle {

    /**
     * The nested holder class is initialized on the first call, so the instance is created once,
     * lazily, with JVM class initialization handling concurrent first calls.
     */
    public static ScanCodeHandle getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final ScanCodeHandle instance = new ScanCodeHandle();
    }

    /**
     * 对扫码识别的字符串进行格式化
     *
     * @return data
     */
    public String formatScanCodeData(String data) {
        if (StringUtils.isNullOrEmpty(data)) {
            return data;
        }
        data = PftHashidsUtils.getInstance().decodeReadBarcodeByInvoice(data);
        return data;
    }

    /**
     * @return data
     */
    public String formatScanCodeRentalData(String data) {
        if (StringUtils.isNullOrEmpty(data)) {
            return data;
        }
        data = PftHashidsUtils.getInstance().decodeReadBarcodeByRentalInvoice(data);
        return data;
    }

}
