/*
 * Turns a text message into monochrome dot-matrix rows and hands each printed line, as a hex
 * string, to a thermal printer system service looked up through ServiceManager. The setters store
 * layout state in fields: font size, double width and height, spacing, margin, alignment and bold.
 * printWithDefaultFont reads that state, picks a path by font size and calls sendBitmap once per
 * output line. For 12-dot text it does its own layout: layoutLines12 splits the message into lines
 * and unpacks each glyph to one byte per dot, assembleLines12 wraps the glyphs to printWidth, and
 * renderHex12 packs each dot row back into bits as hex. The 16- and 24-dot sizes go through
 * FontUtil.mixPrint, while layoutLines16/24, assembleLines16/24 and renderHexBitmap follow the
 * same split, wrap and pack pattern for those sizes. Font size, the typeface flag, underline and
 * strikethrough are static, so every instance shares them.
 */
package com.quadarix.device.thermalPrinter;

import android.graphics.Typeface;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.manager.IThermalPrinterManager;
import com.quadarix.device.util.HexDump;
import com.quadarix.font.util.FontUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the bindService and openService hooks of BaseInterface and binds to the printer
 * service as soon as it is constructed.
 */
public class PrintWithDefaultFont extends BaseInterface {
	private CrashHandler crashHandler = CrashHandler.getInstance();

	/**
	 * Prefix for every log line this class writes and the name passed to checkBinderAlive.
	 */
	private static final String methodName = "printWithDefaultFont";
	/**
	 * Dot height of the glyphs; setFontSize only ever stores 12, 16 or 24, and
	 * printWithDefaultFont branches on exactly those three values.
	 */
	private static int fontSize = 16;
	private static boolean useDefaultTypeface = true;
	/**
	 * Always null, so setPrintDefaultBase passing it to setTypeface resets useDefaultTypeface to
	 * true.
	 */
	private static final Typeface defaultTypeface = null;
	/**
	 * Blank dots appended after each glyph, kept in 0..144 by setLineSpaceWordSpace; lineSpace
	 * below is kept in 4..127 and is passed to the service with each bitmap.
	 */
	private int wordSpace = 0;
	private int lineSpace = 4;
	/**
	 * Usable dots per line: 384 minus leftMargin, rounded down to a multiple of 8 by
	 * setLeftMargin.
	 */
	private int printWidth = 384;
	/**
	 * Scale factors: renderers repeat each dot column doubleWidth times and each packed dot row
	 * doubleHeight times.
	 */
	private int doubleHeight = 1, doubleWidth = 1;
	/**
	 * Only "center" and "right" are recognised by printWithDefaultFont; any other value, null
	 * included, prints left-aligned.
	 */
	private String fontAlignment = "left";
	private int leftMargin = 0;
	private boolean bold = false, skew = false;
	/**
	 * Font size code, not dots: code 2 maps to 16-dot glyphs in setFontSize.
	 */
	private static int defaultFontSize = 2;
	/**
	 * Written at the start of each printWithDefaultFont call and read by renderHex12 and
	 * renderHexBitmap, so a call's flags stay in force for later calls on any instance until
	 * overwritten.
	 */
	private static boolean underline, strikethrough;
	private IThermalPrinterManager printerManager;

	/**
	 * Source of glyph patterns for characters at or above 128, fetched by size and character
	 * through returnString.
	 */
	private Font_12_16_24 fontSource = Font_12_16_24.getInstance();

	/**
	 * Binding here may leave printerManager null if the service is not registered yet; sendBitmap
	 * retries through ensureServiceBound before each line.
	 */
	public PrintWithDefaultFont() {
		bindService();
	}

	@Override
	protected void bindService() {
		// asInterface wraps the raw binder returned for the service name in the
		// IThermalPrinterManager proxy.
		printerManager = IThermalPrinterManager.Stub.asInterface(ServiceManager.getService("ItepThermalPrinterService"));
	}


	/**
	 * 确保服务是可用的
	 */
	private void ensureServiceBound() {
		// Lazy retry, so a printer service that starts after this object was built can still be
		// reached.
		if (printerManager == null) {
			bindService();
		}
	}

	@Override
	protected void openService() {

	}

	/**
	 * 设置字体对齐方式
	 */
	public void setFontAlignment(String fontAlignment) {
		this.fontAlignment = fontAlignment;
	}

	/**
	 * Restores line-level defaults: 1x scale, left alignment, 16-dot font and a full 384-dot width
	 * with no margin. Line and word spacing are passed their current values, so they are
	 * re-clamped rather than reset, and bold is left as it was. The fields are assigned to 1
	 * before setDoubleWH runs, so both factors end at 1 whichever branch it takes.
	 */
	public void setPrintDefaultBase() {
		doubleHeight = 1;
		doubleWidth = 1;
		setFontAlignment("left");
		setFontSize(defaultFontSize);
		setTypeface(defaultTypeface);
		setDoubleWH(doubleWidth, doubleHeight);
		setLineSpaceWordSpace(lineSpace, wordSpace);
		setLeftMargin(0);
	}

	/**
	 * Maps code 1, 2, 3 to 12, 16, 24 dots; any other code, e.g. 5 or 0, falls back to 16. The
	 * field is static, so the change applies to every instance.
	 */
	public void setFontSize(int typeSize) {
		crashHandler.logShowSwitch("d", methodName + "--setFontSize(int typeSize)--" + typeSize);
		if (typeSize == 1) { // 1:12点阵字体
			fontSize = 12;
		} else if (typeSize == 2) { // 2:16点阵字体
			fontSize = 16;
		} else if (typeSize == 3) { // 3:24点阵字体
			fontSize = 24;
		} else {
			fontSize = 16;
		}
	}

	/**
	 * Only a null typeface changes anything, setting useDefaultTypeface to true; a non-null one is
	 * logged and not stored.
	 */
	public void setTypeface(Typeface tf) {
		crashHandler.logShowSwitch("d", methodName + "--setTypeface()--");
		if (tf == null) {
			useDefaultTypeface = true;
		}
	}

