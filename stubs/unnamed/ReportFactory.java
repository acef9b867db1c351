// Stand-in for the ads SDK's ping-report factory: gives a fresh parameter report (MultiHandler) for each ping.
package unnamed;

public interface ReportFactory {
    MultiHandler create();
}
