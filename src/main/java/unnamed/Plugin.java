package unnamed;

/** An engine plugin started with the host; the game registers none. */
public interface Plugin {
}
