// Stand-in for the ads SDK's request signal (obfuscated nx2): a boolean it was set to.
package unnamed;

public class nx2 {
    public boolean value;

    public void b(boolean value) {
        this.value = value;
    }
}
