// Stand-in for the ads SDK's remote service client: hands out the bound service interface.
package unnamed;

public interface RemoteServiceClient {
    Object getService();
}
