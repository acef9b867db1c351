// Stand-in for the ads SDK's parsed ad response entry.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ParsedAdEntry {
    public final JSONObject json;

    public ParsedAdEntry(AdEntry entry) throws AdEntryException {
        try {
            this.json = new JSONObject(entry.content);
        } catch (JSONException e) {
            throw new AdEntryException(e);
        }
    }
}
