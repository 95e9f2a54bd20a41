/*
 * Client-side binder proxy that forwards a result code and an optional Bundle to the remote object
 * held in remote.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements ResultReceiverInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void send(int resultCode, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(ResultReceiverInterface.DESCRIPTOR);
            data.writeInt(resultCode);
            // A 1 or 0 marker tells the receiving side whether a Bundle follows, so a null bundle
            // is sent as just the marker.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // One-way call, no reply parcel
            this.remote.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
