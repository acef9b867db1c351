// Stand-in for the ads SDK's request listener (type only).
package unnamed;

public class RequestListener {
}
