// Stand-in for three SDK holders merged under one name: emoji2's MetadataRepo, the measurement JS scope
// (assign) and appcompat's SupportActionModeWrapper.CallbackWrapper (callback, menus, context, wrapMode).
package unnamed;

import android.content.Context;
import android.view.ActionMode;

import java.util.ArrayList;
import java.util.HashMap;

public class ContextHolder {
    public final Object callback;
    public final Object context;
    public final LookupMap menus = new LookupMap();
    public final ArrayList<ActionModeWrapper> modes = new ArrayList<>();
    public final HashMap<String, ScriptNode> values = new HashMap<>();

    public ContextHolder(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void assign(String name, ScriptNode value) {
        values.put(name, value);
    }

    /** One platform wrapper per support action mode, made on first use. */
    public ActionModeWrapper wrapMode(ModeHandle mode) {
        for (ActionModeWrapper wrapper : modes) {
            if (wrapper.mode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) context, mode);
        modes.add(wrapper);
        return wrapper;
    }
}
