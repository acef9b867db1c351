// Stand-in for the ads SDK's default component binding (no state).
package unnamed;

public final class DefaultComponent {
}
