/*
 * Binder client proxy. Each query writes its arguments into a parcel from obtainParcel, sends it
 * with a fixed transaction code, and converts the reply into an ObjectWrapper. Arguments go in the
 * order interface, string, int, and sometimes a second interface, which the receiving side must
 * read in the same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends RemoteProxy
{
    /**
     * Sent with transaction code 4.
     */
    public final ObjectWrapper queryFirst(final ObjectWrapper objectWrapper, final String s, final int n) throws RemoteException {
        final Parcel b0 = this.obtainParcel();
        ParcelHelper.writeInterface(b0, objectWrapper);
        b0.writeString(s);
        b0.writeInt(n);
        return BinderProxyFactory.readResult(this.transact(b0, 4));
    }
    
    /**
     * Like queryFirst, but adds a second interface argument after the int and uses transaction
     * code 8.
     */
    public final ObjectWrapper queryWithExtra(final ObjectWrapper objectWrapper, final String s, final int n, final ObjectWrapper objectWrapper2) throws RemoteException {
        final Parcel b0 = this.obtainParcel();
        ParcelHelper.writeInterface(b0, objectWrapper);
        b0.writeString(s);
        b0.writeInt(n);
        ParcelHelper.writeInterface(b0, objectWrapper2);
        return BinderProxyFactory.readResult(this.transact(b0, 8));
    }
    
    /**
     * Same arguments as queryFirst, sent with transaction code 2.
     */
    public final ObjectWrapper querySecond(final ObjectWrapper objectWrapper, final String s, final int n) throws RemoteException {
        final Parcel b0 = this.obtainParcel();
        ParcelHelper.writeInterface(b0, objectWrapper);
        b0.writeString(s);
        b0.writeInt(n);
        return BinderProxyFactory.readResult(this.transact(b0, 2));
    }
    
    public RemoteServiceProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
