// Stand-in for FirebaseApp: context, persistence key (URL-safe Base64 of name and app ID) and the deleted check.
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class AppHandle {
    public final Context context;
    public final String name;
    public final String appId;
    public boolean deleted;

    public AppHandle(Context context, String name, String appId) {
        this.context = context;
        this.name = name;
        this.appId = appId;
    }

    /**
     * Works on a deleted app, unlike FirebaseApp, whose name and options getters throw
     * IllegalStateException first.
     */
    public String getPersistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(appId.getBytes(StandardCharsets.UTF_8), flags);
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
