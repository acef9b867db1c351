// Stand-in for media3's TrackSelectionParameters: the parameters built from a LayoutParams builder.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class LayoutSpec {
    public final int minLeft, minTop, minRight, minBottom, minWidth, minHeight;
    public final boolean fillWidth, fillHeight;
    public final is3 leftConstraint, topConstraint, rightConstraint, bottomConstraint, centerConstraint;
    public final int minCount, maxCount;
    public final is3 widthConstraint;
    public final Alignment alignment;
    public final is3 heightConstraint;
    public final boolean wrapContent;
    public final is3 baseConstraint;
    public final HashMap attributes;
    public final HashSet flags;

    public LayoutSpec(LayoutParams builder) {
        this.minLeft = builder.minLeft;
        this.minTop = builder.minTop;
        this.minRight = builder.minRight;
        this.minBottom = builder.minBottom;
        this.minWidth = builder.minWidth;
        this.minHeight = builder.minHeight;
        this.fillWidth = builder.fillWidth;
        this.fillHeight = builder.fillHeight;
        this.leftConstraint = builder.leftConstraint;
        this.topConstraint = builder.topConstraint;
        this.rightConstraint = builder.rightConstraint;
        this.bottomConstraint = builder.bottomConstraint;
        this.centerConstraint = builder.centerConstraint;
        this.minCount = builder.minCount;
        this.maxCount = builder.maxCount;
        this.widthConstraint = builder.widthConstraint;
        this.alignment = builder.alignment;
        this.heightConstraint = builder.heightConstraint;
        this.wrapContent = builder.wrapContent;
        this.baseConstraint = builder.baseConstraint;
        this.attributes = new HashMap(builder.attributes);
        this.flags = new HashSet(builder.flags);
    }
}
