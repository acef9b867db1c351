// Stand-in for the ads SDK's IResponseInfo binder interface.
package unnamed;

import android.os.IInterface;

public interface ResponseInfoInterface extends IInterface {
}
