package www.pft.cc.smartterminal.tools;

import android.net.Uri;

/**
 * Reads the order number out of the code printed on invoices. An invoice code is a link whose
 * query carries the order number ("ordernum" for ticket orders, "orderNo" for rental orders);
 * every other scanned text is a code of its own and comes back unchanged.
 */
public class PftHashidsUtils {
    private static final PftHashidsUtils instance = new PftHashidsUtils();

    private PftHashidsUtils() {
    }

    public static PftHashidsUtils getInstance() {
        return instance;
    }

    public String decodeReadBarcodeByInvoice(String data) {
        return queryParameter(data, "ordernum", "orderNum");
    }

    public String decodeReadBarcodeByRentalInvoice(String data) {
        return queryParameter(data, "orderNo", "order_no");
    }

    private static String queryParameter(String data, String... names) {
        if (data == null) {
            return null;
        }
        String text = data.trim();
        if (!text.startsWith("http://") && !text.startsWith("https://")) {
            return data;
        }
        try {
            Uri uri = Uri.parse(text);
            for (String name : names) {
                String value = uri.getQueryParameter(name);
                if (!StringUtils.isNullOrEmpty(value)) {
                    return value.trim();
                }
            }
        } catch (Exception e) {
            return data;
        }
        return data;
    }
}
