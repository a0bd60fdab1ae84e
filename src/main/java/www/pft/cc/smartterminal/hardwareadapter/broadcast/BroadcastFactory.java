/*
 * Chooses an IBroadcast card-reader implementation from the global phone model. For each supported
 * model it returns an anonymous subclass whose displayBroadcastInfo forwards the numeric code,
 * converted to a string, and the message to the HandleResult as a Broadcast result. I900S and
 * I9100 also branch on the Android version, and any other model gets BroadcastZeroAdapter, which
 * receives no callback at all.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import android.content.Context;
import android.os.Build;

import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;

public class BroadcastFactory {
    /**
     * result may be null, in which case readings are silently dropped; context is passed only to
     * the LDW280p, NFC and fallback adapters.
     */
    public static IBroadcast getBroadcastInstance(Context context, HandleResult result) {
        Enums.PhoneModelType device = Global._PhoneModelType;

        if (device == Enums.PhoneModelType.TPS550) {
            return new TPSWriterReadAdapter() {
                @Override
                protected void displayBroadcastInfo(int what, String msg) {
                    // The null check runs on every callback, because the callback arrives later
                    // from the adapter rather than during this call.
                    if (result != null) {
                        result.onresult(HandleResult.HandleResultType.Broadcast, String.valueOf(what), msg);
                    }
                }
            };
        }
        if (device == Enums.PhoneModelType.LDA8 || device == Enums.PhoneModelType.LKLV8) {
            return new BroadcastLKLAdapter() {
                @Override
                protected void displayBroadcastInfo(int what, String msg) {
                    if (result != null) {
                        result.onresult(HandleResult.HandleResultType.Broadcast, String.valueOf(what), msg);
                    }
                }

            };
        }
        if (device == Enums.PhoneModelType.LDW280p) {
            return new BroadcastLDAdapter(context) {
                @Override
                protected void displayBroadcastInfo(int what, String msg) {
                    if (result != null) {
                        result.onresult(HandleResult.HandleResultType.Broadcast, String.valueOf(what), msg);
                    }
                }
            };
        }
        if (device == Enums.PhoneModelType.STV8_4 || device == Enums.PhoneModelType.K9) {
            return new BroadcastSTAdapter() {
                @Override
                protected void displayBroadcastInfo(int what, String msg) {
                    if (result != null) {
                        result.onresult(HandleResult.HandleResultType.Broadcast, String.valueOf(what), msg);
                    }
                }
            };
        }
        if (device == Enums.PhoneModelType.I900S || device == Enums.PhoneModelType.I9100) {
            // On API 33 (TIRAMISU) and above these models use the NFC-based adapter; older
            // versions use the PiccManager polling adapter below.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                return new NewHXYUrovoNFCAdapter(context) {
                    @Override
                    protected void displayBroadcastInfo(int what, String msg) {
                        if (result != null) {
                            result.onresult(HandleResult.HandleResultType.Broadcast, String.valueOf(what), msg);
                        }
                    }
                };
            }
            return new BroadcastI9000SAdapter() {
                @Override
                protected void displayBroadcastInfo(int what, String msg) {
                    if (result != null) {
                        result.onresult(HandleResult.HandleResultType.Broadcast, String.valueOf(what), msg);
                    }
                }
            };
        }

        // The fallback receives only the context, so results from it never reach the HandleResult.
        return new BroadcastZeroAdapter(context);
    }
}
