/*
 * Wraps one underlying api object behind a process-wide singleton so callers can read card
 * information, pick a channel, send APDU commands and release the channel. Each public instance
 * method checks its arguments, calls the matching api method with a fresh SDK-side holder, and on
 * success copies the holder into the caller's result object. Every call returns a long result
 * code, where RC_00 means success. The shared lastError string is cleared on success and filled on
 * failure, either by buildLastError for bad arguments or by api.a() for failures inside the api.
 */
package org.solsalia.sdk.api;

import android.content.Context;

import cn.telvotec.mobile.opensdk.core.common.f_2;
import cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode;
import cn.telvotec.mobile.opensdk.core.solsalia.c.b_2;
import cn.telvotec.mobile.opensdk.defines.h_2;
import cn.telvotec.mobile.opensdk.defines.o;
import cn.telvotec.mobile.opensdk.openapi.TeIDSignEngine;
import cn.telvotec.mobile.opensdk.openapi.resp.TeIDChannel;
import cn.telvotec.mobile.opensdk.openapi.resp.TeIDChannelList;

import java.util.ArrayList;
import java.util.Arrays;

import org.solsalia.sdk.defines.ByteResult;
import org.solsalia.sdk.defines.COSVer;
import org.solsalia.sdk.defines.ChannelList;
import org.solsalia.sdk.defines.SolsaLiaChannel;
import org.solsalia.sdk.defines.SolsaLiaChannelList;
import org.solsalia.sdk.defines.SolsaLiaChannelSelectPolicy;
import org.solsalia.sdk.defines.SolsaLiaInfo;
import org.solsalia.sdk.defines.StringResult;

public class SolsaLiaRouter {
    /**
     * Every instance method delegates to this object, and after any failed api call its a() method
     * supplies the text stored in lastError.
     */
    private cn.telvotec.mobile.opensdk.core.solsalia.c.b_2 api = null;

    /**
     * This is volatile so the double-checked read in getInstance sees a fully constructed router.
     */
    private static volatile SolsaLiaRouter oneInstance = null;
    /**
     * One string is shared by all callers and overwritten by each call, so read getLastError
     * straight after the failing call.
     */
    private String lastError = "";
    private static final String LOG_TAG = "SolsaLia-SDK";

    private SolsaLiaRouter() {}

    /**
     * The application context is kept so the singleton is not bound to the lifetime of whichever
     * component first asks for it.
     */
    private SolsaLiaRouter(Context ctx) {
        Context context = ctx.getApplicationContext();

        api = new cn.telvotec.mobile.opensdk.core.solsalia.c.b_2(context);
    }

    /**
     * Only the first call uses ctx, because later calls return the existing instance and ignore
     * their argument.
     */
    public static SolsaLiaRouter getInstance(Context ctx) {
        if(oneInstance == null) {
            synchronized (SolsaLiaRouter.class) {
                if(oneInstance == null) {
                    oneInstance = new SolsaLiaRouter(ctx);
                }
            }
        }

        return oneInstance;
    }

    public static void enableLog(boolean bEnable) {
        f_2.a(bEnable, LOG_TAG);
    }

    public static String getVersion(){
        return TeIDSignEngine.eID_GetVersion();
    }

    /**
     * The fields of info are written only on success, so after a failure they keep whatever the
     * caller put there.
     */
    public long getSolsaLiaInfo(SolsaLiaInfo info) {

        // A null info is rejected before the api is touched, giving RC_01 with a description
        // appended.
        if(info == null) {
            long lRet = SolsaLiaResultCode.RC_01.getIndex();
            String errDesp = "参数info为空";
            buildLastError(lRet, errDesp);
            return lRet;
        }

        o info_sdk = new o();

        long lRet = api.a(info_sdk);

        if (lRet != cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode.RC_00.getIndex()) {
            lastError = api.a();
            return lRet;
        }

        info.appletVer = info_sdk.g;
        info.idcarrier = info_sdk.b;
        info.carrierType = info_sdk.c;
        // The COS version is built from the two parts of info_sdk.d joined with +.
        info.cosVer = new COSVer(info_sdk.d.a + info_sdk.d.b);
        info.developer = info_sdk.f;
        info.fwVer = info_sdk.e;
        info.issuerOrg = info_sdk.a;

        lastError = "";

        return lRet;
    }

