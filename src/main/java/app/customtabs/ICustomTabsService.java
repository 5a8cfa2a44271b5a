package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {
    boolean Y0(ICustomTabsCallback callback) throws RemoteException;

    boolean p3(long flags) throws RemoteException;

    public static abstract class a_2 extends Binder implements ICustomTabsService {
        public static final int b = 0;

        // Client-side proxy that marshals each call into a binder transaction.
        public static class a_3 implements ICustomTabsService {
            public IBinder b;

            public a_3(IBinder b) {
                this.b = b;
            }

            @Override
            public IBinder asBinder() {
                return b;
            }

            @Override
            public boolean p3(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The service checks this descriptor first; a mismatch rejects the call.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Code 0 + 2 = 2 must match the service's numbering for this method.
                    b.transact(a_2.b + 2, data, reply, 0);
                    // Must come before readInt: the reply starts with the exception header, which
                    // is rethrown here.
                    reply.readException();
                    // Booleans travel as ints; any nonzero value means true.
                    if (reply.readInt() != 0) {
                        return true;
                    }
                    return false;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean Y0(ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A callback of any other type throws ClassCastException here.
                    data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    // Code 0 + 3 = 3 selects this method on the service side.
                    b.transact(a_2.b + 3, data, reply, 0);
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
