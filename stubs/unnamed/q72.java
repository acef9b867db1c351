// Stand-in for the options type of an unknown merged role of TabsIntentHelper (obfuscated q72; stored only).
package unnamed;

public interface q72 {
}
