// Stand-in for the eID SIM SDK's secure-element channel. There is no SIM or secure element here, so
// every request answers RC_02 (no secure channel).
package cn.telvotec.mobile.opensdk.core.solsalia.c;

import android.content.Context;

import cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode;
import cn.telvotec.mobile.opensdk.defines.h_2;
import cn.telvotec.mobile.opensdk.defines.o;
import cn.telvotec.mobile.opensdk.openapi.resp.StringResult;
import cn.telvotec.mobile.opensdk.openapi.resp.TeIDChannelList;

import org.solsalia.sdk.defines.SolsaLiaChannelSelectPolicy;

public class b_2 {
    public b_2(Context context) {
    }

    /** The last error text. */
    public String a() {
        return SolsaLiaResultCode.RC_02.getMeaning();
    }

    /** Reads the SE information. */
    public long a(o info) {
        return SolsaLiaResultCode.RC_02.getIndex();
    }

    /** Lists the channels open to the SE. */
    public long a(SolsaLiaChannelSelectPolicy policy, TeIDChannelList channels) {
        return SolsaLiaResultCode.RC_02.getIndex();
    }

    /** Sends an APDU; data and status words come back separately. */
    public long a(byte[] cmd, h_2 data, h_2 sw) {
        return SolsaLiaResultCode.RC_02.getIndex();
    }

    /** Sends an APDU; the response comes back as hex. */
    public long a(byte[] cmd, StringResult recv) {
        return SolsaLiaResultCode.RC_02.getIndex();
    }

    /** Sends an APDU and fetches the whole response. */
    public long b(byte[] cmd, StringResult recv) {
        return SolsaLiaResultCode.RC_02.getIndex();
    }

    /** Releases the channel. */
    public void b() {
    }
}
