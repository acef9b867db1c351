/*
 * Registers one Phenotype boolean flag at class load, defaulting to true.
 */
package unnamed;

public final class SessionFlags {
   public static final PhenotypeFlag sessionsFixFlag;
   static {
      sessionsFixFlag = PhenotypeFlagFactory.instance.flag("measurement.client.sessions.enable_fix_background_engagement", true);
   }
}
