/*
 * Adds no behaviour of its own; it passes the parent to HandlerBase.
 */
package unnamed;

public final class FallbackHandler extends HandlerBase
{
    public FallbackHandler(GeneratedMessageLite parent) {
        super(parent);
    }
}
