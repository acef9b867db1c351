// Stand-in for Play Core's service connection manager (bound service, pending calls, death recipient).
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final AtomicInteger pendingCalls = new AtomicInteger();
    public final List<Runnable> pendingRequests = new ArrayList<>();
    public final ServiceLogger logger;
    public final Context context;
    public ServiceConnection connection;
    public IInterface service;
    public boolean bound;
    public final IBinder.DeathRecipient deathRecipient =
            () -> new ServiceUnbindTask(1, new ServiceConnectorHolder(this)).run();

    public ServiceConnector(Context context, String tag) {
        this.context = context;
        this.logger = new ServiceLogger(tag);
    }

    /** Drops the requests that waited for the connection just closed. */
    public final void finishUnbind() {
        pendingRequests.clear();
    }
}
