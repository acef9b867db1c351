// Stand-in for androidx.browser's CustomTabsIntent.Api24Impl (obfuscated jk.a: the default locale's language tag).
package unnamed;

import android.os.LocaleList;

public final class jk {
    public static String a() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}
