/*
 * Exposes a card-reading API over one TwoCardReader driver, reading cards through a USB device or
 * through an NFC tag taken from an Intent, and passports through NFC. Every public method except
 * GetVersion first calls tryLock on one shared lock, so concurrent calls never run together. A
 * call made while another thread holds the lock returns its default value at once. initReadCard
 * opens the device paths, creates the driver's result objects and registers the driver for native
 * callbacks. NfcReadCard and NfcReadEPassport then fill driver.cardInfo, driver.cardBuffer or
 * driver.passportInfo, which the Get methods hand back.
 */
package com.obdeLor;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.readePassport.ePassportInfo;

import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class OTGReadCardAPI {
    /**
     * Shared by all locked methods; because it is a ReentrantLock, a thread already holding it
     * could enter again, but these methods do not call each other.
     */
    private Lock lock;
    /**
     * Holds all reader state used here: the native interface, USB connection and endpoints,
     * lastError, statusText, callback and the card and passport results.
     */
    private TwoCardReader driver;
    private ActiveCallBack callBack;

    /**
     * Only stores the lock and driver; initReadCard creates the native interface if the driver
     * does not have one yet.
     */
    public OTGReadCardAPI(Context m_thiscontext, ActiveCallBack _callBack) {
        driver = null;
        lock = new ReentrantLock();
        callBack = null;
        driver = new TwoCardReader(m_thiscontext, _callBack);
        callBack = _callBack;
    }


    /**
     * Replaces only the driver's callback; this class's callBack field keeps the constructor's
     * value.
     */
    public void setCallBack(ActiveCallBack _callBack) {
        if (driver != null) {
            driver.callBack = _callBack;
        }
    }

    /**
     * Returns true only when the lock is free, the USB or NFC check passes and the native init
     * returns true; the read methods work on the result objects it creates here.
     */
    public boolean initReadCard(String appKey, int useType, String username, String pwd, String activeStatus) {
        boolean bState = false;
        if (lock.tryLock()) {
            try {
                if (driver != null) {
                    if (driver.readerNative == null) {
                        driver.readerNative = new JNIReadTwoCard(driver.m_thiscontext);
                    }
                    // both checks are always run
                    boolean usbReady = driver.openUsbDevice();
                    boolean nfcReady = driver.checkNfcAvailable();
                    // One path is enough: for example, with no USB device but NFC available, the
                    // driver is still marked opened.
                    if (usbReady || nfcReady) {
                        driver.opened = true;
                        driver.cardInfo = new TwoCardInfo();
                        driver.passportInfo = new ePassportInfo();
                        // This field is static, so native callbacks go to the driver of whichever
                        // instance ran initReadCard last.
                        JNIReadTwoCard.m_yzwlCallBack = driver;
                        if (driver.readerNative != null) {
                            bState = driver.readerNative.initReadCard(appKey, useType, username, pwd, activeStatus);
                        }
                    }
                }
            } finally {
                lock.unlock();
            }
        }
        return bState;
    }

    /**
     * Releases only the native side; driver.opened, the USB fields and the stored results are left
     * unchanged.
     */
    public void uninitReadCard() {
        if (lock.tryLock()) {
            try {
                if (driver != null) {
                    if (driver.readerNative != null) {
                        driver.readerNative.uninitReadCard();
                    }
                }
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Chooses the message in this order: driver not opened, no native interface, then the native
     * text; returns "" when the lock is busy.
     */
    public String GetErrorInfo() {
        String str = "";
        if (lock.tryLock()) {
            try {
                if (!driver.opened) {
                    str = "设备没有初始化成功";
                } else if (driver.readerNative == null) {
                    str = "接口没有加载";
                } else {
                    int ErrorCode = driver.readerNative.getErrorCode();
                    // When the native side reports -1, the Java-side lastError, set here to values
                    // such as -19999 or -19998, is translated by code instead.
                    if (ErrorCode == -1) {
                        ErrorCode = driver.lastError;
                        str = driver.readerNative.getErrorInfoByCode(ErrorCode);
                    } else {
                        str = driver.readerNative.getErrorInfo();
                    }
                }
            } finally {
                lock.unlock();
            }
        }
        return str;
    }

    /**
     * Returns -1 when the lock is busy, otherwise whatever the driver reports.
     */
    public int GetErrorCode() {
        int rt = -1;
        if (lock.tryLock()) {
            try {
                rt = driver.GetErrorCode();
            } finally {
                lock.unlock();
            }
        }
        return rt;
    }


    /**
     * Reads over NFC when intent is non-null, else over USB by passing a null tag to the native
     * read; returns 90 after a successful attempt, otherwise 41.
     */
    public int NfcReadCard(Intent intent) {
        int nState = 41;
        // Runs on every call; the JVM ignores repeat loads of a library that is already loaded.
        System.loadLibrary("wltdecode");
        boolean bl = lock.tryLock();
        if (bl) {
            try {
                int ierror = 0;
                int tryTime = 3;
                // Each pass either breaks on success or decrements tryTime, so at most three
                // attempts run; for example, three failures end with tryTime 0 and nState still
                // 41.
                while (tryTime > 0) {
                    boolean bRet = false;
                    if (driver == null) {
                        tryTime = tryTime - 1;
                        continue;
                    }
                    if (!driver.init(intent)) {
                        driver.lastError = -19999;
                        tryTime = tryTime - 1;
                        continue;
                    }
                    // Each failed precondition records lastError and leaves the block with bRet
                    // still false, so it counts as a failed attempt.
                    readAttempt:
                    {
                        if (driver.opened != true) {
                            driver.lastError = -19999;
                            break readAttempt;
                        }
                        if (driver.readerNative == null) {
                            driver.lastError = -19998;
                            break readAttempt;
                        }
                        Map<String, Object> nfcMap = null;
                        Object nfcObject = null;
                        if (intent != null) {
                            nfcMap = TwoCardReader.connectTag(intent);
                            if (nfcMap == null) {
                                driver.lastError = -19999;
                                break readAttempt;
                            }
                            nfcObject = nfcMap.get("nfc");
                        }
                        // Both result objects are reset with Zero before each attempt, while
                        // cardBuffer is created once and reused across attempts and calls.
                        driver.cardInfo.Zero();
                        driver.passportInfo.Zero();
                        if (driver.cardBuffer == null) {
                            driver.cardBuffer = new TwoCardByteArray();
                        }
                        // The callback receives whatever the read left in statusText plus ':' and
                        // the elapsed milliseconds, for example ":350" if nothing was added.
                        long start = System.currentTimeMillis();
                        driver.statusText = "";
                        bRet = driver.readerNative.getTwoCardInfo(nfcObject, driver.cardBuffer);
                        long spanTime = System.currentTimeMillis() - start;
                        if (driver.callBack != null) {
                            driver.statusText += ":" + String.valueOf(spanTime);
                            driver.callBack.setUserInfo(driver.statusText);
                        }
                        // Reached only after connectTag succeeded, so closeTag never gets a null
                        // map here.
                        if (intent != null) {
                            TwoCardReader.closeTag(nfcMap);
                        }
                    }
                    // parseCardInfo replaces driver.cardInfo with a new object built from the raw
                    // bytes.
                    if (bRet) {
                        driver.cardInfo = driver.parseCardInfo(driver.cardBuffer);
                        nState = 90;
                        break;
                    }
                    // On a failed USB attempt, any error other than -19994 closes and drops the
                    // connection and endpoints, so the next attempt starts without them.
                    if (intent == null) {
                        ierror = driver.GetErrorCode();
                        if (ierror != -19994) {
                            if (driver.usbConnection != null) {
                                driver.usbConnection.close();
                                driver.usbConnection = null;
                            }
                            driver.bulkInEndpoint = null;
                            driver.bulkOutEndpoint = null;
                        }
                    }
                    tryTime = tryTime - 1;
                }
            } catch (Exception e) {
                Log.e("YZWL_CARD_DRIVER", "exceptionf" + e.getMessage());
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
        return nState;
    }

    /**
     * Any value other than 1 selects the second vendor and product id pair; the type is also
     * passed on to the native interface.
     */
    public void setDeviceType(int deviceType) {
        if (lock.tryLock()) {
            try {
                if (driver != null) {
                    if (deviceType == 1) {
                        driver.vendorId = 1024;
                        driver.productId = 50010;
                    } else {
                        driver.vendorId = 1306;
                        driver.productId = 20763;
                    }
                    if (driver.readerNative != null) {
                        driver.readerNative.setDeviceType(deviceType);
                    }
                }
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Returns the driver's own object, or null when the lock is busy; a later successful read
     * replaces driver.cardInfo, but an object already returned keeps its data.
     */
    public TwoCardInfo GetTwoCardInfo() {
        TwoCardInfo cardInfo = null;
        boolean bl = lock.tryLock();
        if (bl) {
            try {
                if (driver != null) {
                    cardInfo = driver.cardInfo;
                }
            } catch (Exception e) {
            } finally {
                lock.unlock();
            }
        }
        return cardInfo;
    }


    /**
     * Only drops the references; unlike the failure path in NfcReadCard, close is not called on
     * the connection.
     */
    public void ResetUSBDevice() {
        if (lock.tryLock()) {
            try {
                if (driver != null) {
                    driver.usbConnection = null;
                    driver.bulkInEndpoint = null;
                    driver.bulkOutEndpoint = null;
                }
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Returns the reused buffer itself, so the next read overwrites the bytes a caller holds; null
     * when the lock is busy.
     */
    public TwoCardByteArray GetTwoCardArrayInfo() {
        TwoCardByteArray CardArrayInfo = null;
        boolean bl = lock.tryLock();
        if (bl) {
            try {
                if (driver != null) {
                    CardArrayInfo = driver.cardBuffer;
                }
            } catch (Exception e) {
            } finally {
                lock.unlock();
            }
        }
        return CardArrayInfo;
    }

    /**
     * The result of driver.init is ignored; returns "" when the lock is busy or the tag cannot be
     * connected, and null, with lastError -19998, when there is no native interface.
     */
    public String getACardSN(Intent intent) {
        String sn = "";
        if (lock.tryLock()) {
            try {
                if (driver != null) {
                    driver.init(intent);
                    if (driver.readerNative != null) {

                        if (intent != null) {
                            Map<String, Object> nfcMap = TwoCardReader.connectTag(intent);
                            if (nfcMap == null) {
                                sn = "";
                            } else {
                                Object nfcObject = nfcMap.get("nfc");
                                sn = driver.readerNative.getACardSN(nfcObject);
                                TwoCardReader.closeTag(nfcMap);
                            }
                        } else {
                            sn = driver.readerNative.getACardSN(null);
                        }
                    } else {
                        sn = null;
                        driver.lastError = -19998;
                    }
                }
            } finally {
                lock.unlock();
            }
        }
        return sn;
    }

    /**
     * Unlike getACardSN, this does not call driver.init and always goes through connectTag; a
     * failed connect sets lastError -19999 and returns "".
     */
    public String getTwoCardSN(Intent intent) {
        String sn = "";
        if (lock.tryLock()) {
            try {
                if (driver != null) {
                    if (driver.readerNative != null) {
                        Map<String, Object> nfcMap = TwoCardReader.connectTag(intent);
                        if (nfcMap == null) {
                            driver.lastError = -19999;
                        } else {
                            Object nfcObject = nfcMap.get("nfc");
                            sn = driver.readerNative.getTwqCardSN(nfcObject);
                            TwoCardReader.closeTag(nfcMap);
                        }
                    } else {
                        sn = null;
                        driver.lastError = -19998;
                    }
                }
            } finally {
                lock.unlock();
            }
        }
        return sn;
    }

    /**
     * retArray is passed unchanged to the native side; returns "" when the lock is busy or there
     * is no driver.
     */
    public String getDeviceCode(boolean retArray) {
        String str = "";
        if (lock.tryLock()) {
            try {
                if (driver != null) {
                    str = driver.readerNative.getDeviceCode(retArray);
                }
            } finally {
                lock.unlock();
            }
        }
        return str;
    }

    /**
     * Returns the filled object only when the native call returns true; otherwise it returns null
     * and sets lastError to -19998, and it also returns null when the lock is busy.
     */
    public clientAuthInfo GetAppKeyUseNum() {
        clientAuthInfo rt = null;
        boolean bl = lock.tryLock();
        if (bl) {
            try {
                clientAuthInfo clientAuth = new clientAuthInfo();
                if (driver.readerNative != null && driver.readerNative.GetAppKeyUseNum(clientAuth)) {
                    rt = clientAuth;
                } else {
                    driver.lastError = -19998;
                }
            } finally {
                lock.unlock();
            }
        }
        return rt;
    }

    public String GetVersion() {
        return "V2.0.1";
    }

    /**
     * Checks for a passport first, then connects the tag to test for the other card type; any
     * exception is swallowed and leaves eUnKwon.
     */
    public eCardType cardType(Intent intent) {
        eCardType nCardType = eCardType.eUnKwon;
        if (lock.tryLock()) {
            try {
                if (driver != null) {
                    if (intent != null) {
                        if (driver.readerNative.isPassport(driver.readerNative, intent)) {
                            nCardType = eCardType.ePassportCard;
                        } else {
                            boolean isTwoCard;
                            if (intent != null) {
                                Map<String, Object> nfcMap = TwoCardReader.connectTag(intent);
                                if (nfcMap == null) {
                                    isTwoCard = false;
                                } else {
                                    Object nfcObject = nfcMap.get("nfc");
                                    isTwoCard = driver.readerNative.isTwoCard(nfcObject);
                                    TwoCardReader.closeTag(nfcMap);
                                }
                            } else {
                                isTwoCard = driver.readerNative.isTwoCard(intent);
                            }
                            if (isTwoCard) {
                                nCardType = eCardType.eTwoGeneralCard;
                            }
                        }
                    } else {
                        // without an intent the USB reader is used
                        nCardType = eCardType.eTwoGeneralCard;
                    }
                }
            } catch (Exception e) {

            } finally {
                lock.unlock();
            }
        }
        return nCardType;
    }

    /**
     * Returns 90 or 41 like NfcReadCard, with one attempt only; both results are reset and the
     * passport data lands in driver.passportInfo, and the three strings go to the native call
     * unchanged.
     */
    public int NfcReadEPassport(Intent intent, String documentNo, String birthday, String expire, boolean readImage) {
        int nState = 41;
        boolean bl = lock.tryLock();
        if (bl) {
            try {
                if (driver != null) {
                    driver.cardInfo.Zero();
                    driver.passportInfo.Zero();
                    if (driver.readerNative.getPassportInfo(driver.readerNative, driver.passportInfo, intent, documentNo, birthday, expire, readImage)) {
                        nState = 90;
                    }
                }
            } catch (Exception e) {
            } finally {
                lock.unlock();
            }
        }
        return nState;
    }

    /**
     * Returns the driver's own passport object, refilled by each NfcReadEPassport call, or null
     * when the lock is busy.
     */
    public ePassportInfo GetPassportInfo() {
        ePassportInfo passportInfo = null;
        boolean bl = lock.tryLock();
        if (bl) {
            try {
                if (driver != null) {
                    passportInfo = driver.passportInfo;
                }
            } catch (Exception e) {
            } finally {
                lock.unlock();
            }
        }
        return passportInfo;
    }




}
