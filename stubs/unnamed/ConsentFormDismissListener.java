// Stand-in for the UMP SDK's consent-form dismiss listener.
package unnamed;

public interface ConsentFormDismissListener {
    void a(FormError error);
}
