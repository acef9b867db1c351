/*
 * A ResourceLoader whose only added behavior is printing as IN_PROGRESS.
 */
package unnamed;

public final class InProgressStatus extends ResourceLoader {
   @Override
   public final String toString() {
      return "IN_PROGRESS";
   }
}
