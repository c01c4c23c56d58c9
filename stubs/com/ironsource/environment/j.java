// Stand-in for the ad SDK's device data reader: the device's values for the keys it knows.
package com.ironsource.environment;

import android.os.Build;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class j {

    public static JSONObject a(List<String> keys) throws JSONException {
        JSONObject data = new JSONObject();
        for (String key : keys) {
            switch (key) {
                case "os": data.put(key, "Android"); break;
                case "osVersion": data.put(key, Build.VERSION.RELEASE); break;
                case "apiLevel": data.put(key, Build.VERSION.SDK_INT); break;
                case "locale": data.put(key, Locale.getDefault().toLanguageTag()); break;
                case "md": data.put(key, new JSONObject().put("make", Build.MANUFACTURER).put("model", Build.MODEL)); break;
            }
        }
        return data;
    }
}
