/*
 * Reports whether the device's SIM card is usable by asking TelephonyManager for its state. Only
 * SIM_STATE_READY counts as present, so a missing card, a network-locked card or one waiting for a
 * PIN or PUK all read as absent.
 */
package com.quadarix.device.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 判断SIM卡的状态
 */
public class JudgeSimState{

    private Context context;
    private JudgeSimState owner;

    public JudgeSimState(Context context){
        this.context = context;
    }

    public boolean simIsExist(){
        // The state is read afresh on every call, so the result follows card insertion or
        // unlocking. The context passed to the constructor must not be null.
        int simState = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE )).getSimState();
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                return false;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                return false;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                return false;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                return false;
            case TelephonyManager.SIM_STATE_READY:
                return true;
            default:
                return false;
        }
    }
}
