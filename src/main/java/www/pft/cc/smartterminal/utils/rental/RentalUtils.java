/*
 * Reads the rental spot record cached as a JSON string under the key "rentalSpot" and parses it
 * with fastjson into a RentalSpotInfo through one shared instance. The result is null when nothing
 * is cached or the text cannot be parsed.
 */
package www.pft.cc.smartterminal.utils.rental;

import com.alibaba.fastjson.JSON;

import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;
import www.pft.cc.smartterminal.tools.StringUtils;

public class RentalUtils {

    /**
     * The holder class is loaded only on the first getInstance call, so the single instance is
     * created lazily without explicit locking.
     */
    private static final class SingleHolder {
        private static final RentalUtils instance = new RentalUtils();
    }

    public static RentalUtils getInstance() {
        return RentalUtils.SingleHolder.instance;
    }

    public RentalSpotInfo getRentalSpotInfoByCache(){
        RentalSpotInfo rentalSpotInfo = null;
        String info = ACache.get().getAsString("rentalSpot", "");
        if (StringUtils.isNullOrEmpty(info)) return rentalSpotInfo;
        try {
            rentalSpotInfo = JSON.parseObject(info, RentalSpotInfo.class);
        } catch (Exception e) {
            // Parse errors are logged and swallowed, so callers must handle a null result rather
            // than an exception.
            L.e(e);
            return rentalSpotInfo;
        }

        return rentalSpotInfo;
    }
}
