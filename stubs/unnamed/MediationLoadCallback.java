// Stand-in for the ads SDK's mediation load callback (MediationAdLoadCallback's failure side).
package unnamed;

public interface MediationLoadCallback {
    void onAdLoadFailed(MediationError error);
}
