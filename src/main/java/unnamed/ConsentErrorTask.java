package unnamed;

public final class ConsentErrorTask implements Runnable {
	public final int code;
	public final hn0 callback;

	public ConsentErrorTask(hn0 callback, int code) {
		this.code = code;
		this.callback = callback;
	}

	@Override
	public final void run() {
		int i = code;
		hn0 cb = callback;
		switch (i) {
			case 0:
				wg3 error = new wg3("No consentInformation.", 1);
				cb.a(error.a());
				break;
			case 1:
				wg3 error2 = new wg3("No valid response received yet.", 3);
				cb.a(error2.a());
				break;
			case 2:
				wg3 error3 = new wg3("Privacy options form is not required.", 3);
				cb.a(error3.a());
				break;
			default:
				wg3 error4 = new wg3("Privacy options form is being loading. Please try again later.", 3);
				cb.a(error4.a());
				break;
		}
	}
}
