// Stand-in for Play Core's callback binder stub handed to a remote service.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class CallbackStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
