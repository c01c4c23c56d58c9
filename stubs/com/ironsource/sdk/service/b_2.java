// Stand-in for the ad SDK's device data service: the token's device data plus the app's own.
package com.ironsource.sdk.service;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {

    public static JSONObject a(Context context) throws JSONException {
        JSONObject data = new com.ironsource.environment.e.b_2().a();
        data.put("appPackage", context.getPackageName());
        data.put("screenDensity", context.getResources().getDisplayMetrics().density);
        return data;
    }
}
