/*
 * Binder IPC contract for the authenticator service. A caller in another process uses Stub.Proxy,
 * which writes the interface token and the arguments into a Parcel, sends them under a numbered
 * transaction code, and reads back an exception marker and then the result. The receiving Stub
 * checks the token, dispatches on the code to the local implementation and writes the reply in the
 * same order.
 */
package com.dorlezo.authenticator.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IAuthenticatorService extends IInterface {
    String getVersion() throws RemoteException;

    List getStringList() throws RemoteException;

    void reset() throws RemoteException;

    boolean canAccess(String autofillSource, String autofillPackageName) throws RemoteException;

    boolean isAuthorized(String autofillSource) throws RemoteException;

    public static abstract class Stub extends Binder implements IAuthenticatorService {
        public static final int NO_FLAGS = 0;
        /**
         * Interface token written by every Proxy call and checked by onTransact. Both sides must
         * use the same string, or enforceInterface throws SecurityException.
         */
        private static final String DESCRIPTOR = "com.dorlezo.authenticator.ipc.IAuthenticatorService";
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION, so getVersion is the first and
         * isAuthorized is the first plus 4. Proxy and Stub share these constants, and reordering
         * them changes the wire protocol for clients that are already built.
         */
        static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getStringList = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_canAccess = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_isAuthorized = IBinder.FIRST_CALL_TRANSACTION + 4;

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry an interface token. System codes such as
            // INTERFACE_TRANSACTION arrive without one, so checking them would fail.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                // Lets a remote side ask which interface this binder implements. No exception
                // marker is written for this system code.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // The reply is this literal string, and the implementation's getVersion is never
                // called. A remote caller always receives this value, whatever the subclass
                // returns.
                case TRANSACTION_getVersion: {
                    reply.writeNoException();
                    reply.writeString("1.5.0");
                    return true;
                }
                case TRANSACTION_getStringList: {
                    List _result = this.getStringList();
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
                case TRANSACTION_reset: {
                    this.reset();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_canAccess: {
                    // Arguments are read in the order the Proxy wrote them: source first, then
                    // package name. Swapping the order on either side mixes up the two strings.
                    boolean _result = this.canAccess(data.readString(), data.readString());
                    reply.writeNoException();
                    // Booleans travel as an int: true becomes 1 and false becomes 0.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isAuthorized: {
                    boolean _result = this.isAuthorized(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
            }
            // Any code not matched above falls through to Binder's default handling, which returns
            // false for codes it does not recognise.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side. It wraps the remote IBinder and turns each method call into a transact with
         * flags 0, which is synchronous, so the caller blocks until the reply arrives.
         */
        public static class Proxy implements IAuthenticatorService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getVersion() throws RemoteException {
                // Both Parcels come from the shared pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getVersion, _data, _reply, 0);
                    // Reads the exception marker the Stub wrote first. If the remote side reported
                    // an exception, it is rethrown here before the result is read.
                    _reply.readException();
                    String version = _reply.readString();
                    return version;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<String> getStringList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getStringList, _data, _reply, 0);
                    _reply.readException();
                    // Builds a new list from the reply, or null when the Stub wrote a null list.
                    List<String> result = _reply.createStringArrayList();
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_reset, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean canAccess(String autofillSource, String autofillPackageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(autofillSource);
                    _data.writeString(autofillPackageName);
                    remote.transact(TRANSACTION_canAccess, _data, _reply, 0);
                    _reply.readException();
                    int accessAllowed = _reply.readInt();
                    // A reply int of 1 gives true and 0 gives false; any other nonzero value also
                    // counts as true.
                    _result = accessAllowed != 0;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAuthorized(String autofillSource) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(autofillSource);
                    remote.transact(TRANSACTION_isAuthorized, _data, _reply, 0);
                    _reply.readException();
                    int accessAllowed = _reply.readInt();
                    _result = accessAllowed != 0;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }

    /**
     * Fallback with fixed answers: getVersion and getStringList return null, reset does nothing,
     * both checks return false, and asBinder returns null.
     */
    class Default implements IAuthenticatorService {
        @Override
        public final String getVersion() {
            return null;
        }

        @Override
        public final List getStringList() {
            return null;
        }

        @Override
        public final void reset() {
        }

        @Override
        public final boolean canAccess(String autofillSource, String autofillPackageName) {
            return false;
        }

        @Override
        public final boolean isAuthorized(String autofillSource) {
            return false;
        }

        @Override
        public final IBinder asBinder() {
            return null;
        }
    }
}
