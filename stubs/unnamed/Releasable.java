// Stand-in for the ads SDK's releasable handle of a streamed response.
package unnamed;

public interface Releasable {
    void release();
}
