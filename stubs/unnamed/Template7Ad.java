// Stand-in for the ads SDK's native ad object delivered to template listeners (Template7Ad).
package unnamed;

import android.os.IInterface;

public interface Template7Ad extends IInterface {
}
