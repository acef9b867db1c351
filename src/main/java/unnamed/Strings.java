/*
 * Holds every text the player sees, as arrays indexed by language. Each array has one entry per
 * language, in the order of languageNames and languageCodes. Every nested table except
 * tutorialTexts takes the language as its first index. An array shorter than the language count
 * would throw ArrayIndexOutOfBoundsException for the missing language, so a new language needs an
 * entry at the same position in every array here. Placeholders such as {0} are replaced by
 * TextFormat.format.
 */
package unnamed;

/** The game's texts, one entry per language (index ResourceLoader.language): English and German. */
public final class Strings {

	/**
	 * The position in this array and in languageCodes is the language index that every other array
	 * here uses.
	 */
	public static final String[] languageNames = {"English", "Deutsch"};
	/** Pack key of each language: its level pack is assets/packs/KEY.json. */
	public static final String[] languageCodes = {"en", "de"};

	public static final String[] gameTitle = {"Words", "Worte"};
	public static final String[] newGame = {"New game", "Neues Spiel"};
	public static final String[] newGameMessage = {"Start again from the first level?", "Wieder beim ersten Level beginnen?"};
	public static final String[] cancel = {"Cancel", "Abbrechen"};
	public static final String[] settings = {"Privacy settings", "Datenschutz"};
	public static final String[] languageCaption = {"Language", "Sprache"};
	public static final String[] promoAction = {"Try it", "Ansehen"};

	/**
	 * Both languages use the same word, but the second entry must still exist, because the lookup
	 * indexes by language.
	 */
	public static final String[] titles = {"Bonus", "Bonus"};
	public static final String[] rewardUnits = {"coins", "Muenzen"};
	public static final String[] subtitles = {"Come back tomorrow for more.", "Morgen gibt es mehr."};
	public static final String[] rewardLabels = {"Reward", "Belohnung"};

	public static final String[] purchaseSuccessTitles = {"Thank you", "Danke"};
	public static final String[] purchaseErrorTitles = {"Sorry", "Leider"};
	public static final String[] purchaseFailedTitles = {"Not bought", "Nicht gekauft"};
	/** By purchase result: 0 done, 1 cancelled, 2 and 3 store errors, 4 any other failure. */
	public static final String[][] purchaseMessages = {
		{"Your purchase was added.", "The purchase was cancelled.", "The store is not available now.",
			"The item is not available.", "The purchase could not be made."},
		{"Dein Kauf wurde gutgeschrieben.", "Der Kauf wurde abgebrochen.", "Der Store ist gerade nicht da.",
			"Dieser Artikel ist nicht da.", "Der Kauf hat nicht geklappt."}};

	/**
	 * Plain nouns with no placeholder, kept apart from the capitalised shop titles below.
	 */
	public static final String[] firstCategoryName = {"coins", "Muenzen"};
	public static final String[] secondCategoryName = {"tokens", "Marken"};
	public static final String[] pricePrefix = {"for", "fuer"};
	public static final String[] freePackTitle = {"Free tokens", "Gratis-Marken"};
	public static final String[] readyLabel = {"Watch a video", "Video ansehen"};
	public static final String[] waitingLabel = {"Loading...", "Laedt..."};
	/** One per product of a shop; {0} is the currency name. */
	public static final String[][] packTitles = {
		{"Small bag of {0}", "Bag of {0}", "Big bag of {0}"},
		{"Kleiner Beutel {0}", "Beutel {0}", "Grosser Beutel {0}"}};
	/**
	 * Same layout as packTitles, [language][product], so a product's description sits at the same
	 * index as its title.
	 */
	public static final String[][] packDescriptions = {
		{"A few to start", "A good handful", "Plenty for a while"},
		{"Ein paar zum Start", "Eine gute Handvoll", "Genug fuer eine Weile"}};

	public static final String[] coinShopTitle = {"Coins", "Muenzen"};
	public static final String[] tokenShopTitle = {"Tokens", "Marken"};
	/**
	 * Same word in both languages; the entry is kept per language for the indexed lookup.
	 */
	public static final String[] levelLabel = {"Level", "Level"};
	public static final String[] solvedLabel = {"Solved", "Geloest"};
	public static final String[] ofLabel = {"of", "von"};
	public static final String[] boardTitle = {"Pick a word", "Waehle ein Wort"};
	public static final String[] statsTitle = {"Hints", "Hilfen"};
	/**
	 * Indexed [language][hint]; statDescriptions keeps the same hint order, so index i names and
	 * describes the same hint in both tables.
	 */
	public static final String[][] statNames = {
		{"Letter", "Word", "Shuffle"},
		{"Buchstabe", "Wort", "Mischen"}};
	public static final String[][] statDescriptions = {
		{"Shows one letter", "Shows the whole word", "Mixes the tiles"},
		{"Zeigt einen Buchstaben", "Zeigt das ganze Wort", "Mischt die Steine"}};
	/**
	 * The texts under this title are in tutorialTexts, which puts the tutorial first and the
	 * language second, unlike the other nested tables.
	 */
	public static final String[] tutorialTitle = {"How to play", "So geht's"};
	/** [tutorial][language]: 0 for a puzzle with a clue, 1 for one without. */
	public static final String[][] tutorialTexts = {
		{"Read the clue, then tap the tiles to fill in each word.", "Lies den Hinweis und tippe die Steine an, um jedes Wort zu fuellen."},
		{"Tap the tiles to fill in each word. Tap a square to pick another word.",
			"Tippe die Steine an, um jedes Wort zu fuellen. Tippe ein Feld an, um ein anderes Wort zu waehlen."}};

	public static final String[] acceptLabels = {"Get it", "Holen"};
	public static final String[] dismissLabels = {"No thanks", "Nein danke"};
	public static final String[] laterLabels = {"Later", "Spaeter"};
	public static final String[] nextLabels = {"Next", "Weiter"};
	/**
	 * Indexed [language][word], with four words in each language, so a word index from 0 to 3 is
	 * valid in both.
	 */
	public static final String[][] praiseWords = {
		{"Great!", "Well done!", "Superb!", "Bravo!"},
		{"Toll!", "Gut gemacht!", "Klasse!", "Bravo!"}};
	public static final String[] rateLabels = {"Rate us", "Bewerten"};
	public static final String[] rateMessages = {"Do you like the game?", "Gefaellt dir das Spiel?"};
	/** {0} is the reward. */
	public static final String[] rateRewardMessages = {" Rate it and get {0} coins.", " Bewerte es und erhalte {0} Muenzen."};
	/**
	 * Like rateRewardMessages it starts with a space, but it has no {0}, so passing it through
	 * TextFormat.format returns it unchanged.
	 */
	public static final String[] rateNoRewardMessages = {" Please rate it in the store.", " Bitte bewerte es im Store."};
	public static final String[] notificationTitles = {"Your bonus is ready", "Dein Bonus ist da"};
	public static final String[] notificationMessages = {"Come back for your free coins.", "Hol dir deine Gratis-Muenzen ab."};
}
