package unnamed;

public final class SessionFlags {
   public static final PhenotypeFlag sessionsFixFlag;
   static {
      sessionsFixFlag = PhenotypeFlagFactory.c.d("measurement.client.sessions.enable_fix_background_engagement", true);
   }
}
