/*
 * Runnable that reports one fixed consent-form error to a dismiss listener; an integer code chosen
 * at construction selects which error.
 */
package unnamed;

public final class ConsentErrorTask implements Runnable {
	public final int code;
	public final ConsentFormDismissListener callback;

	public ConsentErrorTask(ConsentFormDismissListener callback, int code) {
		this.code = code;
		this.callback = callback;
	}

	@Override
	public final void run() {
		int i = code;
		ConsentFormDismissListener cb = callback;
		// Codes 0, 1 and 2 pick specific messages, and any other value, negatives included,
		// reports the still-loading message. Only code 0 builds its error with type 1; the others
		// use type 3.
		switch (i) {
			case 0:
				FormErrorBuilder error = new FormErrorBuilder("No consentInformation.", 1);
				cb.a(error.a());
				break;
			case 1:
				FormErrorBuilder error2 = new FormErrorBuilder("No valid response received yet.", 3);
				cb.a(error2.a());
				break;
			case 2:
				FormErrorBuilder error3 = new FormErrorBuilder("Privacy options form is not required.", 3);
				cb.a(error3.a());
				break;
			default:
				FormErrorBuilder error4 = new FormErrorBuilder("Privacy options form is being loading. Please try again later.", 3);
				cb.a(error4.a());
				break;
		}
	}
}
