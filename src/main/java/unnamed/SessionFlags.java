package unnamed;

public final class SessionFlags {
   public static final ts4 sessionsFixFlag;
   static {
      sessionsFixFlag = w71.c.d("measurement.client.sessions.enable_fix_background_engagement", true);
   }
}
