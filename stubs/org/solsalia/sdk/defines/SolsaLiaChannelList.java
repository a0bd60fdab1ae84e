// Stand-in for the eID SIM SDK's public channel list.
package org.solsalia.sdk.defines;

import java.util.List;

public class SolsaLiaChannelList {
    public List<SolsaLiaChannel> channels;
}
