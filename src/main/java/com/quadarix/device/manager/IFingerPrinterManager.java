/*
 * Defines a Binder IPC contract for driving a fingerprint device from another process. It has a
 * caller-side Proxy and a service-side abstract Stub that encode and decode the same parcel
 * layout. A client passes an IBinder to Stub.asInterface and gets either the in-process Stub
 * itself or a Proxy wrapping the remote handle. Each Proxy method writes the interface token and
 * its arguments, sends one numbered transaction, then reads back an exception header and a single
 * int or String. On the service side, Stub.onTransact switches on that number, checks the token,
 * reads the arguments in the same order, calls the matching abstract method and writes the result.
 * Transaction codes, argument order and result type of each call must stay identical in Proxy and
 * Stub, or the receiving side reads the wrong values.
 */
package com.quadarix.device.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call through Proxy crosses processes, while an
 * in-process Stub is called directly. Each method returns either an int or a String. The String
 * results travel through Parcel.writeString and readString, which carry null as null, so callers
 * should expect null as well as text.
 */
public interface IFingerPrinterManager extends IInterface{
        public abstract int FingerPrinterOpen() throws RemoteException;
        public abstract int FingerPrinterClose() throws RemoteException;
        /**
         * Timeout arguments are passed through both sides unchanged; their unit and meaning are
         * decided by the implementation behind the Stub, not by anything in this file.
         */
        public abstract int FingerPrinterDetect(int timeout) throws RemoteException;
        public abstract int FingerPrinterGetCollectNum(int timeout) throws RemoteException;
        public abstract int FingerPrinterCollectFeature(int type, int savetime, int timeout, int flag) throws RemoteException;
        public abstract int FingerPrinterCollectTemplatePertime(int savetime, int timeout) throws RemoteException;
        public abstract String FingerPrinterCombineTemplate(int modelid) throws RemoteException;
        public abstract int FingerPrinterLoadTemplate(String template, int modelid) throws RemoteException;
        public abstract int FingerPrinterLoadFeature(String feature, int modelid) throws RemoteException;
        public abstract int FingerPrinterVerify(int timeout) throws RemoteException;
        public abstract String FingerPrinterInsertTemplate(int modelid, String template, int timeout) throws RemoteException;
        public abstract int FingerPrinterRemoveTemplate(int modelid, String template, int timeout) throws RemoteException;
        public abstract int FingerPrinterReadTemplateToBuf(int slotaddr, String buf, int timeout) throws RemoteException;
        /**
         * The three int arguments are sent as three consecutive ints, so only their position, not
         * their name, ties a value written by the Proxy to the value the Stub reads.
         */
        public abstract int FingerPrinterCollectImage(int buf, int backlight, int timeout) throws RemoteException;
        public abstract String FingerPrinterUploadImage(int buf, int timeout) throws RemoteException;
        public abstract String FingerPrinterDownloadImage(int buf, String image,int timeout) throws RemoteException;
        public abstract String FingerPrinterImageGenerateFeature(int buf) throws RemoteException;
        public abstract String FingerPrinterSearch(int addr, int num, int timeout) throws RemoteException;
        public abstract int FingerPrinterClear(int timeout) throws RemoteException;
        public abstract String FingerPrinterCollectFeatureReport(int timeout) throws RemoteException;
        public abstract String FingerPrinterCollectTemplatePertimeReport(int timeout) throws RemoteException;
        public abstract String FingerPrinterCollectImageReport(int timeout) throws RemoteException;

