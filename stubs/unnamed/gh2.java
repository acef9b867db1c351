// Stand-in for the measurement SDK's IPC result callback (obfuscated gh2, a Bundle receiver).
package unnamed;

import android.os.Bundle;

public interface gh2 {
    void a(Bundle result);
}
