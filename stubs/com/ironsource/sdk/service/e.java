// Stand-in for the ad SDK's callback that receives the device data.
package com.ironsource.sdk.service;

import org.json.JSONObject;

public interface e {
    void a(JSONObject data);
}
