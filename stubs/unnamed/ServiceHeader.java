// Stand-in for the ads SDK's service response header (type only).
package unnamed;

public class ServiceHeader {
}
