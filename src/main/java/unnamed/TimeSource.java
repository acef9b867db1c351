package unnamed;

/** The engine's clock (smallest form EasingFunction needs). */
public interface TimeSource {
    long now();
}
