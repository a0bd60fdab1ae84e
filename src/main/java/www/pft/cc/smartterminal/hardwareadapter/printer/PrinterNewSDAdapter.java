/*
 * Drives a receipt printer reached through the static SDService._AidlPrinter handle and turns
 * queued print jobs into printer calls. startPrinter hands a contentPrintThread to the inherited
 * singleThreadPool, so jobs run one after another off the caller's thread. Each job prints a first
 * run of copies (sprinterNum copies, or a single pass when summary or cardpay is set), optionally
 * pauses, then prints cprinterNum more copies with a different header. Printer status codes and
 * exceptions are reported through the subclass's displayPrinterInfo, and the job's lists are
 * passed to addList on failure. QR images are rendered locally by CreateCode with ZXing before
 * being sent as bitmaps.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.quadarix.device.thermalPrinter.ThremalPrinterException;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.service.SDService;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * Subclasses supply only displayPrinterInfo; the state codes used here are 101 for missing
 * printer, 102 for errors, 200 for success and 300 for card-payment success.
 */
public abstract class PrinterNewSDAdapter extends PrinterBaseAdapter {

	private boolean underlineFlag = false;

	private boolean strikeThruFlag = false;
	private boolean boldFlag = false;

	private boolean italicFlag = false;

	/**
	 * These style fields are private and no code in this class assigns them after initialization,
	 * so every copy starts from the same size, alignment and double-width/height settings.
	 */
	private int typeSizeType = 2;

	private String alignType = "left";

	private int doubleWFlag = 1;

	private int doubleHFlag = 1;

	private int titlesize = 3;
	private int contentsize = 3;

	/**
	 * Encodes text as a 1D barcode 140 dp wide and 30 dp high, converted to pixels for the current
	 * context, prints it, then prints the same text centered at title size beneath it; nothing is
	 * printed if encoding yields null.
	 */
	public void printBarCode(String text) throws Exception {
		Bitmap mBitmap = QRCodeEncoder.syncEncodeBarcode(text, BGAQRCodeUtil.dp2px(ContextProviderHelper.getInstance().getContext(), 140), BGAQRCodeUtil.dp2px(ContextProviderHelper.getInstance().getContext(), 30), 0);
		if (mBitmap != null) {
			int ret = SDService._AidlPrinter.printBmp(mBitmap, 40, 10, 5);
			SDService._AidlPrinter.setFontSize(titlesize);
			SDService._AidlPrinter.setFontAlignment("center");
			ret = SDService._AidlPrinter.printStr(text, underlineFlag, strikeThruFlag, 6);
		}
	}

	/**
	 * Renders a 360 by 300 QR image through CreateCode and sends it to the printer as a bitmap.
	 */
	public void printQrcode(String text) throws Exception {
		Bitmap mBitmap = CreateCode(text, BarcodeFormat.QR_CODE, 360, 300);
		if (mBitmap != null) {
			int ret = SDService._AidlPrinter.printBmp(mBitmap, 10, 10, 5);
		}
	}

