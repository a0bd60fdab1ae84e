// Stand-in for the eID SIM SDK's channel choice (a null policy lets the SDK choose).
package org.solsalia.sdk.defines;

public enum SolsaLiaChannelSelectPolicy {
}
