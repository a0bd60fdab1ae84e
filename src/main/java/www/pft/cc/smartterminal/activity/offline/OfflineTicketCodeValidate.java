/*
 * Decides what a scanned code is and whether it may be admitted offline, reporting each outcome
 * through HandleResult as a result type, a status string and a payload. checkInOrder trims the
 * code and rejects blank input or a scan flagged by AntiShake. It then tries four formats in
 * order: a 20-character passcode starting with 90, decoded natively and handed to passNewOffline;
 * a code starting with 8 and 10 to 16 characters long; a code containing OD#; and an encrypted
 * code containing OFFLINE:. The last three need a product to be chosen first. Database lookups and
 * saves run as tasks on ExecutorServiceUtils, and results for those paths are delivered from
 * inside the task.
 */
package www.pft.cc.smartterminal.activity.offline;

import android.content.Context;
import android.support.v4.util.CircularArray;

import com.google.gson.Gson;
import com.lorvolia.passcode.PassCodeJniLibrary;
import com.lorvolia.passcode.model.PassInfo;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.store.manager.OffLineVerInfoManager;
import www.pft.cc.smartterminal.tools.AseEncryptionUtils;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;

/**
 * 线下景区码验证处理逻辑
 */
public class OfflineTicketCodeValidate {

    final String OFFLINE_ORDER = "OFFLINE:";
    final String OD_ORDER = "OD#";


    private Context mContext;


    private HandleResult mHandleResult;
    /**
     * Store id written into every record that parseOfflineOrdersInfo builds from an OFFLINE: code,
     * replacing the one carried inside the code.
     */
    private String applyDid;


    public OfflineTicketCodeValidate(HandleResult handleResult, Context mContext, String applyDid) {
        this.mContext = mContext;
        this.mHandleResult = handleResult;
        this.applyDid = applyDid;
    }

    public void checkInOrder(String code) {

        // Null or empty input answers PDialog with status 400 and an empty message, before any
        // trimming.
        if (StringUtils.isNullOrEmpty(code)) {
            mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "400", "");
            return;
        }
        final String data = code.trim();

