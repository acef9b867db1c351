// Stand-in for the source object a RequestBase is built from (SDK group unclear).
package unnamed;

public interface RequestSource {
}
