package unnamed;

/** One level of the map: its puzzle buttons, lock state, and the button whose spinner shows a pending selection. */
public final class LevelCard extends Actor {

	public int level = 0;
	public boolean locked = false;
	public Actor content = null;
	public ItemArray buttons = null;
	/** Every puzzle of the level is solved. */
	public boolean completed = false;
	/** The tutorial hand's holder, when shown. */
	public Holder hint = null;
	public SpinnerAnimation selectedButton = null;
}