        //===========================================================================================
        public abstract static class Stub extends Binder implements IFingerPrinterManager{
        /**
         * Interface token written first into every request parcel and checked by enforceInterface
         * in the Stub. It is also the key attachInterface registers and queryLocalInterface looks
         * up, so changing it on one side only makes every call fail the token check.
         */
        private static final String DESCRIPTOR = "com.quadarix.device.manager.IFingerPrinterManager";
        public Stub(){
        // Registers this object under DESCRIPTOR so that queryLocalInterface on this Binder,
        // inside the same process, returns the Stub itself instead of null.
        this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts an IBinder handle into this interface. Example: in the service's own process
         * the handle is the Stub, so calls go straight to its methods with no parceling; in
         * another process the handle is a remote reference, and a Proxy wraps it so each call
         * becomes a transaction.
         */
        public static IFingerPrinterManager asInterface(IBinder obj)
        {
                // A null handle yields null rather than a Proxy, so callers must check the result
                // before use.
                if(obj == null)
                        return null;

                // For a local Binder this returns the object attached by attachInterface; for a
                // remote handle it returns null, which sends control to the Proxy branch.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // The instanceof test keeps a local object registered under the same descriptor
                // but of another type from being cast, so it goes through a Proxy instead.
                if((iin != null) && (iin instanceof IFingerPrinterManager))
                {
                    return (IFingerPrinterManager)iin;
                }
                else
                {
                        // A new Proxy is built on each call; it holds only the handle, so several
                        // Proxies for one handle all reach the same remote object.
                        return new Proxy(obj);
                }
        }

        /**
         * The Stub is its own Binder, so the object handed to clients and to other processes is
         * this instance.
         */
        public IBinder asBinder()
        {
           return this;
        }

    /**
     * Codes 1 to 22, one per interface method. The Proxy sends these values and onTransact
     * dispatches on them, so both must use the same number for the same method. Code 1 equals
     * IBinder.FIRST_CALL_TRANSACTION, which keeps every code in the range reserved for user calls.
     */
    static final int TRANSACTION_open = 1;
    static final int TRANSACTION_close = 2;
    static final int TRANSACTION_detect = 3;
    static final int TRANSACTION_getCollectNum = 4;
    static final int TRANSACTION_collectFeature = 5;
    static final int TRANSACTION_collectTemplatePertime = 6;
    static final int TRANSACTION_combineTemplate = 7;
    static final int TRANSACTION_loadTemplate = 8;
    static final int TRANSACTION_loadFeature = 9;
    static final int TRANSACTION_verify = 10;
    static final int TRANSACTION_insertTemplate = 11;
    static final int TRANSACTION_removeTemplate = 12;
    static final int TRANSACTION_readTemplateToBuf = 13;
    static final int TRANSACTION_collectImage = 14;
    static final int TRANSACTION_uploadImage = 15;
    static final int TRANSACTION_downloadImage = 16;
    static final int TRANSACTION_imageGenerateFeature = 17;
    static final int TRANSACTION_search = 18;
    static final int TRANSACTION_clear = 19;
    static final int TRANSACTION_collectFeatureReport=20;
    static final int TRANSACTION_collectTemplatePertimeReport=21;
    static final int TRANSACTION_collectImageReport=22;
    
        /**
         * Runs on the service side for each incoming transaction. cmd picks the method, pin holds
         * the token and arguments as the Proxy wrote them, and pout receives the reply. Returning
         * true tells the Binder runtime the code was handled; flag is only passed on to the
         * fallback.
         */
        public boolean onTransact(int cmd, Parcel pin, Parcel pout, int flag) throws RemoteException
        {
                switch(cmd)
                {
                        // Framework query for the descriptor. It carries no token to check, so it
                        // is answered before any enforceInterface call and returns only the
                        // descriptor string.
                        case INTERFACE_TRANSACTION:
                        {
                                pout.writeString(DESCRIPTOR);
                                return true;
                        }
                        
                    case TRANSACTION_open:
                    {
                        // Checks that the parcel starts with DESCRIPTOR's token and moves the read
                        // position past it. A mismatched token throws, so the arguments below are
                        // read only from requests built for this interface.
                        pin.enforceInterface(DESCRIPTOR);
                        int wResult = this.FingerPrinterOpen();
                        // The no-exception header goes before the result because that is the
                        // layout Proxy.readException expects. If the implementation throws
                        // instead, these writes are skipped and no result is sent.
                        pout.writeNoException();
                        pout.writeInt(wResult);
                        return true;
                    }
                    case TRANSACTION_close:
                    {
                        pin.enforceInterface(DESCRIPTOR);
                        int wResult = this.FingerPrinterClose();
                        pout.writeNoException();
                        pout.writeInt(wResult);
                        return true;
                    }
                        case TRANSACTION_detect:
                        {
                                pin.enforceInterface(DESCRIPTOR);
                                // One int argument: the timeout the Proxy wrote right after the
                                // token.
                                int wDetectTimeout = pin.readInt();    
                                int wResult = this.FingerPrinterDetect(wDetectTimeout);
                                pout.writeNoException();
                                pout.writeInt(wResult);
                                return true;
                        }
                        case TRANSACTION_getCollectNum:
                        {
                                pin.enforceInterface(DESCRIPTOR);
                                // Same single-int request as detect, under its own code; the int
                                // result is written back unchanged.
                                int wCollectTimeout = pin.readInt();    
                                int wResult = this.FingerPrinterGetCollectNum(wCollectTimeout);
                                pout.writeNoException();
                                pout.writeInt(wResult);
                                return true;
                        }   
                        case TRANSACTION_collectFeature:
                        {
                                pin.enforceInterface(DESCRIPTOR);
                                // Four ints are read in the order the Proxy wrote them: type,
                                // savetime, timeout, flag. Example: a call
                                // FingerPrinterCollectFeature(1, 2, 3000, 0) arrives here as
                                // wType=1, wSavetime=2, wcollectTimeout=3000, wFlag=0, and the
                                // four values are passed on in that order.
                                int wType         = pin.readInt();    
                                int wSavetime     = pin.readInt();    
                                int wcollectTimeout = pin.readInt();    
                                int wFlag         = pin.readInt();    
                                
                                int wResult = this.FingerPrinterCollectFeature(wType, wSavetime, wcollectTimeout, wFlag);
                                pout.writeNoException();
                                pout.writeInt(wResult);
                                return true;
                        }
                        case TRANSACTION_collectTemplatePertime:
                        {
                                pin.enforceInterface(DESCRIPTOR);
                                // The first int is what the Proxy wrote as savetime and the second
                                // is its timeout; both are passed on in that order.
                                int wType         = pin.readInt();          
                                int wcollectTimeout = pin.readInt();    
                                
                                int wResult = this.FingerPrinterCollectTemplatePertime(wType, wcollectTimeout);
                                pout.writeNoException();
                                pout.writeInt(wResult);
                                return true;
                        }
                        case TRANSACTION_combineTemplate:
                        {
                                pin.enforceInterface(DESCRIPTOR);
                                // Single int argument. The String result goes back with
                                // writeString, so the Proxy must read it with readString.
                                int wcollectbufId        = pin.readInt();    

                                String wResult = this.FingerPrinterCombineTemplate(wcollectbufId);
                                pout.writeNoException();
                                pout.writeString(wResult);
                                return true;
                        }
                        case TRANSACTION_loadTemplate:
                        {
                                pin.enforceInterface(DESCRIPTOR);
                                // String first, then the int. This is the reverse of
                                // insertTemplate's int-then-String layout, so the read order here
                                // must follow the Proxy's write order for this code exactly.
                                String wtemplate    = pin.readString();    
                             
                                int wcollectbufId        = pin.readInt();    
                                
                                int wResult = this.FingerPrinterLoadTemplate(wtemplate, wcollectbufId);
                                pout.writeNoException();
                                pout.writeInt(wResult);
                                return true;
                        }
                        case TRANSACTION_loadFeature:
                        {
                                pin.enforceInterface(DESCRIPTOR);
                                // Same String-then-int layout as loadTemplate, under the
                                // loadFeature code and target method.
                                String wfeature     = pin.readString();    
                             
                                int wcollectbufId        = pin.readInt();    
                                
                                int wResult = this.FingerPrinterLoadFeature(wfeature, wcollectbufId);
                                pout.writeNoException();
                                pout.writeInt(wResult);
                                return true;
                        }

                        case TRANSACTION_verify:
                        {
                                pin.enforceInterface(DESCRIPTOR);
                                // Single timeout int in, int result out.
                                int wtimeout        = pin.readInt();    
                                int wResult = this.FingerPrinterVerify(wtimeout);
                                pout.writeNoException();
                                pout.writeInt(wResult);
                                return true;
                        }
                        case TRANSACTION_insertTemplate:
                        {
                                pin.enforceInterface(DESCRIPTOR);
                                // Request layout is int, String, int. Unlike removeTemplate, which
                                // uses the same layout, the result is a String written with
                                // writeString.
                                int wcollectbufId = pin.readInt();
                                String wtemplate = pin.readString();
                                int wtimeout = pin.readInt();
                                String wResult = this.FingerPrinterInsertTemplate(wcollectbufId,wtemplate,wtimeout);
                                pout.writeNoException();
                                pout.writeString(wResult);
                                return true;
                        }
                        case TRANSACTION_removeTemplate:
                        {
                                pin.enforceInterface(DESCRIPTOR);
                                // Same int, String, int layout as insertTemplate, but the reply
                                // carries an int.
                                int wcollectbufId = pin.readInt();
                                String wtemplate = pin.readString();
                                int wtimeout = pin.readInt();
                                int wResult = this.FingerPrinterRemoveTemplate(wcollectbufId,wtemplate,wtimeout);
                                pout.writeNoException();
                                pout.writeInt(wResult);
                                return true;
                        }
                        case TRANSACTION_readTemplateToBuf:
                        {
                                pin.enforceInterface(DESCRIPTOR);
                                // Int, String, int again. The String is read only as an input
                                // value; nothing but the int result is written back.
                                int wcollectbufId = pin.readInt();
                                String wfeature = pin.readString();
                                int wtimeout = pin.readInt();
                                int wResult = this.FingerPrinterReadTemplateToBuf(wcollectbufId,wfeature,wtimeout);
                                pout.writeNoException();
                                pout.writeInt(wResult);
                                return true;
                        }
                        case TRANSACTION_collectImage:
                    {
                        pin.enforceInterface(DESCRIPTOR);
                        // Three ints are taken in the order the Proxy wrote them and handed on in
                        // that same order. The first written value therefore reaches the
                        // implementation's first parameter, whatever either side calls it.
                        int wbackLight = pin.readInt(); 
                        int wtype = pin.readInt();
                        int wtimeout  = pin.readInt();    
                        int wResult = this.FingerPrinterCollectImage(wbackLight,wtype,wtimeout);
                        pout.writeNoException();
                        pout.writeInt(wResult);
                        return true;
                    }
                        case TRANSACTION_uploadImage:
                    {
                        pin.enforceInterface(DESCRIPTOR);
                        // Two ints in, String result out.
                        int wtype = pin.readInt();
                        int wteimeout = pin.readInt(); 
                        String wResult = this.FingerPrinterUploadImage(wtype,wteimeout);
                        pout.writeNoException();
                        pout.writeString(wResult);
                        return true;
                    }
                        case TRANSACTION_downloadImage:
                    {
                        pin.enforceInterface(DESCRIPTOR);
                        // Int, String, int request; the reply is a String.
                        int wtype = pin.readInt();
                        String wdata = pin.readString();
                        int wtimeout = pin.readInt(); 
                        String wResult = this.FingerPrinterDownloadImage(wtype, wdata,  wtimeout);
                        pout.writeNoException();
                        pout.writeString(wResult);
                        return true;
                    }
                    case TRANSACTION_imageGenerateFeature:
                    {
                        pin.enforceInterface(DESCRIPTOR);
                        // Single int argument, String result.
                        int wtype = pin.readInt();
                        String wResult = this.FingerPrinterImageGenerateFeature(wtype);
                        pout.writeNoException();
                        pout.writeString(wResult);
                        return true;
                    }
                    case TRANSACTION_search:
                    {
                        pin.enforceInterface(DESCRIPTOR);
                        // Three ints passed through in the order received; String result.
                        int wType = pin.readInt();
                         int wpartfeatureId = pin.readInt();
                        int wtimeout = pin.readInt(); 
                        String wResult = this.FingerPrinterSearch(wType, wpartfeatureId,wtimeout);
                        pout.writeNoException();
                        pout.writeString(wResult);
                        return true;
                    }
                    case TRANSACTION_clear:
                    {
                        pin.enforceInterface(DESCRIPTOR);
                        // Timeout only; int result.
                        int wtimeout = pin.readInt();
                        
                        int wResult = this.FingerPrinterClear(wtimeout);
                        pout.writeNoException();
                        pout.writeInt(wResult);
                        return true;
                    }
                    case TRANSACTION_collectFeatureReport:
                    {
                        pin.enforceInterface(DESCRIPTOR);
                        // The three report calls share this timeout-only request and String reply
                        // layout; they differ only in transaction code and target method.
                        int wtimeout = pin.readInt();
                        
                        String wResult = this.FingerPrinterCollectFeatureReport(wtimeout);
                        pout.writeNoException();
                        pout.writeString(wResult);
                        return true;
                    }
                    case TRANSACTION_collectTemplatePertimeReport:
                    {
                        pin.enforceInterface(DESCRIPTOR);
                        int wtimeout = pin.readInt();
                        
                        String wResult = this.FingerPrinterCollectTemplatePertimeReport(wtimeout);
                        pout.writeNoException();
                        pout.writeString(wResult);
                        return true;
                    }
                    case TRANSACTION_collectImageReport:
                    {
                        pin.enforceInterface(DESCRIPTOR);
                        int wtimeout = pin.readInt();
                        
                        // The String may be null; writeString carries that through and the Proxy's
                        // readString returns null.
                        String wResult = this.FingerPrinterCollectImageReport(wtimeout);
                        pout.writeNoException();
                        pout.writeString(wResult);
                        return true;
                    }
                        
                }
                // Codes not matched above go to Binder.onTransact. That includes every code
                // outside 1 to 22 other than INTERFACE_TRANSACTION. Binder.onTransact handles the
                // framework's own codes and otherwise returns false.
                return super.onTransact(cmd, pin, pout, flag);
        }
    //==========================================================================================    
        static class Proxy implements IFingerPrinterManager{
                /**
                 * Remote Binder handle through which every call is sent; it is set once in the
                 * constructor and never replaced.
                 */
                private IBinder remote;
                /**
                 * Created only by asInterface when the handle did not resolve to a local Stub.
                 */
                Proxy(IBinder remote)
                {
                        this.remote = remote;
                }

                /**
                 * Returns the wrapped handle, not the Proxy. Passing this interface on to another
                 * process therefore sends the original Binder reference.
                 */
                public IBinder asBinder()
                {
                   return remote;
                }

                /**
                 * Not part of IFingerPrinterManager; it reports the same token the Proxy writes
                 * into each request.
                 */
                public String getInterfaceDescriptor()
                {
                   return DESCRIPTOR;
                }

                /**
                 * Every Proxy method follows this pattern. It obtains request and reply parcels
                 * from the pool and writes the token and arguments. It transacts synchronously,
                 * rethrows any remote exception and reads the single result. Both parcels are
                 * recycled in finally, so they go back to the pool even when transact or
                 * readException throws.
                 */
                @Override
                public int FingerPrinterOpen() throws RemoteException {
                        Parcel pin =Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        int wResult;
                        try
                        {
                                pin.writeInterfaceToken(DESCRIPTOR);
            
                                // Flag 0 makes the call synchronous: the calling thread blocks
                                // until the service has run the method and filled pout.
                                remote.transact(Stub.TRANSACTION_open, pin, pout, 0);
                    
                                // Reads the header written by writeNoException. If the service
                                // side reported an exception instead, it is rethrown here and the
                                // result read below is skipped.
                                pout.readException();
                                // The int result follows the header, as written by pout.writeInt
                                // in onTransact.
                                wResult = pout.readInt();
                        }
                        finally
                        {
                                // Neither parcel may be used after recycling, which is why the
                                // result is copied into wResult inside the try block.
                                pout.recycle();
                                pin.recycle();
                        }
                        // Reached only when no exception was thrown; on failure the method leaves
                        // through finally with no value.
                        return wResult;
                }
                /**
                 * Same pattern with nothing written after the token.
                 */
                @Override
                public int FingerPrinterClose() throws RemoteException {
                        Parcel pin =Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        int wResult;
                        try
                        {
                                pin.writeInterfaceToken(DESCRIPTOR);
            
                                remote.transact(Stub.TRANSACTION_close, pin, pout, 0);
                    
                                pout.readException();
                                wResult = pout.readInt();
                        }
                        finally
                        {
                                pout.recycle();
                                pin.recycle();
                        }
                        return wResult;
                }
                
                /**
                 * Writes one int after the token; the Stub reads it back as the detect timeout.
                 */
                @Override
                public int FingerPrinterDetect(int timeout) throws RemoteException {
                        Parcel pin =Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        int wResult;
                        try
                        {
                                pin.writeInterfaceToken(DESCRIPTOR);
                                pin.writeInt(timeout);
            
                                remote.transact(Stub.TRANSACTION_detect, pin, pout, 0);
                    
                                pout.readException();
                                wResult = pout.readInt();
                        }
                        finally
                        {
                                pout.recycle();
                                pin.recycle();
                        }
                        return wResult;
                }
                /**
                 * Same one-int layout as detect, sent under the getCollectNum code.
                 */
                @Override
                public int FingerPrinterGetCollectNum(int timeout) throws RemoteException {
                        Parcel pin =Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        int wResult;
                        try
                        {
                                pin.writeInterfaceToken(DESCRIPTOR);
                                pin.writeInt(timeout);
                    
                                remote.transact(Stub.TRANSACTION_getCollectNum, pin, pout, 0);
                    
                                pout.readException();
                                wResult = pout.readInt();
                        }
                        finally
                        {
                                pout.recycle();
                                pin.recycle();
                        }
                        return wResult;
                }
                /**
                 * Writes four ints in parameter order, and the Stub reads them back in that order.
                 * Because all four are plain ints, reordering either side would swap values
                 * without any error.
                 */
                @Override
                public int FingerPrinterCollectFeature(int type, int savetime, int timeout, int flag) throws RemoteException {
                        Parcel pin =Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        int wResult;
                        try
                        {
                                pin.writeInterfaceToken(DESCRIPTOR);
                                pin.writeInt(type);
                                pin.writeInt(savetime);
                                pin.writeInt(timeout);
                                pin.writeInt(flag);
                    
                                remote.transact(Stub.TRANSACTION_collectFeature, pin, pout, 0);
                    
                                pout.readException();
                                wResult = pout.readInt();
                        }
                        finally
                        {
                                pout.recycle();
                                pin.recycle();
                        }
                        return wResult;
                }
                
                /**
                 * Two ints: savetime, then timeout, matching the Stub's two reads.
                 */
                @Override
                public int FingerPrinterCollectTemplatePertime(int savetime, int timeout) throws RemoteException {
                        Parcel pin =Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        int wResult;
                        try
                        {
                                pin.writeInterfaceToken(DESCRIPTOR);
                                pin.writeInt(savetime);
                                pin.writeInt(timeout);
                                remote.transact(Stub.TRANSACTION_collectTemplatePertime, pin, pout, 0);
                                
                                pout.readException();
                                wResult = pout.readInt();
                        }
                        finally
                        {
                                pout.recycle();
                                pin.recycle();
                        }
                        return wResult;
                }
                
                /**
                 * The single int is written under the name timeout and is read by the Stub as the
                 * one argument of FingerPrinterCombineTemplate; only its position matters. The
                 * reply is a String read with readString.
                 */
                @Override
                public String FingerPrinterCombineTemplate(int timeout) throws RemoteException {
                        Parcel pin =Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                       String wResult;
                        try
                        {
                                pin.writeInterfaceToken(DESCRIPTOR);
                                pin.writeInt(timeout);
                    
                                remote.transact(Stub.TRANSACTION_combineTemplate, pin, pout, 0);
                    
                                pout.readException();
                                wResult = pout.readString();
                        }
                        finally
                        {
                                pout.recycle();
                                pin.recycle();
                        }
                        return wResult;
                }
                
                /**
                 * String then int, matching the Stub's readString-then-readInt order for
                 * loadTemplate.
                 */
                @Override
                public int FingerPrinterLoadTemplate(String template, int modelid) throws RemoteException {
                        Parcel pin =Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        int wResult;
                        try
                        {
                                pin.writeInterfaceToken(DESCRIPTOR);
                                pin.writeString(template);
                                
                                pin.writeInt(modelid);
                    
                                remote.transact(Stub.TRANSACTION_loadTemplate, pin, pout, 0);
                    
                                pout.readException();
                                wResult = pout.readInt();
                        }
                        finally
                        {
                                pout.recycle();
                                pin.recycle();
                        }
                        return wResult;
                }
                
                /**
                 * Same String-then-int layout as loadTemplate, under the loadFeature code.
                 */
                @Override
                public int FingerPrinterLoadFeature(String feature, int modelid) throws RemoteException {
                        Parcel pin =Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        int wResult;
                        try
                        {
                                pin.writeInterfaceToken(DESCRIPTOR);
                                pin.writeString(feature);
                                
                                pin.writeInt(modelid);
                    
                                remote.transact(Stub.TRANSACTION_loadFeature, pin, pout, 0);
                    
                                pout.readException();
                                wResult = pout.readInt();
                        }
                        finally
                        {
                                pout.recycle();
                                pin.recycle();
                        }
                        return wResult;
                }

                /**
                 * One int after the token; int result.
                 */
                @Override
                public int FingerPrinterVerify(int timeout) throws RemoteException {
                        Parcel pin =Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        int wResult;
                        try
                        {
                                pin.writeInterfaceToken(DESCRIPTOR);
                                
                                
                                pin.writeInt(timeout);
                    
                                remote.transact(Stub.TRANSACTION_verify, pin, pout, 0);
                    
                                pout.readException();
                                wResult = pout.readInt();
                        }
                        finally
                        {
                                pout.recycle();
                                pin.recycle();
                        }
                        return wResult;
                }
                /**
                 * Writes int, String, int and reads back a String result.
                 */
                @Override
                public String FingerPrinterInsertTemplate(int modelid, String template, int timeout)
                        throws RemoteException {
                    Parcel pin = Parcel.obtain();
                    Parcel pout = Parcel.obtain();
                    String wResult;
                    try
                    {
                        pin.writeInterfaceToken(DESCRIPTOR);
                        pin.writeInt(modelid);
                        pin.writeString(template);
                        pin.writeInt(timeout);

                        remote.transact(Stub.TRANSACTION_insertTemplate, pin, pout, 0);

                        pout.readException();
                        wResult = pout.readString();
                    }
                    finally
                    {
                        pout.recycle();
                        pin.recycle();
                    }
                    return wResult;
                }

                /**
                 * Same request layout as insertTemplate, but the reply carries an int.
                 */
                @Override
                public int FingerPrinterRemoveTemplate(int modelid, String template, int timeout)
                        throws RemoteException {
                    Parcel pin = Parcel.obtain();
                    Parcel pout = Parcel.obtain();
                    int wResult;
                    try
                    {
                        pin.writeInterfaceToken(DESCRIPTOR);
                        pin.writeInt(modelid);
                        pin.writeString(template);
                        pin.writeInt(timeout);

                        remote.transact(Stub.TRANSACTION_removeTemplate, pin, pout, 0);

                        pout.readException();
                        wResult = pout.readInt();
                    }
                    finally
                    {
                        pout.recycle();
                        pin.recycle();
                    }
                    return wResult;
                }

                /**
                 * Int, String, int. The String is only sent and never read back, so the service
                 * cannot return data through it; the int result is the only reply.
                 */
                @Override
                public int FingerPrinterReadTemplateToBuf(int slotaddr, String buf, int timeout)
                        throws RemoteException {
                    Parcel pin = Parcel.obtain();
                    Parcel pout = Parcel.obtain();
                    int wResult;
                    try
                    {
                        pin.writeInterfaceToken(DESCRIPTOR);
                        pin.writeInt(slotaddr);
                        pin.writeString(buf);
                        pin.writeInt(timeout);

                        remote.transact(Stub.TRANSACTION_readTemplateToBuf, pin, pout, 0);

                        pout.readException();
                        wResult = pout.readInt();
                    }
                    finally
                    {
                        pout.recycle();
                        pin.recycle();
                    }
                    return wResult;
                }

                /**
                 * Three ints written in parameter order backLight, cmd, timeout; the Stub passes
                 * them to the implementation by position.
                 */
                @Override
                public int FingerPrinterCollectImage(int backLight, int cmd, int timeout) throws RemoteException {
                    Parcel pin = Parcel.obtain();
                    Parcel pout = Parcel.obtain();
                    int wResult;
                    try
                    {
                        pin.writeInterfaceToken(DESCRIPTOR);
                        pin.writeInt(backLight);
                        pin.writeInt(cmd);
                        pin.writeInt(timeout);

                        remote.transact(Stub.TRANSACTION_collectImage, pin, pout, 0);
                        pout.readException();
                        wResult = pout.readInt();
                    }
                    finally
                    {
                        pout.recycle();
                        pin.recycle();
                    }
                    return wResult;
                }

                /**
                 * Int, String, int request with a String reply read by readString.
                 */
                @Override
                public String FingerPrinterDownloadImage(int type, String data, int timeout) throws RemoteException {
                    Parcel pin = Parcel.obtain();
                    Parcel pout = Parcel.obtain();
                    String wResult;
                    try
                    {
                        pin.writeInterfaceToken(DESCRIPTOR);
                        pin.writeInt(type);
                        pin.writeString(data);
                        
                        pin.writeInt(timeout);

                        remote.transact(Stub.TRANSACTION_downloadImage, pin, pout, 0);
                        pout.readException();
                        wResult = pout.readString();
                    }
                    finally
                    {
                        pout.recycle();
                        pin.recycle();
                    }
                    return wResult;
                }

                /**
                 * One int request, String reply.
                 */
                @Override
                public String FingerPrinterImageGenerateFeature(int type) throws RemoteException {
                    Parcel pin = Parcel.obtain();
                    Parcel pout = Parcel.obtain();
                    String wResult;
                    try
                    {
                        pin.writeInterfaceToken(DESCRIPTOR);
                        pin.writeInt(type);

                        remote.transact(Stub.TRANSACTION_imageGenerateFeature, pin, pout, 0);
                        pout.readException();
                        wResult = pout.readString();
                    }
                    finally
                    {
                        pout.recycle();
                        pin.recycle();
                    }
                    return wResult;
                }

                /**
                 * Two ints in, String out.
                 */
                @Override
                public String FingerPrinterUploadImage(int type, int timeout) throws RemoteException {
                    Parcel pin = Parcel.obtain();
                    Parcel pout = Parcel.obtain();
                    String wResult;
                    try
                    {
                        pin.writeInterfaceToken(DESCRIPTOR);
                        pin.writeInt(type);
                        pin.writeInt(timeout);

                        remote.transact(Stub.TRANSACTION_uploadImage, pin, pout, 0);
                        pout.readException();
                        wResult = pout.readString();
                    }
                    finally
                    {
                        pout.recycle();
                        pin.recycle();
                    }
                    return wResult;
                }
                

                /**
                 * Three ints in the order featureIdMode, partfeatureId, timeout, followed by a
                 * String reply.
                 */
                @Override
                public String FingerPrinterSearch(int featureIdMode, int partfeatureId, int timeout)
                        throws RemoteException {
                    Parcel pin = Parcel.obtain();
                    Parcel pout = Parcel.obtain();
                    String wResult;
                    try
                    {
                        pin.writeInterfaceToken(DESCRIPTOR);
                        pin.writeInt(featureIdMode);
                        pin.writeInt(partfeatureId);
                        pin.writeInt(timeout);

                        remote.transact(Stub.TRANSACTION_search, pin, pout, 0);
                        pout.readException();
                        wResult = pout.readString();
                    }
                    finally
                    {
                        pout.recycle();
                        pin.recycle();
                    }
                    return wResult;
                }

                /**
                 * Timeout-only request with an int reply.
                 */
                @Override
                public int FingerPrinterClear(int timeout) throws RemoteException {
                    Parcel pin = Parcel.obtain();
                    Parcel pout = Parcel.obtain();
                    int wResult;
                    try
                    {
                        pin.writeInterfaceToken(DESCRIPTOR);
                        pin.writeInt(timeout);

                        remote.transact(Stub.TRANSACTION_clear, pin, pout, 0);
                        pout.readException();
                        wResult = pout.readInt();
                    }
                    finally
                    {
                        pout.recycle();
                        pin.recycle();
                    }
                    return wResult;
                }

                
                /**
                 * Sends only a timeout and reads back a String; the two methods below use the same
                 * layout with their own codes.
                 */
                @Override
                public String FingerPrinterCollectFeatureReport(int timeout) throws RemoteException {
                        Parcel pin = Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        String wResult;
                        try
                        {
                            pin.writeInterfaceToken(DESCRIPTOR);
                            pin.writeInt(timeout);
    
                            remote.transact(Stub.TRANSACTION_collectFeatureReport, pin, pout, 0);
                            pout.readException();
                            wResult = pout.readString();
                        }
                        finally
                        {
                            pout.recycle();
                            pin.recycle();
                        }
                        return wResult;
                }

                /**
                 * Same timeout-in, String-out layout as FingerPrinterCollectFeatureReport, under
                 * its own code.
                 */
                @Override
                public String FingerPrinterCollectTemplatePertimeReport(int timeout) throws RemoteException {
                        Parcel pin = Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        String wResult;
                        try
                        {
                            pin.writeInterfaceToken(DESCRIPTOR);
                            pin.writeInt(timeout);
    
                            remote.transact(Stub.TRANSACTION_collectTemplatePertimeReport, pin, pout, 0);
                            pout.readException();
                            wResult = pout.readString();
                        }
                        finally
                        {
                            pout.recycle();
                            pin.recycle();
                        }
                        return wResult;
                }

                /**
                 * Same timeout-in, String-out layout, sent under the collectImageReport code.
                 */
                @Override
                public String FingerPrinterCollectImageReport(int timeout) throws RemoteException {
                        Parcel pin = Parcel.obtain();
                        Parcel pout = Parcel.obtain();
                        String wResult;
                        try
                        {
                            pin.writeInterfaceToken(DESCRIPTOR);
                            pin.writeInt(timeout);
    
                            remote.transact(Stub.TRANSACTION_collectImageReport, pin, pout, 0);
                            pout.readException();
                            wResult = pout.readString();
                        }
                        finally
                        {
                            pout.recycle();
                            pin.recycle();
                        }
                        return wResult;
                }
        }
    }

}
