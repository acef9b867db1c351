/*
 * Holds layout settings: integer bounds, fill and wrap flags, constraint objects, an alignment, an
 * attribute map and a flag set. The no-argument constructor fills in defaults, the int constructor
 * leaves Java defaults, and copyFrom takes every value from a LayoutSpec.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class LayoutParams {
    public int minLeft;
    public int minTop;
    public int minRight;
    public int minBottom;
    public int minWidth;
    public int minHeight;
    public boolean fillWidth;
    public boolean fillHeight;
    public is3 leftConstraint;
    public is3 topConstraint;
    public is3 rightConstraint;
    public is3 bottomConstraint;
    public is3 centerConstraint;
    public int minCount;
    public int maxCount;
    public is3 widthConstraint;
    public Alignment alignment;
    public is3 heightConstraint;
    public boolean wrapContent;
    public is3 baseConstraint;
    public HashMap attributes;
    public HashSet flags;

    /**
     * Every integer bound starts at Integer.MAX_VALUE. Every constraint points to the one shared
     * gt3.u instance, and both fill flags and wrapContent start true.
     */
    public LayoutParams() {
        this.minLeft = Integer.MAX_VALUE;
        this.minTop = Integer.MAX_VALUE;
        this.minRight = Integer.MAX_VALUE;
        this.minBottom = Integer.MAX_VALUE;
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.fillWidth = true;
        this.fillHeight = true;
        gs3 bd = is3.r;
        gt3 iter = gt3.u;
        this.leftConstraint = iter;
        this.topConstraint = iter;
        this.rightConstraint = iter;
        this.bottomConstraint = iter;
        this.centerConstraint = iter;
        this.minCount = Integer.MAX_VALUE;
        this.maxCount = Integer.MAX_VALUE;
        this.widthConstraint = iter;
        this.alignment = Alignment.DEFAULT;
        this.heightConstraint = iter;
        this.wrapContent = true;
        this.baseConstraint = iter;
        this.attributes = new HashMap();
        this.flags = new HashSet();
    }

    /**
     * Constraints and alignment are copied by reference, so both objects then share them.
     */
    public final void copyFrom(LayoutSpec other) {
        this.minLeft = other.minLeft;
        this.minTop = other.minTop;
        this.minRight = other.minRight;
        this.minBottom = other.minBottom;
        this.minWidth = other.minWidth;
        this.minHeight = other.minHeight;
        this.fillWidth = other.fillWidth;
        this.fillHeight = other.fillHeight;
        this.topConstraint = other.topConstraint;
        this.leftConstraint = other.leftConstraint;
        this.rightConstraint = other.rightConstraint;
        this.bottomConstraint = other.bottomConstraint;
        this.centerConstraint = other.centerConstraint;
        this.minCount = other.minCount;
        this.maxCount = other.maxCount;
        this.widthConstraint = other.widthConstraint;
        this.alignment = other.alignment;
        this.heightConstraint = other.heightConstraint;
        this.wrapContent = other.wrapContent;
        this.baseConstraint = other.baseConstraint;

        // Copy flags and attributes into new collections
        this.flags = new HashSet(other.flags);
        this.attributes = new HashMap<>(other.attributes);
    }

    /**
     * Skips all defaults: ints are 0, booleans false and every reference null, including
     * attributes and flags.
     */
    public LayoutParams(int ignored) {}
}
