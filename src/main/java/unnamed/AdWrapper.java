package unnamed;

/**
 * Adds nothing to yc4; it only passes the message to its constructor.
 */
public final class AdWrapper extends yc4 {

  public AdWrapper(ad4 message) {
    super(message);
  }
}