	/**
	 * Only one branch applies: if the width flag is below 1, width becomes 1 and height is left as
	 * it was; otherwise, if the height flag is below 1, height becomes 1 and width is left as it
	 * was; only when both are at least 1 are both stored. For example, (0, 3) gives width 1 with
	 * height unchanged.
	 */
	public void setDoubleWH(int doubleWithFlag, int doubleHeightFlag) {
		crashHandler.logShowSwitch("d", methodName + "--setDoubleWH(int doubleWithFlag, int doubleHeightFlag)--" + doubleWithFlag + "," + doubleHeightFlag);
		if (doubleWithFlag < 1) {
			doubleWidth = 1;
		} else if (doubleHeightFlag < 1) {
			doubleHeight = 1;
		} else {
			doubleHeight = doubleHeightFlag;
			doubleWidth = doubleWithFlag;
		}
	}

	/**
	 * Clamps each value into its range instead of rejecting it; for example, (200, -5) stores
	 * lineSpace 127 and wordSpace 0.
	 */
	public void setLineSpaceWordSpace(int LineSpace, int WordSpace) {
		crashHandler.logShowSwitch("d", methodName + "--setLineSpaceWordSpace(int LineSpace, int WordSpace)--" + LineSpace + "," + WordSpace);
		if (LineSpace >= 4 && LineSpace <= 127) {
			this.lineSpace = LineSpace;
		} else if (LineSpace < 4) {
			this.lineSpace = 4;
		} else if (LineSpace > 127) {
			this.lineSpace = 127;
		}
		if (WordSpace >= 0 && WordSpace <= 144) {
			this.wordSpace = WordSpace;
		} else if (WordSpace < 0) {
			this.wordSpace = 0;
		} else if (WordSpace > 144) {
			this.wordSpace = 144;
		}
	}

	/**
	 * The width is rounded down to whole bytes because renderers pack 8 dots per byte: margin 10
	 * gives 374, remainder 6, so printWidth becomes 368. The margin itself is stored unrounded and
	 * added to the alignment offset when printing.
	 */
	public void setLeftMargin(int leftMargin) {
		this.leftMargin = leftMargin;
		this.printWidth = 384 - leftMargin;
		int remainder = this.printWidth % 8;
		if (remainder != 0) {
			this.printWidth = this.printWidth - remainder;
		}
	}

	/**
	 * bold thickens 12-dot ASCII glyphs in layoutLines12 and is passed to FontUtil.mixPrint for
	 * the 16- and 24-dot paths.
	 */
	public void setBoldAndSkew(boolean FakeBold, boolean TextSkew) {
		crashHandler.logShowSwitch("d", methodName + "--setBoldAndSkew(boolean FakeBold, boolean TextSkew)--" + FakeBold + "," + TextSkew);
		this.bold = FakeBold;
		this.skew = TextSkew;
	}

	/**
	 * Encodes the character as GB2312 and uses the encoded byte as the index into the 8x12 table;
	 * the loop keeps the pattern of the last byte only. Callers pass only characters below 128,
	 * which encode to a single byte equal to the character code.
	 */
	private byte[] getAsciiBitmap12(String ch) {
		byte[] ssPattern = null;
		byte[] bts = null;
		try {
			bts = ch.getBytes("GB2312");
		} catch (UnsupportedEncodingException e) {
			crashHandler.logShowSwitch("e", methodName + "--" + e.getLocalizedMessage());
		}

		for (int i = 0; i < bts.length; i++) {
			ssPattern = EnFont8x12.FontSystem8x12[bts[i]];
		}
		return ssPattern;
	}

	/**
	 * Each input line becomes an array of unpacked glyphs: ASCII characters become 96 dots (12
	 * rows of 8) and others 192 dots (12 rows of 16). The ASCII count is passed on so
	 * assembleLines12 can estimate the width, and each line's wrapped output rows are appended in
	 * order.
	 */
	private List<String> layoutLines12(String message, int wordSpace) {
		List<String> lines = new ArrayList<String>();
		// Splits on CRLF, LF or CR; String.split drops trailing empty pieces, so blank lines at
		// the end of the message produce no output.
		String[] split = message.split("\r\n|\n|\r");
		for (String string : split) {
			// "".endsWith(string) is true only for an empty string, so a blank line inside the
			// message becomes one space and still prints as an empty row.
			if ("".endsWith(string)) {
				string = " ";
			}
			char[] src = string.toCharArray();

			int r, count = 0;
			r = src.length;
			byte[][] bytes = new byte[string.length()][];
			for (int i = 0; i < r; i++) {
				if (src[i] < 128) {
					count++;
					byte[] asciiPattern = getAsciiBitmap12(String.valueOf(src[i]));
					if (bold) {
						// Cloned so the shared font table is not modified. OR-ing each byte with
						// itself shifted right by one widens every stroke one dot to the right,
						// e.g. 00100100 becomes 00110110.
						asciiPattern = asciiPattern.clone();
						for (int j = 0; j < asciiPattern.length; j++) {
							asciiPattern[j] |= asciiPattern[j] >> 1;
						}
					}
					byte[] byteArray = unpackBits(12 * 8, asciiPattern);
					bytes[i] = byteArray;
				} else {
					// Non-ASCII patterns are 12 rows of 16 columns (2 bytes per row), hence 12 *
					// 16 dots after unpacking.
					byte[] pattern = fontSource.returnString(12, String.valueOf(src[i]));
					byte[] byteArray = unpackBits(12 * 16, pattern);
					bytes[i] = byteArray;
				}
			}
			List<String> assembleLines12 = assembleLines12(bytes, count, wordSpace);
			lines.addAll(assembleLines12);
		}
		return lines;
	}

