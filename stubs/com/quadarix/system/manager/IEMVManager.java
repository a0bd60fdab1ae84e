// Stand-in for the terminal's EMVManager system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.system.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEMVManager extends IInterface {
    String EMVAnalyseTLV(String arg0, String arg1, int arg2) throws RemoteException;
    int EMVBeginTransaction(String arg0, int arg1) throws RemoteException;
    String EMVBeginTransactionGetResult(int arg0) throws RemoteException;
    String EMVBehaviorAnalysis(int arg0, int arg1) throws RemoteException;
    String EMVCardholderVerify(int arg0, int arg1) throws RemoteException;
    int EMVClose() throws RemoteException;
    int EMVClrKernelICCardTradeLog(int arg0) throws RemoteException;
    int EMVContinueTransaction(String arg0, int arg1) throws RemoteException;
    String EMVContinueTransactionGetResult(int arg0) throws RemoteException;
    int EMVDelAIDData(String arg0, int arg1) throws RemoteException;
    int EMVDelAllCAPubkey(int arg0) throws RemoteException;
    int EMVDelPubkey(String arg0, String arg1, int arg2) throws RemoteException;
    String EMVDisplayFrameGet(int arg0) throws RemoteException;
    int EMVDisplayFrameResponse(int arg0, int arg1) throws RemoteException;
    int EMVDisplayFrameSetResult(int arg0, int arg1) throws RemoteException;
    String EMVExtCmd(String arg0, int arg1) throws RemoteException;
    int EMVGetAIDNum(int arg0) throws RemoteException;
    String EMVGetData(String arg0, int arg1) throws RemoteException;
    String EMVGetEMVL2AppData(String arg0, int arg1) throws RemoteException;
    String EMVGetEMVL2Data(String arg0, int arg1) throws RemoteException;
    String EMVGetLastRecord(int arg0) throws RemoteException;
    String EMVGetPropExt(int arg0, int arg1) throws RemoteException;
    String EMVGetPubkeyInfo(String arg0, int arg1) throws RemoteException;
    int EMVGetPubkeyNum(int arg0) throws RemoteException;
    String EMVGetRecordForCardNo(String arg0, int arg1) throws RemoteException;
    String EMVGetRecordIndexForCardNo(int arg0) throws RemoteException;
    String EMVGetTransactionResult(int arg0) throws RemoteException;
    String EMVGetVersion(int arg0, int arg1) throws RemoteException;
    String EMVHandleLimitFunc(int arg0) throws RemoteException;
    int EMVImportPubkey(String arg0, int arg1) throws RemoteException;
    int EMVInitAIDList(int arg0) throws RemoteException;
    String EMVInitApp(String arg0, int arg1) throws RemoteException;
    int EMVOfflineDataAuth(int arg0, int arg1) throws RemoteException;
    String EMVOnlineProcessing(String arg0, int arg1) throws RemoteException;
    int EMVOpen(int arg0) throws RemoteException;
    String EMVReadAppData(int arg0) throws RemoteException;
    String EMVReadICCardCreditForLoadLog(int arg0, int arg1) throws RemoteException;
    String EMVReadICCardPurchaseLog(int arg0, int arg1) throws RemoteException;
    String EMVSelectApp(String arg0, int arg1) throws RemoteException;
    String EMVSelectLastApp(String arg0, int arg1) throws RemoteException;
    int EMVSetAIDListData(int arg0, String arg1, int arg2) throws RemoteException;
    int EMVSetConfig(int arg0, int arg1, int arg2) throws RemoteException;
    int EMVSetECashEnable(int arg0, int arg1) throws RemoteException;
    int EMVSetFixedAppData(String arg0, int arg1) throws RemoteException;
    int EMVSetFixedData(String arg0, int arg1) throws RemoteException;
    int EMVSetICCardParam(String arg0, int arg1) throws RemoteException;
    int EMVSetPropExt(int arg0, String arg1, int arg2) throws RemoteException;
    int EMVSetSMEnable(int arg0, int arg1) throws RemoteException;
    int EMVSetTransactionAmount(String arg0, int arg1) throws RemoteException;
    String EMVTerminalRiskMgn(String arg0, int arg1) throws RemoteException;
    int EMVUpdateEMVL2Data(String arg0, int arg1) throws RemoteException;

    abstract class Stub extends Binder implements IEMVManager {
        private static final String DESCRIPTOR = "com.quadarix.system.manager.IEMVManager";

        public static IEMVManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IEMVManager ? (IEMVManager) iin : null;
        }
    }
}
