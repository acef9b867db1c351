// Stand-in for the UMP SDK's consent-form dismiss listener (obfuscated hn0).
package unnamed;

public interface hn0 {
    void a(FormError error);
}
