// Stand-in for ExoPlayer's TextInformationFrame (obfuscated rc1): id, description and values.
package unnamed;

import java.util.List;

public final class rc1 extends gc1 {
    public final String b;
    public final List c;

    public rc1(String id, String description, List values) {
        super(id);
        this.b = description;
        this.c = values;
    }
}
