// Stand-in for the eID SIM SDK's channel list.
package cn.telvotec.mobile.opensdk.openapi.resp;

import java.util.ArrayList;
import java.util.List;

public class TeIDChannelList {
    public List<TeIDChannel> channels = new ArrayList<>();
}
