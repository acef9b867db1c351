// Stand-in for Firebase's RolloutsState: the set of rollout assignments.
package unnamed;

import java.util.Set;

public final class RolloutsSnapshot {
    public final Set assignments;

    public RolloutsSnapshot(Set assignments) {
        this.assignments = assignments;
    }
}
