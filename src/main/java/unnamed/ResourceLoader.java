package unnamed;

// Smallest form InProgressStatus needs (the engine's owner writes the full class).
public class ResourceLoader {
}
