/*
 * Loads the passcode_jni library when the class is first used and exposes one static native
 * passcode decoder returning PassInfo.
 */
package com.lorvolia.passcode;

import com.lorvolia.passcode.model.PassInfo;

public class PassCodeJniLibrary {


    static {
        System.loadLibrary("passcode_jni");
    }

    /**
     * 解码 passcode
     *
     * @return PassInfo
     *             passinfo
     */
    public static native PassInfo decodePasscode(String passcode, int check);

}
