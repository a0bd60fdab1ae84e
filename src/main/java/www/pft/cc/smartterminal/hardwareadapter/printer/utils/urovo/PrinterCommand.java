package www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo;

/**
 * Command language of a connected printer: receipt (ESC/POS), label (TSC) or CPCL.
 */
public enum PrinterCommand {
    ESC, TSC, CPCL
}
