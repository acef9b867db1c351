package unnamed;

/** An image button; kind 0 is the night toggle, 1 the sound toggle, 2 a plain image. */
public class Button extends ImageNode {

	public final int kind;

	public Button(int kind) {
		this.kind = kind;
	}

	/** A toggle shows the icon of its setting's state: kind 1 sound on/off, kind 0 night mode on/off. */
	public void refreshIcon() {
		boolean on = kind == 1 ? ResourceLoader.soundPlayer.enabled : ThemeColors.nightMode;
		setTexture(ResourceLoader.assets.getTexture((kind == 1 ? "images/sound_" : "images/night_") + (on ? "on.png" : "off.png")));
	}
}
