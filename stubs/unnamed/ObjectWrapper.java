// Stand-in for the GMS dynamic object wrapper IObjectWrapper (obfuscated j90; AdResult, BinderObjectWrapper).
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    static ObjectWrapper wrap(Object value) {
        return new Local(value);
    }

    static ObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : new Proxy(binder);
    }

    final class Local extends BinderStub implements ObjectWrapper {
        public final Object value;

        Local(Object value) {
            super(DESCRIPTOR);
            this.value = value;
        }

        /**
         * Every code answers false here; the GMS stub instead passes codes above the user range,
         * such as interface queries, on to Binder.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply) {
            return false;
        }
    }

    final class Proxy extends RemoteProxy implements ObjectWrapper {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