	/**
	 * Greedy wrapping: a non-ASCII glyph counts 12 dots and an ASCII glyph 6, each times
	 * doubleWidth, plus wordSpace. When adding a glyph would pass printWidth, the glyphs from
	 * lasti up to the one before it are rendered as one line and that glyph starts the next. These
	 * widths match the columns renderHex12 actually writes.
	 */
	private List<String> assembleLines12(byte[][] wordBytesArray, int OneByteCount, int wordSpace) {
		List<String> list = new ArrayList<String>();

		int wholeBytesLength = wordBytesArray.length;
		int ChineseByteLength = 12 * 12;
		int ChineseWHBytesLength = 12;
		int AsciiByteLength = 12 * 6;
		// Estimated width of the whole line. For 10 glyphs, 4 of them ASCII, at doubleWidth 1 and
		// wordSpace 0: (10*144 - 4*72)/12 = 96 dots, which fits in 384, so it prints as one line.
		int wholesalePrintWidth = (wholeBytesLength * ChineseByteLength - OneByteCount * AsciiByteLength) / 12 * doubleWidth + wholeBytesLength * wordSpace;
		// DDLB estimates the number of output lines and is decremented as each line is emitted.
		// The last character flushes everything from lasti to the end. For
		// example, 500 dots on a 384-dot line gives 2.
		int DDLB = wholesalePrintWidth / printWidth + 1;
		if (wholesalePrintWidth > printWidth) {//打印宽度超出打印纸宽
			int tempPrintWidth = 0;
			int lasti = 0;
			for (int i = 0; i < wholeBytesLength; i++) {
				// Unpacked length tells the glyph kinds apart: 192 dots is a full-width glyph,
				// anything else is treated as ASCII.
				if (wordBytesArray[i].length == 12 * 16) {//汉字
					tempPrintWidth += ChineseWHBytesLength * doubleWidth + wordSpace;
					// The last glyph still fits, so everything from lasti to the end is flushed as
					// the final line.
					if (i == wholeBytesLength - 1 && tempPrintWidth <= printWidth) {//最后了
						list.add(renderHex12(wordBytesArray, tempPrintWidth, lasti, wholeBytesLength, 16, 8, 12, wordSpace));
					}
					if (tempPrintWidth <= printWidth) {
						continue;
					} else {
						// 当前字符放到下一行开头
						int tempTempPrintWidth = tempPrintWidth - ChineseWHBytesLength * doubleWidth - wordSpace;
						String substring = renderHex12(wordBytesArray, tempTempPrintWidth, lasti, i, 16, 8, 12, wordSpace);
						--DDLB;
						list.add(substring);
						tempPrintWidth = ChineseWHBytesLength * doubleWidth + wordSpace;
						lasti = i;
						// If the overflowing glyph is also the last one, it forms a final line by
						// itself.
						if (i == wholeBytesLength - 1) {//最后了
							list.add(renderHex12(wordBytesArray, tempPrintWidth, lasti, wholeBytesLength, 16, 8, 12, wordSpace));
						}
					}
				} else {//字母数字
					// ASCII glyphs take half the full width, 6 dots before scaling.
					tempPrintWidth += (ChineseWHBytesLength / 2) * doubleWidth + wordSpace;
					if (i == wholeBytesLength - 1 && tempPrintWidth <= printWidth) {//最后了
						String substring = renderHex12(wordBytesArray, tempPrintWidth, lasti, wordBytesArray.length, 16, 8, 12, wordSpace);
						list.add(substring);
					}
					if (tempPrintWidth <= printWidth) {
						continue;
					} else {
						int tempTempPrintWidth = tempPrintWidth - (ChineseWHBytesLength / 2) * doubleWidth - wordSpace;
						String substring = renderHex12(wordBytesArray, tempTempPrintWidth, lasti, i, 16, 8, 12, wordSpace);
						--DDLB;
						list.add(substring);
						tempPrintWidth = (ChineseWHBytesLength / 2) * doubleWidth + wordSpace;
						lasti = i;
						if (i == wholeBytesLength - 1) {//最后了
							list.add(renderHex12(wordBytesArray, tempPrintWidth, lasti, wholeBytesLength, 16, 8, 12, wordSpace));
						}
					}
				}
			}
		} else {//不需要换行需要打印的是一行
			String substring = renderHex12(wordBytesArray, wholesalePrintWidth, 0, wordBytesArray.length, 16, 8, 12, wordSpace);
			list.add(substring);
		}
		return list;
	}

	/**
	 * Expands packed font bits into one byte per dot (0 or 1), most significant bit first, reading
	 * width/8 source bytes; e.g. 0xA0 becomes 1,0,1,0,0,0,0,0. The width must be a multiple of 8.
	 * If the source is null or too short, the exception is logged and the array is returned with
	 * the dots filled so far, the rest left 0.
	 */
	private static byte[] unpackBits(int width, byte[] srcSource) {
		byte[] pixelBytes = new byte[width]; // 返回值，字库unpack后，每个点占一个字节
		int pixelBytes_index = 0; // pixelBytes_index：pixelBytes数组中的元素位置指针
		int src_index = 0; // src_index：src数组中的元素位置指针
		try {
			while (pixelBytes_index < width) {
				// Moves to the next source byte every 8 output dots, except before the first
				// group.
				if (pixelBytes_index != 0 && pixelBytes_index % 8 == 0) {
					src_index++;
				}
				// srcSource[src_index]中的第7位
				if ((srcSource[src_index] >> 7 & 0x01) == 0x01) {
					pixelBytes[pixelBytes_index] += 0x01;
				}
				// srcSource[src_index]中的第6位
				if ((srcSource[src_index] >> 6 & 0x01) == 0x01) {
					pixelBytes[pixelBytes_index + 1] += 0x01;
				}
				// srcSource[src_index]中的第5位
				if ((srcSource[src_index] >> 5 & 0x01) == 0x01) {
					pixelBytes[pixelBytes_index + 2] += 0x01;
				}

				// srcSource[src_index]中的第4位
				if ((srcSource[src_index] >> 4 & 0x01) == 0x01) {
					pixelBytes[pixelBytes_index + 3] += 0x01;
				}

				// srcSource[src_index]中的第3位
				if ((srcSource[src_index] >> 3 & 0x01) == 0x01) {
					pixelBytes[pixelBytes_index + 4] += 0x01;
				}

				// srcSource[src_index]中的第2位
				if ((srcSource[src_index] >> 2 & 0x01) == 0x01) {
					pixelBytes[pixelBytes_index + 5] += 0x01;
				}

				// srcSource[src_index]中的第1位
				if ((srcSource[src_index] >> 1 & 0x01) == 0x01) {
					pixelBytes[pixelBytes_index + 6] += 0x01;
				}

				// srcSource[src_index]中的第0位
				if ((srcSource[src_index] >> 0 & 0x01) == 0x01) {
					pixelBytes[pixelBytes_index + 7] += 0x01;
				}
				pixelBytes_index += 8;
			}// 外层while
		} catch (Exception e) {
			CrashHandler.getInstance().logShowSwitch("e", e.getLocalizedMessage());
		}
		return pixelBytes;
	}

