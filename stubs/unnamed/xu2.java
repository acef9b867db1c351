// Stand-in for the Firebase measurement client's log-event task (obfuscated xu2): run, it records the event in the client.
package unnamed;

import android.os.Bundle;

public final class xu2 implements Runnable {
    public final n53 client;
    public final String name;
    public final Bundle params;

    public xu2(n53 client, String origin, String name, Bundle params, boolean fromUser) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.events.add(this);
    }
}
