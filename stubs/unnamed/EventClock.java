// Stand-in for the ads SDK's clock (type only: the preconnect holder does not read it).
package unnamed;

public interface EventClock {
}
