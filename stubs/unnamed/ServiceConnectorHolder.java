// Stand-in for Play Core's holder that hands a connection manager to its tasks.
package unnamed;

public final class ServiceConnectorHolder {
    public final ServiceConnector connector;

    public ServiceConnectorHolder(ServiceConnector connector) {
        this.connector = connector;
    }
}
