// Stand-in for androidx.core Insets: left, top, right and bottom of an inset.
package unnamed;

public final class InsetBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetBounds from(android.graphics.Insets insets) {
        return new InsetBounds(insets.left, insets.top, insets.right, insets.bottom);
    }
}
