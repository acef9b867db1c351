// Stand-in for the ads SDK's request timer (obfuscated nc3): the format and labels set.
package unnamed;

public class nc3 {
    public int format;
    public String agent;
    public String label;

    public void i(int format) {
        this.format = format;
    }

    public void c(String agent) {
        this.agent = agent;
    }

    public void d(String label) {
        this.label = label;
    }
}
