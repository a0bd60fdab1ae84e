// Stand-in for the eID SIM SDK's public channel kinds.
package org.solsalia.sdk.defines;

public enum SolsaLiaChannel {
    CH_OMA, CH_UICC
}
