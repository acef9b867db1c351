// Stand-in for the ads SDK's native ad mapper (obfuscated mz0): the override flags the forwarder reads.
package unnamed;

public class mz0 {
    /** setOverrideImpressionRecording */
    public boolean m;
    /** setOverrideClickHandling */
    public boolean n;
}