        // When AntiShake.check returns true for the key qrcode- plus the trimmed code, with 3000
        // as its second argument, the scan is rejected with a toast and the same 400 result.
        if (AntiShake.check("qrcode-" + data, 3000)) {
            ToastUtils.showLong(App.instance.getString(R.string.scaner_tip));
            mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "400", "");
            return;
        }

        // This branch runs before the product check, so these passcodes validate even with no
        // product selected. The numeric merchant id is passed to the decoder. A null result, or a
        // value of 0 or less, fails with 202, while a positive value is passed on as the record's
        // num.
        if (!StringUtils.isNullOrEmpty(data) && data.startsWith("90") && 20 == data.length()) {
            //解析码
            final PassInfo info = PassCodeJniLibrary.decodePasscode(data, getMerchantId());
            if (info == null) {
                //无效二维码
                mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", "验证失败：码内容" + data);
            } else {
                if (info.getValue() > 0) {
                    //按新线下码处理
                    passNewOffline(data, info.getValue());
                } else {
                    mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", "验证失败：" + info.getMessage() + ",码内容" + data);
                }
            }
            return;
        }

        /*-------------------------验证线下订单-----------------------------*/
        //是否已选择产品
        if (Global._ProductInfo == null) {
            mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", mContext.getString(R.string.choose_product));
            return;
        }

        //以8开头、长度10-16位的码
        if (!StringUtils.isNullOrEmpty(data) && data.length() >= 10 && data.length() <= 16 && "8".equals(data.substring(0, 1))) {
            ExecutorServiceUtils.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    //检查
                    boolean isOk = true;

                    // This branch only does a lookup and saves nothing. An unused code goes to the
                    // printer with status 400 and the raw code as payload, unlike the 300 results,
                    // which carry a saved record.
                    CircularArray<OffLineVerInfo> array = OffLineVerInfoManager.getInstance().queryorder(data);
                    if (array != null && array.size() > 0) {
                        isOk = false;
                    }

                    if (isOk) {
                        mHandleResult.onresult(HandleResult.HandleResultType.Printer, "400", data);
                    } else {
                        mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", mContext.getString(R.string.order_used));
                    }
                }
            });
            return;

        } else if (!StringUtils.isNullOrEmpty(data) && data.indexOf("OD#") != -1) {
            ExecutorServiceUtils.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    //检查
                    boolean isOk = true;

                    CircularArray<OffLineVerInfo> array = OffLineVerInfoManager.getInstance().queryorder(data);
                    if (array != null && array.size() > 0) {
                        isOk = false;
                    }

                    if (isOk) {
                        mHandleResult.onresult(HandleResult.HandleResultType.Printer, "400", data);
                    } else {
                        mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", mContext.getString(R.string.order_used));
                    }
                }
            });
            return;

        } else if (!StringUtils.isNullOrEmpty(data) && data.indexOf("OFFLINE:") != -1) {
            //解密线下订单
            final String orderInfo = AseEncryptionUtils.desEncrypt(data.replace("OFFLINE:", ""));
            if (orderInfo == null) {
                mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", mContext.getString(R.string.invalid_code));
                return;
            }

            ExecutorServiceUtils.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    OffLineVerInfo info1 = parseOfflineOrdersInfo(orderInfo, applyDid);
                    //检查
                    boolean isOk = true;

                    // The expiry comes only from the seventh field of the decrypted payload, so
                    // shorter payloads cannot pass this check unless the record's default supplies
                    // one.
                    if (null == info1 || StringUtils.isNullOrEmpty(info1.getExpiredTime())) {
                        mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", mContext.getString(R.string.invalid_code));
                        return;
                    }

                    //判断订单是否过期
                    long nowTime = DateUtils.getCurTimeLong();
                    // The raw expiry must be compared as a number here, because the line below
                    // replaces it with a formatted date string that this parse could no longer
                    // read.
                    long orderTime = Long.parseLong(info1.getExpiredTime());

                    if (nowTime > orderTime) {
                        mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", mContext.getString(R.string.order_has_expired));
                        return;
                    }

                    //使用数据库的验证时间
                    info1.setVertime(DateUtils.formatTimeStampToDataStr(Long.parseLong("" + System.currentTimeMillis()), ""));
                    //存入数据库需要转化为数据库的过期时间
                    info1.setExpiredTime(DateUtils.formatTimeStampToDataStr(Long.parseLong(""+ info1.getExpiredTime()), ""));

                    // Duplicates are matched on order number together with serial number. Only
                    // when no stored row matches is the record saved and sent to the printer as
                    // JSON with status 300.
                    CircularArray<OffLineVerInfo> array = OffLineVerInfoManager.getInstance().queryorder(info1.getOffOrder(), info1.getSerialnumber());
                    if (array == null || array.isEmpty()) {
                        isOk = true;
                    } else if (array.size() > 0) {
                        isOk = false;
                    }

                    if (isOk) {
                        OffLineVerInfoManager.getInstance().saveOffLineVerInfo(info1);
                        mHandleResult.onresult(HandleResult.HandleResultType.Printer, "300", new Gson().toJson(info1));
                    } else {
                        mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", mContext.getString(R.string.order_used));
                    }
                }
            });

            return;
        } else {
            //无效码
            mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "201", mContext.getString(R.string.invalid_code));

            return;
        }
    }

    /**
     * 新线下景区码处理，未验证过的码存入数据库并打印
     *
     * @param code
     * @param type
     */
    private void passNewOffline(final String code, final int type) {

        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                // The code itself becomes both the order number and the serial number, so the
                // duplicate lookup below matches on the code. The merchant id string becomes
                // applyDid.
                OffLineVerInfo info = parseNewOfflineOrdersInfo(code, type + "", getMerchantIdStr());
                //检查
                if (null == info) {
                    mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", mContext.getString(R.string.invalid_code) + ",码内容" + code);
                    return;
                }

                //使用数据库的验证时间
                info.setVertime(DateUtils.formatTimeStampToDataStr(Long.parseLong("" + System.currentTimeMillis()), ""));

                //检查
                boolean isOk = true;

                CircularArray<OffLineVerInfo> array = OffLineVerInfoManager.getInstance().queryorder(info.getOffOrder(), info.getSerialnumber());
                if (array == null || array.isEmpty()) {
                    isOk = true;
                } else if (array.size() > 0) {
                    isOk = false;
                }

                if (isOk) {
                    OffLineVerInfoManager.getInstance().saveOffLineVerInfo(info);
                    mHandleResult.onresult(HandleResult.HandleResultType.Printer, "300", new Gson().toJson(info));
                } else {
                    // On a duplicate, the first stored match supplies the earlier verify time,
                    // which is shown in the message when it is non-empty.
                    OffLineVerInfo info1 = array.get(0);

                    String vertime = "";
                    if (info1 != null && info1.getVertime() != null) {
                        vertime = info1.getVertime();
                    }

                    if (!StringUtils.isNullOrEmpty(vertime)) {
                        mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", mContext.getString(R.string.order_used) + ",码内容" + code + ",验证时间" + vertime);
                    } else {
                        mHandleResult.onresult(HandleResult.HandleResultType.PDialog, "202", mContext.getString(R.string.order_used) + ",码内容" + code);
                    }
                }
            }
        });

    }


    /**
     * Fields are read by position from a |-separated string: order, ticket id, stall, count,
     * serial, ticket name, expiry. Missing trailing fields are left unset. Example: A|T9|D1|2|S5
     * fills the first five fields, leaves name and expiry unset, and also sets vernum to 2.
     */
    public static OffLineVerInfo parseOfflineOrdersInfo(String info, String applyDid) {
        //以 | 分隔的订单字段

        String infos[] = info.split("\\|");

        OffLineVerInfo mOrder = new OffLineVerInfo();

        if (infos.length >= 1) {
            //订单号
            mOrder.setOffOrder(infos[0]);
        }

        if (infos.length >= 2) {
            //票型号
            mOrder.setTid(infos[1]);
        }

        if (infos.length >= 3) {
            //档口号
            mOrder.setApplyDid(infos[2]);
        }

        if (infos.length >= 4) {
            //数量
            mOrder.setNum(infos[3]);
        }

        if (infos.length >= 5) {
            //流水号
            mOrder.setSerialnumber(infos[4]);
        }

        if (infos.length >= 6) {
            //票型名称
            mOrder.setTicketName(infos[5]);
        }

        if (infos.length >= 7) {
            //票型的结束时间
            mOrder.setExpiredTime(infos[6]);
        }

        // Records from this parser get ypwOrder 1 and status 0, while parseNewOfflineOrdersInfo
        // sets 2 for both.
        mOrder.setYpwOrder("1");

        // Missing global settings, user or product become empty strings rather than null, here and
        // in parseNewOfflineOrdersInfo.
        if (Global._SystemSetting != null && Global._SystemSetting.getSubTerminal() != null) {
            mOrder.setTerminal(Global._SystemSetting.getSubTerminal());
        } else {
            mOrder.setTerminal("");
        }

        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null) {
            mOrder.setOperationname(Global._CurrentUserInfo.getUserName());
        } else {
            mOrder.setOperationname("");
        }

        mOrder.setStatus("0");

        if (Global._ProductInfo != null && Global._ProductInfo.getSalerid() != null) {
            mOrder.setSalerid(Global._ProductInfo.getSalerid());
        } else {
            mOrder.setSalerid("");
        }

        if (infos.length >= 4) {
            mOrder.setVernum(infos[3]);
        }

        // This overrides the stall value read from the third field, so that field never reaches
        // the saved record.
        mOrder.setApplyDid(applyDid);

        return mOrder;
    }


    /**
     * 解析新线下景区码为验证记录
     *
     * @param order    订单
     * @param num      数量
     * @param applyDid 商户id
     * @return
     */
    public static OffLineVerInfo parseNewOfflineOrdersInfo(String order, String num, String applyDid) {


        // Nothing is parsed here. Ticket id, name and expiry are left blank, and num is used for
        // both num and vernum.
        OffLineVerInfo mOrder = new OffLineVerInfo();

        mOrder.setOffOrder(order);
        //票型号
        mOrder.setTid("");
        //档口号
        mOrder.setApplyDid(applyDid);
        //数量
        mOrder.setNum(num);
        //流水号
        mOrder.setSerialnumber(order);
        //票型名称
        mOrder.setTicketName("");
        //票型的结束时间
        mOrder.setExpiredTime("");

        mOrder.setYpwOrder("2");

        if (Global._SystemSetting != null && Global._SystemSetting.getSubTerminal() != null) {
            mOrder.setTerminal(Global._SystemSetting.getSubTerminal());
        } else {
            mOrder.setTerminal("");
        }

        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null) {
            mOrder.setOperationname(Global._CurrentUserInfo.getUserName());
        } else {
            mOrder.setOperationname("");
        }

        mOrder.setStatus("2");

        if (Global._ProductInfo != null && Global._ProductInfo.getSalerid() != null) {
            mOrder.setSalerid(Global._ProductInfo.getSalerid());
        } else {
            mOrder.setSalerid("");
        }

        mOrder.setVernum(num);

        mOrder.setApplyDid(applyDid);

        return mOrder;
    }

    /**
     * Returns the merchant id text from the login result, or an empty string when the user, the
     * login result or the id is null.
     */
    private String getMerchantIdStr() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
        } else {
            return "";
        }
    }

    /**
     * Numeric form passed to decodePasscode. A missing id gives 0, and NumberUtils.toInt is called
     * with 0 as its fallback argument.
     */
    private int getMerchantId() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
            return NumberUtils.toInt(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId(), 0);
        } else {
            return 0;
        }
    }
}
