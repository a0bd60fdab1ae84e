// Stand-in for the eID SIM SDK's older name of the channel list.
package org.solsalia.sdk.defines;

public class ChannelList extends SolsaLiaChannelList {
}