	/**
	 * 将 j_start 到 j_end 之间字符的点阵拼成一行，转为16进制字符串
	 *
	 * @param ChineseBytes  每个字符unpack后的点阵
	 * @param printWidth    打印行字节数
	 * @param j_start       本次打印行开始的j
	 * @param j_end         本次打印行结束的j
	 * @param columnCount   汉字每行的列字节数
	 * @param OneHalf       ascii字符每行的列字节数
	 * @param Height        行数
	 * @param wordSpace       字间距
	 * @return 期望打印的16进制字符串
	 */
	private String renderHex12(byte[][] ChineseBytes, int printWidth, int j_start, int j_end, int columnCount, int OneHalf, int Height, int wordSpace) {
		// For each dot row: copies every glyph's columns, each repeated doubleWidth times, then
		// wordSpace gap columns. It then packs the row 8 dots per byte and appends its hex
		// doubleHeight times. Full-width glyphs use only their first columnCount - 4 = 12 columns;
		// ASCII glyphs use Height/2 = 6 columns read with a stride of OneHalf = 8. The row length
		// must therefore equal the width computed by assembleLines12, or the copy runs past the
		// array.
		byte[][] tempPrintBytes = new byte[Height][];
		String printValue = "";
		for (int i = 0; i < Height; i++) {

			byte[] RenderPrintBytes = null;
			int remainder = printWidth % 8;
			if (remainder != 0) {
				// Rounds the row up to whole bytes; e.g. printWidth 100 allocates 104 dots, and
				// the 4 extra stay 0 (blank).
				RenderPrintBytes = new byte[printWidth + 8 - remainder];
			} else {
				RenderPrintBytes = new byte[printWidth];
			}
			int RenderPrintBytes_index = 0;
			for (int j = j_start; j < j_end; j++) {
				if (ChineseBytes[j].length == columnCount * Height) {
					for (int l = 0; l < columnCount - 4; l++) {//打印字库去掉4列，不然两个字粘连在一起
						//>>>>>>>>>>>>>>>>>>>>>>>>>>>判断是否打印下划线
						if ((underline && i == (Height - 1)) || (strikethrough && i == (Height / 2))) {
							for (int k = 0; k < doubleWidth; k++) {
								RenderPrintBytes[RenderPrintBytes_index + k] = 1;
							}
							RenderPrintBytes_index += doubleWidth;

							if (l == columnCount - 4 - 1) {
								for (int k = 0; k < wordSpace; k++) {
									RenderPrintBytes[RenderPrintBytes_index + k] = 1;
								}
								RenderPrintBytes_index += wordSpace;
							}
						}//<<<<<<<<<<<<<<<<<<<<<<<<<<<<判断是否打印下划线
						else {
							for (int k = 0; k < doubleWidth; k++) {
								// l + i * columnCount selects column l of row i in a glyph stored
								// as rows of 16 dots.
								RenderPrintBytes[RenderPrintBytes_index + k] = ChineseBytes[j][l + i * columnCount];
							}
							RenderPrintBytes_index += doubleWidth;

							if (l == columnCount - 4 - 1) {
								for (int k = 0; k < wordSpace; k++) {
									RenderPrintBytes[RenderPrintBytes_index + k] = 0;//此时的RenderPrintBytes_index，已经到下一个打印起始位置
								}
								RenderPrintBytes_index += wordSpace;
							}
						}
					}
				} else {//ascii码打印字库的一半
					for (int l = 0; l < Height / 2; l++) {
						if ((underline && i == (Height - 1)) || (strikethrough && i == (Height / 2))) {
							for (int k = 0; k < doubleWidth; k++) {
								RenderPrintBytes[RenderPrintBytes_index + k] = 1;
							}
							RenderPrintBytes_index += doubleWidth;

							if (l == Height / 2 - 1) {
								for (int k = 0; k < wordSpace; k++) {
									RenderPrintBytes[RenderPrintBytes_index + k] = 1;
								}
								RenderPrintBytes_index += wordSpace;
							}
						} else {
							for (int k = 0; k < doubleWidth; k++) {
								// ASCII glyphs are stored as rows of 8 dots, so the row stride is
								// OneHalf.
								RenderPrintBytes[RenderPrintBytes_index + k] = ChineseBytes[j][l + i * (OneHalf)];
							}
							RenderPrintBytes_index += doubleWidth;

							if (l == Height / 2 - 1) {
								for (int k = 0; k < wordSpace; k++) {
									RenderPrintBytes[RenderPrintBytes_index + k] = 0;//此时的RenderPrintBytes_index，已经到下一个打印起始位置
								}
								RenderPrintBytes_index += wordSpace;
							}
						}
					}
				}
				// The row is kept only after the last glyph of the range, so the range must hold
				// at least one glyph or tempPrintBytes[i] stays null.
				if (j == j_end - 1) {//最后一个字符，保存本行
					tempPrintBytes[i] = RenderPrintBytes;
					RenderPrintBytes = null;
				}
			}
			// Packs 8 dots into one byte, first dot in the high bit; e.g. 0,0,1,1,1,0,0,0 becomes
			// 0x38.
			byte[] printValueBytes = new byte[tempPrintBytes[i].length / 8];
			for (int j = 0; j < tempPrintBytes[i].length; j++) {
				if (j == 0 || j % 8 == 0) {
					//先计算出8个点由高到低每个点暂存的一维数组如pixelBytes1[0,0,1,1,1,0,0,0]
					int pixelBytes8 = tempPrintBytes[i][j] << 7 |
							tempPrintBytes[i][j + 1] << 6 |
							tempPrintBytes[i][j + 2] << 5 |
							tempPrintBytes[i][j + 3] << 4 |
							tempPrintBytes[i][j + 4] << 3 |
							tempPrintBytes[i][j + 5] << 2 |
							tempPrintBytes[i][j + 6] << 1 |
							tempPrintBytes[i][j + 7];
					printValueBytes[j / 8] = (byte) (pixelBytes8 & 0xFF);
				}
			}
			// Repeating the same packed row doubleHeight times stretches the line vertically.
			for (int k = 0; k < doubleHeight; k++) {
				printValue = printValue + HexDump.toHexString(printValueBytes);
			}
		}
		return printValue;
	}

