// Stand-in for the ads SDK's native ad object delivered to template listeners (Template6Ad).
package unnamed;

import android.os.IInterface;

public interface Template6Ad extends IInterface {
}