    /**
     * 选择通道
     * @param pChannelList：可用通道返回值
     */
    @Deprecated
    public long getChannel(ChannelList  pChannelList)
    {
        // The argument's static type is ChannelList, so this resolves to the private overload,
        // with a null selection policy.
        return getChannel(null, pChannelList);
    }

    public long getChannel(SolsaLiaChannelSelectPolicy eSelectPolicy, SolsaLiaChannelList  pChannelList)
    {
        TeIDChannelList pTeIDChannelList = new TeIDChannelList();
        // The api is called even when pChannelList is null, so a caller can trigger channel
        // selection without reading the result.
        long lRtn = api.a(eSelectPolicy, pTeIDChannelList);
        if(lRtn != SolsaLiaResultCode.RC_00.getIndex()) {
            lastError = api.a();
            return lRtn;
        }

        if(pChannelList != null) {
            if(pChannelList.channels != null) {
                // Clearing first makes the list hold only this call's channels instead of adding
                // to earlier ones.
                pChannelList.channels.clear();
            }
            else {
                pChannelList.channels = new ArrayList<SolsaLiaChannel>();
            }

            // Only CH_OMA and CH_UICC are carried over, in the api's order, and any other channel
            // value is dropped.
            for(TeIDChannel channel : pTeIDChannelList.channels) {
                if (channel == TeIDChannel.CH_OMA)
                    pChannelList.channels.add(SolsaLiaChannel.CH_OMA);

                if (channel == TeIDChannel.CH_UICC)
                    pChannelList.channels.add(SolsaLiaChannel.CH_UICC);
            }
        }

        lastError = "";
        return SolsaLiaResultCode.RC_00.getIndex();
    }

    /**
     * This has the same body as the public overload but fills the older ChannelList type used by
     * the deprecated method.
     */
    private long getChannel(SolsaLiaChannelSelectPolicy eSelectPolicy, ChannelList  pChannelList)
    {
        TeIDChannelList pTeIDChannelList = new TeIDChannelList();
        long lRtn = api.a(eSelectPolicy, pTeIDChannelList);
        if(lRtn != SolsaLiaResultCode.RC_00.getIndex()) {
            lastError = api.a();
            return lRtn;
        }

        if(pChannelList != null) {
            if(pChannelList.channels != null) {
                pChannelList.channels.clear();
            }
            else {
                pChannelList.channels = new ArrayList<SolsaLiaChannel>();
            }

            for(TeIDChannel channel : pTeIDChannelList.channels) {
                if (channel == TeIDChannel.CH_OMA)
                    pChannelList.channels.add(SolsaLiaChannel.CH_OMA);

                if (channel == TeIDChannel.CH_UICC)
                    pChannelList.channels.add(SolsaLiaChannel.CH_UICC);
            }
        }

        lastError = "";
        return SolsaLiaResultCode.RC_00.getIndex();
    }


    /**
     * The result of api.b() is not checked, so this always reports RC_00 and clears lastError.
     */
    public long releaseChannel(){

        api.b();
        lastError = "";
        return cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode.RC_00.getIndex();
    }


