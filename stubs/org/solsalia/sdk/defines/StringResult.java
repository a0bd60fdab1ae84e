// Stand-in for the eID SIM SDK's public text result holder.
package org.solsalia.sdk.defines;

public class StringResult {
    public String data;
}