	/**
	 * Asks ZXing for the final size directly so the matrix is never scaled afterwards, with UTF-8
	 * input and the highest error-correction level; a WriterException from encode propagates to
	 * the caller.
	 */
	public Bitmap CreateCode(String str, BarcodeFormat type, int width, int height) throws WriterException {
		Bitmap bitmap = null;
		Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
		hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
		hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		// 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
		BitMatrix matrix = new MultiFormatWriter().encode(str, type, width, height, hst);
		// The matrix size is read back rather than reusing width and height, since the pixel
		// buffer must match what the encoder produced.
		int width1 = matrix.getWidth();
		int height1 = matrix.getHeight();
		// 二维矩阵转为一维像素数组,也就是一直横着排了
		int[] pixels = new int[width1 * height1];
		// Fills the row-major buffer at y * width1 + x; for a 360-wide matrix, module (5, 2) lands
		// at index 725, set to opaque black when the module is on and opaque white otherwise.
		for (int y = 0; y < height1; y++) {
			for (int x = 0; x < width1; x++) {
				if (matrix.get(x, y)) {
					pixels[y * width1 + x] = 0xff000000;
				} else {
					pixels[y * width1 + x] = 0xffffffff;
				}
			}
		}
		bitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width1, 0, 0, width1, height1);
		return bitmap;
	}

	public PrinterNewSDAdapter(Context context) {
		super(context);
	}

	/**
	 * Only queues the job; printing, error reporting and retries all happen later on the pool
	 * thread.
	 */
	@Override
	protected void startPrinter(List<PrintItemObj> printItemObj, List<PrintItemObj> printTitle, List<PrintItemObj> printTitle2, List<PrintItemObj> printTitle3, String code) {
		singleThreadPool.execute(new contentPrintThread(printItemObj, printTitle, printTitle2, printTitle3, code));
	}

	/**
	 * Used as a Runnable by the executor; its own thread is never started.
	 */
	private class contentPrintThread extends Thread {

		/**
		 * Rebuilt for every body line, so it only ever holds the line currently being sent.
		 */
		public StringBuilder PrintText;

		List<PrintItemObj> printList = new ArrayList<PrintItemObj>();

		List<PrintItemObj> printList2 = new ArrayList<PrintItemObj>();

		List<PrintItemObj> printList3 = new ArrayList<PrintItemObj>();

		List<PrintItemObj> printList4 = new ArrayList<PrintItemObj>();

		public StringBuilder PrintText2 = new StringBuilder();
		public StringBuilder PrintText3 = new StringBuilder();
		public StringBuilder PrintText4 = new StringBuilder();

		String code;

		/**
		 * Pre-joins the three title lists into newline-terminated blocks, trimming each item; the
		 * body list is kept as items so each line can get its own alignment and bold setting. A
		 * null title list throws here, on the caller's thread, before anything is queued.
		 */
		public contentPrintThread(List<PrintItemObj> printItemObj, List<PrintItemObj> printTitle, List<PrintItemObj> printItemObj3, List<PrintItemObj> printItemObj4, String code) {
			this.printList = printItemObj;
			this.printList2 = printTitle;
			this.printList3 = printItemObj3;
			this.printList4 = printItemObj4;
			this.code = code;

			for (PrintItemObj obj : printTitle) {
				PrintText2.append(obj.getText().trim());
				PrintText2.append("\n");
			}

			for (PrintItemObj obj : printItemObj3) {
				PrintText3.append(obj.getText().trim());
				PrintText3.append("\n");
			}

			for (PrintItemObj obj : printItemObj4) {
				PrintText4.append(obj.getText().trim());
				PrintText4.append("\n");
			}
		}

		/**
		 * Called by the executor; super.run() has no target Runnable, so it does nothing.
		 */
		public void run() {
			super.run();
			// Without a bound printer the job is passed to addList and reported with state 101,
			// and neither copy loop runs.
			if (SDService._AidlPrinter == null) {
				writeErrorLog(mContext.getString(R.string.printer_init_error));
				addList(printList, printList2, printList3, printList4, code);
				displayPrinterInfo(101, mContext.getString(R.string.printer_init_error));
				return;
			}

			// si is inherited shared state and is reset so each job counts its own first-run
			// copies; with sprinterNum 2 and neither flag set, the loop prints copies 1 and 2.
			si = 1;// 重置打印机份数
			boolean failed = false;

			while (si <= sprinterNum || summary) {

				int ret = -1;

				try {

					// 是否开启logo打印
					if (Global._PrinterSetting.isPrintGainGround()) {
						Bitmap bitmap = getPrinterLogo();
						ret = SDService._AidlPrinter.printBmp(bitmap, 10, 10, 5);
					}
					// Global style is set before the header, then overridden per block; the header
					// in PrintText4 is centered at titlesize.
					ret = SDService._AidlPrinter.setDoubleWH(doubleWFlag, doubleHFlag);

					ret = SDService._AidlPrinter.setFontAlignment(alignType);
					ret = SDService._AidlPrinter.setFontSize(typeSizeType);
					ret = SDService._AidlPrinter.setBoldAndSkew(boldFlag, italicFlag);

					if (PrintText4.length() > 0) {
						ret = SDService._AidlPrinter.setFontSize(titlesize);
						ret = SDService._AidlPrinter.setFontAlignment("center");
						ret = SDService._AidlPrinter.printStr(PrintText4.toString(), underlineFlag, strikeThruFlag, 6);
					}

					// 设置字体大小居中
					for (PrintItemObj obj : printList) {
						// Size, alignment and bold are reset for every line because the previous
						// line may have changed them.
						ret = SDService._AidlPrinter.setFontSize(contentsize);
						ret = SDService._AidlPrinter.setFontAlignment(getAlignment(obj));
						ret = SDService._AidlPrinter.setBoldAndSkew(obj.isBold(), false);
						String content = obj.getText().trim();

						if (!StringUtils.isNullOrEmpty(content)) {
							// Replaces the literal entity text with an ordinary space before
							// printing.
							if (content.contains("&#12288;")) {
								content = content.replaceAll("&#12288;", " ");
							}
						}

						PrintText = new StringBuilder();
						PrintText.append(content);
						PrintText.append("\n");
						ret = SDService._AidlPrinter.printStr(PrintText.toString(), underlineFlag, strikeThruFlag, 5);
					}

					// Waits for the queued text before the QR code and trailer are sent.
					ret = SDService._AidlPrinter.waitForResult();

					// The QR code and the PrintText2 trailer are skipped when cardpay is set.
					if (code != null && code.length() > 0) {
						if (Global._PrinterSetting.isPrintQcode()) {
							if (!cardpay) {
								printQrcode(code);
							}
						}
					}

					if (PrintText2.length() > 0) {
						if (!cardpay) {
							SDService._AidlPrinter.printStr(PrintText2.toString(), underlineFlag, strikeThruFlag, 5);
						}
					}

					// The status checked below is the result of waiting after the paper feed, not
					// of the earlier text or bitmap calls.
					ret = SDService._AidlPrinter.feedPaper(10 * 14, 10);
					ret = SDService._AidlPrinter.waitForResult();
					// Known status codes map to specific resource messages; any other code is
					// logged and shown through ThremalPrinterException.
					if (ret != 0) {
						writeErrorLog("打印异常" + ret);
						System.out.println("ret = " + ret);
						if (ret == 1098753) {
							displayPrinterInfo(102, mContext.getString(R.string.print_lack));
						} else if (ret == 1098801) {
							displayPrinterInfo(102, mContext.getString(R.string.printer_too_high));
						} else if (ret == 1098865) {
							displayPrinterInfo(102, mContext.getString(R.string.printer_battery_low));
						} else if (ret == 1098880) {
							displayPrinterInfo(102, mContext.getString(R.string.printer_battery_low));
						} else if (ret == 1048596) {
							displayPrinterInfo(102, mContext.getString(R.string.printer_device_error));
						} else {
							Utils.writeOperaterLog("打印机错误码：" + ret);
							displayPrinterInfo(102, mContext.getString(R.string.printer_error) + "1:" + new ThremalPrinterException(ret));
						}
						// failed suppresses the final success message in summary or cardpay mode.
						failed = true;
						addList(printList, printList2, printList3, printList4, code);
					} else if (!summary) {
						displayPrinterInfo(200, mContext.getString(R.string.printer_success));
					}
				} catch (Exception e) {
					// Any exception, including a WriterException from the QR code, ends this copy
					// only; the loop then moves to the next one.
					failed = true;
					writeErrorLog("打印异常102," + e.getMessage());
					addList(printList, printList2, printList3, printList4, code);
					displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());

				}

				// summary or cardpay limits the first run to one pass, which also stops the
				// summary condition from looping forever.
				if (summary || cardpay) {
					break;
				}

				si++;

			}

			// Summary and cardpay jobs end here with no second run, reporting 300 for card payment
			// or 200 for summary, and only when no copy failed.
			if (summary || cardpay) {
				if (failed) {
					return;
				}
				if (cardpay) {
					displayPrinterInfo(300, mContext.getString(R.string.printer_success));
				} else {
					displayPrinterInfo(200, mContext.getString(R.string.printer_success));
				}
				return;
			}

			if (Global._PrinterSetting.getPrinttime() > 0) {
				// Appending "000" converts seconds to milliseconds, so a setting of 3 becomes 3000
				// ms of sleep.
				long sleeptime = Integer.valueOf(Global._PrinterSetting.getPrinttime() + "000");
				try {
					Thread.sleep(sleeptime);
				} catch (Exception e) {
					writeErrorLog("打印异常sleep");
					L.e(e);
				}
			}
			// The second run counts with the inherited ci against cprinterNum, independent of si.
			ci = 1;// 重置打印机份数

			while (ci <= cprinterNum) {

				int ret = -1;

				try {

					// 是否开启logo打印
					if (Global._PrinterSetting.isPrintGainGround()) {
						Bitmap bitmap = getPrinterLogo();
						ret = SDService._AidlPrinter.printBmp(bitmap, 10, 10, 5);
					}

					ret = SDService._AidlPrinter.setDoubleWH(doubleWFlag, doubleHFlag);
					ret = SDService._AidlPrinter.setFontAlignment(alignType);
					ret = SDService._AidlPrinter.setFontSize(typeSizeType);
					ret = SDService._AidlPrinter.setBoldAndSkew(boldFlag, italicFlag);

					// This run uses the PrintText3 header, does not print the PrintText2 trailer
					// and sends body text without the entity replacement.
					if (PrintText3.length() > 0) {
						ret = SDService._AidlPrinter.setFontSize(titlesize);
						ret = SDService._AidlPrinter.setFontAlignment("center");
						ret = SDService._AidlPrinter.printStr(PrintText3.toString(), underlineFlag, strikeThruFlag, 6);
					}

					// 设置字体大小居中
					for (PrintItemObj obj : printList) {
						ret = SDService._AidlPrinter.setFontSize(contentsize);
						ret = SDService._AidlPrinter.setFontAlignment(getAlignment(obj));
						ret = SDService._AidlPrinter.setBoldAndSkew(obj.isBold(), false);
						PrintText = new StringBuilder();
						PrintText.append(obj.getText().trim());
						PrintText.append("\n");
						ret = SDService._AidlPrinter.printStr(PrintText.toString(), underlineFlag, strikeThruFlag, 5);
					}

					ret = SDService._AidlPrinter.waitForResult();

					if (code != null && code.length() > 0) {
						if (Global._PrinterSetting.isPrintQcode()) {
							if (!cardpay) {
								printQrcode(code);
							}
						}
					}
					ret = SDService._AidlPrinter.feedPaper(10 * 14, 10);
					ret = SDService._AidlPrinter.waitForResult();
					// Failures here only log, report and pass the lists to addList; no failed flag
					// is kept because nothing after this loop depends on it.
					if (ret != 0) {
						writeErrorLog("打印异常" + ret);
						if (ret == 1098753) {
							displayPrinterInfo(102, mContext.getString(R.string.print_lack));
						} else if (ret == 1098801) {
							displayPrinterInfo(102, mContext.getString(R.string.printer_too_high));
						} else if (ret == 1098865) {
							displayPrinterInfo(102, mContext.getString(R.string.printer_battery_low));
						} else if (ret == 1048596) {
							displayPrinterInfo(102, mContext.getString(R.string.printer_device_error));
						} else {
							Utils.writeOperaterLog("打印机错误码：" + ret);
							displayPrinterInfo(102, mContext.getString(R.string.printer_error) + "1:" + new ThremalPrinterException(ret));
						}

						addList(printList, printList2, printList3, printList4, code);
					} else {
						displayPrinterInfo(200, mContext.getString(R.string.printer_success));
					}
				} catch (Exception e) {
					writeErrorLog("打印异常102," + e.getMessage());
					addList(printList, printList2, printList3, printList4, code);
					displayPrinterInfo(102, mContext.getString(R.string.printer_error) + ":" + e.getMessage());
				}

				// A failed copy still advances the counter, so cprinterNum bounds the attempts,
				// not the successes.
				ci++;
			}

		}

	}

	/**
	 * Maps an item's alignment to the strings setFontAlignment accepts; a null or unrecognised
	 * alignment falls back to "left".
	 */
	public String getAlignment(PrintItemObj obj) {
		if (obj.getAlign() == null) {
			return "left";
		}
		if (obj.getAlign().equals(PrintItemObj.ALIGN.CENTER)) {
			return "center";
		} else if (obj.getAlign().equals(PrintItemObj.ALIGN.LEFT)) {
			return "left";
		} else if (obj.getAlign().equals(PrintItemObj.ALIGN.RIGHT)) {
			return "right";
		} else {
			return "left";
		}
	}

	/**
	 * Receives every status change from the print thread, so implementations are called off the UI
	 * thread.
	 */
	protected abstract void displayPrinterInfo(int state, String data);

}
