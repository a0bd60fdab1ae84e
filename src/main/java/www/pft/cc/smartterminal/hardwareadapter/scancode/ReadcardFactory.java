/*
 * Picks and builds the scan adapter for the terminal. getReadcardInstance first checks the cached
 * "scannerSetting" through getScannerType and returns a fixed adapter for settings 1 to 4. Only
 * when that check yields 0 does it choose by Global._PhoneModelType. For models whose adapter
 * reports through displayPrinterInfo, it wraps the adapter in an anonymous subclass that forwards
 * each (flag, info) pair to result.onresult as a Readcard result, and skips the forward when
 * result is null. Any model not matched falls back to ReadcardZeroAdapter.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;

import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * 根据扫码器设置和设备型号创建扫码适配器
 **/
public class ReadcardFactory {

    /***
     * 获取扫码适配器实例
     * @param mContext
     * @param result  扫码结果通过 result.onresult 回调
     */
    public static IReadcar getReadcardInstance(Activity mContext, final HandleResult result) {
        Enums.PhoneModelType str = Global._PhoneModelType;
        // getScannerType is called up to four times, in the order 4, 3, 2, 1, and each call
        // re-reads the cache. The adapters for settings 1 to 4 are built from mContext alone, so
        // they never receive result.
        if (4 == getScannerType()) {
            return new ReadCardDraleroSecondAdapter(mContext);
        }
        if (3 == getScannerType()) return new ReadQrCodeZxingLiteAdapter(mContext);
        if (2 == getScannerType()) return new ReadQrCodeSunmiV2Adapter(mContext);
        if (1 == getScannerType()) return new ReadQrCodeZbarAdapter(mContext);
        // Reached only when the setting is 0, missing or not recognised, so a cached setting
        // always wins over the device model.
        if (str == Enums.PhoneModelType.LDA8) {
            return new ReadcardLDA8Adapter(mContext) {
                @Override
                protected void displayPrinterInfo(int flag, String info) {
                    if (result != null) {
                        // The flag becomes a string by concatenation, so 200 is passed on as
                        // "200".
                        result.onresult(HandleResult.HandleResultType.Readcard, flag + "", info);
                    }
                }

            };
        } else if (str == Enums.PhoneModelType.LDW280p) {
            return new ReadcardLDW280pAdapter(mContext) {
                @Override
                protected void displayPrinterInfo(int flag, String info) {
                    if (result != null) {
                        result.onresult(HandleResult.HandleResultType.Readcard, flag + "", info);
                    }
                }
            };
        } else if (str == Enums.PhoneModelType.V2) {
            // A V2 whose SUMMI_PHONE_MODEL is "V2S" gets the same adapter as setting 2, with no
            // result callback. Other V2 models get the Sunmi read-card adapter wrapped with the
            // callback.
            if ("V2S".equals(Global.SUMMI_PHONE_MODEL)) {
                return new ReadQrCodeSunmiV2Adapter(mContext);
            } else {
                return new ReadcardSunmiAdapter(mContext) {

                    @Override
                    protected void displayPrinterInfo(int flag, String info) {
                        if (result != null) {
                            result.onresult(HandleResult.HandleResultType.Readcard, flag + "", info);
                        }
                    }

                };
            }
        } else if (str == Enums.PhoneModelType.STV8_4 || Global._PhoneModelType == Enums.PhoneModelType.K9) {//TianYu（天毓）、thikor k9
            // STV8_4 and K9 share ReadCardDraleroAdapter, which is built without the result
            // callback.
            return new ReadCardDraleroAdapter(mContext);
        } else if (str == Enums.PhoneModelType.I900S) {
            return new ReadQrCodeUrovoInfraredScanAdapter(mContext) {

                @Override
                protected void displayPrinterInfo(int flag, String info) {
                    if (result != null) {
                        result.onresult(HandleResult.HandleResultType.Readcard, flag + "", info);
                    }
                }
            };
        } else if (str == Enums.PhoneModelType.I9100) {
            return new ReadcardImageAlgorithmScanAdapter(mContext) {
                @Override
                protected void displayPrinterInfo(int flag, String info) {
                    if (result != null) {
                        result.onresult(HandleResult.HandleResultType.Readcard, flag + "", info);
                    }
                }
            };
        } else if (str == Enums.PhoneModelType.I6310C) {
            return new ReadUrovoAdapter(mContext) {

                @Override
                protected void displayPrinterInfo(int flag, String info) {
                    if (result != null) {
                        result.onresult(HandleResult.HandleResultType.Readcard, flag + "", info);
                    }
                }
            };
        } else if (str == Enums.PhoneModelType.CTAQ7) {
            return new ReadQrCodeDraleroQ7Adapter(mContext) {

                @Override
                protected void displayPrinterInfo(int flag, String info) {
                    if (result != null) {
                        result.onresult(HandleResult.HandleResultType.Readcard, flag + "", info);
                    }
                }
            };
        } else {
            return new ReadcardZeroAdapter(mContext);
        }
    }

    /**
     * 获取扫码器设置项
     */
    public static int getScannerType() {
        // Returns 0 when the cache is absent, the value is empty, or the string is not one of the
        // handled values. "2" counts only on a V2 model, so "2" on an LDA8 gives 0 and the model
        // branch decides.
        ACache cache = ACache.get();
        if (cache == null) {
            return 0;
        }
        String scannerSetting = cache.getAsString("scannerSetting");
        if (StringUtils.isNullOrEmpty(scannerSetting)) {
            return 0;
        }
        if ("0".equals(scannerSetting)) {
            return 0;
        }
        if ("1".equals(scannerSetting)) {
            return 1;
        }
        if ("2".equals(scannerSetting) && Enums.PhoneModelType.V2 == Global._PhoneModelType) {
            return 2;
        }
        if ("3".equals(scannerSetting)) {
            return 3;
        }
        if ("4".equals(scannerSetting)) {
            return 4;
        }
        return 0;
    }
}
