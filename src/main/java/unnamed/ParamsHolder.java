/*
 * Holds one mutable config reference and has no behavior of its own.
 */
package unnamed;

public final class ParamsHolder {
   public ba3 config;
}