	/**
	 * 打印指定的文本
	 *
	 * @param message   指定的文本
	 * @throws ThremalPrinterException
	 */
	public int printWithDefaultFont(String message, boolean underline, boolean strikethrough, int mode) throws ThremalPrinterException {
		// Spacing is copied into locals once, so every line of this message uses the same values.
		int bmpWidth = 0, bmpHeigth = 0, ThrMarginLeft, wordSpace = this.wordSpace, LineSpace = this.lineSpace;
		// Stored in static fields because the renderers read them from there rather than taking
		// them as parameters.
		PrintWithDefaultFont.underline = underline;
		PrintWithDefaultFont.strikethrough = strikethrough;
		List<String> bitmaps = new ArrayList<String>();
		int result = 0;
		if (fontSize == 12) {
			bitmaps = layoutLines12(message, wordSpace);
			for (int i = 0; i < bitmaps.size(); i++) {
				// Length divided by doubleHeight*3 gives dots per row when each byte is two hex
				// characters: a 96-dot row is 12 bytes, 24 characters per row, 288 for 12 rows,
				// and 288/3 = 96.
				int bitmapsLenght = bitmaps.get(i).length();
				bmpWidth = bitmapsLenght / (doubleHeight * 3);
				bmpHeigth = 12 * doubleHeight;
				if ("center".equals(fontAlignment)) {
					// Centering splits the free width; e.g. margin 0, printWidth 384 and bmpWidth
					// 96 give an offset of 144, and "right" would give 288.
					ThrMarginLeft = leftMargin + (printWidth - bmpWidth) / 2;
				} else if ("right".equals(fontAlignment)) {
					ThrMarginLeft = leftMargin + printWidth - bmpWidth;
				} else {
					ThrMarginLeft = 0 + leftMargin;
				}
				// Only the last line's result is returned. A nonzero service result throws from
				// sendBitmap and stops the loop, while the unbound-service code is returned
				// without throwing, so later lines are still attempted.
				result = sendBitmap(bitmaps.get(i), bmpWidth, bmpHeigth, LineSpace, ThrMarginLeft, mode);
			}
		} else if (fontSize == 16) {
			// FontUtil.mixPrint does wrapping and rendering for these sizes and receives the same
			// scale, spacing, line flags, bold and printWidth.
			bitmaps = FontUtil.mixPrint(message, fontSize, wordSpace, doubleWidth, doubleHeight, underline, strikethrough, bold, printWidth);
			for (int i = 0; i < bitmaps.size(); i++) {
				int bitmapsLenght = bitmaps.get(i).length();
				// 16 rows of two hex characters per byte make 4 characters per row per 8 dots; the
				// 24-dot path below divides by 6 for the same reason.
				bmpWidth = bitmapsLenght / (doubleHeight * 4);
				bmpHeigth = 16 * doubleHeight;
				if ("center".equals(fontAlignment)) {
					ThrMarginLeft = leftMargin + (printWidth - bmpWidth) / 2;
				} else if ("right".equals(fontAlignment)) {
					ThrMarginLeft = leftMargin + printWidth - bmpWidth;
				} else {
					ThrMarginLeft = 0 + leftMargin;
				}
				result = sendBitmap(bitmaps.get(i), bmpWidth, bmpHeigth, LineSpace, ThrMarginLeft, mode);
			}
		} else if (fontSize == 24) {
			bitmaps = FontUtil.mixPrint(message, fontSize, wordSpace, doubleWidth, doubleHeight, underline, strikethrough, bold, printWidth);
			for (int i = 0; i < bitmaps.size(); i++) {
				int bitmapsLenght = bitmaps.get(i).length();
				bmpWidth = bitmapsLenght / (doubleHeight * 6);
				bmpHeigth = 24 * doubleHeight;
				if ("center".equals(fontAlignment)) {
					ThrMarginLeft = leftMargin + (printWidth - bmpWidth) / 2;
				} else if ("right".equals(fontAlignment)) {
					ThrMarginLeft = leftMargin + printWidth - bmpWidth;
				} else {
					ThrMarginLeft = 0 + leftMargin;
				}
				result = sendBitmap(bitmaps.get(i), bmpWidth, bmpHeigth, LineSpace, ThrMarginLeft, mode);
			}
		}
		// A message that yields no lines leaves result at 0.
		return result;
	}

