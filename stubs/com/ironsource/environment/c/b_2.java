// Stand-in for the ad SDK's device container modifier: the container a token carries.
package com.ironsource.environment.c;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {

    /** Null for no container, else a copy without its blank entries. */
    public static JSONObject a(JSONObject md) throws JSONException {
        if (md == null) {
            return null;
        }
        JSONObject container = new JSONObject();
        for (Iterator<String> keys = md.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!md.optString(key).trim().isEmpty()) {
                container.put(key, md.get(key));
            }
        }
        return container;
    }
}
