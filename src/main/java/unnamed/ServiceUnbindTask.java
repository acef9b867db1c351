/*
 * Task that either releases a ServiceConnector's binding once no other calls still need it, or
 * detaches the connector's death recipient and marks the connector unbound.
 */
package unnamed;

public final class ServiceUnbindTask extends SafeTask {
    /**
     * 0 means target is a ServiceConnector; any other value means target is a
     * ServiceConnectorHolder.
     */
    public final int action;
    public final Object target;

    public ServiceUnbindTask(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        switch (this.action) {
            case 0:
                synchronized (((ServiceConnector) this.target).lock) {
                    // Decrements only a positive count: 2 becomes 1 and the connection stays open;
                    // 1 becomes 0, or a count already at 0 is left alone, and the service is
                    // unbound.
                    if (((ServiceConnector) this.target).pendingCalls.get() > 0 && ((ServiceConnector) this.target).pendingCalls.decrementAndGet() > 0) {
                        ((ServiceConnector) this.target).logger.info("Leaving the connection open for other ongoing calls.");
                    } else {
                        // Unbinding runs only if a service is attached, but finishUnbind is called
                        // either way.
                        if (((ServiceConnector) this.target).service != null) {
                            ((ServiceConnector) this.target).logger.info("Unbind from service.");
                            ((ServiceConnector) this.target).context.unbindService(((ServiceConnector) this.target).connection);
                            ((ServiceConnector) this.target).bound = false;
                            ((ServiceConnector) this.target).service = null;
                            ((ServiceConnector) this.target).connection = null;
                        }
                        ((ServiceConnector) this.target).finishUnbind();
                    }
                }
                return;
            default:
                ServiceConnector connector = (ServiceConnector) ((ServiceConnectorHolder) this.target).connector;
                connector.logger.info("unlinkToDeath");
                ((RemoteProxy) connector.service).remote.unlinkToDeath(connector.deathRecipient, 0);
                connector.service = null;
                connector.bound = false;
                return;
        }
    }
}
