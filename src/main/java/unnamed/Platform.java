package unnamed;

/** The review page addresses: 0 the web page, 1 the store app's link. */
public final class Platform {

	public static final String[] reviewUrls = {"https://play.google.com/store/apps/details?id=com.sgg.mega&showAllReviews=true",
		"market://details?id=com.sgg.mega&showAllReviews=true"};

	/** Asks Android for runtime permissions (the notification permission). */
	public static com.sgg.mega.PermissionHelper helper = new com.sgg.mega.PermissionHelper();
}
