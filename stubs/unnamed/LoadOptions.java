// Stand-in for the ads SDK's load options passed to AsyncLoader (type only).
package unnamed;

public class LoadOptions {
}
