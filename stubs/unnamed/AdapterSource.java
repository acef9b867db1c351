// Stand-in for the ads SDK's adapter source.
package unnamed;

public class AdapterSource {
}
