/*
 * Calls run() of DeviceInfoTask directly on the test thread under Robolectric and checks what
 * reaches its e callback: the app package under appPackage and an md object carrying Build.MODEL.
 * The second test checks that a callback throwing IllegalStateException does not make run() throw.
 */
package app.init.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Build;

import com.ironsource.sdk.service.e;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTaskTest {

    @Test
    public void callbackGetsTheDeviceData() {
        // A one-slot array, so the lambda can store the result.
        JSONObject[] received = new JSONObject[1];
        new DeviceInfoTask(data -> received[0] = data, RuntimeEnvironment.getApplication()).run();

        assertEquals("com.norlavex", received[0].optString("appPackage"));
        JSONObject md = received[0].optJSONObject("md");
        assertNotNull(md);
        assertEquals(Build.MODEL, md.optString("model"));
    }

    @Test
    public void failingCallbackIsDropped() {
        e failing = data -> {
            throw new IllegalStateException("callback failed");
        };
        new DeviceInfoTask(failing, RuntimeEnvironment.getApplication()).run();
    }
}
