/*
 * Gives each named property a fixed int id, one public static final int field per name, and
 * nothing else: the class has no state, no methods and no order of calls, so callers read the
 * values directly, such as BR.account for 370. Each initializer is a constant expression, so Java
 * copies the number into every class that reads the field when that class is compiled, and a
 * changed value only reaches a caller once the caller is recompiled as well. The numbers do not
 * follow the order of the names, and several names differ only in letter case or in one letter, so
 * a lookup here has to use the exact spelling.
 */
package www.pft.cc.smartterminal;

/**
 * 数据绑定属性标识
 * Data binding property identifiers
 */
public class BR {
  public static final int _all = 0;

  public static final int IdCardMsg = 230;

  /**
   * Perforticket (89) and perforticket (76) differ only in the case of the first letter and carry
   * different numbers, so the spelling decides which id a caller gets.
   */
  public static final int Perforticket = 89;

  /**
   * account sits near the top of the list yet holds 370, which shows that a field's position says
   * nothing about its number; always read the value rather than infer it from the order.
   */
  public static final int account = 370;

  public static final int actual = 117;

  /**
   * all (311) and _all (0) are unrelated values despite the shared word, so code comparing against
   * 0 matches only _all.
   */
  public static final int all = 311;

  public static final int allCount = 57;

  public static final int allMoney = 321;

  public static final int allVerifyCount = 259;

  public static final int amount = 356;

  public static final int appsInfo = 176;

  public static final int batch_check = 97;

  /**
   * beginTime is 224 while begintime on the next field is 186; the camel-case and lower-case
   * spellings are two separate ids.
   */
  public static final int beginTime = 224;

  public static final int begintime = 186;

  public static final int bookTime = 33;

  public static final int bookTimeDay = 278;

  public static final int bookTimeHour = 365;

  public static final int btnCancelTitle = 325;

  public static final int btnOkTitle = 323;

  public static final int buy = 102;

  public static final int buyLimitNum = 154;

  public static final int buyLimitType = 211;

  public static final int buyTicketInfoOfflineData = 210;

  /**
   * buyTotol holds 129 and buytotol holds 58; both keep the same spelling of the word and differ
   * only in case, so a typo in case silently switches to the other id.
   */
  public static final int buyTotol = 129;

  public static final int buytime = 199;

  public static final int buytotol = 58;

  public static final int callname = 31;

  public static final int canReturnNum = 67;

  public static final int canTakeNum = 324;

  public static final int cardID = 63;

  public static final int cardInfo = 120;

  public static final int cardText = 353;

  public static final int cexiao = 193;

  public static final int clientId = 75;

  public static final int clientName = 255;

  public static final int clname = 272;

  public static final int closeAutoDomain = 15;

  public static final int code = 333;

  public static final int codeName = 65;

  public static final int compensationMoney = 165;

  public static final int confirmTitle = 223;

  public static final int content = 158;

  public static final int count = 126;

  public static final int couponDiscountMoney = 150;

  public static final int couponsActualPayment = 104;

  public static final int couponsAmount = 305;

  public static final int couponsInfo = 258;

  public static final int couponsOfferAmount = 18;

  public static final int couponsRecordInfo = 242;

  public static final int currentCall = 141;

  public static final int currentNum = 68;

  public static final int currentProductTicket = 122;

  public static final int currentWaiting = 262;

  public static final int data = 291;

  public static final int deposit = 42;

  public static final int disableUsecache = 183;

  /**
   * edit (28) and edite (30) differ by one trailing letter, so the two are easy to confuse when
   * editing callers.
   */
  public static final int edit = 28;

  public static final int editCard = 260;

  public static final int edite = 30;

  public static final int enableAllChannel = 201;

  public static final int enableForciblyVerifyMenu = 203;

  public static final int enableGatherMenu = 13;

  public static final int enableGatherMenuWithPassword = 304;

  public static final int enableGetTicketMenu = 236;

  public static final int enableLogcat = 52;

  public static final int enableMCardMenu = 40;

  public static final int enableMCardSellTicketMenu = 113;

  public static final int enableOpenFace = 14;

  public static final int enableOpenGardenTime = 53;

  public static final int enableOpenVerifySummaryFunction = 51;

  public static final int enableOrderSearch = 339;

  public static final int enableOrderSearchRefundTicket = 163;

  public static final int enablePosPay = 227;

  public static final int enableRGReturn = 23;

  public static final int enableSellTicketMenu = 247;

  public static final int enableSubTerminalSummary = 118;

