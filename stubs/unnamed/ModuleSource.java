// Stand-in for the ads SDK's module source wrapped by ModuleAdapter (obfuscated; type only in the Dagger graph).
package unnamed;

public interface ModuleSource {
}
