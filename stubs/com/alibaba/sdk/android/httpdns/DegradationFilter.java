// Stand-in for the Alibaba Cloud HTTP-DNS SDK's filter that sends chosen hosts back to system DNS.
package com.alibaba.sdk.android.httpdns;

public interface DegradationFilter {
    boolean shouldDegradeHttpDNS(String hostName);
}
