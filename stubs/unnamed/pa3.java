// Stand-in for the ads SDK's native loader configuration (obfuscated pa3): adapter source and ad config.
package unnamed;

public class pa3 {
    public Object r;
    public Object s;
}
