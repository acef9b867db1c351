// Stand-in for ExoPlayer's TextInformationFrame: id, description and values.
package unnamed;

import java.util.List;

public final class TextInformationFrame extends Id3Frame {
    public final String description;
    public final List values;

    public TextInformationFrame(String id, String description, List values) {
        super(id);
        this.description = description;
        this.values = values;
    }
}
