// Stand-in for the ad SDK's error report.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

    public final String message;

    public IronSourceError(String message) {
        this.message = message;
    }
}
