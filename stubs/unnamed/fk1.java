// Stand-in for the source type of an unknown merged role of TabsIntentHelper (obfuscated fk1; stored only).
package unnamed;

public interface fk1 {
}
