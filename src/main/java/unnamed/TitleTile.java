package unnamed;

/** One letter of the menu title: a circle image with its letter label on it. */
public final class TitleTile extends ImageNode {

	public LabelNode label = null;
}
