/*
 * Chooses which IPrinter adapter a terminal gets from the global phone model and printer settings,
 * and wires each adapter's displayPrinterInfo callback to the caller's HandleResult. When both
 * buy-ticket and verify-ticket printing are disabled, getNewPrinterInstance and the two-argument
 * getPrinterInstance return a PrinterZeroAdapter whatever the model. getNewPrinterInstance decides
 * only the S1000/HMPOS4 case itself and otherwise defers to getPrinterInstance, which maps the
 * remaining models. hasPrinter answers a separate yes/no question from its own model list.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;

import www.pft.cc.smartterminal.activity.handle.DialogHandle;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 
 * Class Remark：打印机工厂类
 *
 */
public class PrinterFactory {
	
	/**
	 * Returns an adapter whose callback forwards each status as HandleResultType.Printer, with the
	 * numeric code turned into text, e.g. 200 becomes "200"; a null result means status reports
	 * are dropped. S1000 and HMPOS4 get PrinterNewSDAdapter here, whereas getPrinterInstance maps
	 * the same two models to PrinterSDAdapter.
	 */
	public static IPrinter getNewPrinterInstance(Context context, final HandleResult result) {
		Enums.PhoneModelType modelType = Global._PhoneModelType;
		// Checked before the model, so turning off both kinds of ticket printing yields the zero
		// adapter even on models that have a printer adapter.
		if(!Global._PrinterSetting.isEnablePrintBuyTicket() && !Global._PrinterSetting.isEnablePrintVerifyTicket()){
			return new PrinterZeroAdapter(context) {
				
				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);
				}
			};
		}
		if (modelType == Enums.PhoneModelType.S1000 || modelType == Enums.PhoneModelType.HMPOS4) {
			return new PrinterNewSDAdapter(context) {

				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);
				}
			};
		}else{
			// Every other model, and the print-enable check again, is resolved by
			// getPrinterInstance.
			return getPrinterInstance(context, result);
		}
	}
	
	/**
	 * Walks the model chain in order and keeps the first match; a model named in no branch, or a
	 * null model, falls through to PrinterZeroAdapter, so the returned printer is never null.
	 */
	public static IPrinter getPrinterInstance(Context context, final HandleResult result) {
		Enums.PhoneModelType modelType = Global._PhoneModelType;
		IPrinter printer = null;
		if(!Global._PrinterSetting.isEnablePrintBuyTicket() && !Global._PrinterSetting.isEnablePrintVerifyTicket()){
			printer = new PrinterZeroAdapter(context) {
				
				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);
				}
			};
		}else if (modelType == Enums.PhoneModelType.LKLV8 || modelType == Enums.PhoneModelType.LDA8) {
			printer = new PrinterLKLAdapter(context) {

				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);
				}
			};
		} else if (modelType == Enums.PhoneModelType.LDW280p) {
			printer = new PrinterLDAdapter(context) {

				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);
				}
			};
		} 
		else if (modelType == Enums.PhoneModelType.TPS390 || modelType == Enums.PhoneModelType.TPS550) {
			printer = new PrinterTPSAdapter(context) {

				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);
				}
			};
		} else if (modelType == Enums.PhoneModelType.STV8_4 || modelType == Enums.PhoneModelType.K9) {
			printer = new PrinterST8_4Adapter(context) {

				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);
				}
			};
		} else if (modelType == Enums.PhoneModelType.S1000 || modelType == Enums.PhoneModelType.HMPOS4) {
			printer = new PrinterSDAdapter(context) {

				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);
				}
			};
		} 
		
		else if (modelType == Enums.PhoneModelType.N910) {
			printer = new PrinterN910Adapter(context) {

				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);
				}
			};	
		}else if(modelType == Enums.PhoneModelType.PDA3505_LTE){
			printer = new PrinterSouthAdapter(context){
				
				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);					
				}	
			};
			((PrinterSouthAdapter)printer).init();
		}else if (modelType == Enums.PhoneModelType.V2) {
			printer = new PrinterSunmiAdapter(context){
				
				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);					
				}	
			};	
		}else if(modelType == Enums.PhoneModelType.I900S || modelType == Enums.PhoneModelType.I9100 ){
			printer = new PrinterUrovoAdapter(context){
				
				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);					
				}	
			};
		}
		else if (modelType == Enums.PhoneModelType.I6310C) {
			printer = new PrinterUrovoBluetoothAdapter(context){
				
				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);					
				}	
			};
		} else if (modelType == Enums.PhoneModelType.CTAQ7) {
			printer = new PrinterDraleroQ7ESCAdapter(context) {
				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if (result != null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);
				}
			};
		} else {
			printer = new PrinterZeroAdapter(context) {
				@Override
				protected void displayPrinterInfo(int resultCode, String msg) {
					if(result!=null)
						result.onresult(HandleResult.HandleResultType.Printer, String.valueOf(resultCode), msg);
				}
			};
		}
		return printer;
	}
	/**
	 * Builds a PrinterZeroAdapter without reading the phone model or printer settings; its
	 * messages appear as a dialog on the given context only while the confirm-pop system setting
	 * is on, and are discarded otherwise.
	 */
	public static IPrinter getPrinterInstance(Context context) {

		IPrinter printer = new PrinterZeroAdapter(context) {

			@Override
			protected void displayPrinterInfo(int resultCode, String msg) {
				if(Global._SystemSetting.isEnableConfirmPop())
				new DialogHandle(context).showDialog(msg);
			}
		};
		return printer;
	}

	/**
	 * Gives true only for the models listed in the condition, without regard to the print-enable
	 * settings; any other model, including null, gives false.
	 */
	public static Boolean hasPrinter() {
		Boolean result = false;

		Enums.PhoneModelType modelType = Global._PhoneModelType;

		if (modelType == Enums.PhoneModelType.LKLV8 
				|| modelType == Enums.PhoneModelType.LDA8 
				|| modelType == Enums.PhoneModelType.LDW280p 
				|| modelType == Enums.PhoneModelType.TPS390 
				|| modelType == Enums.PhoneModelType.TPS550 
				|| modelType == Enums.PhoneModelType.STV8_4 
				|| modelType == Enums.PhoneModelType.S1000
				|| modelType == Enums.PhoneModelType.HMPOS4 
				|| modelType == Enums.PhoneModelType.N910 
				|| modelType == Enums.PhoneModelType.K9 
				|| modelType == Enums.PhoneModelType.PDA3505_LTE
				|| modelType == Enums.PhoneModelType.V2
				|| modelType == Enums.PhoneModelType.I900S
				|| modelType == Enums.PhoneModelType.I9100)
			result = true;

		return result;
	}
}
