// Stand-in for androidx.browser's CustomTabsIntent.Api24Impl (the default locale's language tag).
package unnamed;

import android.os.LocaleList;

public final class CustomTabsApi24 {
    public static String defaultLanguageTag() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}
