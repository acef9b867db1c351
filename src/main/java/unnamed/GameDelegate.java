package unnamed;

/** The game run by the activity: set up once the surface exists, then stepped and drawn every frame. */
public interface GameDelegate {

	void create();

	void update();

	void render();

	void resume();

	/** A key event: type 1 is key down, code the engine key (Input.KEY_BACK ...). */
	void handleResult(int type, int code);
}
