// Stand-in for the ads SDK's native ad object delivered to template listeners (CustomTemplateAd).
package unnamed;

import android.os.IInterface;

public interface CustomTemplateAd extends IInterface {
}
