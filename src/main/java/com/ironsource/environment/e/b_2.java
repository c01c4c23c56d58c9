package com.ironsource.environment.e;

import com.ironsource.environment.j;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calculate device data for token
 */
public final class b_2 {

    /**
     * Copies a_2's list into a new ArrayList, so adding to or removing from this list leaves a_2's
     * list unchanged.
     */
    public final ArrayList<String> a = new ArrayList<>(new a_2().a);

    public b_2() {
        new j();
    }

    /**
     * Collect data for the token keys
     *
     * @return the collected data
     * @throws JSONException if the "md" entry cannot be stored
     */
    public final JSONObject a() throws JSONException {
        JSONObject data = j.a(a);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "mGlobalDataReader.getDataByKeys(mTokenKeyList)");

        JSONObject modifiedDeviceContainer = com.ironsource.environment.c.b_2.a(data.optJSONObject("md"));
        // "md" is replaced only by a non-null result. Otherwise data keeps whatever "md" it
        // already had.
        if (modifiedDeviceContainer != null) {
            data.put("md", modifiedDeviceContainer);
        }
        return data;
    }
}
