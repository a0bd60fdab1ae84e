/*
 * Prints receipts on a TPS thermal printer in a background job. startPrinter wraps four item lists
 * and a code in a job and hands it to singleThreadPool; the job turns each list into a text block
 * and prints merchant copies, an optional pause, then customer copies. What gets printed depends
 * on the inherited sprinterNum, cprinterNum, summary and cardpay values and on
 * Global._PrinterSetting. On failure the job passes its lists and code to addList, and subclasses
 * get the result through displayPrinterInfo.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;
import com.telpo.tps550.api.printer.ThermalPrinter;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.Global;

public abstract class PrinterTPSAdapter extends PrinterBaseAdapter {

	public PrinterTPSAdapter(Context context) {
		super(context);
	}
	String code;
	public StringBuilder PrintText = new StringBuilder();
	public StringBuilder PrintText2 = new StringBuilder();
	public StringBuilder PrintText3 = new StringBuilder();
	public StringBuilder PrintText4 = new StringBuilder();
	List<PrintItemObj> printList=new ArrayList<>();
	List<PrintItemObj> printList2=new ArrayList<>();
	List<PrintItemObj> printList3=new ArrayList<>();
	List<PrintItemObj> printList4=new ArrayList<>();
	
	private class contentPrintThread extends Thread{
		// Each job keeps its own text, lists and code, so a job queued behind another one does
		// not replace what the earlier job prints.
		StringBuilder PrintText, PrintText2, PrintText3, PrintText4;
		List<PrintItemObj> printList, printList2, printList3, printList4;
		String code;

		/**
		 * Each list becomes one block: every item's trimmed text followed by a newline, so items
		 * "A " and " B" give "A\nB\n". An empty list leaves its block empty, and the run method
		 * then skips that block.
		 */
		public contentPrintThread(List<PrintItemObj> list1, List<PrintItemObj> list2, List<PrintItemObj> list3, List<PrintItemObj> list4,
								  String sdcode) {
			PrintText=new StringBuilder();
			PrintText2=new StringBuilder();
			PrintText3=new StringBuilder();
			PrintText4=new StringBuilder();
			printList=list1;
			printList2=list2;
			printList3=list3;
			printList4=list4;
			code=sdcode;
			for (PrintItemObj itemObj : printList) {
				PrintText.append(itemObj.getText().trim());
				PrintText.append("\n");
			}
			for (PrintItemObj itemObj : printList2) {
				PrintText2.append(itemObj.getText().trim());
				PrintText2.append("\n");
			}
			for (PrintItemObj itemObj : printList3) {
				PrintText3.append(itemObj.getText().trim());
				PrintText3.append("\n");
			}
			for (PrintItemObj itemObj : printList4) {
				PrintText4.append(itemObj.getText().trim());
				PrintText4.append("\n");
			}
		}
		
		public void run() {
			super.run();
			try {
				// The printer is started and reset before any setting is applied, and the finally
				// block stops it whether printing succeeds or fails.
				ThermalPrinter.start();
				ThermalPrinter.reset();
				ThermalPrinter.setAlgin(0);//打印对齐方式
				ThermalPrinter.setLeftIndent(0);//设置左缩进
				ThermalPrinter.setLineSpace(Global._PrinterSetting.getLineSpace());//设置行间距
				ThermalPrinter.setFontSize(2);//设置字体大小
				ThermalPrinter.setGray(Global._PrinterSetting.getPrinterGray()); //设置打印灰度
				//打印商户
				for (int i = 0; i < sprinterNum||summary; i++) {
					// One pass prints one merchant copy and the loop runs sprinterNum times. When
					// summary is true the condition always holds, but the break at the end of the
					// first pass stops it after exactly one copy.
					if(Global._PrinterSetting.isPrintGainGround()){//判断是否有打印页眉
						ThermalPrinter.printLogo(getPrinterLogo());//打印logo
					}
					// list4's text is the merchant title, printed centred and enlarged. The body
					// block below resets the font size, enlargement and alignment, so the title's
					// settings don't carry over.
					if(PrintText4.length() > 0) {//判断标题的长度
						ThermalPrinter.setFontSize(1);//设置字体大小
						ThermalPrinter.enlargeFontSize(2,2);//设置字体大小
						ThermalPrinter.setAlgin(1);//打印对齐方式
						ThermalPrinter.addString(PrintText4.toString());//添加打印内容
						ThermalPrinter.printString();//打印
					}
					if(PrintText.length() > 0){
						ThermalPrinter.setFontSize(2);//设置字体大小
						ThermalPrinter.enlargeFontSize(1,1);//设置字体大小
						ThermalPrinter.setAlgin(0);//打印对齐方式
						ThermalPrinter.addString(PrintText.toString());//添加打印内容
						ThermalPrinter.printString();//打印
					}
					// For card payments both the QR code and the footer block (list2) are left
					// out.
					if(Global._PrinterSetting.isPrintQcode() && !cardpay){//判断是否有打印二维码
						if(code != null && !code.isEmpty()){
							printQrcode(code);
						}
					}
					if(PrintText2.length() > 0&&!cardpay){//判断底部的信息是否存在
						ThermalPrinter.addString(PrintText2.toString());//添加打印内容
						ThermalPrinter.printString();//打印内容
					}
					// Clearing the buffer and feeding paper separates copies, so one copy's text
					// can't be printed again with the next.
					ThermalPrinter.clearString();
					ThermalPrinter.walkPaper(20);
					if (summary){
						break;
					}
				}
				if(!summary){
					if(Global._PrinterSetting.getPrinttime() >0){
						// Appending "000" turns the seconds setting into milliseconds: 3 becomes
						// "3000", which is a 3000 ms pause before the customer copies.
						String time=Global._PrinterSetting.getPrinttime()+"000";
						int a =Integer.valueOf(time);
						try {
							Thread.sleep(a);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					//打印顾客
					for (int i = 0; i < cprinterNum; i++) {
						// Customer copies use the same layout as merchant copies, but the title
						// comes from list3. They print cprinterNum times and only when summary is
						// false.
						if(Global._PrinterSetting.isPrintGainGround()){//判断是否有打印页眉
							ThermalPrinter.printLogo(getPrinterLogo());
						}
						if(PrintText3.length() > 0) {//判断标题的长度
							ThermalPrinter.setFontSize(1);//设置字体大小
							ThermalPrinter.enlargeFontSize(2,2);//设置字体大小
							ThermalPrinter.setAlgin(1);//打印对齐方式
							ThermalPrinter.addString(PrintText3.toString());//添加打印内容
							ThermalPrinter.printString();//打印
						}
						if(PrintText.length() > 0){
							ThermalPrinter.setFontSize(2);//设置字体大小
							ThermalPrinter.enlargeFontSize(1,1);//设置字体大小
							ThermalPrinter.setAlgin(0);//打印对齐方式
							ThermalPrinter.addString(PrintText.toString());//添加打印内容
							ThermalPrinter.printString();//打印
						}
						if(Global._PrinterSetting.isPrintQcode() && !cardpay){//判断是否有打印二维码
							if(code != null && !code.isEmpty()){
								printQrcode(code);
							}
						}
						if(PrintText2.length() > 0&&!cardpay){//判断底部的信息是否存在
							ThermalPrinter.addString(PrintText2.toString());//添加打印内容
							ThermalPrinter.printString();//打印
						}
						ThermalPrinter.clearString();
						ThermalPrinter.walkPaper(20);
					}
				}
				// Success is reported as 300 for card payments and 200 otherwise.
				if(cardpay){
					displayPrinterInfo(300, mContext.getString(R.string.printer_success));
				}else{
					displayPrinterInfo(200, mContext.getString(R.string.printer_success));
				}
			} 
			catch (Exception e) {
				e.printStackTrace();
				// Throwable.toString gives only the class name when the exception has no message.
				// In that case the strings below match, and the printer's paper or heat exception
				// maps to code 101 or 102.
				String str = e.toString();
				// The job's own lists and code are passed on before the failure is reported.
				addList(printList,printList2,printList3,printList4,code);
				if(str.equals("com.telpo.tps550.api.printer.NoPaperException"))
				{
					displayPrinterInfo(101, mContext.getString(R.string.print_lack));
				}
				else if(str.equals("com.telpo.tps550.api.printer.OverHeatException"))
				{
					displayPrinterInfo(102, mContext.getString(R.string.print_too_hot));
				}
				else {
					displayPrinterInfo(103, e.getMessage() + e.getStackTrace());
				}
			}
			finally{
				ThermalPrinter.stop();
			}
		}
	}
	
	protected abstract void displayPrinterInfo(int errno, String errMsg);

	@Override
	protected void startPrinter(List<PrintItemObj> list1, List<PrintItemObj> list2, List<PrintItemObj> list3, List<PrintItemObj> list4,
								String sdcode) {
		// The lists are turned into text here, at call time. The pool calls the object's run
		// method on its own thread, so the caller doesn't wait for printing.
		singleThreadPool.execute(new contentPrintThread(list1,list2,list3,list4,sdcode));
	}

	/**
	 * The code is drawn as a 256x256 QR bitmap and printed in the printer's image mode 1. A null
	 * bitmap prints nothing.
	 */
	public  void printQrcode(String code1) throws Exception {//打印二维码
		Bitmap zp = CreateCode(code1,BarcodeFormat.QR_CODE,256,256);
		if(zp!=null){
			ThermalPrinter.printLogo(zp, 1);
		}
	}

	/**
	 * The text is encoded as UTF-8 with error-correction level H. Width and height are read back
	 * from the matrix rather than taken from the arguments.
	 */
	public  Bitmap CreateCode(String str, BarcodeFormat type, int widthPix,int heightPix) throws WriterException {
		BitMatrix matrix;
		Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
		/** 设置编码方式 */
		hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

		/** 设置编码方式 误差较正 */
		hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

		matrix = new MultiFormatWriter().encode(str, type, widthPix, heightPix, hst);
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		// Pixels are stored row by row: in a 256-wide matrix, module (3,2) goes to index 2*256+3 =
		// 515. Set modules are opaque black and the rest opaque white.
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (matrix.get(x, y)) {
					pixels[y * width + x] = 0xff000000;
				} else {
					pixels[y * width + x] = 0xffffffff;
				}
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}
}
