package unnamed;

/** The engine's globals (smallest form the util files call; the engine's owner writes the full class). */
public class ResourceLoader {

    public static int checkNonnegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
