/*
 * Prints receipts through a device PrinterManager by drawing text, a logo bitmap and a barcode
 * onto a 384-dot-wide page at a running vertical offset, then printing the page and feeding paper.
 * startPrinter hands the four item lists and the code string to a ContentPrintThread on the
 * inherited pool. That thread checks the printer status, prints the merchant copies, and then
 * prints the customer copies unless the job is a summary or a card payment. currentYPoint is
 * shared state: it is reset to 0 for each page and advanced by every draw, so draws must be made
 * in page order. Results reach subclasses through displayPrinterInfo: 101 for init or status
 * failures, 102 for print errors, and 200 or 300 for success.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.device.PrinterManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;

import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;

public abstract class PrinterUrovoAdapter extends PrinterBaseAdapter {
	String mFontName = "simsun";
	int fontStyle = 0;
	/**
	 * Vertical position in dots where the next item is drawn on the current page; it is reset to 0
	 * whenever a page is set up and advanced by text, bitmap and barcode draws.
	 */
	int currentYPoint = 0;
	/**
	 * Alignment codes returned by getAlignment and compared in printText to compute the x offset;
	 * they are used only inside this class.
	 */
	int alignmentLeft = 0, alignmentCenter = 1, alignmentRight = 2;
	Paint mPaint = null;
	public PrinterUrovoAdapter(Context context) {
		super(context);
	}


	/**
	 * Holder-class idiom: the JVM creates the PrinterManager when getInstance first touches this
	 * class, and every adapter instance then shares that one object.
	 */
	private static final class SingleHolder {
		private static final PrinterManager instance = new PrinterManager();
	}

	public static PrinterManager getInstance() {
		return SingleHolder.instance;
	}

	private PrinterManager getPrinterManager() {
		return getInstance();
	}

	/**
	 * Closes the single manager shared by all adapter instances, not one owned by this adapter.
	 */
	protected void onDestroy() {
		if (getPrinterManager() != null) {
			getPrinterManager().close();
		}
	}

	@Override
	protected void startPrinter(List<PrintItemObj> list,
			List<PrintItemObj> slist, List<PrintItemObj> tlist,
			List<PrintItemObj> tslist, String qcode) {
		// Printing runs off the caller's thread, so startPrinter returns at once and results
		// arrive only through displayPrinterInfo.
		ContentPrintThread contentPrintThread = new ContentPrintThread(list,
				slist, tlist, tslist, qcode);
		singleThreadPool.execute(contentPrintThread);
	}

	/***
	 * 打印并且走纸
	 */
	private void printAndPaperFeed() {
		// Adds 15 blank lines to the page before it is printed.
		feedLine(15);
		if (Global._PhoneModelType != null
				&& Enums.PhoneModelType.I9100.equals(Global._PhoneModelType)) {
			// 多走几行空白
			this.printText("      \n", 0, 0);
			this.printText("       \n", 0, 0);
			this.printText("       \n", 0, 0);

			this.printText("      \n", 0, 0);
			this.printText("       \n", 0, 0);
			this.printText("       \n", 0, 0);

		}
		// printPage commits everything drawn since setupPage, so it must follow the last draw of a
		// copy.
		getPrinterManager().printPage(0);// 直接结束打印
		getPrinterManager().paperFeed(5);// 走纸5步
	}
	
	private class ContentPrintThread extends Thread {
		/**
		 * The constructor replaces these defaults: list is the body, list2 the footer, list3 the
		 * customer header and list4 the merchant header.
		 */
		List<PrintItemObj> mPrintList = new ArrayList<PrintItemObj>();
		List<PrintItemObj> mPrintList2 = new ArrayList<PrintItemObj>();
		List<PrintItemObj> mPrintList3 = new ArrayList<PrintItemObj>();
		List<PrintItemObj> mPrintList4 = new ArrayList<PrintItemObj>();
		String code;

		public ContentPrintThread(List<PrintItemObj> list,
				List<PrintItemObj> list2, List<PrintItemObj> list3,
				List<PrintItemObj> list4, String qcodestr) {
			mPrintList = list;
			mPrintList2 = list2;
			mPrintList3 = list3;
			mPrintList4 = list4;
			code = qcodestr;
		}

		@Override
		public void run() {
			// 查询状态
			if (getPrinterManager() == null) {
				writeErrorLog(mContext.getString(R.string.printer_init_error));
				// Whenever a job cannot start or a copy fails, the item lists and the code are
				// handed to addList.
				addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
				displayPrinterInfo(101,mContext.getString(R.string.printer_init_error));
				return;
			}

			// queryPrintSatus has already reported the failure through displayPrinterInfo, so only
			// the content is handed back here.
			if (!queryPrintSatus()) {
				addList(mPrintList, mPrintList2, mPrintList3, mPrintList4, code);
				return;
			}
			if (Global._PrinterSetting != null) {
				// A setting of 6 is sent as 4, while values below 4 pass through unchanged.
				if (Global._PrinterSetting.getPrinterGray() >= 4) {
					//最大只能给4
					getPrinterManager().setGrayLevel(4);
				} else {
					getPrinterManager().setGrayLevel(Global._PrinterSetting.getPrinterGray());
				}		
				
			}

			currentYPoint = 0;

			// 初始化页面，固定为384宽度，高度自定义
			getPrinterManager().setupPage(384, -1);

			boolean printFailed = false;
			// si and sprinterNum are inherited, and si counts merchant copies from 1.
			si = 1;// 用于记录商户小票打印张数

			// With summary set the condition always holds, but the break below ends the loop after
			// one pass, so a summary prints exactly once; card payments also stop after one
			// merchant copy.
			while (si <= sprinterNum || summary) {// 根据设置打印张数打印商户小票

				try {
					// Each copy starts a fresh page with y at 0, so no position carries over
					// between copies.
					currentYPoint = 0;
					getPrinterManager().setupPage(384, -1);
					// 打印logo
					printerLogo();
					// 打印抬头
					for (PrintItemObj printItemObj : mPrintList4) {
						printText(printItemObj.getText().trim(), 30,
								getAlignment(printItemObj)); // 此处固定30
					}
					for (PrintItemObj printItemObj : mPrintList) {
						String stringprint = printItemObj.getText().trim();
						if (!StringUtils.isNullOrEmpty(stringprint)) {
							// Only the merchant copy replaces this entity text with a space; the
							// customer loop prints body text as given.
							if (stringprint.contains("&#12288;")) {
								stringprint = stringprint.replaceAll(
										"&#12288;", " ");
							}
						}
						printText(stringprint, 24,
								getAlignment(printItemObj));
					}

					// 二维码内容
					if (code != null && code.length() > 0
							&& Global._PrinterSetting.isPrintQcode()) {
						if (!cardpay) {//刷卡交易不打印二维码
							printQr(code);
						}
					}

					// 打印底部
					for (PrintItemObj printItemObj : mPrintList2) {
						if (mPrintList2.size() > 0) {
							if (!cardpay) {//刷卡交易不打印条码
								printText(printItemObj.getText().trim(), 24,
										getAlignment(printItemObj));
							}
						}
					}
					// 走纸，硬件下滑
					printAndPaperFeed();
					// For a summary, the success callback is sent after the loop instead of here.
					if (!summary) {
						displayPrinterInfo(200,mContext.getString(R.string.printer_success));
					}
				} catch (Exception e) {
					L.e(e);
					printFailed = true;
					addList(mPrintList, mPrintList2, mPrintList3, mPrintList4,code);
					if (e.getMessage() != null && e.getMessage().contains("6")) {
						displayPrinterInfo(102,mContext.getString(R.string.printer_lack_paper));
					} else {
						displayPrinterInfo(102,mContext.getString(R.string.printer_error) + ":" + e.getMessage());
					}
					writeErrorLog("打印异常102," + e.getMessage());
				}
				
				if (summary || cardpay) {
					break;
				}
				
				si++;
			}
			
			// Summary and card-payment jobs end here. If a copy failed, it has already reported
			// 102 and no success is sent. Card payments report 300 where others report 200.
			if (summary || cardpay) {//汇总和刷卡直接跳过顾客小票打印
				if (printFailed) {
					return;
				}
				if (cardpay) {
					displayPrinterInfo(300,mContext.getString(R.string.printer_success));
				}else{
					// 调用打印成功回调
					displayPrinterInfo(200,mContext.getString(R.string.printer_success));
				}
				return;
			}
			
			
			if (Global._PrinterSetting != null && Global._PrinterSetting.getPrinttime() > 0) {
				// The setting is in seconds and becomes milliseconds by appending three zeros,
				// e.g. 3 becomes "3000" and the thread sleeps 3000 ms.
				long printersleep = Integer.valueOf(Global._PrinterSetting
						.getPrinttime() + "000");
				try {
					Thread.sleep(printersleep);
				} catch (Exception e) {
					L.e(e);
				}
			}

			// 打印顾客小票
			ci = 1;
			// Customer copies run even if a merchant copy failed. A failure in one copy is
			// reported and the loop still goes on to the next copy.
			while (ci <= cprinterNum) {
				try {
					currentYPoint = 0;
					getPrinterManager().setupPage(384, -1);
					// 打印logo
					printerLogo();
					// 打印抬头
					for (PrintItemObj printItemObj : mPrintList3) {
						printText(printItemObj.getText().trim(), 30,
								getAlignment(printItemObj)); // 此处固定30
					}
					for (PrintItemObj printItemObj : mPrintList) {
						printText(printItemObj.getText().trim(), 24,
								getAlignment(printItemObj));
					}
					// 二维码内容
					if (code != null && code.length() > 0
							&& Global._PrinterSetting.isPrintQcode()) {
						if (!cardpay) {//刷卡交易不打印二维码
							printQr(code);
						}
						
					}
					 
					// 打印底部
					for (PrintItemObj printItemObj : mPrintList2) {
						if (mPrintList2.size() > 0) {
							if (!cardpay) {//刷卡交易不打印条码
								printText(printItemObj.getText().trim(), 24,
										getAlignment(printItemObj));
							}
						}
					}

					// 走纸，硬件下滑
					printAndPaperFeed();
					displayPrinterInfo(200,mContext.getString(R.string.printer_success));

				} catch (Exception e) {
					L.e(e);
					addList(mPrintList, mPrintList2, mPrintList3, mPrintList4,
							code);
					// 回调错误信息
					displayPrinterInfo(102,mContext.getString(R.string.printer_error) + ":" + e.getMessage());
					writeErrorLog("打印异常102," +e.getMessage());
				}
				ci++;
			}
		}

	}
	
	/***
	 * 是否可以继续打印
	 * 
	 * @return
	 */
	public boolean queryPrintSatus() {
		try {
			int state = getPrinterManager().getStatus();
			if (SystemUtils.isI900SNewSystemPrint()) {
				// 等待打印，重试
				if (state == -4) {
					int second = 0;
					while (true) {
						Thread.sleep(1000);
						state = getPrinterManager().getStatus();// 再取状态
						if (state == 0) {
							// 符合重试结果条件，继续打印流程
							return true;
						}
						if (second >= 10) {
							break;// 超过重试次数
						}
						second++;
					}
				}
			}
			return analysisPrinterStatus(state);
		} catch (Exception e) {
			L.e(e);
			writeErrorLog("打印异常101state," + mContext.getString(R.string.printer_init_error));
			displayPrinterInfo(101,mContext.getString(R.string.printer_init_error));
			return false;
		}
	}

	/**
	 * 打印logo哈
	 */
	public void printerLogo() {
		// Global.printerlogo is a raw resource id, and the decoded bitmap is drawn at the current
		// y.
		if (Global._PrinterSetting.isPrintGainGround()) {
			Bitmap getImage = null;// 此处打印logo
			getImage = BitmapFactory.decodeStream(mContext.getResources()
					.openRawResource(Global.printerlogo));
			printBitmap(getImage);
		}
	}

	/**
	 * 转换对齐方式
	 * 
	 * @param printItemObj
	 * @return
	 */
	public int getAlignment(PrintItemObj printItemObj) {
		// A null or unrecognised alignment falls back to left.
		if (printItemObj.getAlign() == null) {
			return this.alignmentLeft;
		} else if (printItemObj.getAlign().equals(PrintItemObj.ALIGN.CENTER)) {
			return this.alignmentCenter;
		} else if (printItemObj.getAlign().equals(PrintItemObj.ALIGN.LEFT)) {
			return this.alignmentLeft;
		} else if (printItemObj.getAlign().equals(PrintItemObj.ALIGN.RIGHT)) {
			return this.alignmentRight;
		}
		return this.alignmentLeft;
	}

	public void printText(String text, int fontSize, int alignment) {
		// Appending a newline is harmless because split drops the trailing empty piece: "abc"
		// becomes "abc\n" and draws one line, "abc".
		printText(text + "\n", fontSize, alignment, false);
	}

	/**
	 * 增加空行
	 * 
	 * @param count
	 */
	public void feedLine(int count) {
		for (int i = 0; i < count; i++) {
			// Each blank line is a single space at font size 0. Its height is whatever drawTextEx
			// returns plus the 5-dot gap added in printText.
			this.printText(" ", 0, 0);
		}
	}

	/**
	 * 画笔
	 * 
	 * @param fontSize
	 * @param bold
	 * @param italic
	 * @return
	 */
	private Paint getPaint(int fontSize, boolean bold, boolean italic) {
		// The paint is created and configured only on the first call; later calls return that same
		// instance.
		if (mPaint == null) {
			mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			mPaint.reset();
			mPaint.setColor(Color.BLACK);
			mPaint.setTextSize(fontSize);
			mPaint.setFakeBoldText(bold);
			if (italic) {
				mPaint.setTextSkewX(-0.5f);
			}
		}
		return mPaint;
	}

	/**
	 * Feeds paper directly rather than through the page, and reports a failure as 102 instead of
	 * throwing.
	 */
	public void paperFeed(int count) {
		try {
			getPrinterManager().paperFeed(count);
		} catch (Exception e) {
			L.e(e);
			writeErrorLog("打印异常102," + e.getMessage());
			displayPrinterInfo(102,mContext.getString(R.string.printer_error) + ":" + e.getMessage());
		}
	}

	/**
	 * 打印logo
	 * 
	 * @param bitmap
	 */
	public void printBitmap(Bitmap bitmap) {
		if (bitmap == null)
			return;
		try {
			int imageHeight = bitmap.getHeight();
			// 使用机身自带函数打印
			if (getPrinterManager().drawBitmap(bitmap, 30, currentYPoint) == 0) {
				currentYPoint += imageHeight;
			}
		} catch (Exception e) {
			L.e(e);
			writeErrorLog("打印异常102," + e.getMessage());
			displayPrinterInfo(102,mContext.getString(R.string.printer_error) + ":" + e.getMessage());
		}
	}

	// 打印二维码
	public void printQr(String qrString) {
		try {
			this.feedLine(2);
			if (!StringUtils.isNullOrEmpty(qrString)
					&& qrString.startsWith("http")) {
				// drawBarcode's return value is added to y. Strings starting with http use x 12
				// and 10 for the fifth argument, others use x 50 and 12, and both are drawn 3 dots
				// below the current y.
				currentYPoint += getPrinterManager().drawBarcode(qrString, 12,
						currentYPoint + 3, 58, 10, 120, 0);
			} else {
				currentYPoint += getPrinterManager().drawBarcode(qrString, 50, // 50水平方向
						currentYPoint + 3, 58, 12, 120, 0);
			}

			// On the I900S new system this adds 45 to y and 45 blank lines after the code;
			// elsewhere it adds 4 and 2 lines.
			if (SystemUtils.isI900SNewSystemPrint()) {
				currentYPoint += 45;
				this.feedLine(45);
			} else {
				currentYPoint += 4;
				this.feedLine(2);
			}
		} catch (Exception e) {
			L.e(e);
			writeErrorLog("打印异常102," + e.getMessage());
			displayPrinterInfo(102,mContext.getString(R.string.printer_error) + ":" + e.getMessage());
		}
	}

	/**
	 * 打印,不带换行
	 * 
	 * @param text
	 *            文字内容
	 * @param fontSize
	 *            字号
	 * @param alignment
	 *            对齐方向
	 * @param bold
	 *            是否加粗
	 */
	public void printText(String text, int fontSize, int alignment, boolean bold) {
		if (StringUtils.isNullOrEmpty(text)) {
			L.w("打印内容为空");
			return;
		}

		int rawFontSize = fontSize;

		if (SystemUtils.isI900SNewSystemPrint()) {
			// On the I900S new system, a line containing a dash run is drawn 15 sizes larger and
			// cut to 18 characters, e.g. size 24 becomes 39.
			if (text.indexOf("-------------") > -1) {
				rawFontSize = rawFontSize + 15;
				if (text.length() >= 18) {
					text = text.substring(0, 18);// 线段明显放大
				}
			}
		}

		try {
			Paint paint = getPaint(rawFontSize, bold, false);
			int compute = 0;

			// Each newline-separated piece gets its own x offset, and y grows by drawTextEx's
			// returned height plus a 5-dot gap.
			String[] datas = text.split("\n");
			for (String data : datas) {
				if (alignment == alignmentLeft) {
					compute = 0;
				} else if (alignment == alignmentCenter) {
					// Centre and right offsets come from the 384-dot page width minus the measured
					// text width, e.g. a 200-dot line starts at 92 when centred and at 184 when
					// right-aligned.
					compute = (int) (384 - paint.measureText(data)) / 2;
				} else if (alignment == alignmentRight) {
					compute = (int) (384 - paint.measureText(data));
				}
				// 直接增加Y，行间距5
				currentYPoint += getPrinterManager().drawTextEx(data, compute,
						currentYPoint,
						384, -1, mFontName, rawFontSize, 0, fontStyle, 0) + 5;
			}

		} catch (Exception e) {
			L.e(e);
			writeErrorLog("打印异常102," + e.getMessage());
			displayPrinterInfo(102,mContext.getString(R.string.printer_error) + ":" + e.getMessage());
		}

	}

	private boolean analysisPrinterStatus(int printerstatus) {

		// 0：成功；
		// -1：缺纸；
		// -2：打印头过热；
		// -3：打印机低压
		// -4：正在打印
		// -256: 未知错误
		// -257: 驱动程序错误

		if (printerstatus == 0) {
			return true;
		}
		// Every non-zero status is logged, -4 included. -4 is still accepted, while every other
		// status is reported as 101 and returns false.
		writeErrorLog("打印异常101status," + printerstatus);
		if (printerstatus == -1) {
			displayPrinterInfo(101,mContext.getString(R.string.printer_lack_paper));
		} else if (printerstatus == -2) {
			displayPrinterInfo(101,mContext.getString(R.string.printer_over_heigh));
		} else if (printerstatus == -3) {
			displayPrinterInfo(101,mContext.getString(R.string.printer_low_power));
		} else if (printerstatus == -4) {
			return true;
		} else if (printerstatus == -256) {
			displayPrinterInfo(101,mContext.getString(R.string.printer_common_error));
		} else if (printerstatus == -257) {
			displayPrinterInfo(101,mContext.getString(R.string.printer_driver_error));
		} else {
			displayPrinterInfo(101,mContext.getString(R.string.printer_err) + printerstatus);
		}

		return false;

	}

	/**
	 * 回调打印结果
	 * 
	 * @param code
	 *            状态码
	 * @param message
	 *            提示信息
	 */
	protected abstract void displayPrinterInfo(int code, String message);
}