  public static final int enableTheTicketMenu = 361;

  public static final int enableTheTimingPay = 39;

  public static final int enableToNfcReadIdCard = 295;

  public static final int enableToNfcReadIdCardLog = 202;

  public static final int enableToOffLineBuyTicket = 256;

  public static final int enableToOffLineCheckTicket = 254;

  public static final int enableToOffLineCheckTicketIp = 27;

  public static final int enableToOpenOffLineType = 22;

  public static final int enableTravelMenu = 349;

  public static final int enableUnionPay = 238;

  /**
   * endTime is 94 and endtime is 79, mirroring the beginTime and begintime pair with different
   * numbers again.
   */
  public static final int endTime = 94;

  public static final int endtime = 79;

  public static final int expectedNum = 103;

  public static final int expireAction = 20;

  public static final int faceMsg = 212;

  public static final int faceOrderListInfo = 159;

  /**
   * firstVerify holds 371, the highest number in the table; together with _all at 0 the ids here
   * span 0 to 371.
   */
  public static final int firstVerify = 371;

  public static final int fpticket = 10;

  public static final int freeMoney = 115;

  public static final int freeRemark = 219;

  public static final int frequencyTitle = 44;

  public static final int getaddr = 341;

  public static final int global = 56;

  public static final int groupOrderDetailInfo = 253;

  public static final int groupOrderInfo = 5;

  /**
   * htmlValid holds 1, the next value after _all; as a constant int it can be used directly as a
   * switch case label, so case 1 in a caller matches this field.
   */
  public static final int htmlValid = 1;

  public static final int id = 226;

  public static final int idCardDirections = 26;

  /**
   * This lower-case idCardMsg (192) is distinct from IdCardMsg (230) above.
   */
  public static final int idCardMsg = 192;

  public static final int idCountSum = 98;

  public static final int idError = 140;

  public static final int idcard = 91;

  public static final int idcardlists = 268;

  public static final int ifprint = 276;

  public static final int index = 235;

  public static final int insertTime = 132;

  public static final int ipPort = 239;

  public static final int isCardID = 267;

  public static final int isDeposit = 11;

  public static final int isH = 72;

  public static final int isOneCard = 124;

  public static final int isPastOrder = 46;

  public static final int isShareTerminal = 78;

  public static final int isShowBluetoothPrinter = 346;

  public static final int isShowMultiTenant = 174;

  public static final int isShowPerformance = 80;

  public static final int isShowRentalSpot = 198;

  public static final int isShowTravelVerify = 326;

  public static final int isSubterminal = 245;

  public static final int isTel = 277;

  public static final int isUnionPay = 317;

  /**
   * isWeixin (162) is not derived from weixin (135), and the same holds for isZhifubao (116)
   * against zhifubao (229) and isxianjin (350) against xianjin (344); a prefixed name never shares
   * a number with the plain name.
   */
  public static final int isWeixin = 162;

  public static final int isZhifubao = 116;

  public static final int isxianjin = 350;

  public static final int label1 = 83;

  public static final int label2 = 85;

  public static final int label3 = 88;

  public static final int label4 = 17;

  public static final int labelName = 70;

  public static final int lastRefundMoney = 343;

  public static final int leasePrintInfo = 66;

  public static final int leaseReturnPaymentInfo = 77;

  public static final int leaseTakeDataInfo = 261;

  public static final int leaseTakeInfo = 29;

  public static final int lineNoNum = 301;

  public static final int maxMoneyInfo = 296;

  public static final int memo = 213;

  public static final int mobile = 182;

  public static final int money = 190;

  public static final int moneyUnit = 327;

  public static final int moneyall = 160;

  public static final int msg = 287;

  public static final int multiTenantInfo = 249;

  public static final int multiTenantName = 330;

  public static final int name = 138;

  public static final int newVersion = 286;

  public static final int nianka = 345;

  public static final int nkall = 101;

  public static final int notes = 100;

  /**
   * num (294), number (216) and numble (59) are three separate ids with similar spellings.
   */
  public static final int num = 294;

  public static final int number = 216;

  public static final int numble = 59;

  public static final int offerAmount = 196;

  public static final int oldVersion = 82;

  public static final int openHttpDns = 289;

  public static final int openSystemLog = 93;

  public static final int openWeakNetwork = 180;

  public static final int operateNum = 271;

  public static final int operationResult = 269;

  public static final int operationTime = 320;

  public static final int operationTname = 25;

  public static final int operationType = 43;

  public static final int operationname = 362;

