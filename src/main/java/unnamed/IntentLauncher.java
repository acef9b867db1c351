/*
 * Pairs a context and an Intent from two providers into an IntentRequest, always with the fixed
 * value 2.
 */
package unnamed;

import android.content.Intent;

public final class IntentLauncher implements IntentSupplier {
  public final ValueProvider contextSupplier;
  public final ValueProvider intentSupplier;

  public IntentLauncher(ContextProvider contextSupplier, IntentProvider intentSupplier) {
    this.contextSupplier = contextSupplier;
    this.intentSupplier = intentSupplier;
  }

  @Override
  public final IntentRequest get() {
    // The field is typed as ValueProvider, so it is cast back to the ContextProvider the
    // constructor received.
    var context = ((ContextProvider) contextSupplier).getContext();
    var intent = (Intent) intentSupplier.get();
    return new IntentRequest(context, 2, intent);
  }
}
