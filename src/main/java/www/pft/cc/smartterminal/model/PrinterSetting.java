/*
 * Holds the terminal's printing preferences: print darkness, copy counts for small slips and A4
 * output, a wait time, leading blank space, and on/off flags for each section of a printed ticket.
 * It extends the data-binding BaseObservable, but only the two enable setters call notifyChange,
 * so only those changes push updates to bound views. The other setters store their value silently.
 * No setter checks ranges, so values are used exactly as given.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class PrinterSetting extends BaseObservable implements Serializable {
    /**
     * The default darkness is 15; setPrinterGray stores any int without clamping.
     */
    private int printerGray = 15; //打印机灰度
    /**
     * With the defaults sprinterNum 1 and cprinterNum 0, purchases print one small slip and no A4
     * copy. The verify counts below follow the same pattern.
     */
    private int sprinterNum = 1; //小票打印机份数
    private int cprinterNum = 0; //A4票打印机份数
    private int sprinterVerifyNum = 1; //小票核验打印机份数
    private int cprinterVerifyNum = 0; //A4票核验打印机份数
    /**
     * The default is 3; the unit is not stated in this class.
     */
    private int printtime = 3; //发起打印请求后的等待时间
    /**
     * The field starts with a capital L, but the accessors are getLineSpace and setLineSpace, so
     * the bean property is lineSpace.
     */
    private int LineSpace = 30; //打印间隔行（即首行留空）
    private boolean printGainGround = false;
    private boolean printBusinessName = true; //打印商家名称
    private boolean printDistributorName = false; //打印分销商
    private boolean printOrderNumber = true; //打印订单号
    private boolean printOrderCode = true; //打印取票码
    private boolean printCustomerName = true; //打印客户姓名
    private boolean printPhoneNumber = true; //打印客户电话
    private boolean phoneNumberFormat = true; //客户电话格式化
    private boolean printTicket = true; //打印票信息
    private boolean printMoney = false; //打印金额
    private boolean printPayMethod = true; //打印支付方式
    private boolean printOperatorName = true; //打印操作人
    private boolean printValidateDate = true; //打印有效期
    private boolean printOrderDate = false; //打印下单日期
    private boolean printPrintDate = true; //打印日期
    private boolean printRemark = true; //打印备注
    private boolean printQcode = true; //打印二维码
    /**
     * printAll and printMerger are separate flags, both false by default; nothing in this class
     * keeps them in step.
     */
    private boolean printAll = false; //整单打印
    private boolean printPackageHandCard = false; // 打印捆包手牌
    private boolean enablePrintBuyTicket = true; //购票完成小票是否打印
    private boolean enablePrintVerifyTicket = true; //验票完成小票是否打印
    private boolean printSiteName = false; // 是否打印景区名称
    private boolean printUserTime = false; //是否打印使用时间
    private boolean printParkTimeDeposit = false; //是否打印押金时长
    private boolean printParkTimeOvertime = true; //是否打印超时时长
    /**
     * Has the opposite sense to the print flags: true switches the slip-information request off.
     * The default false leaves it on.
     */
    private boolean closeGetPrintTicket = false; //设置是否关闭获取打印小票信息接口
    /**
     * Defaults to true, so the ID card number prints unless it is turned off.
     */
    private boolean printCardID = true; // 是否打印身份证号
    private boolean printMerger = false; // 是否打印整单

    public int getLineSpace() {
        return LineSpace;
    }

    public void setLineSpace(int lineSpace) {
        LineSpace = lineSpace;
    }

    public int getSprinterVerifyNum() {
        return sprinterVerifyNum;
    }

    public void setSprinterVerifyNum(int sprinterVerifyNum) {
        this.sprinterVerifyNum = sprinterVerifyNum;
    }

    public int getCprinterVerifyNum() {
        return cprinterVerifyNum;
    }

    public void setCprinterVerifyNum(int cprinterVerifyNum) {
        this.cprinterVerifyNum = cprinterVerifyNum;
    }

    public boolean isEnablePrintBuyTicket() {
        return enablePrintBuyTicket;
    }

    public void setEnablePrintBuyTicket(boolean enablePrintBuyTicket) {
        this.enablePrintBuyTicket = enablePrintBuyTicket;
        // notifyChange from BaseObservable tells bound views that every property of this object
        // changed, so the whole layout bound to it is refreshed, not just this flag.
        notifyChange();
    }
    public boolean isEnablePrintVerifyTicket() {
        return enablePrintVerifyTicket;
    }

    public void setEnablePrintVerifyTicket(boolean enablePrintVerifyTicket) {
        this.enablePrintVerifyTicket = enablePrintVerifyTicket;
        // Same full refresh as the purchase flag. Without it, a bound switch for verify printing
        // would keep showing the old state.
        notifyChange();
    }

    public boolean isPrintAll() {
        return printAll;
    }

    public void setPrintAll(boolean printAll) {
        // Unlike the two enable setters, this one does not notify, so a view bound to printAll is
        // not refreshed when it changes.
        this.printAll = printAll;
    }

    public int getPrinttime() {
        return printtime;
    }

    public void setPrinttime(int printtime) {
        this.printtime = printtime;
    }

    public boolean isPrintCardID() {
        return printCardID;
    }

    public void setPrintCardID(boolean printCardID) {
        this.printCardID = printCardID;
    }

    public boolean isPrintQcode() {
        return printQcode;
    }

    public void setPrintQcode(boolean printQcode) {
        this.printQcode = printQcode;
    }

    public int getPrinterGray() {
        return printerGray;
    }

    /**
     * Stores any int, including values outside the printer's range; callers must keep the value
     * valid.
     */
    public void setPrinterGray(int printerGray) {
        this.printerGray = printerGray;
    }

    public int getSprinterNum() {
        return sprinterNum;
    }

    /**
     * Zero or negative counts are stored as given. A count of 0 is the default for cprinterNum,
     * which means no copies of that kind.
     */
    public void setSprinterNum(int sprinterNum) {
        this.sprinterNum = sprinterNum;
    }

    public int getCprinterNum() {
        return cprinterNum;
    }

    public void setCprinterNum(int cprinterNum) {
        this.cprinterNum = cprinterNum;
    }

    public boolean isPrintGainGround() {
        return printGainGround;
    }

    public void setPrintGainGround(boolean printGainGround) {
        this.printGainGround = printGainGround;
    }

    public boolean isPrintBusinessName() {
        return printBusinessName;
    }

    public void setPrintBusinessName(boolean printBusinessName) {
        this.printBusinessName = printBusinessName;
    }

    public boolean isPrintDistributorName() {
        return printDistributorName;
    }

    public void setPrintDistributorName(boolean printDistributorName) {
        this.printDistributorName = printDistributorName;
    }

    public boolean isPrintOrderNumber() {
        return printOrderNumber;
    }

    public void setPrintOrderNumber(boolean printOrderNumber) {
        this.printOrderNumber = printOrderNumber;
    }

    public boolean isPrintOrderCode() {
        return printOrderCode;
    }

    public void setPrintOrderCode(boolean printOrderCode) {
        this.printOrderCode = printOrderCode;
    }

    public boolean isPrintCustomerName() {
        return printCustomerName;
    }

    public void setPrintCustomerName(boolean printCustomerName) {
        this.printCustomerName = printCustomerName;
    }

    public boolean isPrintPhoneNumber() {
        return printPhoneNumber;
    }

    public void setPrintPhoneNumber(boolean printPhoneNumber) {
        this.printPhoneNumber = printPhoneNumber;
    }

    public boolean isPhoneNumberFormat() {
        return phoneNumberFormat;
    }

    public void setPhoneNumberFormat(boolean phoneNumberFormat) {
        this.phoneNumberFormat = phoneNumberFormat;
    }

    public boolean isPrintTicket() {
        return printTicket;
    }

    public void setPrintTicket(boolean printTicket) {
        this.printTicket = printTicket;
    }


    public boolean isPrintMoney() {
        return printMoney;
    }

    public void setPrintMoney(boolean printMoney) {
        this.printMoney = printMoney;
    }

    public boolean isPrintPayMethod() {
        return printPayMethod;
    }

    public void setPrintPayMethod(boolean printPayMethod) {
        this.printPayMethod = printPayMethod;
    }

    public boolean isPrintOperatorName() {
        return printOperatorName;
    }

    public void setPrintOperatorName(boolean printOperatorName) {
        this.printOperatorName = printOperatorName;
    }

    public boolean isPrintValidateDate() {
        return printValidateDate;
    }

    public void setPrintValidateDate(boolean printValidateDate) {
        this.printValidateDate = printValidateDate;
    }

    public boolean isPrintPrintDate() {
        return printPrintDate;
    }

    public void setPrintPrintDate(boolean printPrintDate) {
        this.printPrintDate = printPrintDate;
    }

    public boolean isPrintRemark() {
        return printRemark;
    }

    public void setPrintRemark(boolean printRemark) {
        this.printRemark = printRemark;
    }

    public boolean isPrintOrderDate() {
        return printOrderDate;
    }

    public void setPrintOrderDate(boolean printOrderDate) {
        this.printOrderDate = printOrderDate;
    }

    public boolean isPrintPackageHandCard() {
        return printPackageHandCard;
    }

    public void setPrintPackageHandCard(boolean printPackageHandCard) {
        this.printPackageHandCard = printPackageHandCard;
    }

    public boolean isPrintSiteName() {
        return printSiteName;
    }

    public void setPrintSiteName(boolean printSiteName) {
        this.printSiteName = printSiteName;
    }

    public boolean isPrintUserTime() {
        return printUserTime;
    }

    public void setPrintUserTime(boolean printUserTime) {
        this.printUserTime = printUserTime;
    }

    public boolean isPrintParkTimeDeposit() {
        return printParkTimeDeposit;
    }

    public void setPrintParkTimeDeposit(boolean printParkTimeDeposit) {
        this.printParkTimeDeposit = printParkTimeDeposit;
    }

    public boolean isPrintParkTimeOvertime() {
        return printParkTimeOvertime;
    }

    public void setPrintParkTimeOvertime(boolean printParkTimeOvertime) {
        this.printParkTimeOvertime = printParkTimeOvertime;
    }

    public boolean isCloseGetPrintTicket() {
        return closeGetPrintTicket;
    }

    /**
     * Like the other setters apart from the two enable setters, this one does not call
     * notifyChange.
     */
    public void setCloseGetPrintTicket(boolean closeGetPrintTicket) {
        this.closeGetPrintTicket = closeGetPrintTicket;
    }

    /**
     * 是否可以打印整单
     */
    public boolean isPrintMerger() {
        return printMerger;
    }

    public void setPrintMerger(boolean printMerger) {
        this.printMerger = printMerger;
    }
}
