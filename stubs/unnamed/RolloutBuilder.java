// Stand-in for Firebase's RolloutAssignment builder (setFlags bit 1: templateVersion set).
package unnamed;

public class RolloutBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    public RolloutAssignment build() {
        if (setFlags != 1 || rolloutId == null || variantId == null || parameterKey == null || parameterValue == null) {
            // Unlike AutoValue's generated build(), this message does not list which properties
            // are missing.
            throw new IllegalStateException("Missing required properties of the rollout assignment");
        }
        return new RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
