/*
 * Callback that receives a printer status string, registered through
 * UrovoUtils.setUrovoPrintStatus.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo;

public interface UrovoPrintStatus {
    void queryStatus(String printerStatus);
}
