// Stand-in for the ads SDK's listener module (obfuscated uo2).
package unnamed;

public class uo2 {

    public uo2(to2 builder) {
    }
}