    /**
     *
     * 功能：向安全单元传输 APDU 指令
     */
    public long sendApdu(byte[] cmd, ByteResult data, ByteResult sw){
        // Arguments are checked in the order cmd, data, sw, and only the first one that fails is
        // reported; an empty cmd is treated like a null one.
        if (cmd == null || cmd.length == 0) {
            long lRet = SolsaLiaResultCode.RC_01.getIndex();
            String errDesp = "参数cmd为空";
            buildLastError(lRet, errDesp);
            return lRet;
        }
        if (null == data) {
            long lRet = SolsaLiaResultCode.RC_01.getIndex();
            String errDesp = "参数data为空";
            buildLastError(lRet, errDesp);
            return lRet;
        }

        if (null == sw) {
            long lRet = SolsaLiaResultCode.RC_01.getIndex();
            String errDesp = "参数sw为空";
            buildLastError(lRet, errDesp);
            return lRet;
        }

        h_2 data_sdk = new h_2();
        h_2 sw_sdk = new h_2();

        long lRet = api.a(cmd, data_sdk, sw_sdk);

        if (lRet != cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode.RC_00.getIndex()) {
            lastError = api.a();
            return lRet;
        }

        byte[] array_data = data_sdk.a;
        byte[] array_sw = sw_sdk.a;

        // An empty or missing response body leaves data.data unchanged, so a stale value from an
        // earlier call can remain.
        if(array_data != null && array_data.length > 0){
            // Copying keeps the caller's array separate from the SDK holder's buffer.
            data.data = Arrays.copyOf(array_data, array_data.length);
        }
        // The status word is copied on every successful call, unlike the body above.
        sw.data = Arrays.copyOf(array_sw, array_sw.length);

        lastError = "";

        return cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode.RC_00.getIndex();

    }

    /**
     * The response arrives already as a string and is assigned as is, with no copy.
     */
    public long sendApdu(byte[] cmd, StringResult recv)
    {
        if (cmd == null || cmd.length == 0) {
            long lRet = SolsaLiaResultCode.RC_01.getIndex();
            String errDesp = "参数cmd为空";
            buildLastError(lRet, errDesp);
            return lRet;
        }

        if (null == recv) {
            long lRet = SolsaLiaResultCode.RC_01.getIndex();
            String errDesp = "参数recv为空";
            buildLastError(lRet, errDesp);
            return lRet;
        }

        cn.telvotec.mobile.opensdk.openapi.resp.StringResult recvSdk = new cn.telvotec.mobile.opensdk.openapi.resp.StringResult();

        long lRet = api.a(cmd, recvSdk);
        if (lRet != cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode.RC_00.getIndex()) {
            lastError = api.a();
            return lRet;
        }

        recv.data = recvSdk.data;

        lastError = "";
        return cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode.RC_00.getIndex();
    }

    /**
     * This differs from sendApdu(byte[], StringResult) only in calling api.b instead of api.a; the
     * checks and result handling are the same.
     */
    public long sendApduAndGetResponse(byte[] cmd, StringResult recv)
    {
        if (cmd == null || cmd.length == 0) {
            long lRet = SolsaLiaResultCode.RC_01.getIndex();
            String errDesp = "参数cmd为空";
            buildLastError(lRet, errDesp);
            return lRet;
        }
        if (null == recv) {
            long lRet = SolsaLiaResultCode.RC_01.getIndex();
            String errDesp = "参数recv为空";
            buildLastError(lRet, errDesp);
            return lRet;
        }

        cn.telvotec.mobile.opensdk.openapi.resp.StringResult recvSdk = new cn.telvotec.mobile.opensdk.openapi.resp.StringResult();
        long lRet = api.b(cmd, recvSdk);
        if (lRet != cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode.RC_00.getIndex()) {
            lastError = api.a();
            return lRet;
        }

        recv.data = recvSdk.data;

        lastError = "";
        return cn.telvotec.mobile.opensdk.core.solsalia.SolsaLiaResultCode.RC_00.getIndex();
    }


    public String getLastError() {
        return lastError;
    }

    private String buildLastError(long lRet) {
        return buildLastError(lRet, "");
    }

    /**
     * The message comes from the result code's meaning, with a non-empty description added in
     * parentheses; for example, RC_01 with "参数cmd为空" gives the RC_01 meaning followed by
     * "(参数cmd为空)". It both sets lastError and returns it.
     */
    private String buildLastError(long lRet, String errDesp) {
        SolsaLiaResultCode code = SolsaLiaResultCode.getEnum(lRet);
        String messge = code.getMeaning();

        if (errDesp.equals("")) {
            lastError = messge;
        } else {
            lastError = messge + "(" + errDesp +")";
        }

        return lastError;
    }

}
