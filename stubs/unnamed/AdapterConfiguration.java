// Stand-in for the ads SDK's adapter configuration.
package unnamed;

public class AdapterConfiguration {
}
