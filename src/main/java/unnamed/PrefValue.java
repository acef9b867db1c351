package unnamed;

/** A settings item as the engine's settings calls read it: the JSON item (Value) by another name. */
public interface PrefValue {

	float toFloat();

	default float asFloat() {
		return toFloat();
	}
}
