package unnamed;

/**
 * The menu's promo banner: an icon, the promo's title and text in the current language and a button to its store page.
 * It shows only while the promo is ready (come and not answered).
 */
public final class PromoBanner extends Actor {

	public RoundedRect icon = null;
	public float textLeft = 0.0f;
	public float textWidth = 0.0f;
	public LabelNode titleLabel = null;
	public LabelNode bodyLabel = null;
	public TextLabel actionButton = null;
	public JsonNode adData = null;
	public String adKey = "";

	/** Shows the banner with the promo's texts when the promo is ready, else hides it; true when shown. */
	public boolean tryLoad() {
		StoreQuery promo = JsonUtils.promo;
		visible = promo != null && promo.isReady();
		if (!visible) {
			return false;
		}
		adData = promo.data;
		adKey = adData.getString("adId", "ad_id");
		titleLabel.setText(adData.getString("title_" + ResourceLoader.language, ""), "");
		bodyLabel.setText(adData.getString("text_" + ResourceLoader.language, ""), "");
		return true;
	}

	public void applyTheme() {
		titleLabel.setColor(ThemeColors.nightMode ? ThemeColors.altTextColor : ThemeColors.textColor);
		bodyLabel.setColor(ThemeColors.nightMode ? ThemeColors.altSubtitleColor : ThemeColors.subtitleColor);
	}
}
