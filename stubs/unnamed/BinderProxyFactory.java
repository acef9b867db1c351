// Stand-in for the GMS helper that reads an IObjectWrapper result from a reply parcel.
package unnamed;

import android.os.Parcel;

public final class BinderProxyFactory {
    public static ObjectWrapper readResult(Parcel reply) {
        ObjectWrapper result = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
