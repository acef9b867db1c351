/*
 * Builds, once at class load, a table from index to switch case number, sized by the length of
 * IntHasher.u(9).
 */
package unnamed;

public abstract class OrdinalMap {
   public static final int[] caseByOrdinal;

   static {
      // Slots that are never assigned stay 0, which no case uses. The mapping is not in order: for
      // example, index 6 maps to case 3 and index 2 to case 4.
      caseByOrdinal = new int[IntHasher.u(9).length];

      try {
         caseByOrdinal[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[6] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[2] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[3] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[4] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[5] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[7] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         caseByOrdinal[8] = 9;
      } catch (NoSuchFieldError e) {
      }

   }
}
