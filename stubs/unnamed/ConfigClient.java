// Stand-in for the Play services app-set ID client: its remote call needs Play services, which are not here.
package unnamed;

import android.content.Context;

public class ConfigClient {
    public ConfigClient(Context context, ClientOptions options) {
    }

    public PlayTask fetch() {
        PlayTask task = new PlayTask();
        task.setException(new IllegalStateException("Google Play services are not available"));
        return task;
    }
}
