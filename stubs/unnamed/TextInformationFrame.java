// Stand-in for ExoPlayer's TextInformationFrame: id, description and values.
package unnamed;

import java.util.List;

public final class TextInformationFrame extends Id3Frame {
    public final String b;
    public final List c;

    public TextInformationFrame(String id, String description, List values) {
        super(id);
        this.b = description;
        this.c = values;
    }
}
