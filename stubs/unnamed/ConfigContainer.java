// Stand-in for Firebase Remote Config's ConfigContainer: configs, rollouts and template version.
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configs;
    public final JSONArray rollouts;
    public final long templateVersion;

    public ConfigContainer(JSONObject configs, JSONArray rollouts, long templateVersion) {
        this.configs = configs;
        this.rollouts = rollouts;
        this.templateVersion = templateVersion;
    }
}
