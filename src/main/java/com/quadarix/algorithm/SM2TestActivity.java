/*
 * Exercises the native algorithm wrappers when the activity is created and prints the results to
 * standard output. It round-trips a string through SM2 with the 32-byte key field. It hashes the
 * same text with SM3, MD5, SHA-1, SHA-256 and SHA-512, both step by step and in one call, so each
 * pair can be compared. It also round-trips Base64 for a string and for the key bytes. Failures in
 * the SM2 part are logged through the crash handler, and the later checks still run.
 */
package com.quadarix.algorithm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quadarix.device.log.CrashHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class SM2TestActivity extends Activity {

    //定义一个调试标识常量
    private static String TAG = "SM2TestActivity";

    private CrashHandler crashHandler = CrashHandler.getInstance();

    //sm2私钥
     byte[] m_ek = new byte[32];

    /**
     * @see Activity#onCreate(Bundle)
     */
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        crashHandler.init();
        TextView view = new TextView(this);
        view.setText("SM2Test");
        setContentView(view);
        SM2 sm2 = new SM2();
        try {
            // The key must be set first, since encrypt reads the public point derived here.
            sm2.setPrivateKey(m_ek);
            byte[] temp1 = new byte[]{1, 2, 3, 4};
            //加密部分
            String content = "hello world";
            // The diversify bytes {1,2,3,4} are read as 0x01020304.
            byte[] encryptData = sm2.encrypt(temp1, content.getBytes());
            // content.length() counts characters; for this ASCII text it equals the 11 plaintext
            // bytes.
            System.out.println("加密数据长度：" + content.length()+"\n加密后的长度"+encryptData.length);

            //解密部分

            sm2.setPrivateKey(m_ek);
            byte[] decryptData = sm2.decrypt(encryptData);

            String decryptDataStr=new String(decryptData);
            System.out.println("解密结果：" + decryptDataStr+ "  与加密结果对比："+content.equals(decryptDataStr));
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());

        }

        // SM3 returns raw digest bytes, so it is printed as hex, while the other hashes return
        // strings.
        printHex("sm3_hash", SM3.hash("hello world"));

        SM3 sm3 = new SM3();
        // Each instance must run init before update and finish, since all three share its context
        // buffer.
        System.out.println("sm3_init:" + sm3.init());
        System.out.println("sm3_update:" + sm3.update("hello world".getBytes()));

        printHex("sm3", sm3.finish());

        MD5 md5 = new MD5();
        System.out.println("md5_init:" + md5.init());
        System.out.println("md5_update:" + md5.update("hello world".getBytes()));
        System.out.println("md5_finish:" + md5.finish());
        System.out.println("md5_hash:" + MD5.hash("hello world"));

        SHA1 sha1_1 = new SHA1();
        System.out.println("sha1_init:" + sha1_1.init());
        System.out.println("sha1_update:" + sha1_1.update("hello world".getBytes()));
        System.out.println("sha1_finish:" + sha1_1.finish());
        System.out.println("sha1_hash:" + SHA1.hash("hello world"));

        SHA256 sha256 = new SHA256();
        System.out.println("sha256_init:" + sha256.init());
        System.out.println("sha256_update:" + sha256.update("hello world".getBytes()));
        System.out.println("sha256_finish:" + sha256.finish());
        System.out.println("sha256_hash:" + SHA256.hash("hello world"));

        SHA512 sha512 = new SHA512();
        System.out.println("sha512_init:" + sha512.init());
        System.out.println("sha512_update:" + sha512.update("hello world".getBytes()));
        System.out.println("sha512_finish:" + sha512.finish());
        System.out.println("sha512_hash:" + SHA512.hash("hello world"));

        String base64 = Base64.encode("hello world");
        System.out.println("base64:" + base64);
        System.out.println("base64:" + Base64.decodeToString(base64));


        // 32 key bytes give an encode buffer of 10*4+1+3 = 44 bytes; with standard padding the
        // text ends in one '=', so decode returns 33 - 1 = 32 bytes.
        String sm4key = Base64.encode(m_ek);
        System.out.println("base64:" + sm4key);
        byte[] key = Base64.decode(sm4key);
        printHex("base64_src", m_ek);
        // decode returns null when the native call fails.
        if (key != null)
            printHex("base64_src", key);
    }

    /**
     * Each byte prints as two uppercase hex digits and a space, so byte -1 prints FF.
     */
    private void printHex(String prefix, byte[] data) {
        System.out.println(prefix + ":");
        for (int i = 0; i < data.length; i++) {
            System.out.print(String.format("%02X ", data[i]));
        }

        System.out.println("\nend");
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
