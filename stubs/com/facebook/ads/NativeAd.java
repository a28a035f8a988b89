// Stand-in for the Audience Network SDK's native ad: carries plain texts.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    /**
     * Placement-id text even unloaded; the SDK returns the ad's headline.
     */
    public String getAdHeadline() {
        return "Facebook ad " + placementId;
    }

    public String getAdBodyText() {
        return "Native ad of placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }
}
