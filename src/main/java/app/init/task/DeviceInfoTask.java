package app.init.task;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.e;

/**
 * <p>Passes the value computed from the context to the callback
 */
public final class DeviceInfoTask implements Runnable {

    public e callback;
    public Context appContext;

    /**
     * C'tor
     *
     * @param callback   receives the computed value
     * @param appContext context the value is computed from
     */
    public DeviceInfoTask(e callback, Context appContext) {
        this.callback = callback;
        this.appContext = appContext;
    }

    /**
     * Hands the computed value to the callback; failures are only logged
     */
    @Override
    public final void run() {
        // Any exception, whether from computing the value or from the callback, is printed and
        // dropped, so it never reaches the thread running this task.
        try {
            this.callback.a(b_2.a(appContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
