package www.pft.cc.smartterminal.tools;

import com.alibaba.sdk.android.httpdns.DegradationFilter;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;

/**
 * Host name lookup for the HTTP client, switched on with the tenant screen's "openHttpDns". No
 * HTTP-DNS service is reachable here, so every lookup goes to the system resolver; the filter and
 * the expired-address option the app sets are kept.
 */
public class OkHttpDns implements Dns {
    private static OkHttpDns instance;
    /**
     * The lookup service; made by getInstance while HTTP-DNS is switched on.
     */
    public static HttpDnsService httpdns;

    private OkHttpDns() {
    }

    public static synchronized OkHttpDns getInstance() {
        if (instance == null) {
            instance = new OkHttpDns();
        }
        if (httpdns == null && instance.isOpen()) {
            httpdns = new HttpDnsService();
        }
        return instance;
    }

    /**
     * True when HTTP-DNS is switched on (cache "openHttpDns").
     */
    public boolean isOpen() {
        try {
            return ACache.get().getAsBoolean(ACacheKey.OPEN_HTTPDNS, false);
        } catch (Throwable e) {
            L.e(e);
            return false;
        }
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Arrays.asList(InetAddress.getAllByName(hostname));
    }

    /**
     * The settings of the lookup service.
     */
    public static class HttpDnsService {
        private DegradationFilter degradationFilter;
        private boolean expiredIPEnabled;

        public void setDegradationFilter(DegradationFilter degradationFilter) {
            this.degradationFilter = degradationFilter;
        }

        public void setExpiredIPEnabled(boolean expiredIPEnabled) {
            this.expiredIPEnabled = expiredIPEnabled;
        }
    }
}
