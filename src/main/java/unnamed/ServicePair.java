/*
 * Pairs a ParcelOwner with a ServiceHeader, both fixed once constructed.
 */
package unnamed;

public final class ServicePair {
    public final ParcelOwner first;
    public final ServiceHeader second;

    public ServicePair(ParcelOwner first, ServiceHeader second) {
        this.first = first;
        this.second = second;
    }
}