  public static final int orderFaceComparisonInfo = 367;

  public static final int orderFaceInfo = 45;

  public static final int orderMsg = 145;

  public static final int orderProofTime = 3;

  public static final int orderSubTerminalDetailsInfo = 299;

  public static final int orderSubTerminalInfo = 110;

  public static final int orderValidity = 282;

  public static final int orderVerificationRecordInfo = 248;

  public static final int ordermessage = 50;

  public static final int ordername = 84;

  public static final int ordernum = 187;

  public static final int orderstatus = 209;

  public static final int ordertel = 310;

  public static final int ordertime = 318;

  public static final int overTimeRule = 137;

  public static final int p_type = 246;

  public static final int pay = 127;

  public static final int payButtonInfo = 36;

  public static final int payeeRefundDetail = 195;

  public static final int payeeRefundDetailRecordInfo = 24;

  public static final int payeeRefundInfo = 139;

  public static final int payname = 37;

  public static final int paynamePrefix = 48;

  public static final int paystatus = 284;

  public static final int paystatusName = 149;

  public static final int perform = 184;

  /**
   * perforticket here is 76, not the 89 held by Perforticket.
   */
  public static final int perforticket = 76;

  public static final int phone = 240;

  public static final int pickedUpRemaining = 354;

  public static final int playtime = 9;

  public static final int pointDiscountAmount = 73;

  public static final int posPay = 148;

  public static final int preCheckInInfo = 331;

  public static final int printMode = 217;

  public static final int printTprice = 368;

  public static final int printerSettingInfo = 270;

  public static final int productName = 215;

  public static final int pwd = 250;

  public static final int qtitle = 355;

  public static final int queryCode = 107;

  public static final int queryOrderExpired = 273;

  public static final int queuingHistoryInfo = 12;

  public static final int queuingListInfo = 218;

  public static final int queuingSearchInfo = 328;

  public static final int queuingSettingInfo = 8;

  public static final int queuingSummaryInfo = 357;

  public static final int quickTitle = 220;

  public static final int qupiao = 279;

  /**
   * reChange holds 109 while rechange holds 62.
   */
  public static final int reChange = 109;

  public static final int realRefundMoney = 303;

  public static final int reason = 2;

  public static final int rechange = 62;

  public static final int refundAmount = 71;

  public static final int refundChannel = 130;

  public static final int refundCommission = 283;

  public static final int refundDeposit = 266;

  public static final int refundMoney = 32;

  public static final int refundNum = 205;

  public static final int refundPoint = 167;

  public static final int refundRent = 164;

  public static final int refundRule = 111;

  public static final int refundStair = 185;

  public static final int refundValue = 121;

  public static final int refund_audit = 86;

  public static final int refundfee = 175;

  public static final int remarks = 369;

  public static final int rentSaleInfo = 157;

  public static final int rentalAttachTimeInfo = 16;

  public static final int result = 60;

  public static final int returnMoney = 222;

  public static final int review = 221;

  public static final int revokeAudit = 315;

  public static final int salerId = 108;

  public static final int salerName = 147;

  public static final int searchClean = 340;

  public static final int seat = 38;

  public static final int serialNumber = 119;

  public static final int shouxinzhifu = 179;

  public static final int show = 152;

  public static final int showAPN = 168;

  public static final int showAleradyPick = 134;

  public static final int showAnnualCardPhoneVerificationCode = 131;

  public static final int showAnnualCardVerifyOrder = 300;

  public static final int showAnnualFace = 81;

  public static final int showAppLog = 285;

  public static final int showCancel = 293;

  public static final int showCardPay = 309;

  public static final int showCompensation = 352;

  public static final int showCoupons = 275;

  public static final int showCouponsHint = 96;

  public static final int showCouponsRecord = 298;

  public static final int showCustomVerifyIp = 280;

  public static final int showFaceCameraType = 92;

  public static final int showFaceZoom = 243;

  public static final int showMinus = 197;

  public static final int showMoreIdcardInfo = 257;

  public static final int showMoreIdcardInfoList = 292;

  public static final int showMsg = 95;

  public static final int showNewHXYIdCard = 87;

  public static final int showNfcIdCard = 363;

  public static final int showOneCard = 99;

  public static final int showPay = 263;

  public static final int showPayeeIncentivePayment = 348;

  public static final int showPreCheckResult = 337;

  public static final int showQueryOrderExpired = 146;

  public static final int showReCapture = 234;

  public static final int showRefresh = 155;

  public static final int showRefund = 153;

