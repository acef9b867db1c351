package unnamed;

import java.util.Arrays;

/** Reminder texts per language: h0 the notification title, i0 its text. */
public final class r14 {

	public static final String[] h0 = new String[16];
	public static final String[] i0 = new String[16];

	static {
		Arrays.fill(h0, "Your daily bonus is ready");
		Arrays.fill(i0, "Come back and collect your free coins!");
	}
}
