// Stand-in for the eID SIM SDK's channel kinds (OMA API, UICC).
package cn.telvotec.mobile.opensdk.openapi.resp;

public enum TeIDChannel {
    CH_OMA, CH_UICC
}
