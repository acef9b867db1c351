/*
 * Key made of a name and an integer category; equality requires both to match, and equals and
 * hashCode dereference name, so name must be set before either is used.
 */
package unnamed;

public final class LookupKey {
    public String name;
    public int category;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof LookupKey) {
            LookupKey lookupKey = (LookupKey) obj;
            return category == lookupKey.category
                    && name.equals(lookupKey.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 31 * name.hashCode() + EnumUtil.hashCodeOf(category);
    }
}
