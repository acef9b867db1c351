// Stand-in for Guava's RegularImmutableList holder of the empty ImmutableList (renamed BuilderList).
package unnamed;

public final class BuilderList {
    public static final ImmutableList EMPTY = ImmutableList.fromArray(ImmutableCollection.EMPTY, 0);
}
