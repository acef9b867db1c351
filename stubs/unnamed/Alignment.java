// Stand-in for media3's TrackSelectionParameters.AudioOffloadPreferences (DEFAULT).
package unnamed;

public final class Alignment {
    public static final Alignment DEFAULT = new Alignment();
}
