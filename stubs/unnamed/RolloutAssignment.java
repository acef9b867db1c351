// Stand-in for Firebase's RolloutAssignment value (equal when all fields are).
package unnamed;

import java.util.Objects;

public final class RolloutAssignment {
    public static final int schemaVersion = 1;
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RolloutAssignment)) {
            return false;
        }
        RolloutAssignment a = (RolloutAssignment) o;
        return rolloutId.equals(a.rolloutId) && variantId.equals(a.variantId) && parameterKey.equals(a.parameterKey)
                && parameterValue.equals(a.parameterValue) && templateVersion == a.templateVersion;
    }

    @Override
    public int hashCode() {
        // Objects.hash gives other numbers than the AutoValue hashCode of Firebase's class, though
        // equal objects still hash alike.
        return Objects.hash(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
