package unnamed;

/** A JSON number, boolean or null item: its literal text, converted on read. */
public final class JsonLiteral extends Value {

	public final String text;

	public JsonLiteral(String text) {
		this.text = text;
		this.value = text.equals("null") ? 7 : text.equals("true") || text.equals("false") ? 1 : 3;
	}

	@Override
	public String format() {
		return text;
	}

	@Override
	public boolean toBool() {
		return value == 1 ? text.equals("true") : super.toBool();
	}

	@Override
	public int toInt() {
		return value == 3 ? (int) Double.parseDouble(text) : super.toInt();
	}

	@Override
	public float toFloat() {
		return value == 3 ? Float.parseFloat(text) : super.toFloat();
	}
}
