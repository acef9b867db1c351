// Stand-in for the ads SDK's ad loader backend (type only).
package unnamed;

public class AdLoaderBackend {
}
