// Stand-in for the ads SDK's native ad object delivered to template listeners (Template1Ad).
package unnamed;

import android.os.IInterface;

public interface Template1Ad extends IInterface {
}
