package unnamed;

/** A back-button press waiting for the current screen. */
public final class BackRequest {

	public boolean pending = false;
}
