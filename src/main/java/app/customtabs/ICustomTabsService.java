/*
 * Declares a binder interface for a custom tabs service with two calls, warmup and newSession,
 * plus a client proxy that turns each call into a blocking binder transaction. Each proxy method
 * writes the interface token and its argument into a pooled parcel and sends it under a fixed
 * transaction code. It then rethrows any exception the remote side reported and reads back an int
 * as the boolean result.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {
    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    public static abstract class Stub extends Binder implements ICustomTabsService {
        /**
         * Written as the interface token at the head of every request, so it must equal the
         * descriptor the receiving service expects.
         */
        private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
        static final int TRANSACTION_warmup = 2;
        static final int TRANSACTION_newSession = 3;

        // Client-side proxy that marshals each call into a binder transaction.
        public static class Proxy implements ICustomTabsService {
            /**
             * Binder of the remote service; every call is forwarded through it.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(flags);
                    // Must match the service's numbering for this method.
                    mRemote.transact(Stub.TRANSACTION_warmup, data, reply, 0);
                    // The reply begins with an exception header, so it must be read before the
                    // result int; for example, a reply int of 1 returns true and 0 returns false.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        return true;
                    }
                    return false;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The callback is sent as its binder object, so the argument has to be an
                    // ICustomTabsCallback.Stub instance for this cast to succeed.
                    data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    // A flags value of 0 makes this a two-way call that blocks until the service
                    // replies.
                    mRemote.transact(Stub.TRANSACTION_newSession, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        return true;
                    }
                    return false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
