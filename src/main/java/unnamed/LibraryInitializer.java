/*
 * Loading this class calls Bootstrap.init() once, from its static initializer.
 */
package unnamed;

public final class LibraryInitializer implements Registrable {
	static {
		Bootstrap.init();
	}
}