  /**
   * showRefundfee (232) and refundfee (175) are separate ids, and showRefund (153) is a third one,
   * so adding or dropping a prefix or suffix changes the id.
   */
  public static final int showRefundfee = 232;

  public static final int showReturnOperation = 166;

  public static final int showRevoke = 335;

  public static final int showScanIdcard = 308;

  public static final int showTental = 41;

  public static final int showTime = 125;

  public static final int showTimeTitle = 69;

  public static final int showTprice = 114;

  public static final int showVerificationRecord = 133;

  public static final int showid = 189;

  public static final int showlkl = 297;

  /**
   * siteName is 54 and sitename on the next field is 19, another pair told apart only by case.
   */
  public static final int siteName = 54;

  public static final int sitename = 19;

  public static final int staffName = 64;

  public static final int status = 252;

  public static final int statusName = 265;

  public static final int stock = 307;

  public static final int subTerminal = 237;

  public static final int subTerminalSummaryCancelTicketNum = 47;

  public static final int subTerminalSummaryCheckTicketNum = 74;

  public static final int subTerminalSummaryShowTicketNum = 136;

  public static final int sumTicketAmount = 90;

  public static final int sumTicketMoney = 169;

  public static final int sumTicketName = 314;

  public static final int sumTicketNum = 206;

  public static final int sxzfall = 128;

  public static final int synchronization = 364;

  public static final int takeOnlineNum = 336;

  public static final int tel = 21;

  public static final int tentalInfo = 151;

  public static final int terminal = 359;

  public static final int terminalNumber = 288;

  public static final int terminalSettingInfo = 290;

  public static final int text = 225;

  /**
   * ticket (178) and tickets (334) differ only by the plural s but carry unrelated numbers.
   */
  public static final int ticket = 178;

  public static final int ticketCodeAndIdCard = 342;

  public static final int ticketOrderInfo = 306;

  public static final int ticketall = 170;

  public static final int ticketname = 204;

  public static final int tickets = 334;

  public static final int time = 200;

  public static final int timeCardOvertimePayInfo = 172;

  public static final int timeCount = 173;

  public static final int timeTitle = 6;

  public static final int timingOperationBean = 55;

  public static final int timingOrderButtonDataInfo = 274;

  public static final int timingOrderInfo = 207;

  public static final int timingOrderRefundsInfo = 49;

  public static final int tip = 112;

  public static final int title = 156;

  public static final int titleName = 322;

  public static final int tnum = 123;

  public static final int totalMoney = 233;

  public static final int totalNum = 191;

  public static final int totalReceipts = 329;

  public static final int totalRefunds = 351;

  public static final int touch = 316;

  public static final int touristInfo = 241;

  /**
   * tprice holds 208, while showTprice holds 114 and printTprice holds 368; the shared stem does
   * not imply related numbers.
   */
  public static final int tprice = 208;

  public static final int tradeQuickSearch = 244;

  public static final int travelTicketOrderInfo = 144;

  public static final int travelVerifyDetail = 302;

  public static final int ttitle = 177;

  public static final int units = 338;

  public static final int updateMessage = 251;

  public static final int updateVersionInfo = 4;

  public static final int useDay = 143;

  /**
   * useTime holds 347 and usetime holds 360, so here the camel-case spelling has the lower number,
   * the reverse of the beginTime pair; no rule links case to value.
   */
  public static final int useTime = 347;

  public static final int user = 366;

  public static final int userName = 188;

  public static final int usetime = 360;

  public static final int vCode = 228;

  public static final int ver = 312;

  public static final int verchange = 319;

  public static final int verifySummaryShowMoney = 264;

  public static final int version = 35;

  public static final int versionName = 105;

  public static final int verticketStatus = 181;

  public static final int vertime = 7;

  public static final int visibleSys = 231;

  public static final int visibleTerminal = 332;

  public static final int waitNoNum = 106;

  public static final int weixin = 135;

  public static final int wwwset = 142;

  public static final int wxall = 358;

  public static final int xianjin = 344;

  public static final int xjall = 313;

  public static final int yanzheng = 214;

  public static final int yikatong = 171;

  public static final int yinlian = 194;

  public static final int yktall = 34;

  public static final int ylall = 281;

  public static final int zeroLine = 61;

  public static final int zfball = 161;

  /**
   * Any field added to this table needs a name that differs from the existing ones, and because
   * callers embed the values at compile time, changing an existing number also requires rebuilding
   * every class that reads it.
   */
  public static final int zhifubao = 229;
}
