// Stand-in for the ads SDK's mediation ad request (adapter config): the adapter class names in order.
package unnamed;

import java.util.List;

public class AdRequest {
    public final List<String> adapterClassNames;

    public AdRequest(List<String> adapterClassNames) {
        this.adapterClassNames = adapterClassNames;
    }
}
