// Stand-in for the ads SDK's native ad object delivered to template listeners (Template2Ad).
package unnamed;

import android.os.IInterface;

public interface Template2Ad extends IInterface {
}
