// Stand-in for Play Core's IHsdpService interface.
package unnamed;

import android.os.IInterface;

public interface HsdpService extends IInterface {
}
