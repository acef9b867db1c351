// Stand-in for the ads SDK's publisher settings of a request (type only).
package unnamed;

public class PublisherSettings {
}
