// Stand-in for the ad SDK's banner view: an empty view, since no ad is served.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {

    /**
     * The size is ignored in this stub; the real layout keeps it for its ad.
     */
    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }
}
