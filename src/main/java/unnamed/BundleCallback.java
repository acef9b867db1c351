/*
 * Single callback that receives two string tags and a Bundle of arguments.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
	void onMessage(String tag, Bundle args, String tag2);
}