	/**
	 * Ensures the binding and calls checkBinderAlive before each line. A nonzero service result
	 * becomes a ThremalPrinterException, no service returns 268435457 and a RemoteException
	 * returns 268435458. ThermalPrintBmp takes the margin before the line spacing, the reverse of
	 * this method's own parameter order.
	 */
	private int sendBitmap(String bitmapHex, int bmpWidth, int bmpHeigth, int LineSpace, int ThrMarginLeft, int mode) throws ThremalPrinterException {
		int result = 0;
		try {
			ensureServiceBound();
			if (printerManager != null) {
				checkBinderAlive(printerManager.asBinder(), methodName);
				result = printerManager.ThermalPrintBmp(bitmapHex, bmpWidth, bmpHeigth, ThrMarginLeft, LineSpace, mode);
				if (result != 0) {
					throw new ThremalPrinterException(result);
				}
			} else {
				// 服务不可用
				result = 268435457;
				System.out.println(">>>>>>>>>>>>>>>result:" + HexDump.toHexString(268435457));
			}
		} catch (RemoteException e) {
			System.out.println(">>>>>>>>>>>>>>>result:" + HexDump.toHexString(268435458));
			crashHandler.logShowSwitch("e", methodName + "--print()--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * Same lookup as getAsciiBitmap12 but in the 16-dot ASCII table, whose patterns layoutLines16
	 * unpacks as 16 rows of 8 dots.
	 */
	private byte[] getAsciiBitmap16(String ch) {
		byte[] ssPattern = null;
		byte[] bts = null;
		try {
			bts = ch.getBytes("GB2312");
		} catch (UnsupportedEncodingException e) {
			crashHandler.logShowSwitch("e", methodName + "--" + e.getLocalizedMessage());
		}

		for (int i = 0; i < bts.length; i++) {
			ssPattern = EnFont16x16.FontSystem8x16[bts[i]];
		}
		return ssPattern;
	}

	/**
	 * 24-dot ASCII table; layoutLines24 unpacks its patterns as 24 rows of 16 dots.
	 */
	private byte[] getAsciiBitmap24(String ch) {
		byte[] ssPattern = null;
		byte[] bts = null;
		try {
			bts = ch.getBytes("GB2312");
		} catch (UnsupportedEncodingException e) {
			crashHandler.logShowSwitch("e", methodName + "--" + e.getLocalizedMessage());
		}

		for (int i = 0; i < bts.length; i++) {
			ssPattern = EnFont16x24.FontSystem16x24[bts[i]];
		}
		return ssPattern;
	}

	/**
	 * Same steps as layoutLines12 without bold: ASCII glyphs unpack to 16x8 dots, others to 16x16.
	 */
	private List<String> layoutLines16(String message, int wordSpace) {
		List<String> lines = new ArrayList<String>();
		String[] split = message.split("\r\n|\n|\r");
		for (String string : split) {
			if ("".endsWith(string)) {
				string = " ";
			}
			byte[][] bytes = new byte[string.length()][];
			char[] src = string.toCharArray();
			int r, count = 0;
			r = src.length;
			for (int i = 0; i < r; i++) {
				if (src[i] < 128) {
					count++;
					byte[] asciiPattern = getAsciiBitmap16(String.valueOf(src[i]));
					byte[] byteArray = unpackBits(16 * 8, asciiPattern);
					bytes[i] = byteArray;
				} else {
					byte[] pattern = fontSource.returnString(16, String.valueOf(src[i]));
					byte[] byteArray = unpackBits(16 * 16, pattern);
					bytes[i] = byteArray;
				}
			}
			List<String> assembleLines = assembleLines16(bytes, count, wordSpace);
			lines.addAll(assembleLines);
		}
		return lines;
	}

	/**
	 * Same steps for 24-dot glyphs: ASCII glyphs unpack to 24 rows of 16 dots and others to 24x24;
	 * assembleLines24 tells them apart by those lengths.
	 */
	private List<String> layoutLines24(String message, int wordSpace) {
		List<String> lines = new ArrayList<String>();
		String[] split = message.split("\r\n|\n|\r");
		for (String string : split) {
			if ("".endsWith(string)) {
				string = " ";
			}
			byte[][] bytes = new byte[string.length()][];
			char[] src = string.toCharArray();
			int r, count = 0;
			r = src.length;
			for (int i = 0; i < r; i++) {
				if (src[i] < 128) {
					count++;
					byte[] asciiPattern = getAsciiBitmap24(String.valueOf(src[i]));
					byte[] byteArray = unpackBits(24 * 16, asciiPattern);
					bytes[i] = byteArray;
				} else {
					byte[] pattern = fontSource.returnString(24, String.valueOf(src[i]));
					byte[] byteArray = unpackBits(24 * 24, pattern);
					bytes[i] = byteArray;
				}
			}
			List<String> assembleLines = assembleLines24(bytes, count, wordSpace);
			lines.addAll(assembleLines);
		}
		return lines;
	}

	/**
	 * Same greedy wrap as assembleLines12, with full-width glyphs 16 dots and ASCII 8 dots before
	 * doubleWidth. Example estimate for 3 full-width and 2 ASCII glyphs at doubleWidth 1,
	 * wordSpace 2: (5*256 - 2*128)/16 + 5*2 = 74 dots, the same as 3*16 + 2*8 + 10.
	 */
	private List<String> assembleLines16(byte[][] wordBytesArray, int OneByteCount, int wordSpace) {
		int spaceWidthBit = 16 * doubleWidth;
		int asciiWidthBit = 8 * doubleWidth;
		int wholeBytesLength = wordBytesArray.length;
		int ChineseByteLength = 16 * 16;
		List<String> list = new ArrayList<String>();
		int wholesalePrintWidth = (wholeBytesLength * ChineseByteLength - OneByteCount * (ChineseByteLength / 2)) / 16 * doubleWidth + wholeBytesLength * wordSpace;
		int DDLB = wholesalePrintWidth / printWidth + 1;
		if (wholesalePrintWidth > printWidth) {//打印宽度超出打印纸宽
			int tempPrintWidth = 0;
			int lasti = 0;
			for (int i = 0; i < wholeBytesLength; i++) {
				if (wordBytesArray[i].length == ChineseByteLength) {//汉字
					tempPrintWidth += spaceWidthBit + wordSpace;
					if (i == wholeBytesLength - 1 && tempPrintWidth <= printWidth) {//最后了
						String substring = renderHexBitmap(wordBytesArray, tempPrintWidth, lasti, wordBytesArray.length, 16, 8, 16, wordSpace);
						list.add(substring);
					}
					if (tempPrintWidth <= printWidth) {
						continue;
					} else {
						// The emitted width subtracts the glyph that overflowed, which becomes the
						// first glyph of the next line.
						String substring = renderHexBitmap(wordBytesArray, tempPrintWidth - spaceWidthBit - wordSpace, lasti, i, 16, 8, 16, wordSpace);
						--DDLB;
						list.add(substring);
						tempPrintWidth = spaceWidthBit + wordSpace;
						lasti = i;
						i = lasti;
						if (i == wholeBytesLength - 1) {//最后了
							list.add(renderHexBitmap(wordBytesArray, tempPrintWidth, lasti, wordBytesArray.length, 16, 8, 16, wordSpace));
						}
					}
				} else {//字母数字
					tempPrintWidth += asciiWidthBit + wordSpace;
					if (i == wholeBytesLength - 1 && tempPrintWidth <= printWidth) {//最后了
						String substring = renderHexBitmap(wordBytesArray, tempPrintWidth, lasti, wordBytesArray.length, 16, 8, 16, wordSpace);
						list.add(substring);
					}
					if (tempPrintWidth <= printWidth) {
						continue;
					} else {
						String substring = renderHexBitmap(wordBytesArray, tempPrintWidth - asciiWidthBit - wordSpace, lasti, i, 16, 8, 16, wordSpace);
						--DDLB;
						list.add(substring);
						tempPrintWidth = asciiWidthBit + wordSpace;
						lasti = i;
						if (i == wholeBytesLength - 1) {//最后了
							list.add(renderHexBitmap(wordBytesArray, tempPrintWidth, lasti, wordBytesArray.length, 16, 8, 16, wordSpace));
						}
					}
				}
			}
		} else {//不需要换行需要打印的是一行
			String substring = renderHexBitmap(wordBytesArray, wholesalePrintWidth, 0, wordBytesArray.length, 16, 8, 16, wordSpace);
			list.add(substring);
		}
		return list;
	}

	/**
	 * Same greedy wrap with full-width glyphs 24 dots and ASCII 12 dots before scaling.
	 */
	private List<String> assembleLines24(byte[][] wordBytesArray, int OneByteCount, int wordSpace) {
		List<String> list = new ArrayList<String>();

		int wholeBytesLength = wordBytesArray.length;
		int ChineseByteLength = 24 * 24;
		int ChineseWHBytesLength = 24 * 24 / 24;
		int AsciiByteLength = 24 * 12;
		// For 20 ASCII glyphs at doubleWidth 2, wordSpace 0: (20*576 - 20*288)/24*2 = 480 dots,
		// more than 384. The loop then emits glyphs 0..15 as a 384-dot line, since glyph 16 would
		// reach 408, and then glyphs 16..19 as a final 96-dot line.
		int wholesalePrintWidth = (wholeBytesLength * ChineseByteLength - OneByteCount * AsciiByteLength) / 24 * doubleWidth + wholeBytesLength * wordSpace;
		int DDLB = wholesalePrintWidth / printWidth + 1;
		if (wholesalePrintWidth > printWidth) {//打印宽度超出打印纸宽
			int tempPrintWidth = 0;
			int lasti = 0;
			for (int i = 0; i < wholeBytesLength; i++) {
				if (wordBytesArray[i].length == ChineseByteLength) {//汉字
					tempPrintWidth += ChineseWHBytesLength * doubleWidth + wordSpace;
					if (i == wholeBytesLength - 1 && tempPrintWidth <= printWidth) {//最后了
						String substring = renderHexBitmap(wordBytesArray, tempPrintWidth, lasti, wordBytesArray.length, 24, 16, 24, wordSpace);
						list.add(substring);
					}
					if (tempPrintWidth <= printWidth) {
						continue;
					} else {
						int tempTempPrintWidth = tempPrintWidth - ChineseWHBytesLength * doubleWidth - wordSpace;
						String substring = renderHexBitmap(wordBytesArray, tempTempPrintWidth, lasti, i, 24, 16, 24, wordSpace);
						--DDLB;
						list.add(substring);
						tempPrintWidth = ChineseWHBytesLength * doubleWidth + wordSpace;
						lasti = i;
						if (i == wholeBytesLength - 1) {//最后了
							list.add(renderHexBitmap(wordBytesArray, tempPrintWidth, lasti, wordBytesArray.length, 24, 16, 24, wordSpace));
						}
					}
				} else {//字母数字
					tempPrintWidth += (ChineseWHBytesLength / 2) * doubleWidth + wordSpace;
					if (i == wholeBytesLength - 1 && tempPrintWidth <= printWidth) {//最后了
						String substring = renderHexBitmap(wordBytesArray, tempPrintWidth, lasti, wordBytesArray.length, 24, 16, 24, wordSpace);
						list.add(substring);
					}
					if (tempPrintWidth <= printWidth) {
						continue;
					} else {
						int tempTempPrintWidth = tempPrintWidth - (ChineseWHBytesLength / 2) * doubleWidth - wordSpace;
						String substring = renderHexBitmap(wordBytesArray, tempTempPrintWidth, lasti, i, 24, 16, 24, wordSpace);
						--DDLB;
						list.add(substring);
						tempPrintWidth = (ChineseWHBytesLength / 2) * doubleWidth + wordSpace;
						lasti = i;
						if (i == wholeBytesLength - 1) {//最后了
							list.add(renderHexBitmap(wordBytesArray, tempPrintWidth, lasti, wordBytesArray.length, 24, 16, 24, wordSpace));
						}
					}
				}
			}
		} else {//不需要换行需要打印的是一行
			String substring = renderHexBitmap(wordBytesArray, wholesalePrintWidth, 0, wordBytesArray.length, 24, 16, 24, wordSpace);
			list.add(substring);
		}
		return list;
	}

	/**
	 * 将 j_start 到 j_end 之间字符的点阵拼成一行，转为16进制字符串
	 *
	 * @param ChineseBytes 每个字符unpack后的点阵
	 * @param printWidth   打印行字节数
	 * @param j_start      本次打印行开始的j
	 * @param j_end        本次打印行结束的j
	 * @param columnCount  汉字每行的列字节数
	 * @param HalfBitCount ascii字符每行的列字节数
	 * @param Height       行数
	 * @param wordSpace      字间距
	 * @return 期望打印的16进制字符串
	 */
	private String renderHexBitmap(byte[][] ChineseBytes, int printWidth, int j_start, int j_end, int columnCount, int HalfBitCount, int Height, int wordSpace) {
		// Generic form of renderHex12 used for the 16- and 24-dot helpers: full-width glyphs use
		// all columnCount columns, ASCII glyphs use columnCount/2 columns read with a stride of
		// HalfBitCount. With 24-dot ASCII (columnCount 24, stride 16) only the first 12 of each
		// 16-dot row are copied; with 16-dot ASCII all 8 are.
		byte[][] tempPrintBytes = new byte[Height][];
		int ChineseByteLength = columnCount * Height;
		StringBuilder sbReturn = new StringBuilder(ChineseByteLength);
		for (int i = 0; i < Height; i++) {
			//判断本行是否打印下划线或删除线
			boolean drawLine = (underline && i == (Height - 1)) || (strikethrough && i == (Height / 2));
			byte[] RenderPrintBytes = null;
			int remainder = printWidth % 8;
			if (remainder != 0) {
				RenderPrintBytes = new byte[printWidth + 8 - remainder];
			} else {
				RenderPrintBytes = new byte[printWidth];
			}
			int RenderPrintBytes_index = 0;
			for (int j = j_start; j < j_end; j++) {
				// Full-width glyphs are recognised by their unpacked size columnCount * Height,
				// e.g. 576 dots at 24.
				if (ChineseBytes[j].length == ChineseByteLength) {
					for (int l = 0; l < columnCount; l++) {
						for (int k = 0; k < doubleWidth; k++) {
							if (drawLine) {
								RenderPrintBytes[RenderPrintBytes_index + k] = 1;
							} else {
								RenderPrintBytes[RenderPrintBytes_index + k] = ChineseBytes[j][l + i * columnCount];
							}
						}
						RenderPrintBytes_index += doubleWidth;
						if (l == columnCount - 1) {
							for (int k = 0; k < wordSpace; k++) {
								if (drawLine) {
									RenderPrintBytes[RenderPrintBytes_index + k] = 1;
								} else {
									RenderPrintBytes[RenderPrintBytes_index + k] = 0;//此时的RenderPrintBytes_index，已经到下一个打印起始位置
								}
							}
							RenderPrintBytes_index += wordSpace;
						}
					}
				} else {//ascii码打印字库的一半
					for (int l = 0; l < columnCount / 2; l++) {
						for (int k = 0; k < doubleWidth; k++) {
							if (drawLine) {
								RenderPrintBytes[RenderPrintBytes_index + k] = 1;
							} else {
								RenderPrintBytes[RenderPrintBytes_index + k] = ChineseBytes[j][l + i * HalfBitCount];
							}
						}
						RenderPrintBytes_index += doubleWidth;
						if (l == columnCount / 2 - 1) {
							for (int k = 0; k < wordSpace; k++) {
								if (drawLine) {
									RenderPrintBytes[RenderPrintBytes_index + k] = 1;
								} else {
									RenderPrintBytes[RenderPrintBytes_index + k] = 0;//此时的RenderPrintBytes_index，已经到下一个打印起始位置
								}
							}
							RenderPrintBytes_index += wordSpace;
						}
					}
				}
				if (j == j_end - 1) {//最后一个字符，保存本行
					tempPrintBytes[i] = RenderPrintBytes;
					RenderPrintBytes = null;
				}
			}
			// Packing and doubleHeight repetition work as in renderHex12, but rows are appended to
			// a StringBuilder instead of joined strings.
			byte[] printValueBytes = new byte[tempPrintBytes[i].length / 8];
			for (int j = 0; j < tempPrintBytes[i].length; j++) {
				if (j == 0 || j % 8 == 0) {
					//先计算出8个点由高到低每个点暂存的一维数组如pixelBytes1[0,0,1,1,1,0,0,0]
					int pixelBytes8 = tempPrintBytes[i][j] << 7 |
							tempPrintBytes[i][j + 1] << 6 |
							tempPrintBytes[i][j + 2] << 5 |
							tempPrintBytes[i][j + 3] << 4 |
							tempPrintBytes[i][j + 4] << 3 |
							tempPrintBytes[i][j + 5] << 2 |
							tempPrintBytes[i][j + 6] << 1 |
							tempPrintBytes[i][j + 7];
					printValueBytes[j / 8] = (byte) (pixelBytes8 & 0xFF);
				}
			}
			for (int k = 0; k < doubleHeight; k++) {
				sbReturn.append(HexDump.toHexString(printValueBytes));
			}
		}
		return sbReturn.toString();
	}
}
