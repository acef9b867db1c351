package unnamed;

/** The store page addresses: 0 the web page, 1 the store app's link. */
public final class Links {

	public static final String[] marketUrls = {"https://play.google.com/store/apps/details?id=com.sgg.mega",
		"market://details?id=com.sgg.mega"};

	/** Opens a link in the app that takes it: an address (isUrl), else an app id, as its store page. */
	public static void open(String link, boolean isUrl) {
		String url = isUrl ? link : "market://details?id=" + link;
		android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
		intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			com.sgg.mega.MonkeyGame.instance.startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
			ReflectUtil.logError("no app opens " + url);
		}
	}
}
