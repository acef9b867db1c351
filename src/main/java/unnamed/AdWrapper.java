package unnamed;

/**
 * Adds nothing to HandlerBase; it only passes the message to its constructor.
 */
public final class AdWrapper extends HandlerBase {

  public AdWrapper(GeneratedMessageLite message) {
    super(message);
  }
}
