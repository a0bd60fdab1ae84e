/*
 * Callback through which a sender hands one VerInformation object to its listener.
 */
package www.pft.cc.smartterminal.activity.interfaces;

import www.pft.cc.smartterminal.model.VerInformation;

public interface ISendVerInformation {
    void verInformationData(VerInformation verInformation);
}
